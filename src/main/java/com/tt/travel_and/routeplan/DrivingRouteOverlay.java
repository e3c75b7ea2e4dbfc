/*
 * Turns a Baidu `DrivingRouteLine` into overlay options for `OverlayManager`. These are a polyline
 * from the start point through every step's waypoints to the terminal, plus start and end markers.
 * The markers are added only when a subclass overrides the icon getters, which return null here.
 * `setData` must come before the options are read; with no route both `getOverlayOptions` and
 * `getPoints` return empty lists.
 */
package com.tt.travel_and.routeplan;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * A driving route on the map: its line and its start and end markers, whose icons subclasses give.
 */
public class DrivingRouteOverlay extends OverlayManager {
    private DrivingRouteLine route;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine route) {
        this.route = route;
    }

    /** The start marker's icon; none by default. */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /** The end marker's icon; none by default. */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (route == null) {
            return options;
        }
        // The line is added first, and the markers after it use `zIndex` 10.
        options.add(new PolylineOptions().width(10).color(0xAA3D7BFB).points(getPoints()));
        // With the base getters returning null, only the line is drawn.
        if (getStartMarker() != null) {
            options.add(new MarkerOptions().position(route.getStarting().getLocation()).icon(getStartMarker()).zIndex(10));
        }
        if (getTerminalMarker() != null) {
            options.add(new MarkerOptions().position(route.getTerminal().getLocation()).icon(getTerminalMarker()).zIndex(10));
        }
        return options;
    }

    @Override
    protected List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        if (route != null) {
            // The start and terminal locations are added around the step points, so the line
            // always reaches both ends. For example, two steps of three waypoints each give eight
            // points.
            points.add(route.getStarting().getLocation());
            // A null step list or null waypoint list is skipped. With no waypoints at all, the
            // line runs straight from start to terminal.
            if (route.getAllStep() != null) {
                for (DrivingRouteLine.DrivingStep step : route.getAllStep()) {
                    if (step.getWayPoints() != null) {
                        points.addAll(step.getWayPoints());
                    }
                }
            }
            points.add(route.getTerminal().getLocation());
        }
        return points;
    }
}
