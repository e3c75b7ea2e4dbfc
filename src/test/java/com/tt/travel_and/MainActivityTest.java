/*
 * Checks MainActivity's start-up jobs under Robolectric: the privacy dialog, location and open
 * services, nearby drivers, the update offer, the locate button, back handling and the side menu.
 * Location tests set a device position first and then go through startAndAgree. That helper agrees
 * to the privacy terms, accepts the permission prompt and grants the permissions the activity
 * requested. The activity's privacyDialog, carMarkers and nearDrivers fields are read directly to
 * follow its state.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.member.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import travelserver.TravelData;

/** The main screen's jobs, each through the real MainActivity against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    /** First start, then the privacy terms agreed and the location permission granted. */
    private MainActivity startAndAgree() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Services started during setup are run here, before any dialog or location step.
        runStartedServices();
        // The privacy dialog is created after setup, so it is awaited rather than read at once.
        waitFor(() -> activity.privacyDialog != null);
        activity.privacyDialog.findViewById(R.id.main_agree_tv).performClick();
        // Taps the permission prompt's authorise label before the system grant is simulated.
        clickText("授权");
        grantRequestedPermissions(activity);
        return activity;
    }

    @Test
    public void privacyTermsAgreedAreNotAskedAgain() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> first.privacyDialog != null && first.privacyDialog.isShowing());
        first.privacyDialog.findViewById(R.id.main_agree_tv).performClick();
        assertFalse(first.privacyDialog.isShowing());
        // Agreement is stored as privacyPolicy 1, and the second start reads that value.
        assertEquals(1, TravelSpUtils.getInt("privacyPolicy"));

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An always-true wait lets queued work run before the test checks that the second start
        // built no dialog.
        waitFor(() -> true);
        assertEquals(null, second.privacyDialog);
    }

    @Test
    public void locatesTheDeviceAndShowsItsCityAddressAndOpenServices() throws Exception {
        setDeviceLocation(LAT, LNG);
        MainActivity activity = startAndAgree();
        // The start address comes from the device point and is awaited; the city name is set by
        // the time it arrives.
        waitFor(() -> "和平广场".contentEquals(activity.binding.startAddressText.getText()));
        assertEquals("天津市", activity.binding.cityNameText.getText().toString());
        waitFor(() -> activity.binding.intercityEntry.isShown());
        assertTrue(activity.binding.appointmentEntry.isShown());
        assertTrue(activity.binding.shuttleEntry.isShown());
    }

    @Test
    public void aPointOutsideEveryOpenCityHasNoService() throws Exception {
        // This point lies outside the open cities in server data. The open-city request is
        // awaited, then the taxi entry shows the not-open text and the other entries stay hidden.
        setDeviceLocation(31.2304, 121.4737);
        MainActivity activity = startAndAgree();
        waitFor(() -> server.log.contains("GET trip/common/openCity"));
        waitFor(() -> "区域未开通，敬请期待".contentEquals(activity.binding.taxiEntryText.getText()));
        assertFalse(activity.binding.appointmentEntry.isShown());
        assertFalse(activity.binding.intercityEntry.isShown());
    }

    @Test
    public void nearbyDriversBecomeMarkersAndThePollRefreshesThem() throws Exception {
        setDeviceLocation(LAT, LNG);
        MainActivity activity = startAndAgree();
        // The test starts with two markers. A third driver added to server.data then shows up in
        // nearDrivers on a later poll, without a restart.
        waitFor(() -> activity.carMarkers != null && activity.carMarkers.size() == 2);
        server.data.drivers.add(new TravelData.Driver("d4", LAT + 0.01, LNG, "2"));
        waitFor(() -> activity.nearDrivers.size() == 3);
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() throws Exception {
        // A server version with code 2 makes start-up show the update prompt naming version 2.0.
        server.data.versions.add(new TravelData.Version(2, "2.0", "修复问题",
                server.url() + "app/travel_cus.apk", false));
        setDeviceLocation(LAT, LNG);
        startAndAgree();
        waitFor(() -> textShown("发现新版本 2.0"));
    }

    @Test
    public void theLocateButtonRecentresOnTheDevice() throws Exception {
        setDeviceLocation(LAT, LNG);
        MainActivity activity = startAndAgree();
        waitFor(() -> "和平广场".contentEquals(activity.binding.startAddressText.getText()));
        // Moves the device after the first fix; the locate tap then refreshes the start address to
        // the new place.
        setDeviceLocation(39.1361, 117.2104);
        activity.binding.locateButton.performClick();
        waitFor(() -> "天津站".contentEquals(activity.binding.startAddressText.getText()));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press leaves the activity running, and the second press, straight after
        // it, finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSideMenuOpensOnlyForALoggedInMember() throws Exception {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A guest's avatar tap starts the login screen instead of opening the menu.
        guest.binding.avatarImage.performClick();
        Intent next = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // After logIn, a fresh main screen opens the drawer on the same tap.
        logIn("13800000001");
        MainActivity member = Robolectric.buildActivity(MainActivity.class).setup().get();
        member.binding.avatarImage.performClick();
        // Robolectric draws no frames: the drawer's slide is stepped as a frame would
        waitFor(() -> {
            member.binding.drawerLayout.computeScroll();
            return member.binding.drawerLayout.isDrawerOpen(Gravity.LEFT);
        });
        assertNotNull(member.findViewById(R.id.tv_home_menu_phone));
        // The menu shows the phone number masked, keeping its first three and last four digits.
        assertEquals("138****0001",
                ((TextView) member.findViewById(R.id.tv_home_menu_phone)).getText().toString());
    }
}
