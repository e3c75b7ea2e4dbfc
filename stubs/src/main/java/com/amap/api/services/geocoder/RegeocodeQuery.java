// Stand-in for AMap search SDK's RegeocodeQuery (not served here): only the members this app calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * A point to describe, the radius (metres) within which places count as nearby, and the
 * coordinate type. Extensions "all" (the default here) returns nearby POIs and AOIs; "base" only
 * the address.
 */
public class RegeocodeQuery {

    private LatLonPoint point;
    private float radius;
    private String latLonType;
    private String extensions = "all";

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getLatLonType() {
        return latLonType;
    }

    public void setLatLonType(String latLonType) {
        this.latLonType = latLonType;
    }

    public String getExtensions() {
        return extensions;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
