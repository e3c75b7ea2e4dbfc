// Stand-in for AMap search SDK's GeocodeAddress (not served here): only the members this app calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** One match of a geocode (name to position) search. */
public class GeocodeAddress {

    private final String city;
    private final String adcode;
    private final LatLonPoint latLonPoint;

    GeocodeAddress(String city, String adcode, LatLonPoint latLonPoint) {
        this.city = city;
        this.adcode = adcode;
        this.latLonPoint = latLonPoint;
    }

    public String getCity() {
        return city;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
