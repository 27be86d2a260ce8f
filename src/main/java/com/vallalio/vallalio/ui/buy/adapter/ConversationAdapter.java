/*
 * Binds each ConversationBean to one list row. The row shows the cover image through Glide, the
 * title, the formatted last time and the last message, an unread badge, a coloured label chosen
 * from identity and msg_type, and a background shade that depends on stick_time. MyViewHolder
 * creates its QBadgeView once per holder, and convert sets it again on every bind, because holders
 * are reused for different rows.
 */
package com.vallalio.vallalio.ui.buy.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.utils.DateUtils;
import com.vallalio.vallalio.view.labelview.LabelButtonView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ConversationAdapter extends BaseQuickAdapter<ConversationBean, ConversationAdapter.MyViewHolder> {

    public ConversationAdapter(int layoutResId, @Nullable List<ConversationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ConversationAdapter.MyViewHolder helper, ConversationBean item) {
        // default_img serves as both the placeholder and the error image, so a row whose cover is
        // missing or fails to load still shows an image. DiskCacheStrategy.ALL caches both the
        // source and the transformed image.
        Glide.with(getContext())
                .load(item.cover)
                .error(R.mipmap.default_img)
                .placeholder(R.mipmap.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.tv_title,item.title)
                .setText(R.id.tv_time, DateUtils.chatTimeFormat(item.last_time))
                .setText(R.id.tv_last_msg,item.last_content);
        // The badge number is written on every bind, so a reused holder never keeps an earlier
        // row's unread count.
        if(item.unread>0){
            //显示红点
            helper.badge.setBadgeNumber(item.unread);
        }else{
            //隐藏红点
            helper.badge.setBadgeNumber(item.unread);
        }
        LabelButtonView labelView = (LabelButtonView) helper.getView(R.id.tv_label);
        // Items with id 0 to 3 get no label. Their text is also cleared, so a reused view carries
        // no old label.
        if(item.id == 0 || item.id==1 || item.id==2 || item.id==3){
            labelView.setLabelText("");
            labelView.setVisibility(View.GONE);
        }else{
            labelView.setVisibility(View.VISIBLE);
            // The colour depends on msg_type first: any value other than 1 gives mainColor_rider
            // for every identity. A msg_type of 1 gives mainColor_shop for identity 1 and
            // mainColor otherwise; for example, identity 2 with msg_type 1 gets mainColor.
            if(item.identity==1){
                if(item.msg_type==1){
                    labelView.setLabelBackgroundColor(getContext().getResources().getColor(R.color.mainColor_shop));
                }else{
                    labelView.setLabelBackgroundColor(getContext().getResources().getColor(R.color.mainColor_rider));
                }
            }else{
                if(item.msg_type==1){
                    labelView.setLabelBackgroundColor(getContext().getResources().getColor(R.color.mainColor));
                }else{
                    labelView.setLabelBackgroundColor(getContext().getResources().getColor(R.color.mainColor_rider));
                }
            }
            // The label text follows the same split as the colour. Identity 1 and the other
            // identities each have their own text when msg_type is 1, and they share one text for
            // any other msg_type.
            if(item.identity==1){
                String label="";
                if(item.msg_type==1){
                    label="商家";
                }else{
                    label="骑手";
                }
                labelView.setLabelText(label);
            }else{
                String label="";
                if(item.msg_type==1){
                    label="用户";
                }else{
                    label="骑手";
                }
                labelView.setLabelText(label);
            }
        }
        // Both branches set a colour, so a reused row never keeps the previous row's shade. Any
        // non-zero stick_time gives color_f5f5f5.
        if(item.stick_time==0){//不置顶
            helper.getView(R.id.rl_shop).setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }else{
            helper.getView(R.id.rl_shop).setBackgroundColor(getContext().getResources().getColor(R.color.color_f5f5f5));
        }

    }

    /**
     * Declared as an inner class so that it can reach the adapter's getContext when it builds the
     * badge.
     */
    public class MyViewHolder extends BaseViewHolder {
        public Badge badge;
        public MyViewHolder(View view) {
            super(view);
            // The badge is attached to ll_unread, centred vertically at the end edge, with no
            // shadow and a text size of 8.
            badge = new QBadgeView(ConversationAdapter.this.getContext()).bindTarget(getView(R.id.ll_unread));
            badge.setShowShadow(false);
            badge.setBadgeGravity(Gravity.CENTER_VERTICAL|Gravity.END);
            badge.setBadgeTextSize(8, true);
        }
    }

}
