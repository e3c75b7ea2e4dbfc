/*
 * Width of the current display in pixels; it changes with orientation.
 */
package com.tt.travel_and.util;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
