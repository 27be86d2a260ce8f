/*
 * Collects the details for opening a shop and forwards them to the next step of the flow. Every
 * form value lives in one OpenShopRequestBean that is bound to the layout. Location picking, cover
 * image upload and category choice each write into that bean through their own callbacks. In claim
 * mode (the "key_mode" extra), server data pre-fills the form through a LiveData observer. The
 * "next" button checks the required fields in a fixed order, then starts OpenShopNextActivity with
 * the bean and the mode flag.
 */
package com.vallalio.vallalio.ui.sale;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.LocationBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.OpenShopRequestBean;
import com.vallalio.vallalio.bean.RenlingInfoBean;
import com.vallalio.vallalio.databinding.ActivityOpenShopBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.poi.LocationActivity;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own click listener and upload callback, so the gallery result, the upload outcome
 * and the category dialog all end up writing into the same bound bean.
 */
public class OpenShopActivity extends BaseActivity<ActivityOpenShopBinding, SaleViewModel> implements View.OnClickListener, DialogUtils.DialogButtonClickListener, PicUploadManager.UploadPicCallBack {

    /**
     * This is the object passed to binding.setData, so binding.getData() returns this same
     * instance. Edits made through either reference land in the bean forwarded by the next button.
     */
    private OpenShopRequestBean mRequstBean;
    /**
     * Read from the "data" extra with a default of 1 and copied into the request bean as its type.
     */
    private int shopType;

    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * 时间数据
     */
    private List<String> mHourDatas = new ArrayList<>();
    /**
     * Holds one minute list per hour entry, so index i here pairs with index i of mHourDatas.
     */
    private List<List<String>> mMinuteDatas = new ArrayList<>();
    private SelectShopTypeDialogFragment selectShopTypeDialogFragment;
    private List<String> options1Item = new ArrayList<>();
    private ArrayList<List<String>> options2Items = new ArrayList<>();
    /**
     * True when the activity was opened with "key_mode". It decides whether server data pre-fills
     * the form and is passed on to the next step.
     */
    private boolean mTypeRenling;

    @Override
    protected Class<SaleViewModel> initViewModel() {
        return SaleViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.mainColor_shop), ContextCompat.getColor(this, R.color.transparent));
        //注册EventBus
        EventBus.getDefault().register(this);
        shopType = getIntent().getIntExtra("data", 1);

        Intent intent = getIntent();
        // The assignment inside the condition both stores the flag and triggers the claim-info
        // request when it is true.
        if (mTypeRenling = intent.getBooleanExtra("key_mode", false)) {
            RequestBean requestBean3 = new RequestBean();
            requestBean3.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            viewModel.getRenlingInfo(requestBean3);
        }

        mRequstBean = new OpenShopRequestBean();
        // The token comes from shared preferences with an empty-string default and is attached to
        // the request bean.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setType(shopType);
        binding.setData(mRequstBean);

        binding.ivHead.setOnClickListener(this);
        binding.etDiqu.setOnClickListener(this);
        binding.etSelectKind.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);

        // The stored login JSON is parsed so the contact phone can default to the logged-in user's
        // phone.
        LoginResultBean bean = GsonUtils.jsonToBean((String) SPUtils.get(this, "key_userinfo", ""), LoginResultBean.class);
        binding.getData().setContact_tel(bean.getPhone());
        //选择器
        binding.tvStartTime.setText("08:00");
        binding.tvEndTime.setText("22:00");
        mHourDatas = Arrays.asList(getResources().getStringArray(R.array.hours));
        // Every hour gets its own copy of the full minute array, so the two lists always have the
        // same length.
        for (int i = 0; i < mHourDatas.size(); i++) {
            List<String> minuteDataList = Arrays.asList(getResources().getStringArray(R.array.minutes));
            mMinuteDatas.add(minuteDataList);
        }

        //位置选择页面返回结果
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult o) {
                        if (o.getResultCode() == RESULT_OK) {
                            String s = o.getData().getStringExtra("location");
                            LocationBean bean = GsonUtils.jsonToBean(s, LocationBean.class);
                            binding.getData().setProvince(bean.getProvince());
                            binding.getData().setCity(bean.getCity());
                            binding.getData().setCounty(bean.getDistrict());
                            binding.getData().setTown(bean.getTown());
                            // The region text joins province, city, district and town with no
                            // separators. The detailed street address goes to etAddress instead.
                            binding.getData().setAddress(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getTown());
                            // The location JSON carries latitude and longitude as strings, so they
                            // are parsed into doubles for the bean.
                            binding.getData().setLatitude(Double.parseDouble(bean.getLatitude()));
                            binding.getData().setLongitude(Double.parseDouble(bean.getLongitude()));
                            binding.etDiqu.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getTown());
                            binding.etAddress.setText(bean.getAddress());
                        }
                    }
                });
        // Runs after getRenlingInfo responds in claim mode and fills the form from the returned
        // shop data.
        viewModel.renlingInfoBeanMutableLiveData.observe(this, new Observer<RenlingInfoBean>() {
            @Override
            public void onChanged(RenlingInfoBean bean) {
                if (!TextUtils.isEmpty(bean.getCover())) {
                    //头像
                    Glide.with(OpenShopActivity.this).load(bean.getCover()).error(R.mipmap.default_img).placeholder(R.mipmap.default_img).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivHead);
                    if (!TextUtils.isEmpty(bean.getCover())) {
                        // Only the text after the last "/" is kept, so "img/shop/a1.jpg" becomes
                        // "a1.jpg". If there is no slash, lastIndexOf returns -1 and the whole
                        // string is kept.
                        binding.getData().setCover(bean.getCover().substring(bean.getCover().lastIndexOf("/") + 1, bean.getCover().length()));
                    }
                }
                binding.etName.setText(bean.getTitle());
                // The server address is shown as is and also stored as the bean's address, which
                // the next button requires.
                binding.etDiqu.setText(bean.getAddress());
                binding.getData().setAddress(bean.getAddress());
                binding.etAddress.setText(bean.getStreet());

                binding.getData().setProvince(bean.getProvince());
                binding.getData().setCity(bean.getCity());
                binding.getData().setCounty(bean.getCounty());
                binding.getData().setLatitude(Double.parseDouble(bean.getLatitude()));
                binding.getData().setLongitude(Double.parseDouble(bean.getLongitude()));

                binding.etDescribe.setText(bean.getDescribe());
                binding.etPhone.setText(bean.getUserphone());

                binding.etSelectKind.setText(bean.getCategory_name());
            }
        });

        // Sends the category list request with an empty RequestBean that carries no token.
        RequestBean requestBean = new RequestBean();
        viewModel.getShopCategoryList(requestBean);
        binding.etName.requestFocus();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_open_shop;
    }

    @Override
    public void onButtonClick(View view, RequestBean requestBean) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.et_select_kind) {
            //弹窗-选择商铺类型
            selectShopTypeDialogFragment = new SelectShopTypeDialogFragment();
            selectShopTypeDialogFragment.show(getSupportFragmentManager(), "select_shop_type");
        } else if (view.getId() == R.id.et_diqu) {
            Intent intent = new Intent(this, LocationActivity.class);
            intentActivityResultLauncher.launch(intent);
        } else if (view.getId() == R.id.iv_head) {
            // Opens the gallery for images only with selection mode 1. The picked item comes back
            // through onActivityResult with request code 100.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageSpanCount(4)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(1)
                    .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                        @Override
                        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                            // The permission explanation is added only when the fragment's root
                            // view is a ViewGroup that can hold it.
                            View view = fragment.requireView();
                            if (view instanceof ViewGroup) {
                                PermissionUtils.addPermissionDescription(false, (ViewGroup) view, permissionArray);
                            }
                        }

                        @Override
                        public void onDismiss(Fragment fragment) {
                            PermissionUtils.removePermissionDescription((ViewGroup) fragment.requireView());
                        }
                    })
                    .forResult(100);
        } else if (view.getId() == R.id.tv_next) {
            // Checks run in a fixed order: cover, title, address, street, phone, category,
            // description. The first empty one shows a toast and stops. The cover is usually set
            // only after an upload succeeds, so tapping next too early is blocked here.
            if (TextUtils.isEmpty(binding.getData().getCover())) {
                RxToast.info("请上传店铺门脸图片");
                return;
            }
            if (TextUtils.isEmpty(binding.getData().getTitle())) {
                RxToast.info("请输入店铺名称");
                return;
            }
            if (TextUtils.isEmpty(binding.getData().getAddress())) {
                RxToast.info("请选择店铺位置");
                return;
            }
            if (TextUtils.isEmpty(binding.getData().getStreet())) {
                RxToast.info("请输入店铺详细地址");
                return;
            }
            if (TextUtils.isEmpty(binding.getData().getContact_tel())) {
                RxToast.info("请输入店铺联系电话");
                return;
            }
            // The category is checked through the displayed text, not through category_id.
            if (TextUtils.isEmpty(binding.etSelectKind.getText().toString().trim())) {
                RxToast.info("请选择店铺经营类别");
                return;
            }
            if (TextUtils.isEmpty(binding.getData().getDescribe())) {
                RxToast.info("请输入店铺经营业务范围");
                return;
            }
            // The displayed "one-two" category text is copied into the bean just before it is sent
            // on.
            binding.getData().setCategory(binding.etSelectKind.getText().toString().trim());
            // Passes the bean itself together with the mode flag, so the next screen receives
            // every value gathered here.
            startActivity(new Intent(this, OpenShopNextActivity.class).putExtra("data", mRequstBean).putExtra("key_mode", mTypeRenling));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the forResult(100) call in the image picker branch.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
            Glide.with(this).load(localMedias.get(0).getRealPath()).error(R.mipmap.default_img).placeholder(R.mipmap.default_img).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivHead);
            // The first selected image is previewed right away and uploaded with the stored upload
            // token. The cover field changes only when uploadSuccess is called.
            PicUploadManager.getInstance().uploadPic(localMedias.get(0).getRealPath(), (String) SPUtils.get(this, "qiniu_token", ""), this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("key_close_open_shop".equals(event.getFlag())) {
            //关闭商户开店信息填写页面
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the result launcher and the EventBus registration that were set up in initData.
        intentActivityResultLauncher.unregister();
        //解除注册EventBus
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        // The key returned by the upload becomes the cover, which lets the next button's first
        // check pass.
        binding.getData().setCover(key);
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        // After a failure the cover keeps its previous value, so a new upload is needed before the
        // form can continue.
        RxToast.info("上传头像失败");
    }

    @Override
    public void uploadProgress(String key, double percent) {

    }

    /**
     * Sets the category from two levels of choice. For "Food" and "Noodles", categoryId goes into
     * the bean and the field shows "Food-Noodles", which the next button later copies into
     * category.
     */
    public void flushShopTypeData(String one, String two, int categoryId) {
        binding.getData().setCategory_id(categoryId);
        binding.etSelectKind.setText(one + "-" + two);
    }
}
