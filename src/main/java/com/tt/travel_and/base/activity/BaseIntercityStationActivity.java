package com.tt.travel_and.base.activity;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * A map screen around an intercity station: moves the map to a point at a given zoom and
 * measures distances.
 */
public abstract class BaseIntercityStationActivity<V extends ViewBinding> extends BaseMapActivity<V> {

    /**
     * Zooms to the given level, whereas moveToPointWithZoom uses DEFAULT_ZOOM. A null point does
     * nothing.
     */
    public void zoomNewLocation(LatLonPoint point, boolean animate, int zoom) {
        if (point == null) {
            return;
        }
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                new LatLng(point.getLatitude(), point.getLongitude()), zoom);
        if (animate) {
            aMap.animateCamera(update);
        } else {
            aMap.moveCamera(update);
        }
    }

    /**
     * The straight-line distance in metres.
     */
    public double distanceBetween(LatLng from, LatLng to) {
        // For example, points 0.01 degrees of latitude apart are about 1112 m apart.
        return AMapUtils.calculateLineDistance(from, to);
    }
}
