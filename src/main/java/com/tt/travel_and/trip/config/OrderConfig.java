/*
 * Declares twenty-six order status codes as string constants, each named after its own value.
 * Because the codes are strings, callers must compare them with equals and not with numeric
 * ordering. The fields are public static final and need no instance.
 */
package com.tt.travel_and.trip.config;

public class OrderConfig {
    public static final String status0 = "0";
    public static final String status1100 = "1100";
    public static final String status1200 = "1200";
    public static final String status1300 = "1300";
    public static final String status1400 = "1400";
    public static final String status1500 = "1500";
    public static final String status1600 = "1600";
    public static final String status1650 = "1650";
    public static final String status1700 = "1700";
    public static final String status1800 = "1800";

    /**
     * Declaration order does not follow the code values: 1250 and 1850 appear after larger codes,
     * so no status sequence can be read from position in this class.
     */
    public static final String status1900 = "1900";
    public static final String status1250 = "1250";
    public static final String status2100 = "2100";
    public static final String status2200 = "2200";
    public static final String status2300 = "2300";
    public static final String status2400 = "2400";
    public static final String status2500 = "2500";
    public static final String status2600 = "2600";
    public static final String status2700 = "2700";
    public static final String status2900 = "2900";
    public static final String status3000 = "3000";
    public static final String status3100 = "3100";
    public static final String status3110 = "3110";
    public static final String status4000 = "4000";
    public static final String status4001 = "4001";
    public static final String status1850 = "1850";

}
