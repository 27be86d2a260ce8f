/*
 * Gives a ViewPager2 four product-list pages for one shop. Each page is built with a 1-based
 * number and the shop id.
 */
package com.vallalio.vallalio.ui.shop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.ui.shop.ShopProductListFragment;

public class ShopProductFragmentAdapter extends FragmentStateAdapter {

    private int shopId;

    public ShopProductFragmentAdapter(@NonNull FragmentActivity fragmentActivity, int shopId) {
        super(fragmentActivity);
        this.shopId = shopId;
    }

    @Override
    public Fragment createFragment(int position) {
        // Pages are numbered from 1, so position 0 passes 1 and the last position, 3, passes 4.
        return ShopProductListFragment.getInstance(position + 1, shopId);
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
