/*
 * Static helpers that convert between millisecond timestamps, formatted date strings and weekday
 * labels, and that build the hour and minute label lists for a day-and-time picker. Several
 * methods set the process-wide default time zone to GMT+8 before reading the clock. The
 * SimpleDateFormat and Calendar.getInstance calls elsewhere in the class use the default zone, so
 * their output depends on whether one of those methods has already run. The picker lists work in
 * pairs: getTodayHourData gives the hour labels from the first selectable hour, and
 * getTodayHourMinDataT gives one minute list per listed hour, with its first row trimmed by
 * getCurrHourMinDataT.
 */
package com.tt.travel_and.base.widget.pick;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

@Keep
public class TimePickUtils {

    /**
     * Returns the hour of day, 0 to 23, from a GMT+8 calendar. It also sets the process default
     * zone to GMT+8, which later default-zone formatting in this class picks up.
     */
    public static int currentHour() {
        //使用指定的默认时区
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        return mCalendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Works like currentHour but returns the minute, 0 to 59. getTodayHourData and the minute-list
     * methods read it to decide which entries can still be picked.
     */
    public static int currentMin() {
        //使用指定的默认时区
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        return mCalendar.get(Calendar.MINUTE);
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string into epoch milliseconds returned as text, or "" if
     * parsing fails.
     */
    public static String date2TimeStampe(String date_str) {
        return date2TimeStampe(date_str, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDateStr(Date currentDate) {
        return getDateStr(currentDate, "");
    }

    /**
     * 将指定format的时间转成时间戳
     */
    public static String date2TimeStampe(String date_str, String format) {
        // Parsing uses the default zone, so the same input gives different millisecond values
        // before and after a GMT+8 default has been set.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date currentDate = new Date();
        try {
            // The millisecond value becomes text through string concatenation. A ParseException is
            // printed and control falls through to the "" return.
            return sdf.parse(date_str).getTime() + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    //获取时间String
    public static String getDateStr(Date currentDate, String format) {
        // A null or empty format falls back to a date-only pattern; the one-argument overload
        // relies on this by passing "".
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format);
        return sdf.format(currentDate);
    }

    /**
     * 时间戳转日期
     */
    public static String timeStamp2Date(String time_stamp) {
        return timeStamp2Date(time_stamp, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timeStamp2Date(long time_stamp) {
        return timeStamp2Date(String.valueOf(time_stamp), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 时间戳转格式为 format日期
     */
    public static String timeStamp2Date(String time_stamp, String format) {
        String res = "";
        try {
            Long id = Long.parseLong(time_stamp);
            SimpleDateFormat sdf;
            sdf = new SimpleDateFormat(format);
            String d = sdf.format(id);
            Date date = sdf.parse(d);
            res = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    //判断是否是特殊时刻（7点及以前或20点及以后）
    public static boolean isSpecialTime(String timeStamp) {
        // Long.parseLong throws NumberFormatException on non-numeric input, and nothing in this
        // method catches it.
        Date date = new Date(Long.parseLong(timeStamp));
        // Reading HHmmss as an integer lets times of day compare as numbers. 06:59:59 becomes
        // 65959 and 07:00:00 becomes 70000, and both count as special. 07:00:01 becomes 70001 and
        // does not. 20:00:00 becomes 200000 and counts.
        int dateStr = Integer.parseInt(new SimpleDateFormat("HHmmss").format(date));
        return dateStr <= 70000 || dateStr >= 200000;
    }

    //判断是否是特殊时刻（7点及以前或20点及以后）
    public static boolean isSpecialTime(long timeStamp) {
        // Applies the same check as the String overload, without the parsing step.
        Date date = new Date(timeStamp);
        int dateStr = Integer.parseInt(new SimpleDateFormat("HHmmss").format(date));
        return dateStr <= 70000 || dateStr >= 200000;
    }

    /**
     * 时间戳转成日期格式
     */
    public static String getCurrentDay(long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    //格式为"MM-dd  周五"
    public static String getCurrentDay(long time) {
        Date date = new Date(time);
        // The Date is logged at error level first. The result is MM-dd, two spaces, then the short
        // weekday such as 周五.
        LogUtils.e(date.toString());
        SimpleDateFormat df = new SimpleDateFormat("MM-dd");
        String simple = df.format(date);
        return simple + "  " + getWeekOfDateString(date);
    }

    public static String getCurrentDayString(long time) {
        Date date = new Date(time);
        LogUtils.e(date.toString());
        String simple = new SimpleDateFormat("MM-dd").format(date);
        String simple1 = new SimpleDateFormat("HH:mm").format(date);
        // Calendar.getInstance uses the default zone, the same zone the two formatters above use,
        // so the half-day label and the HH:mm text agree.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // AM_PM is 0 before noon. A 14:30 timestamp therefore ends in "下午14:30", with the half-day
        // label placed before a 24-hour time.
        String is_hour24 = calendar.get(Calendar.AM_PM) == 0 ? "上午" : "下午";
        return simple + "  " + getWeekOfDateString(date) + "  " + is_hour24 + simple1;
    }

    public static Date getPickDataDayTimeStr(int day) {
        //使用指定的默认时区
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        //创建一个时间对象
        Date currentDate = new Date();
        //创建一个日历对象
        Calendar mCalendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        //使用给定的 Date 设置此 Calendar 的时间
        mCalendar.setTime(currentDate);

        // Moves the current GMT+8 moment by day calendar days and keeps the time of day. Negative
        // values go back. For 0 the add is skipped and the current moment is returned.
        if (day != 0) {
            //将此 Calendar 的当前日期加/减去指定的日历字段的指定（有符号的）时间量。
            mCalendar.add(Calendar.DATE, day);
        }
        return mCalendar.getTime();
    }

    //根据"今天/昨天/明天/后天"返回"yyyy-MM-dd"格式的日期
    public static String getPickDataDayStr(String str) {
        //使用指定的默认时区
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        //创建一个时间对象
        Date currentDate = new Date();
        //创建一个格式化日期时间字符串的对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //创建一个日历对象
        Calendar mCalendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        //使用给定的 Date 设置此 Calendar 的时间
        mCalendar.setTime(currentDate);

        String res = "";
        // The keywords are tested in this order and only the first match counts; a string with
        // none of them returns "". For example, "明天 10点" adds one day.
        if (str.contains("今天")) {
            res = sdf.format(mCalendar.getTime());
        } else if (str.contains("昨天")) {
            mCalendar.add(Calendar.DATE, -1);
            res = sdf.format(mCalendar.getTime());
        } else if (str.contains("明天")) {
            mCalendar.add(Calendar.DATE, 1);
            res = sdf.format(mCalendar.getTime());
        } else if (str.contains("后天")) {
            mCalendar.add(Calendar.DATE, 2);
            res = sdf.format(mCalendar.getTime());
        }
        return res;
    }

    //同上，只是使用指定的format
    public static String getPickDataDayStr(String str, String format) {
        //使用指定的默认时区
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        //创建一个时间对象
        Date currentDate = new Date();
        //创建一个格式化日期时间字符串的对象
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        //创建一个日历对象
        Calendar mCalendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        //使用给定的 Date 设置此 Calendar 的时间
        mCalendar.setTime(currentDate);

        String res = "";
        // Uses the same keyword rules as the one-argument version, but the caller's pattern
        // decides the output text.
        if (str.contains("今天")) {
            res = sdf.format(mCalendar.getTime());
        } else if (str.contains("昨天")) {
            mCalendar.add(Calendar.DATE, -1);
            res = sdf.format(mCalendar.getTime());
        } else if (str.contains("明天")) {
            mCalendar.add(Calendar.DATE, 1);
            res = sdf.format(mCalendar.getTime());
        } else if (str.contains("后天")) {
            mCalendar.add(Calendar.DATE, 2);
            res = sdf.format(mCalendar.getTime());
        }
        return res;
    }

    /**
     * precondition:day 格式为：0（表示今天）
     * -1（表示昨天）
     * 1等（表示明天）
     * 2等（表示后天）
     */
    public static String getPickDataDayStr(String format, int day) {
        //使用指定的默认时区
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        //创建一个时间对象
        Date currentDate = new Date();
        //创建一个格式化日期时间字符串的对象
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        //创建一个日历对象
        Calendar mCalendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        //使用给定的 Date 设置此 Calendar 的时间
        mCalendar.setTime(currentDate);

        String res = "";
        // Both branches give the same result for 0, since adding 0 days changes nothing. Any
        // signed offset works, not only -1 to 2.
        if (day == 0) {
            res = sdf.format(mCalendar.getTime());
        } else {
            //将此 Calendar 的当前日期加/减去指定的日历字段的指定（有符号的）时间量。
            mCalendar.add(Calendar.DATE, day);
            res = sdf.format(mCalendar.getTime());
        }
        return res;
    }

    /**
     * 根据一个日期，返回星期几的字符串
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = {"星期日", "星期一", "星期二",
                "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the array
        // index. Friday is 6, which gives index 5 and 星期五.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }
        return weekDaysName[intWeek];
    }


    /**
     * 根据一个日期，返回星期几的字符串
     */
    public static String getWeekOfDateString(Date date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Uses the same indexing as getWeekOfDate but with the short 周 names; getCurrentDay and
        // getCurrentDayString append this form.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }

        return weekDays[intWeek];
    }

    /**
     * Builds six labels in ten-minute steps, "0分" through "50分". Each call returns a new list, so
     * rows built from it can be changed independently.
     */
    public static List<String> getOneHourMinData() {
        List<String> minDataOne = new ArrayList<>();
        for (int j = 0; j < 6; j++) {
            minDataOne.add((10 * j) + "分");
        }
        return minDataOne;
    }

    /**
     * Builds twenty-four rows, one per hour, each its own full minute list.
     */
    public static List<List<String>> getHourMinData() {
        List<List<String>> minData = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            minData.add(getOneHourMinData());
        }
        return minData;
    }


    public static List<String> getTodayHourData() {
        int hour = currentHour();
        List<String> dataList = new ArrayList<>();
        // The current hour is skipped once more than 20 minutes have passed, except at 23 where
        // there is no next hour. At 14:25 the list runs from 15点 to 23点, nine entries. At 14:20 it
        // starts at 14点. At 23:40 it holds only 23点.
        for (int i = currentMin() > 20 && hour < 23 ? hour + 1 : hour; i < 24; i++) {
            dataList.add(i + "点");
        }
        return dataList;
    }

    public static List<String> getHourData() {
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            dataList.add(i + "点");
        }
        return dataList;
    }

    public static List<String> getCurrHourMinData() {
        int currMin = currentMin();
        List<String> minData = new ArrayList<>();
        int j = 0;
        // Up to minute 30, all six labels are kept. After that each ten-minute band drops one more
        // label: at 45 past, j is 2 and the list runs from "20分" to "50分".
        if (currMin <= 20) {
            j = 0;
        } else if (currMin > 20 && currMin <= 30) {
            j = 0;
        } else if (currMin > 30 && currMin <= 40) {
            j = 1;
        } else if (currMin > 40 && currMin <= 50) {
            j = 2;
        } else if (currMin > 50) {
            j = 3;
        }

        for (; j < 6; j++) {
            minData.add((10 * j) + "分");
        }

        return minData;
    }

    /*当前小时的定制可选分钟*/
    public static List<String> getCurrHourMinDataT() {
        int currMin = currentMin();
        List<String> minData = new ArrayList<>();

        int j = 0;
        // The first two ranges apply while the hour list still starts at the current hour (minute
        // 20 or less): at 10:05 the row is "40分","50分", and at 10:15 it is only "50分". From minute
        // 21 the hour list moves to the next hour and the row starts lower: at 10:45, j is 2, so
        // the first choice is 11:20.
        if (currMin >= 0 && currMin <= 10) {
            j = 4;
        } else if (currMin > 10 && currMin <= 20) {
            j = 5;
        } else if (currMin > 20 && currMin <= 30) {
            j = 0;
        } else if (currMin > 30 && currMin <= 40) {
            j = 1;
        } else if (currMin > 40 && currMin <= 50) {
            j = 2;
        } else if (currMin > 50) {
            j = 3;
        }

        for (; j < 6; j++) {
            minData.add((10 * j) + "分");
        }

        return minData;
    }


    public static List<List<String>> getTodayHourMinData() {
        int currMin = currentMin();

        List<List<String>> minData = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            // Only row 0 is trimmed, and only after minute 20. Unlike getTodayHourMinDataT, this
            // method always builds 24 rows.
            if (i == 0 && currMin > 20) {
                minData.add(getCurrHourMinData());
            } else {
                minData.add(getOneHourMinData());
            }
        }

        return minData;
    }

    public static List<List<String>> getTodayHourMinDataT() {
        int currHour = currentHour();
        int currMin = currentMin();

        // The hour count matches the first-hour rule in getTodayHourData. At 23 the current hour
        // is kept, so the list never comes out empty.
        int horNumber = currMin > 20 && currHour < 23 ? currHour + 1 : currHour;
        // At 14:25, horNumber is 15 and there are 9 rows, one for each label from
        // getTodayHourData, so row i is the minute list for the i-th listed hour.
        int hourNumber = 24 - horNumber;
        List<List<String>> minData = new ArrayList<>();

        for (int i = 0; i < hourNumber; i++) {
            if (i == 0) {
                // Row 0 belongs to the first listed hour and gets the trimmed list. Every later
                // row offers all six labels.
                minData.add(getCurrHourMinDataT());
            } else {
                minData.add(getOneHourMinData());
            }
        }

        return minData;
    }


    /**
     * @return 与当前时间差（分钟）
     */
    public static int diffNowMinute(long time) {
        long l = time - new Date().getTime();
        // The result is positive for future times. Division truncates toward zero, so 90 seconds
        // ahead gives 1 and 90 seconds ago gives -1. The cast to int happens after the division.
        return (int) (l / (1000 * 60));
    }

    public static String getSpecifiedDayAfter(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            // Uses a two-digit-year pattern, and parsing takes the default zone.
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Setting DATE one past the month's last day relies on the lenient Calendar to roll into
        // the next month. For example, 31 + 1 in a 31-day month becomes day 1 of the next month.
        c.set(Calendar.DATE, day + 1);

        String dayAfter = new SimpleDateFormat("MM-dd").format(c.getTime());
        // The weekday uses the long 星期 names, with two spaces after MM-dd.
        return dayAfter + "  " + TimePickUtils.getWeekOfDate(c.getTime());
    }

    /**
     * 时间戳
     **/
    public static long getSpecifiedDayAfterDate(long specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = new Date(specifiedDay);
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Takes the same one-day step on a millisecond value; the time of day is kept.
        c.set(Calendar.DATE, day + 1);
        return c.getTime().getTime();
    }

    public static String getSpecifiedDayBefore(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Day 1 minus 1 gives 0, which the lenient Calendar reads as the last day of the previous
        // month.
        c.set(Calendar.DATE, day - 1);

        String dayAfter = new SimpleDateFormat("MM-dd").format(c.getTime());
        return dayAfter + "  " + getWeekOfDate(c.getTime());
    }

    /**
     * 时间戳
     **/
    public static long getSpecifiedDayBeforeDate(long specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = new Date(specifiedDay);
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Takes the same backward step as getSpecifiedDayBefore and returns milliseconds.
        c.set(Calendar.DATE, day - 1);

        return c.getTime().getTime();
    }


    public static long date2TimeStampeLong(String date_str) {
        // Keeps only the first ten characters, so a 13-digit millisecond string such as
        // "1234567890123" becomes 1234567890, the seconds part. Shorter strings pass through
        // unchanged. Non-numeric input throws NumberFormatException.
        if (date_str.length() > 10) {
            date_str = date_str.substring(0, 10);
        }
        return Long.parseLong(date_str);
    }
}
