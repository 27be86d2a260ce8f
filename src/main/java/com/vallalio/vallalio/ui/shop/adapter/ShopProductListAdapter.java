/*
 * Binds a shop's product cards: cover image, title, positive-rating percentage, paid count and
 * price. Each bind logs the layout position and forces the cover to full width and a fixed height
 * before loading the image.
 */
package com.vallalio.vallalio.ui.shop.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopProductListAdapter extends BaseQuickAdapter<ShopHomeResultBean.ProductBean, BaseViewHolder> {

    public ShopProductListAdapter(int layoutResId, @Nullable List<ShopHomeResultBean.ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeResultBean.ProductBean item) {
        LogUtils.e("=========" + helper.getLayoutPosition());
        ImageView ivShop = helper.getView(R.id.iv_shop);
        // New params are set on every bind, fixing the cover at match_parent width and a height of
        // 120 through dip2px. Cards therefore keep the same image height whatever the source image
        // size is.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(), 120));
        ivShop.setLayoutParams(ll);
        Glide.with(getContext()).load(item.getCover()).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate().centerCrop()).into(ivShop);

        // The rating and sale count are wrapped in fixed label text. TextUtils.isEmpty treats null
        // as empty, so a missing or empty price shows 0.00 instead of a blank.
        helper.setText(R.id.tv_good_name, item.getTitle()).setText(R.id.tv_haoping, "好评度:" + item.getFavor_rate() + "%")
                .setText(R.id.tv_sale_num, item.getSaled_num() + "人已付款").setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice()) ? "0.00" : item.getPrice());
    }
}
