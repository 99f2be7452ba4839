/*
 * Stand-in for AMap's com.amap.api.maps.UiSettings (AMap 3D map SDK): the map's control
 * settings. There are no on-screen controls, so the values are only kept.
 */
package com.amap.api.maps;

public final class UiSettings {
    /**
     * 1 places the zoom buttons at the right centre, 2 (the default) at the right bottom.
     */
    private int zoomPosition = 2;

    UiSettings() {
    }

    public void setZoomPosition(int position) {
        this.zoomPosition = position;
    }

    public int getZoomPosition() {
        return zoomPosition;
    }
}
