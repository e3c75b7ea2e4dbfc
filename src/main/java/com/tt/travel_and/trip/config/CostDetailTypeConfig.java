/*
 * Declares eleven string constants for cost detail type codes, each holding a number as text, so
 * callers can compare against shared names instead of repeating literals.
 */
package com.tt.travel_and.trip.config;

public class CostDetailTypeConfig {
    public static final String type1 = "1";
    public static final String type11 = "11";
    public static final String type2 = "2";
    public static final String type21 = "21";
    public static final String type3 = "3";
    public static final String type31 = "31";
    public static final String type33 = "33";
    public static final String type5 = "5";
    public static final String type8 = "8";
    public static final String type9 = "9";
    public static final String type10 = "10";
}
