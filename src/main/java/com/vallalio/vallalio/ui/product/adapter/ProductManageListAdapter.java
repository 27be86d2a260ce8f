/*
 * Fills each managed-product row. Title and price are shown as given, and the sold count, rating
 * and stock are wrapped in labelled brackets. Glide loads the cover, showing a default image while
 * loading or on failure.
 */
package com.vallalio.vallalio.ui.product.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProductManageListAdapter extends BaseQuickAdapter<ProductManageResultBean.ListBean, BaseViewHolder> {

    public ProductManageListAdapter(int layoutResId, @Nullable List<ProductManageResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProductManageResultBean.ListBean bean) {

        // Values are joined into fixed labels, so num 12, score 30 and supply 5 show as 已售〔12〕,
        // 好评〔30〕 and 库存量〔5〕.
        holder.setText(R.id.tv_title, bean.getTitle()).setText(R.id.tv_price, bean.getPrice())
                .setText(R.id.tv_sell_num, "已售〔"+bean.getNum()+"〕").setText(R.id.tv_good_pj, "好评〔"+ bean.getScore()+"〕")
                .setText(R.id.tv_kucun, "库存量〔"+ bean.getSupply()+"〕");

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate();

        // The cover is centre-cropped into iv_cover, with all disk caching enabled.
        Glide.with(getContext()).load(bean.getCover()).apply(options.centerCrop()).into((ImageView) holder.getView(R.id.iv_cover));
    }
}
