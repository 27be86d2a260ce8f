/*
 * Styles each of the user's member cards by card type and fills in its shop name and member id.
 * The type, 1 to 4, picks the type caption, the backgrounds of the two layouts and three text
 * views, the colours of the shop name and id, and the caption that prefixes the card's number in
 * tv_time. Shop name and id are set after the branch, so every row gets them whatever its type.
 */
package com.vallalio.vallalio.ui.member.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MyMemberBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyMemberListAdapter extends BaseQuickAdapter<MyMemberBean, BaseViewHolder> {

    /**
     * Takes the row layout and the initial list of cards, which may be null.
     */
    public MyMemberListAdapter(int layoutResId, @Nullable List<MyMemberBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyMemberBean item) {
        // Each branch sets the same views, so a recycled row carries over no styling from a card
        // of another type, as long as the type is 1 to 4.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_vip_type, "  VIP 充值会员");
            helper.setBackgroundResource(R.id.ll_one, R.drawable.item_bg_stroke_e2cfaa);
            helper.setBackgroundResource(R.id.ll_two, R.drawable.item_bg_stroke_e2cfaa_gray);
            helper.setBackgroundResource(R.id.tv_vip_type, R.drawable.shape_f1e2c5_gray);
            helper.setBackgroundResource(R.id.tv_time, R.drawable.shape_d4bc8e_e2cfaa);
            helper.setBackgroundResource(R.id.tv_jilv, R.drawable.shape_bf9d5b);
            // Text colours are ARGB literals chosen per type alongside the drawables.
            helper.setTextColor(R.id.shopname, 0xff946812);
            helper.setTextColor(R.id.tv_vip_num, 0xff996b0f);
            // The number is appended as it stands; only the prefix names its unit: amount, count,
            // discount or points for types 1, 2, 3 and 4 in turn.
            helper.setText(R.id.tv_time, "剩余金额：" + item.getNumber());
        } else if (item.getType() == 2) {
            helper.setText(R.id.tv_vip_type, "  VIP 充次会员");
            helper.setBackgroundResource(R.id.ll_one, R.drawable.item_bg_stroke_515151);
            helper.setBackgroundResource(R.id.ll_two, R.drawable.item_bg_stroke_515151_gray);
            helper.setBackgroundResource(R.id.tv_vip_type, R.drawable.shape_dddbdb_gray);
            helper.setBackgroundResource(R.id.tv_time, R.drawable.shape_a5a5a5_acb0bc);
            helper.setBackgroundResource(R.id.tv_jilv, R.drawable.shape_515151);
            helper.setTextColor(R.id.shopname, 0xffDDDBDB);
            helper.setTextColor(R.id.tv_vip_num, 0xffDDDBDB);
            helper.setText(R.id.tv_time, "剩余次数：" + item.getNumber());
        } else if (item.getType() == 3) {
            helper.setText(R.id.tv_vip_type, "  VIP 折扣会员");
            helper.setBackgroundResource(R.id.ll_one, R.drawable.item_bg_stroke_abc0bc);
            helper.setBackgroundResource(R.id.ll_two, R.drawable.item_bg_stroke_abc0bc_gray);
            helper.setBackgroundResource(R.id.tv_vip_type, R.drawable.shape_d7dce9_abc0bc);
            helper.setBackgroundResource(R.id.tv_time, R.drawable.shape_575f75_ccced4);
            helper.setBackgroundResource(R.id.tv_jilv, R.drawable.shape_434a5f);
            helper.setTextColor(R.id.shopname, 0xff575f75);
            helper.setTextColor(R.id.tv_vip_num, 0xff575f75);
            helper.setText(R.id.tv_time, "支持折扣：" + item.getNumber());
        } else if (item.getType() == 4) {
            helper.setText(R.id.tv_vip_type, "  VIP积分会员");
            helper.setBackgroundResource(R.id.ll_one, R.drawable.item_bg_stroke_aae0e2);
            helper.setBackgroundResource(R.id.ll_two, R.drawable.item_bg_stroke_aac0e2_gray);
            helper.setBackgroundResource(R.id.tv_vip_type, R.drawable.shape_c5daf1_gray);
            helper.setBackgroundResource(R.id.tv_time, R.drawable.shape_5b7fbf_ccced4);
            helper.setBackgroundResource(R.id.tv_jilv, R.drawable.shape_5b7fbf);
            helper.setTextColor(R.id.shopname, 0xff575f75);
            helper.setTextColor(R.id.tv_vip_num, 0xff575f75);
            helper.setText(R.id.tv_time, "剩余积分：" + item.getNumber());
        }


        helper.setText(R.id.shopname, item.getTitle());

        // Wraps the id in brackets, so member id 42 shows as "[ 会员ID:42 ]".
        helper.setText(R.id.tv_vip_num, "[ 会员ID:" + item.getMember_id() + " ]");



    }
}
