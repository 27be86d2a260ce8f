/*
 * One page of the product list for a tab: the fragment's argument index plus one becomes the
 * request type, and an order value starting at 7 is sent with each request. Paging state such as
 * mCurrentPage, isFlush, isLoadMore and mDatas is inherited from BaseListFragment. This class
 * fills one reused request bean, sends it from requestData with the current page, and replaces or
 * appends rows when a result arrives. A flush event may carry a new numeric order and always
 * starts an auto refresh, and each result is also handed to the host when the host is
 * ProductManageActivity.
 */
package com.vallalio.vallalio.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.ProductManageRequestBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.product.adapter.ProductManageListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductManageListFragment extends BaseListFragment<ProductManageResultBean.ListBean, ProductManageViewModel> implements OnItemChildClickListener {

    /**
     * Argument index plus one, so tab argument 0 requests type 1.
     */
    private int position;
    /**
     * Replaced only by a flush event whose content is all digits.
     */
    private int order = 7;
    /**
     * Built once in initData; requestData only updates its page before each request.
     */
    private ProductManageRequestBean mBean;

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    /**
     * The index is kept in the arguments so it survives recreation, and initData reads it back
     * with a default of 0.
     */
    public static ProductManageListFragment getInstance(int position) {
        ProductManageListFragment fragment = new ProductManageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        position = getArguments().getInt("position", 0) + 1;
        binding.rv.addItemDecoration(new LineItemDecoration());
        // Only the tv_edit child reports clicks, and it is handled in onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.tv_edit);
        mAdapter.setOnItemChildClickListener(this);
        viewModel.productManageResultBeanMutableLiveData.observe(this, new Observer<ProductManageResultBean>() {
            @Override
            public void onChanged(ProductManageResultBean productManageResultBean) {
                // The whole result is handed to the host only when the host is a
                // ProductManageActivity.
                if (getActivity() instanceof ProductManageActivity) {
                    ((ProductManageActivity) getActivity()).setTitleData(productManageResultBean);
                }

                // On a refresh the old rows are cleared before setDatas adds the new page.
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if (productManageResultBean.getList() != null && productManageResultBean.getList().size() > 0) {
                        setDatas(productManageResultBean.getList());
                    }
                    flushPage();
                }

                // An empty page keeps the rows already shown and only shows a toast.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (productManageResultBean.getList() != null && productManageResultBean.getList().size() > 0) {
                        setDatas(productManageResultBean.getList());
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                    flushPage();
                }
            }
        });
        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.productListFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        mBean = new ProductManageRequestBean();
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mBean.setSize(10);
        mBean.setPage(mCurrentPage);
        mBean.setType(position);
        mBean.setOrder(order);
        // The first page is requested through the refresh layout's auto refresh rather than by a
        // direct call.
        binding.srl.autoRefresh();
    }
    @Override
    protected void requestData() {
        // Syncs the page so the reused bean always carries the current page number.
        mBean.setPage(mCurrentPage);
        viewModel.getProductList(mBean);
    }

    @Override
    protected BaseQuickAdapter<ProductManageResultBean.ListBean, BaseViewHolder> initAdapter() {
        return new ProductManageListAdapter(R.layout.item_product_manage, getDatas());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("key_product_manage_list_flush".equals(event.getFlag())) {
            // The empty check is needed because isDigitsOnly accepts an empty string. Content "3"
            // sets order 3, while "true", "false" or null leave the order unchanged.
            if (!TextUtils.isEmpty(event.getContent()) && TextUtils.isDigitsOnly(event.getContent())) {
                order = Integer.parseInt(event.getContent());
                mBean.setOrder(order);
            }
            // Every flush event refreshes, whether or not the order changed.
            binding.srl.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv_edit) {
            // Opens the editor on the row whose edit button was clicked, passing its bean under
            // "data".
            startActivity(new Intent(getActivity(), AddOrUpdateProductActivity.class).putExtra("data", mDatas.get(position)));
        }
    }
}
