package com.app.nongji.gdlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of monitor/lifeTrack: the points a device reported over its life, oldest first. lat and
 * lng are text as the IoT server sends them and may be empty.
 */
public class LifeTrackResult implements Serializable {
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
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
