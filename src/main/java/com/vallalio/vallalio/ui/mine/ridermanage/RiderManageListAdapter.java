/*
 * Binds one rider record to a list row. The record's status decides which of the agree and refuse
 * buttons show and whether they can be tapped, and then the avatar, name, phone and creation time
 * are filled in. The activity supplies the row list and listens for taps on the two buttons.
 */
package com.vallalio.vallalio.ui.mine.ridermanage;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.RiderManageBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RiderManageListAdapter extends BaseQuickAdapter<RiderManageBean, BaseViewHolder> {

    public RiderManageListAdapter(int layoutResId, @Nullable List<RiderManageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RiderManageBean item) {
        //0待处理 1同意 其他拒绝
        if (item.getStatus() == 0) {
            // Pending rows get both buttons visible, enabled and filled. Every branch sets
            // visibility, colors and backgrounds again because row views are reused, so a row last
            // used for a handled record would otherwise keep its hidden or disabled button.
            helper.setVisible(R.id.ll_handle, true)
                    .setVisible(R.id.tv_refuse, true)
                    .setVisible(R.id.tv_agree, true)
                    .setEnabled(R.id.tv_agree, true)
                    .setEnabled(R.id.tv_refuse, true)
                    .setTextColor(R.id.tv_agree, getContext().getResources().getColor(R.color.white))
                    .setTextColor(R.id.tv_refuse, getContext().getResources().getColor(R.color.white))
                    .setBackgroundResource(R.id.tv_agree, R.drawable.bg_solid_maincolor_30)
                    .setBackgroundResource(R.id.tv_refuse, R.drawable.bg_solid_maincolorshop_30)
                    .setText(R.id.tv_agree, "同意")
                    .setText(R.id.tv_refuse, "拒绝");
        } else if (item.getStatus() == 1) {
            // Agreed rows drop the refuse button and turn agree into disabled gray text ending in
            // the percent; a percent of 15 gives text ending in 15%. A disabled agree keeps the
            // row from being submitted again through that button.
            helper.setVisible(R.id.ll_handle, true)
                    .setGone(R.id.tv_refuse, true)
                    .setVisible(R.id.tv_agree, true)
                    .setEnabled(R.id.tv_agree, false)
                    .setBackgroundResource(R.id.tv_agree, R.color.transparent)
                    .setBackgroundResource(R.id.tv_refuse, R.color.transparent)
                    .setTextColor(R.id.tv_agree, getContext().getResources().getColor(R.color.gray_wx_normal_text))
                    .setTextColor(R.id.tv_refuse, getContext().getResources().getColor(R.color.gray_wx_normal_text))
                    .setText(R.id.tv_agree, "已同意，佣金比例" + item.getPercent() + "%");
        } else {
            // Any status other than 0 or 1, such as the 2 sent by a refuse tap, keeps only a
            // disabled refuse label.
            helper.setVisible(R.id.ll_handle, true)
                    .setVisible(R.id.tv_refuse, true)
                    .setGone(R.id.tv_agree, true)
                    .setEnabled(R.id.tv_refuse, false)
                    .setTextColor(R.id.tv_agree, getContext().getResources().getColor(R.color.gray_wx_normal_text))
                    .setTextColor(R.id.tv_refuse, getContext().getResources().getColor(R.color.gray_wx_normal_text))
                    .setBackgroundResource(R.id.tv_agree, R.color.transparent)
                    .setBackgroundResource(R.id.tv_refuse, R.color.transparent)
                    .setText(R.id.tv_refuse, "已拒绝");
        }
        // The avatar shows default_img both while loading and when loading fails, and dontAnimate
        // stops a transition from playing when a reused row swaps images.
        Glide.with(getContext()).load(item.getHeadimg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img) // 设置占位图
                        .error(R.mipmap.default_img) // 设置错误图
                        .dontAnimate()
                        .centerCrop())
                .into((ImageView) helper.getView(R.id.cover));

        // These texts are set for every status, so they need no reset inside the branches.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_time, item.getCreate_time());

    }
}
