// Stand-in for haibin CalendarView's CalendarView (not served here): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A month calendar: a week bar (Sunday first) above the grid of the shown month. The grid is drawn
 * by the MonthView subclass named in the layout attribute {@code month_view} (a class name), or by
 * a plain built-in one. Tapping a day of the shown month inside the range selects it.
 */
public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        /** month is 1-12. */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private final LinearLayout monthLayout;
    private final LinearLayout yearLayout;
    private final Calendar today = Calendar.today();
    private int year;
    private int month;
    private Calendar min;
    private Calendar max;
    private Calendar selected;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = createMonthView(context, attrs);
        monthView.setup(this);

        monthLayout = new LinearLayout(context);
        monthLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(0, pad, 0, pad);
            weekBar.addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        monthLayout.addView(weekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        monthLayout.addView(monthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        addView(monthLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(LinearLayout.VERTICAL);
        yearLayout.setVisibility(GONE);
        addView(yearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        year = today.getYear();
        month = today.getMonth();
        monthView.setMonth(year, month);
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            String name = attrs.getAttributeName(n);
            if ("month_view".equals(name) || name.endsWith(":month_view")) {
                className = attrs.getAttributeValue(n);
            }
        }
        if (className == null || className.isEmpty()) {
            return new DefaultMonthView(context);
        }
        try {
            return (MonthView) Class.forName(className, true, context.getClassLoader())
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create month_view " + className, e);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /** Today's year. */
    public int getCurYear() {
        return today.getYear();
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return today.getMonth();
    }

    /** Today's day of month. */
    public int getCurDay() {
        return today.getDay();
    }

    /**
     * Limits the selectable days and the reachable months to the given range (months 1-12; larger
     * months or days roll over, so month 13 is January of the next year).
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
        if (selected != null && !isInRange(selected)) {
            selected = null;
        }
        int shown = year * 100 + month;
        if (shown < monthKey(min)) {
            showMonth(min.getYear(), min.getMonth());
        } else if (shown > monthKey(max)) {
            showMonth(max.getYear(), max.getMonth());
        } else {
            monthView.invalidate();
        }
    }

    /** Shows the next month, unless it lies after the range. */
    public void scrollToNext(boolean smoothScroll) {
        // smoothScroll is ignored in this stub, and the month changes at once, while the library
        // pages its month pager with an animation when it is true.
        int y = month == 12 ? year + 1 : year;
        int m = month == 12 ? 1 : month + 1;
        if (max == null || y * 100 + m <= monthKey(max)) {
            showMonth(y, m);
        }
    }

    /** Shows the previous month, unless it lies before the range. */
    public void scrollToPre(boolean smoothScroll) {
        // As in scrollToNext, smoothScroll is ignored here, unlike the library, which animates the
        // page change when it is true.
        int y = month == 1 ? year - 1 : year;
        int m = month == 1 ? 12 : month - 1;
        if (min == null || y * 100 + m >= monthKey(min)) {
            showMonth(y, m);
        }
    }

    /**
     * Replaces the month grid by the twelve months of the given year; tapping a month inside the
     * range shows it.
     */
    public void showYearSelectLayout(int year) {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        yearLayout.removeAllViews();
        TextView title = new TextView(context);
        title.setText(year + "年");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, pad, 0, pad);
        yearLayout.addView(title);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                final int m = row * 3 + col + 1;
                int key = year * 100 + m;
                boolean enabled = (min == null || key >= monthKey(min)) && (max == null || key <= monthKey(max));
                TextView tv = new TextView(context);
                tv.setText(m + "月");
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, pad, 0, pad);
                tv.setTextColor(enabled ? 0xff333333 : 0xffcccccc);
                if (enabled) {
                    tv.setOnClickListener(v -> {
                        yearLayout.setVisibility(GONE);
                        monthLayout.setVisibility(VISIBLE);
                        showMonth(year, m);
                    });
                }
                line.addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            yearLayout.addView(line);
        }
        monthLayout.setVisibility(GONE);
        yearLayout.setVisibility(VISIBLE);
    }

    private void showMonth(int y, int m) {
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        monthView.setMonth(y, m);
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(y, m);
        }
    }

    private static int monthKey(Calendar calendar) {
        return calendar.getYear() * 100 + calendar.getMonth();
    }

    boolean isInRange(Calendar calendar) {
        return (min == null || calendar.key() >= min.key()) && (max == null || calendar.key() <= max.key());
    }

    Calendar getSelected() {
        return selected;
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        selected = calendar;
        monthView.invalidate();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    /** Used when the layout names no month_view: a filled circle behind the selected day. */
    private static class DefaultMonthView extends MonthView {

        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected void w(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) * 0.4f, h);
        }

        @Override
        protected boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) * 0.4f, i);
            return false;
        }

        @Override
        protected void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            boolean enabled = calendar.isCurrentMonth() && d(calendar) && !f(calendar);
            canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, r + y,
                    isSelected ? k : calendar.isCurrentDay() ? l : enabled ? b : c);
        }
    }
}
