/*
 * Builds each map app's own route-planning URI for a destination and opens it with an explicit
 * package, after checking that the app is installed. When the app is missing, a warning toast is
 * shown and nothing is started. AMap and Tencent receive the coordinates unchanged; Baidu receives
 * them through gcj02ToBd09 and is told they are bd09ll.
 */
package com.vallalio.vallalio.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a destination to an installed map app for route planning. Coordinates are GCJ-02 (AMap);
 * Baidu gets them converted to BD-09.
 */
public class MapUtils {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * 高德地图导航
     */
    public static void goToGaodeMap(Activity activity, double lat, double lng, String address) {
        if (!CoreUtils.isInstallApp(activity, PN_GAODE_MAP)) {
            RxToast.warning("请先安装高德地图");
            return;
        }
        // The address is percent-encoded so that spaces, & or | in it cannot break the query
        // string.
        String uri = "amapuri://route/plan/?sourceApplication=" + activity.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Setting the package keeps any other app that handles the same scheme from taking the
        // intent.
        intent.setPackage(PN_GAODE_MAP);
        activity.startActivity(intent);
    }

    /**
     * 百度地图导航
     */
    public static void goToBaiduMap(Activity activity, double lat, double lng, String address) {
        if (!CoreUtils.isInstallApp(activity, PN_BAIDU_MAP)) {
            RxToast.warning("请先安装百度地图");
            return;
        }
        double[] bd = gcj02ToBd09(lat, lng);
        String uri = "baidumap://map/direction?destination=latlng:" + bd[0] + "," + bd[1]
                + "|name:" + Uri.encode(address) + "&coord_type=bd09ll&mode=driving&src=" + activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(PN_BAIDU_MAP);
        activity.startActivity(intent);
    }

    /**
     * 腾讯地图导航
     */
    public static void goToTencentMap(Activity activity, double lat, double lng, String address) {
        if (!CoreUtils.isInstallApp(activity, PN_TENCENT_MAP)) {
            RxToast.warning("请先安装腾讯地图");
            return;
        }
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address)
                + "&tocoord=" + lat + "," + lng + "&referer=" + activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(PN_TENCENT_MAP);
        activity.startActivity(intent);
    }

    /**
     * Returns {latitude, longitude}. The point is turned into polar form with lng as x and lat as
     * y, the radius and angle get small sine and cosine corrections, and fixed offsets of 0.006
     * and 0.0065 are added back.
     */
    private static double[] gcj02ToBd09(double lat, double lng) {
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
