/*
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (AMap 3D map SDK). There is no
 * map renderer, so the icon is kept as its source: a drawable resource id or the View it was
 * made from.
 */
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    /**
     * The drawable resource the icon came from, or 0 when it was made from a View.
     */
    public int getResourceId() {
        return resourceId;
    }

    /**
     * The View the icon was made from, or null when it came from a resource.
     */
    public View getView() {
        return view;
    }
}
