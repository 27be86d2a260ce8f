/*
 * Lets the user edit name, gender, birthday, birthplace and avatar, then submits them through
 * InfoViewModel.updateUserInfo. initData seeds a ChangeUserInfoRequestBean bound to the layout
 * with the saved token and with the user-center data cached as JSON in SPUtils. Picking an avatar
 * only stores its local path. On submit the image is uploaded first through PicUploadManager, and
 * uploadSuccess puts the returned key in the bean before sending it; without a new avatar the bean
 * is sent at once. A successful save shows a toast, posts an EventBus event and closes the screen.
 */
package com.vallalio.vallalio.ui.mine.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.ChangeUserInfoRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.databinding.ActivityUserInfoBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.utils.DateUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.PermissionUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.GlideEngine;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.qiniu.android.http.ResponseInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, InfoViewModel> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, PicUploadManager.UploadPicCallBack {

    /**
     * The bean bound to the layout; binding.getData() returns it, and it is what updateUserInfo
     * sends.
     */
    private ChangeUserInfoRequestBean changeUserInfoRequestBean;
    /**
     * User-center data parsed from the SPUtils cache, used only to pre-fill the form and show the
     * current avatar.
     */
    private UserCenterBean userCenterBean;
    /**
     * Local path of a newly picked avatar; while it is null or empty, submit skips the upload.
     */
    private String headLocalPath;
    /**
     * Lower and upper bounds of the birthday picker.
     */
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Rebuilt on each tap of the date field.
     */
    private TimePickerView pvCustomLunar;

    @Override
    protected int initLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected Class<InfoViewModel> initViewModel() {
        return InfoViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February and the picker's earliest date is
        // 1 February 1900.
        startDate.set(1900, 1, 1);
        // Calendar.getInstance() is the current moment, so no birthday after today can be picked.
        endDate = Calendar.getInstance();
        binding.rgSex.setOnCheckedChangeListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.cover.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        // Any emission counts as success because the ViewModel only ever posts true; the
        // flush_page_with_change_user_info event goes out to subscribers before this screen
        // closes.
        viewModel.changeUserInfoMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                RxToast.success("修改个人信息成功");
                EventBus.getDefault().post(new Event("flush_page_with_change_user_info", ""));
                finish();
            }
        });
        changeUserInfoRequestBean = new ChangeUserInfoRequestBean();
        // The token comes from the app-wide SPUtils store, with an empty string as the default.
        changeUserInfoRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // setData must come before the rgSex.check call below, because onCheckedChanged writes
        // into binding.getData().
        binding.setData(changeUserInfoRequestBean);
        // Form values come from the JSON cached under key_usercenter_info, not from a fresh
        // request.
        userCenterBean = GsonUtils.jsonToBean((String) SPUtils.get(this, "key_usercenter_info", ""), UserCenterBean.class);
        Glide.with(this).load(userCenterBean.getUser().getHeadimg()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(binding.cover);
        // check() fires onCheckedChanged, which writes "1" or "2" into the bean; any gender other
        // than "1" or "2", null included, leaves both buttons unchecked.
        binding.rgSex.check(TextUtils.equals(userCenterBean.getUser().getGender(), "1") ? R.id.rb_man : TextUtils.equals(userCenterBean.getUser().getGender(), "2") ? R.id.rb_women : -1);
        // Copies the cached values into the bound bean so the form opens pre-filled and an
        // untouched field is resubmitted as it was.
        binding.getData().setUsername(userCenterBean.getUser().getUsername());
        binding.getData().setBirthday(userCenterBean.getUser().getBirthday());
        binding.getData().setBirthplace(userCenterBean.getUser().getBirthplace());
        // Sets gender again after check(); for "1" or "2" this repeats what onCheckedChanged
        // wrote, and any other value is carried through unchanged.
        binding.getData().setGender(userCenterBean.getUser().getGender());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rg_sex is handled; a check of neither button (id -1) leaves the bean's gender as it
        // was.
        switch (group.getId()) {
            case R.id.rg_sex:
                switch (checkedId) {
                    case R.id.rb_man:
                        binding.getData().setGender("1");
                        break;
                    case R.id.rb_women:
                        binding.getData().setGender("2");
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cover:
                // Opens a single-image gallery with request code 100, which onActivityResult
                // matches; the permission callbacks add and remove an explanation view on the
                // picker fragment around the permission request.
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageSpanCount(4).setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.SINGLE).setPermissionDescriptionListener(new OnPermissionDescriptionListener() {

                    @Override
                    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                        View mContainView = fragment.requireView();
                        if (mContainView instanceof ViewGroup) {
                            PermissionUtils.addPermissionDescription(false, (ViewGroup) mContainView, permissionArray);
                        }
                    }

                    @Override
                    public void onDismiss(Fragment fragment) {
                        PermissionUtils.removePermissionDescription((ViewGroup) fragment.requireView());
                    }
                }).forResult(100);
                break;
            case R.id.tv_date:
                // The type flags show only the year, month and day columns; the picker opens on
                // today and is limited to startDate through endDate.
                pvCustomLunar = new TimePickerBuilder(UserInfoActivity.this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the chosen day with DateUtils.sdfyyyyMMdd into tvDate.
                        binding.tvDate.setText(DateUtils.getDateTime(date, DateUtils.sdfyyyyMMdd));
                    }
                }).setDate(endDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.line_color)).build();
                pvCustomLunar.show();
                break;
            case R.id.tv_submit:
                // Name is the only required field, and the check runs before the loading dialog,
                // so a rejected submit shows no dialog.
                if (TextUtils.isEmpty(binding.getData().getUsername())) {
                    RxToast.info("请输入联系人姓名");
                    return;
                }
                // The dialog shown here is hidden by the ViewModel callbacks or by uploadFailed,
                // whichever ends the flow.
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                // With a new avatar the save waits for the upload and uploadSuccess sends the
                // bean, so updateUserInfo runs once on either path.
                if (!TextUtils.isEmpty(headLocalPath)) {
                    PicUploadManager.getInstance().uploadPic(headLocalPath, (String) SPUtils.get(this, "qiniu_token", ""), this);
                } else
                    viewModel.updateUserInfo(binding.getData());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves headLocalPath and the shown avatar unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 100:// 头像图片选择
                    selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        // Only the first item is used, which matches single selection; this real
                        // path is the file the upload reads later.
                        headLocalPath = selectList.get(0).getRealPath();
                        Glide.with(this).load(headLocalPath).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(binding.cover);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void uploadSuccess(String currentKey, ResponseInfo responseInfo) {
        // The upload key is stored as headimg, and the save then goes out with the loading dialog
        // still showing.
        binding.getData().setHeadimg(currentKey);
        viewModel.updateUserInfo(binding.getData());
    }

    @Override
    public void uploadFailed(String currentKey, ResponseInfo responseInfo) {
        // The dialog must be hidden here because no ViewModel call follows to hide it;
        // headLocalPath is kept, so the next submit retries the upload.
        DialogUtils.hideDialogForLoading();
        RxToast.info("头像上传失败，请重试");
    }

    @Override
    public void uploadProgress(String currentKey, double percent) {

    }
}
