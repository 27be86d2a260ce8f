/*
 * Shows the notice home: four shortcut rows (nearby broadcasts, shop sorting, QR scan, posting a
 * broadcast) above a two-column staggered grid of video broadcasts loaded through NoticeViewModel.
 * The list request is built once in initData from the token and coordinates stored in SPUtils. It
 * is sent each time setMenuVisibility reports the fragment visible, and again after a follow
 * succeeds in ShopViewModel. Scanning runs through an EasyPermissions camera request with code
 * 102, then ScanActivity with code 100, and the result is routed by barcode format. EventBus
 * registration lasts from initData to onDestroyView.
 */
package com.vallalio.vallalio.ui.notice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseFragment;
import com.vallalio.vallalio.bean.BaseBroadcastFindListBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.CollectShopRequestBean;
import com.vallalio.vallalio.bean.LocationBaseListRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.constant.Constant;
import com.vallalio.vallalio.databinding.FragmentNoticeBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.notice.adapter.NoticeVideoListAdapter;
import com.vallalio.vallalio.ui.notice.broadcast.BroadcastActivity;
import com.vallalio.vallalio.ui.notice.nearby.NearByBroadcastActivity;
import com.vallalio.vallalio.ui.notice.sort.ShopSortActivity;
import com.vallalio.vallalio.ui.pay.PayActivity;
import com.vallalio.vallalio.ui.scan.ScanActivity;
import com.vallalio.vallalio.ui.scan.ScanResultActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.ui.shop.ShopViewModel;
import com.vallalio.vallalio.ui.video.PlayActivity;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.ShortVideoDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.zxing.BarcodeFormat;
import com.king.camera.scan.CameraScan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class NoticeFragment extends BaseFragment<FragmentNoticeBinding, NoticeViewModel> implements View.OnClickListener, EasyPermissions.PermissionCallbacks, OnRefreshListener, OnItemChildClickListener {
    /**
     * This list is shared with NoticeVideoListAdapter by reference. It is cleared and refilled in
     * place, never replaced, so the adapter keeps seeing the same instance.
     */
    private ArrayList<BroadcastRecordBean> mDatas = new ArrayList<>();
    /**
     * Copied into the request once in initData.
     */
    private int mCurrentPage = 1;
    /**
     * Built at the end of initData and reused for every list request, including the reload after a
     * follow.
     */
    private LocationBaseListRequestBean mRequstBean;
    private NoticeVideoListAdapter mAdapter;
    private CollectShopRequestBean collectShopRequestBean;
    private ShopViewModel shopViewModel;
    @Override
    public void initData() {
        binding.titleBar.setLeftIcon(-1);

        EventBus.getDefault().register(this);
        // ShopViewModel is scoped to this fragment through an AndroidViewModelFactory and is
        // separate from the base class's NoticeViewModel.
        shopViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(ShopViewModel.class);

        binding.rlNearbyBroadcast.setOnClickListener(this);
        binding.rlShopSort.setOnClickListener(this);
        binding.rlQrcode.setOnClickListener(this);
        binding.rlWantBoradcast.setOnClickListener(this);

        mAdapter = new NoticeVideoListAdapter(R.layout.item_video_notice, mDatas);
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.addItemDecoration(new ShortVideoDecoration());
        binding.rv.setAdapter(mAdapter);
        // Only the cover image and the shop row raise child clicks, and onItemChildClick handles
        // those two ids.
        mAdapter.addChildClickViewIds(R.id.iv_fengmian, R.id.rl_shop);
        mAdapter.setOnItemChildClickListener(this);

        // The hasObservers check stops a second observer from being added if initData runs again
        // while the first is still attached, which would otherwise show two toasts and send two
        // reloads per follow.
        if (!shopViewModel.collectionMutableLiveData.hasObservers()) {
            shopViewModel.collectionMutableLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    RxToast.success("关注成功");
                    //更新列表状态
                    DialogUtils.showDialogForLoading(getActivity(), "正在刷新", true);
                    // The same request bean is reused, so the reload asks for the same page, size
                    // and location as the first load.
                    viewModel.getVideoBroadcastList(mRequstBean);
                }
            });
        }

        ((NoticeViewModel) viewModel).baseListBeanMutableLiveData.observe(this, new Observer<BaseBroadcastFindListBean<BroadcastRecordBean>>() {
            @Override
            public void onChanged(BaseBroadcastFindListBean<BroadcastRecordBean> bean) {
                // Each response replaces the whole list rather than appending to it.
                mDatas.clear();
                mDatas.addAll(bean.getList());
                mAdapter.notifyDataSetChanged();
                // has_new equal to 1 shows the new-broadcast marker, and any other value hides it.
                if (bean.getHas_new() == 1) {
                    binding.ivBroadcast.setVisibility(View.VISIBLE);
                } else {
                    binding.ivBroadcast.setVisibility(View.GONE);
                }
            }
        });

        mRequstBean = new LocationBaseListRequestBean();
        // Missing keys give empty strings for the token and for both coordinates, and these are
        // sent as they are.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(),"key_token",""));
        mRequstBean.setPage(mCurrentPage);
        mRequstBean.setSize(10);
        mRequstBean.setLongitude((String) SPUtils.get(App.getInstance(),"key_longitude",""));
        mRequstBean.setLatitude((String) SPUtils.get(App.getInstance(),"key_latitude",""));
    }

    @Override
    protected Class<NoticeViewModel> initViewModel() {
        return NoticeViewModel.class;
    }

    @Override
    public void initView() {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_notice;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_nearby_broadcast:
                startActivity(new Intent(getActivity(), NearByBroadcastActivity.class));
                break;
            case R.id.rl_shop_sort:
                startActivity(new Intent(getActivity(), ShopSortActivity.class));
                break;
            case R.id.rl_qrcode:
                // Request code 102 links this request to the branches in onPermissionsGranted and
                // onPermissionsDenied.
                EasyPermissions.requestPermissions(this, "应用缺少必要的权限可能会导致功能无法使用，请打开权限以便为您提供更优质的服务", 102, Constant.CAMERA_PERMISSIONS);
                break;
            case R.id.rl_want_boradcast:
                startActivity(new Intent(getActivity(), BroadcastActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes onPermissionsGranted or onPermissionsDenied
        // run on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 102) {
            // Request code 100 has to match the check in onActivityResult, or the scan result is
            // dropped.
            startActivityForResult(new Intent(getActivity(), ScanActivity.class), 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 102)
            RxToast.info("权限获取失败，无法为您提供扫一扫功能");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner is handled, and cancelled scans are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            String filePath = data.getStringExtra(CameraScan.SCAN_RESULT);
            BarcodeFormat format = (BarcodeFormat) data.getSerializableExtra("scan_type");

            if (!TextUtils.isEmpty(filePath)) {
                // EAN-13 barcodes open ScanResultActivity with the raw text. A QR code goes to
                // PayActivity only when its text contains the payment address, and otherwise a
                // warning is shown. Any other format with non-empty text does nothing.
                if (BarcodeFormat.EAN_13.equals(format)) {
                    startActivity(new Intent(getActivity(), ScanResultActivity.class).putExtra(CameraScan.SCAN_RESULT,filePath));
                } else if (BarcodeFormat.QR_CODE.equals(format)) {//跳转付款
                    if (filePath.contains("http://pay.shop.example/")) {
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        intent.putExtra("data", filePath);
                        startActivity(intent);
                    } else {
                        RxToast.warning("无法识别此二维码");
                    }
                }
            } else {
                //无识别结果
                RxToast.warning("无法识别此二维码");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("flush_personcenter_userinfo".equals(event.getFlag())) {
            String data = (String) SPUtils.get(getActivity(), "key_usercenter_info", "");
            UserCenterBean userInfoBean = GsonUtils.jsonToBean(data, UserCenterBean.class);
            // Same rule as in MsgFragment: is_shop equal to 0 hides the post-broadcast row, and
            // any other value shows it.
            if (userInfoBean.getIs_shop() == 0) {
                binding.rlWantBoradcast.setVisibility(View.GONE);
            } else {
                binding.rlWantBoradcast.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the pull-to-refresh animation straight away without sending a list request.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        switch (view.getId()) {
            case R.id.iv_fengmian://跳转播放器
                // The whole loaded list and the tapped index both go to PlayActivity, so it
                // receives every record and not just the tapped one.
                startActivity(new Intent(getActivity(), PlayActivity.class).putExtra("data", mDatas).putExtra("position", i));
                break;
            case R.id.rl_shop://跳转店铺详情
                // The shop id comes from the record at the tapped position in mDatas, which the
                // adapter displays.
                startActivity(new Intent(getActivity(), ShopActivity2.class).putExtra("id", mDatas.get(i).getShop_id()));
                break;
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The list is reloaded every time the fragment becomes the visible menu item, not only
        // when it is first shown.
        if (menuVisible) {
            viewModel.getVideoBroadcastList(mRequstBean);
        }
    }
}
