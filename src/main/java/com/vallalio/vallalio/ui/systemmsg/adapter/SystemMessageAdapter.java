/*
 * Binds one system message per row: the category, the title in brackets with a colour chosen from
 * the message's colour code, a category icon, an unread marker, the content and the time. Colour
 * and icon are chosen by exact string match, and any unmatched value falls back to a default.
 */
package com.vallalio.vallalio.ui.systemmsg.adapter;

import android.view.View;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.SystemMsgBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMsgBean, BaseViewHolder> {

    public SystemMessageAdapter(int layoutResId, List<SystemMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMsgBean item) {
        holder.setText(R.id.tv_cate, item.getCate());
        holder.setText(R.id.tv_status, "〔" + item.getTitle() + "〕");

        // Only the four listed six-digit codes are recognised. Each one maps to the same RGB with
        // full alpha; for example, d43030 becomes 0xffd43030. A null colour or any other code gets
        // 0xfff16622.
        if ("d43030".equals(item.getColor())) {
            holder.setTextColor(R.id.tv_status, 0xffd43030);
        } else if ("03a444".equals(item.getColor())) {
            holder.setTextColor(R.id.tv_status, 0xff03a444);
        } else if ("ff8d1a".equals(item.getColor())) {
            holder.setTextColor(R.id.tv_status, 0xffff8d1a);
        } else if ("ac33c1".equals(item.getColor())) {
            holder.setTextColor(R.id.tv_status, 0xffac33c1);
        } else {
            holder.setTextColor(R.id.tv_status, 0xfff16622);
        }

        // An unknown category reuses the order icon, the same icon used for 订单提醒.
        if ("订单提醒".equals(item.getCate())) {
            holder.setImageResource(R.id.iv_pic, R.mipmap.message_img_order);
        } else if ("优惠提醒".equals(item.getCate())) {
            holder.setImageResource(R.id.iv_pic, R.mipmap.message_img_youhui);
        } else if ("邀请提醒".equals(item.getCate())) {
            holder.setImageResource(R.id.iv_pic, R.mipmap.message_img_invite);
        } else if ("举报提醒".equals(item.getCate())) {
            holder.setImageResource(R.id.iv_pic, R.mipmap.message_img_jubao);
        } else if ("反馈提醒".equals(item.getCate())) {
            holder.setImageResource(R.id.iv_pic, R.mipmap.message_img_fankui);
        } else if ("平台提醒".equals(item.getCate())) {
            holder.setImageResource(R.id.iv_pic, R.mipmap.message_img_pingtai);
        } else if ("违规提醒".equals(item.getCate())) {
            holder.setImageResource(R.id.iv_pic, R.mipmap.message_img_weigui);
        } else {
            holder.setImageResource(R.id.iv_pic, R.mipmap.message_img_order);
        }


        // Only is_read equal to 1 hides the unread marker; any other value, including 0, shows it.
        if (item.getIs_read() == 1) {
            holder.getView(R.id.tv_weidu).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_weidu).setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getCreate_time());
    }
}
