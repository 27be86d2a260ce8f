/*
 * Fills each row of a product list with the product's title, price, sold count, stock, a coloured
 * status label and a cover image. The quick adapter base class calls convert once per row bind
 * with that row's item, so every view written here is rewritten whenever a row is reused.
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

import java.util.List;

public class ProductTypeProductListAdapter extends BaseQuickAdapter<ProductManageResultBean.ListBean, BaseViewHolder> {


    /**
     * The base adapter inflates layoutResId for each row and reads its items from data, which may
     * be null.
     */
    public ProductTypeProductListAdapter(int layoutResId, @Nullable List<ProductManageResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductManageResultBean.ListBean item) {
        // The sold count is capped for display: a num of 742 shows "已售500+", while exactly 500
        // shows "已售500" because the test is strictly greater than 500.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_sell_num, "已售" + (item.getNum() > 500 ? "500+" : item.getNum() + "") + "")
                .setText(R.id.tv_kucun, "库存" + (item.getSupply()));
        // Status codes 1 to 3 set both text and colour; 4 and 5 set text and the layout's grey.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "审核中");
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.orange1));
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_status, "上架中");
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.mainColor));
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_status, "已下架");
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.mainColor_shop));
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.tv_status, "强制下架");
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.color_999999));
        } else if (item.getStatus() == 5) {
            helper.setText(R.id.tv_status, "已删除");
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.color_999999));
        }
        // Glide caches the cover on disk and shows default_img while it loads and if it fails. It
        // skips the fade-in and scales the image to fill iv_cover, cropping any overflow.
        Glide.with(getContext()).load(item.getCover()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img).dontAnimate()
                .centerCrop())
                .into((ImageView) helper.getView(R.id.iv_cover));
    }
}
