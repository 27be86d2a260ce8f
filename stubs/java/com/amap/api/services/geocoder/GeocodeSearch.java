/*
 * Stand-in for AMap search (com.amap.api.services; its servers are not reachable here): reverse
 * geocoding answers from the place list in amap_places.json: the address of the place nearest to
 * the point. The answer comes on the main thread after the call returns, with code 1000.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubPlaces;

public class GeocodeSearch {
    /** AMap's own coordinate system. */
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        StubPlaces.Place p = StubPlaces.nearest(point.getLatitude(), point.getLongitude());
        String city = p.city.equals(p.province) ? "" : p.city;
        final RegeocodeAddress address = new RegeocodeAddress(
                p.province + city + p.district + p.township + p.address,
                "中国", p.province, p.city, p.district, p.township);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
