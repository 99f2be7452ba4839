package com.app.nongji.gdlibrary.entity;

import java.io.Serializable;

/**
 * One position reported by LocationUtils: lat/lng in GCJ-02 degrees (0 when locating failed) and
 * the district and street names ("" when unknown).
 */
public class LocationResult implements Serializable {
    private double lat;
    private double lng;
    private String district = "";
    private String street = "";

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
