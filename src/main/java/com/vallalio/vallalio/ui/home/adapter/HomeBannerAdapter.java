/*
 * Binds each page of a BGABanner by handing the page's model string to Glide as the image to load
 * into that page's ImageView.
 */
package com.vallalio.vallalio.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.vallalio.vallalio.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class HomeBannerAdapter implements BGABanner.Adapter<ImageView, String> {
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Context context = itemView.getContext();
        // Glide is tied to the item view's own context, and results are cached on disk; the same
        // default image shows while loading and on failure, with no fade-in.
        Glide.with(context)
                .load(model)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img).dontAnimate()
                        .centerCrop()).into(itemView);
    }
}
