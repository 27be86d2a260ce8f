/*
 * Shows a two-level product list: indicator tabs choose a value sent as the request type, a left
 * list holds the categories loaded for that type, and a paged list holds the products of the
 * selected category. Loading starts at the end of initData with a category request, and each
 * category result builds a fresh product request whose pages come back through the view model's
 * LiveData observers. The isFlush and isLoadMore flags, set by the pull-to-refresh callbacks, tell
 * the product observer whether to replace or append rows. productManageRequestBean is shared by
 * the category click, refresh and load-more paths. A flush event on the event bus, which this
 * class posts after a template is applied, reloads the categories, and scanning a 13-digit barcode
 * opens the product editor.
 */
package com.vallalio.vallalio.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.DemoReuqestBean;
import com.vallalio.vallalio.bean.ProductManageRequestBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.databinding.ActivityProductManage2Binding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.product.adapter.ProductManageIndicatorAdapter;
import com.vallalio.vallalio.ui.product.adapter.ProductTypeAdapter;
import com.vallalio.vallalio.ui.product.adapter.ProductTypeProductListAdapter;
import com.vallalio.vallalio.ui.scan.ScanActivity;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.king.camera.scan.CameraScan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductManageActivity2 extends BaseActivity<ActivityProductManage2Binding, ProductManageViewModel>
        implements View.OnClickListener, OnItemClickListener,
        OnIndicatoreItemClickListener, OnRefreshListener, OnLoadMoreListener,
        DialogUtils.DialogItemClickListener {

    private ProductManageIndicatorAdapter productManageIndicatorAdapter;
    /**
     * Also sent unchanged as the type field of both the category request and every product
     * request.
     */
    private int tabSelectPosition;//二级标题选中position，默认是 全部
    /**
     * Index into mTypeDatas, reset to 0 when a new category list is too short or when a flush
     * event does not carry "false".
     */
    private int typeSelectPosition;//一级类别选中标题

    /**
     * Created once in initData and reused with only its type changed, so the tab click and OnEvent
     * depend on initData having run first.
     */
    private TypeRequestBean typeRequestBean;
    /**
     * Request for the selected category's pages; it is null until a category result arrives and
     * again after an empty one, and while null, refresh and load-more just stop their spinners.
     */
    private ProductManageRequestBean productManageRequestBean;

    /**
     * Cleared and refilled in place, never replaced, because productTypeAdapter holds this same
     * list.
     */
    private List<ProductManageResultBean.ListBean> mTypeDatas;
    private ProductTypeAdapter productTypeAdapter;

    /**
     * Cleared and refilled in place, because productTypeProductListAdapter holds this same list.
     */
    private List<ProductManageResultBean.ListBean> mProductDatas;
    private ProductTypeProductListAdapter productTypeProductListAdapter;
    /**
     * One-based page number; onLoadMore raises it before the request and the failure observer
     * lowers it back.
     */
    private int mCurrentPage = 1;
    private ProductManageResultBean productManageResultBean;

    /**
     * Set only by onRefresh and onLoadMore, and cleared by the next product result or failure;
     * when neither is set, a result replaces the whole list.
     */
    private boolean isFlush;
    private boolean isLoadMore;

    @Override
    protected int initLayout() {
        return R.layout.activity_product_manage2;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.titleBar.setRightText("一键开店");
        // The right text and the right icon both go to onClick, which tells them apart by view id.
        binding.titleBar.tvRight.setOnClickListener(this);
        binding.titleBar.ivRight.setOnClickListener(this);
        binding.rlAddProduct.setOnClickListener(this);
        binding.rlProductTypeManage.setOnClickListener(this);

        // The tab index that the indicator adapter reports back becomes tabSelectPosition in
        // onItemClick(int).
        List<String> indicators = Arrays.asList(getResources().getStringArray(R.array.product_manage_titles_new));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        productManageIndicatorAdapter = new ProductManageIndicatorAdapter(indicators);
        commonNavigator.setAdapter(productManageIndicatorAdapter);
        commonNavigator.setAdjustMode(false);
        productManageIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(commonNavigator);

        binding.srl.setOnRefreshListener(this);
        binding.srl.setOnLoadMoreListener(this);

        mTypeDatas = new ArrayList<>();
        binding.rvType.setLayoutManager(new LinearLayoutManager(this));
        productTypeAdapter = new ProductTypeAdapter(R.layout.item_first_shoptype_title, mTypeDatas);
        binding.rvType.setAdapter(productTypeAdapter);
        // Both adapters use this activity as their item-click listener, and onItemClick tells them
        // apart by adapter identity.
        productTypeAdapter.setOnItemClickListener(this);

        mProductDatas = new ArrayList<>();
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(this));
        productTypeProductListAdapter = new ProductTypeProductListAdapter(R.layout.item_product_manage_with_type, mProductDatas);
        binding.rvProduct.setAdapter(productTypeProductListAdapter);
        productTypeProductListAdapter.setOnItemClickListener(this);

        viewModel.productManageResultBeanMutableLiveData.observe(this, new Observer<ProductManageResultBean>() {
            @Override
            public void onChanged(ProductManageResultBean productManageResultBean) {
                if (isFlush) {
                    // Always sets the flag to false here, since this branch runs only while it is
                    // true.
                    isFlush = !isFlush;
                    mProductDatas.clear();
                    binding.srl.finishRefresh();
                    if (productManageResultBean.getList() != null && productManageResultBean.getList().size() > 0) {
                        mProductDatas.addAll(productManageResultBean.getList());
                    }
                } else if (isLoadMore) {
                    // An empty page keeps the rows already shown and only shows a toast.
                    isLoadMore = !isLoadMore;
                    binding.srl.finishLoadMore();
                    if (productManageResultBean.getList() != null && productManageResultBean.getList().size() > 0) {
                        mProductDatas.addAll(productManageResultBean.getList());
                    } else {
                        RxToast.info("到底啦");
                    }
                } else {
                    // Neither flag is set, so the result comes from a category change or a type
                    // reload: the list is replaced and no spinner is touched.
                    mProductDatas.clear();
                    if (productManageResultBean.getList() != null && productManageResultBean.getList().size() > 0) {
                        mProductDatas.addAll(productManageResultBean.getList());
                    }
                }
                productTypeProductListAdapter.notifyDataSetChanged();
                // The empty view is set only when no rows remain after the update.
                if (mProductDatas.size() == 0) {
                    productTypeProductListAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });

        // A failed page ends the refresh or load-more and is asked for again by the next pull.
        viewModel.productListFailMutableLiveData.observe(this, aBoolean -> {
            if (isLoadMore) {
                // Example: page 3 fails, so mCurrentPage goes back from 3 to 2, and the next
                // onLoadMore asks for page 3 again.
                mCurrentPage--;
            }
            isFlush = false;
            isLoadMore = false;
            binding.srl.finishRefresh();
            binding.srl.finishLoadMore();
        });

        viewModel.useDemobooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Content "true" makes OnEvent move the selection back to the first category
                    // before reloading.
                    EventBus.getDefault().post(new Event("key_product_manage_list_flush", "true"));
                } else {
                    RxToast.error("模板引用失败");
                }
            }
        });

        // Each type-list result restarts the product list. typeSelectPosition falls back to the
        // first type when the new list is shorter than the previous selection, and an empty list
        // clears the product list.
        viewModel.productTypeResultBeanMutableLiveData.observe(this, new Observer<ProductManageResultBean>() {
            @Override
            public void onChanged(ProductManageResultBean productManageResultBean) {
                mTypeDatas.clear();
                mTypeDatas.addAll(productManageResultBean.getList());
                if (typeSelectPosition >= mTypeDatas.size()) {
                    typeSelectPosition = 0;
                }
                if (mTypeDatas.isEmpty()) {
                    productTypeAdapter.notifyDataSetChanged();
                    mProductDatas.clear();
                    productTypeProductListAdapter.notifyDataSetChanged();
                    productManageRequestBean = null;
                    return;
                }
                // Only the selected row is flagged here; onItemClick clears the old flag when the
                // selection moves.
                mTypeDatas.get(typeSelectPosition).setIfSelect(true);
                productTypeAdapter.notifyDataSetChanged();

                mCurrentPage = 1;
                // A new request always starts at page 1 with 10 rows per page, for the selected
                // category and the current tab.
                productManageRequestBean = new ProductManageRequestBean();
                productManageRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                productManageRequestBean.setSize(10);
                productManageRequestBean.setPage(mCurrentPage);
                productManageRequestBean.setCategory_id(mTypeDatas.get(typeSelectPosition).getId());
                productManageRequestBean.setType(tabSelectPosition);
                viewModel.getProductListWithType(productManageRequestBean);
            }
        });

        // First load: categories for tab 0; the product list follows from the category observer.
        typeSelectPosition = 0;
        typeRequestBean = new TypeRequestBean();
        typeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        typeRequestBean.setType(tabSelectPosition);
        viewModel.getProductTypeList(typeRequestBean);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                SelectProTypeDemoDialogFragment selectProTypeDemoDialogFragment = new SelectProTypeDemoDialogFragment();
                selectProTypeDemoDialogFragment.show(getSupportFragmentManager(), "select_pro_type_demo");
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, ProductManageSearchActivity.class));
                break;
            case R.id.rl_product_type_manage:
                startActivity(new Intent(this, ProductTypeListActivity.class));
                break;
            case R.id.rl_add_product:
                // This activity is the dialog's listener, so the choice arrives in
                // onItemClick(View, int).
                DialogUtils.showAddProductWayDialog(this, this);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        if (adapter == productTypeAdapter) {
            // Clicking the category that is already selected sends no request.
            if (position != typeSelectPosition) {
                mTypeDatas.get(typeSelectPosition).setIfSelect(false);
                typeSelectPosition = position;
                mTypeDatas.get(typeSelectPosition).setIfSelect(true);
                productTypeAdapter.notifyDataSetChanged();

                // Neither isFlush nor isLoadMore is set, so the observer replaces the product list
                // rather than appending to it.
                mCurrentPage = 1;
                productManageRequestBean = new ProductManageRequestBean();
                productManageRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                productManageRequestBean.setSize(10);
                productManageRequestBean.setPage(mCurrentPage);
                productManageRequestBean.setType(tabSelectPosition);
                productManageRequestBean.setCategory_id(mTypeDatas.get(typeSelectPosition).getId());
                viewModel.getProductListWithType(productManageRequestBean);

            }
        } else if (adapter == productTypeProductListAdapter) {
            // The clicked row's bean is passed under "data" so the editor opens on that product.
            startActivity(new Intent(this, AddOrUpdateProductActivity.class)
                    .putExtra("data", mProductDatas.get(position)));
        }

    }

    @Override
    public void onItemClick(int position) {//二级标题切换
        DialogUtils.showDialogForLoading(this, "加载中", true);
        // Both calls move the indicator highlight to the clicked tab directly, since no paging
        // view drives it.
        binding.magic.onPageSelected(position);
        binding.magic.onPageScrolled(position, 0f, 0);

        // Must be set before the category request, because the category observer reads it to build
        // the product request.
        tabSelectPosition = position;
        typeRequestBean.setType(position);
        viewModel.getProductTypeList(typeRequestBean);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (productManageRequestBean == null) {
            binding.srl.finishRefresh();
            return;
        }
        isFlush = true;
        // Reuses the same request so the category and type stay as they were; only the page goes
        // back to 1.
        mCurrentPage = 1;
        productManageRequestBean.setPage(mCurrentPage);
        viewModel.getProductListWithType(productManageRequestBean);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (productManageRequestBean == null) {
            binding.srl.finishLoadMore();
            return;
        }
        isLoadMore = true;
        // Raised before the request; if it fails, the failure observer lowers it back.
        mCurrentPage++;
        productManageRequestBean.setPage(mCurrentPage);
        viewModel.getProductListWithType(productManageRequestBean);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position 0 opens the scanner and position 1 opens the editor empty.
        if (position == 0) {
            // Request code 100 is matched again in onActivityResult.
            startActivityForResult(new Intent(this, ScanActivity.class), 100);
        } else if (position == 1) {
            startActivity(new Intent(this, AddOrUpdateProductActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String scanResult = data.getStringExtra(CameraScan.SCAN_RESULT);
            // Only a 13-character result can pass, so a 12-digit code gets the warning.
            if (scanResult != null && scanResult.length() == 13) {
                // Together with the length check, this accepts exactly 13 digits and no other
                // characters.
                Pattern p = Pattern.compile("^[0-9]*$");
                if (p.matcher(scanResult).matches()) {
                    // The scanned code is passed to the editor under the scanner's own result key.
                    startActivity(new Intent(ProductManageActivity2.this, AddOrUpdateProductActivity.class)
                            .putExtra(CameraScan.SCAN_RESULT, scanResult));
                } else {
                    RxToast.warning("请扫描正确的条形码");
                }
            } else {
                RxToast.warning("请扫描正确的条形码");
            }
        }
    }

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("key_product_manage_list_flush".equals(event.getFlag())) {
            DialogUtils.showDialogForLoading(this, "加载中", true);
            // Content "false" keeps the selected category, and any other content, including null,
            // goes back to the first one.
            if (!"false".equals(event.getContent())) {
                typeSelectPosition = 0;
            }
            typeRequestBean.setType(tabSelectPosition);
            viewModel.getProductTypeList(typeRequestBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this activity only while it
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //模板引用
    public void useProTypeDemo(int tempId) {
        // The result arrives in the useDemobooleanMutableLiveData observer, which posts a flush
        // event on success.
        DemoReuqestBean demoReuqestBean = new DemoReuqestBean();
        demoReuqestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        demoReuqestBean.setMuban_id(tempId);
        DialogUtils.showDialogForLoading(this, "", true);
        viewModel.useDemo(demoReuqestBean);
    }
}
