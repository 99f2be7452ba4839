/*
 * Stand-in for AMap's com.amap.api.maps.model.Polyline (AMap 3D map SDK): a line added to the
 * map, holding a copy of the points, width and colours it was added with.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final List<Integer> colorValues;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.colorValues = new ArrayList<>(options.getColorValues());
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public List<Integer> getColorValues() {
        return colorValues;
    }
}
