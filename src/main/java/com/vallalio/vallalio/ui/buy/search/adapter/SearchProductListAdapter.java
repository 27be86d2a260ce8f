/*
 * Binds product search results to rows that show a cover image, title, rating, buyer count and
 * price. On each bind the image view is forced to full width and a fixed height of 120 dp. Glide
 * then loads the cover with centre cropping, showing the default image while loading and on
 * failure.
 */
package com.vallalio.vallalio.ui.buy.search.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.SearchListResultBean;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchProductListAdapter extends BaseQuickAdapter<SearchListResultBean, BaseViewHolder> {
    public SearchProductListAdapter(int layoutResId, @Nullable List<SearchListResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListResultBean item) {
        ImageView shopIv = helper.getView(R.id.iv_shop);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dip2px(getContext(), 120));
        // New LinearLayout params are set on every bind and replace whatever the layout file
        // declared, so the 120 dp height takes precedence over the XML.
        shopIv.setLayoutParams(layoutParams);
        Glide.with(getContext())
                .load(item.getCover())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop()
                ).into(shopIv);
        // The score gets a label and a percent sign, and the count gets a buyers suffix; a null or
        // empty price falls back to 0.00, so the price field is never blank.
        helper.setText(R.id.tv_good_name, item.getTitle())
                .setText(R.id.tv_haoping, "好评度:" + item.getSum_score() + "%")
                .setText(R.id.tv_sale_num, item.getNum() + "人已付款")
                .setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice()) ? "0.00" : item.getPrice());
    }
}
