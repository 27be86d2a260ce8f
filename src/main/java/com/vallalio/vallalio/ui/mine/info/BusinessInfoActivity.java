/*
 * Shows the shop profile for editing and submits the changes. Loading runs in a chain: initData
 * requests the category list, the category observer fills the picker option lists and only then
 * requests the shop detail, and the detail observer copies that detail into requestBean, which is
 * also the layout's bound data. The location picker writes into that bound object, and the gallery
 * picker sets headLocalPath. Submitting checks four fields and, when a new cover was picked,
 * uploads it first and saves from the upload callback; otherwise it saves at once. A successful
 * save posts a refresh event and closes the screen.
 */
package com.vallalio.vallalio.ui.mine.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.services.core.PoiItemV2;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.ChangeShopInfoRequestBean;
import com.vallalio.vallalio.bean.ShopCategoryResultBean;
import com.vallalio.vallalio.bean.ShopDetailInfoBean;
import com.vallalio.vallalio.databinding.ActivityBusinessInfoBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.poi.SelectPositionActivity;
import com.vallalio.vallalio.ui.sale.SaleViewModel;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.PermissionUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.GlideEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessInfoActivity extends BaseActivity<ActivityBusinessInfoBinding, InfoViewModel>
        implements View.OnClickListener, PicUploadManager.UploadPicCallBack {

    /**
     * Local path of a cover picked in the gallery. It stays null until a picture is chosen, and a
     * non-empty value makes submit upload the file before saving.
     */
    private String headLocalPath;

    /**
     * Created in initData and filled from the loaded shop detail. After binding.setData it is the
     * same object that binding.getData() returns, so the location result and submit read and write
     * it.
     */
    private ChangeShopInfoRequestBean requestBean;

    /**
     * First-level category names. options2Items holds each category's child names at the same
     * index. Both lists grow on every category result and are never cleared here.
     */
    private List<String> options1Item = new ArrayList<>();
    private ArrayList<List<String>> options2Items = new ArrayList<>();
    /**
     * Separate ViewModel whose only role here is supplying the shop category list.
     */
    private SaleViewModel saleViewModel;
    /**
     * Opens the location picker. It is registered in initData and unregistered in onDestroy.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected Class<InfoViewModel> initViewModel() {
        return InfoViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_business_info;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        binding.ivAddress.setOnClickListener(this);
        binding.cover.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        // The callback parses the picked place from the location extra, reading the JSON into a
        // PoiItemV2.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts
                        .StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled pick leaves the address fields as they were.
                        if (result.getResultCode() == RESULT_OK) {
                            String json = result.getData().getStringExtra("location");
                            PoiItemV2 poiItemV2 = GsonUtils.jsonToBean(json, PoiItemV2.class);
                            binding.getData().setProvince(poiItemV2.getProvinceName());
                            binding.getData().setCity(poiItemV2.getCityName());
                            binding.getData().setCounty(poiItemV2.getAdName());
                            // The address is the three region names joined with no separator; for
                            // example, province A, city B and district C give ABC. The same text
                            // fills etDiqu, and the place snippet goes into etAddress.
                            binding.getData().setAddress(poiItemV2.getProvinceName() + poiItemV2.getCityName() + poiItemV2.getAdName());
                            // The coordinates come from the picked point, replacing the values
                            // loaded from the server.
                            binding.getData().setLatitude(poiItemV2.getLatLonPoint().getLatitude());
                            binding.getData().setLongitude(poiItemV2.getLatLonPoint().getLongitude());
                            binding.etDiqu.setText(poiItemV2.getProvinceName() + poiItemV2.getCityName() + poiItemV2.getAdName());
                            binding.etAddress.setText(poiItemV2.getSnippet());
                        }
                    }
                });

        // Token read from preferences under key_token, or an empty string when it is absent.
        requestBean = new ChangeShopInfoRequestBean();
        requestBean.setToken((String) SPUtils.get(BusinessInfoActivity.this, "key_token", ""));

        // Built with the application factory and scoped to this activity.
        saleViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SaleViewModel.class);
        // Runs when the shop detail arrives, which happens only after the category observer has
        // requested it.
        viewModel.shopDetailInfoBeanMutableLiveData.observe(this, new Observer<ShopDetailInfoBean>() {
            @Override
            public void onChanged(ShopDetailInfoBean shopDetailInfoBean) {
                binding.ll.setVisibility(View.VISIBLE);
                // Binding first makes requestBean the layout data. The setters below then fill
                // that same object, so submit sends these values plus whatever the binding or the
                // location picker writes into it.
                binding.setData(requestBean);
                requestBean.setTitle(shopDetailInfoBean.getTitle());
                requestBean.setType(shopDetailInfoBean.getType());
                requestBean.setCategory(shopDetailInfoBean.getCategory());
                requestBean.setId_no(shopDetailInfoBean.getId_no());
                requestBean.setId_name(shopDetailInfoBean.getId_name());
                requestBean.setContact(shopDetailInfoBean.getContact());
                requestBean.setAddress(shopDetailInfoBean.getAddress());
                requestBean.setDescribe(shopDetailInfoBean.getDescribe());
                requestBean.setAccount(shopDetailInfoBean.getAccount());
                requestBean.setProvince(shopDetailInfoBean.getProvince());
                requestBean.setCity(shopDetailInfoBean.getCity());
                requestBean.setCounty(shopDetailInfoBean.getCounty());
                // Latitude and longitude arrive as strings and are parsed to doubles; for example,
                // "30.5" becomes 30.5.
                requestBean.setLatitude(Double.parseDouble(shopDetailInfoBean.getLatitude()));
                requestBean.setLongitude(Double.parseDouble(shopDetailInfoBean.getLongitude()));
                requestBean.setStreet(shopDetailInfoBean.getStreet());

                Glide.with(BusinessInfoActivity.this).load(shopDetailInfoBean.getCover())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.default_img)
                                .error(R.mipmap.default_img)
                                .dontAnimate()
                                .centerCrop()
                        )
                        .into(binding.cover);
                // Type 1 picks the first label and the ID-card layout below; any other value picks
                // the second label and the business licence layout.
                binding.tvType.setText(shopDetailInfoBean.getType() == 1 ? "个人" : "企业");
                binding.tvCategory.setText(shopDetailInfoBean.getCategory_name());
                // Type 1 hides the company rows and shows both image slots, the left for the
                // portrait side and the right for the emblem side of the ID card.
                if (shopDetailInfoBean.getType() == 1) {
                    binding.rlCompany.setVisibility(View.GONE);
                    binding.vCompany.setVisibility(View.GONE);

                    binding.tvPic.setText("身份证正反面");
                    binding.flRight.setVisibility(View.VISIBLE);
                    binding.flRight.setEnabled(true);
                    binding.tvLeftImg.setText("身份证人像面照片");
                    binding.tvRightImg.setText("身份证国徽面照片");

                    Glide.with(BusinessInfoActivity.this).load(shopDetailInfoBean.getIdcard_main())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.mipmap.default_img)
                                    .error(R.mipmap.default_img)
                                    .dontAnimate()
                                    .centerCrop()
                            )
                            .into(binding.ivLeftId);

                    Glide.with(BusinessInfoActivity.this).load(shopDetailInfoBean.getIdcard_back())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.mipmap.default_img)
                                    .error(R.mipmap.default_img)
                                    .dontAnimate()
                                    .centerCrop()
                            )
                            .into(binding.ivRightId);
                } else {
                    // For any type other than 1, the company rows are shown and the right image
                    // slot is hidden and disabled, leaving only the licence image in the left
                    // slot.
                    binding.rlCompany.setVisibility(View.VISIBLE);
                    binding.vCompany.setVisibility(View.VISIBLE);
                    binding.flRight.setVisibility(View.INVISIBLE);
                    binding.flRight.setEnabled(false);

                    binding.tvPic.setText("营业执照");
                    binding.tvLeftImg.setText("营业执照照片");


                    Glide.with(BusinessInfoActivity.this).load(shopDetailInfoBean.getLicense_img())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.mipmap.default_img)
                                    .error(R.mipmap.default_img)
                                    .dontAnimate()
                                    .centerCrop()
                            )
                            .into(binding.ivLeftId);

                }
            }
        });

        // Category results arrive first. Each top-level name goes into options1Item, and its
        // children's names go into a matching list in options2Items; for example, a category with
        // two children adds one name and one two-item list.
        saleViewModel.shopCategoryMutableLiveData.observe(this, new Observer<BaseListBean<ShopCategoryResultBean>>() {
            @Override
            public void onChanged(BaseListBean<ShopCategoryResultBean> shopCategoryResultBeanBaseListBean) {
                if (shopCategoryResultBeanBaseListBean.getList() != null && shopCategoryResultBeanBaseListBean.getList().size() > 0) {
                    List<ShopCategoryResultBean> list = shopCategoryResultBeanBaseListBean.getList();
                    for (int i = 0; i < list.size(); i++) {
                        ArrayList<String> options2 = new ArrayList<>();
                        options1Item.add(list.get(i).getName());
                        // Each category must carry a non-null children list for this inner loop.
                        for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                            options2.add(list.get(i).getChildren().get(j).getName());
                        }
                        options2Items.add(options2);
                    }
                }

                // The detail request runs even when the category list is empty, so the rest of the
                // screen still loads. The loading dialog is shown again before it.
                DialogUtils.showDialogForLoading(BusinessInfoActivity.this, "正在加载", true);
                // This local RequestBean carries only the token and is separate from the
                // requestBean field.
                RequestBean requestBean = new RequestBean();
                requestBean.setToken((String) SPUtils.get(BusinessInfoActivity.this, "key_token", ""));
                viewModel.getShopDetailInfo(requestBean);
            }
        });

        // Fires after updateShopInfo succeeds. The event key flush_page_with_change_user_info goes
        // to any EventBus subscriber listening for it, and then this screen closes.
        viewModel.changeShopInfoMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("修改店铺信息成功");
                EventBus.getDefault().post(new Event("flush_page_with_change_user_info", ""));
                finish();
            }
        });


        // Starts the load chain: an empty RequestBean asks for the categories, and their observer
        // then asks for the shop detail.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        saleViewModel.getShopCategoryList(new RequestBean());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_address:
                // The result comes back through intentActivityResultLauncher, not through
                // onActivityResult.
                Intent intent = new Intent(this, SelectPositionActivity.class);
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.cover:
                // Opens the gallery for images in a four-column grid with selection mode 1.
                // forResult(100) returns the choice to onActivityResult under request code 100.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(1)
                        .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                            @Override
                            public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                                // While permissions are requested, description views are added to
                                // the picker fragment's root view; onDismiss removes them again.
                                View contentView = fragment.requireView();
                                if (contentView instanceof ViewGroup) {
                                    PermissionUtils.addPermissionDescription(false,
                                            (ViewGroup) contentView, permissionArray);
                                }
                            }

                            @Override
                            public void onDismiss(Fragment fragment) {
                                PermissionUtils.removePermissionDescription((ViewGroup) fragment.requireView());
                            }
                        })
                        .forResult(100);
                break;
            case R.id.tv_submit:
                // The four required fields are checked in order, and only the first empty one is
                // reported. TextUtils.isEmpty treats null and an empty string alike.
                if (TextUtils.isEmpty(binding.getData().getContact())) {
                    RxToast.info("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(binding.getData().getAddress())) {
                    RxToast.info("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(binding.getData().getStreet())) {
                    RxToast.info("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.getData().getDescribe())) {
                    RxToast.info("请输入经营描述");
                    return;
                }

                // The dialog stays open through the upload. uploadSuccess goes on to the save, and
                // uploadFailed closes the dialog.
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                // With a newly picked cover, the save waits for the upload, whose key becomes the
                // cover value. Otherwise the cover field is sent as the bound data already holds
                // it.
                if (!TextUtils.isEmpty(headLocalPath)) {
                    // The upload token is read from preferences under qiniu_token, defaulting to
                    // an empty string.
                    PicUploadManager.getInstance().uploadPic(headLocalPath, (String) SPUtils.get(this, "qiniu_token", ""), this);
                } else {
                    viewModel.updateShopInfo(binding.getData());
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request code 100 is handled here; location results arrive through the
        // launcher.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        // Only the first selected item is used. Its real path is previewed in
                        // cover at once and kept for upload on submit.
                        headLocalPath = selectList.get(0).getRealPath();
                        Glide.with(this).load(headLocalPath)
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.mipmap.default_img)
                                        .error(R.mipmap.default_img)
                                        .dontAnimate()
                                        .centerCrop()
                                )
                                .into(binding.cover);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the launcher registered in initData.
        intentActivityResultLauncher.unregister();
    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        // The upload key is stored as the cover before saving, so the server receives the key
        // rather than the local path.
        binding.getData().setCover(key);
        viewModel.updateShopInfo(binding.getData());
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        // headLocalPath is kept, so a later submit uploads the same file again.
        DialogUtils.hideDialogForLoading();
        RxToast.info("封面上传失败，请重试");
    }

    @Override
    public void uploadProgress(String key, double per) {
    }
}
