/*
 * Binds plain strings to list rows, writing each string unchanged into the row's tv_type text
 * view; the caller supplies the row layout id and the backing list, which is marked nullable.
 */
package com.vallalio.vallalio.ui.buy.search.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HistorySearchListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistorySearchListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_type, item);
    }
}
