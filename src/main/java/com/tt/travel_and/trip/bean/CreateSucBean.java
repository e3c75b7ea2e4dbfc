package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * The created order (trip create / face-to-face confirm); id is the numeric order id.
 */
@Keep
public class CreateSucBean {
    /**
     * Numeric but kept as a String; parse it before arithmetic.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
