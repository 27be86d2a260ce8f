/*
 * Supplies the pages of a ViewPager2 of one member's records: one MemberRecordListFragment per
 * position, each given the tab index and the member id fixed at construction.
 */
package com.vallalio.vallalio.ui.member.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.member.MemberRecordListFragment;

/**
 * 描述: 会员充值/赠送/消费等
 **/
public class MemberRecordFragmentAdapter extends FragmentStateAdapter {
    private int member_id;
    private Context mContext;

    public MemberRecordFragmentAdapter(@NonNull FragmentActivity fragmentActivity, int member_id) {
        super(fragmentActivity);
        this.mContext = fragmentActivity;
        this.member_id = member_id;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return MemberRecordListFragment.getInstance(position,member_id);
    }

    /**
     * The page count is the length of the member_record_titles array, so pages and titles stay
     * equal in number and adding a title adds a page.
     */
    @Override
    public int getItemCount() {
        return mContext.getResources().getStringArray(R.array.member_record_titles).length;
    }
}
