/*
 * Shows a list of image address strings, loading each one into the iv view with Glide. The caller
 * supplies the row layout, which must contain an ImageView with id iv.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShowImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowImageListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Caches both the source and the resized image on disk, and shows the default image while
        // loading or when the load fails, center-cropped without a fade.
        Glide.with(getContext()).load(item)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop()).into((ImageView) helper.getView(R.id.iv));
    }
}
