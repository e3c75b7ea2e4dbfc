package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * The running fare of a trip under way (passenger/trip/amount).
 */
@Keep
public class TripAmountBean {
    /**
     * Running fare as a plain double; display rounding is left to callers.
     */
    private double amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
