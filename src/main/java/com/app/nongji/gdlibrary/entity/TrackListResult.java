package com.app.nongji.gdlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of monitor/countOneRunTimeAndMile: one page of a device's working days, each with its
 * date (also the day asked for by the track playback) and that day's run time, mileage and area.
 */
public class TrackListResult implements Serializable {
    /**
     * Null when the reply has no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String dates;
        private String totalTime;
        private String totalMileage;
        private String totalArea;

        public String getDates() {
            return dates;
        }

        public void setDates(String dates) {
            this.dates = dates;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public String getTotalMileage() {
            return totalMileage;
        }

        public void setTotalMileage(String totalMileage) {
            this.totalMileage = totalMileage;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(String totalArea) {
            this.totalArea = totalArea;
        }
    }
}
