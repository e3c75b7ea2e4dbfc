// Stand-in for Baidu map SDK's Marker (not served here): only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }
}
