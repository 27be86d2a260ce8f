/*
 * Drives the home screen. It wires a title bar, a pull-to-refresh layout and a category pager with
 * its tab indicator, then fills them from HomeViewModel live data whose observers are set up in
 * initData. Location ties the flow together: a one-shot location client writes coordinates and
 * place names into SPUtils keys, and later requests read them back (the broadcast check, the
 * activity list, the red-packet dialog). A reverse geocode then stores the township and posts an
 * EventBus refresh. Without location permission, fixed fallback values are stored and a tip popup
 * offers to ask for it. Permission prompts, the scan screen and the settings screen return through
 * request codes 100 (scan), 101 (location), 102 (camera) and 7534 (app settings).
 */
package com.vallalio.vallalio.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseFragment;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseBroadcastFindListBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.HomeCategoryResultBean;
import com.vallalio.vallalio.bean.HotResultBean;
import com.vallalio.vallalio.bean.LatLngRequestBean;
import com.vallalio.vallalio.bean.LocationBaseListRequestBean;
import com.vallalio.vallalio.bean.RedPacketBean;
import com.vallalio.vallalio.constant.Constant;
import com.vallalio.vallalio.databinding.FragmentHomeCollapseBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.active.ActiveDialogFragment;
import com.vallalio.vallalio.ui.banner.BannerDialogFragment;
import com.vallalio.vallalio.ui.buy.search.SearchActivity;
import com.vallalio.vallalio.ui.deliver.DeliverActivity;
import com.vallalio.vallalio.ui.home.adapter.HomeFragmentAdapter;
import com.vallalio.vallalio.ui.home.adapter.HomeIndicatorAdapter;
import com.vallalio.vallalio.ui.location.HomeLocationActivity;
import com.vallalio.vallalio.ui.member.MyMemberListActivity;
import com.vallalio.vallalio.ui.order.OrderActivity;
import com.vallalio.vallalio.ui.pay.PayActivity;
import com.vallalio.vallalio.ui.scan.ScanActivity;
import com.vallalio.vallalio.ui.scan.ScanResultActivity;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.TextBannerView;
import com.vallalio.vallalio.view.refreshheader.BeeHeader;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.vallalio.vallalio.widget.ViewPager2Helper;
import com.vallalio.vallalio.widget.popup.HomePopupWindow;
import com.vallalio.vallalio.widget.popup.TipPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.zxing.BarcodeFormat;
import com.king.camera.scan.CameraScan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class HomeFragment extends BaseFragment<FragmentHomeCollapseBinding, HomeViewModel> implements
        OnRefreshListener, View.OnClickListener, AMapLocationListener, EasyPermissions.PermissionCallbacks,
        OnItemClickListener, OnIndicatoreItemClickListener,
        HomePopupWindow.OnItemClickListener, TipPopupWindow.OnItemClickListener,
        GeocodeSearch.OnGeocodeSearchListener, TextBannerView.ITextBannerItemClickListener {

    private AMapLocationClientOption aMapLocationClientOption;
    /**
     * Holds at most one live client: requestLocation destroys any previous one before creating
     * another, and onLocationChanged and onDestroy release it, so each fix comes from a fresh
     * single-shot client.
     */
    private AMapLocationClient mlocationClient;
    /**
     * Gets its token at the end of initData and fresh coordinates on each successful fix, then is
     * sent to getActiveList.
     */
    private LatLngRequestBean latLngRequestBean;
    /**
     * Request for the new-broadcast check. onResume and each successful fix reload its coordinates
     * from SPUtils, so it uses the latest stored position or the fallback one.
     */
    private LocationBaseListRequestBean mRequstBean;
    private HomePopupWindow mWindow;

    /**
     * One list instance is shared by both adapters, so the category observer clears and refills it
     * in place. Assigning a new list here would leave the adapters showing the old one.
     */
    private List<HomeCategoryResultBean.HomeCategoryBean> homeCategoryDatas;
    private HomeFragmentAdapter homeFragmentAdapter;
    private HomeIndicatorAdapter homeIndicatorAdapter;

    /**
     * Set only by a pull-to-refresh that starts a location request, so that onLocationChanged
     * knows it must end the refresh animation.
     */
    private boolean isFlush = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the stored fix time to 0 so the first onResume skips its 60-second staleness
        // check; initData does the first location request instead.
        SPUtils.put(App.getInstance(), "key_location_time", (long) 0);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_home_collapse;
    }


    /**
     * With a non-empty rationale, EasyPermissions shows its explanation first. With an empty one,
     * the builder's helper asks the system directly with no rationale step. Results come back
     * through onRequestPermissionsResult for the given request code.
     */
    public static void requestPermissions(
            Fragment fragment, String rationale, int requestCode, String... perms) {
        if (!TextUtils.isEmpty(rationale)) {
            EasyPermissions.requestPermissions(fragment, rationale, requestCode, perms);
        } else {
            new PermissionRequest.Builder(fragment, requestCode, perms)
                    .build()
                    .getHelper()
                    .directRequestPermissions(requestCode, perms);
        }
    }

    @Override
    protected Class<HomeViewModel> initViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroyView, so each view creation registers once.
        EventBus.getDefault().register(this);

        // Makes the toolbar view exactly the status bar's height, so it acts as a spacer keeping
        // the title bar below the status bar.
        ViewGroup.LayoutParams layoutParams = binding.toobar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
        binding.toobar.setLayoutParams(layoutParams);

        binding.titleBar.banner.setOnClickListener(this);
        binding.titleBar.ivRight.setOnClickListener(this);
        binding.titleBar.tvLocation.setOnClickListener(this);

        binding.srl.setRefreshHeader(new BeeHeader(getActivity()));
        binding.srl.setOnRefreshListener(this);

        homeCategoryDatas = new ArrayList<>();
        // The cast holds because homeCategoryDatas was just created as an ArrayList.
        homeFragmentAdapter = new HomeFragmentAdapter(this, (ArrayList<HomeCategoryResultBean.HomeCategoryBean>) homeCategoryDatas);

        // Keeps one category page on each side of the current one alive.
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setAdapter(homeFragmentAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        homeIndicatorAdapter = new HomeIndicatorAdapter(homeCategoryDatas);
        commonNavigator.setAdapter(homeIndicatorAdapter);
        homeIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(commonNavigator);
        // Links tab clicks and page swipes, so the indicator and the pager stay on the same
        // position.
        ViewPager2Helper.bind(binding.magic, binding.pager);

        // Replaces the categories in place and notifies both the tab adapter and the page adapter;
        // tabs and pages only stay aligned if both are refreshed together.
        viewModel.homeCategoryResultBeanMutableLiveData.observe(this, new Observer<HomeCategoryResultBean>() {
            @Override
            public void onChanged(HomeCategoryResultBean homeCategoryResultBean) {
                homeCategoryDatas.clear();
                homeCategoryDatas.addAll(homeCategoryResultBean.getList());
                homeIndicatorAdapter.notifyDataSetChanged();
                homeFragmentAdapter.notifyDataSetChanged();
            }
        });

        // Shows the red-packet dialog only for a non-empty list, passing the stored coordinates,
        // which are the real fix or the fallback ones.
        viewModel.redPacketBaseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<RedPacketBean>>() {
            @Override
            public void onChanged(BaseListBean<RedPacketBean> redPacketBeanBaseListBean) {
                if (redPacketBeanBaseListBean.getList() != null && redPacketBeanBaseListBean.getList().size() > 0) {
                    ActiveDialogFragment.getInstance((String) SPUtils.get(App.getInstance(), "key_latitude", ""),
                            (String) SPUtils.get(App.getInstance(), "key_longitude", ""))
                            .show(getChildFragmentManager(), "active_home_redpacket");
                }
            }
        });

        // Opens the banner dialog only when the list has at least one entry; an empty or null list
        // shows nothing.
        viewModel.bannerBaseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<String>>() {
            @Override
            public void onChanged(BaseListBean<String> stringBaseListBean) {
                if (stringBaseListBean.getList() != null && stringBaseListBean.getList().size() > 0) {
                    new BannerDialogFragment()
                            .show(getChildFragmentManager(), "dialog_tag_show_banner");
                }
            }
        });


        // Forwards the server flag as a "find_dot_flush" event: has_new equal to 1 posts "true",
        // and any other value posts "false", so the dot is cleared as well as set.
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseBroadcastFindListBean>() {
            @Override
            public void onChanged(BaseBroadcastFindListBean baseBroadcastFindListBean) {
                if (baseBroadcastFindListBean.getHas_new() == 1) {
                    EventBus.getDefault().post(new Event("find_dot_flush", "true"));
                } else {
                    EventBus.getDefault().post(new Event("find_dot_flush", "false"));
                }
            }
        });

        // Copies each hot-search name into the rolling text banner, keeping server order. Clicks
        // on a line arrive in onItemClick(String, int).
        viewModel.baseListBeanHotSearchMutableLiveData.observe(this, new Observer<BaseListBean<HotResultBean>>() {
            @Override
            public void onChanged(BaseListBean<HotResultBean> baseListBeanBaseListBean) {
                if (baseListBeanBaseListBean.getList() != null && baseListBeanBaseListBean.getList().size() > 0) {
                    List<String> lists = new ArrayList<>();

                    for (int i = 0; i < baseListBeanBaseListBean.getList().size(); i++) {
                        lists.add(baseListBeanBaseListBean.getList().get(i).getName());
                    }

                    binding.titleBar.banner.setDatas(lists);
                    binding.titleBar.banner.setItemOnClickListener(HomeFragment.this);
                }
            }
        });

        mRequstBean = new LocationBaseListRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));

        // With permission granted, a real fix replaces the stored location. Otherwise fixed
        // fallback values are written so that later requests still have coordinates and a city
        // label.
        if (EasyPermissions.hasPermissions(getActivity(), Constant.LOCATION_PERMISSIONS)) {
            requestLocation();
        } else {
            //没有开启定位权限给默认商丘
            SPUtils.put(App.getInstance(), "key_longitude", String.valueOf(115.655711));
            SPUtils.put(App.getInstance(), "key_latitude", String.valueOf(34.441062));
            SPUtils.put(App.getInstance(), "key_province", "河南省");
            SPUtils.put(App.getInstance(), "key_city", "商丘(默认)");
            SPUtils.put(App.getInstance(), "key_district", "梁园区");
            SPUtils.put(App.getInstance(), "key_town", "前进街道");
            binding.titleBar.tvLocation.setText((String) SPUtils.get(App.getInstance(), "key_city", ""));

            // The tip popup's buttons report to onViewClick. The 200 ms delay posts the show after
            // the title bar view is laid out, since the popup is anchored to the location text.
            TipPopupWindow tipPopupWindow = new TipPopupWindow(this);
            tipPopupWindow.setOutSideTouchable(true);
            tipPopupWindow.setOnItemClickListener(this);
            binding.titleBar.tvLocation.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipPopupWindow.showPopupWindow(binding.titleBar.tvLocation);
                }
            }, 200);
        }

        // These requests need no location, so they go out at once whichever branch ran above.
        viewModel.getHomeCategoryList(new RequestBean());
        viewModel.getBannerList(new RequestBean());


        RequestBean bean = new RequestBean();
        bean.setToken((String) SPUtils.get(App.getInstance(),
                "key_token", ""));

        viewModel.getHotSearch(bean);


        // Created after the location request was started; the fix is delivered to
        // onLocationChanged, which fills this bean's coordinates.
        latLngRequestBean = new LatLngRequestBean();
        latLngRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
    }

    public List<HomeCategoryResultBean.HomeCategoryBean> getHomeCategoryData() {
        return homeCategoryDatas;
    }

    /**
     * With permission, the refresh is ended later by onLocationChanged through isFlush. Without
     * it, the refresh is ended at once and a toast explains why.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (EasyPermissions.hasPermissions(getActivity(), Constant.LOCATION_PERMISSIONS)) {
            isFlush = true;
            requestLocation();
        } else {
            binding.srl.finishRefresh();
            RxToast.info("开启定位权限后获取本地生活服务");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The banner click from initData is not matched by any case here, so it does nothing in
        // this method.
        switch (v.getId()) {
            case R.id.iv_right:
                if (EasyPermissions.hasPermissions(getContext(), Constant.CAMERA_PERMISSIONS)) {
                    // The scan result comes back to onActivityResult with code 100.
                    startActivityForResult(new Intent(getActivity(), ScanActivity.class), 100);
                } else {
                    // Shows an explanatory dialog before the system prompt;
                    // onRequestPermissionsResult hides it. A grant on code 102 starts the scan
                    // through onPermissionsGranted.
                    DialogUtils.showPermissionDialog(getActivity(),
                            getResources().getString(R.string.permission_title_camera), getResources().getString(R.string.permission_content_camera));
                    EasyPermissions.requestPermissions(this, "扫一扫功能需要使用您的相机权限", 102, Constant.CAMERA_PERMISSIONS);
                }
                break;
            case R.id.tv_location:
                startActivity(new Intent(getActivity(), HomeLocationActivity.class));
                break;
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hides the dialog shown before the prompt first, then lets EasyPermissions dispatch to
        // onPermissionsGranted or onPermissionsDenied.
        DialogUtils.hidePermissionDialog();

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 101 is the location request from onViewClick, and 102 is the camera request from the
        // scan icon or the popup's scan entry.
        if (requestCode == 101) {
            requestLocation();
        } else if (requestCode == 102) {
            startActivityForResult(new Intent(getActivity(), ScanActivity.class), 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // Only the location code is handled. If any location permission is permanently denied, the
        // app's system settings page opens with code 7534, and onActivityResult checks the
        // permission again on return.
        if (requestCode == 101) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                ).setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                intent.addFlags(0);
                startActivityForResult(intent, 7534);
            } else {
                RxToast.info("权限获取失败");
            }
        }
    }

    /**
     * Any exception while building or starting the client is printed and swallowed, so no fix
     * arrives and isFlush stays set.
     */
    private void requestLocation() {
        try {
            if (null != mlocationClient) {
                mlocationClient.onDestroy();
                mlocationClient = null;
            }
            mlocationClient = new AMapLocationClient(getActivity().getApplicationContext());
            aMapLocationClientOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Single-shot mode: one result per start. This is why onLocationChanged destroys the
            // client after each callback.
            aMapLocationClientOption.setOnceLocation(true);
            mlocationClient.setLocationOption(aMapLocationClientOption);
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the scan screen. Code 7534 is the return from app settings, which starts a
        // location request only if the user actually granted the permission there.
        if (requestCode == 100) {
            showScanResult(this, resultCode, data);
        } else if (requestCode == 7534) {
            if (EasyPermissions.hasPermissions(getContext(), Constant.LOCATION_PERMISSIONS)) {
                requestLocation();
            }
        }
    }

    /** Opens what a scan (request 100) found; BuyFragment's scan menu ends here too. */
    public static void showScanResult(Fragment fragment, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled; a cancelled scan does nothing. An EAN-13 code opens the
        // product result screen. A QR code opens payment only if its text contains the fixed
        // payment address prefix, and otherwise shows a warning. A non-empty result in any other
        // format is ignored.
        if (resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra(CameraScan.SCAN_RESULT);
            BarcodeFormat barcodeFormat = (BarcodeFormat) data.getSerializableExtra("scan_type");
            if (!TextUtils.isEmpty(result)) {
                if (BarcodeFormat.EAN_13.equals(barcodeFormat)) {
                    fragment.startActivity(new Intent(fragment.getActivity(), ScanResultActivity.class)
                            .putExtra(CameraScan.SCAN_RESULT, result));
                } else if (BarcodeFormat.QR_CODE.equals(barcodeFormat)) {
                    if (result.contains("http://pay.shop.example/")) {
                        Intent intent = new Intent(fragment.getActivity(), PayActivity.class);
                        intent.putExtra("data", result);
                        fragment.startActivity(intent);
                    } else {
                        RxToast.warning("无法识别此二维码");
                    }
                }
            } else {
                RxToast.warning("无法识别此二维码");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a missing binding, since the banner is restarted in both onResume and
        // setUserVisibleHint.
        if (binding != null && binding.titleBar != null) {
            binding.titleBar.banner.startViewAnimator();
        }

        mRequstBean.setLongitude((String) SPUtils.get(App.getInstance(), "key_longitude", ""));
        mRequstBean.setLatitude((String) SPUtils.get(App.getInstance(), "key_latitude", ""));
        viewModel.getHasNewBroadcast(mRequstBean);

        if (EasyPermissions.hasPermissions(getContext(), Constant.LOCATION_PERMISSIONS)) {
            // The default is the current time, so a missing key gives a difference of about 0 and
            // no request. A value of 0, set in onCreate and onDestroy, also skips. Example: a fix
            // saved at T, resumed at T+90000 ms, differs by 90000, which is over 60000, so a new
            // fix is requested.
            long timeMillis = (long) SPUtils.get(App.getInstance(), "key_location_time", System.currentTimeMillis());
            if (timeMillis != 0) {
                if (System.currentTimeMillis() - timeMillis > 60000) {
                    requestLocation();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null && binding.titleBar != null) {
            binding.titleBar.banner.stopViewAnimator();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        // Clears the fix time so a new instance starts without a stale timestamp.
        SPUtils.put(App.getInstance(), "key_location_time", (long) 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (binding != null && binding.titleBar != null) {
                binding.titleBar.banner.startViewAnimator();
            }
        } else {
            if (binding != null && binding.titleBar != null) {
                binding.titleBar.banner.stopViewAnimator();
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Ends a pull-to-refresh before checking the result, so the spinner stops even when the
        // fix failed or is null.
        if (isFlush) {
            isFlush = false;
            binding.srl.finishRefresh();
        }

        if (aMapLocation != null) {
            // Only error code 0 updates stored values. On failure the previous location, real or
            // fallback, stays in SPUtils.
            if (aMapLocation.getErrorCode() == 0) {
                LogUtils.e("LocationManagerService=====" + aMapLocation.toString());

                SPUtils.put(App.getInstance(), "key_longitude", String.valueOf(aMapLocation.getLongitude()));
                SPUtils.put(App.getInstance(), "key_latitude", String.valueOf(aMapLocation.getLatitude()));

                SPUtils.put(App.getInstance(), "key_province", aMapLocation.getProvince());
                SPUtils.put(App.getInstance(), "key_city", aMapLocation.getCity());
                SPUtils.put(App.getInstance(), "key_district", aMapLocation.getDistrict());

                // This timestamp drives the 60-second staleness check in onResume.
                SPUtils.put(App.getInstance(), "key_location_time", System.currentTimeMillis());

                latLngRequestBean.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                latLngRequestBean.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                viewModel.getActiveList(latLngRequestBean);
                // Read back from SPUtils right after writing, so the broadcast request uses the
                // same string form of the coordinates as the keys hold.
                mRequstBean.setLongitude((String) SPUtils.get(App.getInstance(), "key_longitude", ""));
                mRequstBean.setLatitude((String) SPUtils.get(App.getInstance(), "key_latitude", ""));
                viewModel.getHasNewBroadcast(mRequstBean);

                try {
                    GeocodeSearch search = new GeocodeSearch(getActivity());
                    search.setOnGeocodeSearchListener(this);
                    // Looks up the address within a 100 m radius of the fix, using the map
                    // library's own coordinate system. The result arrives in onRegeocodeSearched.
                    search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(
                            aMapLocation.getLatitude(), aMapLocation.getLongitude()), 100, GeocodeSearch.AMAP));
                } catch (AMapException e) {
                    e.printStackTrace();
                }

                // Sets the title on the UI thread and strips every occurrence of the city suffix
                // character. An empty city leaves the previous label unchanged.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String cityName = (String) SPUtils.get(App.getInstance(), "key_city", "");
                        if (!TextUtils.isEmpty(cityName)) {
                            cityName = cityName.replace("市", "");
                            binding.titleBar.tvLocation.setText(cityName);
                        }
                    }
                });
            }
        }

        // Frees the single-shot client after every callback, successful or not. A later fix needs
        // requestLocation, which builds a new client.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onItemClick(int position) {
        // Indicator tab click: jumps straight to the matching category page with no scroll
        // animation.
        binding.pager.setCurrentItem(position, false);
    }



    /**
     * Handles the buttons of the popup windows; "tv_open" comes from the location tip popup.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                if (EasyPermissions.hasPermissions(getContext(), Constant.LOCATION_PERMISSIONS)) {
                    requestLocation();
                } else {
                    // If a rationale should be shown, the request goes out with an empty
                    // rationale, so the static helper asks the system directly. Otherwise
                    // EasyPermissions receives a rationale text. Both paths show the explanatory
                    // dialog first and use code 101.
                    if (EasyPermissions.somePermissionDenied(this, Constant.LOCATION_PERMISSIONS)) {
                        DialogUtils.showPermissionDialog(getActivity(),
                                getResources().getString(R.string.permission_title_location), getResources().getString(R.string.permission_content_location));
                        requestPermissions(this, "", 101, Constant.LOCATION_PERMISSIONS);
                    } else {
                        DialogUtils.showPermissionDialog(getActivity(),
                                getResources().getString(R.string.permission_title_location), getResources().getString(R.string.permission_content_location));
                        requestPermissions(this, "开启定位权限，享受周边生活服务", 101, Constant.LOCATION_PERMISSIONS);
                    }
                }
                break;
            case R.id.tv_member:
                startActivity(new Intent(getActivity(), MyMemberListActivity.class));
                break;
            case R.id.tv_peisong:
                startActivity(new Intent(getActivity(), DeliverActivity.class));
                break;
            case R.id.tv_scan:
                // Unlike the scan icon in onClick, this asks for the camera without checking
                // first; EasyPermissions reports an existing grant through onPermissionsGranted,
                // which then opens the scan screen.
                EasyPermissions.requestPermissions(this, "应用缺少必要的权限可能会导致功能无法使用，请打开权限以便为您提供更优质的服务", 102, Constant.CAMERA_PERMISSIONS);
                break;
            case R.id.tv_order:
                startActivity(new Intent(getActivity(), OrderActivity.class)
                        .putExtra("key_user_type", 2));
                break;
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // The township is stored only for result code 1000. The refresh event is posted in every
        // case, so listeners reload even when this lookup fails.
        if (i == 1000) {
            SPUtils.put(App.getInstance(), "key_town", regeocodeResult.getRegeocodeAddress().getTownship());
        }
        EventBus.getDefault().post(new Event("key_home_bottom_recommend_list_flush", ""));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {

    }

    /**
     * Text banner click: opens search with the clicked hot-search word.
     */
    @Override
    public void onItemClick(String msg, int msgCode) {
        startActivity(new Intent(getActivity(), SearchActivity.class)
                .putExtra("key_word", msg));

    }
}
