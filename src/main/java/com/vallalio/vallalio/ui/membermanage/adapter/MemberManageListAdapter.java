/*
 * Binds one member row per MemberListNewResultBean: name and phone text plus an avatar loaded with
 * Glide into the cover image.
 */
package com.vallalio.vallalio.ui.membermanage.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberListNewResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MemberManageListAdapter extends BaseQuickAdapter<MemberListNewResultBean, BaseViewHolder> {
    public MemberManageListAdapter(int layoutResId, @Nullable List<MemberListNewResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListNewResultBean item) {
        helper.setText(R.id.tv_name,item.getUsername())
                .setText(R.id.tv_phone,item.getPhone());

        // The avatar shows default_img while loading and also if the load fails. dontAnimate skips
        // the crossfade, which would otherwise replay on recycled rows, and centerCrop fills the
        // view.
        Glide.with(getContext())
                .load(item.getHeadimg())
                .apply(new RequestOptions().placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop())
                .into((ImageView) helper.getView(R.id.cover));
    }

}
