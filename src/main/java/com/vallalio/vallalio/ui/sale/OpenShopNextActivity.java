/*
 * Runs the second step of a shop application, where the user enters identity or business-licence
 * details and submits them. initData takes an OpenShopRequestBean from the previous screen and
 * binds it to the layout. It reads the "key_mode" flag and the stored user info, then shows either
 * two ID-card image slots or one licence slot, depending on the bean's type. Picked images are
 * previewed with Glide and uploaded through PicUploadManager, and uploadSuccess writes each
 * returned key back into the bound bean. Submitting checks the bean field by field, sends one of
 * two view-model requests, and the observed result posts events and closes the screen.
 */
package com.vallalio.vallalio.ui.sale;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.OpenShopRequestBean;
import com.vallalio.vallalio.databinding.ActivityOpenShopNextBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.WebViewActivity;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.PermissionUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.StatusBarUtil;
import com.vallalio.vallalio.widget.GlideEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.qiniu.android.http.ResponseInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 入驻申请二级页面
 */
public class OpenShopNextActivity extends BaseActivity<ActivityOpenShopNextBinding, SaleViewModel> implements View.OnClickListener, PicUploadManager.UploadPicCallBack {
    /**
     * Set to 1 or 2 when each upload starts and again by its own callback when it finishes, so
     * uploadSuccess knows which picker the returned key belongs to.
     */
    private int mPicFlag = 0;
    /**
     * Also set as the binding's data, so binding.getData() and this field are the same object.
     * That is why values written through the binding are the ones sent with mRequstBean on submit.
     */
    private OpenShopRequestBean mRequstBean;
    /**
     * Read from the "key_mode" extra, false when absent; on submit it picks updateRenlingShop or
     * openShop.
     */
    private boolean mTypeRenling;// true为认领店铺 false为入驻申请

    @Override
    protected int initLayout() {
        return R.layout.activity_open_shop_next;
    }

    @Override
    protected Class<SaleViewModel> initViewModel() {
        return SaleViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.mainColor_shop), ContextCompat.getColor(this, R.color.transparent));
        mTypeRenling = getIntent().getBooleanExtra("key_mode", false);
        // The caller must supply a serialized bean under "data", because the type check below
        // dereferences it right away.
        mRequstBean = (OpenShopRequestBean) getIntent().getSerializableExtra("data");
        binding.setData(mRequstBean);
        // Type 2 is the licence flow: the right picker is hidden and disabled, so only fl_left is
        // used, relabelled for the licence, and rlYingyezhizhao is shown. Any other type keeps
        // both pickers and hides that row.
        if (mRequstBean.getType() == 2){
            binding.flRight.setVisibility(View.INVISIBLE);
            binding.flRight.setEnabled(false);
            binding.tvLeftImg.setText("上传营业执照");
            binding.rlYingyezhizhao.setVisibility(View.VISIBLE);
        }else {
            binding.rlYingyezhizhao.setVisibility(View.GONE);
        }
        // The stored user-info JSON fills the account with the logged-in user's phone, so the
        // account check on submit passes unless the field is cleared.
        LoginResultBean bean = GsonUtils.jsonToBean((String) SPUtils.get(this, "key_userinfo", ""), LoginResultBean.class);
        binding.getData().setAccount(bean.getPhone());

        binding.flLeft.setOnClickListener(this);
        binding.flRight.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.tvAgree.setOnClickListener(this);

        // Runs on each emitted value without looking at it. It toasts, posts three events so other
        // screens can close or refresh, then finishes this screen.
        viewModel.openShopMutableLiveData.observe(this, aBoolean -> {
            RxToast.success("提交申请成功");
            EventBus.getDefault().post(new Event("key_close_open_shop", ""));
            EventBus.getDefault().post(new Event("key_flush_open_shop_status", ""));
            EventBus.getDefault().post(new Event("flush_userinfo", ""));
            finish();
        });


        binding.etName.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_left://身份证正面或营业执照
                // Request code 100 ties this pick to the matching branch in onActivityResult,
                // which uses only the first selected item. While the picker asks for storage
                // permission, the listener overlays a description on the picker's root view and
                // removes it on dismiss.
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageSpanCount(4).setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(1)
                        .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                                @Override
                                public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                                    View view = fragment.requireView();
                                    if (view instanceof ViewGroup) {
                                        PermissionUtils.addPermissionDescription(false, (ViewGroup) view, permissionArray);
                                    }
                                }

                                @Override
                                public void onDismiss(Fragment fragment) {
                                    View view = fragment.requireView();
                                    PermissionUtils.removePermissionDescription((ViewGroup) view);
                                }
                    }).forResult(100);
                break;
                case R.id.fl_right://身份证反面
                    // Request code 200 is for the back of the ID card. It can only be reached
                    // outside the type 2 flow, because flRight is disabled there.
                    PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageSpanCount(4).setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(1)
                            .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                        @Override
                        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                            View view = fragment.requireView();
                            if (view instanceof ViewGroup) {
                                PermissionUtils.addPermissionDescription(false, (ViewGroup) view, permissionArray);
                            }
                        }

                        @Override
                        public void onDismiss(Fragment fragment) {
                            View view = fragment.requireView();
                            PermissionUtils.removePermissionDescription((ViewGroup) view);
                        }
                    }).forResult(200);
                    break;
                case R.id.tv_agreement://开店协议
                    startActivity(new Intent(this, WebViewActivity.class).putExtra("data", 3));
                    break;
                case R.id.tv_agree:
                    // Tapping the label toggles the checkbox, so it acts like tapping the box
                    // itself.
                    binding.cb.setChecked(!binding.cb.isChecked());
                    break;
                case R.id.tv_commit://提交
                    // The checks run in order, and the first empty field shows a toast and breaks
                    // out, so no request is sent. Image fields become non-empty only after their
                    // upload succeeds, so submitting while an upload is still running stops at the
                    // image check.
                    if (TextUtils.isEmpty(binding.getData().getAccount_name())) {
                        RxToast.info("请填写证件姓名");
                        break;
                    }

                    if (TextUtils.isEmpty(binding.getData().getId_no())) {
                        RxToast.info("请填写证件号码");
                        break;
                    }
                    // Type 1 needs both ID-card image keys; every other type needs the licence
                    // image key and the licence number instead.
                    if (mRequstBean.getType() == 1) {
                        if (TextUtils.isEmpty(binding.getData().getIdcard_main())) {
                            RxToast.info("请上传身份证人像面照片");
                            break;
                        }

                        if (TextUtils.isEmpty(binding.getData().getIdcard_back())) {
                            RxToast.info("请上传身份证国徽面照片");
                            break;
                        }
                    }else {
                        if (TextUtils.isEmpty(binding.getData().getLicense_img())) {
                            RxToast.info("请上传营业执照");
                            break;
                        }

                        if (TextUtils.isEmpty(binding.getData().getLicense_no())) {
                            RxToast.info("请填写营业执照号");
                            break;
                        }
                    }


                    if (TextUtils.isEmpty(binding.getData().getAccount())) {
                        RxToast.info("请输入本人支付宝账号");
                        break;
                    }

                    if (TextUtils.isEmpty(binding.getData().getAccount_type())) {
                        RxToast.info("请输入支付宝姓名");
                        break;
                    }

                    if (!binding.cb.isChecked()) {
                        RxToast.warning("请勾选协议");
                        break;
                    }
                    // The bean goes out with id_name equal to the certificate name entered in
                    // account_name.
                    mRequstBean.setId_name(mRequstBean.getAccount_name());
                    DialogUtils.showDialogForLoading(this, "正在提交", true);
                    if (mTypeRenling)
                        viewModel.updateRenlingShop(mRequstBean);
                    else viewModel.openShop(mRequstBean);
                    break;
        }
    }

    /**
     * 图片选择回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, so any key already stored in the bean stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The flag is set before the upload starts, and callbackFor(1) sets it again
                    // on success. If both sides are uploading at once, each success still sees its
                    // own picker's flag.
                    mPicFlag = 1;
                    List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
                    // The preview loads from the local file at once. A later upload failure leaves
                    // the preview shown while the bean field stays unchanged.
                    Glide.with(this).load(localMediaList.get(0).getRealPath()).error(R.mipmap.default_img)
                            .placeholder(R.mipmap.default_img).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivLeftId);
                    // The upload token is read from SharedPreferences under "qiniu_token"; an
                    // empty string is passed if none is stored.
                    PicUploadManager.getInstance().uploadPic(localMediaList.get(0).getRealPath(), (String) SPUtils.get(this, "qiniu_token", ""), callbackFor(1));
                    break;
                case 200:
                    mPicFlag = 2;
                    List<LocalMedia> localMediaList2 = PictureSelector.obtainSelectorList(data);
                    Glide.with(this).load(localMediaList2.get(0).getRealPath()).error(R.mipmap.default_img)
                            .placeholder(R.mipmap.default_img).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivRightId);
                    PicUploadManager.getInstance().uploadPic(localMediaList2.get(0).getRealPath(), (String) SPUtils.get(this, "qiniu_token", ""), callbackFor(2));
                    break;
            }
        }
    }

    @Override
    public void uploadProgress(String key, double percent) {
    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        // For type 1 the key is routed by mPicFlag: 1 goes to idcard_main and any other value to
        // idcard_back. For example, picking the back side runs callbackFor(2), which sets the flag
        // to 2, so idcard_back gets the key. Other types always set license_img, whatever the
        // flag.
        if (mRequstBean.getType() == 1) {
            if (mPicFlag == 1)
                binding.getData().setIdcard_main(key);
            else binding.getData().setIdcard_back(key);
        }else {
            binding.getData().setLicense_img(key);
        }
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        // Failure only shows a toast. The bean field keeps its previous key or stays empty, so
        // submit validation blocks until a later upload succeeds.
        RxToast.info("上传头像失败");
    }

    /**
     * Wraps this activity's own callback methods and pins mPicFlag to the given picker just before
     * uploadSuccess runs. Without this, a pick on the other side made in between would send the
     * key to the wrong field.
     */
    private PicUploadManager.UploadPicCallBack callbackFor(final int flag) {
        return new PicUploadManager.UploadPicCallBack() {
            @Override
            public void uploadProgress(String key, double percent) {
                OpenShopNextActivity.this.uploadProgress(key, percent);
            }

            @Override
            public void uploadSuccess(String key, ResponseInfo info) {
                mPicFlag = flag;
                OpenShopNextActivity.this.uploadSuccess(key, info);
            }

            @Override
            public void uploadFailed(String key, ResponseInfo info) {
                OpenShopNextActivity.this.uploadFailed(key, info);
            }
        };
    }
}
