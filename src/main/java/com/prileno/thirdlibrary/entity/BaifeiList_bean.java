/*
 * Wraps an ArrayList of Baifei_bean records named baofjson. The list is null until set, and the
 * getter returns that same list, not a copy.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class BaifeiList_bean implements Serializable {
    private ArrayList<Baifei_bean> baofjson=null;

    public ArrayList<Baifei_bean> getBaofjson() {
        return baofjson;
    }

    public void setBaofjson(ArrayList<Baifei_bean> baofjson) {
        this.baofjson = baofjson;
    }
}
