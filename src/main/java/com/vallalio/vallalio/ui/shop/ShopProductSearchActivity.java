/*
 * Reads the shop id from the launching intent into a request bean that is also bound to the
 * layout, so the search field writes the title straight into that bean. Tapping search checks the
 * title, hides the keyboard, shows a loading dialog and asks ShopViewModel for results. The
 * observer then replaces the grid contents with whatever comes back, and an item tap opens the
 * product detail by id.
 */
package com.vallalio.vallalio.ui.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.SearchShopProductRequestBean;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.vallalio.vallalio.databinding.ActivityShopProductSearchListBinding;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.ui.shop.adapter.ShopProductListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.SoftKeyboardUtil;
import com.vallalio.vallalio.widget.decoration.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 店内搜索：在当前店铺（extra "id"）内按标题搜索商品，结果为两列商品卡片，点击进入商品详情。
 */
public class ShopProductSearchActivity extends BaseActivity<ActivityShopProductSearchListBinding, ShopViewModel> implements View.OnClickListener, OnItemClickListener {
    /**
     * A single request object reused for every search; only its title changes, and that happens
     * through data binding.
     */
    private SearchShopProductRequestBean mRequstBean;
    private List<ShopHomeResultBean.ProductBean> mDatas = new ArrayList<>();
    private ShopProductListAdapter mAdapter;

    @Override
    protected Class<ShopViewModel> initViewModel() {
        return ShopViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_product_search_list;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        ViewGroup.LayoutParams layoutParams = binding.fakeStatusBar.getLayoutParams();
        // In full-screen mode, content draws under the status bar, so the placeholder view is
        // given the status bar's height to push the header below it.
        layoutParams.height = ScreenUtils.getStatusBarHeight(App.getInstance());
        binding.fakeStatusBar.setLayoutParams(layoutParams);

        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        // The bean is bound to the search field, so the typed title is read from it on search.
        mRequstBean = new SearchShopProductRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setShop_id(getIntent().getIntExtra("id", 0));
        // Each search asks for the first page of ten results; the page and size are not changed
        // afterwards.
        mRequstBean.setPage(1);
        mRequstBean.setSize(10);
        binding.setData(mRequstBean);

        mAdapter = new ShopProductListAdapter(R.layout.item_shop_product, mDatas);
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rv.addItemDecoration(new DividerItemDecoration());
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        viewModel.searchResultBeanMutableLiveData.observe(this, new Observer<ShopHomeResultBean>() {
            @Override
            public void onChanged(ShopHomeResultBean shopHomeResultBean) {
                // Each search replaces the whole list.
                mDatas.clear();
                // A null or empty result leaves the grid empty, and the empty layout is then
                // shown.
                if (shopHomeResultBean.getList() != null && shopHomeResultBean.getList().size() > 0) {
                    mDatas.addAll(shopHomeResultBean.getList());
                }
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The title is read from the bound bean. An empty field shows a toast and sends no
                // request.
                if (TextUtils.isEmpty(binding.getData().getTitle())) {
                    RxToast.info("请输入搜索内容");
                    return;
                }
                SoftKeyboardUtil.hideSoftKeyboard(ShopProductSearchActivity.this);
                DialogUtils.showDialogForLoading(ShopProductSearchActivity.this, "搜索中", true);
                viewModel.getShopProductSearchList(mRequstBean);
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail is opened with the product id only, without the shop_home flag that the shop
        // catalogue passes.
        startActivity(new Intent(this, ProductDetailActivity.class).putExtra("id", mDatas.get(position).getId()));
    }
}
