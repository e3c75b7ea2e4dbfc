/*
 * An EditText that uses the app font through CustomTextView.applyFont.
 */
package com.tt.travel_and.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The older screens' text field, in the app's font.
 */
public class CustomEditText extends EditText {
    public CustomEditText(Context context) {
        // Delegates, so the font is applied in exactly one constructor.
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the platform's normal text-field look.
        super(context, attrs, android.R.attr.editTextStyle);
        com.tt.travel_and.view.CustomTextView.applyFont(this);
    }
}
