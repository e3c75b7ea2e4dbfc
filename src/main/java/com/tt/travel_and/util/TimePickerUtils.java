package com.tt.travel_and.util;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.tt.travel_and.bean.TimeBean;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The appointment picker's hours ("08点") and minutes ("30分", every 10 minutes). An appointment
 * is at least 30 minutes ahead: today's hours and the first hour's minutes begin there.
 */
public class TimePickerUtils {
    private static final int AHEAD_MINUTES = 30;
    private static final int STEP = 10;

    public static int currentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int currentMin() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * The earliest time that can be booked, rounded up to the step, as minutes from today's 0:00:
     * the current minute counts as begun, as the booking's check counts whole minutes to it.
     */
    private static int earliest() {
        // At 14:07: 847 + 1 + 30 = 878 minutes.
        int minutes = currentHour() * 60 + currentMin() + 1 + AHEAD_MINUTES;
        // Integer rounding up to the step: (878 + 9) / 10 * 10 = 880, which is 14:40.
        return (minutes + STEP - 1) / STEP * STEP;
    }

    public static ArrayList<String> getHourData() {
        return hours(0);
    }

    public static ArrayList<String> getTodayHourData() {
        // From 23:20 on, earliest() / 60 reaches 24 (1431 rounds to 1440), which would leave no
        // hours; the cap keeps "23点".
        return hours(Math.min(23, earliest() / 60));
    }

    /** Every minute of each of the 24 hours. */
    public static ArrayList<ArrayList<IPickerViewData>> getmD() {
        return minutes(0, 0);
    }

    /** Today's: from the earliest hour, its first hour from the earliest minute. */
    public static ArrayList<ArrayList<IPickerViewData>> getmD2() {
        // Capped at 23:50 (1430) so the first hour is never past 23 and keeps at least its "50分"
        // entry.
        int earliest = Math.min(earliest(), 23 * 60 + 60 - STEP);
        return minutes(earliest / 60, earliest % 60);
    }

    /** Tomorrow's when today is over (after 23:20): hour 0 from the earliest minute past midnight. */
    public static ArrayList<ArrayList<IPickerViewData>> getmD3() {
        // Minutes past midnight, or 0 before midnight. At 23:45, 1425 + 31 rounds to 1460, so hour
        // 0 starts at "20分". Only hour 0 is replaced.
        int past = Math.max(0, earliest() - 24 * 60);
        ArrayList<ArrayList<IPickerViewData>> all = minutes(0, 0);
        all.set(0, minutesOf(past));
        return all;
    }

    private static ArrayList<String> hours(int from) {
        ArrayList<String> list = new ArrayList<>();
        for (int h = from; h < 24; h++) {
            list.add(String.format("%02d点", h));
        }
        return list;
    }

    private static ArrayList<ArrayList<IPickerViewData>> minutes(int fromHour, int firstMinute) {
        ArrayList<ArrayList<IPickerViewData>> list = new ArrayList<>();
        for (int h = fromHour; h < 24; h++) {
            list.add(minutesOf(h == fromHour ? firstMinute : 0));
        }
        return list;
    }

    private static ArrayList<IPickerViewData> minutesOf(int from) {
        ArrayList<IPickerViewData> list = new ArrayList<>();
        // from should be a multiple of STEP to land on the usual marks; from 60 or more gives an
        // empty list.
        for (int m = from; m < 60; m += STEP) {
            list.add(new TimeBean(String.format("%02d分", m)));
        }
        return list;
    }
}
