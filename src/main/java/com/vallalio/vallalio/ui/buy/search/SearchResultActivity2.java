/*
 * Shows a single paged list of shops matching a search term, using SearchViewModel for both the
 * first query and later pages. initData reads the term from the "data" extra, registers one
 * LiveData observer, prepares the list and a request bean for ten rows per page, then issues the
 * first request. onLoadMore asks for the next page and sets isLoadMore, which tells the observer
 * to append. searchContent restarts at page 1, so the observer replaces the rows instead. Tapping
 * a row opens the shop screen with that row's id.
 */
package com.vallalio.vallalio.ui.buy.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.SearchListRequestBean;
import com.vallalio.vallalio.bean.SearchListResultBean;
import com.vallalio.vallalio.databinding.ActivitySearchResult2Binding;
import com.vallalio.vallalio.ui.buy.search.adapter.SearchShopListAdapter;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.SoftKeyboardUtil;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页
 */
public class SearchResultActivity2 extends BaseActivity<ActivitySearchResult2Binding, SearchViewModel>
        implements View.OnClickListener, OnItemClickListener, OnLoadMoreListener {

    private String searchContent;
    private SearchShopListAdapter searchShopListAdapter;
    private List<SearchListResultBean> mDatas;
    /**
     * Page last requested; it starts at 1, grows by one per load-more and goes back to 1 on a new
     * search.
     */
    private int mCurrentPage = 1;
    private SearchListRequestBean searchListRequestBean;
    /**
     * Set by onLoadMore and cleared by the observer; it decides whether a result is appended or
     * replaces the list.
     */
    private boolean isLoadMore;
    private boolean isFlush;

    @Override
    protected int initLayout() {
        return R.layout.activity_search_result_2;
    }

    @Override
    protected Class<SearchViewModel> initViewModel() {
        return SearchViewModel.class;
    }

    @Override
    protected void initData() {
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.titleBar.tvSearch.setOnClickListener(this);
        binding.titleBar.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs the same search as the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent();
                    return true;
                }
                return false;
            }
        });
        searchContent = getIntent().getStringExtra("data");
        binding.titleBar.etSearch.setText(searchContent);
        viewModel.searchListResultMutableLiveData.observe(this, new Observer<BaseListBean<SearchListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<SearchListResultBean> bean) {
                // A load-more result ends the footer animation and is appended; any other result,
                // such as the first load or a new search, clears the list before adding.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                } else {
                    mDatas.clear();
                }

                // A null or empty list adds nothing; for a first page this leaves mDatas empty,
                // and the empty view is then set.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    mDatas.addAll(bean.getList());
                }

                searchShopListAdapter.notifyDataSetChanged();

                if (mDatas.size() == 0) {
                    searchShopListAdapter.setEmptyView(R.layout.layout_empty_view);
                }

            }
        });
        // Pull-to-refresh is off; results are paged only by load-more, and new terms go through
        // searchContent.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnLoadMoreListener(this);

        // mDatas is handed to the adapter and filled by the observer, so it must exist before the
        // request at the end of initData.
        mDatas = new ArrayList<>();

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new VerticalDividerItemDecoration());
        searchShopListAdapter = new SearchShopListAdapter(R.layout.item_search_shop, mDatas);
        binding.rv.setAdapter(searchShopListAdapter);
        searchShopListAdapter.setOnItemClickListener(this);

        searchListRequestBean = new SearchListRequestBean();
        // Token, town and city fall back to an empty string when nothing is stored.
        searchListRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        searchListRequestBean.setSize(10);
        searchListRequestBean.setPage(mCurrentPage);
        // Type 2 and order 1 are fixed on this screen; only page and title change afterwards.
        searchListRequestBean.setType(2);
        searchListRequestBean.setOrder(1);
        searchListRequestBean.setTown((String) SPUtils.get(App.getInstance(), "key_town", ""));
        searchListRequestBean.setCity((String) SPUtils.get(App.getInstance(), "key_city", ""));
        searchListRequestBean.setTitle(searchContent);
        // Longitude and latitude are set only when the stored values are non-empty; otherwise the
        // bean keeps its own values.
        if (!TextUtils.isEmpty((String) SPUtils.get(App.getInstance(), "key_longitude", ""))) {
            searchListRequestBean.setLongitude((String) SPUtils.get(App.getInstance(), "key_longitude", ""));
        }
        if (!TextUtils.isEmpty((String) SPUtils.get(App.getInstance(), "key_latitude", ""))) {
            searchListRequestBean.setLatitude((String) SPUtils.get(App.getInstance(), "key_latitude", ""));
        }
        DialogUtils.showDialogForLoading(this, "加载中", true);
        viewModel.getSearchList(searchListRequestBean);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            searchContent();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes mDatas, the same list the adapter was built with.
        startActivity(new Intent(this, ShopActivity2.class)
                .putExtra("id", mDatas.get(position).getId()));
    }

    /**
     * 加载更多时触发
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // Example: after the first page, the next scroll to the bottom requests page 2 with the
        // same title, type and order.
        mCurrentPage += 1;
        searchListRequestBean.setPage(mCurrentPage);
        viewModel.getSearchList(searchListRequestBean);
    }

    /**
     * 开始搜索
     */
    private void searchContent() {
        // Surrounding spaces are trimmed, so blank input shows the toast and sends no request.
        String search = binding.titleBar.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            RxToast.info("请输入搜索内容");
            return;
        }
        SoftKeyboardUtil.hideSoftKeyboard(this);
        // Resetting to page 1 while isLoadMore stays false makes the observer replace the current
        // rows with the new results.
        mCurrentPage = 1;
        searchListRequestBean.setPage(mCurrentPage);
        searchListRequestBean.setTitle(search);
        DialogUtils.showDialogForLoading(this, "加载中", true);
        viewModel.getSearchList(searchListRequestBean);
    }
}
