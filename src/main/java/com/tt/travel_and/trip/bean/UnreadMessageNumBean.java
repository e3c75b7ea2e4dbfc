package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * The number of chat messages of an order the passenger has not read.
 */
@Keep
public class UnreadMessageNumBean {
    /**
     * An int, so a missing value reads as 0, which the trip panel shows as no unread messages.
     */
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
