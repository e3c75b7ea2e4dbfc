package com.tt.travel_and.base.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView used as a "send code" button: {@link #startCountDown(long, String)} shows the seconds
 * left followed by a suffix (e.g. "60秒") and keeps the view disabled until the time is up.
 * When it ends, the text it had before the count down is put back and the listener's
 * onCountDownFinish runs, which may set another text.
 */
public class CountDownView extends AppCompatTextView {
    private CountDownListener countDownListener;
    private CountDownTimer timer;
    private CharSequence textBeforeCountDown;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    /**
     * Starts counting down from millis, updating once a second; a running count down is restarted.
     *
     * @param millis length of the count down in milliseconds, e.g. 60 * 1000
     * @param suffix text shown after the seconds left, e.g. "秒"
     */
    public void startCountDown(long millis, final String suffix) {
        if (timer != null) {
            timer.cancel();
        } else {
            textBeforeCountDown = getText();
        }
        final String unit = suffix == null ? "" : suffix;
        setEnabled(false);
        setText(secondsLeft(millis) + unit);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(secondsLeft(millisUntilFinished) + unit);
            }

            @Override
            public void onFinish() {
                finishCountDown();
            }
        };
        timer.start();
        if (countDownListener != null) {
            countDownListener.onCountDownStart();
        }
    }

    /**
     * Whether a count down is running.
     */
    public boolean isCountingDown() {
        return timer != null;
    }

    private void finishCountDown() {
        timer = null;
        setEnabled(true);
        setText(textBeforeCountDown);
        if (countDownListener != null) {
            countDownListener.onCountDownFinish();
        }
    }

    /**
     * Whole seconds left, rounded up, so 59 001 ms shows as 60.
     */
    private static long secondsLeft(long millis) {
        return (millis + 999) / 1000;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A screen that goes away stops the timer, so it no longer touches the detached view.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setEnabled(true);
        }
        super.onDetachedFromWindow();
    }

    public interface CountDownListener {
        void onCountDownStart();

        void onCountDownFinish();
    }
}
