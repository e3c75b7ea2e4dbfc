package com.tt.travel_and.base.common;

/**
 * App-wide location state shared between screens, and the EventBus event posted when the chosen
 * city changes (a new instance carries no data: subscribers read the static fields). The shared*
 * fields are written from location fixes, search picks and the city switcher; currentCity is the
 * city searched in by the intercity station map.
 */
public class BaseVariable {
    /**
     * 城市码 (city code) of the current location or pick.
     */
    public static String cityCode = "";
    /**
     * 区域码 (adcode) of the current location or pick.
     */
    public static String adCode = "";
    /**
     * 城市名 (city name) of the current location or pick.
     */
    public static String cityName = "";
    /**
     * 纬度 (latitude) of the current location or pick.
     */
    public static double latitude;
    /**
     * 经度 (longitude) of the current location or pick.
     */
    public static double longitude;

    /**
     * City used for keyword searches on the intercity station map.
     */
    public static String currentCity = "";

    /**
     * Instances are only event markers. The coordinates stay 0.0 and the strings stay empty until
     * a location fix, search pick or city switch writes them.
     */
    public BaseVariable() {
    }
}
