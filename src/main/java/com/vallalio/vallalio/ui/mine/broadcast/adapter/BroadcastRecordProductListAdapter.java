/*
 * Binds one product tile in a broadcast record's product grid. It prefers the cover and title
 * fields and falls back to procover and protitle when those are null or empty.
 */
package com.vallalio.vallalio.ui.mine.broadcast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopSortResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BroadcastRecordProductListAdapter extends BaseQuickAdapter<ShopSortResultBean.Children, BaseViewHolder> {


    public BroadcastRecordProductListAdapter(int layoutResId, List<ShopSortResultBean.Children> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSortResultBean.Children item) {
        // Glide shows default_img while the chosen address loads and also if that load fails.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getCover()) ? item.getProcover() : item.getCover())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop())
                .into((ImageView) helper.getView(R.id.iv_shop));
        // A missing price shows 0.00 rather than an empty label. The rating row and the sales
        // count are hidden, because setGone with true removes them from the layout.
        helper.setText(R.id.tv_good_name, TextUtils.isEmpty(item.getTitle()) ? item.getProtitle() : item.getTitle())
                .setGone(R.id.ll_haoping, true)
                .setGone(R.id.tv_sale_num, true)
                .setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice()) ? "0.00" : item.getPrice());

    }
}
