/*
 * Lets a customer rate a delivered order. It loads the rider's profile and the order's products
 * through OrderViewModel, lets the user pick up to three photos or videos, and then submits
 * ratings, text and uploaded media. Picked media live in two parallel lists: mMainLocalMediaDatas
 * from the picker, and mMainDatas for the thumbnail strip, which carries a trailing add tile while
 * fewer than three are picked. Submitting first uploads each picked file through PicUploadManager,
 * and count_add gathers each remote path and type; once all have arrived, it sends the comment
 * request. A successful comment posts two EventBus events and closes the screen.
 */
package com.vallalio.vallalio.ui.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.CommentOrderRequestBean;
import com.vallalio.vallalio.bean.ImageBean;
import com.vallalio.vallalio.bean.OrderDetailResultBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;
import com.vallalio.vallalio.bean.RiderInfoBean;
import com.vallalio.vallalio.bean.RiderInfoRequestBean;
import com.vallalio.vallalio.databinding.ActivityCommentOrderBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.listener.CalcualateListener;
import com.vallalio.vallalio.ui.order.adapter.OrderDetailProductListAdapter;
import com.vallalio.vallalio.ui.product.adapter.ImageListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.PermissionUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.GlideEngine;
import com.vallalio.vallalio.widget.UploadFileCallBack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 订单评价类
 */
public class CommentOrderActivity extends BaseActivity<ActivityCommentOrderBinding, OrderViewModel> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener, CalcualateListener {
    private OrderDetailProductListAdapter mAdapter;
    private List<OrderDetailResultBean.ProductBean> mDatas = new ArrayList<>();
    private int order_id;
    private List<ImageBean> mMainDatas = new ArrayList<>();//评价图片列表
    private ImageListAdapter mMainImgAdapter;
    /**
     * Media returned by the picker, in the same order as the non-tile entries of mMainDatas; it
     * stays null until the first pick, and deletion removes the same position from both lists.
     */
    private List<LocalMedia> mMainLocalMediaDatas;
    /**
     * Shared add tile, built with zeros where picked media get a type of 1 or 2 and a 1; the
     * picker opens only for items of type 0, and only items of status 1 are uploaded or deleted.
     */
    private ImageBean mDefaultBean = new ImageBean("", "", 0, 0);
    /**
     * Number of uploads reported through count_add in the current submission; reset to 0 on each
     * submit.
     */
    private int uploadPicSuccessCount;
    /**
     * Remote paths of uploaded files in callback order; fileTypes holds the matching type at the
     * same index, so the two are cleared together.
     */
    private List<String> fileDatas = new ArrayList<>();
    private List<Integer> fileTypes = new ArrayList<>();
    private String deliver_id;


    @Override
    protected int initLayout() {
        return R.layout.activity_comment_order;
    }

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        // A missing id extra gives 0 and a missing deliver_id gives null; both go straight into
        // the requests built at the end of this method.
        order_id = getIntent().getIntExtra("id", 0);
        deliver_id = getIntent().getStringExtra("deliver_id");

        binding.tvComm.setOnClickListener(this);

        // The strip starts with only the add tile, so mMainDatas has size 1 until media are
        // picked; onClick relies on this when it requires at least 2 items.
        mMainDatas.add(mDefaultBean);
        mMainImgAdapter = new ImageListAdapter(R.layout.item_img, mMainDatas);
        binding.rvAddPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvAddPic.setAdapter(mMainImgAdapter);
        mMainImgAdapter.setOnItemClickListener(this);
        // Registers the delete icon as a child click target, which is what routes its taps to
        // onItemChildClick.
        mMainImgAdapter.addChildClickViewIds(R.id.iv_delete);
        mMainImgAdapter.setOnItemChildClickListener(this);


        mAdapter = new OrderDetailProductListAdapter(R.layout.layout_base_product_jiesuan, mDatas);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);

        viewModel.riderInfoBeanMutableLiveData.observe(this, new Observer<RiderInfoBean>() {
            @Override
            public void onChanged(RiderInfoBean riderInfoBean) {
                // Fills the rider card; the info line joins score, completion rate with a percent
                // sign and delivery count, e.g. score 4.8, rate 97 and 120 deliveries give 评分：4.8
                // 完单率：97%  配送：120.
                binding.tvName.setText(riderInfoBean.getUsername());

                Glide.with(CommentOrderActivity.this).load(riderInfoBean.getHeadimg()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(binding.ivPic);

                binding.tvInfo.setText("评分：" + riderInfoBean.getScore() +
                        "  完单率：" + riderInfoBean.getRate()+"%"+
                        "  配送：" + riderInfoBean.getPsnum());
            }
        });

        viewModel.orderDetailMutableLiveData.observe(this, new Observer<OrderDetailResultBean>() {
            @Override
            public void onChanged(OrderDetailResultBean orderDetailResultBean) {
                // The product section stays hidden until the detail arrives; the list is replaced
                // rather than appended, so a repeated emission shows no duplicates.
                binding.ll.setVisibility(View.VISIBLE);
                mDatas.clear();
                mDatas.addAll(orderDetailResultBean.getProduct());
                mAdapter.notifyDataSetChanged();
            }
        });

        viewModel.commentOrderMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Any emission is treated as success whatever its Boolean value; the two events
                // let other screens refresh before this one finishes.
                RxToast.success("感谢您的评价");
                EventBus.getDefault().post(new Event("flush_order_list_with_comment", ""));
                EventBus.getDefault().post(new Event("comment_order_success", ""));
                finish();
            }
        });

        RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
        riderInfoRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        riderInfoRequestBean.setDeliver_id(deliver_id);
        // The loading dialog opens before the two requests, which are sent back to back, rider
        // info first.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getRiderInfo(riderInfoRequestBean);


        OrderHandleRequestBean orderHandleRequestBean = new OrderHandleRequestBean();
        orderHandleRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        orderHandleRequestBean.setOrder_id(order_id);
        orderHandleRequestBean.setIdentity(1);
        viewModel.getOrderDetail(orderHandleRequestBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comm:
                // Checks run in order: the product text must be non-blank after trimming, then at
                // least one media item must be in the strip.
                if (TextUtils.isEmpty(binding.productEdit.getText().toString().trim())) {
                    RxToast.info("请输入要评价商品的内容");
                    return;
                }
                // The add tile alone gives size 1, so size 2 or more means one or more picked
                // items; with three picks the tile is gone and the size is 3.
                if (mMainDatas == null || mMainDatas.size() < 2) {
                    RxToast.info("请上传照片或视频");
                    return;
                }

                DialogUtils.showDialogForLoading(this, "正在提交", true);
                fileDatas.clear();
                fileTypes.clear();
                // Per-submit state is reset so a second tap starts a fresh tally instead of adding
                // to the first.
                uploadPicSuccessCount = 0;

                for (int i = 0; i < mMainDatas.size(); i++) {
                    // Skips the add tile and uploads only picked items; each upload gets its own
                    // UploadFileCallBack wrapping that item and this activity, with the stored
                    // qiniu_token passed to the uploader.
                    if (mMainDatas.get(i).getType() != 0 && mMainDatas.get(i).getStatus() == 1) {
                        PicUploadManager.getInstance().uploadPic(
                                mMainDatas.get(i).getLocalPath(),
                                (String) SPUtils.get(this, "qiniu_token", ""),
                                new UploadFileCallBack(mMainDatas.get(i), this));
                    }
                }

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the add tile opens the picker; tapping a picked thumbnail does nothing.
        if (mMainDatas.get(position).getType() == 0) {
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
                            // While a permission is requested, shows an explanation inside the
                            // picker's root view, but only when that root is a ViewGroup;
                            // onDismiss removes it again.
                            View content = fragment.requireView();
                            if (content instanceof ViewGroup) {
                                PermissionUtils.addPermissionDescription(false, (ViewGroup) content, permissionArray);
                            }
                        }

                        @Override
                        public void onDismiss(Fragment fragment) {
                            ViewGroup content = (ViewGroup) fragment.requireView();
                            PermissionUtils.removePermissionDescription(content);
                        }
                    })
                    .forResult(100);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            // Only items of status 1, the picked media, are removed, and the same position is
            // removed from mMainLocalMediaDatas; this holds because onActivityResult built both
            // lists in the same order.
            if (mMainDatas.get(position).getStatus() == 1) {
                mMainDatas.remove(position);
                mMainLocalMediaDatas.remove(position);
            }
            // Re-adds the tile only when a third pick was just removed: from 3 picks, deleting
            // index 1 leaves 2 in both lists and gives [a, c, tile]. From 2 picks the tile is
            // already present, so 1 remains and nothing is added.
            int size = mMainLocalMediaDatas == null ? 0 : mMainLocalMediaDatas.size();
            if (size == 2) {
                mMainDatas.add(mDefaultBean);
            }
            mMainImgAdapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The picker returns the whole selection rather than additions, so mMainDatas is
                // rebuilt from scratch; on an empty or null result the strip is left as it was.
                mMainLocalMediaDatas = PictureSelector.obtainSelectorList(data);
                if (mMainLocalMediaDatas != null && mMainLocalMediaDatas.size() > 0) {
                    mMainDatas.clear();
                    for (int i = 0; i < mMainLocalMediaDatas.size(); i++) {
                        LogUtils.e("=====" + mMainLocalMediaDatas.get(i).getMimeType());
                        // MIME types containing image become type 1 and anything else, such as
                        // video, becomes type 2; both start with status 1 and an empty remote
                        // path.
                        if (mMainLocalMediaDatas.get(i).getMimeType().contains("image")) {
                            ImageBean imageBean = new ImageBean(mMainLocalMediaDatas.get(i).getRealPath(), "", 1, 1);
                            mMainDatas.add(imageBean);
                        } else {
                            ImageBean imageBean = new ImageBean(mMainLocalMediaDatas.get(i).getRealPath(), "", 2, 1);
                            mMainDatas.add(imageBean);
                        }
                    }
                    // Adds the tile back while fewer than 3 picks exist: 2 picks give [a, b,
                    // tile], while 3 picks give no tile.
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
        // Runs once per finished upload; paths and types are appended in completion order, so
        // fileDatas and fileTypes stay index-aligned with each other but not necessarily with the
        // strip.
        fileDatas.add(imageBean.getRemotePath());
        fileTypes.add(imageBean.getType());
        uploadPicSuccessCount++;

        // Fires when the tally equals the picker's count, so with 3 picks the third callback sends
        // the request; the count compared against is the number of entries that onClick uploaded.
        if (uploadPicSuccessCount == mMainLocalMediaDatas.size()) {
            CommentOrderRequestBean commentOrderRequestBean = new CommentOrderRequestBean();
            commentOrderRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
            commentOrderRequestBean.setOrder_id(order_id);
            // Three ratings in turn (product quality, shop service and delivery), then the product
            // text and the rider remark, each trimmed.
            commentOrderRequestBean.setPro_quality(binding.qualityScore.getRating());
            commentOrderRequestBean.setShop_quality(binding.serviceScore.getRating());
            commentOrderRequestBean.setQuality(binding.rbDeliverScore.getRating());
            commentOrderRequestBean.setContent(binding.productEdit.getText().toString().trim());
            commentOrderRequestBean.setComment(binding.etRiderDesc.getText().toString().trim());
            commentOrderRequestBean.setPic(fileDatas);

            // The types list is copied into an Integer array of the same length for the request.
            Integer[] arr = new Integer[fileTypes.size()];
            commentOrderRequestBean.setType(fileTypes.toArray(arr));
            viewModel.commentOrder(commentOrderRequestBean);
        }
    }

    @Override
    public void count_reduce(ImageBean imageBean) {

    }

    @Override
    public void failure() {
        // The loading dialog is closed and a toast shown. The success count and collected paths stay as they are.
        DialogUtils.hideDialogForLoading();
        RxToast.error("图片上传失败");
    }
}
