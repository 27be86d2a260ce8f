/*
 * Screen for resetting a forgotten password using a phone number, an SMS code and a new password
 * typed twice. The input fields are data-bound to one ModifyPwdRequestBean, which both button
 * handlers read. Requesting a code sends the phone with type "2" through the view model, and a
 * successful reply starts a shared countdown that disables the code button until it ends.
 * Submitting checks that the two passwords match and sends the bean. When the view model reports
 * success, the app clears the session and opens the login screen. The submit button is enabled
 * only while all four inputs contain text.
 */
package com.vallalio.vallalio.ui.pwdmanage;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.ModifyPwdRequestBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.databinding.ActivityForgetPwdBinding;
import com.vallalio.vallalio.service.im.NotificationReceiver;
import com.vallalio.vallalio.service.im.WatchDogService;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.CountDownTimerManager;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, PwdManageViewModel>
        implements CountDownTimerManager.CountDownTimerListener, TextWatcher {

    /**
     * Bound to the layout through setData, so whatever is typed into the fields lands in this
     * bean, and both requests read it.
     */
    private ModifyPwdRequestBean mReqeustBean;
    private int loginMode;

    @Override
    protected int initLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        // Registers this screen for callbacks from the shared countdown manager; onDestroy removes
        // it again so a finished activity is not called.
        CountDownTimerManager.getInstance().add(this);

        //初始化请求参数
        mReqeustBean = new ModifyPwdRequestBean();
        binding.setData(mReqeustBean);

        // Runs after a successful reset, since the view model only posts true. It tears down the
        // session: it stops both background services, closes the database, blanks the stored token
        // and user id, and removes the push alias if one was saved.
        viewModel.forgetPwdBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                CoreUtils.exitApp();
                stopService(new Intent(getApplicationContext(), WatchDogService.class));
                stopService(new Intent(getApplicationContext(), NotificationReceiver.CoreBusinessService.class));
                // 退出登录，关闭数据库，清理sp中的token和用户id
                DataBaseManager.closeDataBase();
                SPUtils.put(App.getInstance(), "key_token", "");
                SPUtils.put(App.getInstance(), "key_userid", 0);
                // The alias sequence is stored as a string and is parsed to an int only when it is
                // non-empty.
                String sequence = (String) SPUtils.get(App.getInstance(), "key_alias_sequence", "");
                if (!TextUtils.isEmpty(sequence)) {
                    // 删除极光的别名
                    JPushInterface.deleteAlias(App.getInstance(), Integer.parseInt(sequence));
                }
                // After the cleanup the login screen opens and this screen finishes, so back
                // navigation does not return here.
                Intent intent = new Intent(ForgetPwdActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        viewModel.getMsgCodeBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The countdown starts only on a true result, so after a failed request the code
                // button stays enabled for a retry.
                if (aBoolean) {
                    CountDownTimerManager.getInstance().startTimer();
                }
            }
        });

        //添加监听，实时更新界面显示状态
        binding.etPhoneNumber.addTextChangedListener(this);
        binding.etPassword.addTextChangedListener(this);
        binding.etConfirmPassword.addTextChangedListener(this);
        binding.etMessageCode.addTextChangedListener(this);
    }

    @Override
    protected Class<PwdManageViewModel> initViewModel() {
        return PwdManageViewModel.class;
    }

    /**
     * 获取验证码
     */
    public void get_msgcode(View v) {
        // The phone is checked for emptiness and then for format; either failure shows a warning
        // and sends no request.
        if (TextUtils.isEmpty(mReqeustBean.getPhone())) {
            RxToast.warning(getResources().getString(R.string.login_account_hint));
            return;
        }
        if (!CoreUtils.isPhoneVail(mReqeustBean.getPhone())) {
            RxToast.warning("请输入正确的手机号");
            return;
        }

        DialogUtils.showDialogForLoading(this, "正在提交", true);
        // Only the phone and the type value are copied into the code request; the password fields
        // are not sent.
        VerifyCodeRequestBean requestBean = new VerifyCodeRequestBean();
        requestBean.setPhone(mReqeustBean.getPhone());
        requestBean.setType(String.valueOf(2));
        viewModel.getMsgCode(requestBean);
    }

    /**
     * 忘记密码请求接口
     */
    public void forget_pwd(View view) {

        // Matching the new password with its confirmation is the only check made before
        // submitting.
        if (!binding.getData().getPassword().equals(binding.getData().getConfirmPassword())) {
            RxToast.showToast("新密码与确认密码不一致");
            return;
        }

        // PwdManageViewModel.forgetPwd hides this loading dialog both when a reply arrives and on
        // error.
        DialogUtils.showDialogForLoading(this, "正在提交", true);
        viewModel.forgetPwd(mReqeustBean);
    }

    @Override
    public void onTimerStart() {
        binding.tvGetYzm.setEnabled(false);
    }

    @Override
    public void onTimerProgress(long millisUntilFinished) {
        binding.tvGetYzm.setEnabled(false);
        // Integer division turns milliseconds into whole seconds; for example 59400 ms shows as
        // "59秒".
        binding.tvGetYzm.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onTimerFinish() {
        binding.tvGetYzm.setEnabled(true);
        // Re-enables the button and restores its label so a new code can be requested.
        binding.tvGetYzm.setText(getResources().getString(R.string.login_msgcode_get));
    }

    /**
     * 每次页面销毁时就需要移除倒计时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CountDownTimerManager.getInstance().remove(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Runs after any of the four watched fields changes. Only lengths are tested, so a field
        // holding just spaces still counts as filled.
        if ((binding.etPhoneNumber.length() > 0)
                && (binding.etPassword.length() > 0)
                && (binding.etConfirmPassword.length() > 0)
                && (binding.etMessageCode.length() > 0)) {
            //所有输入框都有内容时才可提交
            binding.tvComm.setEnabled(true);
            binding.tvComm.setBackgroundResource(R.drawable.bg_solid_maincolor_20);

        } else {
            binding.tvComm.setEnabled(false);
            binding.tvComm.setBackgroundResource(R.drawable.bg_solid_gray_20);
        }

    }
}
