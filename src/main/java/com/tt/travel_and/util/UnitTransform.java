/*
 * Rounds dp times screen density to whole pixels: 10 dp at 1.5 gives 15.
 */
package com.tt.travel_and.util;

import android.content.Context;

public class UnitTransform {
    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
