/*
 * Holds one monitoring record (position, motion, device and company fields) as plain string
 * properties. Each defaults to an empty string, so a new or partly filled instance returns ""
 * rather than null from its getters; only collectTime is numeric and starts at 0.0. Instances are
 * Serializable and carry no logic: every getter returns its field unchanged and every setter
 * stores its argument as given, null included. MonitorListResult wraps a list of these records.
 */
package com.app.nongji.gdlibrary.entity;

import java.io.Serializable;

public class MonitorBean implements Serializable {
    /**
     * The two status strings are stored separately; nothing in this class links deviceStatus to
     * status.
     */
    private String deviceStatus = "";
    private String status = "";
    private String companyId = "";
    private String companyName = "";
    private String factoryCode = "";
    private String njName = "";
    private String jzxm = "";
    /**
     * lng/lat and the later longitude/latitude are independent pairs; setting one pair leaves the
     * other at its own value, so readers must know which pair the source filled.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Speed, direction and the other measurements are kept as text, so numeric use needs parsing,
     * and the empty default makes Double.parseDouble throw NumberFormatException.
     */
    private String speed = "";
    private String direction = "";
    private String imei = "";
    private String currentLocation = "";
    private String signalStre = "";
    private String statTime = "";
    private String electricity = "";
    /**
     * The only primitive field: unlike the strings it cannot be null and reads 0.0 when never set.
     */
    private double collectTime;
    private String mileage = "";
    private String engineCode = "";
    private String gpsAccuracy = "";
    private String rpm = "";
    private String bundNum = "";
    private String addr = "";
    private String latitude = "";
    private String longitude = "";
    private String isNode = "";

    /**
     * These three and the three day-level fields below follow the same empty-string default and
     * pass-through accessors as the rest.
     */
    private String workType = "";
    private String totalCount = "";
    private String mianRmp = "";

    public String getRectifyArea() {
        return rectifyArea;
    }

    public void setRectifyArea(String rectifyArea) {
        this.rectifyArea = rectifyArea;
    }

    public String getRunTimeDay() {
        return runTimeDay;
    }

    public void setRunTimeDay(String runTimeDay) {
        this.runTimeDay = runTimeDay;
    }

    public String getMileageDay() {
        return mileageDay;
    }

    public void setMileageDay(String mileageDay) {
        this.mileageDay = mileageDay;
    }

    /**
     * Declared below the accessors that use it, which Java allows; like the others it holds ""
     * once construction finishes.
     */
    private String rectifyArea = "";//整地面积
    private String runTimeDay = "";//当天车辆运转时间
    private String mileageDay = "";//当天车辆行驶里程

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getMianRmp() {
        return mianRmp;
    }

    public void setMianRmp(String mianRmp) {
        this.mianRmp = mianRmp;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters do no validation or trimming; passing null replaces the empty default, and the
     * getter then returns null.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getNjName() {
        return njName;
    }

    public void setNjName(String njName) {
        this.njName = njName;
    }

    public String getJzxm() {
        return jzxm;
    }

    public void setJzxm(String jzxm) {
        this.jzxm = jzxm;
    }

    public String getLng() {
        return lng;
    }

    /**
     * Writes only lng; longitude is untouched.
     */
    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getSignalStre() {
        return signalStre;
    }

    public void setSignalStre(String signalStre) {
        this.signalStre = signalStre;
    }

    public String getStatTime() {
        return statTime;
    }

    public void setStatTime(String statTime) {
        this.statTime = statTime;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public double getCollectTime() {
        return collectTime;
    }

    /**
     * Takes a raw double; no unit or range is enforced here.
     */
    public void setCollectTime(double collectTime) {
        this.collectTime = collectTime;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getEngineCode() {
        return engineCode;
    }

    public void setEngineCode(String engineCode) {
        this.engineCode = engineCode;
    }

    public String getGpsAccuracy() {
        return gpsAccuracy;
    }

    public void setGpsAccuracy(String gpsAccuracy) {
        this.gpsAccuracy = gpsAccuracy;
    }

    public String getRpm() {
        return rpm;
    }

    public void setRpm(String rpm) {
        this.rpm = rpm;
    }

    public String getBundNum() {
        return bundNum;
    }

    public void setBundNum(String bundNum) {
        this.bundNum = bundNum;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Writes only latitude; lat keeps whatever it held.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * isNode is a String, not a boolean, so any flag meaning depends on the text the source puts
     * in it.
     */
    public String getIsNode() {
        return isNode;
    }

    public void setIsNode(String isNode) {
        this.isNode = isNode;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }
}
