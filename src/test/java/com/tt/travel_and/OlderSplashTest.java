/*
 * Checks the older generation's splash screen: it always asks the server for the version and then
 * opens the guide or home. Saved phone and code preferences make it log in first, and a newer
 * version offers a download. olderCalls keeps only the .api calls from the server log, so the
 * tests can assert the exact requests and their order.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.tt.travel_and.activity.GuideActivity;
import com.tt.travel_and.activity.HomeActivity;
import com.tt.travel_and.activity.SplashActivity;
import com.tt.travel_and.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travelserver.TravelData;

/** The older generation's start: its splash checks the version with the stand-in and moves on. */
@RunWith(RobolectricTestRunner.class)
public class OlderSplashTest extends AppTestBase {
    @Test
    public void splashChecksTheVersionThenOpensTheGuideOnFirstStart() {
        // With nothing saved, only the version check is made and the guide opens.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[POST app/version/version.api]", olderCalls());
    }

    @Test
    public void savedPhoneLogsInAgainThenTheUpdateIsDownloadedAndHomeOpens() {
        Context app = RuntimeEnvironment.getApplication();
        // The code is registered on the server and saved with the phone, the first start is marked
        // done, a version 1.1 is added, and storage permission is granted for the download.
        server.data.olderCodes.put("13900000021", "246810");
        PrefUtils.putString(app, "mPhone", "13900000021");
        PrefUtils.putString(app, "mPwd", "246810");
        PrefUtils.putBoolean(app, "is_first_in", false);
        server.data.versions.add(new TravelData.Version(2, "1.1", "新版本", "apk/travel_1.1.apk", false));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> textShown("V1.1"));
        clickText("去更新下载");
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download request points at the server's address joined with the version's apk path.
        assertEquals(server.url() + "apk/travel_1.1.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home is opened with orderStates "10".
        assertEquals("10", next.getStringExtra("orderStates"));
        // The login is made before the version check.
        assertEquals("[POST app/member/login.api, POST app/version/version.api]", olderCalls());
    }

    @Test
    public void savedCodeTheServerRefusesStillChecksTheVersionThenOpensHome() {
        Context app = RuntimeEnvironment.getApplication();
        PrefUtils.putString(app, "mPhone", "13900000022");
        PrefUtils.putString(app, "mPwd", "135790"); // no code was sent to this phone
        PrefUtils.putBoolean(app, "is_first_in", false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The refused login still leads to the version check and then home.
        assertEquals("[POST app/member/login.api, POST app/version/version.api]", olderCalls());
    }

    /** The older endpoints the stand-in served (a newer screen's poller may call it too). */
    private String olderCalls() {
        // Keeps only the calls ending in ".api", in the order served, rendered as a list string.
        return server.log.stream().filter(call -> call.endsWith(".api"))
                .collect(java.util.stream.Collectors.toList()).toString();
    }
}
