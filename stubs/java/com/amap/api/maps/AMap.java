/*
 * Stand-in for AMap's com.amap.api.maps.AMap (AMap 3D map SDK), the map controller of a MapView.
 * Nothing is drawn: the markers, lines, camera position and marker-click listener handed to it
 * are kept so they can be read back (getMapScreenMarkers, getPolylines, getCameraPosition,
 * getOnMarkerClickListener); no map is there to click. Camera moves take effect at once, animated
 * or not. Markers and lines may be added from any thread.
 */
package com.amap.api.maps;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    /**
     * The map opens over the centre of Beijing at zoom 10.
     */
    private volatile CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnMarkerClickListener onMarkerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * Every marker still on the map, in the order added (there is no screen to clip them to).
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    void setCameraPosition(CameraPosition position) {
        this.cameraPosition = position;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = apply(update);
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = apply(update);
    }

    /**
     * A target update keeps its zoom (clamped to 3..20). A bounds update centres on the bounds
     * and, once the MapView has a size, picks the largest zoom at which the bounds fit inside it
     * less the padding (Web Mercator, 256 px tiles); before layout the zoom is left as it was.
     */
    private CameraPosition apply(CameraUpdate update) {
        if (update.bounds == null) {
            return new CameraPosition(update.target, clamp(update.zoom));
        }
        LatLngBounds b = update.bounds;
        double ySouth = mercatorY(b.southwest.latitude);
        double yNorth = mercatorY(b.northeast.latitude);
        double centerLat = Math.toDegrees(2 * Math.atan(Math.exp((ySouth + yNorth) / 2)) - Math.PI / 2);
        double centerLng = (b.southwest.longitude + b.northeast.longitude) / 2;
        float zoom = cameraPosition.zoom;
        int width = mapView.getWidth() - 2 * update.padding;
        int height = mapView.getHeight() - 2 * update.padding;
        if (width > 0 && height > 0) {
            double xFraction = (b.northeast.longitude - b.southwest.longitude) / 360.0;
            double yFraction = Math.abs(yNorth - ySouth) / (2 * Math.PI);
            double zoomX = xFraction > 0 ? log2(width / (256.0 * xFraction)) : MAX_ZOOM;
            double zoomY = yFraction > 0 ? log2(height / (256.0 * yFraction)) : MAX_ZOOM;
            zoom = clamp((float) Math.min(zoomX, zoomY));
        }
        return new CameraPosition(new LatLng(centerLat, centerLng), zoom);
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /**
     * Opens the marker's info window, closing any other one. The view comes from the
     * InfoWindowAdapter (getInfoWindow, else getInfoContents); without either, the marker title is
     * shown. The view is added to the MapView as a child.
     */
    public void showInfoWindow(Marker marker) {
        if (infoWindowMarker != null) {
            hideInfoWindow(infoWindowMarker);
        }
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null) {
            TextView title = new TextView(mapView.getContext());
            title.setText(marker.getTitle());
            view = title;
        }
        infoWindowMarker = marker;
        infoWindowView = view;
        mapView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void hideInfoWindow(Marker marker) {
        if (infoWindowMarker == marker) {
            mapView.removeView(infoWindowView);
            infoWindowMarker = null;
            infoWindowView = null;
        }
    }

    /**
     * The marker whose info window is open, or null.
     */
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
    }

    void destroy() {
        if (infoWindowMarker != null) {
            hideInfoWindow(infoWindowMarker);
        }
        markers.clear();
        polylines.clear();
    }
}
