/*
 * Stand-in for the AMap 3D map (com.amap.api.maps; it needs a native renderer): a point in
 * degrees.
 */
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
