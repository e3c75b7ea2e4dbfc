package com.tt.travel_and.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times in ms written out for the trip lists.
 */
public class DateTimeUtils {
    /** "MM月dd日 HH:mm". */
    public static String times(long time) {
        // A new formatter each call, since SimpleDateFormat is not thread-safe. It uses the
        // device's time zone.
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String times2(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
