/*
 * Fills each row of the order-confirmation product list from a CreateOrderProductBean. Glide loads
 * the cover image, and the title, price and quantity go into text views. The layout passed to the
 * constructor must hold the cover, tv_title, tv_price and tv_count ids.
 */
package com.vallalio.vallalio.ui.product.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.CreateOrderProductBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 确认订单商品列表
 */
public class CreateOrderProductListAdapter extends BaseQuickAdapter<CreateOrderProductBean, BaseViewHolder> {
    public CreateOrderProductListAdapter(int layoutResId, @Nullable List<CreateOrderProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CreateOrderProductBean bean) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate();
        // The adapter's own context drives Glide, and the cover is centre-cropped, with the
        // default image shown while loading and on failure.
        Glide.with(getContext()).load(bean.getCover()).apply(options.centerCrop()).into((ImageView) holder.getView(R.id.cover));

        // Title and price are shown as returned, while the count is converted to text first.
        holder.setText(R.id.tv_title,bean.getTitle()).setText(R.id.tv_price,bean.getPrice())
        .setText(R.id.tv_count,String.valueOf(bean.getCount()));
    }
}
