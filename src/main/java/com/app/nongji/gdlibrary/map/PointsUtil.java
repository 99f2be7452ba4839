/*
 * Finds the point on a polyline closest to a given point, using planar Euclidean distance on raw
 * coordinate values. The LatLng entry converts map coordinates into DPoint (x = latitude, y =
 * longitude), runs the DPoint search and converts the winner back. The DPoint search walks
 * consecutive vertex pairs and asks pointToSegDist for each segment's nearest point, keeping the
 * smallest distance.
 */
package com.app.nongji.gdlibrary.map;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PointsUtil {
    public static class DPoint {
        public DPoint() {
        }

        public DPoint(double x, double y) {
            this.x = x;
            this.y = y;
        }

        public double x;
        public double y;
    }

    /**
     * Returns at once with the index of a vertex equal to latLng; otherwise returns the segment
     * start index and nearest point, or null for fewer than two points.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points,LatLng latLng){
        List<DPoint> dPoints=new ArrayList<>();
        int index=0;
        for (LatLng point:points){
            dPoints.add(new DPoint(point.latitude,point.longitude));
            if (point.equals(latLng))
                return new Pair<>(index, latLng);
            index++;
        }
        // A fresh DPoint; since DPoint does not override equals, the equality checks in the DPoint
        // search compare identity and cannot match it, so vertex hits are caught by the loop
        // above.
        DPoint dPoint=new DPoint(latLng.latitude,latLng.longitude);
        Pair<Integer, DPoint> result=calShortestDistancePoint(dPoints,dPoint);
        if (result!=null){
            // Converts back in the same order: x becomes latitude and y becomes longitude.
            return new Pair<>(result.first,new LatLng(result.second.x,result.second.y));
        }
        return null;
    }

    /**
     * <b>function:</b> 求某一个点在一条线段上的距离
     */
    private static Pair<Double, DPoint> pointToSegDist(double FX, double FY, double SX, double SY, double EX, double EY) {
        Pair<Double, DPoint> result = null;
        // Dot product of S→E and S→F; a non-positive value means F projects at or before S, which
        // also covers S equal to E and avoids dividing by zero below.
        double cross = (EX - SX) * (FX - SX) + (EY - SY) * (FY - SY);
        if (cross <= 0) {
            result = new Pair<Double, DPoint>(Math.sqrt((FX - SX) * (FX - SX) + (FY - SY) * (FY - SY)), new DPoint(SX, SY));
        } else {
            double d2 = (EX - SX) * (EX - SX) + (EY - SY) * (EY - SY);
            if (cross >= d2) {
                result = new Pair<Double, DPoint>(Math.sqrt((FX - EX) * (FX - EX) + (FY - EY) * (FY - EY)), new DPoint(EX, EY));
            } else {
                // Example: S(0,0), E(4,0), F(1,3) gives cross 4, d2 16, r 0.25, foot (1,0) and
                // distance 3.
                double r = cross / d2;
                double px = SX + (EX - SX) * r;
                double py = SY + (EY - SY) * r;
                result = new Pair<Double, DPoint>(Math.sqrt((FX - px) * (FX - px) + (py - FY) * (py - FY)), new DPoint(px, py));
            }
        }
        return result;
    }

    /**
     * <b>function:</b> 计算某一点P对一个多段线（多条线段构成）的最短距离
     * 多段线的点：point.get（0），point.get（1）（point.get（0），point.get（1）就是一条线段）
     * 点数小于2，是无效的
     * 结果:
     * pair<int ,DPoint> result=calShortestDistancePoint(points,p);
     * 多段的 startIndex=result.first;
     * DPoint dp=result.second;(多段线里离p最短的点)
     */
    public static Pair<Integer, DPoint> calShortestDistancePoint(List<DPoint> points, DPoint p) {
        if (points.size() < 2) {
            return null;
        } else {
            Pair<Integer, DPoint> piar = null;
            DPoint p1 = p;
            double f_min = 0;
            DPoint d = null;
            DPoint p0 = null;
            for (int i = 0; i < points.size() - 1; i++) {
                if (i == 0) {
                    p0 = points.get(i);
                    if (p0.equals(p)) {
                        return new Pair<>(i, p);
                    }
                } else {
                    // Reuses the previous segment's end, which is points.get(i).
                    p0 = d;
                }
                d = points.get(i + 1);
                if (d.equals(p)) {
                    return new Pair<>(i + 1, p);
                }
                Pair<Double, DPoint> temp = pointToSegDist(p1.x, p1.y, p0.x, p0.y, d.x, d.y);
                if (piar == null) {
                    f_min = temp.first;
                    piar = new Pair<>(i, temp.second);
                } else if (f_min > temp.first) {
                    f_min = temp.first;
                    piar = new Pair<>(i, temp.second);
                }
            }
            return piar;
        }
    }
}
