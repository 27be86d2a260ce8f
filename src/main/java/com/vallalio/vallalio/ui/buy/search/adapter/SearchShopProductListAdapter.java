/*
 * Binds shop product entries to items whose image height is derived from the screen width. Cover
 * and title fall back to procover and protitle when the first value is empty. Glide loads the
 * chosen image with centre cropping and uses the default image as both placeholder and error
 * image.
 */
package com.vallalio.vallalio.ui.buy.search.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopSortResultBean;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchShopProductListAdapter extends BaseQuickAdapter<ShopSortResultBean.Children, BaseViewHolder> {
    public SearchShopProductListAdapter(int layoutResId, @Nullable List<ShopSortResultBean.Children> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSortResultBean.Children item) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) helper.getView(R.id.iv_shop).getLayoutParams(); //取控件iv_shop当前的布局参数
        // The height is a quarter of the screen width minus 90 dp. With a 1080 px screen and 90 dp
        // giving 270 px, (1080 - 270) / 4 = 202 px, because integer division drops the half pixel.
        linearParams.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 90)) / 4;
        helper.getView(R.id.iv_shop).setLayoutParams(linearParams); //使设置好的布局参数应用到控件iv_shop
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getCover()) ? item.getProcover() : item.getCover())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop()
                ).into((ImageView) helper.getView(R.id.iv_shop));
        // A null or empty price is shown as 0.00.
        helper.setText(R.id.tv_good_name, TextUtils.isEmpty(item.getTitle()) ? item.getProtitle() : item.getTitle())
                .setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice()) ? "0.00" : item.getPrice());
    }
}
