/*
 * Gives ViewPager2 one HomeCategoryFragment per category. The page count is the size of the list
 * stored at construction, and that list is kept by reference.
 */
package com.vallalio.vallalio.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallalio.vallalio.bean.HomeCategoryResultBean;
import com.vallalio.vallalio.ui.home.HomeCategoryFragment;

import java.util.List;

public class HomeFragmentAdapter extends FragmentStateAdapter {
    private final List<HomeCategoryResultBean.HomeCategoryBean> mDatas;

    public HomeFragmentAdapter(Fragment fragment, List<HomeCategoryResultBean.HomeCategoryBean> mDatas) {
        super(fragment);
        this.mDatas = mDatas;
    }

    @Override
    public Fragment createFragment(int position) {
        // Only the index is handed over, not the category object itself.
        return HomeCategoryFragment.newInstance(position);

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
