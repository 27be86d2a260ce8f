/*
 * Hosts the refund screen: a ViewPager2 of refund list pages under a MagicIndicator tab strip.
 * initData takes the tab titles from the refund_handle_titles string array, puts a
 * RefundFragmentAdapter on the pager, and gives the indicator a CommonNavigator that wraps a
 * RefundIndicatorAdapter. ViewPager2Helper.bind makes pager scrolling move the indicator. Tab
 * clicks come back through onItemClick and turn the pager, so the two stay in step in both
 * directions.
 */
package com.vallalio.vallalio.ui.mine.refund;

import android.view.View;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.databinding.ActivityRefundBinding;
import com.vallalio.vallalio.ui.mine.refund.adapter.RefundFragmentAdapter;
import com.vallalio.vallalio.ui.mine.refund.adapter.RefundIndicatorAdapter;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.vallalio.vallalio.widget.ViewPager2Helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 *  说明：退款列表界面
 */
public class RefundActivity extends BaseActivity<ActivityRefundBinding, RefundViewModel> implements View.OnClickListener , OnIndicatoreItemClickListener {
    private List<String> titleDatas = new ArrayList<>();
    private RefundIndicatorAdapter refundIndicatorAdapter;
    private RequestBean mRequstBean;
    @Override
    protected Class<RefundViewModel> initViewModel() {
        return RefundViewModel.class;
    }
    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // Arrays.asList returns a fixed-size list backed by the array and replaces the empty
        // ArrayList from the field; the indicator adapter built below holds this same list object.
        titleDatas = Arrays.asList(getResources().getStringArray(R.array.refund_handle_titles));
        binding.pager.setAdapter(new RefundFragmentAdapter(this));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        refundIndicatorAdapter = new RefundIndicatorAdapter(titleDatas);
        commonNavigator.setAdapter(refundIndicatorAdapter);
        // With adjust mode off, tabs keep their own widths and the strip can scroll, rather than
        // the tabs sharing the screen width evenly.
        commonNavigator.setAdjustMode(false);
        refundIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(commonNavigator);
        // Binding after setNavigator means the pager's scroll and page changes drive the navigator
        // that was just attached.
        ViewPager2Helper.bind(binding.magic, binding.pager);
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_refund;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
    @Override
    public void onItemClick(int position) {
        // The tab index is used directly as the page index, since titles and pages are both
        // counted from zero in the same order.
        binding.pager.setCurrentItem(position);
    }
}
