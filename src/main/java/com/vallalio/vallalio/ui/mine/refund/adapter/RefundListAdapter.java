/*
 * Binds each refund to one item_refund row: text for name, time, reason, return method, title,
 * unit price, quantity and total, plus a cover image loaded with Glide.
 */
package com.vallalio.vallalio.ui.mine.refund.adapter;

import android.widget.ImageView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.RefundListResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 *  说明：退款列表界面的Adapter
 */
public class RefundListAdapter  extends BaseQuickAdapter<RefundListResultBean, BaseViewHolder> {
    public RefundListAdapter(int layoutResId, List<RefundListResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundListResultBean item) {
        // The return method depends on deliver_type: 1 shows rider pickup at the door, and any
        // other value, such as 0 or 2, shows return by the customer. The other values are joined
        // to their labels as the getters return them.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getCreatetime())
                .setText(R.id.tv_refund_reason, "退款原因：" + item.getReason())
                .setText(R.id.tv_refund_type, "退款方式：" + ((item.getDeliver_type() == 1)?"骑手上门取件" : "自行退件"))
                .setText(R.id.product_title, item.getTitle())
                .setText(R.id.tv_price, "￥" + item.getPrice())
                .setText(R.id.shopnum,"X" + item.getNum())
                .setText(R.id.tv_money,"￥：" + item.getTotal());
        // The default image shows while the cover loads and again if loading fails. dontAnimate
        // skips the fade-in, and ALL caches both the source image and the resized image on disk.
        Glide.with(getContext())
                .load(item.getCover())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop())
                .into((ImageView) helper.getView(R.id.cover));
    }
}
