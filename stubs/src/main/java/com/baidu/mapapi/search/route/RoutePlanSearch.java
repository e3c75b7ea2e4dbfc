// Stand-in for Baidu map SDK's RoutePlanSearch (not served here): only the members this app calls.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Driving routes as the AMap stand-in plans them: the straight line between the two points, its
 * great-circle length, at 10 m/s. A missing point gives SEARCH_OPTION_ERROR.
 */
public class RoutePlanSearch {
    private static final double SPEED = 10;
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteResult result = new DrivingRouteResult();
        if (option.from == null || option.to == null || option.from.location == null || option.to.location == null) {
            result.error = SearchResult.ERRORNO.SEARCH_OPTION_ERROR;
        } else {
            double metres = Places.distance(option.from.location, option.to.location);
            result.lines.add(new DrivingRouteLine(new RouteNode(option.from.location),
                    new RouteNode(option.to.location), (int) Math.round(metres), (int) Math.round(metres / SPEED)));
        }
        Places.post(() -> {
            if (listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }
}
