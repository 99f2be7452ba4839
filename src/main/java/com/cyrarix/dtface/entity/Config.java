/*
 * Holds the cloud app id and secret as public compile-time string constants.
 */
package com.cyrarix.dtface.entity;

public class Config {
    public static final String CLOUD_APPID = "YOUR_CLOUD_APPID";
    public static final String CLOUD_SECRET = "YOUR_CLOUD_SECRET";
}
