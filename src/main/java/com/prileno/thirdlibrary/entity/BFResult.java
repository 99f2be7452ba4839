/*
 * Wraps a BFBean list that starts as null. The getter hands back the stored list itself, not a
 * copy.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;
import java.util.List;

public class BFResult implements Serializable {
    private List<BFBean> list_bf;

    public List<BFBean> getList_bf() {
        return list_bf;
    }

    public void setList_bf(List<BFBean> list_bf) {
        this.list_bf = list_bf;
    }
}
