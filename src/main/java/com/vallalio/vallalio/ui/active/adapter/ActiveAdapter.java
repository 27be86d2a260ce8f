/*
 * Fills each red-packet card from a RedPacketBean through BaseQuickAdapter. The caller supplies
 * the item layout id and the list. convert writes the title, amount, spending threshold, days of
 * validity and the claim-rule text into fixed view ids.
 */
package com.vallalio.vallalio.ui.active.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.RedPacketBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Cards of the stacked red-packet dialogs (item_active_redpacket2): one coupon per card with its get button tv_get.
 */
public class ActiveAdapter extends BaseQuickAdapter<RedPacketBean, BaseViewHolder> {

    /**
     * The item layout is chosen by the caller, and the data may be null.
     */
    public ActiveAdapter(int layoutResId, @Nullable List<RedPacketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketBean bean) {
        // The threshold and validity are wrapped in fixed text. For example, man 50 and day 7 give
        // "满￥50可用" and "7天内有效". The amount from getJian is shown as it is.
        holder.setText(R.id.tv_ticket_title, bean.getTitle())
                .setText(R.id.tv_money, bean.getJian())
                .setText(R.id.tv_man, "满￥" + bean.getMan() + "可用")
                .setText(R.id.tv_redpackage_deadline, bean.getDay() + "天内有效");
        // Only the string "1" selects the once-per-campaign rule. Null or any other value falls
        // back to the once-per-day rule.
        if ("1".equals(bean.getIs_limit())) {
            holder.setText(R.id.tv_redpackage_desc, "活动规则:活动期间限领一张");
        } else {
            holder.setText(R.id.tv_redpackage_desc, "活动规则:每日限领一张");
        }
    }
}
