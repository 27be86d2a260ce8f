/*
 * Binds each blacklist entry to a row by loading its avatar into the cover image and writing its
 * name into the title text.
 */
package com.vallalio.vallalio.ui.mine.set.blacklist.adapter;

import android.widget.ImageView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.BlackListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean, BaseViewHolder> {
    public BlackListAdapter(int layoutResId, List<BlackListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean item) {
        // Shows default_img while the avatar loads and if it fails, caches the image on disk,
        // crops it to fill the view and skips the fade-in.
        Glide.with(getContext()).load(item.getHeadimg())
                .apply(
                        new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.default_img)
                                .error(R.mipmap.default_img)
                                .dontAnimate()
                                .centerCrop()
                )

                .into((ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.tv_title, item.getName());
    }
}
