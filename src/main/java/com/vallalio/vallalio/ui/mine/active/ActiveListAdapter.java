/*
 * Binds one coupon row per item: a title made from the name and intro, the discount amount, the
 * minimum spend, the expiry date, and a status look chosen by the item's status code.
 */
package com.vallalio.vallalio.ui.mine.active;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MyRedPacketBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ActiveListAdapter extends BaseQuickAdapter<MyRedPacketBean, BaseViewHolder> {

    public ActiveListAdapter(int layoutResId, List<MyRedPacketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRedPacketBean item) {
        // The minimum-spend text wraps the value, so a man of 100 reads "满100可用".
        helper.setText(R.id.tv_name, item.getTitle() + "-" + item.getIntro())
                .setText(R.id.tv_money, item.getJian())
                .setText(R.id.tv_man, "满" + item.getMan() + "可用")
                .setText(R.id.tv_redpackage_deadline, "优惠券有效期至" + item.getExpiretime());

        // Rows are reused by the RecyclerView, so every branch sets both the status icon and the
        // use label. Otherwise a reused row would keep the previous item's state.
        if (item.getStatus() == 0) {
            helper.setGone(R.id.iv_status, true);
            helper.setVisible(R.id.tv_use, true);
            helper.setBackgroundResource(R.id.ll_ticket_bg, R.mipmap.icon_ticket_money);
        } else if (item.getStatus() == 1) {
            helper.setVisible(R.id.iv_status, true);
            helper.setGone(R.id.tv_use, true);
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_has_use);
            helper.setBackgroundResource(R.id.ll_ticket_bg, R.mipmap.icon_ticket_gray);
        } else {
            helper.setVisible(R.id.iv_status, true);
            helper.setGone(R.id.tv_use, true);
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_has_outdate);
            helper.setBackgroundResource(R.id.ll_ticket_bg, R.mipmap.icon_ticket_gray);
        }
    }
}
