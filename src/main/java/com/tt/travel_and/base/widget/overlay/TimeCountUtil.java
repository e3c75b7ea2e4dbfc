package com.tt.travel_and.base.widget.overlay;

import android.os.Handler;
import android.os.Looper;

/**
 * Repeating tick on the main thread, used to animate a route piece by piece. Once a listener is
 * set it is called with step 0, 1, 2, … every interval milliseconds until {@link #cancel()}.
 */
public class TimeCountUtil {
    private final long intervalMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MyTimeCountListener listener;
    private int step;
    private boolean running;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled || listener == null) {
                return;
            }
            int current = step++;
            // Scheduled before the call, so a listener that cancels stops the next tick.
            handler.postDelayed(this, intervalMs);
            listener.onTimeCount(current);
        }
    };

    /**
     * @param intervalMs time between two steps, in milliseconds; values below 1 count as 1
     */
    public TimeCountUtil(long intervalMs) {
        this.intervalMs = Math.max(1, intervalMs);
    }

    /**
     * Sets the listener and starts ticking; the first step, 0, comes one interval later.
     */
    public void setMyTimeCountListener(MyTimeCountListener listener) {
        this.listener = listener;
        if (!running && !cancelled) {
            running = true;
            handler.postDelayed(tick, intervalMs);
        }
    }

    /**
     * Stops the ticks for good.
     */
    public void cancel() {
        cancelled = true;
        running = false;
        handler.removeCallbacks(tick);
    }

    public interface MyTimeCountListener {
        /**
         * step counts the ticks from 0.
         */
        void onTimeCount(int step);
    }
}
