/*
 * Settings screen whose rows open the password, help, about and blacklist screens, share an
 * invite, clear the cache, sign out or close the account. Sign-out runs as soon as it is clicked.
 * Closing the account first asks for confirmation, then calls clearAccount on SetViewModel, and
 * tears the session down only when logoffMutableLiveData delivers true. Cache clearing and account
 * closing share one tip dialog, and onButtonClick tells them apart by whether the RequestBean it
 * gets back is null. Share results come back through the platform callbacks and appear as toasts.
 */
package com.vallalio.vallalio.ui.mine.set;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.databinding.ActivitySetBinding;
import com.vallalio.vallalio.service.im.NotificationReceiver;
import com.vallalio.vallalio.service.im.WatchDogService;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.ui.mine.about.AboutActivity;
import com.vallalio.vallalio.ui.mine.help.HelpCenterActivity;
import com.vallalio.vallalio.ui.mine.set.blacklist.BlackListActivity;
import com.vallalio.vallalio.ui.pwdmanage.ForgetPwdActivity;
import com.vallalio.vallalio.utils.CacheUtil;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

import java.util.HashMap;

/**
 * 设置页
 */
public class SetActivity extends BaseActivity<ActivitySetBinding, SetViewModel> implements
		View.OnClickListener, PlatformActionListener, DialogUtils.DialogButtonClickListener {

	/**
	 * User type from the launch intent: 2 picks the main title color and any other value picks the
	 * shop color. It is also forwarded to the help and blacklist screens.
	 */
	private int mUserType;

	@Override
	protected int initLayout() {
		return R.layout.activity_set;
	}

	@Override
	protected Class<SetViewModel> initViewModel() {
		return SetViewModel.class;
	}

	@Override
	protected void initData() {
		ScreenUtils.setFullScreen(this);

		binding.titleBar.setLeftFinish(this);
		binding.llPwd.setOnClickListener(this);
		binding.llBlack.setOnClickListener(this);
		binding.llInvite.setOnClickListener(this);
		binding.llCache.setOnClickListener(this);
		binding.llAbout.setOnClickListener(this);
		binding.llHelp.setOnClickListener(this);
		binding.tvExit.setOnClickListener(this);
		binding.tvZhuxiao.setOnClickListener(this);

		// Shows the push registration id for this device as returned at call time.
		binding.tvPushid.setText(JPushInterface.getRegistrationID(this));


		// The launching intent must carry key_user_type as an Integer, because the cast and
		// unboxing have no fallback.
		mUserType = (Integer) getIntent().getSerializableExtra("key_user_type");

		// Both branches hide the task row and its divider, so only the title bar color depends on
		// the user type.
		if (mUserType == 2) {

			binding.llTask.setVisibility(View.GONE);
			binding.vTask.setVisibility(View.GONE);
			binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
		} else {
			binding.llTask.setVisibility(View.GONE);
			binding.vTask.setVisibility(View.GONE);
			binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
		}

		// If measuring the cache fails, the failure is only logged and the label keeps its layout
		// text.
		try {
			binding.tvCache.setText(CacheUtil.getTotalCacheSize(this));
		} catch (Exception e) {
			e.printStackTrace();
		}


		// Acts only on true, which the view model posts after the server accepts account closing.
		viewModel.logoffMutableLiveData.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				if (aBoolean) {
					// Same teardown order as the exit button: stop app-level work and both
					// services, close the database, blank the stored token and user id, remove the
					// push alias, then open login and finish this screen.
					CoreUtils.exitApp();
					stopService(new Intent(getApplicationContext(), WatchDogService.class));
					stopService(new Intent(getApplicationContext(), NotificationReceiver.CoreBusinessService.class));
					DataBaseManager.closeDataBase();
					SPUtils.put(App.getInstance(), "key_token", "");
					SPUtils.put(App.getInstance(), "key_userid", 0);

					String code = (String) SPUtils.get(App.getInstance(), "key_alias_sequence", "");
					JPushInterface.deleteAlias(App.getInstance(), Integer.parseInt(code));


					Intent intent = new Intent(SetActivity.this,LoginActivity.class);
					startActivity(intent);
					SetActivity.this.finish();
				}
			}
		});

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_pwd:

				startActivity(new Intent(this, ForgetPwdActivity.class));

				break;

			case R.id.ll_help:
				startActivity(new Intent(this, HelpCenterActivity.class).putExtra("key_user_type", mUserType));
				break;
			case R.id.tv_exit:


				CoreUtils.exitApp();
				stopService(new Intent(getApplicationContext(), WatchDogService.class));
				stopService(new Intent(getApplicationContext(), NotificationReceiver.CoreBusinessService.class));
				DataBaseManager.closeDataBase();

				SPUtils.put(App.getInstance(), "key_token", "");
				SPUtils.put(App.getInstance(), "key_userid", 0);
				String code = (String) SPUtils.get(App.getInstance(), "key_alias_sequence", "");
				JPushInterface.deleteAlias(App.getInstance(), Integer.parseInt(code));
				startActivity(new Intent(this, LoginActivity.class));
				finish();


				break;

			case R.id.tv_zhuxiao:

				// A non-null, empty RequestBean marks this dialog as the account-closing
				// confirmation for onButtonClick.
				DialogUtils.showTipDialog(this, "提示", "注销后无法恢复，请确认是否继续？", new RequestBean(), this);

				break;
			case R.id.ll_invite:

				// Reads the cached user-center JSON. The share dialog takes the head image and the
				// share ticket from it, so that cache must contain both the user and the ticket.
				UserCenterBean userCenterBean = GsonUtils.jsonToBean((String) SPUtils.get(this, "key_usercenter_info", ""), UserCenterBean.class);


				DialogUtils.showShareDialog(this, "你身边的好友邀请你加入蜂店", "买东西用蜂店，卖东西用蜂店", userCenterBean.getUser().getHeadimg(),
						userCenterBean.getShareticket(), this);

				break;

			case R.id.ll_about:

				startActivity(new Intent(this, AboutActivity.class));

				break;
			case R.id.ll_black:

				startActivity(new Intent(this, BlackListActivity.class).putExtra("key_user_type", mUserType));

				break;

			case R.id.ll_cache:
				// A null request marks this dialog as the cache-clearing confirmation.
				DialogUtils.showTipDialog(this, "提示", "确定要清楚所有缓存吗？", null, this);

				break;


			default:
				break;
		}
	}


	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
		RxToast.success("分享成功");
	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		RxToast.info("分享失败");
	}

	@Override
	public void onCancel(Platform platform, int i) {

		RxToast.success("取消分享");

	}

	@Override
	public void onButtonClick(View view, RequestBean requestBean) {
		switch (view.getId()) {
			case R.id.textview_dialog_sure:
				// Only the confirm button is handled. A null bean means cache clearing and a
				// non-null bean means account closing.
				if (requestBean == null) {

					CacheUtil.clearAllCache(this);
					// The label is set straight to zero instead of being measured again after
					// clearing.
					binding.tvCache.setText("0.0MB");
					RxToast.success("清理缓存成功");
				} else {
					DialogUtils.showDialogForLoading(this, "正在提交", true);

					// A new request holding only the stored token is sent, not the marker bean
					// from the dialog. The view model hides the loading dialog on every outcome.
					RequestBean request = new RequestBean();
					request.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
					viewModel.clearAccount(request);
				}
				break;

			default:
				break;
		}

	}
}
