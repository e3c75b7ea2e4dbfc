package com.tt.travel_and.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A plain list (the coupon list's; it holds no paging of its own).
 */
public class AutoListView extends ListView {
    /**
     * There is no header or footer, so list positions equal adapter positions.
     */
    public AutoListView(Context context) {
        this(context, null);
    }

    public AutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
