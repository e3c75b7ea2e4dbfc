/*
 * Keeps one group of Baidu map overlays that a subclass describes. addToMap asks getOverlayOptions
 * what to draw, adds each option to mBaiduMap, records the returned Overlay handles, and then
 * takes a copy of getPoints. removeFromMap removes only the recorded handles. zoomToSpan recentres
 * the map on the points copied at the last addToMap.
 */
package com.tt.travel_and.routeplan;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of overlays put on and taken off the map together (after Baidu's overlayutil sample).
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    protected final BaiduMap mBaiduMap;
    /**
     * Holds the handles that addOverlay returned. removeFromMap can only remove overlays listed
     * here.
     */
    private final List<Overlay> overlays = new ArrayList<>();
    /**
     * Copy of getPoints from the last addToMap. removeFromMap leaves it in place, so zoomToSpan
     * still uses the last group after removal.
     */
    private final List<LatLng> points = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /** The overlays to show. */
    public abstract List<OverlayOptions> getOverlayOptions();

    /** The points they cover, for zoomToSpan. */
    protected abstract List<LatLng> getPoints();

    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        // Removing first means a second addToMap call replaces the group instead of drawing it
        // twice.
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options != null) {
            for (OverlayOptions option : options) {
                overlays.add(mBaiduMap.addOverlay(option));
            }
        }
        points.clear();
        points.addAll(getPoints());
    }

    public final void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    /** Centres the map between the overlays' points. */
    public void zoomToSpan() {
        if (mBaiduMap == null || points.isEmpty()) {
            return;
        }
        // The centre is the plain mean of the coordinates: points (30,120) and (32,122) give
        // (31,121). Only the centre is set; the zoom level is left as it was.
        double lat = 0;
        double lng = 0;
        for (LatLng p : points) {
            lat += p.latitude;
            lng += p.longitude;
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat / points.size(), lng / points.size())));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
