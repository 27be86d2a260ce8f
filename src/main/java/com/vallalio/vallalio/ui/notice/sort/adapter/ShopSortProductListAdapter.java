/*
 * Binds one child product of a shop into a grid cell. It sizes the image height from the screen
 * width, then loads the cover and shows the title and price, each with a fallback when its value
 * is empty.
 */
package com.vallalio.vallalio.ui.notice.sort.adapter;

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

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ShopSortProductListAdapter extends BaseQuickAdapter<ShopSortResultBean.Children, BaseViewHolder> {
    public ShopSortProductListAdapter(int layoutResId, @Nullable List<ShopSortResultBean.Children> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShopSortResultBean.Children item) {
        // The cast requires iv_shop to sit directly inside a LinearLayout in the item layout; any
        // other parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.iv_shop).getLayoutParams();
        // The height is the screen width less 60dp, divided by 3, with integer division. For
        // example, a 1080px screen at density 3 gives (1080 - 180) / 3 = 300px.
        layoutParams.height = (ScreenUtils.getScreenWidth(getContext())
                - ScreenUtils.dip2px(getContext(), 60.0F)) / 3;
        helper.getView(R.id.iv_shop).setLayoutParams(layoutParams);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getCover()) ? item.getProcover() : item.getCover())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop())
                .into((ImageView) helper.getView(R.id.iv_shop));
        // The title falls back to protitle, and an empty or null price is shown as "0.00".
        helper.setText(R.id.tv_good_name, TextUtils.isEmpty(item.getTitle())?item.getProtitle():item.getTitle())
                .setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice())?"0.00":item.getPrice());
    }
}
