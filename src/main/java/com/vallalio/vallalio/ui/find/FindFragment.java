/*
 * Hosts the tabbed find screen: a ViewPager filled by FindFragmentAdapter and a MagicIndicator tab
 * bar driven by FindIndicatorAdapter. ViewPagerHelper keeps the tab bar in step with swipes, and
 * tab clicks come back through onItemClick to switch pages. A view sized to the status bar height
 * pads the top. The fragment stays subscribed to EventBus from initData until onDestroyView.
 */
package com.vallalio.vallalio.ui.find;

import android.view.View;
import android.view.ViewGroup;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseFragment;
import com.vallalio.vallalio.databinding.FragmentFindBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.buy.BuyViewModel;
import com.vallalio.vallalio.ui.find.adapter.FindFragmentAdapter;
import com.vallalio.vallalio.ui.find.adapter.FindIndicatorAdapter;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends BaseFragment<FragmentFindBinding, BuyViewModel> implements View.OnClickListener, OnIndicatoreItemClickListener {

    /**
     * Event flag that FindListFragment watches to reload its list from page 1.
     */
    public static final String FLUSH_NEARBY_BORADCAST = "flush_nearby_boradcast";
    private FindIndicatorAdapter findIndicatorAdapter;

    @Override
    protected Class<BuyViewModel> initViewModel() {
        return BuyViewModel.class;
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_find;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        ViewGroup.LayoutParams layoutParams = binding.fakeStatusBar.getLayoutParams();
        // Matches the placeholder height to the real status bar so content starts below it.
        layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
        binding.fakeStatusBar.setLayoutParams(layoutParams);

        // Keeps up to two pages on each side alive, so neighbouring tabs keep their state when
        // swiped away.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(new FindFragmentAdapter(getChildFragmentManager()));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        findIndicatorAdapter = new FindIndicatorAdapter();
        commonNavigator.setAdapter(findIndicatorAdapter);
        findIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magic, binding.pager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemClick(int position) {
        // A tab tap selects the page, and the pager scroll then updates the indicator through the
        // helper binding.
        binding.pager.setCurrentItem(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
    }

}
