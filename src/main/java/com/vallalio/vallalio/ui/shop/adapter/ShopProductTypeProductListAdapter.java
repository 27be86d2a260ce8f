/*
 * Lists the products of every category in one flat list and supplies sticky section headers keyed
 * by each product's category id. Header titles come from a separate category list, matched by id.
 * The flag set through setStatus decides whether in-stock rows show quantity controls. Within
 * those controls, the minus button and count appear only once the item's quantity is above zero.
 */
package com.vallalio.vallalio.ui.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.vallalio.vallalio.widget.decoration.sticky.StickyRecyclerHeadersAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopProductTypeProductListAdapter extends BaseQuickAdapter<ShopProductTypeAndDataBean.Children, BaseViewHolder> implements StickyRecyclerHeadersAdapter<BaseViewHolder> {
    /**
     * This category list is used only to look up header titles by id.
     */
    private final List<ShopProductTypeAndDataBean> mDatas;
    /**
     * It starts false, so the quantity controls stay hidden until setStatus(true) is called.
     */
    private boolean isOpen;

    public ShopProductTypeProductListAdapter(int layoutResId, @Nullable List<ShopProductTypeAndDataBean> list, @Nullable List<ShopProductTypeAndDataBean.Children> data) {
        super(layoutResId, data);
        this.mDatas = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProductTypeAndDataBean.Children item) {
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_kucun, "库存" + item.getSupply());
        Glide.with(getContext()).load(item.getCover()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate().centerCrop())
                .into((ImageView) helper.getView(R.id.iv_cover));
        // The controls need both the open flag and a positive supply. A zero supply hides the
        // whole control group even while the flag is open.
        if (isOpen && item.getSupply()>0) {
            helper.setVisible(R.id.ll_handle, true);
            // A zero quantity hides the minus button and the count. Any other quantity shows both,
            // with the number as text.
            if (item.getNum() == 0) {
                helper.setGone(R.id.iv_reduce, true).setGone(R.id.tv_num, true);
            } else {
                helper.setVisible(R.id.iv_reduce, true).setVisible(R.id.tv_num, true).setText(R.id.tv_num, String.valueOf(item.getNum()));
            }
        } else {
            helper.setGone(R.id.ll_handle, true);
        }

    }

    @Override
    public long getHeaderId(int position) {
        // Rows that return the same category id share a sticky header. An empty list returns -1
        // instead of reading an item.
        if (getData() != null && getData().size() > 0) {
            return getItem(position).getCategory();
        } else {
            return -1L;
        }
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_sticky_shoptype_title, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        // This is a linear search over the categories for a matching id. Example: with category
        // ids 3 and 7, an item in category 7 gets the second title. If no id matches, the header
        // shows an empty string.
        int category = getItem(position).getCategory();
        String title = "";
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getId() == category) {
                title = mDatas.get(i).getTitle();
                break;
            }
        }
        holder.setText(R.id.tv_first_name, title);

    }

    public void setStatus(boolean isOpen) {
        // notifyDataSetChanged rebinds every visible row, so the controls appear or disappear at
        // once.
        this.isOpen = isOpen;
        notifyDataSetChanged();
    }
}
