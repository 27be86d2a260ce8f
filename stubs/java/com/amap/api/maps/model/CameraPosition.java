/*
 * Stand-in for the AMap 3D map (com.amap.api.maps; it needs a native renderer): where the map
 * looks: its centre and zoom level.
 */
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
