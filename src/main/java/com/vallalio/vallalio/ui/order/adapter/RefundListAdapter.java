/*
 * Shows a list of plain strings, one per row, by writing each string into the tv_reason view of
 * item_refund_reason; the list given to the constructor becomes the adapter's data.
 */
package com.vallalio.vallalio.ui.order.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Refund reasons, one text row each.
 */
public class RefundListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundListAdapter(@Nullable List<String> data) {
        super(R.layout.item_refund_reason, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String reason) {
        holder.setText(R.id.tv_reason, reason);
    }
}
