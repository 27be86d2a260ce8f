/*
 * Bottom-sheet dialog for browsing category templates and confirming one. The view model returns a
 * three-level tree: top-level templates become indicator tabs, the children of the selected tab
 * fill the first list, and the children of the selected first-list entry fill the second list. The
 * three lists are held by their adapters and are only cleared and refilled, never replaced, while
 * firstSelectPosition and secondSelectPosition record the current tab and entry. Confirming
 * dismisses the dialog and passes the selected top-level template id to useProTypeDemo on the host
 * activity when that host is a ProductManageActivity2.
 */
package com.vallalio.vallalio.ui.product;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.ProductTypeDemoListResultBean;
import com.vallalio.vallalio.databinding.DialogSelectShopDemoBinding;
import com.vallalio.vallalio.ui.product.adapter.FirstProTypeDemoAdapter;
import com.vallalio.vallalio.ui.product.adapter.ProductDemoIndicatorAdapter;
import com.vallalio.vallalio.ui.product.adapter.SecondProTypeDemoAdapter;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SelectProTypeDemoDialogFragment extends BaseDialogFragment<DialogSelectShopDemoBinding, ProductManageViewModel> implements OnItemClickListener, View.OnClickListener, OnIndicatoreItemClickListener {
    private ProductDemoIndicatorAdapter productDemoIndicatorAdapter;
    /**
     * Top-level templates shown as tabs; firstSelectPosition indexes into this list.
     */
    private List<ProductTypeDemoListResultBean.ProductTypeDemoBean> magicDatas;
    /**
     * Both positions start at 0, so the first load shows the first tab and its first child.
     */
    private int firstSelectPosition;
    private int secondSelectPosition;
    /**
     * Children of the selected tab, shown by firstProTypeDemoAdapter in rvFirst;
     * secondSelectPosition indexes into this list.
     */
    private List<ProductTypeDemoListResultBean.ProductTypeDemoSecondBean> secondDatas;
    private FirstProTypeDemoAdapter firstProTypeDemoAdapter;
    /**
     * Children of the selected second-level entry, shown by secondProTypeDemoAdapter in rvSecond.
     */
    private List<ProductTypeDemoListResultBean.ProductTypeDemoThirdBean> thirdDatas;
    private SecondProTypeDemoAdapter secondProTypeDemoAdapter;

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        binding.textviewDialogTitle.setText("选择店铺模板");
        binding.textviewDialogCancel.setOnClickListener(this);
        binding.textviewDialogSure.setOnClickListener(this);

        magicDatas= new ArrayList<>();
        secondDatas=new ArrayList<>();
        binding.rvFirst.setLayoutManager(new LinearLayoutManager(getActivity()));
        firstProTypeDemoAdapter = new FirstProTypeDemoAdapter(R.layout.item_first_protypedemo_title,secondDatas);
        binding.rvFirst.setAdapter(firstProTypeDemoAdapter);
        firstProTypeDemoAdapter.setOnItemClickListener(this);

        thirdDatas=new ArrayList<>();
        binding.rvSecond.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvSecond.addItemDecoration(new VerticalDividerItemDecoration());
        secondProTypeDemoAdapter = new SecondProTypeDemoAdapter(R.layout.item_second_protypedemo,thirdDatas);
        binding.rvSecond.setAdapter(secondProTypeDemoAdapter);
        secondProTypeDemoAdapter.setOnItemClickListener(this);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        productDemoIndicatorAdapter = new ProductDemoIndicatorAdapter(magicDatas);
        commonNavigator.setAdapter(productDemoIndicatorAdapter);
        // With adjust mode off, the tabs are not stretched to share the bar's width equally.
        commonNavigator.setAdjustMode(false);
        productDemoIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(commonNavigator);

        viewModel.productTypeDemoListResultBeanMutableLiveData.observe(this, new Observer<ProductTypeDemoListResultBean>() {
            @Override
            public void onChanged(ProductTypeDemoListResultBean productTypeDemoListResultBean) {
                magicDatas.clear();
                // A null list leaves the tabs empty, and the child lists are filled only when at
                // least one template came back.
                if (productTypeDemoListResultBean.getList()!=null) magicDatas.addAll(productTypeDemoListResultBean.getList());
                if (magicDatas!=null&&magicDatas.size()>0){
                    // Uses the current positions, which are 0 on the first load, so the first
                    // template and its first child are expanded.
                    secondDatas.addAll(magicDatas.get(firstSelectPosition).getChildren());
                    thirdDatas.addAll(secondDatas.get(secondSelectPosition).getChildren());
                }

                productDemoIndicatorAdapter.notifyDataSetChanged();
                firstProTypeDemoAdapter.notifyDataSetChanged();
                secondProTypeDemoAdapter.notifyDataSetChanged();
            }
        });

        // The request starts after the observer is registered, so the observer handles the
        // response.
        viewModel.getProductTypeDemoList(new RequestBean());
    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_select_shop_demo;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The sheet fills the screen width, and its height is the screen height minus 96 dp as
        // converted by dip2px, leaving a gap above it.
        int height = ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.dip2px(getActivity(), 96);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window is anchored at the bottom with a slide animation style, and a touch outside
        // cancels it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.bottom_menu_animation;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks in the second-level list change state; clicks from the third-level adapter
        // also reach this method but do nothing, and clicking the already-selected entry does
        // nothing.
        if (adapter==firstProTypeDemoAdapter){
            if (position!=secondSelectPosition){
                // The old entry is deselected before the new one is marked, so one entry stays
                // selected, and the third-level list is rebuilt from the new entry's children.
                secondDatas.get(secondSelectPosition).setSelect(false);
                secondSelectPosition=position;
                secondDatas.get(position).setSelect(true);
                thirdDatas.clear();
                thirdDatas.addAll(secondDatas.get(secondSelectPosition).getChildren());
                firstProTypeDemoAdapter.notifyDataSetChanged();
                secondProTypeDemoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_dialog_cancel:
                dismiss();
                break;
            case R.id.textview_dialog_sure:
                dismiss();
                // Only the selected top-level template's id is sent; the second-level selection
                // changes just what the dialog previews. The call is skipped when the host
                // activity is any other type.
                int templateId = magicDatas.get(firstSelectPosition).getId();
                FragmentActivity activity = getActivity();
                if (activity instanceof ProductManageActivity2){
                    ((ProductManageActivity2)activity).useProTypeDemo(templateId);
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        if (firstSelectPosition!=position){
            firstSelectPosition=position;
            // No pager drives the indicator, so both calls push the selected tab into it by hand.
            binding.magic.onPageSelected(firstSelectPosition);
            binding.magic.onPageScrolled(firstSelectPosition,0,0);
            secondDatas.clear();
            secondDatas.addAll(magicDatas.get(firstSelectPosition).getChildren());
            // All select flags are cleared because the new tab's children may still carry flags
            // from an earlier visit; index 0 is then selected, so switching tabs always opens the
            // first child.
            for (int i=0;i<secondDatas.size();i++){
                secondDatas.get(i).setSelect(false);
            }
            secondSelectPosition=0;
            secondDatas.get(secondSelectPosition).setSelect(true);
            thirdDatas.clear();
            thirdDatas.addAll(secondDatas.get(secondSelectPosition).getChildren());
            firstProTypeDemoAdapter.notifyDataSetChanged();
            secondProTypeDemoAdapter.notifyDataSetChanged();
        }
    }
}
