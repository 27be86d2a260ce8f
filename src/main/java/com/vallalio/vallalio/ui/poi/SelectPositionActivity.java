/*
 * Lets the user pick a nearby point of interest from a map and hands it back to the caller as
 * JSON. Once location permission is held, a single high-accuracy fix centres the map and starts an
 * asynchronous POI search within 5000 m of that point. Each time the camera stops moving, the same
 * search is rerun around the new map centre. Results land in poiItems, the list the adapter
 * displays, and tapping a row returns that item as the activity result and closes the screen. The
 * map view's lifecycle calls are forwarded from the matching activity callbacks.
 */
package com.vallalio.vallalio.ui.poi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.constant.Constant;
import com.vallalio.vallalio.databinding.ActivitySelectPositionBinding;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.decoration.LineBottomItemDecoration;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SelectPositionActivity extends BaseActivity<ActivitySelectPositionBinding, AndroidViewModel>
        implements AMapLocationListener, EasyPermissions.PermissionCallbacks, PoiSearchV2.OnPoiSearchListener, AMap.OnCameraChangeListener, OnItemClickListener {

    private AMapLocationClientOption aMapLocationClientOption;
    private AMapLocationClient aMapLocationClient;
    private PoiSearchV2.Query query;
    private PoiSearchV2 poiSearch;
    private PoiResultV2 poiResult;
    private PoiItemListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. It is filled in place so notifyDataSetChanged can redraw
     * it, and onItemClick reads the tapped item from it by position.
     */
    private List<PoiItemV2> poiItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive onCreate with the saved state before its map is used in
        // initData; the later lifecycle overrides forward the remaining calls in the same way.
        binding.bmapView.onCreate(savedInstanceState);
    }


    @Override
    protected Class<AndroidViewModel> initViewModel() {
        return AndroidViewModel.class;
    }


    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // Camera events can arrive before any location fix; onCameraChangeFinish ignores them
        // until poiSearch exists.
        binding.bmapView.getMap().setOnCameraChangeListener(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new LineBottomItemDecoration());
        mAdapter = new PoiItemListAdapter(R.layout.item_poiitem, poiItems);
        binding.rv.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.ll_item);
        mAdapter.setOnItemClickListener(this);

        binding.rv.addItemDecoration(new LineItemDecoration());
        // With permission already granted the fix starts at once. Otherwise an explanatory dialog
        // is shown and the request uses code 101, the value onPermissionsGranted checks before
        // starting the fix.
        if (EasyPermissions.hasPermissions(this, Constant.LOCATION_PERMISSIONS)) {
            requestLocation();
        } else {
            DialogUtils.showPermissionDialog(this, getResources().getString(R.string.permission_title_location), getResources().getString(R.string.permission_content_location));
            EasyPermissions.requestPermissions(this, "应用缺少必要的权限可能会导致功能无法使用，请打开权限以便为您提供更优质的服务", 101, Constant.LOCATION_PERMISSIONS);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_select_position;
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a successful fix; failed fixes are dropped silently, leaving the map
        // and list unchanged.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            String cityCode = aMapLocation.getCityCode();
            binding.bmapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16));
            // Empty keyword and type, limited to the fix's city code. With the bound below, the
            // search returns up to 30 POIs from the first page within 5000 m of the fix.
            query = new PoiSearchV2.Query("", "", cityCode);
            query.setPageSize(30);
            query.setPageNum(0);
            try {
                poiSearch = new PoiSearchV2(SelectPositionActivity.this, query);
                poiSearch.setOnPoiSearchListener(this);

                LatLonPoint centerPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The query kept in the field is the one onPoiSearched compares results against,
                // so later searches from onCameraChangeFinish reuse this PoiSearchV2 and only move
                // its bound.
                poiSearch.setBound(new PoiSearchV2.SearchBound(centerPoint, 5000, true));
                poiSearch.searchPOIAsyn();
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DialogUtils.hidePermissionDialog();
        // Closes the dialog opened in initData, then lets EasyPermissions route the outcome to
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 101) {
            requestLocation();
        }
    }

    private void requestLocation() {
        try {
            aMapLocationClient = new AMapLocationClient(this);
            aMapLocationClientOption = new AMapLocationClientOption();
            aMapLocationClient.setLocationListener(this);
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix only, so the map is centred once and later searches follow the camera
            // instead.
            aMapLocationClientOption.setOnceLocation(true);
            aMapLocationClient.setLocationOption(aMapLocationClientOption);
            aMapLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            RxToast.info("定位失败，无法为您提供定位服务");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        RxToast.info("权限获取失败，无法为您提供定位服务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.bmapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.bmapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.bmapView.onDestroy();
        // The client exists only after requestLocation ran, which needs permission, so it may
        // still be null here.
        if (null != aMapLocationClient) {
            aMapLocationClient.onDestroy();
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResultV2 != null && poiResultV2.getQuery() != null) {
                // Results for any query other than the current one are ignored without a message.
                if (poiResultV2.getQuery().equals(query)) {
                    poiResult = poiResultV2;
                    // The old items are cleared only when the new page has POIs, so an empty page
                    // keeps the previous list on screen.
                    if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                        poiItems.clear();
                    }
                    poiItems.addAll(poiResult.getPois());
                    // Items without a snippet are dropped before display; if none remain, the
                    // toast below is shown instead of a redraw.
                    Iterator<PoiItemV2> iterator = poiItems.iterator();
                    while (iterator.hasNext()) {
                        if (TextUtils.isEmpty(iterator.next().getSnippet())) {
                            iterator.remove();
                        }
                    }
                    if (poiItems != null && poiItems.size() > 0) {
                        // The adapter refresh is posted to the main thread because views may only
                        // be touched there.
                        runOnUiThread (new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        RxToast.info("没有查询到数据");
                    }
                }
            } else {
                RxToast.info("没有查询到数据");
            }
        } else {
            RxToast.info("没有查询到数据");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // No search exists until a location has been obtained
        if (poiSearch == null) {
            return;
        }
        LatLonPoint centerPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        // Moves the search circle to the new map centre, keeps the 5000 m radius, and reuses the
        // current query so onPoiSearched accepts the result. Dragging the map until it stops
        // causes one new search.
        poiSearch.setBound(new PoiSearchV2.SearchBound(centerPoint, 5000, true));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes poiItems directly, which matches the rows because that list is the
        // adapter's data. The item is serialised with GsonUtils under the key "location".
        intent.putExtra("location",GsonUtils.beanToJson(poiItems.get(position)));
        // -1 is Activity.RESULT_OK, telling the caller a position was chosen.
        setResult(-1,intent);
        finish();
    }
}
