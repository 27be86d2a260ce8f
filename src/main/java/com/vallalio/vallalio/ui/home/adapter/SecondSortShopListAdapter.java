/*
 * Shows a list of shops, each with its cover, title, rating, sales count and distance, plus a
 * nested three-column grid of that shop's products. On every bind a fresh grid layout manager and
 * ShopSortProductListAdapter are built from the item's children. A click in that grid opens
 * ProductDetailActivity with the tapped product's id.
 */
package com.vallalio.vallalio.ui.home.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.SecondSortShopListResultBean;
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

//标准模式二级分类的商家列表
public class SecondSortShopListAdapter extends BaseQuickAdapter<SecondSortShopListResultBean, BaseViewHolder> {
    public SecondSortShopListAdapter(int layoutResId, @Nullable List<SecondSortShopListResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SecondSortShopListResultBean item) {
        Glide.with(getContext()).load(item.getCover())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop()
                )
                .into((ImageView) helper.getView(R.id.cover));

        // An empty or null favor shows as blank; the sales text is 已售 ("sold") followed by the
        // count.
        helper.setText(R.id.product_title, item.getTitle())
                .setText(R.id.tv_pf, TextUtils.isEmpty(item.getFavor()) ? "" : item.getFavor())
                .setText(R.id.tv_sale_num, "已售" + item.getSale_num())
                .setText(R.id.tv_juli, item.getDistance());

        //处理内部的商品列表
        RecyclerView recyclerView = helper.getView(R.id.rv);
        // The layout manager and inner adapter are replaced on every bind, so a recycled row never
        // keeps the previous shop's products.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        ShopSortProductListAdapter mAdapter = new ShopSortProductListAdapter(R.layout.item_shop_sort_product, item.getChildren());
        recyclerView.setAdapter(mAdapter);
        // A recycled row still carries the divider from its earlier bind; removing the first
        // decoration before adding one stops the count from growing by one per rebind.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new Divider3ItemDecoration());

        // The listener captures this bind's item, so position indexes the same children list the
        // inner adapter shows; for example, tapping the third product sends
        // children.get(2).getId() as the "id" extra.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                getContext().startActivity(new Intent(getContext(), ProductDetailActivity.class)
                        .putExtra("id", item.getChildren().get(position).getId()));
            }
        });


    }
}
