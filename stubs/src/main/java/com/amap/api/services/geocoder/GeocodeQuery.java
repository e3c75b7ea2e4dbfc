// Stand-in for AMap search SDK's GeocodeQuery (not served here): only the members this app calls.
package com.amap.api.services.geocoder;

/** A name to look up, optionally limited to a city (name, city code or adcode). */
public class GeocodeQuery {

    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
