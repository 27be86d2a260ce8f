/*
 * Shows a set of picture slots in which a bean of type 0 is the add-picture tile and every other
 * type is a picture with a delete icon. Pictures load through Glide from the local path when
 * status is 1 or 3, and from the remote path for any other status.
 */
package com.vallalio.vallalio.ui.product.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ImageBean;
import com.vallalio.vallalio.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public ImageListAdapter(int layoutResId, @Nullable List<ImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ImageBean bean) {

        LogUtils.e("--------------"+holder.getLayoutPosition());

        if(bean.getType() == 0){
            // Cancels any Glide request still bound to this recycled ImageView, so a load that
            // finishes late cannot replace the add icon set on the next line.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv));
            holder.setImageResource(R.id.iv,R.mipmap.icon_add_pic);
            // The add tile hides its delete icon, and the other branch shows it again, so a
            // recycled row always matches its current bean.
            holder.setGone(R.id.iv_delete,true);
        } else {
            holder.setVisible(R.id.iv_delete,true);
            // For example, an item with status 3 shows its local file, and an item with status 2
            // shows its remote URL.
            if(bean.getStatus() == 1 || bean.getStatus() == 3){
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate();
                Glide.with(getContext()).load(bean.getLocalPath()).apply(options.centerCrop()).into((ImageView) holder.getView(R.id.iv));

            } else {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate();
                Glide.with(getContext()).load(bean.getRemotePath()).apply(options.centerCrop()).into((ImageView) holder.getView(R.id.iv));
            }
        }
    }
}
