// Stand-in for AMap search SDK's DistanceItem (not served here): only the members this app calls.
package com.amap.api.services.route;

/** Distance (metres) and duration (seconds) from one origin to the destination. */
public class DistanceItem {

    private final float distance;
    private final float duration;

    DistanceItem(float distance, float duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
}
