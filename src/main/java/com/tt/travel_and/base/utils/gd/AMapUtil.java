package com.tt.travel_and.base.utils.gd;

import android.util.Pair;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Conversions between the map's LatLng and the search SDK's LatLonPoint, and small geometry
 * helpers for routes.
 */
public class AMapUtil {

    /** How far (metres) a point may be from a polyline and still count as lying on it. */
    public static final float POLYLINE_TOLERANCE = 20f;

    /** @return the LatLng of the point, or null for null */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        if (latLonPoint == null) {
            return null;
        }
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /** @return the LatLonPoint of the point, or null for null */
    public static LatLonPoint convertToLatLngPoint(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Whether the point lies on the polyline, i.e. within {@link #POLYLINE_TOLERANCE} metres of
     * its nearest point.
     */
    public static boolean polylineCon(List<LatLng> polyline, LatLng point) {
        if (polyline == null || polyline.isEmpty() || point == null) {
            return false;
        }
        LatLng nearest;
        if (polyline.size() == 1) {
            nearest = polyline.get(0);
        } else {
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(polyline, point);
            if (pair == null || pair.second == null) {
                return false;
            }
            nearest = pair.second;
        }
        return AMapUtils.calculateLineDistance(nearest, point) <= POLYLINE_TOLERANCE;
    }

    /** The bounds enclosing all the points. */
    public static LatLngBounds getLatLngBounds(List<LatLonPoint> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLonPoint point : points) {
            if (point != null) {
                builder.include(convertToLatLng(point));
            }
        }
        return builder.build();
    }
}
