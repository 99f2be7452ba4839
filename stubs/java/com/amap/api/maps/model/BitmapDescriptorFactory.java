/*
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory (AMap 3D map SDK): makes
 * marker icons from a drawable resource or from a View.
 */
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }
}
