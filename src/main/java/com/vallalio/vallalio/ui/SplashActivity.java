/*
 * Decides the first screen after launch. The androidx splash screen is installed in
 * initDataWithNoSetContentView; the library requires it to run before the content view is set.
 * initData then goes full screen and checks a stored policy-consent flag. Without consent, a
 * policy dialog appears after 500 ms, and its buttons call back into onButtonClick: refuse closes
 * the app screen, while agree stores consent, starts SDKs and routes on. Routing reads the stored
 * token: an empty token goes to login, any other goes to main. The splash activity then finishes
 * in every case.
 */
package com.vallalio.vallalio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity2;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.databinding.ActivitySplashBinding;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

/**
 * 开屏页
 */
public class SplashActivity extends BaseActivity2<ActivitySplashBinding, MainViewModel> implements DialogUtils.DialogButtonClickListener {

    private RequestBean mRequstBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected void initDataWithNoSetContentView() {
        super.initDataWithNoSetContentView();
        /**
         * --------系统的启动图标
         * */
        SplashScreen.installSplashScreen(this);
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        // Defaults to false, so a fresh install with no saved preference always takes the dialog
        // path.
        boolean isAgreePolicy = (boolean) SPUtils.get(App.getInstance(), "key_agree_policy", false);
        if (!isAgreePolicy) {
            // Posting through a view runs the Runnable on the UI thread once 500 ms have passed.
            binding.tvBeian.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This activity is passed as the click listener, so the dialog's tv_refuse and
                    // tv_agree clicks arrive in onButtonClick below.
                    DialogUtils.showPolicyDialog(SplashActivity.this, SplashActivity.this);
                }
            }, 500);
        } else {
            init();
        }
    }

    private void init() {
        selectIntoPage();
    }

    /**
     * -------判断登录、首次进入-------
     */
    private void selectIntoPage() {
        // A missing token reads as the empty default, so a never-logged-in user is treated the
        // same as a logged-out one.
        String token = (String) SPUtils.get(App.getInstance(), "key_token", "");
        boolean token_isNull = TextUtils.isEmpty(token);
        if (token_isNull) {//为空先登录
            // Defaults to true. The first logged-out launch clears it, so later launches take the
            // else branch. Both branches open the login screen.
            boolean first_in = (boolean) SPUtils.get(App.getInstance(), "key_first_in", true);
            if (first_in) {//如果为第一次启动
                SPUtils.put(App.getInstance(), "key_first_in", false);
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing here removes the splash from the back stack, so pressing back on login or main
        // does not return to it.
        finish();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_splash;
    }


    @Override
    public void onButtonClick(View view, RequestBean bean) {
        if (view.getId() == R.id.tv_refuse) {
            finish();
        } else if (view.getId() == R.id.tv_agree) {
            // Consent is saved first so the next launch skips the dialog. SDK initialisation
            // happens here only after agreement, and routing runs last.
            SPUtils.put(App.getInstance(), "key_agree_policy", true);
            App.getInstance().initSDK();
            init();
        }
    }
}
