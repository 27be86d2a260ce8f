/*
 * Stand-in for the AMap 3D map (com.amap.api.maps; it needs a native renderer): a marker added to
 * a map.
 */
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
