/*
 * Binds each collected product to a grid cell. It gives the cover image a fixed height and loads
 * it with Glide, then fills in the title, rating, paid count and price text.
 */
package com.vallalio.vallalio.ui.mine.collection;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.CollectionListResultBean;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CollectionListAdapter extends BaseQuickAdapter<CollectionListResultBean, BaseViewHolder> {
    public CollectionListAdapter(int layoutResId, List<CollectionListResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListResultBean item) {
        ImageView ivShop = helper.getView(R.id.iv_shop);
        // The image gets full width and a height of 120 dp through ScreenUtils.dip2px. This is
        // reset on every bind, so reused cells keep the same size.
        ivShop.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(), 120)));
        // Glide caches every copy on disk and shows default_img while loading and on error.
        // dontAnimate skips the transition, and centerCrop fills the fixed box.
        Glide.with(getContext()).load(item.getCover()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate()
                .centerCrop()).into(ivShop);

        // Values are joined with their labels, e.g. sum_score 98 gives a rating ending in "98%"
        // and num 15 gives "15" before the paid suffix. A null or empty price shows as 0.00.
        helper.setText(R.id.tv_good_name, item.getTitle())
                .setText(R.id.tv_haoping, "好评度:" + item.getSum_score() + "%")
                .setText(R.id.tv_sale_num, item.getNum() + "人已付款")
                .setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice()) ? "0.00" : item.getPrice());

    }
}
