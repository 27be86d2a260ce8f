/*
 * Stand-in for AMap search (com.amap.api.services; its servers are not reachable here): POI search
 * over the place list in amap_places.json. A place matches when its name or address contains the
 * keyword (any place for an empty keyword), it lies in the query's city (city name or city code;
 * any city when empty) and within the bound's radius of its centre; results are sorted by
 * distance when the bound asks for it and cut into pages (page numbers 0 and 1 both mean the
 * first page). The category is not modelled. The answer comes on the main thread after the call
 * returns, with code 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        List<StubPlaces.Place> found = new ArrayList<>();
        for (StubPlaces.Place p : StubPlaces.all()) {
            boolean keyword = query.keyword.isEmpty() || p.name.contains(query.keyword) || p.address.contains(query.keyword);
            boolean city = query.city.isEmpty() || query.city.equals(p.citycode) || p.city.contains(query.city);
            boolean inBound = bound == null || distance(p) <= bound.radiusInMeters;
            if (keyword && city && inBound) {
                found.add(p);
            }
        }
        if (bound != null && bound.isDistanceSort) {
            Collections.sort(found, new Comparator<StubPlaces.Place>() {
                @Override
                public int compare(StubPlaces.Place a, StubPlaces.Place b) {
                    return Double.compare(distance(a), distance(b));
                }
            });
        }
        int from = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
        final ArrayList<PoiItemV2> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            StubPlaces.Place p = found.get(i);
            page.add(new PoiItemV2(p.name, p.address, new LatLonPoint(p.lat, p.lng), p.province, p.city, p.district));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResultV2(query, page), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private double distance(StubPlaces.Place p) {
        return StubPlaces.distance(bound.center.getLatitude(), bound.center.getLongitude(), p.lat, p.lng);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 10;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.category = category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }
}
