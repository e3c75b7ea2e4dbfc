/*
 * Plain data holder for one chat message: its id, the trip it belongs to, its text, an int sender
 * type and a creation time kept as a String.
 */
package com.tt.travel_and.trip.event;

import androidx.annotation.Keep;

/**
 * A chat message pushed over MQTT (type 9010); type 1 is the driver's, 2 the passenger's.
 */
@Keep
public class ChatMessageEvent {
    private String id;
    private String tripId;
    private String content;
    /**
     * A primitive int, so a message whose type was never set reads as 0, which matches neither
     * sender value.
     */
    private int type;
    /**
     * Time kept as text, unparsed, so any format passes through.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
