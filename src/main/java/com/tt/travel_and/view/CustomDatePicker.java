package com.tt.travel_and.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/**
 * A date picker (MyInfoActivity keeps a field of it; the birthday is picked with TimeSelector).
 */
public class CustomDatePicker extends DatePicker {
    public CustomDatePicker(Context context) {
        this(context, null);
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        // Adds nothing to DatePicker.
        super(context, attrs);
    }
}
