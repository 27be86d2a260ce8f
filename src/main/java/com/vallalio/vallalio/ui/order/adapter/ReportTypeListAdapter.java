/*
 * Binds report type items into rows that show each item's name, and makes the name view's selected
 * state follow the item's check flag so the layout can style the picked types.
 */
package com.vallalio.vallalio.ui.order.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ReportTypeResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ReportTypeListAdapter extends BaseQuickAdapter<ReportTypeResultBean.Item, BaseViewHolder> {

    public ReportTypeListAdapter(int layoutResId, @Nullable List<ReportTypeResultBean.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTypeResultBean.Item item) {
        helper.setText(R.id.tv_type, item.getName());

        // Both branches set the state because a recycled holder keeps the previous row's
        // selection.
        if (item.isCheck()) {
            helper.getView(R.id.tv_type).setSelected(true);
        } else {
            helper.getView(R.id.tv_type).setSelected(false);
        }
    }
}
