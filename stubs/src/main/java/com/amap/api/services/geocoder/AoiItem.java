// Stand-in for AMap search SDK's AoiItem (not served here): only the members this app calls.
package com.amap.api.services.geocoder;

/** The named area a reverse-geocoded point lies in. */
public class AoiItem {

    private final String aoiName;

    AoiItem(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
