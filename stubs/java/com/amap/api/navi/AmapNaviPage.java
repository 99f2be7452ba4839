/*
 * Stand-in for AMap's com.amap.api.navi.AmapNaviPage (AMap navigation SDK), the entry to the
 * built-in route/navigation page. The navigation engine is not available, so no page opens and
 * no callback fires: the last route asked for and its callback are kept, to be read back with
 * getRouteParams/getNaviInfoCallback.
 */
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static AmapNaviPage instance;

    private AmapNaviParams routeParams;
    private INaviInfoCallback naviInfoCallback;

    private AmapNaviPage() {
    }

    public static synchronized AmapNaviPage getInstance() {
        if (instance == null) {
            instance = new AmapNaviPage();
        }
        return instance;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        this.routeParams = params;
        this.naviInfoCallback = callback;
    }

    public AmapNaviParams getRouteParams() {
        return routeParams;
    }

    public INaviInfoCallback getNaviInfoCallback() {
        return naviInfoCallback;
    }
}
