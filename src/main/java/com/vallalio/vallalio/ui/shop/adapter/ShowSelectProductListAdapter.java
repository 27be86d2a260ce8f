/*
 * Shows the chosen products with title, price, cover and current quantity. There is no open flag
 * or stock check here, so the quantity controls depend only on each item's count.
 */
package com.vallalio.vallalio.ui.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShowSelectProductListAdapter extends BaseQuickAdapter<ShopProductTypeAndDataBean.Children, BaseViewHolder> {
    public ShowSelectProductListAdapter(int layoutResId, @Nullable List<ShopProductTypeAndDataBean.Children> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProductTypeAndDataBean.Children item) {
       helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_price, item.getPrice());
        Glide.with(getContext()).load(item.getCover()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate().centerCrop())
                .into((ImageView) helper.getView(R.id.iv_cover));

        // A zero count hides the minus button and the number. Any other count shows both with the
        // count as text, so rebinding after the count changes restores them correctly.
        if (item.getNum() == 0) {
            helper.setGone(R.id.iv_reduce, true).setGone(R.id.tv_num, true);
        } else {
            helper.setVisible(R.id.iv_reduce, true).setVisible(R.id.tv_num, true).setText(R.id.tv_num, String.valueOf(item.getNum()));
        }
    }
}
