/*
 * Binds each product of an order into a row with its cover, title, price and a quantity shown as
 * "x" plus the count, for example "x3". ShopOrderListAdapter builds one of these per order row
 * from that order's children list, which is the same list it sums for the item total.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.widget.ImageView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderListResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopOrderProductListAdapter extends BaseQuickAdapter<OrderListResultBean.OrderProductBean, BaseViewHolder> {

    public ShopOrderProductListAdapter(List<OrderListResultBean.OrderProductBean> list) {
        super(R.layout.item_shop_order_product, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResultBean.OrderProductBean item) {
        // The cover loads with full disk caching, the default image as placeholder and on error,
        // no fade animation, and a center crop.
        Glide.with(getContext()).load(item.getCover())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop()).into((ImageView) helper.getView(R.id.cover));

        helper.setText(R.id.product_title, item.getTitle())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_num, "x" + item.getNum());
    }
}
