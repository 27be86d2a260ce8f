/*
 * Stand-in for AMap search (com.amap.api.services; its servers are not reachable here): one place
 * found by PoiSearchV2. Plain fields so that Gson can write and read it (the app passes POIs as
 * JSON).
 */
package com.amap.api.services.core;

public class PoiItemV2 {
    private String title;
    /** the street address */
    private String snippet;
    private LatLonPoint latLonPoint;
    private String provinceName;
    private String cityName;
    /** the district */
    private String adName;

    public PoiItemV2(String title, String snippet, LatLonPoint latLonPoint, String provinceName,
                     String cityName, String adName) {
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }
}
