/*
 * Binds each member record to a row of the member list: name and phone go to text views, the head
 * image loads through Glide into the cover view, and the numeric type picks the label's caption
 * and colour. The adapter holds no state of its own, and the base adapter calls convert for each
 * row it shows, reusing views.
 */
package com.vallalio.vallalio.ui.member.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.view.labelview.LabelButtonView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * <p>描述：会员列表</p>
 */
public class MemberListAdapter extends BaseQuickAdapter<MemberListResultBean, BaseViewHolder> {

    /**
     * Takes the row layout and the initial list, which may be null.
     */
    public MemberListAdapter(int layout, @Nullable List<MemberListResultBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListResultBean item) {
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_phone, item.getPhone());

        // The default image shows while loading and when the load fails; dontAnimate shows the
        // result without a transition.
        Glide.with(getContext())
                .load(item.getHeadimg())
                .apply(new RequestOptions().placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate().centerCrop())
                .into((ImageView) helper.getView(R.id.cover));


        LabelButtonView labelButtonView = helper.getView(R.id.tv_label);
        // Types 1 to 4 each set their own caption and colour, and all four show the number, or "0"
        // when it is null or empty, since TextUtils.isEmpty covers both.
        if (item.getType() == 1) {
            labelButtonView.setLabelText("充值卡");
            labelButtonView.setLabelBackgroundColor(getContext().getResources().getColor(R.color.vip_charge));
            helper.setText(R.id.tv_label, !TextUtils.isEmpty(item.getNumber()) ? item.getNumber() : "0");
        } else if (item.getType() == 2) {
            labelButtonView.setLabelText("次数卡");
            labelButtonView.setLabelBackgroundColor(getContext().getResources().getColor(R.color.vip_times));
            helper.setText(R.id.tv_label, !TextUtils.isEmpty(item.getNumber()) ? item.getNumber() : "0");
        } else if (item.getType() == 3) {
            labelButtonView.setLabelText("折扣卡");
            labelButtonView.setLabelBackgroundColor(getContext().getResources().getColor(R.color.vip_discount));
            helper.setText(R.id.tv_label, !TextUtils.isEmpty(item.getNumber()) ? item.getNumber() : "0");
        } else if (item.getType() == 4) {
            labelButtonView.setLabelText("积分卡");
            labelButtonView.setLabelBackgroundColor(getContext().getResources().getColor(R.color.vip_integral));
            helper.setText(R.id.tv_label, !TextUtils.isEmpty(item.getNumber()) ? item.getNumber() : "0");
        }


    }


}
