/*
 * Base for map screens that plan and draw a driving route. searchDriveRoute sends an asynchronous
 * AMap route query; the result comes back through onDriveRouteSearched and is passed to the
 * onDriveRouteResult hook that screens override to draw. Start and end marker views are inflated
 * from their layouts, and the bindings are kept so screens can change what the markers show.
 * Screens assign startMarker and endMarker; marker taps are matched against them and sent to the
 * two click hooks.
 */
package com.tt.travel_and.base.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.tt.travel_and.base.widget.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.databinding.ItemAmapEndMarkerBinding;
import com.tt.travel_and.databinding.ItemAmapStartMarkerBinding;

/**
 * A map screen showing a driving route between two points, with start and end markers built
 * from their marker layouts; taps on them reach onStartMarkerClick and onEndMarkerClick.
 */
public abstract class BaseDrivingRouteActivity<V extends ViewBinding> extends BaseMapActivity<V>
        implements AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener {
    /**
     * Held for subclasses, which create and clear the drawn route; nothing in this class sets it.
     */
    public DrivingRouteNewOverlay drivingRouteOverlay;
    public Marker startMarker;
    public Marker endMarker;
    public ItemAmapStartMarkerBinding startMarkerBinding;
    public ItemAmapEndMarkerBinding endMarkerBinding;

    /**
     * Plans the driving route; the result arrives in onDriveRouteResult.
     */
    public void searchDriveRoute(LatLonPoint from, LatLonPoint to) {
        // Each call creates a fresh RouteSearch with this screen as its listener, so overlapping
        // searches each report back separately.
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        // Single default driving strategy, with no waypoints, no avoid areas and no avoided road.
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(
                new RouteSearch.FromAndTo(from, to), RouteSearch.DRIVING_SINGLE_DEFAULT,
                null, null, ""));
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Forwards the SDK callback so screens override only onDriveRouteResult.
        onDriveRouteResult(result, errorCode);
    }

    /**
     * The planned route (errorCode 1000 on success); screens draw it.
     */
    public void onDriveRouteResult(DriveRouteResult result, int errorCode) {
    }

    public View createStartMarkerView() {
        // Each call replaces the kept binding, so it always refers to the most recently created
        // start marker view.
        startMarkerBinding = ItemAmapStartMarkerBinding.inflate(getLayoutInflater());
        return startMarkerBinding.getRoot();
    }

    public View createEndMarkerView() {
        endMarkerBinding = ItemAmapEndMarkerBinding.inflate(getLayoutInflater());
        return endMarkerBinding.getRoot();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // While startMarker or endMarker is still null, equals fails and the tap reaches neither
        // hook.
        if (marker.equals(startMarker)) {
            onStartMarkerClick(marker);
        } else if (marker.equals(endMarker)) {
            onEndMarkerClick(marker);
        }
        // Returning true marks every tap as handled, including taps on other markers, so the map's
        // default marker behaviour does not run.
        return true;
    }

    public void onStartMarkerClick(Marker marker) {
    }

    public void onEndMarkerClick(Marker marker) {
    }
}
