/*
 * Fills each coupon row from a RedPacketBean with a title and intro, an amount, a minimum-spend
 * line, a validity period in days, and a rule line chosen by the bean's is_limit value.
 */
package com.vallalio.vallalio.ui.banner.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.RedPacketBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<RedPacketBean, BaseViewHolder> {

    public BannerAdapter(int layoutResId, @Nullable List<RedPacketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final RedPacketBean bean) {
        // For example, man = 50 and day = 7 give "满￥50可用" and "7天内有效".
        holder.setText(R.id.tv_ticket_title, bean.getTitle() + "-" + bean.getIntro())
                .setText(R.id.tv_money, bean.getJian())
                .setText(R.id.tv_man, "满￥" + bean.getMan() + "可用")
                .setText(R.id.tv_redpackage_deadline, bean.getDay() + "天内有效");
        // Calling equals on the literal means a null is_limit does not throw. Any value other than
        // "1", null included, shows the daily-limit rule.
        if ("1".equals(bean.getIs_limit())) {
            holder.setText(R.id.tv_redpackage_desc, "活动规则:活动期间限领一张");
        }else {
            holder.setText(R.id.tv_redpackage_desc, "活动规则:每日限领一张");

        }
    }

}
