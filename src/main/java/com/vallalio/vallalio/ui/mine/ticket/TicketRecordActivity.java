/*
 * Hosts the two ticket record lists as pages of a ViewPager2 that are linked to a TabLayout.
 * TicketRecordFragmentAdapter supplies the pages, and this activity, as the mediator's strategy,
 * labels each tab.
 */
package com.vallalio.vallalio.ui.mine.ticket;

import android.view.View;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.databinding.ActivityTicketRecordBinding;
import com.vallalio.vallalio.ui.mine.ticket.adapter.TicketRecordFragmentAdapter;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TicketRecordActivity extends BaseActivity<ActivityTicketRecordBinding, TicketViewModel> implements View.OnClickListener, TabLayoutMediator.TabConfigurationStrategy {

    private RequestBean mRequstBean;
    private int mBillType = 1;
    private View mEmptyView;
    private TabLayoutMediator mediator;

    @Override
    protected int initLayout() {
        return R.layout.activity_ticket_record;
    }

    @Override
    protected Class<TicketViewModel> initViewModel() {
        return TicketViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.pager.setAdapter(new TicketRecordFragmentAdapter(this));
        // Passing this makes onConfigureTab name each tab; attach builds the tabs from the
        // adapter.
        mediator = new TabLayoutMediator(binding.tab, binding.pager, this);
        mediator.attach();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Page 0 is titled income and every other page cost, the same split the fragment uses to
        // pick its request.
        if (position == 0) {
            tab.setText("收入");
        } else {
            tab.setText("支出");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlinks the tabs from the pager once the activity is torn down.
        mediator.detach();
    }
}
