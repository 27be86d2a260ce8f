/*
 * Drives a login screen that signs the user in either by password (mode 1) or by SMS code (mode
 * 2), keeping the form in a LoginRequestBean bound to the layout. initData reads the intent
 * extras, prefills the phone from a cached profile and observes the ViewModel's LiveData. A
 * successful login persists the token, user id and profile JSON, sets a push alias and opens
 * MainActivity. Requesting a code starts the shared CountDownTimerManager, whose callbacks disable
 * and relabel the get-code button until it finishes. The activity registers with EventBus and with
 * the timer manager in initData and unregisters from both in onDestroy.
 */
package com.vallalio.vallalio.ui.login;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.LoginRequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.RegistResultBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.databinding.ActivityLoginBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.WebViewActivity;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.CountDownTimerManager;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.SoftKeyboardUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements CompoundButton.OnCheckedChangeListener, CountDownTimerManager.CountDownTimerListener, View.OnClickListener, TextWatcher {
    /**
     * Form model bound through binding.setData; initCacheData writes its phone and get_msgcode
     * reads it, so initData creates it before calling either.
     */
    private LoginRequestBean mReqeustBean;
    private int loginMode;//1.账户   2.短信
    private String mPhoneNumber;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected Class<LoginViewModel> initViewModel() {
        return LoginViewModel.class;
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; the empty OnEvent subscriber gives EventBus a
        // @Subscribe method to find, without which register would fail.
        EventBus.getDefault().register(this);
        ScreenUtils.setFullScreen(this);
        // 应用背景图铺满全屏时给状态栏字体设置黑色
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            int markId = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // OR-ing keeps whatever system UI flags are already set instead of replacing them.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | markId);
        }
        // Callers pass this extra when a session has expired, so the warning toast appears before
        // the user does anything.
        if (getIntent().getBooleanExtra("autification_outdate", false)) {
            RxToast.warning("登录已过期，请重新登录");
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        mReqeustBean = new LoginRequestBean();
        mPhoneNumber = getIntent().getStringExtra("phone");
        // Without a key_mode extra the screen opens in SMS mode (2).
        loginMode = getIntent().getIntExtra("key_mode", 2);
        flushModeView(loginMode);
        initCacheData();
        // The activity becomes a listener of the singleton timer; onDestroy removes it again.
        CountDownTimerManager.getInstance().add(this);
        binding.setData(mReqeustBean);
        viewModel.loginResultBeanMutableLiveData.observe(this, new Observer<LoginResultBean>() {
            @Override
            public void onChanged(LoginResultBean loginResultBean) {
                // Token, user id and full profile JSON are persisted; while a token is stored,
                // initCacheData returns without touching the layout.
                SPUtils.put(App.getInstance(), "key_token", loginResultBean.getToken());
                SPUtils.put(App.getInstance(),"key_userid",loginResultBean.getId());
                SPUtils.put(App.getInstance(), "key_userinfo", GsonUtils.beanToJson(loginResultBean));
                // The current thread's CPU time in milliseconds becomes the alias sequence number,
                // stored under key_alias_sequence and parsed back to int for setAlias, with the
                // user id as the alias.
                String sequenceCode = String.valueOf(SystemClock.currentThreadTimeMillis());
                SPUtils.put(App.getInstance(),"key_alias_sequence",sequenceCode);
                JPushInterface.setAlias(App.getInstance(), Integer.parseInt(sequenceCode),String.valueOf(loginResultBean.getId()));
                SPUtils.put(LoginActivity.this,"key_first_login",false);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the login screen from the back stack, so Back from
                // MainActivity does not return here.
                finish();
            }
        });
        viewModel.isLoginSucc.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
        viewModel.getMsgCodeBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The countdown starts only when the code request reports true; the manager then
                // drives the CountDownTimerListener callbacks below.
                if (aBoolean) {
                    CountDownTimerManager.getInstance().startTimer();
                }
            }
        });
        binding.tvPrivateAgreement.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvAgree.setOnClickListener(this);
        // Both fields are watched so afterTextChanged can re-evaluate the login button after every
        // edit.
        binding.etPhone.addTextChangedListener(this);
        binding.etPassword.addTextChangedListener(this);
    }

    /**
     * Returns at once when a token is stored. Otherwise a cached profile swaps the phone input for
     * a read-only phone label with the avatar and turns the forget-password link into a
     * switch-account link; without a profile the phone input shows and the link is hidden.
     */
    private void initCacheData() {
        String token = (String) SPUtils.get(App.getInstance(), "key_token", "");
        if (!TextUtils.isEmpty(token)) {
            return;
        }
        String userinfo = (String) SPUtils.get(App.getInstance(), "key_userinfo", "");
        if (!TextUtils.isEmpty(userinfo)) {
            binding.etPhone.setVisibility(View.GONE);
            binding.tvShowPhone.setVisibility(View.VISIBLE);
            // The JSON saved at login from LoginResultBean is parsed here as RegistResultBean, of
            // which only headimg and phone are used.
            RegistResultBean registResultBean = GsonUtils.jsonToBean(userinfo, RegistResultBean.class);
            Glide.with(App.getInstance())
                    .load(registResultBean.getHeadimg())
                    .error(R.mipmap.default_img)
                    .placeholder(R.mipmap.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivHead);
            binding.tvShowPhone.setText(registResultBean.getPhone());
            // The phone EditText is hidden in this branch, so the cached phone is copied into the
            // bean for get_msgcode's checks.
            mReqeustBean.setPhone(registResultBean.getPhone());
            binding.tvForgetPassword.setText(R.string.switch_account);
            binding.tvForgetPassword.setVisibility(View.VISIBLE);
        } else {
            binding.etPhone.setVisibility(View.VISIBLE);
            binding.tvShowPhone.setVisibility(View.GONE);
            binding.tvForgetPassword.setText(R.string.forget_pwd);
            binding.tvForgetPassword.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches clear the secret field and grey out the login button, so switching mode always
     * forces new input; the mode label names the other mode and the get-code button shows only for
     * SMS.
     */
    private void flushModeView(final int loginMode) {
        if (loginMode == 1) {
            //密码
            binding.etPassword.setHint(getResources().getString(R.string.login_password_hint));
            // Text plus the password variation masks input; onCheckedChanged can reveal it.
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.etPassword.setText("");
            binding.tvLogin.setEnabled(false);
            binding.tvLogin.setBackgroundResource(R.drawable.bg_solid_gray_20);
            binding.tvLoginMode.setText(getResources().getString((R.string.login_msgcode)));
            binding.tvGetCode.setVisibility(View.GONE);
        } else {
            //短信
            binding.etPassword.setHint(getResources().getString(R.string.login_msgcode_hint));
            // Codes are entered on a numeric keyboard.
            binding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.etPassword.setText("");
            binding.tvLogin.setEnabled(false);
            binding.tvLogin.setBackgroundResource(R.drawable.bg_solid_gray_20);
            binding.tvLoginMode.setText(getResources().getString((R.string.login_password)));
            binding.tvGetCode.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Swaps the transformation of the secret field: checked shows plain text, unchecked masks it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Refuses to proceed until the agreement checkbox is ticked. In SMS mode the code from the
     * shared field goes to sms_code and password is blanked; in password mode sms_code is blanked
     * and the bean's password is sent as it stands. The loading dialog is hidden by the ViewModel
     * on either result.
     */
    public void login(View view) {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        if (!binding.cb.isChecked()) {
            RxToast.warning("请勾选协议");
            return;
        }
        if (loginMode == 2) {
            mReqeustBean.setSms_code(binding.etPassword.getText().toString().trim());
            mReqeustBean.setPassword("");
        } else {
            mReqeustBean.setSms_code("");
        }
        DialogUtils.showDialogForLoading(this, "正在登录", true);
        viewModel.toLogin(mReqeustBean);
    }

    /**
     * Any mode other than 1 flips to 1, so the value only ever alternates between 1 and 2.
     */
    public void login_with_code(View view) {
        if (loginMode == 1) {
            loginMode = 2;
        } else {
            loginMode = 1;
        }
        flushModeView(loginMode);
    }

    /**
     * Acts only when the link currently reads switch account, compared against the string
     * resource, and then brings back the editable phone input.
     */
    public void forget_pwd(View view) {
        if (getResources().getString(R.string.switch_account).equals(binding.tvForgetPassword.getText().toString().trim())) {
            binding.tvShowPhone.setVisibility(View.GONE);
            binding.etPhone.setVisibility(View.VISIBLE);
            binding.tvForgetPassword.setVisibility(View.GONE);
        }
    }

    public void regist(View view) {
        // isShown is also false when an ancestor is hidden, in which case this makes the row
        // visible.
        if (binding.rlInviteCode.isShown()) {
            binding.rlInviteCode.setVisibility(View.GONE);
        } else {
            binding.rlInviteCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The phone must be non-empty and pass CoreUtils.isPhoneVail before the request is sent with
     * type "3" through getMsgCode, inherited from RegistViewModel.
     */
    public void get_msgcode(View view) {
        if (TextUtils.isEmpty(mReqeustBean.getPhone())) {
            RxToast.warning(getResources().getString(R.string.login_account_hint));
            return;
        }
        if (!CoreUtils.isPhoneVail(mReqeustBean.getPhone())) {
            RxToast.warning("请输入正确的手机号");
            return;
        }
        DialogUtils.showDialogForLoading(this, "正在提交", true);
        VerifyCodeRequestBean verifyCodeRequestBean = new VerifyCodeRequestBean();
        verifyCodeRequestBean.setPhone(mReqeustBean.getPhone());
        verifyCodeRequestBean.setType(String.valueOf(3));
        viewModel.getMsgCode(verifyCodeRequestBean);
    }

    @Override
    public void onTimerStart() {
        binding.tvGetCode.setEnabled(false);
    }

    @Override
    public void onTimerProgress(long Seconds) {
        binding.tvGetCode.setEnabled(false);
        binding.tvGetCode.setText(String.valueOf(Seconds / 1000) + "秒");
    }

    @Override
    public void onTimerFinish() {
        binding.tvGetCode.setEnabled(true);
        binding.tvGetCode.setText(getResources().getString(R.string.login_msgcode_get));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the singleton timer from calling into this destroyed
        // activity's views.
        CountDownTimerManager.getInstance().remove(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Both agreement links open WebViewActivity, telling them apart only by the "data" extra,
        // 1 or 2.
        switch (v.getId()) {
            case R.id.tv_private_agreement:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("data", 1));
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("data", 2));
                break;
            case R.id.tv_agree:
                // Tapping the agreement text toggles the checkbox, so login's check sees the new
                // state.
                binding.cb.setChecked(!binding.cb.isChecked());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The button is enabled only while both fields hold text, e.g. phone "1" and an empty code
        // keeps it grey with the drawable flushModeView uses.
        if (binding.etPhone.length() > 0 && binding.etPassword.length() > 0) {
            binding.tvLogin.setEnabled(true);
            binding.tvLogin.setBackgroundResource(R.drawable.bg_solid_maincolor_20);
        } else {
            binding.tvLogin.setEnabled(false);
            binding.tvLogin.setBackgroundResource(R.drawable.bg_solid_gray_20);
        }
    }

    /**
     * Kept empty; it exists so EventBus registration finds a subscriber method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {

    }

}
