/*
 * Stand-in for the AMap 3D map (com.amap.api.maps; it needs a native renderer): a marker icon,
 * given by a drawable resource.
 */
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
