/*
 * Binds one selectable product row: each bind writes the item's title and price, loads its cover
 * through Glide into a center-cropped image with the default image shown while loading and on
 * failure, and sets the check mark's selected state from the item's selection flag.
 */
package com.vallalio.vallalio.ui.notice.broadcast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectBroadcastProductListAdapter extends BaseQuickAdapter<ProductManageResultBean.ListBean, BaseViewHolder> {

    public SelectBroadcastProductListAdapter(int layoutResId, @Nullable List<ProductManageResultBean.ListBean> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProductManageResultBean.ListBean bean) {
        holder.setText(R.id.tv_title,bean.getTitle())
                .setText(R.id.tv_price,bean.getPrice());
        Glide.with(getContext()).load(bean.getCover()).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate()
                .centerCrop()).into((ImageView) holder.getView(R.id.iv_cover));
        // Both branches set the state explicitly because row views are reused; setting it only
        // when true would leave a recycled row checked for an unselected item.
        if (bean.isIfSelect()){
            holder.getView(R.id.tv_check).setSelected(true);
        } else {
            holder.getView(R.id.tv_check).setSelected(false);
        }
    }
}
