/*
 * Builds the member-record pages for a ViewPager2, one MemberRecordListFragment per position, all
 * tied to the member_id given at construction. The page count is the length of the
 * member_record_titles string array, read again on each getItemCount call through the activity
 * passed in.
 */
package com.vallalio.vallalio.ui.membermanage.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.membermanage.MemberRecordListFragment;

public class MemberRecordFragmentAdapter extends FragmentStateAdapter {

    private Context mContext;
    private int member_id;

    public MemberRecordFragmentAdapter(FragmentActivity fragmentManager, int member_id) {
        super(fragmentManager);
        // The activity doubles as the Context used to read the title array in getItemCount.
        this.mContext = fragmentManager;
        this.member_id = member_id;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each page receives its own position and the shared member_id, so the fragment at a given
        // position can pick its record kind from that position.
        return MemberRecordListFragment.getInstance(position, member_id);
    }

    @Override
    public int getItemCount() {
        return mContext.getResources().getStringArray(R.array.member_record_titles).length;
    }
}
