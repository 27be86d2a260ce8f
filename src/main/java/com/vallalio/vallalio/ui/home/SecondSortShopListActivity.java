/*
 * Shows a paged list of shops for one category, whose id comes from the intent extra "id" and
 * whose title comes from "key_name". initData registers observers on HomeViewModel, sets up a
 * load-more-only refresh layout and an adapter over mDatas, then builds one HomeBottomRequestBean
 * (size 10, type 1, token and coordinates from SPUtils) and requests page 1 behind a loading
 * dialog. Each load-more advances mCurrentPage on that same bean. The success observer appends or
 * replaces rows according to isLoadMore, and the failure observer undoes the advance. Tapping a
 * row opens ShopActivity2 with that shop's id.
 */
package com.vallalio.vallalio.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.HomeBottomRequestBean;
import com.vallalio.vallalio.bean.SecondSortShopListResultBean;
import com.vallalio.vallalio.databinding.ActivitySecondSortShopListBinding;
import com.vallalio.vallalio.ui.home.adapter.SecondSortShopListAdapter;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SecondSortShopListActivity extends BaseActivity<ActivitySecondSortShopListBinding, HomeViewModel> implements View.OnClickListener, OnItemClickListener, OnLoadMoreListener {
    private String title;
    private List<SecondSortShopListResultBean> mDatas;
    private SecondSortShopListAdapter secondSortShopListAdapter;
    /**
     * isLoadMore is true from onLoadMore until the reply or failure arrives, and decides whether a
     * reply appends to or replaces mDatas.
     */
    private boolean isFlush, isLoadMore;
    private HomeBottomRequestBean homeBottomRequestBean;
    /**
     * Pages start at 1. id is the category id and is 0 when the intent has no "id" extra.
     */
    private int mCurrentPage = 1, id;
    @Override
    protected int initLayout() {
        return R.layout.activity_second_sort_shop_list;
    }
    @Override
    protected Class<HomeViewModel> initViewModel() {
        return HomeViewModel.class;
    }
    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        id=getIntent().getIntExtra("id",0);
        title = getIntent().getStringExtra("key_name");
        binding.titleBar.setTitle(title);
        viewModel.baseListSecondShopListBeanMutableLiveData.observe(this, new Observer<BaseListBean<SecondSortShopListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<SecondSortShopListResultBean> baseListBean) {
                // During load-more the new page is appended. Otherwise the reply is the first
                // page, so the list is cleared first.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                } else {
                    mDatas.clear();
                }
                // A null or empty page adds nothing. This also means a load-more past the last
                // page leaves the list as it was.
                if (baseListBean.getList() != null && baseListBean.getList().size() > 0) {
                    mDatas.addAll(baseListBean.getList());
                }
                secondSortShopListAdapter.notifyDataSetChanged();
                // The empty view appears only when the list holds no rows at all, for example when
                // page 1 comes back empty.
                if (mDatas.size() == 0) {
                    secondSortShopListAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        // A failed page ends the load-more and is asked for again by the next pull.
        viewModel.secondShopListFailMutableLiveData.observe(this, aBoolean -> {
            // Only a load-more is rolled back. A failure on the first page leaves mCurrentPage at
            // 1.
            if (isLoadMore) {
                isLoadMore = false;
                mCurrentPage--;
                binding.srl.finishLoadMore();
            }
        });
        // Pull-to-refresh is off, so page 1 is loaded only once, here in initData.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnLoadMoreListener(this);
        // The observers above dereference mDatas and the adapter only when a value arrives. Both
        // are created before the request, which is sent at the end of this method.
        mDatas = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new VerticalDividerItemDecoration());
        secondSortShopListAdapter = new SecondSortShopListAdapter(R.layout.item_search_shop, mDatas);
        binding.rv.setAdapter(secondSortShopListAdapter);
        secondSortShopListAdapter.setOnItemClickListener(this);
        homeBottomRequestBean=new HomeBottomRequestBean();
        homeBottomRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // Ten shops per page, e.g. the third load-more asks for page 4, which covers items 31 to
        // 40.
        homeBottomRequestBean.setSize(10);
        homeBottomRequestBean.setPage(mCurrentPage);
        homeBottomRequestBean.setType(1);
        homeBottomRequestBean.setLatitude((String) SPUtils.get(App.getInstance(), "key_latitude", ""));
        homeBottomRequestBean.setLongitude((String) SPUtils.get(App.getInstance(), "key_longitude", ""));
        homeBottomRequestBean.setCategory_id(id);
        DialogUtils.showDialogForLoading(this, "加载中", true);
        viewModel.getSecondSortShopList(homeBottomRequestBean);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The position indexes mDatas directly, because the adapter was built over this same
            // list.
            startActivity(new Intent(this, ShopActivity2.class).putExtra("id",mDatas.get(position).getId()));
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore=true;
        // The page is advanced before the reply arrives. If the request fails or returns a non-200
        // code, the failure observer steps it back, so the next load-more asks for that page again.
        mCurrentPage++;
        homeBottomRequestBean.setPage(mCurrentPage);
        viewModel.getSecondSortShopList(homeBottomRequestBean);
    }
}
