package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * Reply of the IoT monitor/batchTrack request of AuditMachineDetailAct: the latest track point of
 * each machine IMEI asked for.
 */
public class AuditIotResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One machine's position and the day's work figures, all as text, as MonitorBean keeps them.
     */
    public static class DataBean {

        private String lng;
        private String lat;
        private String rectifyArea;
        private String mileageDay;
        private String imei;
        private String runTimeDay;

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getRectifyArea() {
            return rectifyArea;
        }

        public void setRectifyArea(String rectifyArea) {
            this.rectifyArea = rectifyArea;
        }

        public String getMileageDay() {
            return mileageDay;
        }

        public void setMileageDay(String mileageDay) {
            this.mileageDay = mileageDay;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getRunTimeDay() {
            return runTimeDay;
        }

        public void setRunTimeDay(String runTimeDay) {
            this.runTimeDay = runTimeDay;
        }
    }
}
