/*
 * Holds a user's name and two URL strings, with toString printing all three fields.
 */
package com.cyrarix.dtface.entity;

public class UserInfoBean {
    public String accessUrl;
    public String name;
    public String url;

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "accessUrl='" + accessUrl + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
