/*
 * Holds two Strings, qr_product_id and mobile, through plain getters and setters; neither field
 * has an initializer, so both read as null until set.
 */
package com.prileno.thirdlibrary.entity;

public class QrResult {


    private String qr_product_id;
    private String mobile;

    public String getQr_product_id() {
        return qr_product_id;
    }

    public void setQr_product_id(String qr_product_id) {
        this.qr_product_id = qr_product_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
