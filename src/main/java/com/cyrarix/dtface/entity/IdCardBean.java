/*
 * Holds an ID card recognition result, two URL strings and the parsed card fields, which toString
 * prints through IdCardInfoBean's own toString.
 */
package com.cyrarix.dtface.entity;

public class IdCardBean {
    public String accessUrl;
    public String url;
    public IdCardInfoBean idCardInfo;

    @Override
    public String toString() {
        return "IdCardBean{" +
                "accessUrl='" + accessUrl + '\'' +
                ", url='" + url + '\'' +
                ", idCardInfo=" + idCardInfo +
                '}';
    }
}
