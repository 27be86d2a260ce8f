/*
 * Shows each product category as a row with its title and its total product count after the 总商品数：
 * label, for example 总商品数：12, built from the same ListBean as the product management list.
 */
package com.vallalio.vallalio.ui.product.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProductTypeListAdapter extends BaseQuickAdapter<ProductManageResultBean.ListBean, BaseViewHolder> {

    public ProductTypeListAdapter(int layoutResId, @Nullable List<ProductManageResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProductManageResultBean.ListBean bean) {
        holder.setText(R.id.tv_name, bean.getTitle())
                .setText(R.id.tv_desc, "总商品数："+bean.getProduct_num()+"");
    }
}
