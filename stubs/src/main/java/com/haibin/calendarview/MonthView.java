// Stand-in for haibin CalendarView's MonthView (not served here): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of one month, weeks starting on Sunday, with the trailing days of the previous month
 * and the leading days of the next one. Subclasses draw each cell through w/x/y; the obfuscated
 * member names are the ones the app's subclass (AloneDayMonthView) overrides and reads.
 */
public abstract class MonthView extends View {

    /** Text of a day of the shown month. */
    protected Paint b = new Paint();
    /** Text of a day outside the shown month. */
    protected Paint c = new Paint();
    /** Background of a day that has a scheme. */
    protected Paint h = new Paint();
    /** Background of the selected day. */
    protected Paint i = new Paint();
    /** Text of a day that has a scheme. */
    protected Paint j = new Paint();
    /** Text of the selected day. */
    protected Paint k = new Paint();
    /** Text of today. */
    protected Paint l = new Paint();

    /** Cell height in pixels. */
    protected int p;
    /** Cell width in pixels. */
    protected int q;
    /** Text baseline, measured from the top of a cell. */
    protected float r;

    private CalendarView calendarView;
    private final List<Calendar> items = new ArrayList<>();

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 15 * context.getResources().getDisplayMetrics().scaledDensity;
        initTextPaint(b, 0xff333333, textSize);
        initTextPaint(c, 0xffcccccc, textSize);
        initTextPaint(j, 0xff333333, textSize);
        initTextPaint(k, 0xffffffff, textSize);
        initTextPaint(l, 0xff3d7bfb, textSize);
        h.setAntiAlias(true);
        h.setStyle(Paint.Style.STROKE);
        h.setColor(0xff3d7bfb);
        i.setAntiAlias(true);
        i.setStyle(Paint.Style.FILL);
        i.setColor(0xff3d7bfb);
        p = (int) (52 * density);
    }

    private static void initTextPaint(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    /** Called before each cell is drawn, with the cell's left and top. */
    protected void s(int x, int y) {
    }

    /** Called once the cell sizes (q, p, r) are known, before drawing. */
    protected void h() {
    }

    /** Draws the scheme mark of a day that has one. */
    protected abstract void w(Canvas canvas, Calendar calendar, int x, int y);

    /**
     * Draws the selection background of the selected day; returns whether the scheme mark is
     * drawn on top as well.
     */
    protected abstract boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the day number of a cell. */
    protected abstract void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                              boolean isSelected);

    /** Whether the day lies inside the range set by CalendarView.setRange. */
    protected final boolean d(Calendar calendar) {
        return calendarView == null || calendarView.isInRange(calendar);
    }

    /**
     * Whether the day is intercepted (shown disabled, not selectable). The app sets no interceptor,
     * so no day is.
     */
    protected boolean f(Calendar calendar) {
        return false;
    }

    void setup(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    /** Rebuilds the grid for the given month (1-12). */
    void setMonth(int year, int month) {
        items.clear();
        Calendar first = new Calendar(year, month, 1);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (lead + days + 6) / 7 * 7;
        for (int n = 0; n < cells; n++) {
            // Day numbers below 1 or above the month's length roll into the neighbouring months.
            Calendar day = new Calendar(year, month, n - lead + 1);
            day.setCurrentMonth(day.getYear() == first.getYear() && day.getMonth() == first.getMonth());
            items.add(day);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? p * 7 : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, p * (items.size() / 7));
    }

    @Override
    protected void onSizeChanged(int w, int hh, int oldw, int oldh) {
        super.onSizeChanged(w, hh, oldw, oldh);
        q = w / 7;
        Paint.FontMetrics fm = b.getFontMetrics();
        r = p / 2f - (fm.ascent + fm.descent) / 2f;
        h();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar selected = calendarView == null ? null : calendarView.getSelected();
        for (int n = 0; n < items.size(); n++) {
            Calendar day = items.get(n);
            int left = (n % 7) * q;
            int top = (n / 7) * p;
            s(left, top);
            // The app sets no schemes, so no day has one.
            boolean hasScheme = false;
            boolean isSelected = day.isCurrentMonth() && day.equals(selected);
            if (isSelected) {
                boolean drawScheme = x(canvas, day, left, top, hasScheme);
                if (hasScheme && drawScheme) {
                    w(canvas, day, left, top);
                }
            } else if (hasScheme) {
                w(canvas, day, left, top);
            }
            y(canvas, day, left, top, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || q == 0) {
            return super.onTouchEvent(event);
        }
        int col = (int) (event.getX() / q);
        int row = (int) (event.getY() / p);
        int n = row * 7 + col;
        if (col < 0 || col > 6 || row < 0 || n >= items.size()) {
            return true;
        }
        Calendar day = items.get(n);
        // Days of the neighbouring months and intercepted days are not selectable.
        if (day.isCurrentMonth() && !f(day) && calendarView != null) {
            calendarView.onDayClick(day);
        }
        return true;
    }
}
