/*
 * Base for pull-to-refresh paged list activities. initData goes full-screen, sets up the title
 * bar, adapter and layout manager, registers this class for refresh and load-more, and builds
 * mRequstBean with the saved token, page 1 and size 10. Refresh and load-more update mCurrentPage
 * and the request's page together before calling requestData. flushData appends results, and
 * finishFailedRequest stops the indicators.
 */
package com.vallalio.vallalio.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.databinding.ActivityBaseRefreshListBinding;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新列表界面基类Activity（带分页的加载）
 *
 * @param <B> 列表项数据类型
 * @param <T> 关联的viewmodel
 */
public abstract class BaseListRefreshActivity<B extends BaseBean, T extends ViewModel> extends BaseActivity<ActivityBaseRefreshListBinding, T> implements OnRefreshListener, OnLoadMoreListener {

    protected List<B> mDatas = new ArrayList<>();
    protected BaseQuickAdapter mAdapter;
    protected BaseListRequestBean mRequstBean;
    protected int mCurrentPage = 1;
    protected boolean isFlush = false;
    protected boolean isLoadMore = false;

    protected abstract String initTitle();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter<B, BaseViewHolder> initAdapter();

    @Override
    protected int initLayout() {
        return R.layout.activity_base_refresh_list;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setTitle(initTitle());
        binding.titleBar.setLeftFinish(this);
        mAdapter = initAdapter();
        binding.rv.setLayoutManager(getLayoutManager());
        binding.rv.setAdapter(mAdapter);
        binding.srl.setOnRefreshListener(this);
        binding.srl.setOnLoadMoreListener(this);
        mRequstBean = new BaseListRequestBean();
        // The token comes from shared preferences under key_token, and is an empty string if none
        // is saved. It is read once here, so a token saved later is not seen.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setPage(mCurrentPage);
        mRequstBean.setSize(10);
    }

    protected void flushData(List<B> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
    }

    /**
     * Ends the refresh or load-more of a request that failed, keeping the rows shown. A failed
     * next page is asked for again by the next load-more.
     */
    protected void finishFailedRequest() {
        // Example: a load-more after page 2 sets page 3. If it fails, this returns mCurrentPage to
        // 2, while mRequstBean keeps page 3 until the next onLoadMore sets it to 3 again.
        if (isLoadMore) {
            mCurrentPage -= 1;
        }
        isFlush = false;
        isLoadMore = false;
        binding.srl.finishRefresh();
        binding.srl.finishLoadMore();
    }

    protected void requestData() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCurrentPage = 1;
        // Keeps mRequstBean's page equal to mCurrentPage, since initData set it only once.
        mRequstBean.setPage(mCurrentPage);
        isFlush = true;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mCurrentPage += 1;
        // Example: after page 1 has loaded, this sets both mCurrentPage and the request's page to
        // 2.
        mRequstBean.setPage(mCurrentPage);
        isLoadMore = true;
        requestData();
    }

}
