// Stand-in for AMap location SDK's GeoFence (not served here): only the members this app calls.
package com.amap.api.fence;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

/** A polygon fence: its outline and its centre (the area centroid of the outline). */
public class GeoFence {

    public static final int ADDGEOFENCE_SUCCESS = 0;
    public static final int ERROR_CODE_INVALID_PARAMETER = 1;

    private final List<List<DPoint>> pointList = new ArrayList<>();
    private final DPoint center;

    GeoFence(List<DPoint> points) {
        this.pointList.add(new ArrayList<>(points));
        this.center = centroid(points);
    }

    public List<List<DPoint>> getPointList() {
        return pointList;
    }

    public DPoint getCenter() {
        return center;
    }

    private static DPoint centroid(List<DPoint> points) {
        double area = 0;
        double lat = 0;
        double lng = 0;
        int n = points.size();
        for (int i = 0; i < n; i++) {
            DPoint a = points.get(i);
            DPoint b = points.get((i + 1) % n);
            double cross = a.getLongitude() * b.getLatitude() - b.getLongitude() * a.getLatitude();
            area += cross;
            lng += (a.getLongitude() + b.getLongitude()) * cross;
            lat += (a.getLatitude() + b.getLatitude()) * cross;
        }
        if (Math.abs(area) < 1e-12) {
            // Degenerate outline (all points on a line): use the mean of the vertices.
            lat = 0;
            lng = 0;
            for (DPoint p : points) {
                lat += p.getLatitude();
                lng += p.getLongitude();
            }
            return new DPoint(lat / n, lng / n);
        }
        return new DPoint(lat / (3 * area), lng / (3 * area));
    }
}
