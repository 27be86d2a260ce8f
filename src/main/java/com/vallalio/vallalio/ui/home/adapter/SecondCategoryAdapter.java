/*
 * Draws one child category in the nested grid built by HomeCategoryListAdapter, showing its name
 * and its image loaded through Glide.
 */
package com.vallalio.vallalio.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.HomeCategoryResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SecondCategoryAdapter extends BaseQuickAdapter<HomeCategoryResultBean.HomeSecondCategoryBean, BaseViewHolder> {
    public SecondCategoryAdapter(int layoutResId, @Nullable List<HomeCategoryResultBean.HomeSecondCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryResultBean.HomeSecondCategoryBean item) {
        helper.setText(R.id.tv_category_name, item.getName());

        // No centerCrop or dontAnimate is applied, unlike the other adapters here, so the image
        // keeps the ImageView's own scale type and Glide's default transition; the default image
        // covers both loading and failure.
        Glide.with(getContext()).load(item.getImage())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img))
                .into((ImageView) helper.getView(R.id.iv_pic));

    }
}
