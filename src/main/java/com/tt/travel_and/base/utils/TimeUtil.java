package com.tt.travel_and.base.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for server time strings ("yyyy-MM-dd HH:mm:ss").
 */
public class TimeUtil {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String COUPON_PATTERN = "yyyy.MM.dd";

    /**
     * A coupon's validity date for display, e.g. "2023-05-01 00:00:00" gives "2023.05.01". A text
     * that is not a server time is returned unchanged (null as "").
     */
    public static String formatCouponUseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat(COUPON_PATTERN, Locale.getDefault()).format(date);
    }

    /**
     * Whole minutes from now until the time, rounded down: negative once the time has passed
     * (30 seconds ago gives -1), 0 within the coming minute. A time that cannot be read counts as
     * now (0).
     */
    public static long getOffsetMinutes(String time) {
        Date date = parse(time);
        if (date == null) {
            return 0;
        }
        return Math.floorDiv(date.getTime() - System.currentTimeMillis(), 60 * 1000L);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null when none fits. */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String text = time.trim();
        for (String pattern : new String[]{SERVER_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text, new ParsePosition(0));
            if (date != null) {
                return date;
            }
        }
        return null;
    }
}
