// Stand-in for Baidu map SDK's PoiSearch (not served here): only the members this app calls.
package com.baidu.mapapi.search.poi;

import com.amap.api.services.core.PoiItem;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** POI search in a city over the place table: the names or addresses holding the keyword, paged. */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * This stub matches the keyword against a local place table and posts the result, whereas
     * Baidu's PoiSearch sends the query to its online search service.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        String keyword = option.keyword == null ? "" : option.keyword;
        for (PoiItem place : Places.all()) {
            if (Places.inCity(place, option.city)
                    && (place.getTitle().contains(keyword) || place.getSnippet().contains(keyword))) {
                PoiInfo info = new PoiInfo();
                info.name = place.getTitle();
                info.address = place.getSnippet();
                info.city = place.getCityName();
                info.location = Places.point(place);
                found.add(info);
            }
        }
        PoiResult result = new PoiResult();
        int from = Math.max(0, option.pageNum) * option.pageCapacity;
        for (int i = from; i < found.size() && i < from + option.pageCapacity; i++) {
            result.pois.add(found.get(i));
        }
        if (result.pois.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        Places.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
