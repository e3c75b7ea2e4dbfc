/*
 * Checks that a string and a style resource resolve under the ids the app is built with: the id
 * constant, its text and its entry name must agree.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resources are linked with the ids of the first commit's R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void resourcesResolveUnderRJavaIds() {
        Context context = RuntimeEnvironment.getApplication();
        // A literal id, so any change in how resources are numbered fails here before the lookups
        // below run.
        assertEquals(2131755038, R.string.app_name);
        assertEquals("出行", context.getString(R.string.app_name));
        assertEquals("app_name", context.getResources().getResourceEntryName(R.string.app_name));
        assertEquals("AppTheme", context.getResources().getResourceEntryName(R.style.AppTheme));
    }
}
