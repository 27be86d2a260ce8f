/*
 * Supplies ViewPager2 pages for an order screen: page 0 is an order list built from the position
 * and type, and every later page is a refund list. The page count is the length of a title string
 * array picked by type, so that array's size decides how many refund pages exist.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.mine.refund.RefundListFragment;
import com.vallalio.vallalio.ui.order.OrderListFragment;

public class ShopOrderFragmentAdapter extends FragmentStateAdapter {

    private int mType;
    private Context mContext;

    public ShopOrderFragmentAdapter(@NonNull FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);

        mContext = fragmentActivity;
        mType = type;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return OrderListFragment.getInstance(position, mType);
        } else {
            return RefundListFragment.getInstance(position);
        }
    }

    @Override
    public int getItemCount() {
        // Type 2 uses the user titles; any other type uses the shop titles.
        if (mType == 2) {
            return mContext.getResources().getStringArray(R.array.user_order_titles).length;
        } else {
            return mContext.getResources().getStringArray(R.array.shop_order_titles).length;
        }
    }
}
