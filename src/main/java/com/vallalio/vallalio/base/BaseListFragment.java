/*
 * Base for pull-to-refresh list fragments. initData connects the subclass's adapter and layout
 * manager to the RecyclerView and registers this class for refresh and load-more. A refresh resets
 * the page to 1 and a load-more advances it by one; each sets its flag and then calls requestData.
 * Rows are added to mDatas through setDatas, flushPage redraws the list, and finishFailedRequest
 * rolls back a failed load-more.
 */
package com.vallalio.vallalio.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.databinding.FragmentBaseListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表界面基类Fragment
 *
 * @param <B> 列表项数据类型
 * @param <T> 关联的viewmodel
 */
public abstract class BaseListFragment<B extends BaseBean, T extends ViewModel> extends BaseFragment<FragmentBaseListBinding, T> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Paging starts at page 1. isFlush and isLoadMore are set to true by the callbacks and reset
     * here only by finishFailedRequest.
     */
    protected List<B> mDatas = new ArrayList<>();
    protected BaseQuickAdapter<B, BaseViewHolder> mAdapter;
    protected int mCurrentPage = 1;
    protected boolean isFlush = false;
    protected boolean isLoadMore = false;


    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter<B, BaseViewHolder> initAdapter();

    @Override
    protected int initLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mAdapter = initAdapter();
        // Set before any data arrives so that an empty list shows the placeholder. flushPage sets
        // it again whenever mDatas ends up empty.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        binding.rv.setLayoutManager(getLayoutManager());
        binding.rv.setAdapter(mAdapter);
        binding.srl.setOnRefreshListener(this);
        binding.srl.setOnLoadMoreListener(this);
    }

    protected void flushPage() {
        mAdapter.notifyDataSetChanged();
        if (mDatas.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_view);
        }
    }

    public List<B> getDatas() {
        return mDatas;
    }

    /**
     * Appends rather than replaces, and notifies nothing. After a refresh, mDatas still holds the
     * earlier rows unless a caller clears it first.
     */
    public void setDatas(List<B> datas) {
        mDatas.addAll(datas);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCurrentPage = 1;
        isFlush = true;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mCurrentPage += 1;
        isLoadMore = true;
        requestData();
    }

    /**
     * Ends the refresh or load-more of a request that failed, keeping the rows shown. A failed
     * next page is asked for again by the next load-more.
     */
    protected void finishFailedRequest() {
        if (isLoadMore) {
            mCurrentPage -= 1;
        }
        isFlush = false;
        isLoadMore = false;
        binding.srl.finishRefresh();
        binding.srl.finishLoadMore();
    }

    /**
     * Empty here. Until a subclass supplies the fetch, refresh and load-more only change
     * mCurrentPage and the flags.
     */
    protected void requestData() {

    }
}
