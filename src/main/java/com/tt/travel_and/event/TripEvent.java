package com.tt.travel_and.event;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * A trip push (from MQTT, or posted locally after an order is created): its type code (1001,
 * 1101, 1602, 1234, ...) and its content, the raw JSON text or the object parsed from it.
 */
@Keep
public class TripEvent<T> {
    /**
     * Type codes are text and are compared as strings, for example "1001".
     */
    private String type;
    /**
     * Either the raw JSON text or the parsed object, so a reader must know which one was posted
     * for this type.
     */
    private T content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    @NonNull
    @Override
    public String toString() {
        // Includes the whole content, the full JSON for a raw push.
        return "TripEvent{type='" + type + "', content=" + content + "}";
    }
}
