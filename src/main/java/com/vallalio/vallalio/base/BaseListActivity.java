/*
 * Base for paged list activities. initData makes the screen full-screen, sets the title bar text
 * and back action, and attaches the subclass's adapter and layout manager to the RecyclerView. It
 * also builds mRequstBean with the saved token, page 1 and a page size of 10. flushData appends
 * one page of results to mDatas and skips null; nothing here notifies mAdapter.
 */
package com.vallalio.vallalio.base;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.databinding.ActivityBaseListBinding;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表界面基类Activity（不是下拉刷新的，带分页的list列表界面）
 *
 * @param <B> 列表项数据类型
 * @param <T> 关联的viewmodel
 */
public abstract class BaseListActivity<B extends BaseBean, T extends ViewModel> extends BaseActivity<ActivityBaseListBinding, T> {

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
        return R.layout.activity_base_list;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setTitle(initTitle());
        binding.titleBar.setLeftFinish(this);
        mAdapter = initAdapter();
        binding.rv.setLayoutManager(getLayoutManager());
        binding.rv.setAdapter(mAdapter);
        mRequstBean = new BaseListRequestBean();
        // The token is read from shared preferences under key_token, and is an empty string when
        // none is saved. It is read only once, so a token saved later is not picked up by this
        // bean.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setPage(mCurrentPage);
        mRequstBean.setSize(10);
    }

    protected void flushData(List<B> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
    }
}
