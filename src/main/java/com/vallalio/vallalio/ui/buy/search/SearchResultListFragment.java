/*
 * Backs one page of the search results: a two-column product grid when its adjusted position is 1,
 * otherwise a shop list, reusing the paging fields and helpers of BaseListFragment. initData turns
 * the 0-based page argument into the request type, wires click handling for that layout, observes
 * results and failures, builds the request and starts a refresh. Refresh and load-more results are
 * told apart by isFlush and isLoadMore; a result with neither flag set changes nothing. Sort
 * changes arrive over EventBus from the hosting activity and restart the list at page 1 with the
 * new order.
 */
package com.vallalio.vallalio.ui.buy.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.SearchListRequestBean;
import com.vallalio.vallalio.bean.SearchListResultBean;
import com.vallalio.vallalio.databinding.FragmentBaseListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.buy.search.adapter.SearchProductListAdapter;
import com.vallalio.vallalio.ui.buy.search.adapter.SearchShopListAdapter;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.DividerItemDecoration;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultListFragment extends BaseListFragment<SearchListResultBean, SearchViewModel> implements OnItemChildClickListener, OnItemClickListener {


    /**
     * Page index from the arguments plus one; it is sent as the request type and picks the
     * adapter, layout manager and click handling, with 1 meaning products.
     */
    private int position;
    private SearchListRequestBean searchListRequestBean;
    private String searchContent;
    /**
     * Last sort order received by event, starting at 1; it stays in the request bean for every
     * later page.
     */
    private int order = 1;

    /**
     * Example: getInstance(0, "tea") yields a product grid that searches type 1, while
     * getInstance(1, "tea") yields a shop list searching type 2.
     */
    public static SearchResultListFragment getInstance(int position, String content) {
        SearchResultListFragment f = new SearchResultListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("content", content);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected Class<SearchViewModel> initViewModel() {
        return SearchViewModel.class;
    }

    @Override
    protected void initData() {
        // Registration here is paired with unregister in onDestroyView, so events are handled only
        // while the view exists.
        EventBus.getDefault().register(this);

        position = getArguments().getInt("position", 0);
        // position is shifted to 1-based and set before super.initData(); initAdapter() and
        // getLayoutManager() branch on it, and mAdapter is used only after that call.
        position = position + 1;
        searchContent = getArguments().getString("content");

        super.initData();

        // Products react to a tap on the whole item, while shops react only to taps on the
        // rl_click child view.
        if (position == 1) {
            binding.rv.addItemDecoration(new DividerItemDecoration());
            mAdapter.setOnItemClickListener(this);
        } else {
            binding.rv.addItemDecoration(new LineItemDecoration());
            mAdapter.addChildClickViewIds(R.id.rl_click);
            mAdapter.setOnItemChildClickListener(this);
        }

        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnLoadMoreListener(this);
        viewModel.searchListResultMutableLiveData.observe(this, new Observer<BaseListBean<SearchListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<SearchListResultBean> bean) {
                // A flush clears the rows first and then adds the new page, so a null or empty
                // result leaves the list empty.
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        setDatas(bean.getList());
                    }
                    flushPage();
                }

                // A load-more result is added after the rows already shown; both branches end
                // their own animation and then call flushPage.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        setDatas(bean.getList());
                    }
                    flushPage();
                }

            }
        });

        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.searchListFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());

        // The bean is built once and reused for every request; requestData and OnEvent only change
        // page and order on it.
        searchListRequestBean = new SearchListRequestBean();
        searchListRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        searchListRequestBean.setSize(10);
        searchListRequestBean.setPage(mCurrentPage);
        searchListRequestBean.setType(position);
        searchListRequestBean.setOrder(order);
        searchListRequestBean.setTitle(searchContent);
        if (!TextUtils.isEmpty((String) SPUtils.get(App.getInstance(), "key_longitude", ""))) {
            searchListRequestBean.setLongitude((String) SPUtils.get(App.getInstance(), "key_longitude", ""));
        }
        if (!TextUtils.isEmpty((String) SPUtils.get(App.getInstance(), "key_latitude", ""))) {
            searchListRequestBean.setLatitude((String) SPUtils.get(App.getInstance(), "key_latitude", ""));
        }
        // The first load is left to the refresh layout's autoRefresh rather than a direct
        // view-model call.
        binding.srl.autoRefresh();
    }

    @Override
    protected void requestData() {
        // The page is copied from mCurrentPage on each call, while the order from the last event
        // stays as it was.
        searchListRequestBean.setPage(mCurrentPage);
        viewModel.getSearchList(searchListRequestBean);
    }

    @Override
    protected BaseQuickAdapter<SearchListResultBean, BaseViewHolder> initAdapter() {
        // Adapter and layout manager must agree with position: products use a two-column grid,
        // everything else a single-column list.
        if (position == 1) {
            return new SearchProductListAdapter(R.layout.item_product_search_result, getDatas());
        } else {
            return new SearchShopListAdapter(R.layout.item_search_shop, getDatas());
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        if (position == 1) {
            return new GridLayoutManager(getActivity(), 2);
        } else {
            return new LinearLayoutManager(getActivity());
        }
    }

    /**
     * 接收到消息需要刷新列表
     *
     * @param event 刷新事件，内容为排序方式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // Each registered instance handles only the flag that matches its own type.
        if ("key_flush_search_product_list".equals(event.getFlag()) && position == 1) {
            // Example: content "5" on the product page sets order 5, page 1 and isFlush, so the
            // next result replaces the grid; content that is not an integer makes parseInt throw
            // NumberFormatException.
            isFlush = true;
            mCurrentPage = 1;
            order = Integer.parseInt(event.getContent());
            searchListRequestBean.setOrder(order);
            searchListRequestBean.setPage(mCurrentPage);
            DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
            viewModel.getSearchList(searchListRequestBean);
        } else if ("key_flush_search_shop_list".equals(event.getFlag()) && position != 1) {
            isFlush = true;
            mCurrentPage = 1;
            order = Integer.parseInt(event.getContent());
            searchListRequestBean.setOrder(order);
            searchListRequestBean.setPage(mCurrentPage);
            DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
            viewModel.getSearchList(searchListRequestBean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position parameter here is the tapped row and shadows the field of the same name.
        if (view.getId() == R.id.rl_click) {
            startActivity(new Intent(getActivity(), ShopActivity2.class)
                    .putExtra("id", mDatas.get(position).getId()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // this.position is the page type, while the parameter is the tapped row; only the product
        // page opens product details.
        if (this.position == 1) {
            startActivity(new Intent(getActivity(), ProductDetailActivity.class)
                    .putExtra("id", mDatas.get(position).getId()));
        }
    }
}
