/*
 * Shows a bottom dialog for picking a two-level shop category. It requests the category tree
 * through SaleViewModel, lists the top-level categories vertically, and shows the selected one's
 * children in a three-column grid. On confirm it hands the chosen child's id and both names to an
 * OpenShopActivity host. firstSelectPosition and secondSelectPosition index into shopCategoryDatas
 * and childrenDatas, and the beans' select flags mirror them so the adapters can highlight the
 * current choice.
 */
package com.vallalio.vallalio.ui.sale;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.ShopCategoryResultBean;
import com.vallalio.vallalio.databinding.DialogSelectShoptypeBinding;
import com.vallalio.vallalio.ui.sale.adapter.FirstShopTypeAdapter;
import com.vallalio.vallalio.ui.sale.adapter.SecondShopTypeAdapter;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.decoration.VAndHDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Both adapters are built over shopCategoryDatas and childrenDatas. Every later change mutates
 * those lists in place and calls notifyDataSetChanged, rather than giving the adapters new lists.
 */
public class SelectShopTypeDialogFragment extends BaseDialogFragment<DialogSelectShoptypeBinding, SaleViewModel> implements OnItemClickListener,View.OnClickListener {
    private FirstShopTypeAdapter firstShopTypeAdapter;
    private SecondShopTypeAdapter secondShopTypeAdapter;
    private List<ShopCategoryResultBean.Children> childrenDatas;
    /**
     * Index of the highlighted top-level category; starting at 0 makes the first one chosen when
     * data arrives.
     */
    private int firstSelectPosition = 0;
    /**
     * Index of the highlighted child in childrenDatas, reset to 0 whenever the top-level choice
     * changes.
     */
    private int secondSelectPosition = 0;
    private List<ShopCategoryResultBean> shopCategoryDatas;

    @Override
    protected int initLayout() {
        return R.layout.dialog_select_shoptype;
    }

    @Override
    protected Class<SaleViewModel> initViewModel() {
        return SaleViewModel.class;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The fragment handles both buttons in onClick and item clicks from both adapters in
        // onItemClick.
        binding.textviewDialogCancel.setOnClickListener(this);
        binding.textviewDialogSure.setOnClickListener(this);

        shopCategoryDatas = new ArrayList<>();
        binding.rvFirst.setLayoutManager(new LinearLayoutManager(getActivity()));
        firstShopTypeAdapter = new FirstShopTypeAdapter(R.layout.item_first_shoptype_title, shopCategoryDatas);
        binding.rvFirst.setAdapter(firstShopTypeAdapter);
        firstShopTypeAdapter.setOnItemClickListener(this);
        //二级分类默认选中第一个
        childrenDatas = new ArrayList<>();
        binding.rvSecond.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvSecond.addItemDecoration(new VAndHDividerItemDecoration());
        secondShopTypeAdapter = new SecondShopTypeAdapter(R.layout.item_second_shoptype, childrenDatas);
        binding.rvSecond.setAdapter(secondShopTypeAdapter);
        secondShopTypeAdapter.setOnItemClickListener(this);

        viewModel.shopCategoryMutableLiveData.observe(this, new Observer<BaseListBean<ShopCategoryResultBean>>() {
            @Override
            public void onChanged(BaseListBean<ShopCategoryResultBean> shopCategoryResultBeanBaseListBean) {
                shopCategoryDatas.clear();
                if (shopCategoryResultBeanBaseListBean.getList() != null) {
                    shopCategoryDatas.addAll(shopCategoryResultBeanBaseListBean.getList());
                }
                // With a non-empty reply, the entry at firstSelectPosition is flagged and its
                // children are appended to childrenDatas. With an empty reply both lists stay
                // empty, and confirm then does nothing.
                if (shopCategoryDatas != null && shopCategoryDatas.size() > 0) {
                    shopCategoryDatas.get(firstSelectPosition).setSelect(true);
                    if (shopCategoryDatas.get(firstSelectPosition).getChildren() != null && shopCategoryDatas.get(firstSelectPosition).getChildren().size() > 0) {
                        childrenDatas.addAll(shopCategoryDatas.get(firstSelectPosition).getChildren());
                        // Flags the child on the category's own list; addAll copied the same bean
                        // references into childrenDatas, so the grid shows the flag too.
                        shopCategoryDatas.get(firstSelectPosition).getChildren().get(secondSelectPosition).setSelect(true);
                    }
                }
                firstShopTypeAdapter.notifyDataSetChanged();
                secondShopTypeAdapter.notifyDataSetChanged();
            }
        });
        // Issued after the observer is registered; the reply arrives asynchronously and drives the
        // observer above.
        viewModel.getShopCategoryList(new RequestBean());
    }

    @Override
    public void onStart() {
        super.onStart();
        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        // Full screen width and half its height, set here once the dialog and its window exist.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 2);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside dismisses the dialog; the window sits at the bottom and uses the
        // bottom_menu_animation style for entry and exit.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.bottom_menu_animation;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clicks from both lists land here; comparing the adapter reference tells the top-level
        // list from the grid.
        if (adapter == firstShopTypeAdapter) {
            // Clicking the entry that is already selected changes nothing.
            if (position != firstSelectPosition) {
                shopCategoryDatas.get(firstSelectPosition).setSelect(false);
                firstSelectPosition = position;
                shopCategoryDatas.get(position).setSelect(true);
                firstShopTypeAdapter.notifyDataSetChanged();

                //切换一级分类后，二级分类选中第一，清空之前的集合，添加进去新的集合，更新适配器
                secondSelectPosition = 0;
                childrenDatas.clear();
                if (shopCategoryDatas.get(firstSelectPosition).getChildren() != null && shopCategoryDatas.get(firstSelectPosition).getChildren().size() > 0) {
                    childrenDatas.addAll(shopCategoryDatas.get(firstSelectPosition).getChildren());
                    // Clears flags left from an earlier visit to this category, so only index 0
                    // ends up selected. Example: switching to an entry with 5 children fills the
                    // grid with those 5 and marks only the first.
                    for (int i = 0; i < shopCategoryDatas.get(firstSelectPosition).getChildren().size(); i++) {
                        shopCategoryDatas.get(firstSelectPosition).getChildren().get(i).setSelect(false);
                    }
                    shopCategoryDatas.get(firstSelectPosition).getChildren().get(secondSelectPosition).setSelect(true);
                }
                secondShopTypeAdapter.notifyDataSetChanged();
            }
        } else {
            // Unflags the old child and flags the new one, so exactly one child stays selected.
            if (position != secondSelectPosition) {
                childrenDatas.get(secondSelectPosition).setSelect(false);
                secondSelectPosition = position;
                childrenDatas.get(secondSelectPosition).setSelect(true);
                secondShopTypeAdapter.notifyDataSetChanged();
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
                // With no children loaded there is nothing to pick, so confirm leaves the dialog
                // open.
                if (childrenDatas.isEmpty()) {
                    break;
                }
                dismiss();
                //将选中的二级分类给传递过去
                int id = childrenDatas.get(secondSelectPosition).getId();
                String pName = shopCategoryDatas.get(firstSelectPosition).getName();
                String cName = childrenDatas.get(secondSelectPosition).getName();
                FragmentActivity activity = getActivity();
                // Only an OpenShopActivity host receives the choice; under any other activity the
                // dialog closes and the selection is dropped.
                if (activity instanceof OpenShopActivity) {
                    ((OpenShopActivity) activity).flushShopTypeData(pName, cName, id);
                }
                break;
        }
    }
}
