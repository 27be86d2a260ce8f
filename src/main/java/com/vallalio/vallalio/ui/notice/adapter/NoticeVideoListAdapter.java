/*
 * Binds each broadcast record to one list row: it toggles a collection marker, fills the title,
 * content and distance texts, and loads a cover image and a preview image through Glide. Both
 * images use the same request options, with full disk caching and a shared default image shown
 * while loading and on failure. The preview's height is set from the row's adapter position before
 * its image loads, so the list's first row gets a different size from the rest.
 */
package com.vallalio.vallalio.ui.notice.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NoticeVideoListAdapter extends BaseQuickAdapter<BroadcastRecordBean, BaseViewHolder> {


    public NoticeVideoListAdapter(int layoutResId, List<BroadcastRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BroadcastRecordBean item) {
        // The marker shows only when the collection flag equals 2, and is hidden for any other
        // value.
        if (item.getIs_collection() == 2) {
            helper.setGone(R.id.tv_is_collect, false);
        } else {
            helper.setGone(R.id.tv_is_collect, true);
        }

        // The distance text is a fixed label followed by the raw distance value, with no
        // formatting or unit added here.
        helper.setText(R.id.tv_shop_name, item.getTitle())
                .setText(R.id.tv_desc, item.getContent())
                .setText(R.id.tv_distance, "距您"+item.getDistance());

        Glide.with(getContext()).load(item.getCover())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop())
                .into((ImageView) helper.getView(R.id.iv_shop_cover));


        // The first item gets a shorter video preview than the rest
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.iv_fengmian).getLayoutParams();
        // Both branches assign a height, so a recycled holder that once sat at position 0 is reset
        // to 200dp when it is rebound elsewhere.
        if (helper.getLayoutPosition() == 0) {
            layoutParams.height = ScreenUtils.dip2px(getContext(), 150.0F);
        }else {
            layoutParams.height = ScreenUtils.dip2px(getContext(), 200.0F);
        }

        // The params object is changed in place and then set back, so the view takes the new
        // height.
        helper.getView(R.id.iv_fengmian).setLayoutParams(layoutParams);

        // The stored address is appended to a fixed base URL, so it must be a relative path
        // without a leading host.
        Glide.with(getContext()).load("http://media.example/" + item.getVideo_addr())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop())
                .into((ImageView) helper.getView(R.id.iv_fengmian));
    }

}
