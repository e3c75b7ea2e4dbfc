package com.tt.travel_and;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): brings up the travel server stand-in, starts the app on its
 * launcher screen (or the declared activity named by -Dstart.activity), lets the main looper run,
 * prints the texts on screen and writes target/screens/<activity>.png. On the launcher it then
 * agrees to the privacy terms and the location prompt as a new user would; it grants what the
 * screen asks for, and shows the result (<activity>-agreed.png).
 * Not a test: surefire runs it only when asked (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // Paho logs through java.util.logging; switching it off leaves only the server URL, the
        // screen texts and the PNG paths on the console.
        java.util.logging.Logger.getLogger("org.eclipse.paho").setLevel(java.util.logging.Level.OFF);
        System.out.println("travel server stand-in: " + server.url());
        setDeviceLocation(LAT, LNG);
        // Empty by default, which opens MainActivity; "trip" plays the hailing flow instead and
        // returns early.
        String name = System.getProperty("start.activity", "");
        if ("trip".equals(name)) {
            playTrip();
            return;
        }
        // a new user's device: the screen asks for the permissions it needs
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tt.travel_and",
                name.isEmpty() ? MainActivity.class.getName() : name));
        // -Dstart.extra.KEY=VALUE: string extras for the screen
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("start.extra.")) {
                intent.putExtra(key.substring("start.extra.".length()), System.getProperty(key));
            }
        }
        // The class is loaded from the intent's component, so a name that is not an Activity
        // throws ClassCastException and an unknown one throws ClassNotFoundException before any
        // screen is built.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().visible().get();
        runStartedServices();
        // This is wall-clock time, not Robolectric's clock: about 60 looper idles, 50 ms apart.
        settle(3000);
        String screen = activity.getClass().getSimpleName();
        show(activity, screen);
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            // Only a dialog that is still showing gets agreed to; if none was made, or it is
            // already closed, this step is skipped.
            if (main.privacyDialog != null && main.privacyDialog.isShowing()) {
                main.privacyDialog.findViewById(R.id.main_agree_tv).performClick();
            }
            // the location prompt: its confirm button is the dialog's "授权"
            clickText("授权");
            settle(1000);
        }
        // the system's permission prompt, answered by granting what the screen asks
        if (shadowOf(activity).getLastRequestedPermission() != null) {
            grantRequestedPermissions(activity);
            settle(4000);
            // The second picture is written only when a permission was asked for.
            show(activity, screen + "-agreed");
        }
        System.out.println("MQTT broker " + com.tt.travel_and.mqtt.MqttManager.brokerUrl
                + (com.tt.travel_and.mqtt.MqttManager.connected ? ": connected" : ": not connected"));
    }

    /**
     * A member hails a car from the main screen to 天津站 and the stand-in's dispatch plays the
     * driver: each state of the trip screen is shown.
     */
    private void playTrip() throws Exception {
        com.tt.travel_and.trip.TripActivity trip = tripFromMainScreen();
        settle(2000);
        show(trip, "TripActivity-quote");
        call(trip);
        show(trip, "TripActivity-find");
        String id = trip.orderDetail.getId();
        server.dispatch.accept(id);
        settle(2000);
        show(trip, "TripActivity-driver");
        server.dispatch.arrive(id);
        server.dispatch.start(id);
        server.dispatch.move(id, 39.1100, 117.2060);
        settle(2000);
        show(trip, "TripActivity-live");
        // the member holds a coupon that covers the fare and pays with it on the pay screen
        holdsCoupon("13700000001", "start", "100");
        server.dispatch.finish(id);
        settle(2000);
        show(trip, "TripActivity-pay");
        clickText("立即支付");
        settle(2000);
        show(trip, "TripActivity-evaluate");
    }

    /** Lets the main looper and the replies from other threads run for the given time. */
    private static void settle(long millis) throws InterruptedException {
        // Each 50 ms sleep lets other threads post their replies, and the next idle runs them; a
        // reply posted during the last sleep waits for a later settle or show.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Prints the texts of every window and draws them, dialogs over the screen, into a PNG. */
    private static void show(Activity activity, String name) throws Exception {
        // The decor view must already be laid out, since a width or height of 0 makes createBitmap
        // throw IllegalArgumentException. At w360dp-h720dp-xhdpi it measures 720 by 1440 px.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        System.out.println("== " + name);
        // The list runs from the bottom window to the top one. If the screen's window is not
        // listed, indexOf gives -1 and max(0, ...) keeps every window.
        List<View> all = windows();
        // the screen and the dialogs over it, not the screens under it
        List<View> windows = new ArrayList<>(all.subList(Math.max(0, all.indexOf(root)), all.size()));
        // dialogs that the screen showed while it was created came before its own window
        for (View window : all.subList(0, Math.max(0, all.indexOf(root)))) {
            // Windows a screen opens carry its token, so this keeps its early dialogs and skips
            // other screens' windows. They are added after the screen and drawn over it.
            if (((WindowManager.LayoutParams) window.getLayoutParams()).token
                    == ((WindowManager.LayoutParams) root.getLayoutParams()).token) {
                windows.add(window);
            }
        }
        for (View window : windows) {
            List<String> texts = new ArrayList<>();
            texts(window, texts);
            for (String text : texts) {
                System.out.println("   " + text);
            }
            if (window != root) {
                // Before each dialog is drawn, everything drawn so far is dimmed with 40% black
                // (alpha 0x66 = 102 of 255); two dialogs darken the screen twice.
                canvas.drawColor(0x66000000);
                canvas.save();
                // This centers the dialog: a 600 px wide dialog on the 720 px screen starts at x =
                // 60.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f,
                        (root.getHeight() - window.getHeight()) / 2f);
            }
            window.draw(canvas);
            if (window != root) {
                canvas.restore();
            }
        }
        // The path is relative to the working directory; a second show with the same name
        // overwrites the file.
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png.getPath());
    }
}
