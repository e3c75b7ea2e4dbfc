// Part of the Baidu map SDK stand-in (Baidu's search needs its servers): the place table it answers from.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * The AMap stand-in's place table (GeocodeSearch.addPlace fills it), great-circle distances and
 * the main looper that Baidu's search results arrive on.
 */
public final class Places {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Places() {
    }

    public static List<PoiItem> all() {
        return GeocodeSearch.getPlaces();
    }

    public static LatLng point(PoiItem place) {
        return new LatLng(place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude());
    }

    /** The place nearest the point, or null when the table is empty. */
    public static PoiItem nearest(LatLng point) {
        PoiItem best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PoiItem place : all()) {
            double d = distance(point, point(place));
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** Whether the place lies in the named city ("天津" or "天津市"); any city when none is named. */
    public static boolean inCity(PoiItem place, String city) {
        if (city == null || city.isEmpty()) {
            return true;
        }
        String name = place.getCityName();
        return !name.isEmpty() && (name.startsWith(city) || city.startsWith(name));
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
