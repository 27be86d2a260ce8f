/*
 * Supplies the pages of a fragment pager: position 0 is a new NearBroadCastListFragment, position
 * 1 is a new FindListFragment, and any other position is null.
 */
package com.vallalio.vallalio.ui.find.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.find.FindListFragment;
import com.vallalio.vallalio.ui.find.NearBroadCastListFragment;

public class FindFragmentAdapter extends FragmentPagerAdapter {

    public FindFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new NearBroadCastListFragment();
            case 1:
                return new FindListFragment();
            default:
                return null;
        }
    }


    @Override
    public int getCount() {
        // The count is the length of find_type_titles, the same array that sizes the indicator, so
        // only two entries keep every position covered by getItem.
        return App.getInstance().getResources().getStringArray(R.array.find_type_titles).length;
    }
}
