/*
 * Starts an activity and then overrides the window animation with a right-slide or bottom-slide
 * pair.
 */
package com.tt.travel_and.util;

import android.app.Activity;
import android.content.Intent;

import com.tt.travel_and.R;

/**
 * Opens a screen sliding in from the right or from the bottom.
 */
public class StartActivityUtil {
    public static void startActivityFromRight(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
        // Must run right after startActivity so the transition applies to this launch. The old
        // screen leaves to the left as the new one enters.
        activity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public static void startActivityFromBottom(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
        // The new screen rises from the bottom while the current one moves out toward the top.
        activity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_out_to_top);
    }
}
