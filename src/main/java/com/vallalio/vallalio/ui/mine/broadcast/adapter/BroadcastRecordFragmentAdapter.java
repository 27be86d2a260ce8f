/*
 * Creates one BroadcastRecordFragment per tab position. The page count is read from the same
 * broadcast_record_titles array that the activity uses for its tab titles, so pages and tabs line
 * up one to one.
 */
package com.vallalio.vallalio.ui.mine.broadcast.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.mine.broadcast.BroadcastRecordFragment;

public class BroadcastRecordFragmentAdapter extends FragmentStateAdapter {
    public BroadcastRecordFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        return BroadcastRecordFragment.getInstance(position);
    }

    @Override
    public int getItemCount() {
        return App.getInstance().getResources().getStringArray(R.array.broadcast_record_titles).length;
    }
}
