/*
 * Shows a full-screen page of shop-sort tabs over a ViewPager2 of fragments, taking each tab's
 * title from a string array. onDestroy detaches the mediator that initData creates, so initData
 * must have run first.
 */
package com.vallalio.vallalio.ui.notice.sort;

import androidx.annotation.NonNull;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.databinding.ActivityShopSortBinding;
import com.vallalio.vallalio.ui.notice.sort.adapter.ShopSortFragmentAdapter;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class ShopSortActivity extends BaseActivity<ActivityShopSortBinding, ShopSortViewModel> implements TabLayoutMediator.TabConfigurationStrategy {

    private TabLayoutMediator mediator;

    @Override
    protected Class<ShopSortViewModel> initViewModel() {
        return ShopSortViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.pager.setAdapter(new ShopSortFragmentAdapter(this));
        // The mediator builds one tab per pager page and calls onConfigureTab for each, so attach
        // must follow setAdapter.
        mediator = new TabLayoutMediator(binding.tab, binding.pager, this);
        mediator.attach();

    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The position indexes the title array directly, so the array needs at least as many
        // entries as the pager has pages.
        tab.setText(getResources().getStringArray(R.array.shop_sort_titles)[position]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediator.detach();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_sort;
    }
}
