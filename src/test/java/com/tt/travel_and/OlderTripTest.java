/*
 * Robolectric tests drive the older passenger trip screens: waiting for a driver, the driver on
 * the way, and in trip. Before each test, the member logs in, the screens' permission is granted
 * and the MQTT client connects. Each test then builds an order with order() and opens a screen
 * with start(), which keeps the controller in the screen field for lifecycle steps. Next it clicks
 * through the screen's dialogs or changes the order, and checks the order's status, the server's
 * vehicle status, toasts, map markers and the next screen launched. networkLostAndBack() fakes a
 * drop and return of connectivity, which is how two tests make a screen notice a status changed
 * behind its back.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.widget.Chronometer;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.tt.travel_and.activity.AllTripActivity;
import com.tt.travel_and.activity.StateActivity_2;
import com.tt.travel_and.activity.StateActivity_3;
import com.tt.travel_and.activity.WaitPayActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.bean.DriverPosiBean;
import com.tt.travel_and.util.MqttClientUtils;
import com.tt.travel_and.util.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Arrays;

import de.greenrobot.event.EventBus;
import travelserver.TravelData;

/** The older generation's trip screens: waiting for a driver, the driver on the way, in trip. */
@RunWith(RobolectricTestRunner.class)
public class OlderTripTest extends AppTestBase {
    /**
     * Application context shared by the system services, the prefs and the MQTT client used below.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private TravelData.Member member;
    /** The screen that start() built last. */
    private ActivityController<? extends Activity> screen;

    /** As HomeActivity leaves things: logged in, permissions granted, the older MQTT client connected. */
    @Before
    public void logInTheOlderWay() throws Exception {
        // Granted before any screen is built, since every test opens its screen right away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AllTripActivity.PERMISSION);
        member = olderLogIn("13900000031");
        // Connected here so the screens start with a live client; one test disconnects it on
        // purpose.
        MqttClientUtils.getMqtt(app).connect();
    }

    @Test
    public void waitingScreenCountsTheCallingTimeAndCancels() {
        // Status "1" with driver 0, so order() also leaves the vehicle id at 0.
        TravelData.OlderOrder order = order("1", 0);
        AllTripActivity trip = start(AllTripActivity.class, order, "isChronometer", "1");
        Chronometer clock = trip.findViewById(R.id.tv_wait_time);
        waitFor(() -> textShown("等待应答") && textShown("00:00"));
        // Robolectric's main looper advances SystemClock as it idles, so after 65 s the difference
        // below is exactly 65 000 ms only if the chronometer base was taken when the screen
        // started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals(65_000, SystemClock.elapsedRealtime() - clock.getBase()); // counts from the call

        // Cancelling takes two clicks: the button, then the confirming dialog's button.
        clickText("取消订单");
        clickText("确定取消");
        waitFor(trip::isFinishing);
        // "8" is the status the tests expect once a cancel has gone through.
        assertEquals("8", order.orderStatus);
        assertEquals("取消订单成功", latestToast());
    }

    @Test
    public void waitingScreenFindsTheDriverWhenTheNetworkReturns() {
        TravelData.OlderOrder order = order("1", 1);
        AllTripActivity trip = start(AllTripActivity.class, order, "isChronometer", "1");
        // Changed while no refresh can run, so only the reconnect below can bring the screen to
        // see it.
        order.orderStatus = "2"; // taken while the phone was offline
        networkLostAndBack();
        // The reconnect must lead on to the driver screen with this order and driver 1.
        Intent next = started(trip, StateActivity_2.class);
        assertEquals(String.valueOf(order.id), next.getStringExtra("order_id"));
        assertEquals("1", next.getStringExtra("driver_id"));
    }

    @Test
    public void driverAssignedShowsTheDriverFollowsItsCarAndCancels() {
        // A finished order of driver 1 with level "4", which the checks below expect to show as
        // "1单" and "4.0分".
        TravelData.OlderOrder done = order("5", 1);
        done.level = "4";
        TravelData.OlderOrder order = order("2", 1);
        StateActivity_2 state = start(StateActivity_2.class, order,
                "showDriverJing", "39.09", "showDriverWei", "117.205");
        waitFor(() -> textShown("王师傅") && textShown("1单"));
        assertTrue(textShown("4.0分") && textShown("津A12345") && textShown("等待接驾"));
        // Vehicle 101 is 100 + driver 1, from order(); the screen must have subscribed to its
        // monitor topic.
        assertTrue(BaseApplication.arrayList.contains("/monitor/vehicle_101"));
        assertNotNull(marker(state, 39.09, 117.205));

        DriverPosiBean moved = new DriverPosiBean();
        moved.setLatitude(39.087);
        moved.setLongitude(117.203);
        // A position posted on EventBus must move the marker: the old point's marker is gone and
        // one stands at the new point.
        EventBus.getDefault().post(moved);
        assertEquals(null, marker(state, 39.09, 117.205));
        assertNotNull(marker(state, 39.087, 117.203));

        state.findViewById(R.id.iv_call).performClick();
        assertEquals("tel:13700000001", shadowOf(state).getNextStartedActivity().getDataString());
        clickText("联系客服");
        assertEquals("tel:4000000000", shadowOf(state).getNextStartedActivity().getDataString());

        clickText("取消订单");
        clickText("确定取消");
        waitFor(state::isFinishing);
        assertEquals("8", order.orderStatus);
        // Cancelling also puts vehicle 101's status on the server back to "1".
        assertEquals("1", server.data.olderVehicleStatus.get(101L));
    }

    @Test
    public void inTripShowsThePrefsDriverAndOpensPayOnceFinishedOffline() {
        // Driver 2 (李师傅) is put in the prefs; the in-trip screen is expected to show this driver.
        PrefUtils.putString(app, "driverId", "2");
        TravelData.OlderOrder order = order("3", 2);
        StateActivity_3 state = start(StateActivity_3.class, order);
        waitFor(() -> textShown("李师傅") && textShown("行程中"));
        assertTrue(textShown("津B23456") && !textShown("取消订单"));
        state.findViewById(R.id.ll_only_cancel).performClick(); // the bar around 联系客服
        assertEquals("tel:4000000000", shadowOf(state).getNextStartedActivity().getDataString());

        // Status "4" is set before the drop so the reconnect finds the trip finished and opens the
        // pay screen.
        order.orderStatus = "4";
        networkLostAndBack();
        Intent next = started(state, WaitPayActivity.class);
        assertEquals(String.valueOf(order.id), next.getStringExtra("order_id"));
    }

    @Test
    public void anOrderInTripCanNoLongerBeCancelled() {
        // An order with status "3" is refused: the failure toast appears, the status stays "3" and
        // the screen stays open.
        TravelData.OlderOrder order = order("3", 1);
        AllTripActivity trip = start(AllTripActivity.class, order, "isChronometer", "1");
        clickText("取消订单");
        clickText("确定取消");
        waitFor(() -> "更改订单状态失败".equals(latestToast()));
        assertEquals("3", order.orderStatus);
        assertFalse(trip.isFinishing());
    }

    @Test
    public void aCancelTheServerTookEndsTheTripEvenWithTheBrokerLost() throws Exception {
        // With the broker connection dropped, both cancels below must still finish their screens
        // and free the vehicle.
        MqttClientUtils.getMqtt(app).disconnect(0);
        AllTripActivity trip = start(AllTripActivity.class, order("1", 0), "isChronometer", "1");
        clickText("取消订单");
        clickText("确定取消");
        waitFor(trip::isFinishing);

        StateActivity_2 state = start(StateActivity_2.class, order("2", 1));
        waitFor(() -> textShown("王师傅"));
        clickText("取消订单");
        clickText("确定取消");
        waitFor(state::isFinishing);
        assertEquals("1", server.data.olderVehicleStatus.get(101L));
    }

    @Test
    public void waitingAndDriverScreensFollowThePhoneAgainWhenTheUserComesBack() {
        // Each screen gets its own latitude, so a pref value left from the first pass cannot
        // satisfy the second wait.
        for (Class<? extends Activity> type : Arrays.asList(AllTripActivity.class, StateActivity_2.class)) {
            start(type, order(type == AllTripActivity.class ? "1" : "2", 1));
            // Stopping, moving the device and restarting mimics the user leaving and coming back
            // while the phone moves.
            screen.pause().stop();
            double lat = type == AllTripActivity.class ? 39.11 : 39.12;
            setDeviceLocation(lat, LNG);
            screen.restart().start().resume();
            // The screen writes the latitude it sees into the "type_lati" pref, compared as
            // String.valueOf gives it, e.g. "39.11".
            waitFor(() -> String.valueOf(lat).equals(PrefUtils.getString(app, "type_lati", "")));
            // Destroyed so the next pass starts with a single live screen.
            screen.pause().stop().destroy();
        }
    }

    /** An order of the member from 和平广场 to 天津站, in this state, with this driver (0: none). */
    private TravelData.OlderOrder order(String status, long driverId) {
        TravelData.OlderOrder order = olderOrder(member, status);
        order.driverId = driverId;
        // Vehicle id is 100 + driver id (driver 1 gives 101, driver 2 gives 102); with no driver
        // it is 0.
        order.vehicleId = driverId == 0 ? 0 : 100 + driverId;
        return order;
    }

    /** The screen with the extras its callers (RoutePlayActivity, HomeActivity) put, and more. */
    private <T extends Activity> T start(Class<T> screen, TravelData.OlderOrder order, String... extras) {
        // Every value goes in as a string, the form these screens read their extras in.
        Intent intent = new Intent(app, screen)
                .putExtra("order_id", String.valueOf(order.id))
                .putExtra("order_status", order.orderStatus)
                .putExtra("driver_id", String.valueOf(order.driverId))
                .putExtra("startJing", String.valueOf(order.startLat))
                .putExtra("startWei", String.valueOf(order.startLon))
                .putExtra("endJing", String.valueOf(order.endLat))
                .putExtra("endWei", String.valueOf(order.endLon))
                .putExtra("isAgainSubscribe", "1")
                .putExtra("jumpCorrespondingActivity", "1");
        // Extras come as key/value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs create, start and resume; the controller is kept for the pause/stop/restart
        // steps.
        this.screen = Robolectric.buildActivity(screen, intent).setup();
        return screen.cast(this.screen.get());
    }

    /** The phone loses its network, then has it back (Wi-Fi). */
    private void networkLostAndBack() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling lets receivers handle the offline broadcast now; without it they could run after
        // the next line and see the connected state both times.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static Intent started(Activity from, Class<?> screen) {
        // peek only checks; the intent is taken on the next line, so each launch is checked once.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The marker at this point of the screen's map, or null. */
    private static Marker marker(Activity screen, double lat, double lng) {
        for (Overlay overlay : ((MapView) screen.findViewById(R.id.mapView)).getMap().getOverlays()) {
            // Exact double equality: the point must be the very value put in the extras or the
            // posted event.
            if (overlay instanceof Marker && ((Marker) overlay).getPosition().latitude == lat
                    && ((Marker) overlay).getPosition().longitude == lng) {
                return (Marker) overlay;
            }
        }
        return null;
    }
}
