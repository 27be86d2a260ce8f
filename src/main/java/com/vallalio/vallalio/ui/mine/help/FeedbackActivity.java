/*
 * Collects a feedback report. The user picks one category from a server-loaded list, types a
 * description and attaches up to three images or videos. Each attachment is then uploaded, and the
 * report is sent once the count of finished uploads matches the pick count. mMainDatas drives the
 * attachment strip and stays index-aligned with mMainLocalMediaDatas, with a type-0 add tile
 * appended while fewer than three are chosen. Each upload gets this activity as its
 * CalcualateListener, so count_add gathers remote paths and submits through the view model, whose
 * boolean live data then closes the screen.
 */
package com.vallalio.vallalio.ui.mine.help;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.FeedbackResultBean;
import com.vallalio.vallalio.bean.ImageBean;
import com.vallalio.vallalio.bean.ReportShopRequestBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.databinding.ActivityFeedbackBinding;
import com.vallalio.vallalio.listener.CalcualateListener;
import com.vallalio.vallalio.ui.mine.help.adapter.FeedbackTypeListAdapter;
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

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, HelpViewModel> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener, CalcualateListener {
    private TypeRequestBean typeRequestBean;
    private int mUserType;
    private FeedbackTypeListAdapter mAdapter;
    private List<FeedbackResultBean.Item> mDatas;
    /**
     * This is the same object the layout is bound to. The category id and picture paths are set on
     * it in code, and its content is read back on submit.
     */
    private ReportShopRequestBean reportShopRequestBean; //举报商家实体类
    /**
     * Rows of the attachment strip: real attachments first and, when there are fewer than three,
     * the add tile last.
     */
    private List<ImageBean> mMainDatas = new ArrayList<>();
    private ImageListAdapter mMainImgAdapter;//主图数据适配器
    /**
     * Add tile. Type 0 makes a click open the picker and makes the upload loop skip it, and status
     * 0 means delete removes nothing.
     */
    private ImageBean mDefaultBean = new ImageBean("", "", 0, 0);
    /**
     * Last picker result. It is null until something is chosen, and serves both as the picker's
     * preselection and as the number of uploads to wait for.
     */
    private List<LocalMedia> mMainLocalMediaDatas;
    private List<String> fileDatas = new ArrayList<>();

    @Override
    protected Class<HelpViewModel> initViewModel() {
        return HelpViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        mUserType = getIntent().getIntExtra("key_user_type", 1);
        // User type 1 gets the shop colour scheme and any other value the main one. The same type
        // is sent when loading categories.
        if (mUserType == 1) {
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
            binding.tvComm.setBackgroundResource(R.drawable.bg_solid_maincolorshop_5);
        } else {
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
            binding.tvComm.setBackgroundResource(R.drawable.bg_solid_maincolor_5);
        }
        typeRequestBean = new TypeRequestBean();
        typeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        typeRequestBean.setType(mUserType);
        reportShopRequestBean = new ReportShopRequestBean();
        reportShopRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        binding.setData(reportShopRequestBean);
        binding.tvComm.setOnClickListener(this);
        mMainDatas.add(mDefaultBean);
        mMainImgAdapter = new ImageListAdapter(R.layout.item_img, mMainDatas);
        binding.rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPic.setAdapter(mMainImgAdapter);
        mMainImgAdapter.setOnItemClickListener(this);
        mMainImgAdapter.addChildClickViewIds(R.id.iv_delete);
        mMainImgAdapter.setOnItemChildClickListener(this);
        mDatas = new ArrayList<>();
        //设置流式布局管理器
        binding.rvType.setLayoutManager(new FlowLayoutManager());
        binding.rvType.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(this, 10)));
        mAdapter = new FeedbackTypeListAdapter(R.layout.item_feedback, mDatas);
        binding.rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        viewModel.feedbackResultBeanMutableLiveData.observe(this, new Observer<FeedbackResultBean>() {
            @Override
            public void onChanged(FeedbackResultBean feedbackResultBean) {
                mDatas.clear();
                // A missing or empty list leaves the category list empty and type_id unset.
                // Otherwise the first category is preselected and its id is copied into the
                // report, so a submit without tapping still carries a category.
                if (feedbackResultBean.getList() != null && feedbackResultBean.getList().size() > 0) {
                    mDatas.addAll(feedbackResultBean.getList());
                    mDatas.get(0).setCheck(true);
                    binding.getData().setType_id(mDatas.get(0).getId());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        viewModel.booleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emitted value is treated as success; the Boolean itself is not checked.
                RxToast.success("反馈成功，我们会在核实后进行处理");
                finish();
            }
        });
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getFeedbackTypeList(typeRequestBean);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comm:
                if (TextUtils.isEmpty(binding.getData().getContent())) {
                    RxToast.info("请输入详细描述");
                    return;
                }
                // This checks the picker result rather than mMainDatas, because the strip can hold
                // nothing but the add tile.
                if (mMainLocalMediaDatas == null || mMainLocalMediaDatas.size() == 0) {
                    RxToast.info("请上传照片");
                    return;
                }
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                // Cleared so that count_add compares only this submit's results with the number of
                // attachments.
                fileDatas.clear();
                for (int i = 0; i < mMainDatas.size(); i++) {
                    // Skips the add tile and any row whose status is not 1, so only picked files
                    // are uploaded. Each upload gets its own callback tied to its ImageBean.
                    if (mMainDatas.get(i).getType() == 0 || mMainDatas.get(i).getStatus() != 1) {
                        continue;
                    }
                    PicUploadManager.getInstance().uploadPic(mMainDatas.get(i).getLocalPath(), (String) SPUtils.get(this, "qiniu_token", ""), new UploadFileCallBack(mMainDatas.get(i), this));
                }
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters share this listener, so the adapter reference decides whether a category
        // or an attachment tile was tapped.
        if (adapter == mAdapter) {
            // Single choice: every category is unchecked, then the tapped one is checked and its
            // id stored on the report.
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setCheck(false);
            }
            mDatas.get(position).setCheck(true);
            binding.getData().setType_id(mDatas.get(position).getId());
            mAdapter.notifyDataSetChanged();
        } else {
            if (mMainDatas.get(position).getType() == 0) {
                // Only the add tile opens the picker. It allows images and videos, at most three,
                // with the previous selection preselected, so the result replaces the whole set.
                // Request code 100 is matched in onActivityResult.
                PictureSelector.create(this).openGallery(SelectMimeType.ofAll()).setImageSpanCount(4).setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.MULTIPLE).setSelectedData(mMainLocalMediaDatas).setMaxSelectNum(3).setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                    // Lays a permission explanation over the picker's own view while the system
                    // prompt is up, and removes it again on dismiss.
                    @Override
                    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                        View contentView = fragment.requireView();
                        if (contentView instanceof ViewGroup) {
                            PermissionUtils.addPermissionDescription(false, (ViewGroup) contentView, permissionArray);
                        }
                    }

                    @Override
                    public void onDismiss(Fragment fragment) {
                        PermissionUtils.removePermissionDescription((ViewGroup) fragment.requireView());
                    }
                }).forResult(100);
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            // Only real attachments (status 1) are removed, from both lists at the same index.
            // Positions match because the add tile is always last.
            if (mMainDatas.get(position).getStatus() == 1) {
                mMainDatas.remove(position);
                mMainLocalMediaDatas.remove(position);
            }
            // Dropping from three attachments, which had no add tile, to two brings the tile back.
            // With fewer attachments the tile is already there.
            if ((mMainLocalMediaDatas == null ? 0 : mMainLocalMediaDatas.size()) == 2) {
                mMainDatas.add(mDefaultBean);
            }
            mMainImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            mMainLocalMediaDatas = PictureSelector.obtainSelectorList(data);
            // A cancelled or empty pick returns before touching the strip. mMainLocalMediaDatas
            // has already been replaced, though.
            if (mMainLocalMediaDatas == null || mMainLocalMediaDatas.size() == 0) {
                return;
            }
            int pathType;
            // The strip is rebuilt from the new selection so its indices line up with
            // mMainLocalMediaDatas.
            mMainDatas.clear();
            for (int i = 0; i < mMainLocalMediaDatas.size(); i++) {
                LogUtils.e("=====" + mMainLocalMediaDatas.get(i).getMimeType());
                // A MIME type containing "image" gives type 1, and anything else, such as video,
                // gives type 2. Both get status 1, which the upload loop and delete require.
                if (mMainLocalMediaDatas.get(i).getMimeType().contains("image")) {
                    pathType = 1;
                    ImageBean imageBean = new ImageBean(mMainLocalMediaDatas.get(i).getRealPath(), "", pathType, 1);
                    mMainDatas.add(imageBean);
                } else {
                    pathType = 2;
                    ImageBean imageBean = new ImageBean(mMainLocalMediaDatas.get(i).getRealPath(), "", pathType, 1);
                    mMainDatas.add(imageBean);
                }
            }
            // With three picks the add tile is left out, so nothing more can be added until one is
            // deleted.
            if (mMainDatas.size() < 3) {
                mMainDatas.add(mDefaultBean);
            }
            mMainImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void count_add(ImageBean imageBean) {
        fileDatas.add(imageBean.getRemotePath());
        // The report is sent only when the results match the pick count. With three attachments,
        // the third successful upload fills pic_addr and calls feedBack.
        if (fileDatas.size() == mMainLocalMediaDatas.size()) {
            String[] arrays = new String[fileDatas.size()];
            reportShopRequestBean.setPic_addr(fileDatas.toArray(arrays));
            viewModel.feedBack(reportShopRequestBean);
        }
    }

    @Override
    public void count_reduce(ImageBean imageBean) {

    }

    @Override
    public void failure() {
        // Closes the loading dialog and shows a message. Paths already collected stay in fileDatas.
        DialogUtils.hideDialogForLoading();
        RxToast.error("图片上传失败");
    }
}
