/*
 * Stand-in for AMap search (com.amap.api.services; its servers are not reachable here): a point
 * in degrees. Plain fields so that Gson can write and read it (the app passes POIs as JSON).
 */
package com.amap.api.services.core;

public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
