package com.tt.travel_and.event;

/**
 * Posted by the side menu after it opened a page: the main screen closes its drawer.
 */
public class HideMenuEvent {
}
