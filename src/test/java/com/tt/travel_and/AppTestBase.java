package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.global.AppConfig;
import com.tt.travel_and.mqtt.MqttManager;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.fragment.TripFindFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import travelserver.OlderDispatch;
import travelserver.TravelData;
import travelserver.TravelServer;

/**
 * Runs the app against the travel server stand-in on a loopback port, with the places around a
 * point in Tianjin known to the map search stand-in.
 */
public abstract class AppTestBase {
    public static final double LAT = 39.0842;
    public static final double LNG = 117.2009;

    /** One server for the run, as the app's backend outlives its processes; reset per test. */
    private static TravelServer shared;
    protected TravelServer server;

    @Before
    public void startServer() throws Exception {
        // One process is one app: drop what an earlier test's app left in static fields.
        resetStatic("com.tt.travel_and.base.utils.gd.GDLocationUtil", "singleton");
        resetStatic("com.tt.travel_and.base.utils.gd.GDLocationUtil", "lastLocation");
        resetStatic("com.tt.travel_and.mqtt.MqttManager", "mqttClient");
        com.tt.travel_and.base.common.BaseVariable.cityCode = "";
        com.tt.travel_and.base.common.BaseVariable.cityName = "";
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((java.util.Map<?, ?>) spUtils.get(null)).clear();
        if (shared == null) {
            shared = new TravelServer().start();
        }
        server = shared;
        server.reset();
        System.setProperty(AppConfig.SERVER_SETTING, server.url());
        // (after the setting: the older MQTT client's class reads it when first used)
        org.eclipse.paho.client.mqttv3.MqttClient older = olderMqttClient();
        if (older != null && older.isConnected()) {
            older.disconnectForcibly(0, 100);
        }
        resetStatic("com.tt.travel_and.util.MqttClientUtils", "client");
        com.tt.travel_and.base.BaseApplication.arrayList.clear();
        GeocodeSearch.clearPlaces();
        GeocodeSearch.addPlace("天津站", "河北区新纬路1号", "天津市", "天津市", "022", "河北区",
                "120105", 39.1361, 117.2104);
        GeocodeSearch.addPlace("和平广场", "和平区南京路", "天津市", "天津市", "022", "和平区",
                "120101", LAT, LNG);
    }

    /** The older app's broker keeps its port when moved here: mosquitto on 58919 too. */
    @BeforeClass
    public static void olderBroker() throws Exception {
        try (java.net.Socket open = new java.net.Socket("127.0.0.1", OlderDispatch.PORT)) {
            return;
        } catch (java.io.IOException closed) {
            new ProcessBuilder("mosquitto", "-p", String.valueOf(OlderDispatch.PORT), "-d").start().waitFor();
            Thread.sleep(500);
        }
    }

    private static org.eclipse.paho.client.mqttv3.MqttClient olderMqttClient() throws Exception {
        Field f = com.tt.travel_and.util.MqttClientUtils.class.getDeclaredField("client");
        f.setAccessible(true);
        return (org.eclipse.paho.client.mqttv3.MqttClient) f.get(null);
    }

    private static void resetStatic(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void clearSetting() {
        System.clearProperty(AppConfig.SERVER_SETTING);
    }

    /** The device's position, with the city AMap's location would tell. */
    protected void setDeviceLocation(double lat, double lng) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION");
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        for (com.amap.api.services.core.PoiItem place : GeocodeSearch.getPlaces()) {
            if (place.getLatLonPoint().getLatitude() == lat
                    && place.getLatLonPoint().getLongitude() == lng) {
                extras.putString("aoiName", place.getTitle());
                extras.putString("address", place.getSnippet());
            }
        }
        TravelData.City city = server.data.cityAt(lat, lng);
        if (city != null) {
            extras.putString("city", city.city);
            extras.putString("province", city.city);
            extras.putString("cityCode", city.cityCode);
            extras.putString("adCode", city.adCode);
        }
        location.setExtras(extras);
        shadowOf(manager).simulateLocation(location);
    }

    /** Logs a member of the stand-in in, as the login screens store it. */
    protected TravelData.Member logIn(String mobile) {
        TravelData.Member member = server.data.addMember(mobile);
        TravelSpUtils.put(TravelSpUtils.TOKEN, server.data.login(member));
        TravelSpUtils.put(TravelSpUtils.MEMBER, com.blankj.utilcode.util.GsonUtils.toJson(member));
        return member;
    }

    /** The member holds an unused coupon that takes the amount off any fare. */
    protected void holdsCoupon(String mobile, String couponId, String amount) {
        TravelData.Coupon coupon = new TravelData.Coupon();
        coupon.couponId = couponId;
        coupon.type = "2";
        coupon.maximumDeduction = amount;
        coupon.status = "1";
        server.data.memberByMobile(mobile).coupons.add(coupon);
    }

    /** Plays the system's part for the services the app started: creates and starts them. */
    protected static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> service = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Service.class);
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
        }
    }

    /** Answers the app's last permission request: all granted, as the system would after "allow". */
    protected static void grantRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The app's windows: its screens and the dialogs over them. */
    @SuppressWarnings("unchecked")
    protected static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown view with this text, in the topmost window that shows it. */
    protected static void clickText(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = windows();
        java.util.Collections.reverse(windows);
        for (View window : windows) {
            View view = find(window, text);
            if (view != null) {
                // a touch on a text that takes no clicks reaches the row around it
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    protected static boolean textShown(String text) {
        for (View window : windows()) {
            if (find(window, text) != null) {
                return true;
            }
        }
        return false;
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && view.isShown()
                && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (the app's toasts carry it in their own view). */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The shown texts under the view, in order. */
    protected static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A pull up on a refresh layout, its list scrolled to the end: it loads the next page. */
    protected static void pullUp(SmartRefreshLayout layout, RecyclerView list) {
        waitFor(() -> {
            list.scrollBy(0, 10_000);
            shadowOf(Looper.getMainLooper()).idle(); // a pending layout may make it scrollable again
            return !list.canScrollVertically(1);
        });
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long wallEnd = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > wallEnd) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the caller started for a result, started as the system would. */
    protected static <T extends Activity> T opened(Activity caller, Class<T> type, Intent[] request) {
        waitFor(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        request[0] = started.intent;
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the screen's result back to its caller. */
    protected static void returned(Activity caller, Intent request, Activity callee) {
        waitFor(callee::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
        waitFor(() -> true);
    }

    protected static void clickRow(RecyclerView list, int position, int id) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        View view = id == 0 ? holder.itemView : holder.itemView.findViewById(id);
        view.performClick();
    }

    protected MainActivity main;
    /** The trip screen that tripFromMainScreen() built. */
    protected org.robolectric.android.controller.ActivityController<TripActivity> tripScreen;

    /** From the main screen, a logged-in member picks 天津站 as the destination. */
    protected TripActivity tripFromMainScreen() throws Exception {
        logIn("13700000001");
        TravelSpUtils.put("privacyPolicy", 1);
        setDeviceLocation(LAT, LNG);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText("授权");
        grantRequestedPermissions(main);
        runStartedServices();
        waitFor(() -> main.binding.destinationEntry.isShown()
                && "和平广场".contentEquals(main.binding.startAddressText.getText()));
        main.binding.destinationEntry.performClick();
        Intent[] request = new Intent[1];
        SearchActivity search = opened(main, SearchActivity.class, request);
        search.binding.etSearch.setText("天津站");
        clickRow(search.binding.rvSearch, 0, R.id.item_rl_searh_all);
        returned(main, request[0], search);
        Intent trip = shadowOf(main).getNextStartedActivity();
        assertEquals(TripActivity.class.getName(), trip.getComponent().getClassName());
        tripScreen = Robolectric.buildActivity(TripActivity.class, trip).setup();
        return tripScreen.get();
    }

    /** Calls the quoted car types and waits for the order; MQTT is connected by then. */
    protected TripActivity call(TripActivity trip) throws Exception {
        waitFor(() -> textShown("已选择 1 种车型"));
        clickText("确认呼叫");
        waitFor(() -> trip.currentFragment instanceof TripFindFragment && textShown("正在为您寻找附近的司机"));
        subscribed(() -> MqttManager.connected);
        return trip;
    }

    /** Waits for the MQTT connection, then runs the main looper a second: the app subscribes to its topics there. */
    protected static void subscribed(BooleanSupplier connected) {
        waitFor(connected);
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** An order the member called earlier, as the server holds it. */
    protected TravelData.Order earlierOrder(TravelData.Member member, long minutesAgo) {
        TravelData.Order order = new TravelData.Order();
        order.id = "20001";
        order.passengerId = member.id;
        order.status = "1100";
        order.type = "1";
        order.typeId = "1,";
        order.businessType = "1";
        order.amountPlan = "21.4";
        order.areaStart = "和平广场";
        order.latStart = LAT;
        order.lngStart = LNG;
        order.areaEnd = "天津站";
        order.latEnd = 39.1361;
        order.lngEnd = 117.2104;
        order.createTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() - minutesAgo * 60000));
        server.data.orders.add(order);
        return order;
    }

    /** A member logged in as the older LoginActivity saves it. */
    protected TravelData.Member olderLogIn(String mobile) {
        TravelData.Member member = server.data.addMember(mobile);
        Context app = RuntimeEnvironment.getApplication();
        com.tt.travel_and.util.PrefUtils.putString(app, "userId", member.id);
        com.tt.travel_and.util.PrefUtils.putString(app, "userUuid", server.data.login(member));
        com.tt.travel_and.util.PrefUtils.putString(app, "userPhone", mobile);
        com.tt.travel_and.util.PrefUtils.putBoolean(app, "isLogin", true);
        return member;
    }

    /** An older order of the member from 和平广场 to 天津站, taxi now, called now, as the server holds it. */
    protected TravelData.OlderOrder olderOrder(TravelData.Member member, String status) {
        TravelData.OlderOrder order = new TravelData.OlderOrder();
        order.id = server.data.olderIds.incrementAndGet();
        order.memberId = Long.parseLong(member.id);
        order.orderStart = "和平广场";
        order.orderEnd = "天津站";
        order.startLat = LAT;
        order.startLon = LNG;
        order.endLat = 39.1361;
        order.endLon = 117.2104;
        order.orderStatus = status;
        order.orderType = "1";
        order.createTime = System.currentTimeMillis();
        order.orderCalltime = order.createTime;
        server.data.olderOrders.add(order);
        return order;
    }
}
