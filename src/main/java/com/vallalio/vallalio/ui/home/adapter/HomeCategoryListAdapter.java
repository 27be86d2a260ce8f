/*
 * Renders each top-level category as a row with its name and a nested five-column grid of its
 * children, drawn by SecondCategoryAdapter. Inner adapters are built once per layout position and
 * kept in a SparseArray, so a recycled row view is given back the adapter for its position instead
 * of a new one.
 */
package com.vallalio.vallalio.ui.home.adapter;

import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.HomeCategoryResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeCategoryListAdapter extends BaseQuickAdapter<HomeCategoryResultBean.HomeCategoryBean, BaseViewHolder> {
    /**
     * Inner adapter per layout position; entries are only ever added, so a position keeps the
     * first adapter built for it.
     */
    private SparseArray<BaseQuickAdapter> map = new SparseArray<>();

    public HomeCategoryListAdapter(int layoutResId, @Nullable List<HomeCategoryResultBean.HomeCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryResultBean.HomeCategoryBean item) {
        helper.setText(R.id.tv_category_name, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv);

        // First bind at this position: set up the grid, build the adapter from this item's
        // children and cache it.
        if (map.get(helper.getLayoutPosition()) == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            SecondCategoryAdapter mAdapter = new SecondCategoryAdapter(R.layout.item_home_category, item.getChildren());
            recyclerView.setAdapter(mAdapter);
            map.put(helper.getLayoutPosition(), mAdapter);
        } else if (recyclerView.getAdapter() != map.get(helper.getLayoutPosition())) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            }
            recyclerView.setAdapter(map.get(helper.getLayoutPosition()));
        }

        // Runs on every bind, refreshing the cached adapter, which still shows the child list it
        // was built with.
        map.get(helper.getLayoutPosition()).notifyDataSetChanged();

    }
}
