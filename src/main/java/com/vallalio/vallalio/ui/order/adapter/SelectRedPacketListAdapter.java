/*
 * Lists coupons with their title, amount, spending threshold and expiry date, and marks as
 * selected the row whose id equals the held hongbao_id. notifyData swaps that id and rebinds every
 * row.
 */
package com.vallalio.vallalio.ui.order.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MyRedPacketBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectRedPacketListAdapter extends BaseQuickAdapter<MyRedPacketBean, BaseViewHolder> {

    /**
     * Id of the coupon shown as selected; when it matches no item's id, no row is marked.
     */
    private int hongbao_id;

    public SelectRedPacketListAdapter(int layoutResId, @Nullable List<MyRedPacketBean> data, int hongbao_id) {
        super(layoutResId, data);

        this.hongbao_id = hongbao_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRedPacketBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_money, item.getJian())
                .setText(R.id.tv_man, "满" + item.getMan() + "可用")
                .setText(R.id.tv_redpackage_deadline, "优惠券有效期至" + item.getExpiretime());

        if (hongbao_id == item.getId()) {
            helper.getView(R.id.iv_select).setSelected(true);
        } else {
            helper.getView(R.id.iv_select).setSelected(false);
        }
    }

    /**
     * Rebinding the whole list clears the mark on the old row as well as setting it on the new
     * one.
     */
    public void notifyData(int hongbao_id){
        this.hongbao_id = hongbao_id;
        notifyDataSetChanged();
    }
}
