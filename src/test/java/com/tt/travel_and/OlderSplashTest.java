package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tt.travel_and.activity.GuideActivity;
import com.tt.travel_and.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older generation's start: its splash checks the version with the stand-in and moves on. */
@RunWith(RobolectricTestRunner.class)
public class OlderSplashTest extends AppTestBase {
    @Test
    public void splashChecksTheVersionThenOpensTheGuideOnFirstStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[POST app/version/version.api]", server.log.toString());
    }
}
