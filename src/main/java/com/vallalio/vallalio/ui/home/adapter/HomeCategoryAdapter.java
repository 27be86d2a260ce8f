/*
 * Fills a list row with a category's name, using the layout resource passed to the constructor;
 * only the name text is set, so every other view in that layout keeps what the layout itself
 * defines.
 */
package com.vallalio.vallalio.ui.home.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.HomeCategoryResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeCategoryAdapter extends BaseQuickAdapter<HomeCategoryResultBean.HomeCategoryBean, BaseViewHolder> {
    public HomeCategoryAdapter(int layoutResId, @Nullable List<HomeCategoryResultBean.HomeCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryResultBean.HomeCategoryBean item) {
        helper.setText(R.id.tv_category_name, item.getName());
    }
}
