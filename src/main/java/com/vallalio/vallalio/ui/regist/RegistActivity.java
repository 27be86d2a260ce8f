/*
 * Registration screen that collects a phone number, SMS code, optional avatar and picture code
 * into one RegistRequestBean and submits it through RegistViewModel. initData binds the bean to
 * the layout, observes the view model's three LiveData streams and wires up clicks and text
 * watchers. onClick validates input and starts the network calls, and their results come back
 * through those observers. The SMS button follows the shared CountDownTimerManager, which this
 * activity joins in initData and leaves in onDestroy. A picked avatar is shown at once and
 * uploaded, and the returned URL is written into the bean before submission.
 */
package com.vallalio.vallalio.ui.regist;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.PicVerifyCodeResultBean;
import com.vallalio.vallalio.bean.RegistRequestBean;
import com.vallalio.vallalio.bean.RegistResultBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.databinding.ActivityRegistBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.WebViewActivity;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.CountDownTimerManager;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.ImageCodeUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.PermissionUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.GlideEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.qiniu.android.http.ResponseInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity implements the listener interfaces itself, so one instance handles clicks, timer
 * ticks, upload results and edits to both watched fields.
 */
public class RegistActivity extends BaseActivity<ActivityRegistBinding, RegistViewModel> implements View.OnClickListener, CountDownTimerManager.CountDownTimerListener, PicUploadManager.UploadPicCallBack, TextWatcher {

    /**
     * Set by a successful upload; the value actually sent to the server is the copy stored in
     * registRequestBean.
     */
    private String headimg;
    /**
     * Becomes true once a picture code has arrived and is never reset, so from then on every
     * register tap is checked against mPicCode.
     */
    private boolean mIfNeedPicVerify;
    /**
     * Expected picture code text, kept locally so the check in onClick needs no network call.
     */
    private String mPicCode;
    /**
     * One request object shared by the layout binding, the SMS request (its phone) and the
     * register call; it is created in initData, so nothing may read it before then.
     */
    private RegistRequestBean registRequestBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // The timer callbacks below update tv_get_code; the matching remove in onDestroy stops the
        // manager from calling into a finished activity.
        CountDownTimerManager.getInstance().add(this);
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            // A phone passed in by the caller such as "138 0000 0000" is shown as "13800000000".
            String phoneNumber = phone.replace(" ", "");
            binding.etPhoneNumber.setText(phoneNumber);
        }
        registRequestBean = new RegistRequestBean();
        registRequestBean.setDeviceno(CoreUtils.getDeviceId(App.getInstance()));
        // onClick reads the phone from this bean rather than from the EditText, so it depends on
        // the binding set here to carry the typed value.
        binding.setData(registRequestBean);

        viewModel.getMsgCodeBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The view model only posts true after a 200 reply, so the countdown starts on
                // success and a failed request leaves the button usable.
                if (aBoolean) {
                    CountDownTimerManager.getInstance().startTimer();
                }
            }
        });

        viewModel.picVerifyCodeMutableLiveData.observe(this, new Observer<PicVerifyCodeResultBean>() {
            @Override
            public void onChanged(PicVerifyCodeResultBean picVerifyCodeResultBean) {
                // Each new picture code replaces the previous one: its text is drawn into a bitmap
                // locally, remembered for the check in onClick, and the input row is revealed.
                mIfNeedPicVerify = true;
                mPicCode = picVerifyCodeResultBean.getCode();
                binding.ivPicCode.setImageBitmap(ImageCodeUtils.createBitmap(picVerifyCodeResultBean.getCode()));
                binding.rlPicYz.setVisibility(View.VISIBLE);
                LogUtils.e(picVerifyCodeResultBean.getCode() + "===" + picVerifyCodeResultBean.getCode_token());
            }
        });

        viewModel.registResultBeanMutableLiveData.observe(this, new Observer<ResultBean<RegistResultBean>>() {
            @Override
            public void onChanged(ResultBean<RegistResultBean> resultBean) {
                if (resultBean.getCode() == 200) {
                    RxToast.success("注册成功");
                    // Token, user id and the whole result as JSON are saved to preferences so the
                    // session survives this screen.
                    SPUtils.put(App.getInstance(), "key_token", resultBean.getData().getToken());
                    SPUtils.put(App.getInstance(), "key_userid", resultBean.getData().getId());
                    SPUtils.put(App.getInstance(), "key_userinfo", GsonUtils.beanToJson(resultBean.getData()));
                    // The same sequence value is saved and passed to JPush as the alias sequence
                    // number, with the user id as the alias.
                    String sequence = String.valueOf(SystemClock.currentThreadTimeMillis());
                    SPUtils.put(App.getInstance(), "key_alias_sequence", sequence);
                    JPushInterface.setAlias(App.getInstance(), Integer.parseInt(sequence), String.valueOf(resultBean.getData().getId()));
                    // Posts the new account's phone on the default EventBus under "key_account"
                    // for any subscriber.
                    EventBus.getDefault().post(new Event("key_account", resultBean.getData().getPhone()));
                    Intent intent = new Intent(RegistActivity.this, MainActivity.class);
                    startActivity(intent);
                    RegistActivity.this.finish();
                } else {
                    // Code 301 and that exact server message are handled alike, asking the user to
                    // log in instead.
                    if (resultBean.getCode() == 301 || "手机号已经存在".equals(resultBean.getMsg())) {
                        RxToast.info("手机号已经注册，请登录");
                    } else if (resultBean.getCode() == 304) {
                        RxToast.info("操作太频繁，需要验证图片码");
                        // The picture-code observer then sets mIfNeedPicVerify, so the next
                        // register tap is checked against the new code.
                        viewModel.getPicVerifyCode(registRequestBean);
                    } else if (resultBean.getCode() == 305) {
                        RxToast.error("注册失败，请联系客服");
                    } else {
                        RxToast.error(resultBean.getMsg());
                    }
                }
            }
        });


        // Starts disabled; afterTextChanged enables it once both the phone and SMS code fields are
        // non-empty.
        binding.tvRegister.setEnabled(false);
        binding.ivHead.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvGotoLogin.setOnClickListener(this);
        binding.tvCodeLogin.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.etPhoneNumber.addTextChangedListener(this);
        binding.etMessageCode.addTextChangedListener(this);
        binding.ivPicCode.setOnClickListener(this);
        binding.tvPrivateAgreement.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvAgree.setOnClickListener(this);
    }

    @Override
    protected Class<RegistViewModel> initViewModel() {
        return RegistViewModel.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                // Opens a single-image gallery picker in four columns; the choice comes back in
                // onActivityResult under request code 188.
                PictureSelector.create(RegistActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                            @Override
                            public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                                View contentView = fragment.requireView();
                                // The permission description is only added when the picker
                                // fragment's root view is a ViewGroup.
                                if (contentView instanceof ViewGroup) {
                                    PermissionUtils.addPermissionDescription(false, (ViewGroup) contentView, permissionArray);
                                }
                            }

                            @Override
                            public void onDismiss(Fragment fragment) {
                                PermissionUtils.removePermissionDescription((ViewGroup) fragment.requireView());
                            }
                        })
                        .forResult(188);
                break;
            case R.id.iv_pic_code:
                // Tapping the picture fetches a fresh code, which replaces the shown image and the
                // expected text.
                viewModel.getPicVerifyCode(registRequestBean);
                break;
            case R.id.tv_register:
                // Checks run in order: phone format, agreement box, then the picture code if one
                // is required; the first failure shows a warning and returns before any dialog
                // opens.
                if (!CoreUtils.isPhoneVail(registRequestBean.getPhone())) {
                    RxToast.warning("请输入正确格式的手机号");
                    return;
                }
                if (!binding.cb.isChecked()) {
                    RxToast.warning("请勾选协议");
                    return;
                }
                if (mIfNeedPicVerify) {
                    // The entered text is trimmed and then compared exactly, so " aB3d " matches
                    // "aB3d" but "ab3d" does not.
                    if (!mPicCode.equals(binding.etPicCode.getText().toString().trim())) {
                        RxToast.warning("图片验证码有误");
                        return;
                    }
                }
                // The view model hides this dialog in onNext or onError.
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                viewModel.regist(registRequestBean);
                break;
            case R.id.tv_goto_login:
                //前往登录页面
                Intent mIntentGotoLoginByHand = new Intent(this, LoginActivity.class);
                // Both login links open LoginActivity and finish this screen; they differ only in
                // key_mode, 1 here and 2 below.
                mIntentGotoLoginByHand.putExtra("key_mode", 1);
                startActivity(mIntentGotoLoginByHand);
                finish();
                break;
            case R.id.tv_code_login:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("key_mode", 2);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_get_code:
                // The empty check comes first so blank input gets its own message before the
                // format check.
                if (TextUtils.isEmpty(registRequestBean.getPhone())) {
                    RxToast.warning("请输入手机号");
                    return;
                }
                if (!CoreUtils.isPhoneVail(registRequestBean.getPhone())) {
                    RxToast.warning("请输入正确的手机号");
                    return;
                }
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                VerifyCodeRequestBean verifyCodeRequestBean = new VerifyCodeRequestBean();
                verifyCodeRequestBean.setPhone(registRequestBean.getPhone());
                verifyCodeRequestBean.setType(String.valueOf(1));
                viewModel.getMsgCode(verifyCodeRequestBean);
                break;
            case R.id.tv_private_agreement:
                // The two agreement links differ only in the data extra, 1 or 2, passed to
                // WebViewActivity.
                startActivity(new Intent(this, WebViewActivity.class).putExtra("data", 1));
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("data", 2));
                break;
            case R.id.tv_agree:
                // Tapping the agreement text toggles the checkbox just as tapping the box does.
                boolean checked = binding.cb.isChecked();
                binding.cb.setChecked(!checked);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and an empty selection list all leave the avatar
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result.size() > 0) {
                    String realPath = result.get(0).getRealPath();
                    // The local image is displayed before the upload, with default_img while
                    // loading or on error.
                    Glide.with(this).load(realPath).error(R.mipmap.default_img).placeholder(R.mipmap.default_img).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivHead);
                    DialogUtils.showDialogForLoading(this, "正在上传", true);
                    // The upload uses the qiniu_token from preferences and reports back to
                    // uploadSuccess or uploadFailed on this activity.
                    PicUploadManager.getInstance().uploadPic(realPath, (String) SPUtils.get(this, "qiniu_token", ""), this);
                }
            }
        }
    }

    @Override
    public void onTimerStart() {
        //计时开始后禁用按钮
        binding.tvGetCode.setEnabled(false);
    }

    @Override
    public void onTimerProgress(long l) {
        binding.tvGetCode.setEnabled(false);
        // Integer division shows whole seconds, so 59500 ms left displays as "59秒".
        binding.tvGetCode.setText(l / 1000 + "秒");
    }

    @Override
    public void onTimerFinish() {
        // Re-enables the button and restores its label once the countdown ends.
        binding.tvGetCode.setEnabled(true);
        binding.tvGetCode.setText(getResources().getString(R.string.login_msgcode_get));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CountDownTimerManager.getInstance().remove(this);
    }

    @Override
    public void uploadSuccess(String url, ResponseInfo info) {
        DialogUtils.hideDialogForLoading();
        RxToast.success("照片上传成功");
        headimg = url;
        // The next register call carries this URL; a register tap before the upload finishes sends
        // the bean without it.
        registRequestBean.setHeadimg(url);
    }

    @Override
    public void uploadFailed(String desc, ResponseInfo info) {
        DialogUtils.hideDialogForLoading();
        // The bean's head image is left as it was, while the image view already shows the newly
        // picked picture.
        RxToast.error("照片上传失败");
    }

    @Override
    public void uploadProgress(String key, double percent) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only emptiness is checked here, and phone format is checked later in onClick; both
        // fields share this watcher, so an edit to either re-evaluates the pair along with the
        // button background.
        if (binding.etPhoneNumber.length() > 0 && binding.etMessageCode.length() > 0) {
            binding.tvRegister.setEnabled(true);
            binding.tvRegister.setBackgroundResource(R.drawable.bg_solid_maincolor_20);
        } else {
            binding.tvRegister.setEnabled(false);
            binding.tvRegister.setBackgroundResource(R.drawable.bg_solid_gray_20);
        }
    }

}
