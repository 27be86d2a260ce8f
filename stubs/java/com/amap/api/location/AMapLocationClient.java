/*
 * Stand-in for AMap location (com.amap.api.location; a fix needs the device, which this machine
 * lacks). startLocation() delivers one fix taken from the settings (SharedPreferences "stubs":
 * amap_lat and amap_lng as strings; amap_province, amap_city, amap_district, amap_address), on
 * the main thread after the call returns. The city code comes from the place list
 * (amap_places.json) entry of the same city. Without amap_lat/amap_lng the fix fails with error
 * code 13, as a device without GPS, Wi-Fi or cell data would.
 */
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        final AMapLocation location = fix();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapLocationListener l : new ArrayList<>(listeners)) {
                    l.onLocationChanged(location);
                }
            }
        });
    }

    /** Drops fixes not yet delivered and the listeners. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private AMapLocation fix() {
        SharedPreferences settings = context.getSharedPreferences("stubs", Context.MODE_PRIVATE);
        String lat = settings.getString("amap_lat", "");
        String lng = settings.getString("amap_lng", "");
        AMapLocation location = new AMapLocation("gps");
        if (lat.isEmpty() || lng.isEmpty()) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            return location;
        }
        location.setLatitude(Double.parseDouble(lat));
        location.setLongitude(Double.parseDouble(lng));
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        if (option.isNeedAddress()) {
            String city = settings.getString("amap_city", "");
            String cityCode = "";
            for (StubPlaces.Place p : StubPlaces.all()) {
                if (!city.isEmpty() && p.city.equals(city)) {
                    cityCode = p.citycode;
                    break;
                }
            }
            location.setAddress("中国", settings.getString("amap_province", ""), city, cityCode,
                    settings.getString("amap_district", ""), settings.getString("amap_address", ""));
        }
        return location;
    }
}
