package com.tt.travel_and.event;

/**
 * Posted when the server refuses the member's token: the login has to be done again.
 */
public class ReLoginEvent {
}
