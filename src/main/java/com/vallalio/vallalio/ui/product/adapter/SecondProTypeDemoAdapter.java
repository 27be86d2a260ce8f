/*
 * Lists third-level template categories by writing each bean's title into tv_title. The row layout
 * is passed in by the caller, so that layout must contain a view with this id; only the title is
 * bound here, and selection or clicks are left to whatever the screen attaches to the adapter.
 */
package com.vallalio.vallalio.ui.product.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductTypeDemoListResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Right-hand list of the template dialog: the category names of the selected second level.
 */
public class SecondProTypeDemoAdapter extends BaseQuickAdapter<ProductTypeDemoListResultBean.ProductTypeDemoThirdBean, BaseViewHolder> {

    public SecondProTypeDemoAdapter(int layoutResId, @Nullable List<ProductTypeDemoListResultBean.ProductTypeDemoThirdBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProductTypeDemoListResultBean.ProductTypeDemoThirdBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
    }
}
