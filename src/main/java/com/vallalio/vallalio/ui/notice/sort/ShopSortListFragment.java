/*
 * Pages through shops of one sort type, chosen by tab position, and opens a shop when a row is
 * tapped. initData builds a single request bean that every requestData call reuses, changing only
 * its page. Results come back through the view model's live data, where the isFlush and isLoadMore
 * flags decide whether the page replaces or extends the rows.
 */
package com.vallalio.vallalio.ui.notice.sort;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.LocationTypeListRequestBean;
import com.vallalio.vallalio.bean.ShopSortResultBean;
import com.vallalio.vallalio.ui.notice.sort.adapter.ShopSortListAdapter;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShopSortListFragment extends BaseListFragment<ShopSortResultBean, ShopSortViewModel> implements OnItemChildClickListener {
    private int mType;

    /**
     * The position is stored in the arguments so it survives recreation of the fragment; initData
     * reads it back.
     */
    public static ShopSortListFragment getInstance(int position) {
        ShopSortListFragment fragment = new ShopSortListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected Class<ShopSortViewModel> initViewModel() {
        return ShopSortViewModel.class;
    }

    private LocationTypeListRequestBean mBean;

    @Override
    protected void initData() {
        super.initData();
        // Types start at 1, so tab 0 requests type 1 and tab 2 requests type 3; a missing argument
        // gives type 1.
        mType = getArguments().getInt("position", 0) + 1;
        binding.rv.addItemDecoration(new LineItemDecoration());
        mAdapter.addChildClickViewIds(R.id.rl_click);
        mAdapter.setOnItemChildClickListener(this);
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<ShopSortResultBean>>() {
            @Override
            public void onChanged(BaseListBean<ShopSortResultBean> listBean) {
                // A refresh clears the rows before adding the new page, so an empty result leaves
                // the list empty rather than showing stale rows.
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if (listBean.getList() != null && listBean.getList().size() > 0) {
                        setDatas(listBean.getList());
                    }
                    flushPage();
                }
                // A load-more appends to the rows; an empty or null page shows a no-more-data
                // toast and leaves the rows as they were.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (listBean.getList() != null && listBean.getList().size() > 0) {
                        setDatas(listBean.getList());
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                    flushPage();
                }
            }
        });
        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.listFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        // requestData dereferences mBean, so the bean is built here before autoRefresh starts the
        // first request.
        mBean = new LocationTypeListRequestBean();
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mBean.setType(mType);
        mBean.setPage(mCurrentPage);
        mBean.setSize(10);
        // Coordinates are attached only when a stored longitude is non-empty; otherwise the
        // request goes out without them.
        if (!TextUtils.isEmpty((String) SPUtils.get(App.getInstance(), "key_longitude", ""))) {
            mBean.setLongitude((String) SPUtils.get(App.getInstance(), "key_longitude", ""));
            mBean.setLatitude((String) SPUtils.get(App.getInstance(), "key_latitude", ""));
        }
        binding.srl.autoRefresh();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The page is copied into the shared bean on each request, so refresh and load-more both
        // ask for the current page.
        mBean.setPage(mCurrentPage);
        viewModel.getShopSortList(mBean);
    }

    @Override
    protected BaseQuickAdapter<ShopSortResultBean, BaseViewHolder> initAdapter() {
        return new ShopSortListAdapter(R.layout.item_shop_sort, getDatas());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.rl_click) {
            // The shop id comes from mDatas at the tapped position and is passed as "id".
            startActivity(new Intent(getActivity(), ShopActivity2.class).putExtra("id", mDatas.get(position).getId()));
        }
    }
}
