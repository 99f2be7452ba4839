/*
 * Stand-in for AMap's com.amap.api.navi.AmapNaviType (AMap navigation SDK): the travel mode of a
 * route page.
 */
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
