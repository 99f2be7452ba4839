/*
 * Holds a business licence recognition result, two URL strings plus the parsed licence fields,
 * with toString nesting the info object's own toString.
 */
package com.cyrarix.dtface.entity;

/**
 * 营业执照识别返回值
 */
public class BusinessLicenseBean {
    public String accessUrl;
    public String url;
    public BusinessLicenseInfo businessLicenseInfo;

    @Override
    public String toString() {
        return "BusinessLicenseBean{" +
                "accessUrl='" + accessUrl + '\'' +
                ", url='" + url + '\'' +
                ", businessLicenseInfo=" + businessLicenseInfo +
                '}';
    }
}
