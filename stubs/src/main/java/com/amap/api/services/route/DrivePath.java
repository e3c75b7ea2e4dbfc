// Stand-in for AMap search SDK's DrivePath (not served here): only the members this app calls.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {

    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    /** All points of the path in order. */
    public List<LatLonPoint> getPolyline() {
        List<LatLonPoint> points = new ArrayList<>();
        for (DriveStep step : steps) {
            points.addAll(step.getPolyline());
        }
        return points;
    }
}
