package com.app.nongji.gdlibrary.map;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves one marker along a path at a steady speed, for track playback. The speed is in metres of
 * path per second; every FRAME_MILLIS a Handler on the main Looper moves the marker by the time
 * passed, interpolating between path points. The listener hears the remaining distance on every
 * frame (move), the track index of each point the marker reaches (draw) and the end of the path
 * (stop).
 * <p>
 * The index reported to draw is the path point's position in the whole track: setIndex gives the
 * track index of the path's first point (-1 resets it to 0), so a path that is the track from
 * index 12 on reports 12, 13, ... All methods are meant for the main thread.
 */
public class SmoothMarker {
    private static final long FRAME_MILLIS = 20;
    private static final double EARTH_RADIUS_METRES = 6371000.0;

    private final AMap aMap;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BitmapDescriptor descriptor;
    private Marker marker;
    private SmoothMarkerMoveListener moveListener;
    private List<LatLng> points = new ArrayList<>();
    private double[] segmentLengths = new double[0];
    private double totalDistance;
    private int speed;
    private int index = -1;
    /**
     * Progress: the segment the marker is on, the metres done along it and in total.
     */
    private int segment;
    private double segmentDone;
    private double travelled;
    private boolean moving;
    private boolean finished;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    public interface SmoothMarkerMoveListener {
        void move(double remainDistance, double totalDistance);

        void stop();

        void draw(int index);
    }

    public SmoothMarker(AMap aMap) {
        this.aMap = aMap;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    /**
     * Sets a new path (copied) and puts the marker on its first point; progress starts over from
     * there, and a marker that was moving carries on along the new path.
     */
    public void setPoints(List<LatLng> list) {
        points = new ArrayList<>(list);
        segmentLengths = new double[Math.max(points.size() - 1, 0)];
        totalDistance = 0;
        for (int i = 0; i < segmentLengths.length; i++) {
            segmentLengths[i] = distance(points.get(i), points.get(i + 1));
            totalDistance += segmentLengths[i];
        }
        segment = 0;
        segmentDone = 0;
        travelled = 0;
        finished = false;
        if (!points.isEmpty()) {
            setPosition(points.get(0));
        }
    }

    /**
     * Speed in metres of path per second, used from the next frame on.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Changes the speed of a marker that is already moving, from the next frame on.
     */
    public void changeSpeed(int speed) {
        setSpeed(speed);
    }

    public void setMoveListener(SmoothMarkerMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Starts moving from the first point of the path, reporting that point to draw.
     */
    public void startSmoothMove() {
        if (points.isEmpty()) {
            return;
        }
        handler.removeCallbacks(frame);
        segment = 0;
        segmentDone = 0;
        travelled = 0;
        finished = false;
        setPosition(points.get(0));
        if (moveListener != null) {
            moveListener.draw(baseIndex());
        }
        moving = true;
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    public void pauseMove() {
        moving = false;
        handler.removeCallbacks(frame);
    }

    /**
     * Carries on from where the marker was paused; does nothing at the end of the path.
     */
    public void resumeMove() {
        if (moving || finished || points.isEmpty()) {
            return;
        }
        moving = true;
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    /**
     * Stops for good: only a new path (setPoints) or startSmoothMove moves the marker again.
     */
    public void stopMove() {
        pauseMove();
        finished = true;
    }

    /**
     * Puts the marker at a position (adding it to the map if it is not there yet) without
     * changing the progress along the path.
     */
    public void setPosition(LatLng position) {
        if (marker == null) {
            marker = aMap.addMarker(new MarkerOptions().position(position).icon(descriptor));
        } else {
            marker.setPosition(position);
        }
    }

    public Marker getMarker() {
        return marker;
    }

    /**
     * Stops moving and takes the marker off the map.
     */
    public void destroy() {
        pauseMove();
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        moveListener = null;
        points = new ArrayList<>();
        segmentLengths = new double[0];
    }

    private int baseIndex() {
        return index < 0 ? 0 : index;
    }

    private void step() {
        if (!moving) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        double advance = speed * (now - lastFrame) / 1000.0;
        lastFrame = now;
        int last = points.size() - 1;
        while (segment < last) {
            double left = segmentLengths[segment] - segmentDone;
            if (advance < left) {
                segmentDone += advance;
                travelled += advance;
                break;
            }
            advance -= left;
            travelled += left;
            segment++;
            segmentDone = 0;
            if (moveListener != null) {
                moveListener.draw(baseIndex() + segment);
            }
        }
        if (segment >= last) {
            setPosition(points.get(last));
            moving = false;
            finished = true;
            if (moveListener != null) {
                moveListener.move(0, totalDistance);
                moveListener.stop();
            }
            return;
        }
        LatLng from = points.get(segment);
        LatLng to = points.get(segment + 1);
        double fraction = segmentDone / segmentLengths[segment];
        setPosition(new LatLng(from.latitude + (to.latitude - from.latitude) * fraction,
                from.longitude + (to.longitude - from.longitude) * fraction));
        if (moveListener != null) {
            moveListener.move(totalDistance - travelled, totalDistance);
        }
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    /**
     * Great-circle (haversine) distance in metres.
     */
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
