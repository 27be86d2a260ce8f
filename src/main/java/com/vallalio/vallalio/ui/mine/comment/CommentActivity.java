/*
 * Lists the user's own comments in a single column with line dividers, and pulls more pages on
 * refresh and load-more. initData sets up the title bar and decoration, and observes the view
 * model's page and failure LiveData. It then requests page 1 with isFlush set. Each page goes to
 * the branch matching the flag set before requestData, so a refresh replaces the rows and a
 * load-more adds to them. This screen registers no item click.
 */
package com.vallalio.vallalio.ui.mine.comment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.CommentListResultBean;
import com.vallalio.vallalio.ui.mine.comment.adapter.CommentListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentActivity extends BaseListRefreshActivity<CommentListResultBean, CommentViewModel> {

    @Override
    protected String initTitle() {
        return "我的评价";
    }

    @Override
    protected Class<CommentViewModel> initViewModel() {
        return CommentViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));

        binding.rv.addItemDecoration(new LineItemDecoration());

        // A refresh clears mDatas, adds the page's rows if there are any, and falls back to the
        // empty layout when none remain. A load-more keeps the rows and shows a "no more data"
        // toast when the page list is null or has no items.
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<CommentListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<CommentListResultBean> bean) {
                if (isFlush) {
                    // Clearing the flag before handling the data means a repeat emission without a
                    // new refresh is not treated as one.
                    isFlush = false;
                    binding.srl.finishRefresh();
                    mDatas.clear();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        flushData(bean.getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    // This runs after flushData, so a first page whose list is null or has zero
                    // items ends with the empty layout shown.
                    if (mDatas.size() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                }
                // Both branches notify the adapter even when nothing was added, which keeps the
                // view in step with mDatas.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        flushData(bean.getList());
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.listFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());

        // Loading starts from page 1 as a refresh, so the first result takes the isFlush branch.
        mCurrentPage = 1;
        mRequstBean.setPage(mCurrentPage);
        isFlush = true;
        requestData();
    }

    @Override
    protected void requestData() {
        viewModel.getCommentList(mRequstBean);
    }

    @Override
    protected BaseQuickAdapter<CommentListResultBean, BaseViewHolder> initAdapter() {
        // The adapter is built over mDatas, the list the observer above clears and fills.
        return new CommentListAdapter(R.layout.item_comment_mine, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

}
