/*
 * Gives a ViewPager2 one review-list page for each entry in the comment_type_titles array. Each
 * page gets its position and the same id.
 */
package com.vallalio.vallalio.ui.shop.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.shop.ProuductCommentListFragment;

public class CommentFragmentAdapter extends FragmentStateAdapter {

    private int id;
    private Context mContext;

    public CommentFragmentAdapter(@NonNull FragmentActivity fragment, int id) {
        super(fragment);
        this.mContext = fragment;
        this.id = id;
    }

    @Override
    public Fragment createFragment(int position) {
        return ProuductCommentListFragment.getInstance(position, id);
    }

    @Override
    public int getItemCount() {
        // The page count is read from the string array on each call, so the number of pages always
        // equals the number of titles.
        String[] titles = mContext.getResources().getStringArray(R.array.comment_type_titles);
        return titles.length;
    }
}
