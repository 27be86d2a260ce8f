/*
 * Binds each feedback type item into a list row. The item's name goes into tv_type, and its check
 * flag drives the selected state of that same view, so a changed flag shows only after the row is
 * bound again.
 */
package com.vallalio.vallalio.ui.mine.help.adapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.FeedbackResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedbackTypeListAdapter extends BaseQuickAdapter<FeedbackResultBean.Item, BaseViewHolder> {

    public FeedbackTypeListAdapter(int layoutResId, List<FeedbackResultBean.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackResultBean.Item item) {
        helper.setText(R.id.tv_type, item.getName());
        if (item.isCheck()){
            helper.getView(R.id.tv_type).setSelected(true);
        } else {
            helper.getView(R.id.tv_type).setSelected(false);
        }
    }
}
