/*
 * Runs the screen for reporting a chat partner: it loads report types from the view model, lets
 * the user pick one type and up to three gallery files, and submits a ReportPersonRequestBean
 * bound to the layout. Picked files are shown in mMainDatas, with a placeholder "add" tile at the
 * end while fewer than three are picked. On submit, each picked file is uploaded with the stored
 * upload token, and this activity is the upload callback's listener. count_add collects the remote
 * paths and sends the report once every picked file has one. The report LiveData then shows a
 * toast and closes the screen.
 */
package com.vallalio.vallalio.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.ImageBean;
import com.vallalio.vallalio.bean.ReportPersonRequestBean;
import com.vallalio.vallalio.bean.ReportTypeResultBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.databinding.ActivityReportChatBinding;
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

/**
 * One activity handles the submit click, item clicks from both lists, the delete-icon click on
 * thumbnails and the upload-count callbacks.
 */
public class ReportPersonActivity extends BaseActivity<ActivityReportChatBinding, ChatViewModel> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener, CalcualateListener {

    /**
     * Read from the "id" extra, and 0 when the extra is absent.
     */
    private int chat_id;
    private ReportTypeListAdapter mAdapter;
    private List<ReportTypeResultBean.Item> mDatas = new ArrayList<>();
    private ImageListAdapter mMainImgAdapter;
    /**
     * Thumbnail rows for the image list, and a row at index i is the file at index i of
     * mMainLocalMediaDatas, because the placeholder is only ever the last row.
     */
    private List<ImageBean> mMainDatas = new ArrayList<>();
    /**
     * Stays null until the gallery first returns a non-empty selection, and is replaced as a whole
     * on each later return.
     */
    private List<LocalMedia> mMainLocalMediaDatas;
    /**
     * Remote paths gathered from finished uploads, and cleared at the start of each submit.
     */
    private List<String> fileDatas = new ArrayList<>();
    /**
     * Placeholder tile with type 0 and status 0, which the click, delete and upload checks use to
     * tell it apart from real files (type 1 or 2, status 1); the same instance is added back each
     * time.
     */
    private ImageBean mDefaultBean = new ImageBean("", "", 0, 0);
    private ReportPersonRequestBean reportPersonRequestBean;

    @Override
    protected Class<ChatViewModel> initViewModel() {
        return ChatViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_report_chat;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        chat_id = getIntent().getIntExtra("id", 0);
        binding.tvComm.setOnClickListener(this);
        // Before anything is picked, the list holds only the placeholder, so the first tap opens
        // the gallery.
        mMainDatas.add(mDefaultBean);
        mMainImgAdapter = new ImageListAdapter(R.layout.item_img, mMainDatas);
        binding.rvAddPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvAddPic.setAdapter(mMainImgAdapter);
        mMainImgAdapter.setOnItemClickListener(this);
        // Only the delete icon inside a thumbnail is sent to onItemChildClick; a tap elsewhere on
        // the row goes to onItemClick.
        mMainImgAdapter.addChildClickViewIds(R.id.iv_delete);
        mMainImgAdapter.setOnItemChildClickListener(this);

        binding.rvType.setLayoutManager(new FlowLayoutManager());
        binding.rvType.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(this, 10)));
        mAdapter = new ReportTypeListAdapter(R.layout.item_report_type, mDatas);
        binding.rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        viewModel.reportTypeResultBeanMutableLiveData.observe(this, new Observer<ReportTypeResultBean>() {
            @Override
            public void onChanged(ReportTypeResultBean bean) {
                mDatas.clear();
                mDatas.addAll(bean.getList());
                // The first returned type is preselected, and its id is written into the bound
                // request, so a report always carries a type even if the user never taps one.
                mDatas.get(0).setCheck(true);
                binding.getData().setType_id(mDatas.get(0).getId());
                mAdapter.notifyDataSetChanged();
            }
        });
        // Any value from the report call counts as success here, and the screen closes straight
        // away.
        viewModel.reportChatMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bean) {
                RxToast.success("您的举报已提交");
                finish();
            }
        });

        TypeRequestBean typeRequestBean = new TypeRequestBean();
        typeRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        viewModel.getReportPersonType(typeRequestBean);

        // Token and chat id are set once, and type_id, content and pic_addr are filled in later on
        // this same instance through the binding and count_add.
        reportPersonRequestBean = new ReportPersonRequestBean();
        reportPersonRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        reportPersonRequestBean.setChat_id(chat_id);
        binding.setData(reportPersonRequestBean);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_comm) {
            // Content is read from the bound request bean, which the layout fills, and not from a
            // view.
            if (TextUtils.isEmpty(binding.getData().getContent())) {
                RxToast.info("请输入详细描述");
                return;
            }
            // A report needs at least one picked file as well as a description.
            if (mMainLocalMediaDatas == null || mMainLocalMediaDatas.size() == 0) {
                RxToast.info("请上传照片");
                return;
            }
            DialogUtils.showDialogForLoading(this, "正在提交", true);
            // Paths from an earlier attempt are dropped, so the count in count_add starts again
            // from zero.
            fileDatas.clear();
            for (int i = 0; i < mMainDatas.size(); i++) {
                // Skips the placeholder (type 0), so one upload starts per picked file; for
                // example, two picks plus the placeholder start two uploads.
                if (mMainDatas.get(i).getType() != 0 && mMainDatas.get(i).getStatus() == 1) {
                    PicUploadManager.getInstance().uploadPic(mMainDatas.get(i).getLocalPath(), (String) SPUtils.get(ReportPersonActivity.this, "qiniu_token", ""), new UploadFileCallBack(mMainDatas.get(i), ReportPersonActivity.this));
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The two adapters are told apart by identity; any other adapter is taken to be the image
        // list.
        if (adapter == mAdapter) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setCheck(false);
            }
            // Single choice: every type is unchecked first, then the tapped one is checked and its
            // id is stored in the request.
            mDatas.get(position).setCheck(true);
            binding.getData().setType_id(mDatas.get(position).getId());
            mAdapter.notifyDataSetChanged();
        } else {
            // Only the placeholder opens the gallery, and tapping a real thumbnail does nothing.
            if (mMainDatas.get(position).getType() == 0) {
                // The current picks are passed back in as preselected, so the gallery returns the
                // full new set (at most three), which onActivityResult receives under request code
                // 100.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setSelectedData(mMainLocalMediaDatas)
                        .setMaxSelectNum(3)
                        .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                            @Override
                            public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                                // The permission explanation is attached to the picker fragment's
                                // root view only when that view can hold children.
                                View view = fragment.requireView();
                                if (view instanceof ViewGroup) {
                                    PermissionUtils.addPermissionDescription(false, (ViewGroup) view, permissionArray);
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
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            // The placeholder has status 0, so it can't be deleted; a real row is removed from
            // both lists at the same index to keep them aligned.
            if (mMainDatas.get(position).getStatus() == 1) {
                mMainDatas.remove(position);
                mMainLocalMediaDatas.remove(position);
            }
            // Example: with three picks and no placeholder, deleting one leaves two and the
            // placeholder comes back. With two picks plus a placeholder, deleting one leaves one,
            // and the placeholder is already there.
            int size = mMainLocalMediaDatas == null ? 0 : mMainLocalMediaDatas.size();
            if (size == 2) {
                mMainDatas.add(mDefaultBean);
            }
            mMainImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // A cancelled or empty selection leaves the current thumbnails untouched.
                mMainLocalMediaDatas = PictureSelector.obtainSelectorList(data);
                if (mMainLocalMediaDatas != null && mMainLocalMediaDatas.size() > 0) {
                    mMainDatas.clear();
                    for (int i = 0; i < mMainLocalMediaDatas.size(); i++) {
                        LogUtils.e("====="+mMainLocalMediaDatas.get(i).getMimeType());
                        // Any MIME type containing "image" gets type 1, and anything else, such as
                        // video, gets type 2; both start with status 1.
                        if (mMainLocalMediaDatas.get(i).getMimeType().contains("image")) {
                            ImageBean imageBean = new ImageBean(mMainLocalMediaDatas.get(i).getRealPath(), "", 1, 1);
                            mMainDatas.add(imageBean);
                        } else {
                            ImageBean imageBean = new ImageBean(mMainLocalMediaDatas.get(i).getRealPath(), "", 2, 1);
                            mMainDatas.add(imageBean);
                        }
                    }
                    // Example: two picks give two rows plus the placeholder, while three picks
                    // fill the list and no placeholder is added.
                    if (mMainDatas.size() < 3) {
                        mMainDatas.add(mDefaultBean);
                    }
                    mMainImgAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void count_add(ImageBean imageBean) {
        fileDatas.add(imageBean.getRemotePath());
        // Completions are counted against the number of picked files, so with three picks the
        // report is sent on the third call; the array is sized to fileDatas so that toArray fills
        // it in place.
        if (fileDatas.size() == mMainLocalMediaDatas.size()) {
            String[] array = new String[fileDatas.size()];
            reportPersonRequestBean.setPic_addr(fileDatas.toArray(array));
            viewModel.reportChat(reportPersonRequestBean);
        }
    }

    @Override
    public void count_reduce(ImageBean imageBean) {

    }

    @Override
    public void failure() {
        // A failed upload closes the loading dialog and shows a toast. The report is not sent.
        DialogUtils.hideDialogForLoading();
        RxToast.error("图片上传失败");
    }

}
