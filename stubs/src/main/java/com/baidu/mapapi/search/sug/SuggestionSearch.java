// Stand-in for Baidu map SDK's SuggestionSearch (not served here): only the members this app calls.
package com.baidu.mapapi.search.sug;

import com.amap.api.services.core.PoiItem;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Suggestions from the place table: the places of the option's city whose name or address holds
 * the keyword (the keyword's leading city name, as the app prefixes it, taken off).
 */
public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        String keyword = option.keyword == null ? "" : option.keyword;
        if (option.city != null && !option.city.isEmpty() && keyword.startsWith(option.city)) {
            keyword = keyword.substring(option.city.length());
        }
        SuggestionResult result = new SuggestionResult();
        if (!keyword.isEmpty()) {
            for (PoiItem place : Places.all()) {
                if (Places.inCity(place, option.city)
                        && (place.getTitle().contains(keyword) || place.getSnippet().contains(keyword))) {
                    SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                    info.key = place.getTitle();
                    info.city = place.getCityName();
                    info.district = place.getAdName();
                    info.pt = Places.point(place);
                    info.uid = place.getPoiId();
                    result.suggestions.add(info);
                }
            }
        }
        if (result.suggestions.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        Places.post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
