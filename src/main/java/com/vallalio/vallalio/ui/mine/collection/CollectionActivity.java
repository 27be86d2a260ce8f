/*
 * Shows the user's collected products as a two-column grid with pull-to-refresh and paged
 * load-more. initData sets up the title bar, the item dividers and item clicks, then observes the
 * view model's page and failure LiveData before it asks for page 1 as a refresh. A page result
 * takes the branch that matches the isFlush or isLoadMore flag set before requestData. A refresh
 * replaces the rows and a load-more adds to them. Tapping a cell opens the product detail screen
 * for that item.
 */
package com.vallalio.vallalio.ui.mine.collection;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.CollectionListResultBean;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.widget.decoration.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CollectionActivity extends BaseListRefreshActivity<CollectionListResultBean, CollectionViewModel> implements OnItemClickListener {

    @Override
    protected String initTitle() {
        return "我的收藏";
    }

    @Override
    protected Class<CollectionViewModel> initViewModel() {
        return CollectionViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));

        binding.rv.addItemDecoration(new DividerItemDecoration());

        mAdapter.setOnItemClickListener(this);

        // The flag set before the request picks the branch. A refresh drops the old rows and adds
        // the new page. A load-more keeps the rows and shows a "no more data" toast when the page
        // list is null or has no items.
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<CollectionListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<CollectionListResultBean> bean) {
                if (isFlush) {
                    // The flag is cleared first, so a later emission with no new refresh request
                    // is not handled as a refresh again.
                    isFlush = false;
                    binding.srl.finishRefresh();
                    mDatas.clear();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        flushData(bean.getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    // This is checked after flushData, so a first page whose list is null or has
                    // zero items leaves mDatas empty and shows the empty layout in its place.
                    if (mDatas.size() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                }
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

        // The first load starts at page 1 with isFlush set, so its result goes through the refresh
        // branch.
        mCurrentPage = 1;
        mRequstBean.setPage(mCurrentPage);
        isFlush = true;
        requestData();
    }

    @Override
    protected void requestData() {
        viewModel.getCollectionList(mRequstBean);
    }

    @Override
    protected BaseQuickAdapter<CollectionListResultBean, BaseViewHolder> initAdapter() {
        // The adapter is built over mDatas, the same list the observer above clears and fills.
        return new CollectionListAdapter(R.layout.item_shop_product, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes mDatas directly, and the item's id goes to the detail screen as the
        // "id" extra.
        startActivity(new Intent(this, ProductDetailActivity.class).putExtra("id", mDatas.get(position).getId()));
    }
}
