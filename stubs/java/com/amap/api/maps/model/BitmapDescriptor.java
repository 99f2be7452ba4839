/*
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (AMap 3D map SDK). There is no
 * map renderer, so an icon made from a View keeps that View; one made from a drawable resource
 * keeps nothing.
 */
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    /**
     * The View the icon was made from, or null when it came from a resource.
     */
    public View getView() {
        return view;
    }
}
