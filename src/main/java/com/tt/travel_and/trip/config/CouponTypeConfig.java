/*
 * Holds the two coupon type codes, "1" and "2", as strings.
 */
package com.tt.travel_and.trip.config;

public class CouponTypeConfig {
    public static final String type1 = "1";
    public static final String type2 = "2";
}
