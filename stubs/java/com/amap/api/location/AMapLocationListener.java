/*
 * Stand-in for AMap location (com.amap.api.location; a fix needs the device): receives fixes.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
