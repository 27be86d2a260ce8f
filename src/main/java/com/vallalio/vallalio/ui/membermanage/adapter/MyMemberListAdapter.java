/*
 * Binds the user's membership cards. Each card's cover URL is loaded twice: once plain into the
 * cover image, and once rounded and blurred into the iv_bg background. The shop title and member
 * ID go into text views.
 */
package com.vallalio.vallalio.ui.membermanage.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MyMemberNewBean;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MyMemberListAdapter extends BaseQuickAdapter<MyMemberNewBean, BaseViewHolder> {
    public MyMemberListAdapter(int layoutResId, @Nullable List<MyMemberNewBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyMemberNewBean item) {
        // This is the sharp copy: centerCrop with the default_img placeholder and error image, and
        // no crossfade.
        Glide.with(getContext())
                .load(item.getCover())
                .apply(new RequestOptions().placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img).dontAnimate().centerCrop())
                .into((ImageView) helper.getView(R.id.cover));

        // Second load of the same URL for the background. Corners are rounded at 10dp converted to
        // pixels, then blurred with radius 25 at sampling 8. DiskCacheStrategy.ALL keeps both the
        // source and this transformed result on disk, so rebinding does not redo the blur.
        Glide.with(getContext())
                .load(item.getCover())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCorners(ScreenUtils.dip2px(getContext(), 10)),
                        new BlurTransformation(25, 8))).diskCacheStrategy(DiskCacheStrategy.ALL).
                        placeholder(R.mipmap.default_img).
                        error(R.mipmap.default_img))
                .into((ImageView)helper.getView(R.id.iv_bg));

        helper.setText(R.id.shopname,item.getTitle());
        // For a member_id of 42 this renders as "[ 会员ID:42 ]".
        helper.setText(R.id.tv_time,"[ 会员ID:" + item.getMember_id() + " ]");
    }

}
