/*
 * Binds the products of one multi-product cart group into item_shopcar_product rows: cover image,
 * title, raw price string, quantity and a checkbox set from the product's own selected flag.
 * ShopCarListAdapter creates this adapter for each type-2 group and sends taps on its child views
 * to ShopCarItemClickListener.
 */
package com.vallalio.vallalio.ui.shopcar.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopCarListResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class ShopCarProductListAdapter extends BaseQuickAdapter<ShopCarListResultBean.GoodDetail,
        BaseViewHolder> {

    public ShopCarProductListAdapter(ArrayList<ShopCarListResultBean.GoodDetail> data) {
        super(R.layout.item_shopcar_product, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopCarListResultBean.GoodDetail goodDetail) {

        // DiskCacheStrategy.ALL caches both the downloaded image and the resized one, and the
        // default image stands in while loading and on failure.
        Glide.with(getContext()).load(goodDetail.getCover())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop())
                .into(((ImageView) baseViewHolder.getView(R.id.cover)));

        baseViewHolder.setText(R.id.product_title, goodDetail.getProduct_title())
                .setText(R.id.tv_price, goodDetail.getPrice())
                .setText(R.id.tv_count, goodDetail.getNum() + "");
        ((CheckBox) baseViewHolder.getView(R.id.cb_items)).setChecked(goodDetail.isSelected());

    }
}
