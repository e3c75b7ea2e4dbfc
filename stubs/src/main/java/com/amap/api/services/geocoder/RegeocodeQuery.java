// Stand-in for AMap search SDK's RegeocodeQuery (not served here): only the members this app calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * A point to describe and the radius (metres) within which places count as nearby; extensions
 * "all" (nearby POIs and AOIs too); the coordinate type is AMap's here.
 */
public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }

    public String getExtensions() {
        return "all";
    }
}
