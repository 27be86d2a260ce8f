/*
 * Binds each image URL in the list to a row's ImageView, loading it with Glide into a custom
 * target that resizes the view so the picture spans the screen width at its own aspect ratio. The
 * target for each view is stored as a tag on that view. When a recycled row is bound again, the
 * earlier load is cleared before the new one starts, so an old image cannot land in a reused row.
 */
package com.vallalio.vallalio.ui.product.detail;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ProductDetailPicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductDetailPicListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView iv = helper.getView(R.id.iv);

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate().centerCrop();

        // The R.id.iv tag holds the target from this view's previous bind; clearing it cancels any
        // pending load that belonged to another item.
        Object previous = iv.getTag(R.id.iv);
        if (previous instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) previous);
        }
        CustomTarget<Drawable> target = Glide.with(getContext())
                .load(item)
                .apply(options)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        drawable.getIntrinsicHeight();
                        LogUtils.e("getIntrinsicHeight=" + drawable.getIntrinsicHeight() + "--------getIntrinsicWidth=" + drawable.getIntrinsicWidth());

                        // 按图片宽高比计算高度，宽度铺满屏幕
                        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                        // Height is screen width times intrinsic height divided by intrinsic
                        // width, multiplied first in integer math; e.g. a 1080 px screen and an
                        // 800x600 image give 1080*600/800 = 810.
                        layoutParams.height = ScreenUtils.getScreenWidth(getContext()) * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                        iv.setLayoutParams(layoutParams);
                        iv.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Glide calls this when the target is cleared, for example by the clear
                        // call above, so the view shows the placeholder instead of a released
                        // drawable.
                        iv.setImageDrawable(placeholder);
                    }
                });
        // Stored so the next convert call on this recycled view can find the target and clear it.
        iv.setTag(R.id.iv, target);
    }
}
