/*
 * Binds each product to an item_base_product row: Glide loads the cover image, and the title and
 * price go into two text views. BaseQuickAdapter holds the list given to the constructor and calls
 * convert once per row it binds.
 */
package com.vallalio.vallalio.adapter;

import android.widget.ImageView;

import com.vallalio.vallalio.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<BaseProductBean, BaseViewHolder> {
    public ProductListAdapter(List<BaseProductBean> data) {
        super(R.layout.item_base_product, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseProductBean item) {

        // Both the original and the resized image are cached on disk. default_img shows while
        // loading and on failure, and no fade-in animation runs.
        Glide.with(getContext())
                .load(item.getCover())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate()
                        .centerCrop())
                .into((ImageView) holder.getView(R.id.cover));
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getPrice());

    }
}
