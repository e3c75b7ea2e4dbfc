// Stand-in for Baidu map SDK's DrivingRouteLine (not served here): only the members this app calls.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;

/** A route: its start and end, its distance in metres and its duration in seconds. */
public class DrivingRouteLine {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final int distance;
    private final int duration;

    DrivingRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration) {
        this.starting = starting;
        this.terminal = terminal;
        this.distance = distance;
        this.duration = duration;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
