/*
 * Shows the payment-success screen. initData makes the window full screen, lets the title bar's
 * left control finish it, and announces the completed payment on EventBus so order lists refresh.
 */
package com.vallalio.vallalio.pay;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.databinding.ActivityPayResultBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.MainViewModel;
import com.vallalio.vallalio.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding, MainViewModel> {

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // Posted every time this screen opens, including right after AlipayTask has posted its own
        // events and started it.
        EventBus.getDefault().post(new Event("flush_order_list_with_pay_finish", ""));
        EventBus.getDefault().post(new Event("app_pay_success",""));

    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pay_result;
    }
}
