/*
 * Binds StringEntity items to single-text rows, showing the item's text and marking selected rows.
 * Selection is read from each entity on every bind, so selection changes become visible after a
 * notify.
 */
package com.vallalio.vallalio.widget.popup.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BaseStringRecyclerListAdapter extends BaseQuickAdapter<StringEntity, BaseViewHolder> {


    public BaseStringRecyclerListAdapter(int layoutResId, @Nullable List<StringEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringEntity item) {
        helper.setText(R.id.tv, item.getContent());
        // Both branches set the text's selected state and the icon's visibility, because recycled
        // rows keep whatever the previous item left behind.
        if (item.isSelect()){
            helper.getView(R.id.tv).setSelected(true);
            helper.getView(R.id.iv).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv).setSelected(false);
            helper.getView(R.id.iv).setVisibility(View.GONE);
        }
    }
}
