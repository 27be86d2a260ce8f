/*
 * Shows the product management screen: a pager of product list fragments with tabs, a search
 * button, shortcuts to add products and manage product types, and a sort bar with three sort
 * columns. Each tap on a column updates its arrow icon, resets the other two to the default icon
 * and posts an EventBus event carrying the new sort code as a string. Tabs and the sort bar appear
 * only once setTitleData supplies the counts. Each call rebuilds the TabLayoutMediator so the
 * labels show the new numbers.
 */
package com.vallalio.vallalio.ui.product;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.databinding.ActivityProductManageBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.product.adapter.ProductManageFragmentAdapter;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.EventBus;

public class ProductManageActivity extends BaseActivity<ActivityProductManageBinding, ProductManageViewModel> implements View.OnClickListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Current sort code: 1 and 2 for rl_xiaoliang, 3 and 4 for rl_score, 5 and 6 for rl_supply,
     * with odd showing the up icon and even the down icon. The initial 7 matches no column, so the
     * first tap on any column selects its odd code.
     */
    private int order = 7;
    private TabLayoutMediator mediator;
    private ProductManageResultBean productManageResultBean;
    private RequestBean mRequstBean;

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.titleBar.setRightIcon(R.mipmap.nav_img_search);
        binding.titleBar.ivRight.setOnClickListener(this);
        binding.pager.setAdapter(new ProductManageFragmentAdapter(this));
        binding.rlAddProduct.setOnClickListener(this);
        binding.rlProductTypeManage.setOnClickListener(this);
        binding.rlXiaoliang.setOnClickListener(this);
        binding.rlScore.setOnClickListener(this);
        binding.rlSupply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                startActivity(new Intent(this, ProductManageSearchActivity.class));
                break;
            case R.id.rl_add_product:
                startActivity(new Intent(this, AddOrUpdateProductActivity.class));
                break;
            case R.id.rl_product_type_manage:
                startActivity(new Intent(this, ProductTypeListActivity.class));
                break;
            case R.id.rl_xiaoliang:
                // Toggles between codes 1 and 2. Starting from 7, a tap gives 1 with the up arrow,
                // a second tap gives 2 with the down arrow, and a third gives 1 again. Tapping
                // another column in between restarts this column at 1.
                if (order == 1) {
                    Drawable nav_up = getResources().getDrawable(R.mipmap.sort_icon_down);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    binding.tvXiaoliang.setCompoundDrawables(null, null, nav_up, null);
                    order = 2;
                } else {
                    Drawable nav_up = getResources().getDrawable(R.mipmap.sort_icon_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    binding.tvXiaoliang.setCompoundDrawables(null, null, nav_up, null);
                    order = 1;
                }

                // One default-icon drawable with its bounds set is shared by both other columns.
                // It clears their arrows so only the tapped column shows a direction.
                Drawable nav_up = getResources().getDrawable(R.mipmap.sort_icon_default);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                binding.tvScore.setCompoundDrawables(null, null, nav_up, null);
                binding.tvSupply.setCompoundDrawables(null, null, nav_up, null);
                // The event key is a plain string; receivers must match it exactly and parse the
                // order back from its text.
                EventBus.getDefault().post(new Event("key_product_manage_list_flush", String.valueOf(order)));
                break;
            case R.id.rl_score:
                // Same toggle for the score column, using codes 3 and 4.
                if (order == 3) {
                    Drawable nav_up1 = getResources().getDrawable(R.mipmap.sort_icon_down);
                    nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
                    binding.tvScore.setCompoundDrawables(null, null, nav_up1, null);
                    order = 4;
                } else {
                    Drawable nav_up1 = getResources().getDrawable(R.mipmap.sort_icon_up);
                    nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
                    binding.tvScore.setCompoundDrawables(null, null, nav_up1, null);
                    order = 3;
                }

                Drawable nav_up2 = getResources().getDrawable(R.mipmap.sort_icon_default);
                nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                binding.tvXiaoliang.setCompoundDrawables(null, null, nav_up2, null);
                binding.tvSupply.setCompoundDrawables(null, null, nav_up2, null);
                EventBus.getDefault().post(new Event("key_product_manage_list_flush", String.valueOf(order)));
                break;
            case R.id.rl_supply:
                // Same toggle for the supply column, using codes 5 and 6.
                if (order == 5) {
                    Drawable nav_up3 = getResources().getDrawable(R.mipmap.sort_icon_down);
                    nav_up3.setBounds(0, 0, nav_up3.getMinimumWidth(), nav_up3.getMinimumHeight());
                    binding.tvSupply.setCompoundDrawables(null, null, nav_up3, null);
                    order = 6;
                } else {
                    Drawable nav_up3 = getResources().getDrawable(R.mipmap.sort_icon_up);
                    nav_up3.setBounds(0, 0, nav_up3.getMinimumWidth(), nav_up3.getMinimumHeight());
                    binding.tvSupply.setCompoundDrawables(null, null, nav_up3, null);
                    order = 5;
                }

                Drawable nav_up5 = getResources().getDrawable(R.mipmap.sort_icon_default);
                nav_up5.setBounds(0, 0, nav_up5.getMinimumWidth(), nav_up5.getMinimumHeight());
                binding.tvScore.setCompoundDrawables(null, null, nav_up5, null);
                binding.tvXiaoliang.setCompoundDrawables(null, null, nav_up5, null);
                EventBus.getDefault().post(new Event("key_product_manage_list_flush", String.valueOf(order)));
                break;
        }

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_product_manage;
    }


    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Labels come from product_manage_titles by position, with the matching count in square
        // brackets; a title is followed by "[12]" when getYsj_count returns 12. Only positions 0
        // to 2 are labelled. productManageResultBean must already be set, which setTitleData
        // ensures before attaching.
        if (position == 0)
            tab.setText(getResources().getStringArray(R.array.product_manage_titles)[position] + "[" + productManageResultBean.getYsj_count() + "]");
        else if (position == 1)
            tab.setText(getResources().getStringArray(R.array.product_manage_titles)[position] + "[" + productManageResultBean.getWsj_count() + "]");
        else if (position == 2)
            tab.setText(getResources().getStringArray(R.array.product_manage_titles)[position] + "[" + productManageResultBean.getYsq_count() + "]");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The mediator exists only after setTitleData ran, so it may be null.
        if (mediator != null) {
            mediator.detach();
        }
    }

    /**
     * Both branches store the data and show the sort bar before attaching a new mediator, since
     * attach builds the tabs and calls onConfigureTab, which reads that data. An existing mediator
     * is detached first so it stops updating the tab layout from the pager.
     */
    public void setTitleData(ProductManageResultBean productManageResultBean) {
        if (mediator==null){
            this.productManageResultBean = productManageResultBean;
            binding.llSort.setVisibility(View.VISIBLE);
            mediator = new TabLayoutMediator(binding.tab, binding.pager, this);
            mediator.attach();
        } else {
            mediator.detach();
            this.productManageResultBean = productManageResultBean;
            binding.llSort.setVisibility(View.VISIBLE);
            mediator = new TabLayoutMediator(binding.tab, binding.pager, this);
            mediator.attach();
        }
    }
}
