/*
 * Lets the user pick a place on an AMap map and returns it as JSON to the screen that opened this
 * one. Once location permission is held, a single high-accuracy fix centers the map. Each camera
 * move then starts an asynchronous reverse geocode, and a result that still matches lastQueryPoint
 * updates the label and locationBean. locationBean is the state that both callbacks write and the
 * confirm button reads, and confirming needs a latitude to be set. The map view's lifecycle calls
 * are forwarded from the activity's own.
 */
package com.vallalio.vallalio.ui.poi;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.LocationBean;
import com.vallalio.vallalio.databinding.ActivityLocationBinding;
import com.vallalio.vallalio.ui.sale.SaleViewModel;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.ScreenUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity itself is the listener for permissions, location fixes, camera moves, clicks and
 * geocoding, so every callback works on the fields below.
 */
public class LocationActivity extends BaseActivity<ActivityLocationBinding, SaleViewModel> implements EasyPermissions.PermissionCallbacks, AMapLocationListener, AMap.OnCameraChangeListener, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    private AMapLocationClientOption aMapLocationClientOption;
    private GeocodeSearch geocodeSearch;
    private AMap aMap;
    /**
     * Created in requestLocation and released in onDestroy; it stays null until requestLocation
     * runs.
     */
    private AMapLocationClient mlocationClient;
    // Point of the most recently started reverse geocode; results for other points are ignored.
    private LatLonPoint lastQueryPoint;
    /**
     * 申请的权限code
     */
    public static final int REQUEST_CODE = 100;
    /**
     * 获取到地址
     */
    public static final int RESULT_CODE = 101;
    /**
     * 权限申请
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Starts empty, so its latitude stays empty until a fix with an address or a successful
     * reverse geocode fills it; onClick and onRegeocodeSearched test that latitude to tell whether
     * anything has been resolved.
     */
    private LocationBean locationBean = new LocationBean();

    @Override
    protected int initLayout() {
        return R.layout.activity_location;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only available after super.onCreate, so the map view is created after that
        // call; the camera listener registered here drives every later reverse geocode.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        aMap.setOnCameraChangeListener(this);

    }

    @Override
    protected void initData() {
        //全面屏适配
        ScreenUtils.setFullScreen(this);
        //全面屏适配
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlTitleBar
                .getLayoutParams();
        // Pushes the title bar down by the status bar height so it starts below the status bar
        // after the full-screen call.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.rlTitleBar.setLayoutParams(layoutParams);
        binding.ivBack.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        // The GeocodeSearch constructor can throw AMapException; on failure the screen closes and
        // returns before the listener is set or permission is asked for.
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            RxToast.error("位置获取失败，请退出重试");
            finish();
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        // With permission already held, locating starts at once; otherwise the system prompt is
        // shown and onRequestPermissionsResult continues the flow.
        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            requestLocation();
        } else {
            EasyPermissions.requestPermissions(this, "获取位置权限以便获取精准的定位信息", REQUEST_CODE, PERMISSIONS);
        }
    }

    @Override
    protected Class<SaleViewModel> initViewModel() {
        return SaleViewModel.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        binding.mapView.onDestroy();
        // The client exists only once requestLocation has run; the listener is removed before the
        // client is destroyed so no fix reaches this finished activity.
        if (null != mlocationClient) {
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // requestCode is not checked, so any granted request starts locating.
        requestLocation();
    }

    /**
     * 定位Amap相关配置
     */
    private void requestLocation() {
        // Any exception from creating or starting the client is only printed, and the screen stays
        // open without a fix.
        try {
            mlocationClient = new AMapLocationClient(this);
            aMapLocationClientOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            //设置只定位一次
            aMapLocationClientOption.setOnceLocation(true);
            //返回地址信息，不使用缓存
            aMapLocationClientOption.setNeedAddress(true);
            aMapLocationClientOption.setLocationCacheEnable(false);

            // Options are applied before startLocation; with once-location set, the client
            // delivers a single fix to onLocationChanged.
            mlocationClient.setLocationOption(aMapLocationClientOption);
            // 启动定位
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        RxToast.info("权限获取失败，请重试");
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only error code 0 is handled; a null fix or any other code changes nothing.
            if (aMapLocation.getErrorCode() == 0) {
                // A fix without an address falls back to reverse geocoding its coordinates, and
                // that callback fills locationBean; otherwise the fix's own fields fill it
                // directly.
                if (TextUtils.isEmpty(aMapLocation.getAddress())) {
                    LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    lastQueryPoint = latLonPoint;
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                } else {
                    locationBean.setProvince(aMapLocation.getProvince());
                    locationBean.setCity(aMapLocation.getCity());
                    locationBean.setDistrict(aMapLocation.getDistrict());
                    locationBean.setTown(aMapLocation.getStreet());
                    // Strips the province, city and district text so only the street-level part
                    // remains, e.g. "ProvCityDistStreet 9" becomes "Street 9"; unlike
                    // onRegeocodeSearched, the town is not stripped here.
                    String address = aMapLocation.getAddress().replace(aMapLocation.getProvince(), "").replace(aMapLocation.getCity(), "").replace(aMapLocation.getDistrict(), "");
                    locationBean.setAddress(address);
                    locationBean.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                    locationBean.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                }
                LogUtils.e("---" + aMapLocation.getAddress() + "---" + aMapLocation.getStreet() + "---" + aMapLocation.getCountry());
                LogUtils.e("=====" + aMapLocation.getLatitude() + "=====" + aMapLocation.getLongitude() + "," + aMapLocation.getProvider() + "," + aMapLocation.getLocationType() + "," + aMapLocation.getLocationDetail());
                // When the fix had no address, the label shows no text until the reverse geocode
                // answers.
                binding.tvLoc.setText(aMapLocation.getAddress());
                // Centers the map on the fix at zoom 16; if that move fires onCameraChange, a
                // reverse geocode of the center follows and its result overwrites locationBean.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16));
            }
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    /**
     * 地图的中心点发生变化时调用此方法
     */
    public void onCameraChange(CameraPosition cameraPosition) {
        // Each camera change replaces lastQueryPoint before sending, so only the latest center's
        // answer is applied; e.g. moving to A then B sends two queries, and if A's result arrives
        // late, onRegeocodeSearched drops it.
        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        lastQueryPoint = latLonPoint;
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.btn_sure:
                // An empty latitude means nothing has been resolved yet, so confirming is refused
                // and the screen stays open.
                if (locationBean == null || TextUtils.isEmpty(locationBean.getLatitude())) {
                    RxToast.error("位置获取失败，请退出重试");
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the JSON form of locationBean from the "location" extra.
                intent.putExtra("location", GsonUtils.beanToJson(locationBean));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 逆地理编码回调
     *
     * @param regeocodeResult
     * @param i
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any code other than 1000 is treated as failure and closes the screen only while nothing
        // has been resolved yet.
        if (regeocodeResult != null && regeocodeResult.getRegeocodeQuery() != null
                && !regeocodeResult.getRegeocodeQuery().getPoint().equals(lastQueryPoint)) {
            // A result for any point other than the latest query is stale and is dropped; a null
            // result or a null query skips this check.
            return;
        }
        if (i == 1000) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            LogUtils.e("***" + regeocodeAddress.getFormatAddress() + "***" + regeocodeAddress.getCountry() + "***邻居" + regeocodeAddress.getTownship() + "****" + regeocodeAddress.getDistrict());
            binding.tvLoc.setText(regeocodeAddress.getFormatAddress());
            locationBean.setProvince(regeocodeAddress.getProvince());
            locationBean.setCity(regeocodeAddress.getCity());
            locationBean.setDistrict(regeocodeAddress.getDistrict());
            locationBean.setTown(regeocodeAddress.getTownship());
            // Also strips the township, so "ProvCityDistTownRoad 5" leaves "Road 5";
            // String.replace removes every occurrence of each part, not only the first.
            String address = regeocodeAddress.getFormatAddress().replace(regeocodeAddress.getProvince(), "").replace(regeocodeAddress.getCity(), "").replace(regeocodeAddress.getDistrict(), "").replace(regeocodeAddress.getTownship(), "");
            locationBean.setAddress(address);
            // The coordinates come from the query point, that is the map center or fix that was
            // geocoded, not from the returned address.
            locationBean.setLatitude(String.valueOf(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude()));
            locationBean.setLongitude(String.valueOf(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude()));
        } else {
            RxToast.error("地址解析失败，请重试");
            if (TextUtils.isEmpty(locationBean.getLatitude())) {
                finish();
            }
        }
    }

   
}
