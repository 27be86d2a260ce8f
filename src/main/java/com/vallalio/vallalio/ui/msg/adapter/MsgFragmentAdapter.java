/*
 * Supplies the pages of the message pager: index 0 creates a BuyFragment and index 1 a
 * SaleFragment. The page count is the length of the msg_type_titles string array.
 */
package com.vallalio.vallalio.ui.msg.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.buy.BuyFragment;
import com.vallalio.vallalio.ui.sale.SaleFragment;

public class MsgFragmentAdapter extends FragmentPagerAdapter {
    public MsgFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        // Only indices 0 and 1 create a page. Any other index leaves fragment null, so the titles
        // array and this switch have to agree in size.
        switch (i) {
            case 0:
                fragment = new BuyFragment();
                break;
            case 1:
                fragment = new SaleFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return App.getInstance().getResources().getStringArray(R.array.msg_type_titles).length;
    }
}
