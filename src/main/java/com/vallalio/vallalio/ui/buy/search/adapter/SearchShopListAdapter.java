/*
 * Binds shop search results to rows that show the shop cover, title, a rating text and distance,
 * plus a nested three-column grid of the shop's child products. Each bind rebuilds the nested
 * grid's layout manager, decoration and adapter from the item's children. A tap on a child opens
 * ProductDetailActivity with that product's id.
 */
package com.vallalio.vallalio.ui.buy.search.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.SearchListResultBean;
import com.vallalio.vallalio.ui.notice.sort.adapter.ShopSortProductListAdapter;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.widget.decoration.Divider3ItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchShopListAdapter extends BaseQuickAdapter<SearchListResultBean, BaseViewHolder> {
    public SearchShopListAdapter(int layoutResId, @Nullable List<SearchListResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListResultBean item) {
        Glide.with(getContext())
                .load(item.getCover())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img).error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop())
                .into((ImageView) helper.getView(R.id.cover));
        helper
                .setText(R.id.product_title, item.getTitle())
                .setText(R.id.tv_pf, TextUtils.isEmpty(item.getFavor()) ? String.valueOf(item.getScore()) : item.getFavor())
                .setText(R.id.tv_juli, item.getDistance());
        RecyclerView recyclerView = helper.getView(R.id.rv);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Rows are reused, so convert can run again on a RecyclerView that already carries the
        // divider from an earlier bind; removing index 0 first keeps a single decoration instead
        // of stacking one more per bind.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new Divider3ItemDecoration());
        ShopSortProductListAdapter sortProductListAdapter = new ShopSortProductListAdapter(R.layout.item_shop_sort_product, item.getChildren());
        recyclerView.setAdapter(sortProductListAdapter);
        sortProductListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener captures this row's item, so position indexes into the same
                // children list the nested adapter was built with.
                getContext().startActivity(new Intent(getContext(), ProductDetailActivity.class)
                        .putExtra("id", item.getChildren().get(position).getId()));
            }
        });
    }
}
