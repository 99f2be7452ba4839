/*
 * Holds two strings, qrprodcut_id and mobile, each with its getter and setter declared before the
 * field; both are null until set.
 */
package com.calridor.subsidy.bj.entity;

public class QrResult {
    public String getQrprodcut_id() {
        return qrprodcut_id;
    }

    public void setQrprodcut_id(String qrprodcut_id) {
        this.qrprodcut_id = qrprodcut_id;
    }

    private String qrprodcut_id;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String mobile;
}
