/*
 * Shows a location received as JSON in the "location" extra as a marker on a map and hands it to
 * an external map app for navigation. initData parses the extra into a LocationMessage, binds it
 * to the layout and centers the map, and it closes the screen if parsing yields null. The navigate
 * button opens a chooser dialog, and onItemClick reads the same bound data to launch the chosen
 * app.
 */
package com.vallalio.vallalio.ui.poi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.chat.bean.LocationMessage;
import com.vallalio.vallalio.databinding.ActivityNavigationBinding;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.MapUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.ScreenUtils;

public class NavigationActivity extends BaseActivity<ActivityNavigationBinding, AndroidViewModel> implements View.OnClickListener, DialogUtils.DialogItemClickListener {

    @Override
    protected int initLayout() {
        return R.layout.activity_navigation;
    }

    @Override
    protected Class<AndroidViewModel> initViewModel() {
        return AndroidViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only available after super.onCreate, so the map view is created after that
        // call; the later lifecycle methods forward to it in the same way.
        binding.bmapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        //全面屏适配
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        String data = getIntent().getStringExtra("location");
        LocationMessage dataLocationMessage = GsonUtils.jsonToBean(data, LocationMessage.class);
        if (dataLocationMessage == null) {
            finish();
            return;
        }
        // Kept in the binding so onItemClick can read the same point and address later.
        binding.setData(dataLocationMessage);
        LatLng llBitmap = new LatLng(dataLocationMessage.getLatitude(), dataLocationMessage.getLongitude());
        // The marker uses the dingwei image at the message's coordinates, and the camera centers
        // there at zoom 16.
        MarkerOptions oBitmap = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.dingwei)).position(llBitmap).draggable(true);
        binding.bmapView.getMap().addMarker(oBitmap);
        binding.bmapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(llBitmap, 16));
        //导航
        binding.tvDaohang.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        binding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        binding.bmapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        binding.bmapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        binding.bmapView.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_daohang:
                // The chooser is shown only if at least one of the three external map app packages
                // is installed; otherwise a toast asks the user to install one.
                if (CoreUtils.isInstallApp(this, "com.autonavi.minimap") || CoreUtils.isInstallApp(this, "com.baidu.BaiduMap") || CoreUtils.isInstallApp(this, "com.tencent.map")) {
                    DialogUtils.showMapDialog(this, this);
                } else {
                    RxToast.info("请安装地图客户端后重试！");
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Each of positions 0, 1 and 2 calls a different MapUtils helper with the bound latitude,
        // longitude and address; any other position does nothing.
        switch (position) {
            case 0:
                //高德地图
                MapUtils.goToGaodeMap(this, binding.getData().getLatitude(), binding.getData().getLongitude(), binding.getData().getAddress());
                break;
            case 1:
                //百度地图
                MapUtils.goToBaiduMap(this, (float) binding.getData().getLatitude(), (float) binding.getData().getLongitude(), binding.getData().getAddress());
                break;
            case 2:
                //腾讯地图
                MapUtils.goToTencentMap(this, binding.getData().getLatitude(), binding.getData().getLongitude(), binding.getData().getAddress());

                break;
        }
    }

}
