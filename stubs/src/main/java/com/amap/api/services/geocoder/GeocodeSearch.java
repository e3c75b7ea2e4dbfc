// Stand-in for AMap search SDK's GeocodeSearch (not served here): only the members this app calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Geocoding against an in-memory place table instead of AMap's servers. A run or test fills the
 * table with {@link #addPlace}; PoiSearch searches the same table. Results arrive on the main
 * looper with code 1000.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private static final List<PoiItem> PLACES = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
    }

    /**
     * Adds a place to the shared place table and returns it (sub-places can then be attached with
     * setSubPois). address is the street address shown as the POI snippet.
     */
    public static synchronized PoiItem addPlace(String name, String address, String province, String city,
                                                String cityCode, String district, String adCode,
                                                double latitude, double longitude) {
        // addPlace, clearPlaces and getPlaces have no counterpart in the SDK, whose places come
        // from its servers with server-assigned ids; here an id is built from the table size, so
        // after clearPlaces ids start again at P1 and can repeat ones handed out earlier.
        PoiItem place = new PoiItem("P" + (PLACES.size() + 1), new LatLonPoint(latitude, longitude),
                name, address == null ? "" : address);
        place.setProvinceName(province == null ? "" : province);
        place.setCityName(city == null ? "" : city);
        place.setCityCode(cityCode == null ? "" : cityCode);
        place.setAdName(district == null ? "" : district);
        place.setAdCode(adCode == null ? "" : adCode);
        PLACES.add(place);
        return place;
    }

    /** Empties the place table. */
    public static synchronized void clearPlaces() {
        PLACES.clear();
    }

    /** A snapshot of the place table, in the order the places were added. */
    public static synchronized List<PoiItem> getPlaces() {
        return Collections.unmodifiableList(new ArrayList<>(PLACES));
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Reverse geocode: the point's administrative area and the places within the query radius. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        final RegeocodeResult result;
        final int code;
        if (query == null || query.getPoint() == null) {
            result = new RegeocodeResult(query, new RegeocodeAddress("", "", "", "", "",
                    new ArrayList<>(), new ArrayList<>()));
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            result = new RegeocodeResult(query, regeocode(query));
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }

    /** Geocode: the places whose full address contains the name, within the query's city if given. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final List<GeocodeAddress> found = new ArrayList<>();
        final int code;
        if (query == null || isEmpty(query.getLocationName())) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            for (PoiItem place : getPlaces()) {
                // A place matches only when the name occurs verbatim in its joined province, city,
                // district, snippet and title, so spelling variants or loosely written addresses,
                // which the SDK's server parses, find nothing here.
                String full = adminPrefix(place) + place.getSnippet() + place.getTitle();
                if (full.contains(query.getLocationName()) && inCity(place, query.getCity())) {
                    found.add(new GeocodeAddress(place.getCityName(), place.getAdCode(),
                            new LatLonPoint(place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude())));
                }
            }
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        final GeocodeResult result = new GeocodeResult(query, found);
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, code);
            }
        });
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        List<PoiItem> places = getPlaces();
        PoiItem nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        List<PoiItem> nearby = new ArrayList<>();
        for (PoiItem place : places) {
            double d = distance(point, place.getLatLonPoint());
            if (d < nearestDistance) {
                nearestDistance = d;
                nearest = place;
            }
            if (d <= query.getRadius()) {
                nearby.add(copy(place, (int) Math.round(d)));
            }
        }
        if (nearest == null) {
            return new RegeocodeAddress("", "", "", "", "", new ArrayList<>(), new ArrayList<>());
        }
        nearby.sort((a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        List<AoiItem> aois = new ArrayList<>();
        String formatAddress = adminPrefix(nearest);
        if (!nearby.isEmpty()) {
            PoiItem closest = nearby.get(0);
            formatAddress = formatAddress + closest.getSnippet() + closest.getTitle();
            aois.add(new AoiItem(closest.getTitle()));
        }
        // Outside every place's radius the point still gets the administrative area of the
        // nearest known place.
        return new RegeocodeAddress(formatAddress, nearest.getProvinceName(), nearest.getCityName(),
                nearest.getCityCode(), nearest.getAdCode(), nearby, aois);
    }

    private static String adminPrefix(PoiItem place) {
        String city = place.getCityName().equals(place.getProvinceName()) ? "" : place.getCityName();
        return place.getProvinceName() + city + place.getAdName();
    }

    private static boolean inCity(PoiItem place, String city) {
        if (isEmpty(city)) {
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

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
