/*
 * Sets up, checks and resets a six-digit payment password on one screen whose behaviour is
 * switched by mStatus. On start it asks TicketViewModel whether a password exists, and the reply
 * picks set mode (0) or verify mode (1). In verify mode the button fetches the stored password and
 * compares it with the typed digits, and a match moves the screen to set mode. The forgot link
 * moves it to mode 2, which sends an SMS code with the new password; the code is requested through
 * LoginViewModel and paced by the shared CountDownTimerManager, which is joined in initData and
 * left in onDestroy.
 */
package com.vallalio.vallalio.ui.mine.ticket;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.PayPasswordRequestBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.PayPasswordWithCodeRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.databinding.ActivityPayPasswordBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.login.LoginViewModel;
import com.vallalio.vallalio.utils.CountDownTimerManager;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.PayPwdEditText;

import org.greenrobot.eventbus.EventBus;

import razerdp.util.KeyboardUtils;

public class PayPasswordActivity extends BaseActivity<ActivityPayPasswordBinding, TicketViewModel> implements View.OnClickListener, PayPwdEditText.OnTextFinishListener, CountDownTimerManager.CountDownTimerListener {

    /**
     * Carries only the saved token, and serves both the existence check and the fetch of the
     * current password.
     */
    private RequestBean mRequstBean;
    /**
     * Defaults to 0 until the existence reply arrives, becomes 0 after a verify that matches and 2
     * after the forgot link; onClick and the set and fetch observers all branch on it.
     */
    private int mStatus;//0.设置支付密码  1.验证支付密码 2.忘记密码
    private boolean ifPassive;
    private PayPasswordRequestBean payPasswordRequestBean;
    private PayPasswordWithCodeRequestBean payPasswordWithCodeRequestBean;
    /**
     * Key of the EventBus event posted after a password is saved in set mode.
     */
    public static final String SET_PAY_PASSWORD = "set_pay_password";
    /**
     * The inherited viewModel is a TicketViewModel, so the SMS code request goes through this
     * second view model, built in initData with an AndroidViewModelFactory.
     */
    private LoginViewModel mLoginViewModel;

    @Override
    protected int initLayout() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected Class<TicketViewModel> initViewModel() {
        return TicketViewModel.class;
    }

    @Override
    protected void initData() {
        mLoginViewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(LoginViewModel.class);
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // Joins the singleton timer's listeners so the onTimer callbacks below drive the code
        // button; onDestroy removes this activity again.
        CountDownTimerManager.getInstance().add(this);
        ifPassive = getIntent().getBooleanExtra("data", false);
        // Six cells, matching the six-digit check in onFinish that enables the complete button.
        binding.ppePwd.initStyle(R.drawable.bg_pwd_edit, 6, 1, R.color.color_999999, R.color.color_303030, 30);
        binding.ppePwd.setOnTextFinishListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        //用户是否已经设置过支付密码 0否  其他为是
        viewModel.ifHasPayPasswordResultBeanMutableLiveData.observe(this, new Observer<PayPasswordResultBean>() {
            @Override
            public void onChanged(PayPasswordResultBean payPasswordResultBean) {
                // 0 means no password yet and any other value means one exists; llRoot is only
                // made visible here, once the reply is in.
                if (payPasswordResultBean.getHas_pay_pass() == 0) {
                    //未设置过
                    mStatus = 0;
                    setPageData("设置支付密码", "请设置您的支付密码", "确 定");
                    //显示设置支付密码第一步的布局
                    binding.llRoot.setVisibility(View.VISIBLE);
                } else {
                    //设置过支付密码
                    mStatus = 1;
                    setPageData("验证支付密码", "输入当前支付密码，以身份验证", "下一步");
                    binding.llRoot.setVisibility(View.VISIBLE);
                    binding.tvForgetPassword.setVisibility(View.VISIBLE);
                }
            }
        });
        //获取当前支付密码
        viewModel.getPayPasswordResultBeanMutableLiveData.observe(this, new Observer<PayPasswordResultBean>() {
            @Override
            public void onChanged(PayPasswordResultBean payPasswordResultBean) {
                // Replies that arrive when the screen is no longer in verify mode are ignored.
                if (mStatus == 1) {
                    // On a match the digits are cleared and the mode becomes 0, so the next tap of
                    // the button sends a new password through setPayPassword.
                    if (payPasswordResultBean.getPay_pass().equals(binding.ppePwd.getPwdText())) {
                        mStatus = 0;
                        binding.tvForgetPassword.setVisibility(View.GONE);
                        binding.ppePwd.clearText();
                        RxToast.success("原密码验证成功，请输入新密码");
                        setPageData("设置支付密码", "请设置您的支付密码", "确 定");
                    } else {
                        RxToast.error("原密码输入有误，请重试！");
                    }
                }
            }
        });
        //设置支付密码
        viewModel.setPayPasswordResultBeanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reacts only in set mode, after a tap sent the new password.
                if (mStatus == 0) {
                    RxToast.success("设置支付密码成功");
                    // The event and RESULT_OK tell both bus subscribers and a caller that started
                    // this screen for a result that a password now exists.
                    EventBus.getDefault().post(new Event(SET_PAY_PASSWORD, ""));
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        // 忘记密码
        viewModel.booleanMutableLiveData.observe(this, new Observer<Boolean>() {
            // Result of setPayPasswordWithCode from mode 2; it closes the screen on any emitted
            // value without reading it.
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("设置支付密码成功");
                setResult(RESULT_OK);
                finish();
            }
        });

        //短信验证码
        mLoginViewModel.getMsgCodeBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The countdown starts only when the code request reports true; its ticks then
                // lock and relabel tv_get_code.
                if (aBoolean) {
                    CountDownTimerManager.getInstance().startTimer();
                }
            }
        });
        mRequstBean = new RequestBean();
        payPasswordRequestBean = new PayPasswordRequestBean();
        payPasswordWithCodeRequestBean = new PayPasswordWithCodeRequestBean();
        // Each request bean gets the token stored under "key_token", or an empty string when none
        // is saved.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        payPasswordRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        payPasswordWithCodeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // Until this reply sets mStatus, it keeps its default of 0.
        viewModel.getIfHasPayPassword(mRequstBean);
        //弹起键盘
        KeyboardUtils.open(binding.ppePwd);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                // Mode 2 hides the forgot link, shows the SMS code row and clears the digits so
                // the same box takes the new password.
                mStatus = 2;
                binding.tvForgetPassword.setVisibility(View.GONE);
                binding.rlMessageCode.setVisibility(View.VISIBLE);
                binding.ppePwd.clearText();
                setPageData("验证手机号", "请输入收到的验证码和新密码", "确 定");
                break;
            case R.id.tv_complete:
                if (mStatus == 0) {//设置支付密码
                    String pass = binding.ppePwd.getPwdText();
                    DialogUtils.showDialogForLoading(this, "正在提交", true);
                    payPasswordRequestBean.setPay_pass(pass);
                    viewModel.setPayPassword(payPasswordRequestBean);
                } else if (mStatus == 1) {//获取当前支付密码
                    DialogUtils.showDialogForLoading(this, "正在提交", true);
                    viewModel.getPayPassword(mRequstBean);
                } else if (mStatus == 2) {//忘记密码
                    // Only an empty code is rejected here; the six-digit length is enforced by
                    // onFinish enabling the button.
                    String code_msg = binding.etMessageCode.getText().toString().trim();
                    String new_pwd = binding.ppePwd.getPwdText();
                    if (TextUtils.isEmpty(code_msg)) {
                        RxToast.info("请输入验证码");
                        return;
                    }
                    payPasswordWithCodeRequestBean.setPassword(new_pwd);
                    payPasswordWithCodeRequestBean.setSms_code(code_msg);
                    DialogUtils.showDialogForLoading(this, "正在提交", true);
                    viewModel.setPayPasswordWithCode(payPasswordWithCodeRequestBean);
                }
                break;
            case R.id.tv_get_code:
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                VerifyCodeRequestBean verifyCodeRequestBean = new VerifyCodeRequestBean();
                // The phone number comes from the user-center JSON cached under
                // "key_usercenter_info"; the request is sent with type "4".
                UserCenterBean usercenterBean = GsonUtils.jsonToBean((String) SPUtils.get(this, "key_usercenter_info", ""), UserCenterBean.class);
                verifyCodeRequestBean.setPhone(usercenterBean.getUser().getPhone());
                verifyCodeRequestBean.setType(String.valueOf(4));
                mLoginViewModel.getMsgCode(verifyCodeRequestBean);
                break;
        }
    }

    /**
     * Relabels the title, hint and button for the current mode.
     */
    public void setPageData(String title, String content, String complete) {
        binding.title.setText(title);
        binding.tvContent.setText(content);
        binding.tvComplete.setText(complete);
    }

    @Override
    public void onFinish(String pwd) {
        // The button is enabled and coloured only at exactly six digits; any other length disables
        // it and greys it out again.
        if (pwd.length() == 6) {
            binding.tvComplete.setEnabled(true);
            binding.tvComplete.setBackgroundResource(R.drawable.bg_solid_maincolorshop_5);
        } else {
            binding.tvComplete.setEnabled(false);
            binding.tvComplete.setBackgroundResource(R.drawable.bg_solid_gray_5);
        }
    }

    @Override
    public void onTimerStart() {
        binding.tvGetCode.setEnabled(false);
    }

    @Override
    public void onTimerProgress(long millisUntilFinished) {
        binding.tvGetCode.setEnabled(false);
        // Integer division truncates, so 59500 ms left shows as "59秒".
        binding.tvGetCode.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onTimerFinish() {
        binding.tvGetCode.setEnabled(true);
        // Restores the default label and re-enables the button for another code request.
        binding.tvGetCode.setText(getResources().getString(R.string.login_msgcode_get));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the singleton timer so it no longer calls into this finished activity.
        CountDownTimerManager.getInstance().remove(this);
    }
}
