// Stand-in for Baidu map SDK's GeoCoder (not served here): only the members this app calls.
package com.baidu.mapapi.search.geocode;

import com.amap.api.services.core.PoiItem;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Reverse geocode from the place table: the nearest place gives the semantic description
 * ("<name>附近"); with no places the result is RESULT_NOT_FOUND.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        // Takes the nearest table place at any distance; Baidu's answers from its servers.
        PoiItem nearest = option.location == null ? null : Places.nearest(option.location);
        if (nearest == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.sematicDescription = nearest.getTitle() + "附近";
        }
        Places.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }
}
