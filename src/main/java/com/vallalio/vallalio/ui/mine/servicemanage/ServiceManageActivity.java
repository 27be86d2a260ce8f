/*
 * Hosts one order-list fragment under a title bar, using the surety-order layout and the order
 * view model given to the base activity. The screen stays on while it is shown, and clicks routed
 * here match no id and do nothing.
 */
package com.vallalio.vallalio.ui.mine.servicemanage;

import android.view.View;
import android.view.WindowManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.databinding.ActivitySuretyOrderBinding;
import com.vallalio.vallalio.ui.order.OrderViewModel;
import com.vallalio.vallalio.utils.ScreenUtils;

public class ServiceManageActivity extends BaseActivity<ActivitySuretyOrderBinding, OrderViewModel> implements View.OnClickListener {


	@Override
	protected int initLayout() {
		return R.layout.activity_surety_order;
	}

	@Override
	protected Class<OrderViewModel> initViewModel() {
		return OrderViewModel.class;
	}

	@Override
	protected void initData() {
		ScreenUtils.setFullScreen(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		binding.titleBar.setLeftFinish(this);
		// replace leaves only this fragment, tagged service_order, in the container; the commit
		// runs asynchronously after initData returns.
		getSupportFragmentManager().beginTransaction().replace(R.id.fl,new
				ServiceOrderListFragment(),"service_order").commit();
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {



			default:
				break;
		}
	}
}
