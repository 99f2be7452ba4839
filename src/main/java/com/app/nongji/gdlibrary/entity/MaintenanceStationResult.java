/*
 * Data holder for one page of nearby-garage results: a list of Garages, each with text details and
 * a numeric position. The accessors only store and return values, with no checks or conversions,
 * and both levels are Serializable so a page or a single garage can be passed whole.
 */
package com.app.nongji.gdlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of service/nearby_garage.do: one page of repair garages near the asked point. lat/lng
 * are the garage's position (0 when absent); distance is in kilometres as text.
 */
public class MaintenanceStationResult implements Serializable {
    /**
     * Null when the reply has no garages.
     */
    private List<Garages> garages;

    /**
     * Returns the stored list itself, not a copy, so callers share it; check for null first.
     */
    public List<Garages> getGarages() {
        return garages;
    }

    public void setGarages(List<Garages> garages) {
        this.garages = garages;
    }

    public static class Garages implements Serializable {
        private String name;
        private String address;
        private String phone;
        /**
         * Primitive doubles, so a missing position reads as 0.0 and can't be told apart from a
         * real 0.
         */
        private double lat;
        private double lng;
        /**
         * Text, not a number: comparing or sorting by distance needs parsing first (e.g. "1.25" to
         * 1.25 km), and Double.parseDouble throws NumberFormatException on non-numeric text.
         */
        private String distance;
        /**
         * The underscore is kept, and the accessors getFounded_in/setFounded_in follow the field
         * name exactly.
         */
        private String founded_in;
        private String brands;
        private String categories;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getFounded_in() {
            return founded_in;
        }

        public void setFounded_in(String founded_in) {
            this.founded_in = founded_in;
        }

        public String getBrands() {
            return brands;
        }

        public void setBrands(String brands) {
            this.brands = brands;
        }

        public String getCategories() {
            return categories;
        }

        public void setCategories(String categories) {
            this.categories = categories;
        }
    }
}
