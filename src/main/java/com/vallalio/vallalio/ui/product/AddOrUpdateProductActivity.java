/*
 * Lets the user create or edit a product. initData wires the views and LiveData observers, fetches
 * the category list and, depending on the intent extras, loads an existing product or runs a
 * bar-code lookup to prefill the form. Pictures live in mImgDatas with an add tile kept at the end
 * while there is room; gallery results append to the list and delete buttons remove from it.
 * submit validates the form, builds mRequestBean, uploads locally picked pictures and counts their
 * callbacks down in mUploadCount, and sendProduct then posts an add or an edit depending on
 * mProductId.
 */
package com.vallalio.vallalio.ui.product;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.AddProductRequestBean;
import com.vallalio.vallalio.bean.BarCodeRequestBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.ImageBean;
import com.vallalio.vallalio.bean.ProductDatabaseDataResultBean;
import com.vallalio.vallalio.bean.ProductInfoRequestBean;
import com.vallalio.vallalio.bean.ProductInfoResultBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.databinding.ActivityAddProductBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.listener.CalcualateListener;
import com.vallalio.vallalio.ui.product.adapter.ImageListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.PermissionUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.GlideEngine;
import com.vallalio.vallalio.widget.MoneyInputFilter;
import com.vallalio.vallalio.widget.UploadFileCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.king.camera.scan.CameraScan;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加/编辑商品。三种进入方式：无 extra 为手动添加；CameraScan.SCAN_RESULT 为扫码添加（先按条码查商品库预填，
 * 库中没有的在添加成功后写回商品库）；"data"（ProductManageResultBean.ListBean）为编辑，可删除。
 * 图片先逐张上传七牛，全部返回后再提交。
 */
public class AddOrUpdateProductActivity extends BaseActivity<ActivityAddProductBinding, ProductManageViewModel>
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener, CalcualateListener, DialogUtils.DialogButtonClickListener {
    /**
     * Upper bound on pictures; it also caps the gallery selection and how many server pictures are
     * shown.
     */
    private static final int MAX_PIC = 5;
    private ImageListAdapter mImgAdapter;
    /**
     * Picture list shared with mImgAdapter, which is notified after every change. Items of type 0
     * are the add tile; other items are pictures with status 1 (local, still to upload) or 2
     * (already remote).
     */
    private List<ImageBean> mImgDatas = new ArrayList<>();
    /**
     * Add tile (type 0); it sits at the end of mImgDatas while fewer than MAX_PIC pictures are chosen.
     */
    private ImageBean mDefaultBean = new ImageBean("", "", 0, 0);
    /**
     * Categories from the server, used both to show the name for mCategoryId and to fill the
     * picker dialog.
     */
    private List<ProductManageResultBean.ListBean> mTypeDatas = new ArrayList<>();
    /**
     * Chosen category id; 0 means none is chosen yet and makes submit stop.
     */
    private int mCategoryId;
    /**
     * Id of the product being edited; it stays 0 when adding, which makes sendProduct call
     * addProduct.
     */
    private int mProductId;
    /**
     * Scanned bar code from the intent, or null; it is sent with the product and decides whether
     * the library write-back runs.
     */
    private String mCode;
    /**
     * Set once the bar-code lookup returns a product, so a successful add does not write that code
     * back to the library.
     */
    private boolean mStorageFound;
    /**
     * Number of uploads still pending; count_add lowers it and sends the product when it reaches
     * 0.
     */
    private int mUploadCount;
    /**
     * Built by submit and read again by sendProduct and the add observer, so submit must run
     * before either of them.
     */
    private AddProductRequestBean mRequestBean;

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_product;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        binding.etPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        binding.tvType.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        // The add tile is the only item at first, so the list opens showing just the add button.
        mImgDatas.add(mDefaultBean);
        mImgAdapter = new ImageListAdapter(R.layout.item_img, mImgDatas);
        binding.rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPic.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener(this);
        // Registers the delete icon for child clicks; without this call onItemChildClick is not
        // fired for it.
        mImgAdapter.addChildClickViewIds(R.id.iv_delete);
        mImgAdapter.setOnItemChildClickListener(this);

        viewModel.productTypeResultBeanMutableLiveData.observe(this, new Observer<ProductManageResultBean>() {
            @Override
            public void onChanged(ProductManageResultBean productManageResultBean) {
                // The list is replaced rather than appended to, so a repeated result does not
                // duplicate categories; a null list leaves it empty.
                mTypeDatas.clear();
                if (productManageResultBean.getList() != null) {
                    mTypeDatas.addAll(productManageResultBean.getList());
                }
                // Categories and product details can arrive in either order, so both observers
                // call showTypeTitle and the later call sets the label.
                showTypeTitle();
            }
        });

        viewModel.productInfoResultBeanMutableLiveData.observe(this, new Observer<ProductInfoResultBean>() {
            @Override
            public void onChanged(ProductInfoResultBean bean) {
                binding.etTitle.setText(bean.getTitle());
                binding.etPrice.setText(bean.getPrice());
                binding.etSupply.setText(String.valueOf(bean.getSupply()));
                binding.etIntro.setText(bean.getIntro());
                mCategoryId = bean.getCategory_id();
                showTypeTitle();
                // Server pictures replace the whole list, including the add tile, which is
                // re-added only while there is room. For example, 3 pictures give 3 items plus the
                // tile, while 6 give the first 5 and no tile.
                if (bean.getPic() != null && bean.getPic().size() > 0) {
                    mImgDatas.clear();
                    for (int i = 0; i < bean.getPic().size() && i < MAX_PIC; i++) {
                        // Status 2: already on the server, shown from and sent back as its remote path.
                        mImgDatas.add(new ImageBean("", bean.getPic().get(i), 1, 2));
                    }
                    if (mImgDatas.size() < MAX_PIC) {
                        mImgDatas.add(mDefaultBean);
                    }
                    mImgAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.productDatabaseDataResultBeanMutableLiveData.observe(this, new Observer<ProductDatabaseDataResultBean>() {
            @Override
            public void onChanged(ProductDatabaseDataResultBean bean) {
                mStorageFound = true;
                binding.etTitle.setText(bean.getTitle());
                binding.etPrice.setText(bean.getPrice());
                binding.etIntro.setText(bean.getIntro());
                if (!TextUtils.isEmpty(bean.getCover())) {
                    // Inserts the library cover just before the last item, where the add tile
                    // sits, with status 2 so that submit does not upload it again.
                    mImgDatas.add(mImgDatas.size() - 1, new ImageBean("", bean.getCover(), 1, 2));
                    mImgAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.booleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A scanned barcode the product library did not know is written back to it.
                if (!TextUtils.isEmpty(mCode) && !mStorageFound) {
                    ProductDatabaseDataResultBean storageBean = new ProductDatabaseDataResultBean();
                    storageBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                    storageBean.setCode(mCode);
                    // Title, price, cover and intro are taken from mRequestBean as it was sent, so
                    // the cover written back is the first remote picture path.
                    storageBean.setTitle(mRequestBean.getTitle());
                    storageBean.setPrice(mRequestBean.getPrice());
                    storageBean.setCover(mRequestBean.getCover());
                    storageBean.setIntro(mRequestBean.getIntro());
                    viewModel.uploadProductDatabaseData(storageBean);
                }
                RxToast.success("添加成功");
                // The refresh event tells the product list to reload; the edit and delete
                // observers post the same event before finishing.
                EventBus.getDefault().post(new Event("key_product_manage_list_flush", "false"));
                finish();
            }
        });

        viewModel.booleanEditProductMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("修改成功");
                EventBus.getDefault().post(new Event("key_product_manage_list_flush", "false"));
                finish();
            }
        });

        viewModel.booleanDeleteProductMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("删除成功");
                EventBus.getDefault().post(new Event("key_product_manage_list_flush", "false"));
                finish();
            }
        });

        // The category list is requested with type 0 on every entry, so the picker and the
        // category label have data.
        TypeRequestBean typeRequestBean = new TypeRequestBean();
        typeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        typeRequestBean.setType(0);
        viewModel.getProductTypeList(typeRequestBean);

        // The "data" extra takes precedence: when it is present, mCode is still read but no
        // bar-code lookup is made.
        ProductManageResultBean.ListBean listBean = (ProductManageResultBean.ListBean) getIntent().getSerializableExtra("data");
        mCode = getIntent().getStringExtra(CameraScan.SCAN_RESULT);
        // Edit mode: the right-hand title text becomes a delete action, and the full product is
        // fetched to fill the form.
        if (listBean != null) {
            mProductId = listBean.getId();
            binding.titleBar.setTitle("编辑商品");
            binding.titleBar.setRightText("删除");
            binding.titleBar.tvRight.setOnClickListener(this);
            ProductInfoRequestBean infoRequestBean = new ProductInfoRequestBean();
            infoRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            infoRequestBean.setId(mProductId);
            DialogUtils.showDialogForLoading(this, "加载中", true);
            viewModel.getProductInfo(infoRequestBean);
        } else if (!TextUtils.isEmpty(mCode)) {
            binding.llCode.setVisibility(View.VISIBLE);
            binding.tvCode.setText(mCode);
            BarCodeRequestBean barCodeRequestBean = new BarCodeRequestBean();
            barCodeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            barCodeRequestBean.setCode(mCode);
            DialogUtils.showDialogForLoading(this, "加载中", true);
            viewModel.getProductDatabaseData(barCodeRequestBean);
        }
    }

    /**
     * Shows the title of the category whose id is mCategoryId, once both are known.
     */
    private void showTypeTitle() {
        // Linear search over the categories. With no match, for example when mCategoryId is still
        // 0 or the list has not loaded, the label keeps its current text.
        for (int i = 0; i < mTypeDatas.size(); i++) {
            if (mTypeDatas.get(i).getId() == mCategoryId) {
                binding.tvType.setText(mTypeDatas.get(i).getTitle());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                // With no categories there is nothing to pick, so the user is told to add
                // categories first instead of seeing an empty dialog.
                if (mTypeDatas.size() == 0) {
                    RxToast.info("请先到分类管理中添加分类");
                    return;
                }
                String[] titles = new String[mTypeDatas.size()];
                for (int i = 0; i < mTypeDatas.size(); i++) {
                    titles[i] = mTypeDatas.get(i).getTitle();
                }
                // which indexes titles, and titles was built in the same order as mTypeDatas, so
                // it also picks the right category.
                new AlertDialog.Builder(this).setTitle("选择商品分类").setItems(titles, (dialog, which) -> {
                    mCategoryId = mTypeDatas.get(which).getId();
                    binding.tvType.setText(mTypeDatas.get(which).getTitle());
                }).show();
                break;
            case R.id.tv_right:
                // Only asks for confirmation; the delete request is sent from onButtonClick when
                // the confirm button is pressed.
                DialogUtils.showTipDialog(this, "提示", "确定要删除此商品吗？", null, this);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The first item is the add tile only when no picture has been chosen, because pictures
        // are always placed before the tile.
        if (mImgDatas.size() == 0 || mImgDatas.get(0).getType() == 0) {
            RxToast.info("请上传商品图片");
            return;
        }
        String title = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            RxToast.info("请输入商品名称");
            return;
        }
        String price = binding.etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            RxToast.info("请输入商品价格");
            return;
        }
        String supply = binding.etSupply.getText().toString().trim();
        if (TextUtils.isEmpty(supply)) {
            RxToast.info("请输入商品库存");
            return;
        }
        if (mCategoryId == 0) {
            RxToast.info("请选择商品分类");
            return;
        }
        mRequestBean = new AddProductRequestBean();
        mRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequestBean.setId(mProductId);
        mRequestBean.setTitle(title);
        mRequestBean.setPrice(price);
        // Supply must parse as an int; the check above only tests that the field is not empty.
        mRequestBean.setSupply(Integer.parseInt(supply));
        mRequestBean.setCategory_id(mCategoryId);
        mRequestBean.setIntro(binding.etIntro.getText().toString().trim());
        mRequestBean.setCode(mCode);

        DialogUtils.showDialogForLoading(this, "正在提交", true);
        // Pictures picked here (status 1) are uploaded first; the request goes out once none is left.
        mUploadCount = 0;
        // The uploads are counted in a first pass, so the total is set before any upload callback
        // can lower it. For example, two local pictures and one remote picture give mUploadCount
        // 2.
        for (int i = 0; i < mImgDatas.size(); i++) {
            if (mImgDatas.get(i).getType() != 0 && mImgDatas.get(i).getStatus() == 1) {
                mUploadCount++;
            }
        }
        // When every picture is already remote, nothing is uploaded and the request goes out at
        // once.
        if (mUploadCount == 0) {
            sendProduct();
            return;
        }
        for (int i = 0; i < mImgDatas.size(); i++) {
            if (mImgDatas.get(i).getType() != 0 && mImgDatas.get(i).getStatus() == 1) {
                // The callback gets the bean it uploads and this activity as listener; sendProduct
                // later reads getRemotePath from every picture.
                PicUploadManager.getInstance().uploadPic(mImgDatas.get(i).getLocalPath(),
                        (String) SPUtils.get(this, "qiniu_token", ""), new UploadFileCallBack(mImgDatas.get(i), this));
            }
        }
    }

    private void sendProduct() {
        // Collects the remote path of every picture in list order, skipping the add tile; the
        // first path becomes the cover. submit has already ensured there is at least one picture,
        // so pics.get(0) exists.
        List<String> pics = new ArrayList<>();
        for (int i = 0; i < mImgDatas.size(); i++) {
            if (mImgDatas.get(i).getType() != 0) {
                pics.add(mImgDatas.get(i).getRemotePath());
            }
        }
        mRequestBean.setCover(pics.get(0));
        mRequestBean.setPic(pics.toArray(new String[0]));
        // An id greater than 0 means edit mode.
        if (mProductId > 0) {
            viewModel.editProduct(mRequestBean);
        } else {
            viewModel.addProduct(mRequestBean);
        }
    }

    @Override
    public void count_add(ImageBean imageBean) {
        // Called once per finished upload, so the request goes out only after the last one; with 3
        // uploads, that is the third call.
        mUploadCount--;
        if (mUploadCount == 0) {
            sendProduct();
        }
    }

    @Override
    public void count_reduce(ImageBean imageBean) {

    }

    @Override
    public void failure() {
        // Only hides the loading dialog; mUploadCount is not reset here, but submit resets it on
        // the next attempt.
        DialogUtils.hideDialogForLoading();
    }

    @Override
    public void onButtonClick(View view, RequestBean bean) {
        // Only the confirm button deletes; any other button of the dialog does nothing.
        if (view.getId() == R.id.textview_dialog_sure) {
            BaseIdRequestBean baseIdRequestBean = new BaseIdRequestBean();
            baseIdRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            baseIdRequestBean.setId(mProductId);
            DialogUtils.showDialogForLoading(this, "正在删除", true);
            viewModel.deleteProduct(baseIdRequestBean);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the add tile opens the gallery; the result is appended to the pictures already chosen.
        if (mImgDatas.get(position).getType() == 0) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageSpanCount(4)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(MAX_PIC - (mImgDatas.size() - 1))
                    .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                        @Override
                        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                            // Adds a description of the requested permissions to the picker's root
                            // view, and onDismiss removes it again.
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
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            // Removing a picture frees a slot, so the add tile is put back at the end if it had
            // been dropped at MAX_PIC.
            mImgDatas.remove(position);
            if (!mImgDatas.contains(mDefaultBean)) {
                mImgDatas.add(mDefaultBean);
            }
            mImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            ArrayList<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
            if (medias != null && medias.size() > 0) {
                // The tile is removed first, so new pictures go after the existing ones and the
                // tile can be re-added last. The loop stops at MAX_PIC even if the picker returned
                // more pictures.
                mImgDatas.remove(mDefaultBean);
                for (int i = 0; i < medias.size() && mImgDatas.size() < MAX_PIC; i++) {
                    // Status 1 marks a local file that submit must upload.
                    mImgDatas.add(new ImageBean(medias.get(i).getRealPath(), "", 1, 1));
                }
                if (mImgDatas.size() < MAX_PIC) {
                    mImgDatas.add(mDefaultBean);
                }
                mImgAdapter.notifyDataSetChanged();
            }
        }
    }
}
