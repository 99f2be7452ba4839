/*
 * Keeps the licence data as plain strings that start as "", so a field the OCR left out reads as
 * empty rather than null; being Serializable, one instance can go into an Intent extra.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

/**
 * Business licence data read by OCR, plus the uploaded licence photo URL.
 */
public class BusinessLicenseResult implements Serializable {

    private String number = "";//社会信用代码
    private String companyName = "";//单位名称
    private String address = "";//地址
    private String legal_name = "";//法人
    private String picUrl = "";//营业执照照片

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * legal_name can be set but has no getter in this class.
     */
    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
