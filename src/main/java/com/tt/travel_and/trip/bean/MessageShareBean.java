package com.tt.travel_and.trip.bean;

/**
 * Event: the passenger chose to share the trip by SMS; the trip screen picks a contact and sends
 * the share.
 */
public class MessageShareBean {
}
