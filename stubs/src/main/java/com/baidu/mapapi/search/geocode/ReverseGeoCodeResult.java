// Stand-in for Baidu map SDK's ReverseGeoCodeResult (not served here): only the members this app calls.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    LatLng location;
    String sematicDescription = "";

    public LatLng getLocation() {
        return location;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }
}
