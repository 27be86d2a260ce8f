/*
 * Shows riders with name, score, completion rate and avatar, and marks at most one row as chosen.
 * The choice is held as an adapter position in mSelectPosition, which starts at -1 for none.
 * setSelectPosition stores a new position and rebinds every row, and convert selects the iv view
 * only on the row whose position matches.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderRiderBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderRiderListAdapter extends BaseQuickAdapter<OrderRiderBean, BaseViewHolder> {
    private int mSelectPosition;

    public OrderRiderListAdapter(@Nullable List<OrderRiderBean> data) {
        super(R.layout.item_order_rider_list, data);
        mSelectPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRiderBean item) {
        // Builds the rate line. For example, score 4.8 and rate 95 give 评分：4.8   成单率：95% (score,
        // completion rate).
        helper.setText(R.id.tv_name,item.getUsername())
                .setText(R.id.tv_rate,"评分："+item.getScore()+ "   成单率："+item.getRate() + "%");
        Glide.with(getContext())
                .load(item.getHeadimg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop()
                )
                .into((ImageView) helper.getView(R.id.cover));
        // The selected state is set in both branches, so a recycled view does not carry over the
        // mark from another rider.
        if(helper.getAdapterPosition() == mSelectPosition){
            helper.getView(R.id.iv).setSelected(true);
        }else {
            helper.getView(R.id.iv).setSelected(false);
        }
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        // A full refresh rebinds both the previously chosen row and the new one. Passing -1, or
        // any position no row has, clears every mark.
        notifyDataSetChanged();
    }
}
