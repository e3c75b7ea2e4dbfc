/*
 * Draws each day cell for single-date selection on top of the calendar library's MonthView. h()
 * derives circleRadius from q and p, and both circle-drawing overrides reuse it, so circles have
 * radius 0 until h() has run. y() draws the day number with a paint picked from selection, today
 * and range state.
 */
package com.tt.travel_and.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.tt.travel_and.R;

/**
 * 单选日期展示
 */
public class AloneDayMonthView extends MonthView {

    public int circleRadius;

    public AloneDayMonthView(Context context) {
        super(context);
    }


    @Override
    public void s(int w, int h) {
    }

    @Override
    public void h() {
        // Divides before multiplying: with q=100 and p=83 this gives 83/5 = 16, then 16*2 = 32.
        int min = Math.min(q, p) / 5 * 2;
        circleRadius = min;
        h.setStyle(Paint.Style.FILL);
    }


    @Override
    public void w(Canvas canvas, Calendar calendar, int x, int y) {
        // The centre sits half of q right of x and half of p below y; the next two overrides
        // repeat this.
        int cx = x + q / 2;
        int cy = y + p / 2;

        canvas.drawCircle(cx, cy, circleRadius, h);
    }

    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        // Both colours come from one resource, so the shader paints a single uniform colour
        // however large this radius is.
        int radius = Math.min(cx, cy);
        final int colors[] = {
                getResources().getColor(R.color.blue_3D7BFB),
                getResources().getColor(R.color.blue_3D7BFB)
        };
        RadialGradient shader = new RadialGradient(cx, cy, radius, colors, null, Shader.TileMode.MIRROR);
        i.setShader(shader);
        canvas.drawCircle(cx, cy, circleRadius, i);
        return false;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = r + y;
        int cx = x + q / 2;
        boolean isInRange = d(calendar);
        boolean isEnable = !f(calendar);
        // Paint k when selected. Otherwise l for today. Otherwise j (when hasScheme) or b (when
        // not), but only for a current-month day that d() accepts and f() rejects. Paint c in
        // every other case.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? l : calendar.isCurrentMonth() && isInRange && isEnable ? j : c);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() && isInRange && isEnable ? b : c);
        }
    }
}
