// Stand-in for AMap search SDK's RouteSearch (not served here): only the members this app calls.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Driving routes without AMap's servers: the route is the straight line from start through the
 * waypoints to the end. The result arrives on the main looper.
 */
public class RouteSearch {

    public static final int DRIVING_SINGLE_DEFAULT = 0;

    /** Assumed driving speed in metres per second (DistanceSearch's durations). */
    static final double SPEED = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResult result, int rCode);
    }

    public static class FromAndTo {

        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {

        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        /**
         * The mode, the areas to avoid and the road to avoid are ignored in this stub, unlike
         * AMap, which uses them to shape the route.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The route is built on the calling thread and only the callback is posted, unlike the SDK,
     * which does the request off the calling thread.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final DriveRouteResult result;
        final int code;
        if (query == null || query.getFromAndTo() == null
                || query.getFromAndTo().getFrom() == null || query.getFromAndTo().getTo() == null) {
            result = new DriveRouteResult(new ArrayList<>(), null, null);
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            result = route(query);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, code);
            }
        });
    }

    private static DriveRouteResult route(DriveRouteQuery query) {
        LatLonPoint start = query.getFromAndTo().getFrom();
        LatLonPoint end = query.getFromAndTo().getTo();
        List<LatLonPoint> points = new ArrayList<>();
        points.add(new LatLonPoint(start.getLatitude(), start.getLongitude()));
        if (query.getPassedByPoints() != null) {
            for (LatLonPoint p : query.getPassedByPoints()) {
                points.add(new LatLonPoint(p.getLatitude(), p.getLongitude()));
            }
        }
        points.add(new LatLonPoint(end.getLatitude(), end.getLongitude()));
        List<DriveStep> steps = new ArrayList<>();
        steps.add(new DriveStep(points));
        List<DrivePath> paths = new ArrayList<>();
        paths.add(new DrivePath(steps));
        return new DriveRouteResult(paths, start, end);
    }

    /** Great-circle (haversine) distance in metres. */
    static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
