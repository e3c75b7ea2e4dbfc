/*
 * Declares six order type codes as strings: "1", "2" and "31" through "34".
 */
package com.tt.travel_and.trip.config;

public class OrderTypeConfig {
    public static final String type1 = "1";
    public static final String type2 = "2";
    public static final String type31 = "31";
    public static final String type32 = "32";
    public static final String type33 = "33";
    public static final String type34 = "34";
}
