/*
 * Binds each page of a BGABanner to one image URL string by loading it with Glide into that page's
 * ImageView, centre-cropped and cached on disk.
 */
package com.vallalio.vallalio.ui.product.adapter;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.vallalio.vallalio.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class BannerAdapter implements BGABanner.Adapter<ImageView, String> {
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // One default image covers both the loading and the failure state, and dontAnimate turns
        // off Glide's transition when a page is rebound.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate();
        Glide.with(itemView.getContext()).load(model).apply(options.centerCrop()).into(itemView);
    }
}
