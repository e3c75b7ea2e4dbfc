// Stand-in for AMap location SDK's GeoFenceListener (not served here): only the members this app calls.
package com.amap.api.fence;

import java.util.List;

public interface GeoFenceListener {

    void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId);
}
