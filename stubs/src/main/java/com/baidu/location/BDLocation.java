// Stand-in for Baidu location SDK's BDLocation (not served here): only the members this app calls.
package com.baidu.location;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

/** A fix as the AMap location stand-in gives it (Android's last known location and its extras). */
public class BDLocation {
    private final AMapLocation fix;

    BDLocation(AMapLocation fix) {
        this.fix = fix;
    }

    public double getLatitude() { return fix.getLatitude(); }

    public double getLongitude() { return fix.getLongitude(); }

    public float getRadius() { return fix.getAccuracy(); }

    public float getDirection() { return fix.getBearing(); }

    public String getAddrStr() { return fix.getAddress(); }

    public String getAddress() { return fix.getAddress(); }

    public String getCity() { return fix.getCity(); }

    /**
     * Always 中国 here, whatever the fix; Baidu's gives the fix's resolved country.
     */
    public String getCountry() { return "中国"; }

    public String getDistrict() { return fix.getDistrict(); }

    public String getBuildingName() { return fix.getAoiName(); }

    public String getLocationDescribe() { return fix.getDescription(); }

    public List<String> getPoiList() { return new ArrayList<>(); }
}
