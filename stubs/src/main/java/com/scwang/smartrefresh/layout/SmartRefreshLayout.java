// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not served here): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (its first child). Dragging down while the content cannot scroll up
 * pulls the content down; released past the trigger distance it starts a refresh and calls the
 * OnRefreshListener. Dragging up while the content cannot scroll down does the same for
 * load-more, unless no-more-data is set. The content stays offset, with a status line in the gap,
 * until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final float triggerDistance;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private boolean dragging;
    private boolean pullingDown;
    private float downY;
    /** Offset of the content: above 0 the header gap shows, below 0 the footer gap. */
    private float offset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends a running refresh; a finished refresh starts paging over, so no-more-data is cleared. */
    @Override
    public void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            noMoreData = false;
            moveTo(0);
        }
    }

    @Override
    public void finishLoadMore() {
        if (loading) {
            loading = false;
            moveTo(0);
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    /** While set, pulling up at the bottom no longer starts a load-more. */
    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfAllowed(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the gesture when no child took the touch.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging) {
                    startDragIfAllowed(dy);
                }
                if (dragging) {
                    float pulled = pullingDown ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                    float max = triggerDistance * 2;
                    moveTo(Math.max(-max, Math.min(max, pulled)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfAllowed(float dy) {
        if (refreshing || loading || getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
            pullingDown = true;
        } else if (dy < -touchSlop && loadMoreListener != null && !noMoreData
                && !content.canScrollVertically(1)) {
            pullingDown = false;
        } else {
            return;
        }
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void release(boolean fromUp) {
        if (fromUp && offset >= triggerDistance) {
            refreshing = true;
            moveTo(triggerDistance);
            refreshListener.onRefresh(this);
        } else if (fromUp && offset <= -triggerDistance) {
            loading = true;
            moveTo(-triggerDistance);
            loadMoreListener.onLoadMore(this);
        } else {
            moveTo(0);
        }
    }

    /**
     * Jumps straight to the target, whereas SmartRefreshLayout animates the content.
     */
    private void moveTo(float target) {
        offset = target;
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(target);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset == 0 || getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        String status;
        float centerY;
        if (offset > 0) {
            status = refreshing ? "正在刷新..." : offset >= triggerDistance ? "释放立即刷新" : "下拉可以刷新";
            centerY = content.getTop() + offset / 2;
        } else {
            status = loading ? "正在加载..." : offset <= -triggerDistance ? "释放立即加载" : "上拉加载更多";
            centerY = content.getBottom() + offset / 2;
        }
        float baseline = centerY - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(status, getWidth() / 2f, baseline, textPaint);
    }
}
