/*
 * Stand-in for AMap's com.amap.api.navi.AmapNaviParams (AMap navigation SDK): the route asked
 * of the built-in route page. Its start and end are kept; the way points, travel mode and voice
 * choice have no route page to act on.
 */
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    private final Poi start;
    private final Poi end;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType) {
        this.start = start;
        this.end = end;
    }

    public AmapNaviParams setUseInnerVoice(boolean useInnerVoice) {
        return this;
    }

    public Poi getStart() {
        return start;
    }

    public Poi getEnd() {
        return end;
    }
}
