/*
 * Binds one product inside an order-list row and serves as the nested list of OrderListAdapter.
 * Glide loads the cover, using the default image as both placeholder and error image. The title,
 * price and quantity are written into the fixed item_user_order_product layout.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderListResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderProductListAdapter extends BaseQuickAdapter<OrderListResultBean.OrderProductBean, BaseViewHolder> {
    public OrderProductListAdapter(@Nullable List<OrderListResultBean.OrderProductBean> data) {
        super(R.layout.item_user_order_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResultBean.OrderProductBean item) {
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
        // The quantity gets an x prefix, so num 3 displays as x3.
        helper.setText(R.id.product_title,item.getTitle())
                .setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_num, "x" + item.getNum());
    }
}
