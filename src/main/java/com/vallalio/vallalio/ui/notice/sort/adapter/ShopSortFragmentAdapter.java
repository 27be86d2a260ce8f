/*
 * Supplies a ViewPager2 with one ShopSortListFragment per page, built by that fragment's factory
 * for each position. The page count follows the shop_sort_titles string array, so adding or
 * removing a title changes the number of pages.
 */
package com.vallalio.vallalio.ui.notice.sort.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.notice.sort.ShopSortListFragment;

public class ShopSortFragmentAdapter extends FragmentStateAdapter {





    /**
     * Provide a suitable constructor (depends on the kind of ViewPager2)
     */
    public ShopSortFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
    /*
       * 提供孩子Fragment
       * */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions run from 0 to getItemCount() minus one, so each title index maps to one list
        // page.
        return ShopSortListFragment.getInstance(position);
    }

    /*
    * 描述：获取集合的长度.
    * */
    @Override
    public int getItemCount() {
        return App.getInstance().getResources().getStringArray(R.array.shop_sort_titles).length;
    }
}
