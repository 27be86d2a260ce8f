/*
 * Collects and submits a report: it loads report categories for the user type, lets the user pick
 * one, type a description and attach up to three pictures or videos, then uploads each attachment
 * and sends the report once every remote path is back. The request bean is bound into the layout
 * through binding.setData, so content and type_id are read back from that same object. mMainDatas
 * mirrors the picked media plus a trailing placeholder that opens the picker while fewer than
 * three are chosen. Uploads report through UploadFileCallBack into count_add or failure, and
 * count_add sends the report when the collected count reaches the selection size.
 */
package com.vallalio.vallalio.ui.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.ImageBean;
import com.vallalio.vallalio.bean.ReportShopRequestBean;
import com.vallalio.vallalio.bean.ReportTypeResultBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.databinding.ActivityReportShopBinding;
import com.vallalio.vallalio.listener.CalcualateListener;
import com.vallalio.vallalio.ui.order.adapter.ReportTypeListAdapter;
import com.vallalio.vallalio.ui.product.adapter.ImageListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.PermissionUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.FlowLayoutManager;
import com.vallalio.vallalio.widget.GlideEngine;
import com.vallalio.vallalio.widget.SpaceItemDecoration;
import com.vallalio.vallalio.widget.UploadFileCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;

import java.util.ArrayList;
import java.util.List;

public class ReportShopActivity extends BaseActivity<ActivityReportShopBinding, OrderViewModel>
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener, CalcualateListener {
    /**
     * Report categories shown in the flow layout; one entry at a time is checked, and its id is
     * copied into the request's type_id.
     */
    private List<ReportTypeResultBean.Item> mDatas = new ArrayList<>();
    private ReportTypeListAdapter mAdapter;
    private ImageListAdapter mMainImgAdapter;
    /**
     * Thumbnail list: type 0 is the placeholder, 1 an image and 2 any other media, with status 1
     * for a picked local file. Apart from the trailing placeholder it follows the same order as
     * mMainLocalMediaDatas.
     */
    private List<ImageBean> mMainDatas = new ArrayList<>();
    /**
     * Null until the picker returns. It is handed back to the picker as the preselection and
     * serves as the target count for finished uploads.
     */
    private List<LocalMedia> mMainLocalMediaDatas;
    /**
     * A single shared placeholder instance, added back to the list rather than recreated.
     */
    private ImageBean mDefaultBean = new ImageBean("", "", 0, 0);
    private int user_id, shop_id;
    private int mUserType;//1为举报商铺
    private ReportShopRequestBean reportShopRequestBean;
    /**
     * Remote paths of finished uploads, cleared at the start of each submit.
     */
    private List<String> fileDatas = new ArrayList<>();

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_report_shop;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(ReportShopActivity.this);
        binding.titleBar.setLeftFinish(ReportShopActivity.this);
        user_id = getIntent().getIntExtra("id", 0);
        shop_id = getIntent().getIntExtra("id", 0);
        // Defaults to 1 when the extra is absent; the type picks both which category list is
        // requested and which id goes into to_id.
        mUserType = getIntent().getIntExtra("key_user_type", 1);

        binding.tvComm.setOnClickListener(this);
        // 设置上传举报图片
        mMainDatas.add(mDefaultBean);
        mMainImgAdapter = new ImageListAdapter(R.layout.item_img, mMainDatas);
        binding.rvAddPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvAddPic.setAdapter(mMainImgAdapter);
        mMainImgAdapter.setOnItemClickListener(this);
        mMainImgAdapter.addChildClickViewIds(R.id.iv_delete);
        mMainImgAdapter.setOnItemChildClickListener(this);
        //设置举报信息
        binding.rvType.setLayoutManager(new FlowLayoutManager());
        binding.rvType.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(this, 10)));
        mAdapter = new ReportTypeListAdapter(R.layout.item_report_type, mDatas);
        binding.rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // When the category list arrives, its first entry is preselected and its id written into
        // the bound request. get(0) is read without a check, so the list is expected to be
        // non-empty.
        viewModel.reportTypeResultBeanMutableLiveData.observe(this, new Observer<ReportTypeResultBean>() {
            @Override
            public void onChanged(ReportTypeResultBean reportTypeResultBean) {
                mDatas.clear();
                mDatas.addAll(reportTypeResultBean.getList());
                mDatas.get(0).setCheck(true);
                binding.getData().setType_id(mDatas.get(0).getId());
                mAdapter.notifyDataSetChanged();

            }
        });
        // Shows the submitted toast and closes the screen whenever this LiveData emits.
        viewModel.reportShopMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("您的举报已提交");
                ReportShopActivity.this.finish();
            }
        });
        TypeRequestBean typeRequestBean = new TypeRequestBean();
        typeRequestBean.setToken((String) SPUtils.get(ReportShopActivity.this, "key_token", ""));
        typeRequestBean.setType(mUserType);
        viewModel.getReportType(typeRequestBean);

        // Built once and bound to the layout, so later edits to content and type_id land in this
        // object. to_id is shop_id for type 1 and user_id otherwise.
        reportShopRequestBean = new ReportShopRequestBean();
        reportShopRequestBean.setToken((String) SPUtils.get(ReportShopActivity.this, "key_token", ""));
        reportShopRequestBean.setType(mUserType);
        reportShopRequestBean.setTo_id(mUserType == 1 ? shop_id : user_id);
        binding.setData(reportShopRequestBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comm:
                //提交举报信息
                if (TextUtils.isEmpty(binding.getData().getContent())) {
                    RxToast.info("请输入详细描述");
                    return;
                }
                if (mMainLocalMediaDatas == null || mMainLocalMediaDatas.size() == 0) {
                    RxToast.info("请上传照片");
                    return;
                }
                //先上传图片,再去调举报接口
                DialogUtils.showDialogForLoading(ReportShopActivity.this, "正在提交", true);
                fileDatas.clear();
                // Uploads only entries with a non-zero type and status 1, so the placeholder is
                // skipped. Each upload gets its own UploadFileCallBack carrying the entry and this
                // listener, which then calls count_add or failure.
                for (int i = 0; i < mMainDatas.size(); i++) {
                    if (mMainDatas.get(i).getType() != 0 && mMainDatas.get(i).getStatus() == 1) {
                        PicUploadManager.getInstance().uploadPic(mMainDatas.get(i).getLocalPath(),
                                (String) SPUtils.get(ReportShopActivity.this, "qiniu_token", ""), new UploadFileCallBack(mMainDatas.get(i), this));
                    }
                }
                break;
        }
    }

    /**
     * 设置类型和添加图片
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Category taps work as a single choice: every entry is unchecked, then the tapped one is
        // checked and its id stored. In the thumbnail list only the placeholder reacts to a tap.
        if (adapter == mAdapter) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setCheck(false);
            }
            mDatas.get(position).setCheck(true);
            binding.getData().setType_id(mDatas.get(position).getId());
            mAdapter.notifyDataSetChanged();
        } else {
            if (mMainDatas.get(position).getType() == 0) {
                // Opens the gallery for any media type with multiple selection and at most 3
                // items, with the current selection preselected. The result comes back to
                // onActivityResult with request code 100 and replaces the whole selection.
                PictureSelector.create(ReportShopActivity.this)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setSelectedData(mMainLocalMediaDatas)
                        .setMaxSelectNum(3)
                        .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                            @Override
                            public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                                // Adds the permission explanation over the picker only when its
                                // root view is a ViewGroup, and removes it again on dismiss.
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
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Removes a picked item from both lists at the same position, since they share an
                // order. When two remain, the placeholder comes back: three picked means no
                // placeholder, and deleting one leaves two plus a new placeholder. With fewer
                // left, the placeholder is already there.
                if (mMainDatas.get(position).getStatus() == 1) {
                    mMainDatas.remove(position);
                    mMainLocalMediaDatas.remove(position);
                }
                int size = mMainLocalMediaDatas == null ? 0 : mMainLocalMediaDatas.size();
                if (size == 2) {
                    mMainDatas.add(mDefaultBean);
                }
                mMainImgAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // An empty or missing result leaves the previous list untouched. Otherwise
                    // mMainDatas is rebuilt: images get type 1 and other media type 2, all with
                    // status 1 and an empty remote path. A placeholder is appended below three
                    // items, e.g. two picked gives three entries.
                    mMainLocalMediaDatas = PictureSelector.obtainSelectorList(data);
                    if (mMainLocalMediaDatas != null && mMainLocalMediaDatas.size() > 0) {
                        mMainDatas.clear();
                        for (int i = 0; i < mMainLocalMediaDatas.size(); i++) {
                            LogUtils.e("=====" + mMainLocalMediaDatas.get(i).getMimeType());
                            if (mMainLocalMediaDatas.get(i).getMimeType().contains("image")) {
                                ImageBean imageBean = new ImageBean(mMainLocalMediaDatas.get(i).getRealPath(), "", 1, 1);
                                mMainDatas.add(imageBean);
                            } else {
                                ImageBean imageBean = new ImageBean(mMainLocalMediaDatas.get(i).getRealPath(), "", 2, 1);
                                mMainDatas.add(imageBean);
                            }
                        }
                        if (mMainDatas.size() < 3) {
                            mMainDatas.add(mDefaultBean);
                        }
                        mMainImgAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void count_add(ImageBean imageBean) {
        // Appends each returned remote path. When the count equals the number of picked media, the
        // paths are copied into an array and the report is sent; with three picked, the third
        // success triggers reportShop.
        fileDatas.add(imageBean.getRemotePath());
        if (fileDatas.size() == mMainLocalMediaDatas.size()) {
            String[] files = new String[fileDatas.size()];
            reportShopRequestBean.setPic_addr(fileDatas.toArray(files));
            viewModel.reportShop(reportShopRequestBean);
        }
    }

    @Override
    public void failure() {
        // Hides the loading dialog and shows the error. Paths already collected stay in fileDatas
        // until the next submit clears them.
        DialogUtils.hideDialogForLoading();
        RxToast.error("图片上传失败");
    }

    @Override
    public void count_reduce(ImageBean imageBean) {

    }
}
