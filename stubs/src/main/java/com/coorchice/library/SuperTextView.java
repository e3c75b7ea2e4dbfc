// Stand-in for CoorChice's SuperTextView (not served here): only the members this app calls.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose background fill colour is set with setSolid.
 */
public class SuperTextView extends TextView {

    /**
     * Ignores the library's own attributes, such as corner and solid colour.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the background with the colour. A shape background from the layout keeps its corners
     * and only changes its fill; any other background is replaced by a plain filled shape.
     */
    public void setSolid(int color) {
        Drawable background = getBackground();
        GradientDrawable solid = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        solid.setColor(color);
        setBackground(solid);
    }
}
