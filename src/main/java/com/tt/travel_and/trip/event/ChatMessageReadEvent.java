package com.tt.travel_and.trip.event;

import androidx.annotation.Keep;

/**
 * The ids of chat messages the driver has read, as pushed over MQTT (type 9011).
 */
@Keep
public class ChatMessageReadEvent {
    /**
     * All ids arrive in one string; nothing here splits it.
     */
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
