/*
 * Robolectric tests that drive the older member's home screen against the test server from
 * AppTestBase. Each test logs a member in, builds HomeActivity or a screen it starts, and checks
 * the intents it queues, the server's log and stored orders, and preferences. home() grants the
 * permissions, sets the device location and waits for the located address. closeHome destroys
 * whatever home() or a test stored in the field, so its MQTT thread stops between tests. A started
 * screen is not run by itself, so started() takes its intent from the caller's queue and the test
 * builds the next activity from that intent.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.tt.travel_and.activity.AllTripActivity;
import com.tt.travel_and.activity.EvaluateActivity;
import com.tt.travel_and.activity.HomeActivity;
import com.tt.travel_and.activity.LoginActivity;
import com.tt.travel_and.activity.MyTripActivity;
import com.tt.travel_and.activity.RoutePlayActivity;
import com.tt.travel_and.activity.SearchNearActivity;
import com.tt.travel_and.activity.SearchNearActivity2;
import com.tt.travel_and.activity.StateActivity_2;
import com.tt.travel_and.activity.StateActivity_3;
import com.tt.travel_and.activity.WaitPayActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.db.dao.LocationDao;
import com.tt.travel_and.util.MqttClientUtils;
import com.tt.travel_and.util.PrefUtils;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import travelserver.OlderDispatch;
import travelserver.TravelData;

/** The older generation's home: location, nearby cars, the place picker, route, order and MQTT. */
@RunWith(RobolectricTestRunner.class)
public class OlderHomeTest extends AppTestBase {
    /**
     * The application context used to build intents and to read preferences and the location
     * history.
     */
    private final Context app = RuntimeEnvironment.getApplication();


    /** Home as the splash opens it, at 和平广场 with every permission it asks granted. */
    private ActivityController<HomeActivity> home;

    /** Home's MQTT reconnect runs on its own thread until home is destroyed. */
    @After
    public void closeHome() {
        // A test that never builds home leaves the field null, and destroy is skipped then.
        if (home != null) {
            home.destroy();
        }
    }

    private ActivityController<HomeActivity> home() {
        // Permissions and location are set before setup(), because setup runs create, start and
        // resume in one call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeActivity.PERMISSION);
        setDeviceLocation(LAT, LNG);
        // Kept in the field so closeHome can destroy it.
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("orderStates", "10")).setup();
        // Returns only once the 和平广场附近 text is shown, so each caller starts from a located home.
        waitFor(() -> textShown("和平广场附近"));
        return home;
    }

    /**
     * Sets the type and call time on the order that olderOrder returns and hands back that same
     * instance, so fields a test sets later, such as driverId, are on it too.
     */
    private TravelData.OlderOrder order(TravelData.Member member, String status, String type, long callTime) {
        TravelData.OlderOrder order = olderOrder(member, status);
        order.orderType = type;
        order.orderCalltime = callTime;
        return order;
    }

    /** The route screen as home opens it, from 和平广场 to the given point. */
    private RoutePlayActivity route(String orderType, double endLat, double endLng, String callTime) {
        // The Jing extras carry latitude and the Wei extras longitude. The call time is a
        // formatted string, empty for an immediate order. Type "1" goes with 呼叫出租车 and "2" with
        // 预约出租车 in these tests.
        Intent intent = new Intent(app, RoutePlayActivity.class)
                .putExtra("startPosition", "天津市和平广场").putExtra("endPosition", "天津市天津站")
                .putExtra("startJing", String.valueOf(LAT)).putExtra("startWei", String.valueOf(LNG))
                .putExtra("endJing", String.valueOf(endLat)).putExtra("endWei", String.valueOf(endLng))
                .putExtra("orderType", orderType).putExtra("orderCalltime", callTime).putExtra("carType", "1");
        return Robolectric.buildActivity(RoutePlayActivity.class, intent).setup().get();
    }

    private static Intent started(android.app.Activity caller, Class<?> type) {
        // The head of the queue is taken and removed, then checked. An earlier, unrelated start
        // therefore fails the assertion rather than being skipped.
        waitFor(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void homeLocatesTheStartShowsNearbyCarsAndOffersTheUnfinishedOrder() {
        // Status 2 with driver 1 set is the unfinished order that home is expected to offer on
        // start.
        TravelData.OlderOrder taken = order(olderLogIn("13900000031"), "2", "1", 0);
        taken.driverId = 1;
        HomeActivity home = home().get();
        assertTrue(textShown("天津市"));
        MapView map = home.findViewById(R.id.mapView);
        waitFor(() -> map.getMap().getOverlays().size() == 2); // d1 and d2 are within 5 km, d3 in Beijing
        assertTrue(server.log.contains("POST app/order/nearest.api"));

        waitFor(() -> textShown("您有未完成的订单，是否继续？"));
        clickText("查看订单");
        // The continue dialog passes both the order id and the driver id as strings.
        Intent next = started(home, StateActivity_2.class);
        assertEquals(String.valueOf(taken.id), next.getStringExtra("order_id"));
        assertEquals("1", next.getStringExtra("driver_id"));
    }

    @Test
    public void destinationPickedFromSuggestionsIsKeptThenTheRouteIsEstimatedAndOrdered() {
        TravelData.Member member = olderLogIn("13900000032");
        HomeActivity home = home().get();
        clickText("您在哪下车");
        SearchNearActivity search = Robolectric.buildActivity(SearchNearActivity.class,
                started(home, SearchNearActivity.class)).setup().get();
        ((AutoCompleteTextView) search.findViewById(R.id.main_search_address)).setText("天津站");
        ListView places = search.findViewById(R.id.main_search_pois);
        waitFor(() -> textShown("天津站"));
        // A click at position 0 with no view picks the first suggestion. The picker then finishes
        // and saves the pick as the first location-history entry.
        places.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        assertEquals("天津站", new LocationDao(app).findAll().get(0).getKey());

        Intent intent = started(home, RoutePlayActivity.class);
        // The picked name gains its city and district in front: 天津站 becomes 天津市河北区天津站.
        assertEquals("天津市河北区天津站", intent.getStringExtra("endPosition"));
        assertEquals("1", intent.getStringExtra("orderType"));
        assertEquals("1", intent.getStringExtra("carType"));
        RoutePlayActivity route = Robolectric.buildActivity(RoutePlayActivity.class, intent).setup().get();
        // The same trip as the first case of the estimate test, so it shows the same 12.83.
        waitFor(() -> textShown("预计金额：共12.83元"));
        clickText("呼叫出租车");
        // Calling the taxi leads to AllTripActivity with the new order's id. The order is checked
        // as the first and only one stored.
        Intent waiting = started(route, AllTripActivity.class);
        TravelData.OlderOrder order = server.data.olderOrders.get(0);
        assertEquals(String.valueOf(order.id), waiting.getStringExtra("order_id"));
        assertEquals(Long.parseLong(member.id), order.memberId);
        assertEquals("1", order.orderStatus);
        assertEquals("天津市河北区天津站", order.orderEnd);
        // Placing the order adds its monitor topic to BaseApplication.arrayList, the list the MQTT
        // test seeds by hand.
        assertTrue(BaseApplication.arrayList.contains("/monitor/order_" + order.id));
    }

    @Test
    public void destinationPickedBeforeAnyLocationFixStillOpensTheRoute() {
        olderLogIn("13900000033");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeActivity.PERMISSION);
        // Unlike home(), this sets no device location and does not wait, so the picker opens with
        // no fix.
        home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("orderStates", "10")).setup();
        clickText("您在哪下车");
        SearchNearActivity search = Robolectric.buildActivity(SearchNearActivity.class,
                started(home.get(), SearchNearActivity.class)).setup().get();
        // With no fix, the city is chosen by hand through tv_current_location and the 天津市 entry
        // before typing.
        search.findViewById(R.id.tv_current_location).performClick();
        clickText("天津市");
        ((AutoCompleteTextView) search.findViewById(R.id.main_search_address)).setText("天津站");
        ListView places = search.findViewById(R.id.main_search_pois);
        // Waits on the row count, not on shown text.
        waitFor(() -> places.getCount() > 0);
        places.performItemClick(null, 0, 0);
        assertEquals("天津市河北区天津站", started(home.get(), RoutePlayActivity.class).getStringExtra("endPosition"));
    }

    @Test
    public void homeShortcutIsSetFromHistoryOnceThenPicksHome() {
        olderLogIn("13900000033");
        // One history entry: city, district, name, then latitude and longitude as strings.
        new LocationDao(app).add("天津市", "河北区", "天津站", "39.1361", "117.2104");
        setDeviceLocation(LAT, LNG);
        SearchNearActivity search = Robolectric.buildActivity(SearchNearActivity.class).setup().get();
        // With no home address saved, the shortcut reads 请设置家庭地址 and opens SearchNearActivity2
        // with click_flag 1.
        clickText("请设置家庭地址");
        Intent intent = started(search, SearchNearActivity2.class);
        assertEquals("1", intent.getStringExtra("click_flag"));
        SearchNearActivity2 setHome = Robolectric.buildActivity(SearchNearActivity2.class, intent).setup().get();
        ((ListView) setHome.findViewById(R.id.main_search_pois)).performItemClick(null, 0, 0);
        assertTrue(setHome.isFinishing());
        assertEquals("天津市河北区天津站", PrefUtils.getString(app, "homeaddress", ""));
        assertEquals("39.1361", PrefUtils.getString(app, "s_lati", ""));

        // Once set, the shortcut shows the saved address, and tapping it finishes the search
        // screen.
        clickText("天津市河北区天津站");
        assertTrue(search.isFinishing());

        // a search that finds nothing empties the history list: no stale row is left to tap
        SearchNearActivity2 again = Robolectric.buildActivity(SearchNearActivity2.class, intent).setup().get();
        ListView places = again.findViewById(R.id.main_search_pois);
        assertEquals(1, places.getCount());
        ((AutoCompleteTextView) again.findViewById(R.id.main_search_address)).setText("无此地址");
        waitFor(() -> true);
        assertEquals(0, places.getCount());
    }

    @Test
    public void drawerOpensItsScreensOrLoginAndCallsCustomerService() {
        olderLogIn("13900000034");
        // The controller is kept so the test can pause and resume home later.
        ActivityController<HomeActivity> controller = home();
        HomeActivity home = controller.get();
        home.findViewById(R.id.rl_trip).performClick();
        assertEquals("10", started(home, MyTripActivity.class).getStringExtra("backTripFlag"));

        home.findViewById(R.id.rl_customer_service).performClick();
        waitFor(() -> textShown("客服电话：400-123-4567"));
        clickText("呼叫");
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number without dashes: 400-123-4567 becomes tel:4001234567.
        assertEquals("tel:4001234567", dial.getDataString());

        // isLogin is cleared, then home is paused and resumed before the coupon entry is tapped,
        // which opens LoginActivity.
        PrefUtils.putBoolean(app, "isLogin", false);
        controller.pause().resume();
        home.findViewById(R.id.rl_coupon).performClick();
        started(home, LoginActivity.class);
    }

    @Test
    public void estimateIsPerKilometreAndMinuteWithNineAtLeast() {
        olderLogIn("13900000035");
        route("1", 39.1361, 117.2104, "");
        waitFor(() -> textShown("预计金额：共12.83元")); // 5.83 km, 9.72 min
        assertTrue(textShown("预计公里：5.83公里"));
        // This end point is close to 和平广场, so the floor of 9 applies, shown as 9.0.
        route("1", 39.0900, 117.2050, "");
        waitFor(() -> textShown("预计金额：共9.0元")); // under a kilometre: the 9 at least
    }

    @Test
    public void bookingMustBeThirtyMinutesAheadAndOneBookingBlocksAnother() {
        TravelData.Member member = olderLogIn("13900000036");
        // Call times use the picker's format: the date, then the hour with 点 and the minutes with
        // 分, with nothing between the day and the hour.
        SimpleDateFormat picked = new SimpleDateFormat("yyyy-MM-ddHH点mm分");
        long now = System.currentTimeMillis();
        // Ten minutes ahead is under the 30-minute rule and is refused with a toast.
        route("2", 39.1361, 117.2104, picked.format(new Date(now + 10 * 60_000)));
        clickText("预约出租车");
        waitFor(() -> "预约时间必须在30分钟之后".equals(latestToast()));

        // The reset keeps the next toast check from matching the first toast.
        ShadowToast.reset();
        // An hour in the past reaches the server, as its log shows. The server's refusal shows the
        // same text, and no order is stored.
        route("2", 39.1361, 117.2104, picked.format(new Date(now - 60 * 60_000)));
        clickText("预约出租车");
        waitFor(() -> server.log.contains("POST app/orderlist/memberorder.api"));
        waitFor(() -> "预约时间必须在30分钟之后".equals(latestToast())); // the server's 451
        assertTrue(server.data.olderOrders.isEmpty());

        // An existing booking with status 1 and type 2, three hours ahead, makes a new booking one
        // hour ahead fail. The stored count stays at one.
        order(member, "1", "2", now + 180 * 60_000);
        route("2", 39.1361, 117.2104, picked.format(new Date(now + 60 * 60_000)));
        clickText("预约出租车");
        waitFor(() -> "您已有一个预约订单，不能再次创建订单".equals(latestToast()));
        assertEquals(1, server.data.olderOrders.size());
    }

    @Test
    public void mqttOrderStatusOpensTheOrdersScreen() throws Exception {
        TravelData.OlderOrder order = order(olderLogIn("13900000037"), "1", "1", 0);
        BaseApplication.arrayList.add("/monitor/order_" + order.id); // as the order's placing left it
        HomeActivity home = home().get();
        // The test waits for the MQTT connection, then clears earlier starts so that started()
        // sees only those that follow dispatch messages.
        subscribed(() -> MqttClientUtils.getMqtt(app).isConnected());
        shadowOf(home).clearNextStartedActivities();

        // Each dispatch step makes home start the next screen: take leads to StateActivity_2 with
        // driverId saved as 1, start to StateActivity_3, finish to WaitPayActivity, and paid to
        // EvaluateActivity.
        OlderDispatch dispatch = new OlderDispatch(server);
        dispatch.take(order.id);
        assertEquals(String.valueOf(order.id), started(home, StateActivity_2.class).getStringExtra("order_id"));
        assertEquals("1", PrefUtils.getString(app, "driverId", ""));
        dispatch.start(order.id);
        started(home, StateActivity_3.class);
        dispatch.finish(order.id);
        started(home, WaitPayActivity.class);
        dispatch.paid(order.id);
        started(home, EvaluateActivity.class);

        // Status 8 is published by hand with the order id as a string. It shows the cancellation
        // toast and starts no screen.
        Map<String, Object> cancelled = new LinkedHashMap<>();
        cancelled.put("order_status", "8");
        cancelled.put("order_id", String.valueOf(order.id));
        dispatch.publish("/monitor/order_" + order.id, cancelled);
        waitFor(() -> "乘客已取消订单".equals(latestToast()));
        assertFalse(shadowOf(home).peekNextStartedActivity() != null);
    }
}
