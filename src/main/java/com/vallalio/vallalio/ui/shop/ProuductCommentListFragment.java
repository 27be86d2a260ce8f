/*
 * Shows one category of comments for a product as a paged, refreshable list. The tab position and
 * product id travel in the fragment arguments. They become the request's type and id. Each reply
 * arrives through the view model's LiveData. The observer uses the base class's isFlush and
 * isLoadMore flags to decide whether the reply replaces the rows or appends to them.
 */
package com.vallalio.vallalio.ui.shop;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.AllCommentResultBean;
import com.vallalio.vallalio.bean.CommentListResultBean;
import com.vallalio.vallalio.bean.TypeAndIdListRequestBean;
import com.vallalio.vallalio.ui.shop.adapter.AllCommentListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ProuductCommentListFragment extends BaseListFragment<CommentListResultBean, ShopViewModel> {
    /**
     * Comment type sent to the server: the tab position plus one.
     */
    private int position;
    private TypeAndIdListRequestBean mBean;
    private int id;

    /**
     * Arguments are used instead of constructor parameters, so the values are restored when the
     * system recreates the fragment.
     */
    public static ProuductCommentListFragment getInstance(int position, int id) {
        ProuductCommentListFragment fragment = new ProuductCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<ShopViewModel> initViewModel() {
        return ShopViewModel.class;
    }

    @Override
    protected void initData() {
        // Tab index 0 maps to type 1, index 1 to type 2, and so on.
        position = getArguments().getInt("position", 0) + 1;
        id = getArguments().getInt("id", 0);
        super.initData();
        binding.rv.addItemDecoration(new VerticalDividerItemDecoration());
        viewModel.allCommentResultBeanMutableLiveData.observe(this, new Observer<AllCommentResultBean>() {
            @Override
            public void onChanged(AllCommentResultBean commentResultBean) {
                // A refresh clears the old rows first, so an empty reply leaves the list empty
                // rather than stale.
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if (commentResultBean.getList() != null && commentResultBean.getList().size() > 0)
                        setDatas(commentResultBean.getList());
                    flushPage();
                }
                // On load-more, a null or empty reply appends nothing and shows a "no more data"
                // toast.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (commentResultBean.getList() != null && commentResultBean.getList().size() > 0)
                        setDatas(commentResultBean.getList());
                    else
                        RxToast.info("没有更多数据了");
                    flushPage();
                }
            }
        });
        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.commentListFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        // The request bean is built before autoRefresh runs, because requestData reads mBean and
        // would fail if it were still null.
        mBean = new TypeAndIdListRequestBean();
        // The stored token is read with an empty string as the default.
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // Pages are requested ten comments at a time.
        mBean.setSize(10);
        mBean.setPage(mCurrentPage);
        mBean.setId(id);
        binding.srl.autoRefresh();
    }

    @Override
    protected void requestData() {
        // Page and type are set again on every call, because mCurrentPage changes between a
        // refresh and a load-more.
        mBean.setPage(mCurrentPage);
        mBean.setType(position);
        viewModel.getAllCommentList(mBean);
    }

    @Override
    protected BaseQuickAdapter<CommentListResultBean, BaseViewHolder> initAdapter() {
        return new AllCommentListAdapter(R.layout.item_comment_mine, getDatas());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
