/*
 * Shows search results as pages of a ViewPager2 whose tabs come from a TabLayoutMediator, plus a
 * second row of sort tabs and a pull-down list of sort choices. initData builds two sort-option
 * lists from string arrays, giving each option the numeric order value the list pages send with
 * their requests, then sets up the pager and the sort tab row. When an option in the pull-down is
 * clicked, onItemClick marks it as selected and posts an EventBus event carrying that order as
 * text. Page index 0 uses the product list and product flag; any other index uses the shop list
 * and shop flag.
 */
package com.vallalio.vallalio.ui.buy.search;

import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.SearchSortBean;
import com.vallalio.vallalio.databinding.ActivitySearchResultNewlayoutBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.buy.search.adapter.SearchResultFragmentAdapter;
import com.vallalio.vallalio.view.TextTabLayout;
import com.vallalio.vallalio.widget.popup.PullDownListPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果页
 */

public class SearchResultActivity extends BaseActivity<ActivitySearchResultNewlayoutBinding, SearchViewModel>
        implements View.OnClickListener, TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener, TextTabLayout.OnTabSelectedListener {

    private String searchContent;
    private TabLayoutMediator mediator;

    private PullDownListPopupWindow mWindow;
    /**
     * Sort options for the product page; the row clicked in the pull-down indexes this list, and
     * each entry carries the order value posted in the refresh event.
     */
    private List<SearchSortBean> mSortProductDatas = new ArrayList<>();
    /**
     * Sort options for the shop page, kept in the same index order as the search_shop_sort_titles
     * array.
     */
    private List<SearchSortBean> mSortShopDatas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_search_result_newlayout;
    }

    @Override
    protected Class<SearchViewModel> initViewModel() {
        return SearchViewModel.class;
    }

    @Override
    protected void initData() {
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.titleBar.tvSearch.setOnClickListener(this);
        binding.titleBar.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true marks the keyboard's search action as handled here; any other
                // action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                return false;
            }
        });

        //店铺筛选数据
        List<String> shopTitles = Arrays.asList(getResources().getStringArray(R.array.search_shop_sort_titles));
        for (int i = 0; i < shopTitles.size(); i++) {
            SearchSortBean sb = new SearchSortBean();
            sb.setSort(shopTitles.get(i));
            // Only the first two shop titles get an order, 1 and 2; any further titles keep
            // whatever order a new SearchSortBean starts with.
            if (i == 0) {
                sb.setOrder(1);
            } else if (i == 1) {
                sb.setOrder(2);
            }
            mSortShopDatas.add(sb);
        }

        //商品筛选数据
        List<String> productTitles = Arrays.asList(getResources().getStringArray(R.array.search_product_sort_titles));
        for (int i = 0; i < productTitles.size(); i++) {
            SearchSortBean sb = new SearchSortBean();
            // Product titles map by index to order values out of sequence: indices 0, 1, 2, 3 and
            // 4 give 1, 2, 5, 3 and 4, so picking the third title sends order 5. Titles past index
            // 4 get no order set here.
            if (i == 0) {
                sb.setOrder(1);
            } else if (i == 1) {
                sb.setOrder(2);
            } else if (i == 2) {
                sb.setOrder(5);
            } else if (i == 3) {
                sb.setOrder(3);
            } else if (i == 4) {
                sb.setOrder(4);
            }
            sb.setSort(productTitles.get(i));
            mSortProductDatas.add(sb);
        }


        searchContent = getIntent().getStringExtra("data");
        // The search text from the "data" extra is passed to the page adapter and is not put into
        // the search box on this screen.
        binding.pager.setAdapter(new SearchResultFragmentAdapter(this, searchContent));
        // ViewPager2 keeps one page on each side of the current one created even while it is not
        // visible.
        binding.pager.setOffscreenPageLimit(1);
        // Swiping is turned off, so pages change only through setCurrentItem, as onTabSelected
        // does for tabs outside the sort row.
        binding.pager.setUserInputEnabled(false);

        //关联ViewPager和TabLayout
        mediator = new TabLayoutMediator(binding.tab, binding.pager, this);
        // attach() comes after the adapter is set; the mediator then calls onConfigureTab once per
        // page to label its tab.
        mediator.attach();

        //初始化商品筛选
        String[] titles = getResources().getStringArray(R.array.search_product_sort_titles);
        binding.tab2.addOnTabSelectedListener(this);
        for (int i = 0; i < titles.length; i++) {
            TextTabLayout.Tab tab = binding.tab2.newTab();
            // Each sort tab is tagged with tab2 itself; onTabSelected and onTabUnselected compare
            // the tag against tab2 to tell sort tabs from other tabs.
            tab.setTag(binding.tab2);
            View v = View.inflate(this, R.layout.item_tab_sort, null);
            TextView tv = v.findViewById(R.id.tv);
            ImageView iv = v.findViewById(R.id.iv);
            // Only the tab at index 3 shows the icon next to its text.
            if (i == 3) {
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);
            }
            tv.setText(titles[i]);
            tab.setCustomView(v);
            binding.tab2.addTab(tab);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position indexes the search_result_titles array, so that array needs at least as many
        // entries as the pager has pages, or this throws ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.search_result_titles);
        tab.setText(titles[position]);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mWindow.isShowing()) {
            mWindow.dismiss();
        }
        // Page 0 is treated as the product results and every other page as shop results; the click
        // position indexes the list for the current page.
        if (binding.pager.getCurrentItem() == 0) {
            // Every option is cleared first so exactly one stays selected after this click; the
            // window then redraws from the updated list.
            for (int i = 0; i < mSortProductDatas.size(); i++) {
                mSortProductDatas.get(i).setSelect(false);
            }
            mSortProductDatas.get(position).setSelect(true);
            mWindow.flushData();
            // The order goes out as a string: clicking row 2 on the product page posts "5", which
            // the list fragment turns back into a number with Integer.parseInt.
            EventBus.getDefault().post(new Event("key_flush_search_product_list", String.valueOf(mSortProductDatas.get(position).getOrder())));
        } else {
            for (int i = 0; i < mSortShopDatas.size(); i++) {
                mSortShopDatas.get(i).setSelect(false);
            }
            mSortShopDatas.get(position).setSelect(true);
            mWindow.flushData();
            EventBus.getDefault().post(new Event("key_flush_search_shop_list", String.valueOf(mSortShopDatas.get(position).getOrder())));
        }
    }

    @Override
    public void onTabSelected(TextTabLayout.Tab tab) {
        // Sort-row tabs switch between 15 bold when selected and 14 normal when deselected. Any
        // other tab moves the pager to its own position with no animation and switches between
        // sizes 18 and 16.
        if (tab.getTag() == binding.tab2) {
            TextView tv = tab.getCustomView().findViewById(R.id.tv);
            tv.setTextSize(15);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            binding.pager.setCurrentItem(tab.getPosition(), false);
            TextView tv = tab.getCustomView().findViewById(R.id.tv);
            tv.setTextSize(18);
        }
    }

    @Override
    public void onTabUnselected(TextTabLayout.Tab tab) {
        if (tab.getTag() == binding.tab2) {
            TextView tv = tab.getCustomView().findViewById(R.id.tv);
            tv.setTextSize(14);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            TextView tv = tab.getCustomView().findViewById(R.id.tv);
            tv.setTextSize(16);
        }
    }

    @Override
    public void onTabReselected(TextTabLayout.Tab tab) {

    }
}
