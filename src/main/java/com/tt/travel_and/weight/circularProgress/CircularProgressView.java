/*
 * A stroked 270-degree arc whose start angle moves 8 degrees per frame while running; onDraw keeps
 * the loop going by scheduling the next frame itself. startAnimation only sets the flag and
 * invalidates. stopAnimation clears the flag, so the next draw schedules nothing more, and tells
 * each registered listener of the reset. The angle is left where it stopped.
 */
package com.tt.travel_and.weight.circularProgress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A turning arc showing that something is under way.
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final List<CircularProgressViewListener> listeners = new ArrayList<>();
    private float angle;
    private boolean running;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF3D7BFB);
    }

    public void addListener(CircularProgressViewListener listener) {
        listeners.add(listener);
    }

    public void startAnimation() {
        running = true;
        invalidate();
    }

    public void stopAnimation() {
        running = false;
        for (CircularProgressViewListener listener : listeners) {
            listener.onAnimationReset();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by a full stroke width so the stroke, which is centered on the oval, stays inside
        // the view.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 270, false, paint);
        if (running) {
            // The modulo keeps the angle below 360: 356 plus 8 gives 4.
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
