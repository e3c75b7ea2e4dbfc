// Stand-in for AMap search SDK's PoiSearch (not served here): only the members this app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search over the place table kept by GeocodeSearch (see GeocodeSearch.addPlace): places
 * whose title or address contains the keyword, in the query's city if one is given, nearest first
 * when the query has a location, split into pages. The page arrives on the main looper.
 */
public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String queryString;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private LatLonPoint location;

        /**
         * The category argument is ignored in this stub, unlike AMap, which uses it to restrict
         * the search to a type of place.
         */
        public Query(String query, String category, String city) {
            this.queryString = query;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Pages count from 1; 0 is read as the first page. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        /** Centre to measure PoiItem.getDistance from and to sort by. */
        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public LatLonPoint getLocation() {
            return location;
        }
    }

    /**
     * The context is ignored in this stub, and the search never reaches AMap's servers: it only
     * filters the places that GeocodeSearch holds in memory.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The search runs on the calling thread and only the callback is posted, unlike the SDK, which
     * does the work off the calling thread.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final PoiResult result;
        final int code;
        if (q == null || q.getQueryString() == null || q.getQueryString().trim().isEmpty()) {
            result = new PoiResult(new ArrayList<>());
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            result = search(q);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }

    private static PoiResult search(Query q) {
        String keyword = q.getQueryString().trim();
        List<PoiItem> matches = new ArrayList<>();
        for (PoiItem place : GeocodeSearch.getPlaces()) {
            boolean named = place.getTitle().contains(keyword) || place.getSnippet().contains(keyword);
            if (named && inCity(place, q.getCity())) {
                int d = q.getLocation() == null ? -1 : (int) Math.round(distance(q.getLocation(), place.getLatLonPoint()));
                matches.add(copy(place, d));
            }
        }
        if (q.getLocation() != null) {
            matches.sort((a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        }
        int pageSize = Math.max(1, q.getPageSize());
        int from = (Math.max(1, q.getPageNum()) - 1) * pageSize;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < matches.size() && i < from + pageSize; i++) {
            page.add(matches.get(i));
        }
        return new PoiResult(page);
    }

    private static boolean inCity(PoiItem place, String city) {
        if (city == null || city.isEmpty()) {
            return true;
        }
        if (city.equals(place.getCityCode()) || city.equals(place.getAdCode())) {
            return true;
        }
        String name = place.getCityName();
        return !name.isEmpty() && (name.startsWith(city) || city.startsWith(name));
    }

    private static PoiItem copy(PoiItem place, int distance) {
        PoiItem item = new PoiItem(place.getPoiId(),
                new LatLonPoint(place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude()),
                place.getTitle(), place.getSnippet());
        item.setProvinceName(place.getProvinceName());
        item.setCityName(place.getCityName());
        item.setCityCode(place.getCityCode());
        item.setAdName(place.getAdName());
        item.setAdCode(place.getAdCode());
        item.setSubPois(new ArrayList<>(place.getSubPois()));
        item.setDistance(distance);
        return item;
    }

    /** Great-circle (haversine) distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
