package com.tt.travel_and.trip.event;

/**
 * Event: fit the map back to the whole route.
 */
public class ZoomEevent {
}
