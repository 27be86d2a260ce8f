/*
 * Draws a vertical list of category titles. The selected title is bold and coloured, sits on a
 * white background and shows the select icon. Unselected rows are grey on the page background,
 * except the rows directly before and after the selected one, which get one of two background
 * drawables. A row's look depends on its neighbours' isSelect flags, so after a selection change
 * the rows next to the old and new selections must be rebound too.
 */
package com.vallalio.vallalio.ui.shop.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopProductTypeAdapter extends BaseQuickAdapter<ShopProductTypeAndDataBean, BaseViewHolder> {
    public ShopProductTypeAdapter(int layoutResId, @Nullable List<ShopProductTypeAndDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProductTypeAndDataBean item) {
        TextView typeTitle = helper.getView(R.id.tv_first_name);
        typeTitle.setText(item.getTitle());
        if (item.isSelect()) {
            typeTitle.setTextColor(getContext().getResources().getColor(R.color.mainColor));
            typeTitle.setTypeface(null, Typeface.BOLD);
            helper.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.white));
            helper.setVisible(R.id.iv_select, true);
        } else {
            // items next to the selected one get rounded corners facing it
            int i = helper.getLayoutPosition();
            if (i == 0) {
                // Example: with three items and item 1 selected, row 0 gets the topbottom drawable
                // and row 2 the topright one.
                if (getData().size() > 1 && getData().get(1).isSelect()) {
                    helper.getView(R.id.root).setBackgroundResource(R.drawable.bg_solid_pagebg_topbottom10);
                } else {
                    helper.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.page_bg));
                }
            } else if (i == getData().size() - 1) {
                if (getData().get(getData().size() - 2).isSelect()) {
                    helper.getView(R.id.root).setBackgroundResource(R.drawable.bg_solid_pagebg_topright10);
                } else {
                    helper.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.page_bg));
                }
            } else {
                // The previous row is checked first, so a row between two selected rows takes the
                // topright drawable.
                if (getData().get(i - 1).isSelect()) {
                    helper.getView(R.id.root).setBackgroundResource(R.drawable.bg_solid_pagebg_topright10);
                } else if (getData().get(i + 1).isSelect()) {
                    helper.getView(R.id.root).setBackgroundResource(R.drawable.bg_solid_pagebg_topbottom10);
                } else {
                    helper.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.page_bg));
                }
            }
            typeTitle.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            typeTitle.setTypeface(null, Typeface.NORMAL);
            helper.setVisible(R.id.iv_select, false);
        }
    }
}
