/*
 * Supplies the pages of a ViewPager2. The page count is the number of entries in the
 * search_result_titles string array, and each page is a SearchResultListFragment built from its
 * position and the search text given at construction.
 */
package com.vallalio.vallalio.ui.buy.search.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.buy.search.SearchResultListFragment;

public class SearchResultFragmentAdapter extends FragmentStateAdapter {
    /**
     * Kept only so getItemCount can read the titles array from resources.
     */
    private Context mContext;
    private String searchContent;

    public SearchResultFragmentAdapter(@NonNull FragmentActivity fragmentActivity, String searchContent) {
        super(fragmentActivity);
        mContext = fragmentActivity;
        this.searchContent = searchContent;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return SearchResultListFragment.getInstance(position, searchContent);
    }

    @Override
    public int getItemCount() {
        return mContext.getResources().getStringArray(R.array.search_result_titles).length;
    }
}
