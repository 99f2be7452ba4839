/*
 * Wraps a list of MonitorBean records in a serializable holder; data stays null until setData is
 * called.
 */
package com.app.nongji.gdlibrary.entity;

import java.io.Serializable;
import java.util.List;

public class MonitorListResult implements Serializable {

    private List<MonitorBean> data;

    public List<MonitorBean> getData() {
        return data;
    }

    public void setData(List<MonitorBean> data) {
        this.data = data;
    }
}
