/*
 * Binds each shop result to a row that shows its cover, title, rating and distance, and a nested
 * grid of the shop's child products. Each bind gives the row's inner RecyclerView a fresh
 * four-column layout manager and a new ShopSortProductListAdapter over the shop's children.
 * Tapping a child opens ProductDetailActivity with that child's id as the "id" extra.
 */
package com.vallalio.vallalio.ui.notice.sort.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopSortResultBean;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.widget.decoration.Divider2ItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ShopSortListAdapter extends BaseQuickAdapter<ShopSortResultBean, BaseViewHolder> {


    public ShopSortListAdapter(int layoutResId, @Nullable List<ShopSortResultBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShopSortResultBean shopSortResultBean) {
        // The placeholder and error image are the same default, so a missing or failed cover looks
        // like one that is still loading.
        Glide.with(getContext())
                .load(shopSortResultBean.getCover())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop())
                .into((ImageView) helper.getView(R.id.cover));


        // The rating prefers the favor text and falls back to the numeric score only when favor is
        // null or empty. For example, favor "" and score 4.5 give "评分：4.5". The distance is shown
        // after a "<" sign.
        helper.setText(R.id.product_title, shopSortResultBean.getTitle())
                .setText(R.id.tv_pf, "评分：" + (TextUtils
                        .isEmpty(shopSortResultBean.getFavor()) ? String.valueOf(shopSortResultBean.getScore())
                        : shopSortResultBean.getFavor()))
                .setText(R.id.tv_juli, "<" + shopSortResultBean.getDistance());

        RecyclerView recyclerView = helper.getView(R.id.rv);
        // A vertical grid with 4 spans wraps the children into rows of four, so six products fill
        // one full row and two cells of a second.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        ShopSortProductListAdapter adapter = new ShopSortProductListAdapter(R.layout.item_shop_sort_product, shopSortResultBean.getChildren());
        recyclerView.setAdapter(adapter);
        // Row views are recycled and keep any decoration added on an earlier bind, so removing the
        // one at index 0 before adding keeps a single divider instead of stacking one more on each
        // rebind.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new Divider2ItemDecoration());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the same children list that was handed to the nested
                // adapter, and the bean is the one captured for this particular bind.
                getContext().startActivity(new Intent(getContext(), ProductDetailActivity.class)
                        .putExtra("id", shopSortResultBean.getChildren().get(position).getId()));
            }
        });
    }
}
