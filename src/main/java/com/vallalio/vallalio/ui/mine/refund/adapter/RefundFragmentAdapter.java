/*
 * Supplies the refund pager's pages, one RefundListFragment per position, created with that
 * position as its refund type; the page count is the length of the refund_record_titles string
 * array, read from resources on each call.
 */
package com.vallalio.vallalio.ui.mine.refund.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.mine.refund.RefundListFragment;

/**
 *  说明：退款记录界面的Adapter
 */
public class RefundFragmentAdapter extends FragmentStateAdapter {
    public RefundFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        return RefundListFragment.getInstance(position);
    }

    @Override
    public int getItemCount() {
        return App.getInstance().getResources().getStringArray(R.array.refund_record_titles).length;
    }
}
