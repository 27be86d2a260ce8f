/*
 * Screen that lists the user's products and lets them pick exactly two for a broadcast, returning
 * the picks to the caller as the activity result. initData styles the title bar, hooks item taps
 * and the confirm icon, observes the product list LiveData and requests the first page using the
 * stored token. Tapping a row toggles its selection flag and keeps a running count plus a list of
 * selected items in step, with the count capped at two. The confirm icon returns the list only
 * when it holds two items.
 */
package com.vallalio.vallalio.ui.notice.broadcast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListActivity;
import com.vallalio.vallalio.bean.ProductManageRequestBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.databinding.ActivityBaseListBinding;
import com.vallalio.vallalio.ui.notice.broadcast.adapter.SelectBroadcastProductListAdapter;
import com.vallalio.vallalio.ui.product.ProductManageViewModel;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class SelectBroadcastProductActivity extends BaseListActivity<ProductManageResultBean.ListBean, ProductManageViewModel> implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener {


    /**
     * Request built once in initData; it holds the token, page size and sort options for the
     * product query.
     */
    private ProductManageRequestBean mBean;

    /**
     * Tracks the size of mSelectDatas and caps new selections at 2.
     */
    private int mSelectCount;


    /**
     * Returned to the caller in the result Intent under the "data" key.
     */
    private ArrayList<ProductManageResultBean.ListBean> mSelectDatas = new ArrayList<>();

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();


        ((ActivityBaseListBinding) binding).titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        ((ActivityBaseListBinding) binding).titleBar.setRightIcon(R.mipmap.icon_sure);
        ((ActivityBaseListBinding) binding).titleBar.ivRight.setOnClickListener(this);
        ((ActivityBaseListBinding) binding).rv.addItemDecoration(new LineItemDecoration());

        mAdapter.setOnItemClickListener(this);
        viewModel.productManageResultBeanMutableLiveData.observe(this, new Observer<ProductManageResultBean>() {
            @Override
            public void onChanged(ProductManageResultBean productManageResultBean) {
                // Each emission goes through the base class's flushData into mDatas; the empty
                // view is attached only when mDatas ends up with no items.
                flushData(productManageResultBean.getList());
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });

        DialogUtils.showDialogForLoading(this, "正在加载", true);
        mBean = new ProductManageRequestBean();
        // The token is read from shared preferences with an empty-string default, so a missing
        // login still sends a request.
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mBean.setSize(10);
        // The page comes from the base list's mCurrentPage, so the first request asks for whatever
        // page the base class starts on.
        mBean.setPage(mCurrentPage);
        mBean.setType(1);
        mBean.setOrder(1);
        viewModel.getProductList(mBean);
    }

    @Override
    protected BaseQuickAdapter<ProductManageResultBean.ListBean, BaseViewHolder> initAdapter() {
        return new SelectBroadcastProductListAdapter(R.layout.item_broadcast_product_select, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String initTitle() {
        return "选择商品";
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Example: with two items picked, tapping a third only shows a toast and the count stays
        // 2, while tapping a picked item unselects it and drops the count to 1.
        if (mDatas.get(position).isIfSelect()) {
            mSelectCount--;
            mDatas.get(position).setIfSelect(!mDatas.get(position).isIfSelect());
            mAdapter.notifyDataSetChanged();
            // Removes the same object reference that was added at selection time, so the list
            // stays in step with mSelectCount.
            mSelectDatas.remove(mDatas.get(position));
        } else {
            if (mSelectCount == 2) {
                RxToast.success("最多只能选择两件商品");
            } else {
                mSelectCount++;
                mDatas.get(position).setIfSelect(!mDatas.get(position).isIfSelect());
                mAdapter.notifyDataSetChanged();
                mSelectDatas.add(mDatas.get(position));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_right) {
            // Because selection is capped at two, this check passes only when exactly two items
            // are selected.
            if (mSelectDatas.size() < 2) {
                RxToast.warning("请选择两件商品");
            } else {

                Intent intent = new Intent();
                // The ArrayList is passed through putExtra's Serializable overload, so the list
                // items must be serializable as well.
                intent.putExtra("data", mSelectDatas);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        }
    }
}
