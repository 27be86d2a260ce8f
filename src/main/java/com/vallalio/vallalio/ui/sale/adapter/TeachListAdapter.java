/*
 * Binds tutorial items to cells, putting each title into tv_title and loading each cover into
 * iv_cover with Glide. The row layout comes from the caller and must contain both ids, and clicks
 * are left to the screen that owns the adapter.
 */
package com.vallalio.vallalio.ui.sale.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.VideoTeachBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Open-shop tutorial cells: cover picture and title. Tapping a cell is handled by the screen.
 */
public class TeachListAdapter extends BaseQuickAdapter<VideoTeachBean, BaseViewHolder> {

    public TeachListAdapter(int layoutResId, @Nullable List<VideoTeachBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, VideoTeachBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // Covers are cached on disk in both original and transformed form, default_img stands in
        // while loading or after a failed load, and centerCrop fills the cell without distorting
        // the picture.
        Glide.with(getContext()).load(bean.getCover()).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate()
                .centerCrop()).into((ImageView) holder.getView(R.id.iv_cover));
    }
}
