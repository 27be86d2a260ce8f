/*
 * Binds a member's record rows for one tab of the record screen. The tab index given at
 * construction fixes the row style for the whole adapter: index 1 shows a fixed charge icon and no
 * description, and any other index shows the description and the record's head image.
 */
package com.vallalio.vallalio.ui.member.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberChargeRecordBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 描述: 会员消费记录
 **/
public class MemberRecordListAdapter extends BaseQuickAdapter<MemberChargeRecordBean, BaseViewHolder> {
    private int position;

    public MemberRecordListAdapter(int layoutResId, @Nullable List<MemberChargeRecordBean> data, int position) {
        super(layoutResId, data);
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberChargeRecordBean item) {
        // Time and number are shown on every row, whatever the tab.
        helper.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, item.getNumber());
        if (position == 1) {
            helper.setGone(R.id.tv_describe, true);
            helper.setImageResource(R.id.iv_head, R.mipmap.icon_member_charge);
        } else {
            helper.setVisible(R.id.tv_describe, true);
            helper.setText(R.id.tv_describe, item.getDescribe());

            // DiskCacheStrategy.ALL keeps both the fetched and the resized image on disk, so rows
            // with the same head image skip a second download.
            Glide.with(getContext())
                    .load(item.getHeadimg())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .dontAnimate().centerCrop())
                    .into((ImageView) helper.getView(R.id.iv_head));
        }
    }
}
