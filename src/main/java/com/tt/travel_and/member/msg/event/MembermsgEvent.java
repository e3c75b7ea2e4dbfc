package com.tt.travel_and.member.msg.event;

/**
 * Posted when the cached member info changed (e.g. a new avatar), so screens showing it reload it.
 */
public class MembermsgEvent {
    /**
     * Carries no data; receivers have to read the member info again themselves.
     */
    public MembermsgEvent() {
    }
}
