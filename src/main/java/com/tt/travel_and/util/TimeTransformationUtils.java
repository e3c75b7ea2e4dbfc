package com.tt.travel_and.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as "yyyy-MM-dd HH:mm:ss" and back, and the minutes until a time.
 */
public class TimeTransformationUtils {
    private static SimpleDateFormat format() {
        // A new formatter each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    public static String getTime(long time) {
        return format().format(new Date(time));
    }

    /** Now. */
    public static String getStringDate() {
        return format().format(new Date());
    }

    /** The ms of a "yyyy-MM-dd HH:mm:ss" time, or of "yyyy-MM-dd HH:mm"; 0 when it reads as neither. */
    public static long getStringToDate(String time) {
        // The longer form must be tried first. parse stops at the end of its pattern, so "HH:mm"
        // would also read a time with seconds and drop them. A null time ends in the
        // NullPointerException branch and gives 0.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            } catch (ParseException | NullPointerException ignored) {
                // the next form
            }
        }
        return 0;
    }

    /** The whole minutes from now until the time (negative once it has passed). */
    public static int doCalculate(long time) {
        // Division truncates toward zero: 90 s ahead gives 1, and 90 s past gives -1, so the first
        // minute after the time still reads 0.
        return (int) ((time - System.currentTimeMillis()) / 60000);
    }
}
