package com.app.nongji.gdlibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.amap.api.maps.model.LatLng;
import com.app.nongji.gdlibrary.entity.LocationResult;
import com.app.nongji.gdlibrary.map.CoordConverTools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the device's position once through Android's LocationManager (GPS and network
 * providers) and reports it to a GetLocationCallBack, always on the main thread. The last known
 * position, if any, is reported at once; otherwise the first update is. The result is in GCJ-02
 * (converted by CoordConverTools), the system AMap maps and searches use, with the district and
 * street from the Geocoder when one answers. Without location permission, or with no provider
 * enabled, getLocation(false, ...) is reported with an empty LocationResult (lat/lng 0).
 * pauseLocation and resumeLocation stop and restart listening while no position has been
 * reported yet; destoryLocation ends it and drops any report not yet delivered.
 */
public class LocationUtils {
    private static final long MIN_TIME_MS = 2000;

    private final Context context;
    private final GetLocationCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    /**
     * True from initLocation until a result has been reported or the location is destroyed.
     */
    private boolean waiting;
    private boolean listening;

    public interface GetLocationCallBack {
        void getLocation(boolean isSuccess, LocationResult location);
    }

    /**
     * For a context that is itself the callback (an activity implementing GetLocationCallBack).
     */
    public LocationUtils(Context context) {
        this(context, (GetLocationCallBack) context);
    }

    public LocationUtils(Context context, GetLocationCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void initLocation() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        waiting = true;
        startListening();
    }

    public void resumeLocation() {
        if (waiting && !listening) {
            startListening();
        }
    }

    public void pauseLocation() {
        stopListening();
    }

    public void destoryLocation() {
        stopListening();
        waiting = false;
    }

    private void startListening() {
        boolean permitted = fineLocation()
                || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        List<String> providers = enabledProviders();
        if (!permitted || providers.isEmpty()) {
            report(false, new LocationResult());
            return;
        }
        Location last = null;
        for (String provider : providers) {
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        if (last != null) {
            reportLocation(last);
            return;
        }
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, MIN_TIME_MS, 0, listener, Looper.getMainLooper());
        }
        listening = true;
    }

    private void stopListening() {
        if (listening) {
            locationManager.removeUpdates(listener);
            listening = false;
        }
    }

    private boolean fineLocation() {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The GPS provider only with fine location permission: with coarse alone, older platforms
     * refuse it with a SecurityException.
     */
    private List<String> enabledProviders() {
        List<String> providers = new ArrayList<>();
        if (locationManager != null) {
            if (fineLocation() && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
        }
        return providers;
    }

    /**
     * Stops listening and posts one result to the callback, unless destoryLocation comes first.
     */
    private void report(final boolean isSuccess, final LocationResult result) {
        stopListening();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (waiting) {
                    waiting = false;
                    callBack.getLocation(isSuccess, result);
                }
            }
        });
    }

    /**
     * Stops listening and works out the result off the main thread, since the Geocoder waits on
     * the network, then reports it.
     */
    private void reportLocation(final Location location) {
        stopListening();
        new Thread(new Runnable() {
            @Override
            public void run() {
                report(true, toResult(location));
            }
        }).start();
    }

    private LocationResult toResult(Location location) {
        LatLng latLng = CoordConverTools.getInstance().conver(
                new LatLng(location.getLatitude(), location.getLongitude()), context);
        LocationResult result = new LocationResult();
        result.setLat(latLng.latitude);
        result.setLng(latLng.longitude);
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    result.setDistrict(address.getSubLocality() == null ? "" : address.getSubLocality());
                    result.setStreet(address.getThoroughfare() == null ? "" : address.getThoroughfare());
                }
            } catch (IOException e) {
                // No geocoder answer: the position is reported without district and street.
            }
        }
        return result;
    }

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (waiting) {
                reportLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        /**
         * Once every provider is off there is nothing left to wait for, so locating fails.
         */
        @Override
        public void onProviderDisabled(String provider) {
            if (waiting && enabledProviders().isEmpty()) {
                report(false, new LocationResult());
            }
        }
    };
}
