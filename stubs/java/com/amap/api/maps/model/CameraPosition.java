/*
 * Stand-in for AMap's com.amap.api.maps.model.CameraPosition (AMap 3D map SDK): where the map
 * camera looks (target) and at which zoom level.
 */
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target=" + target + ", zoom=" + zoom;
    }
}
