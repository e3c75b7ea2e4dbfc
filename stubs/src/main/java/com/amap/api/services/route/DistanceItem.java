// Stand-in for AMap search SDK's DistanceItem (not served here): only the members this app calls.
package com.amap.api.services.route;

/** Distance (metres) and duration (seconds) from one origin to the destination. */
public class DistanceItem {

    private final int originId;
    private final int destId;
    private final float distance;
    private final float duration;

    DistanceItem(int originId, int destId, float distance, float duration) {
        this.originId = originId;
        this.destId = destId;
        this.distance = distance;
        this.duration = duration;
    }

    /** 1-based index of the origin in the query. */
    public int getOriginId() {
        return originId;
    }

    public int getDestId() {
        return destId;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
}
