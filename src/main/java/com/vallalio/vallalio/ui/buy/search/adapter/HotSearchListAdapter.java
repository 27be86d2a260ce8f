/*
 * Binds HotResultBean items to list rows by writing each item's name into the row's tv_type view,
 * the same view id the string adapter uses; the caller supplies the layout id and the nullable
 * backing list.
 */
package com.vallalio.vallalio.ui.buy.search.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.HotResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HotSearchListAdapter extends BaseQuickAdapter<HotResultBean,BaseViewHolder> {
    public HotSearchListAdapter(int layoutResId, @Nullable List<HotResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotResultBean item) {
        helper.setText(R.id.tv_type,item.getName());
    }
}
