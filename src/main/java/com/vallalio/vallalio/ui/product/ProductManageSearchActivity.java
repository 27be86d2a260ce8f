/*
 * Lets the user search their products by title and open one for editing. initData builds one
 * request bean (stored token, page size 10, page 1), binds it to the layout and subscribes to the
 * view model's search LiveData. The search button sends that same bean, and each response replaces
 * the whole list. Tapping an item's edit control opens AddOrUpdateProductActivity with that item
 * and closes the search.
 */
package com.vallalio.vallalio.ui.product;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.bean.SearchListRequestBean;
import com.vallalio.vallalio.databinding.ActivityProductManageSearchListBinding;
import com.vallalio.vallalio.ui.product.adapter.ProductManageListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.SoftKeyboardUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProductManageSearchActivity extends BaseActivity<ActivityProductManageSearchListBinding, ProductManageViewModel> implements View.OnClickListener, OnItemLongClickListener, OnItemChildClickListener {
    /**
     * The same object is bound to the layout and passed to getSearchProductList, so whatever title
     * the binding holds is what the search sends.
     */
    protected SearchListRequestBean mRequstBean;
    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled in place so the
     * adapter keeps showing the same list object.
     */
    protected List<ProductManageResultBean.ListBean> mDatas = new ArrayList<>();
    private ProductManageListAdapter mAdapter;
    /**
     * Only assigned here, so every search asks for page 1.
     */
    private int mCurrentPage = 1;


    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);

        // The placeholder view takes the real status bar height because the activity is made full
        // screen just above, which would otherwise let content slide under the system bar.
        ViewGroup.LayoutParams layoutParams = binding.fakeStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(App.getInstance());
        binding.fakeStatusBar.setLayoutParams(layoutParams);

        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        mRequstBean = new SearchListRequestBean();
        // The token is read from shared preferences under key_token, defaulting to an empty string
        // when none is stored.
        mRequstBean.setToken((String)SPUtils.get(App.getInstance(),"key_token",""));
        mRequstBean.setSize(10);
        mRequstBean.setPage(mCurrentPage);
        binding.setData(mRequstBean);

        mAdapter=new ProductManageListAdapter(R.layout.item_product_manage,mDatas);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.tv_edit);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemLongClickListener(this);

        viewModel.searchMutableLiveData.observe(this, new androidx.lifecycle.Observer<ProductManageResultBean>() {
            @Override
            public void onChanged(ProductManageResultBean productManageResultBean) {
                // Each response replaces the list rather than appending, so a new search never
                // mixes with the previous one; a null or empty list leaves it empty.
                mDatas.clear();
                if (productManageResultBean.getList()!=null&&productManageResultBean.getList().size()>0){
                    mDatas.addAll(productManageResultBean.getList());
                }

                mAdapter.notifyDataSetChanged();
                // The empty layout is set only when nothing matched.
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_product_manage_search_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty title shows an info toast and returns before any request; otherwise the
                // keyboard is hidden and the search runs.
                if (TextUtils.isEmpty(binding.getData().getTitle())){
                    RxToast.info("请输入搜索内容");
                    return;
                }
                SoftKeyboardUtil.hideSoftKeyboard(ProductManageSearchActivity.this);
                viewModel.getSearchProductList(mRequstBean);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()){
            case R.id.tv_edit:
                // The clicked item is passed under the "data" extra, then this screen finishes, so
                // going back from the editor skips the search.
                startActivity(new Intent(ProductManageSearchActivity.this, AddOrUpdateProductActivity.class).putExtra("data",mDatas.get(position)));
                finish();
                break;
        }
    }

}
