/*
 * Supplies the pages of a ViewPager2 hosted by a FragmentActivity, each page a
 * TicketRecordFragment built from its page position.
 */
package com.vallalio.vallalio.ui.mine.ticket.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.ui.mine.ticket.TicketRecordFragment;

public class TicketRecordFragmentAdapter extends FragmentStateAdapter {
    public TicketRecordFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The page index is passed straight to getInstance, so each page gets a fragment keyed by
        // its position.
        return TicketRecordFragment.getInstance(position);
    }

    @Override
    public int getItemCount() {
        // Fixed page count, so createFragment is only asked for positions 0 and 1.
        return 2;
    }
}
