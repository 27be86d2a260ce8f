/*
 * Shows a paged list of orders for either a customer or a shop, chosen by the key_user_type extra.
 * Type 2 gets the customer title set, OrderFragmentAdapter and four offscreen pages. Any other
 * value gets the shop title set, ShopOrderFragmentAdapter, one offscreen page and a settings icon.
 * A MagicIndicator CommonNavigator backed by OrderIndicatorAdapter sits over the ViewPager2;
 * ViewPager2Helper links the two, and indicator taps reach onItemClick to change the page.
 */
package com.vallalio.vallalio.ui.order;

import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.databinding.ActivityOrderBinding;
import com.vallalio.vallalio.ui.order.adapter.OrderFragmentAdapter;
import com.vallalio.vallalio.ui.order.adapter.OrderIndicatorAdapter;
import com.vallalio.vallalio.ui.order.adapter.ShopOrderFragmentAdapter;
import com.vallalio.vallalio.ui.shop.ShopViewModel;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.vallalio.vallalio.widget.ViewPager2Helper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的订单  或 商家 订单管理
 */
public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderViewModel> implements View.OnClickListener, TabLayoutMediator.TabConfigurationStrategy, OnIndicatoreItemClickListener {
    private OrderIndicatorAdapter orderIndicatorAdapter;
    private ShopViewModel shopViewModel;
    private int mUserType;
    private List<String> titleDatas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    protected void initData() {
        // Defaults to 1, the shop layout, when the extra is missing.
        mUserType = getIntent().getIntExtra("key_user_type", 1);

        ScreenUtils.setFullScreen(this);
        // Keeps the screen from sleeping while the orders are shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.titleBar.setLeftFinish(this);
        binding.tvOrderStatus.setOnClickListener(this);

        shopViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).get(ShopViewModel.class);
        // Every value other than 2 takes the shop branch, including values besides 1.
        if (mUserType == 2) {
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
            binding.titleBar.setTitle("我的订单");
            binding.tvOrderStatus.setVisibility(View.GONE);
            titleDatas = Arrays.asList(getResources().getStringArray(R.array.user_order_titles));
            // The second argument differs by branch, 2 here and 1 for shops, and is passed through
            // as given.
            orderIndicatorAdapter = new OrderIndicatorAdapter(titleDatas, 2);
            binding.pager.setOffscreenPageLimit(4);
            binding.pager.setAdapter(new OrderFragmentAdapter(this, mUserType));
        } else {
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
            binding.titleBar.setTitle("订单管理");
            binding.tvOrderStatus.setVisibility(View.GONE);
            // Only the shop branch shows and wires the settings icon, so onClick receives iv_right
            // only there.
            binding.titleBar.setRightIcon(R.mipmap.set_white);
            binding.titleBar.ivRight.setOnClickListener(this);
            titleDatas = Arrays.asList(getResources().getStringArray(R.array.shop_order_titles));
            orderIndicatorAdapter = new OrderIndicatorAdapter(titleDatas, 1);
            binding.pager.setOffscreenPageLimit(1);
            binding.pager.setAdapter(new ShopOrderFragmentAdapter(this, mUserType));
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(orderIndicatorAdapter);
        commonNavigator.setAdjustMode(false);
        // Indicator taps come back to onItemClick, which sets the pager's current page to the
        // tapped index.
        orderIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(commonNavigator);
        ViewPager2Helper.bind(binding.magic, binding.pager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // Opens the order settings dialog only for type 1; a type such as 3 still gets the
                // shop layout and the icon, but tapping the icon returns here.
                if (mUserType != 1) {
                    return;
                }
                OrderTakeSettingDialogFragment fragment = new OrderTakeSettingDialogFragment();
                fragment.show(getSupportFragmentManager(), "dialog_shop_order_detail");
                break;
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Uses the same title arrays as initData, indexed by tab position, so the position must
        // fall within the array for the current type.
        if (mUserType == 2) {
            tab.setText(getResources().getStringArray(R.array.user_order_titles)[position]);
        } else {
            tab.setText(getResources().getStringArray(R.array.shop_order_titles)[position]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int index) {
        binding.pager.setCurrentItem(index);
    }
}
