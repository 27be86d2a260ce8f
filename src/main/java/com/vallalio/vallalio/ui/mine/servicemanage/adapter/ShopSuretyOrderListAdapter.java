/*
 * Binds each order result bean to one row of the surety-order item layout. Five text fields are
 * copied from the bean, and the cover image is loaded with Glide into the row's image view. The
 * constructor also keeps a type value, and a click listener can be stored through setListener.
 */
package com.vallalio.vallalio.ui.mine.servicemanage.adapter;

import android.widget.ImageView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderListResultBean;
import com.vallalio.vallalio.ui.shopcar.listener.ShopCarItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopSuretyOrderListAdapter extends BaseQuickAdapter<OrderListResultBean, BaseViewHolder> {
    private ShopCarItemClickListener mListener;
    private int mType;

    public ShopSuretyOrderListAdapter(List<OrderListResultBean> datas, int type) {
        super(R.layout.item_shop_surety_order, datas);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResultBean item) {
        // The setters chain on the same holder, and each value comes straight from the bean's
        // getter with no formatting applied here.
        helper.setText(R.id.tv_user_name, item.getTitle())
                .setText(R.id.tv_real_payment, item.getReal_payment())
                .setText(R.id.tv_total_money, item.getShop_income())
                .setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_create_time, item.getCreate_time());

        // Options are rebuilt for every row: both source and transformed images are cached on
        // disk, the default image shows while loading and on failure, the fade-in is skipped and
        // the image is cropped to fill the view.
        RequestOptions options_cover = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate()
                .centerCrop();

        // into() on a recycled row's image view cancels that view's earlier Glide load, so a
        // scrolled-away row does not keep a stale cover.
        Glide.with(getContext()).load(item.getCover()).apply(options_cover).into((ImageView) helper.getView(R.id.cover_user));

    }


    public void setListener(ShopCarItemClickListener listener) {
        mListener = listener;
    }
}
