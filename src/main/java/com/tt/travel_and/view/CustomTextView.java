package com.tt.travel_and.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tt.travel_and.base.BaseApplication;

/**
 * The older screens' text, in the app's font (BaseApplication.fromAsset) once it is loaded.
 */
public class CustomTextView extends TextView {
    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(this);
    }

    /** Sets the app's font on the view, keeping the view's style (bold stays bold). */
    public static void applyFont(TextView view) {
        Typeface font = BaseApplication.getApp().fromAsset;
        // Views made before the font is loaded keep the default font and are not updated later.
        // Layout previews are skipped.
        if (font != null && !view.isInEditMode()) {
            Typeface current = view.getTypeface();
            // Passing the current style keeps bold or italic; a view without a typeface gets
            // NORMAL.
            view.setTypeface(font, current == null ? Typeface.NORMAL : current.getStyle());
        }
    }
}
