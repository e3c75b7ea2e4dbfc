// Stand-in for Baidu map SDK's OverlayOptions (not served here): only the members this app calls.
package com.baidu.mapapi.map;

/** What an overlay is made of; BaiduMap.addOverlay makes the overlay. */
public abstract class OverlayOptions {
    abstract Overlay newOverlay(BaiduMap map);
}
