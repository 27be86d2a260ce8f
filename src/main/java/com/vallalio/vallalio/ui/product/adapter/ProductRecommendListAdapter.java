/*
 * Fills each recommended-product card with a Glide-loaded cover, the title, a rating percentage, a
 * paid-buyer count and a price.
 */
package com.vallalio.vallalio.ui.product.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductInfoResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProductRecommendListAdapter extends BaseQuickAdapter<ProductInfoResultBean.ProRecommend, BaseViewHolder> {
    public ProductRecommendListAdapter(int layoutResId, @Nullable List<ProductInfoResultBean.ProRecommend> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProductInfoResultBean.ProRecommend recommend) {
        ImageView iv_shop = holder.getView(R.id.iv_shop);
        // All disk caching is on, and the default image serves as both the loading and the error
        // image.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img).error(R.mipmap.default_img)
                .dontAnimate();
        Glide.with(getContext()).load(recommend.getCover()).apply(options.centerCrop())
        .into(iv_shop);
        // For example, rate 98 and num 40 render as 好评度:98% and 40人已付款, and a null or empty price
        // string shows as 0.00 rather than a blank.
        holder.setText(R.id.tv_good_name,recommend.getTitle()).setText(R.id.tv_haoping,"好评度:"+recommend.getRate()+"%")
        .setText(R.id.tv_sale_num, recommend.getNum()+"人已付款").setText(R.id.tv_price, TextUtils.isEmpty(recommend.getPrice())? "0.00":recommend.getPrice());

    }
}
