/*
 * Hosts a tabbed screen of broadcast records, with a ViewPager2 whose pages are
 * BroadcastRecordFragment instances and a MagicIndicator tab strip above it. The tab titles and
 * the page count both come from the broadcast_record_titles array, so each tab has one page. A tab
 * tap comes back through onItemClick and moves the pager, and ViewPager2Helper links the strip to
 * the pager. The title bar's right icon opens BroadcastActivity.
 */
package com.vallalio.vallalio.ui.mine.broadcast;

import android.content.Intent;
import android.view.View;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.databinding.ActivityBroadcastRecordBinding;
import com.vallalio.vallalio.ui.mine.broadcast.adapter.BroadRecordIndicatorAdapter;
import com.vallalio.vallalio.ui.mine.broadcast.adapter.BroadcastRecordFragmentAdapter;
import com.vallalio.vallalio.ui.notice.broadcast.BroadcastActivity;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.vallalio.vallalio.widget.ViewPager2Helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class BroadcastRecordActivity extends BaseActivity<ActivityBroadcastRecordBinding, BroadcastViewModel> implements View.OnClickListener, OnIndicatoreItemClickListener {

    private List<String> titleDatas = new ArrayList<>();
    private BroadRecordIndicatorAdapter broadRecordIndicatorAdapter;


    @Override
    protected Class<BroadcastViewModel> initViewModel() {
        return BroadcastViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_broadcast_record;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.titleBar.ivRight.setOnClickListener(this);
        binding.pager.setAdapter(new BroadcastRecordFragmentAdapter(this));
        // Arrays.asList gives a fixed-size list backed by the array, and the indicator adapter
        // only reads it.
        titleDatas = Arrays.asList(getResources().getStringArray(R.array.broadcast_record_titles));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        broadRecordIndicatorAdapter = new BroadRecordIndicatorAdapter(titleDatas);
        commonNavigator.setAdapter(broadRecordIndicatorAdapter);
        // With adjust mode off, each tab keeps its own width instead of being stretched to share
        // the strip's width.
        commonNavigator.setAdjustMode(false);
        broadRecordIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(commonNavigator);
        ViewPager2Helper.bind(binding.magic, binding.pager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                startActivity(new Intent(this, BroadcastActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 指示器点击监听
     */
    @Override
    public void onItemClick(int pos) {
        // pos is the tab index sent by BroadRecordIndicatorAdapter. It matches the page index
        // because both counts come from the same array.
        binding.pager.setCurrentItem(pos);
    }
}
