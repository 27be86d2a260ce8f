/*
 * Binds recommendation cards. The image height is chosen by row position, then the title, rating,
 * sales and distance texts are filled and the cover is loaded with Glide into the same image view.
 */
package com.vallalio.vallalio.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.HomeRecommendBean;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeRecommendAdapter extends BaseQuickAdapter<HomeRecommendBean, BaseViewHolder> {
    public HomeRecommendAdapter(int layoutResId, @Nullable List<HomeRecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean item) {
        LogUtils.e("===position===" + helper.getLayoutPosition());
        ViewGroup.LayoutParams layoutParams2 = (ViewGroup.LayoutParams) (helper
                .getView(R.id.iv_shop)).getLayoutParams();
        // The cast requires iv_shop to sit inside a LinearLayout; both variables name the same
        // params object, so changing the height here changes what is set back below.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutParams2;
        // Positions 0 and 1 get a 120dp image and every later position 150dp. The height is set on
        // each bind, so a recycled view moved from position 0 to position 5 is reset to 150dp.
        if (helper.getLayoutPosition() <= 1) {
            layoutParams.height = ScreenUtils.dip2px(getContext(), 120);

        } else {
            layoutParams.height = ScreenUtils.dip2px(getContext(), 150);

        }
        (helper.getView(R.id.iv_shop)).setLayoutParams(layoutParams2);

        // A null favor shows as an empty string, and the sales text is the prefix 已售 ("sold")
        // followed by the sale count.
        helper.setText(R.id.tv_good_name, item.getTitle())
                .setText(R.id.tv_haoping, item.getFavor() == null ? "" : item.getFavor())
                .setText(R.id.tv_sale_num, "已售" + item.getSale_num())
                .setText(R.id.tv_distance, item.getDistance());

        Glide.with(getContext()).load(item.getCover())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img).dontAnimate()
                        .centerCrop())
                .into((ImageView) helper.getView(R.id.iv_shop));
    }
}
