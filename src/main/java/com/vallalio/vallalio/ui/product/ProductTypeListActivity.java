/*
 * Manages the shop's product categories: it lists them, adds, renames and deletes them through
 * dialogs, and can apply a category template. requestData loads the whole list in one call with
 * refresh and paging turned off. Each add, edit or delete response triggers a reload plus an
 * EventBus "key_product_manage_list_flush" event so other screens can refresh. The add and edit
 * dialogs share one TitleRequestBean, and delete uses one BaseIdRequestBean. The dialogs hand
 * their bean to onButtonClick, which picks the view-model call from the bean's type and id, while
 * useProTypeDemo sends a chosen template and the screen closes on success.
 */
package com.vallalio.vallalio.ui.product;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.DemoReuqestBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.bean.TitleRequestBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.databinding.ActivityBaseRefreshListBinding;
import com.vallalio.vallalio.databinding.LayoutBottomAddBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.product.adapter.ProductTypeListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品分类管理列表
 */
public class ProductTypeListActivity extends BaseListRefreshActivity<ProductManageResultBean.ListBean, ProductManageViewModel> implements View.OnClickListener, OnItemChildClickListener, DialogUtils.DialogButtonClickListener {
    /**
     * Binding for the bottom bar placed in the view stub; it holds the hidden template button and
     * the add-category button.
     */
    private LayoutBottomAddBinding layoutBottomAddBinding;
    /**
     * Created on the first requestData and reused for every reload.
     */
    private TypeRequestBean mRequestBean;
    /**
     * Reused by both the add and edit dialogs; an id of 0 means add, and any other id means edit
     * that category.
     */
    private TitleRequestBean titleRequestBean;
    /**
     * Reused by the delete confirmation; its id is set to the tapped row just before the dialog
     * opens.
     */
    private BaseIdRequestBean baseIdRequestBean;

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        // Pull-to-refresh and load-more are both off, so the list changes only through requestData
        // calls made from this class.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);
        titleRequestBean = new TitleRequestBean();
        titleRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        baseIdRequestBean = new BaseIdRequestBean();
        baseIdRequestBean.setToken((String)SPUtils.get(App.getInstance(),"key_token",""));
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        binding.rv.addItemDecoration(new LineItemDecoration());
        // The stub must be inflated before the bottom bar can be added; inflate returns the
        // container that addView fills below.
        LinearLayout bottomContainer = (LinearLayout) binding.viewStub.getViewStub().inflate();
        View bottomView = View.inflate(this, R.layout.layout_bottom_add,null);
        layoutBottomAddBinding = DataBindingUtil.bind(bottomView);
        layoutBottomAddBinding.tvHandle.setText("快速导入模板");
        // The template button is hidden, so only the add-category button is reachable from the
        // bar.
        layoutBottomAddBinding.tvHandle.setVisibility(View.GONE);
        layoutBottomAddBinding.tvHandle2.setText("添加分类");
        bottomContainer.addView(bottomView);
        layoutBottomAddBinding.tvHandle.setOnClickListener(this);
        layoutBottomAddBinding.tvHandle2.setOnClickListener(this);
        mAdapter.addChildClickViewIds(R.id.iv_edit,R.id.iv_delete);
        mAdapter.setOnItemChildClickListener(this);

        viewModel.productTypeResultBeanMutableLiveData.observe(this, new androidx.lifecycle.Observer<ProductManageResultBean>() {
            @Override
            public void onChanged(ProductManageResultBean productManageResultBean) {
                mDatas.clear();
                if (productManageResultBean.getList()!=null&&productManageResultBean.getList().size()>0){
                    // mDatas is cleared first and the new list goes through the base class's
                    // flushData, so a reload replaces the rows rather than adding to them.
                    flushData(productManageResultBean.getList());
                }
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });

        viewModel.editProductTypeBooleanMutableLiveData.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The boolean is not checked: a reload and the refresh event follow every edit
                // response, and the add and delete observers below behave the same.
                requestData();
                EventBus.getDefault().post(new Event("key_product_manage_list_flush","true"));
            }
        });

        viewModel.addProductTypeBooleanMutableLiveData.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                requestData();
                EventBus.getDefault().post(new Event("key_product_manage_list_flush","true"));
            }
        });

        viewModel.deleteProductTypeBooleanMutableLiveData.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                requestData();
                EventBus.getDefault().post(new Event("key_product_manage_list_flush","true"));
            }
        });

        viewModel.useDemobooleanMutableLiveData.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result posts the refresh event and closes the screen; false keeps it
                // open with an error toast.
                if (aBoolean){
                    EventBus.getDefault().post(new Event("key_product_manage_list_flush","true"));
                    finish();
                }else {
                    RxToast.error("模板引用失败");
                }
            }
        });

        // A loading dialog is shown before the first request.
        DialogUtils.showDialogForLoading(this,"加载中",true);
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The bean is built once with the stored token and type 0, then reused for every reload.
        if (mRequestBean==null) {
            mRequestBean = new TypeRequestBean();
            mRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            mRequestBean.setType(0);
        }
        viewModel.getProductTypeList(mRequestBean);
    }

    @Override
    protected BaseQuickAdapter<ProductManageResultBean.ListBean, BaseViewHolder> initAdapter() {
        return new ProductTypeListAdapter(R.layout.item_product_type,mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String initTitle() {
        return "商品分类管理";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_handle:
                // The template path asks for confirmation first; the bean is null because this
                // dialog has its own listener, which only opens the template picker on the sure
                // button.
                DialogUtils.showTipDialog(ProductTypeListActivity.this,"提示",
                        "您可以根据经营类别自由选择店铺分类模板，快速生成您的商品分组，但会覆盖您原有的商品分类，是否继续？",
                        null, new DialogUtils.DialogButtonClickListener() {
                            @Override
                            public void onButtonClick(View view, RequestBean requstBean) {
                                if (view.getId() == R.id.textview_dialog_sure) {
                                    SelectProTypeDemoDialogFragment shopDemoDialogFragment=new SelectProTypeDemoDialogFragment();
                                    shopDemoDialogFragment.show(getSupportFragmentManager(),"select_pro_type_demo");
                                }
                            }
                        });
                break;
            case R.id.tv_handle2:
                // Resets the shared bean's id to 0 so an id left over from an earlier edit does
                // not turn this add into an edit.
                titleRequestBean.setId(0);
                DialogUtils.showEditDialog(ProductTypeListActivity.this,"添加商品分类",
                        "请输入分类名称（限制5字符）",
                        titleRequestBean,ProductTypeListActivity.this);
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId()==R.id.iv_edit){
            // Copies the row's category id into the shared bean, which makes onButtonClick send
            // the dialog's result to editProductType.
            titleRequestBean.setId(mDatas.get(position).getId());
            DialogUtils.showEditDialog(ProductTypeListActivity.this,"修改商品分类",
                    "请输入分类名称（限制5字符）",
                    titleRequestBean,ProductTypeListActivity.this);
        }else if (view.getId()==R.id.iv_delete){
            baseIdRequestBean.setId(mDatas.get(position).getId());
            DialogUtils.showTipDialog(ProductTypeListActivity.this,
                    "提示","确认要删除此商品分类吗",
                    baseIdRequestBean,this);
        }
    }

    @Override
    public void onButtonClick(View view, RequestBean requstBean) {
        // Only the sure button acts. The bean type picks the call: a TitleRequestBean with id 0
        // (after the add button) goes to addProductType, one holding a row id such as 37 goes to
        // editProductType, and a BaseIdRequestBean goes to deleteProductType.
        if (view.getId() == R.id.textview_dialog_sure) {
            DialogUtils.showDialogForLoading(ProductTypeListActivity.this,"正在提交",true);
            if (requstBean instanceof TitleRequestBean){
                TitleRequestBean titleRequestBean = (TitleRequestBean) requstBean;
                if (titleRequestBean.getId()!=0) {
                    viewModel.editProductType(titleRequestBean);
                }else {
                    viewModel.addProductType(titleRequestBean);
                }
            }else if (requstBean instanceof BaseIdRequestBean){
                BaseIdRequestBean baseIdRequestBean=(BaseIdRequestBean)requstBean;
                viewModel.deleteProductType(baseIdRequestBean);
            }
        }
    }

    /**
     * Builds a template request with the stored token and the template id, shows a loading dialog
     * and calls useDemo; the outcome arrives in the useDemobooleanMutableLiveData observer set up
     * in initData.
     */
    public void useProTypeDemo(int id) {
        DemoReuqestBean demoReuqestBean = new DemoReuqestBean();
        demoReuqestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        demoReuqestBean.setMuban_id(id);
        DialogUtils.showDialogForLoading(this, "", true);
        viewModel.useDemo(demoReuqestBean);
    }

}
