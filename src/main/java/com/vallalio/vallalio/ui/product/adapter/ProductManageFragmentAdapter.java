/*
 * Gives a ViewPager2 one ProductManageListFragment per entry in the product_manage_titles string
 * array, so the page count follows that array's length.
 */
package com.vallalio.vallalio.ui.product.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.product.ProductManageListFragment;

public class ProductManageFragmentAdapter extends FragmentStateAdapter {

    /**
     * The activity, kept only to read the titles array each time getItemCount runs.
     */
    private Context mContext;

    public ProductManageFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        mContext = fragmentActivity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter may drop and recreate pages, so each fragment must be rebuildable
        // from its position alone.
        return ProductManageListFragment.getInstance(position);
    }

    @Override
    public int getItemCount() {
        return mContext.getResources().getStringArray(R.array.product_manage_titles).length;
    }
}
