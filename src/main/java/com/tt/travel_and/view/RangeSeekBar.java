/*
 * Each progress change, including one set in code, goes to the single listener with the current
 * maximum; the snap on release goes through setProgress as well, so the listener hears that too,
 * with fromUser false.
 */
package com.tt.travel_and.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A slider from 0 to 100 whose value snaps to either end when let go (now or appointment); the
 * listener hears (value, max) as a range from the thumb.
 */
public class RangeSeekBar extends SeekBar {
    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);
    }

    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onRangeChanged(RangeSeekBar.this, progress, getMax(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Below 50 goes to 0, and 50 or more goes to 100: a release at 49 gives 0, at 50
                // gives 100.
                setProgress(getProgress() < 50 ? 0 : 100);
            }
        });
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setValue(float value) {
        // The float is truncated toward zero, so 99.9 becomes 99; values outside 0 to 100 are held
        // in range by the SeekBar.
        setProgress((int) value);
    }
}
