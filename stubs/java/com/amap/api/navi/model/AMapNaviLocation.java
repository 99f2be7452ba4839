/*
 * Stand-in for AMap's com.amap.api.navi.model.AMapNaviLocation (AMap navigation SDK). The
 * navigation engine is not available, so no location is ever produced; the type exists for
 * INaviInfoCallback.onLocationChange.
 */
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
