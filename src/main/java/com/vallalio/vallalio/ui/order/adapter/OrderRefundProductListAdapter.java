/*
 * Lists the products of an order being refunded in a layout the caller supplies. Each row shows
 * the cover, title, price and quantity, plus a selection mark. The mark only reflects each bean's
 * isSelect flag, so the caller must change the flag and refresh the row for a tap to show.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderRefundProdcutListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderRefundProductListAdapter extends BaseQuickAdapter<OrderRefundProdcutListBean, BaseViewHolder> {
    public OrderRefundProductListAdapter(int layout, @Nullable List<OrderRefundProdcutListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundProdcutListBean item) {
        Glide.with(getContext())
                .load(item.getCover())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop()
                )
                .into((ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_count,String.valueOf(item.getNum()));
        // The check view appears only when the adapter reports more than one row; one product
        // hides it because there is nothing to choose between. The selected state is set both ways
        // so a recycled view never keeps a stale mark.
        if(getItemCount() > 1){
            helper.setVisible(R.id.tv_check,true);
            if(item.isSelect()){
                helper.getView(R.id.tv_check).setSelected(true);
            }else {
                helper.getView(R.id.tv_check).setSelected(false);
            }
        }else {
            helper.setGone(R.id.tv_check,true);
        }
    }
}
