/*
 * Supplies the pages of a ViewPager2 order screen, one OrderListFragment per tab. Each fragment is
 * created with its tab position and the list type given to the constructor. The page count is read
 * from string-array resources on every call, so it follows the number of titles in the chosen
 * array.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.order.OrderListFragment;

public class OrderFragmentAdapter extends FragmentStateAdapter {

    private Context mContext;
    private int mType;

    public OrderFragmentAdapter(FragmentActivity mContext, int type) {
        super(mContext);
        this.mContext = mContext;
        this.mType = type;
    }

    @Override
    public Fragment createFragment(int position) {
        return OrderListFragment.getInstance(position, mType);
    }

    @Override
    public int getItemCount() {
        // Type 2 counts user_order_titles and every other type counts shop_order_titles. For
        // example, a four-entry array gives four pages at positions 0 to 3.
        return mType == 2 ?
                mContext.getResources().getStringArray(R.array.user_order_titles).length :
                mContext.getResources().getStringArray(R.array.shop_order_titles).length;
    }
}
