/*
 * Holds one page of nearby drivers. Each driver is a getter/setter holder with a key for the
 * detail request, display text and a certification code.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * Reply of service/nearby_driver.do: one page of drivers near the user.
 */
public class OperationServiceResult {

    /**
     * Null until set; a missing list and an empty page differ, so check before looping.
     */
    private List<OperationServiceBean> drivers;

    public List<OperationServiceBean> getDrivers() {
        return drivers;
    }

    public void setDrivers(List<OperationServiceBean> drivers) {
        this.drivers = drivers;
    }

    /**
     * One nearby driver.
     */
    public static class OperationServiceBean {

        /**
         * ServicesDetailsAct asks for the driver's details with it.
         */
        private String user_key;
        private String name;
        private String avatar;
        /**
         * Kept as text, so it is shown as given and cannot be compared numerically unless parsed.
         */
        private String distance;
        /**
         * crop, operation_type and cooperative start as "", so a driver without one shows no row
         * for it.
         */
        private String crop = "";
        /**
         * Same "" default as crop, so an unset operation type or cooperative is empty text rather
         * than null.
         */
        private String operation_type = "";
        private String cooperative = "";
        /**
         * 20 when the driver is certified.
         */
        private int driver_certified_status;

        /**
         * Returns the key as given; a null or empty key leaves nothing to ask the detail request
         * with.
         */
        public String getUser_key() {
            return user_key;
        }

        public void setUser_key(String user_key) {
            this.user_key = user_key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getCrop() {
            return crop;
        }

        /**
         * Stores whatever it is given, so passing null replaces the "" default, and a caller
         * testing only for "" would then meet null.
         */
        public void setCrop(String crop) {
            this.crop = crop;
        }

        public String getOperation_type() {
            return operation_type;
        }

        public void setOperation_type(String operation_type) {
            this.operation_type = operation_type;
        }

        public String getCooperative() {
            return cooperative;
        }

        public void setCooperative(String cooperative) {
            this.cooperative = cooperative;
        }

        /**
         * Reads 0 when never set, which is not the certified value.
         */
        public int getDriver_certified_status() {
            return driver_certified_status;
        }

        public void setDriver_certified_status(int driver_certified_status) {
            this.driver_certified_status = driver_certified_status;
        }
    }
}
