/*
 * Shows a list of shop products in a bottom-anchored, full-width dialog that slides in with its
 * own animation and closes on an outside tap. The products reach it through the fragment
 * arguments, are copied into a local list in initData and are shown in a RecyclerView through
 * ShowSelectProductListAdapter. The window's gravity and animation are set when the dialog is
 * created, and its size is set each time the fragment starts.
 */
package com.vallalio.vallalio.ui.shop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.vallalio.vallalio.databinding.DialogShowSelectShopProductBinding;
import com.vallalio.vallalio.ui.product.ProductManageViewModel;
import com.vallalio.vallalio.ui.shop.adapter.ShowSelectProductListAdapter;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShowSelectProductListDialogFragment extends BaseDialogFragment<DialogShowSelectShopProductBinding, ProductManageViewModel> implements OnItemClickListener, View.OnClickListener, OnIndicatoreItemClickListener {
    private List<ShopProductTypeAndDataBean.Children> mDatas;
    private ShowSelectProductListAdapter showSelectProductListAdapter;

    /**
     * Use this factory to create the dialog, because initData expects the arguments Bundle to
     * exist and reads the same "data" key. The list is stored as a Serializable, so it must be an
     * ArrayList.
     */
    public static ShowSelectProductListDialogFragment getInstance(ArrayList<ShopProductTypeAndDataBean.Children> datas) {
        ShowSelectProductListDialogFragment showSelectProductListDialogFragment = new ShowSelectProductListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", datas);
        showSelectProductListDialogFragment.setArguments(bundle);
        return showSelectProductListDialogFragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_show_select_shop_product;
    }

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A null list under "data" leaves the adapter with an empty list. Copying into a new list
        // gives the adapter its own list, separate from the one passed in.
        ArrayList<ShopProductTypeAndDataBean.Children> datas = (ArrayList<ShopProductTypeAndDataBean.Children>) getArguments().getSerializable("data");
        mDatas = new ArrayList<>();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        showSelectProductListAdapter = new ShowSelectProductListAdapter(R.layout.item_shop_product_with_type, mDatas);
        binding.rv.setAdapter(showSelectProductListAdapter);
        showSelectProductListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window size is set here, after the dialog has been created, so it applies to the
        // window actually shown. Width fills the screen and height follows the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity together with the full-width layout set in onStart makes the dialog sit
        // along the bottom edge of the screen.
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.bottom_menu_animation;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onItemClick(int i) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

    }

    @Override
    public void onClick(View v) {

    }
}
