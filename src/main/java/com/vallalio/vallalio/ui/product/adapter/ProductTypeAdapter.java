/*
 * Draws a vertical list of product categories. The selected row is white, with a check icon and
 * main-colour text, while unselected rows use the page background and grey text. An unselected row
 * picks its background shape from whether its neighbours are selected. After the selection
 * changes, the rows next to the old and new selection must be rebound too, or they keep their old
 * shape.
 */
package com.vallalio.vallalio.ui.product.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProductTypeAdapter extends BaseQuickAdapter<ProductManageResultBean.ListBean, BaseViewHolder> {

    public ProductTypeAdapter(int layoutResId, @Nullable List<ProductManageResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProductManageResultBean.ListBean bean) {

        TextView titleTextV = holder.getView(R.id.tv_first_name);
        titleTextV.setText(bean.getTitle());

        TextView numTextV = holder.getView(R.id.tv_num);
        // The product count is wrapped in brackets, so 7 becomes (7).
        numTextV.setText("("+String.valueOf(bean.getProduct_num())+")");

        if(bean.isIfSelect()){
            titleTextV.setTextColor(getContext().getResources().getColor(R.color.mainColor));
            numTextV.setTextColor(getContext().getResources().getColor(R.color.mainColor));

            holder.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.setVisible(R.id.iv_select, true);
        } else {
            // Layout position decides which neighbours exist: row 0 has only a next row and the
            // last row only a previous one. For example, with three rows and row 1 selected, row 0
            // gets bg_solid_pagebg_topbottom10, row 2 gets bg_solid_pagebg_topright10, and rows
            // without a selected neighbour keep the plain page background.
            int itemPos = holder.getLayoutPosition();
            // A one-item list lands in this branch, and the bounds check stops it from reading
            // past the end of the data.
            if(itemPos == 0){//最上面
                if(itemPos + 1 < getData().size() && getData().get(itemPos+1).isIfSelect()){//下面一个是已选择的，上面要左右圆角
                    holder.getView(R.id.root).setBackgroundResource(R.drawable.bg_solid_pagebg_topbottom10);
                } else {
                    holder.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.page_bg));
                }
            } else if(itemPos == (getData().size()-1)){//最底下
                if(getData().get(getData().size()-2).isIfSelect()){//上面一个是已选择，自己要右上圆角
                    holder.getView(R.id.root).setBackgroundResource(R.drawable.bg_solid_pagebg_topright10);
                } else {
                    holder.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.page_bg));
                }
            } else {//中间项
                // The row above is checked first, so if both neighbours were selected, the
                // top-right drawable would be used.
                if(getData().get(itemPos-1).isIfSelect()){//上面一个是已选择，自己要右上圆角
                    holder.getView(R.id.root).setBackgroundResource(R.drawable.bg_solid_pagebg_topright10);
                } else if(getData().get(itemPos+1).isIfSelect()) {//下面一个是已选择的，上面要左右圆角
                    holder.getView(R.id.root).setBackgroundResource(R.drawable.bg_solid_pagebg_topbottom10);
                } else {
                    holder.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.page_bg));
                }
            }

            titleTextV.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            numTextV.setTextColor(getContext().getResources().getColor(R.color.color_999999));

            holder.setVisible(R.id.iv_select, false);
        }
    }
}
