// Stand-in for Baidu map SDK's Polyline (not served here): only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    private final List<LatLng> points;

    Polyline(BaiduMap map, PolylineOptions options) {
        super(map);
        points = options.points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
