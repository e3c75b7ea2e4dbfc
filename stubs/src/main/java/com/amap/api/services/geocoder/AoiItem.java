// Stand-in for AMap search SDK's AoiItem (not served here): only the members this app calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** The named area a reverse-geocoded point lies in. */
public class AoiItem {

    private final String aoiId;
    private final String aoiName;
    private final String adCode;
    private final LatLonPoint aoiCenterPoint;

    AoiItem(String aoiId, String aoiName, String adCode, LatLonPoint aoiCenterPoint) {
        this.aoiId = aoiId;
        this.aoiName = aoiName;
        this.adCode = adCode;
        this.aoiCenterPoint = aoiCenterPoint;
    }

    public String getAoiId() {
        return aoiId;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getAdCode() {
        return adCode;
    }

    public LatLonPoint getAoiCenterPoint() {
        return aoiCenterPoint;
    }
}
