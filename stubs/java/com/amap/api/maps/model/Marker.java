/*
 * Stand-in for AMap's com.amap.api.maps.model.Marker (AMap 3D map SDK): a point placed on the
 * map by AMap.addMarker. Its info window is obtained from the map's InfoWindowAdapter and shown
 * as a child of the MapView; only one window is open on a map at a time.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private final String title;
    private final boolean draggable;
    private final int infoWindowOffsetX;
    private final int infoWindowOffsetY;
    private volatile LatLng position;
    private volatile BitmapDescriptor icon;
    private volatile boolean removed;

    /**
     * Made by AMap.addMarker from the options it was given.
     */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.title = options.getTitle();
        this.draggable = options.isDraggable();
        this.infoWindowOffsetX = options.getInfoWindowOffsetX();
        this.infoWindowOffsetY = options.getInfoWindowOffsetY();
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public int getInfoWindowOffsetX() {
        return infoWindowOffsetX;
    }

    public int getInfoWindowOffsetY() {
        return infoWindowOffsetY;
    }

    public void showInfoWindow() {
        if (!removed) {
            map.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.getInfoWindowMarker() == this;
    }

    /**
     * Takes the marker (and its open info window) off the map; calling it again does nothing.
     */
    public void remove() {
        if (!removed) {
            removed = true;
            map.removeMarker(this);
        }
    }
}
