// Stand-in for Baidu map SDK's Overlay (not served here): only the members this app calls.
package com.baidu.mapapi.map;

/** Something on the map; remove() takes it off. */
public abstract class Overlay {
    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.overlays.remove(this);
    }
}
