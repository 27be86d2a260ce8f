/*
 * Binds second-level shop categories to cells. Each cell is a single name view whose selected
 * state, text colour and background all follow the bean's select flag, which the caller sets and
 * refreshes.
 */
package com.vallalio.vallalio.ui.sale.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopCategoryResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Second-level shop categories in a grid. The selected cell is drawn in the shop colour.
 */
public class SecondShopTypeAdapter extends BaseQuickAdapter<ShopCategoryResultBean.Children, BaseViewHolder> {

    public SecondShopTypeAdapter(int layoutResId, @Nullable List<ShopCategoryResultBean.Children> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ShopCategoryResultBean.Children bean) {
        TextView nameTextV = holder.getView(R.id.tv_name);
        nameTextV.setText(bean.getName());
        nameTextV.setSelected(bean.isSelect());
        // Both branches set the text colour and the background explicitly, so a recycled cell
        // never keeps the previous cell's colours. A selected cell gets white text on the shop
        // colour, and an unselected one gets grey text on the page background.
        if (bean.isSelect()) {
            nameTextV.setTextColor(getContext().getResources().getColor(R.color.white));
            nameTextV.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor_shop));
        } else {
            nameTextV.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            nameTextV.setBackgroundColor(getContext().getResources().getColor(R.color.page_bg));
        }
    }
}
