/*
 * Renders second-level type entries where a bean's isSelect flag alone decides the row's look. A
 * selected row has its title in the selected state, a white background and a visible check icon.
 * Any other row uses the page background with the icon hidden. Code that changes the flag must
 * rebind the affected rows for the change to show.
 */
package com.vallalio.vallalio.ui.product.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductTypeDemoListResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FirstProTypeDemoAdapter extends BaseQuickAdapter<ProductTypeDemoListResultBean.ProductTypeDemoSecondBean, BaseViewHolder> {

    public FirstProTypeDemoAdapter(int layoutResId, @Nullable List<ProductTypeDemoListResultBean.ProductTypeDemoSecondBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProductTypeDemoListResultBean.ProductTypeDemoSecondBean bean) {
        holder.setText(R.id.tv_first_name, bean.getTitle());

        // Both branches set the title state, the background and the icon, so a recycled row never
        // keeps the previous item's selection look.
        if(bean.isSelect()){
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
