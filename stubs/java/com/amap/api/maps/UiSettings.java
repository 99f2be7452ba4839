/*
 * Stand-in for AMap's com.amap.api.maps.UiSettings (AMap 3D map SDK): the map's control
 * settings. There are no on-screen controls, so the settings have no effect.
 */
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomPosition(int position) {
    }
}
