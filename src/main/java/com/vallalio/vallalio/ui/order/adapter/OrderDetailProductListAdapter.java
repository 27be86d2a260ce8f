/*
 * Binds one product of an order detail to a row whose layout the caller supplies. Glide loads the
 * cover image, and the title, price and quantity are written as text. The layout must contain
 * views with ids cover, tv_title, tv_price and tv_count, because convert looks each one up on
 * every bind.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderDetailResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderDetailProductListAdapter extends BaseQuickAdapter<OrderDetailResultBean.ProductBean, BaseViewHolder> {
    public OrderDetailProductListAdapter(int layout, @Nullable List<OrderDetailResultBean.ProductBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailResultBean.ProductBean item) {
        // The same default image is shown while the cover loads and when the load fails.
        // dontAnimate skips Glide's transition, so a recycled row swaps straight to its new cover.
        Glide.with(getContext())
                .load(item.getCover())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop()
                )
                .into((ImageView) helper.getView(R.id.cover));
        // The quantity is an int, so it is turned into a String before setText. Passing the raw
        // int would be taken as a string resource id.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_count,String.valueOf(item.getNum()));
    }
}
