/*
 * Binds first-level shop categories to rows, showing each name and styling the row from the bean's
 * select flag. The caller owns the flags, so the highlighted row moves only when the caller
 * changes which bean is selected and refreshes the adapter.
 */
package com.vallalio.vallalio.ui.sale.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopCategoryResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * First-level shop categories. The selected row is white with a tick; the others use the page
 * background.
 */
public class FirstShopTypeAdapter extends BaseQuickAdapter<ShopCategoryResultBean, BaseViewHolder> {

    public FirstShopTypeAdapter(int layoutResId, @Nullable List<ShopCategoryResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ShopCategoryResultBean bean) {
        holder.setText(R.id.tv_first_name, bean.getName());

        // Both branches set the text state, the background and the tick, because recycled rows
        // keep the previous row's look. For example, a holder reused from a selected row would
        // otherwise stay white and keep its tick.
        if (bean.isSelect()) {
            holder.getView(R.id.tv_first_name).setSelected(true);
            holder.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.setVisible(R.id.iv_select, true);
        } else {
            holder.getView(R.id.tv_first_name).setSelected(false);
            holder.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.page_bg));
            holder.setVisible(R.id.iv_select, false);
        }
    }
}
