package com.tt.travel_and.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are open, so that they can be closed together.
 */
public class ExitApplication {
    private static final ExitApplication INSTANCE = new ExitApplication();
    private final List<Activity> activities = new ArrayList<>();

    public static ExitApplication getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Keeps a reference until removeActivity. Adding the same screen twice keeps two entries,
        // and each removal drops one.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
