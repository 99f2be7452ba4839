/*
 * Wraps a CategoryBean list, areas, behind a getter and setter; it implements Serializable and the
 * list starts null.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;
import java.util.List;

public class RegionListResult implements Serializable {


    private List<CategoryBean> areas = null;

    public List<CategoryBean> getAreas() {
        return areas;
    }

    public void setAreas(List<CategoryBean> areas) {
        this.areas = areas;
    }

}
