/*
 * Robolectric tests walk the main screen's other entries to a ride: booking for later, calling for
 * a contact, the one-tap call, airport drop-off and pickup, scanning a driver's QR code, and the
 * trip screen's chat, destination change and SMS sharing. mainScreen() brings every test to a
 * logged-in main screen at 和平广场. The inherited opened()/returned() pair drives the search and site
 * screens: opened() gives back the request intent through a one-slot array, and returned() feeds
 * that screen's result to the caller. Tests play the driver's side through server.dispatch and
 * check what the server recorded in server.data. scanner() renders a QR code into a bitmap and
 * hands it to the camera before the scan screen opens.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import android.net.Uri;

import com.tt.travel_and.main.QRCodeActivity;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.onecallcar.OneCallCarActivity;
import com.tt.travel_and.shuttle.activity.ShuttleExpressActivity;
import com.tt.travel_and.shuttle.activity.SiteSelectionActivity;
import com.tt.travel_and.main.sub.SubCallDetailActivity;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.ChatWindowActivity;
import com.tt.travel_and.trip.ModifyEndAddressActivity;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.fragment.TripAppointmentFindFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import travelserver.TravelData;

/** The main screen's other ways to ride, and the trip screen's extra actions. */
@RunWith(RobolectricTestRunner.class)
public class RideOptionsTest extends AppTestBase {

    private MainActivity mainScreen(String mobile) {
        // The device is placed at LAT/LNG before MainActivity is built; the wait below ends only
        // once its start address reads 和平广场.
        logIn(mobile);
        TravelSpUtils.put("privacyPolicy", 1);
        setDeviceLocation(LAT, LNG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "授权" dismisses the app's permission prompt, and the system's permission request is then
        // granted.
        clickText("授权");
        grantRequestedPermissions(main);
        waitFor(() -> main.binding.appointmentEntry.isShown()
                && "和平广场".contentEquals(main.binding.startAddressText.getText()));
        return main;
    }

    /** Picks 天津站 on the search screen the caller opened for a result. */
    private void pickDestination(android.app.Activity caller) {
        // One slot so opened() can hand back the request intent, which returned() needs to deliver
        // the pick to the caller.
        Intent[] request = new Intent[1];
        SearchActivity search = opened(caller, SearchActivity.class, request);
        search.binding.etSearch.setText("天津站");
        clickRow(search.binding.rvSearch, 0, R.id.item_rl_searh_all);
        returned(caller, request[0], search);
    }

    /** Picks 天津滨海国际机场 on the site list that one view opens and 天津站 through the other. */
    private void pickAirportAndDestination(android.app.Activity shuttle, int siteView, int addressView) {
        // The site view opens SiteSelectionActivity; the address view below opens the search
        // screen.
        shuttle.findViewById(siteView).performClick();
        Intent[] request = new Intent[1];
        SiteSelectionActivity sites = opened(shuttle, SiteSelectionActivity.class, request);
        // Filtering on "滨海" is what puts the airport at row 0.
        sites.binding.etFilterSiteSelection.setText("滨海");
        clickRow(sites.binding.rvDataSiteSelection, 0, 0);
        returned(shuttle, request[0], sites);
        shuttle.findViewById(addressView).performClick();
        pickDestination(shuttle);
    }

    @Test
    public void aBookedRideWaitingForItsDriverSurvivesTheSystemRecreatingTheScreen() {
        MainActivity main = mainScreen("13700000012");
        main.binding.appointmentEntry.performClick();
        // Peek to wait, then take the intent to build the booking screen from it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentActivity booking = Robolectric.buildActivity(AppointmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Accepts the time picker's first slot.
        clickText("确定");
        booking.binding.endAddressLayout.performClick();
        pickDestination(booking);
        org.robolectric.android.controller.ActivityController<TripAppointmentActivity> trip =
                Robolectric.buildActivity(TripAppointmentActivity.class, shadowOf(booking).getNextStartedActivity()).setup();
        waitFor(() -> textShown("确认预约"));
        clickText("确认预约");
        waitFor(() -> trip.get().currentFragment instanceof TripAppointmentFindFragment);
        // recreate() destroys and rebuilds the screen as the system does; the screen must come
        // back with a fragment and not close itself.
        trip.recreate();
        waitFor(() -> trip.get().currentFragment != null && !trip.get().isFinishing());
    }

    @Test
    public void booksARideForLaterAndCancelsIt() {
        MainActivity main = mainScreen("13700000011");
        main.binding.appointmentEntry.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentActivity booking = Robolectric.buildActivity(AppointmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        clickText("确定"); // the first slot of the time picker
        // The picked time as shown, compared with the server's planTime below.
        String planTime = booking.binding.tvTime.getText().toString();
        booking.binding.endAddressLayout.performClick();
        pickDestination(booking);

        TripAppointmentActivity trip = Robolectric.buildActivity(TripAppointmentActivity.class,
                shadowOf(booking).getNextStartedActivity()).setup().get();
        waitFor(() -> textShown("确认预约"));
        clickText("确认预约");
        waitFor(() -> trip.currentFragment instanceof TripAppointmentFindFragment);
        // The first order the server recorded, which must be a booking (businessType "2").
        TravelData.Order order = server.data.orders.get(0);
        assertEquals("2", order.businessType);
        // planTime must begin with the current year's first two digits, so it carries a full
        // four-digit year.
        assertTrue(order.planTime.startsWith(new SimpleDateFormat("yyyy").format(new Date()).substring(0, 2)));
        // Drops the first six characters of the shown time and requires the rest, trimmed, inside
        // planTime.
        assertTrue(order.planTime.contains(planTime.substring(6).trim()));

        clickText("取消订单");
        clickText("确定取消");
        waitFor(trip::isFinishing);
        // "2500" is the status expected after this cancel, which then opens the cancellation
        // reasons screen.
        assertEquals("2500", order.status);
        assertEquals(CancellationReasonsActivity.class.getName(),
                shadowOf(trip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBookingTimesStartTwoHoursAheadInFiveMinuteStepsOverThreeDays() {
        AppointmentActivity booking = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        long now = System.currentTimeMillis();
        // Builds the options for three days from now.
        booking.buildTimeOptions(3);
        assertEquals(3, booking.dayOptions.size());
        // The first hour and minute texts joined are parsed as HH at 0-2 and mm at 3-5.
        String first = booking.hourOptions.get(0).get(0) + booking.timeOptions.get(0).get(0).get(0);
        int minute = Integer.parseInt(first.substring(3, 5));
        assertEquals(0, minute % 5);
        java.util.Calendar slot = java.util.Calendar.getInstance();
        // The earliest slot expected: two hours from now.
        slot.setTimeInMillis(now + 2 * 3600_000L);
        int aheadMinutes = (Integer.parseInt(first.substring(0, 2)) - slot.get(java.util.Calendar.HOUR_OF_DAY)) * 60
                + minute - slot.get(java.util.Calendar.MINUTE);
        // Mod 1440 wraps across midnight: slot 00:00 against 23:57 gives (0 - 23) * 60 + 0 - 57 =
        // -1437, and (-1437 % 1440 + 1440) % 1440 = 3, under 5; a slot one minute early gives 1439
        // and fails.
        assertTrue(first, (aheadMinutes % 1440 + 1440) % 1440 < 5);
        // Later days offer all 24 hours, each with 12 five-minute slots, e.g. hour 23 of day 2.
        assertEquals(24, booking.hourOptions.get(1).size());
        assertEquals(12, booking.timeOptions.get(2).get(23).size());
    }

    /** A trip from the main screen that the stand-in's driver has taken. */
    private TripActivity takenTrip() throws Exception {
        TripActivity trip = call(tripFromMainScreen());
        // The driver side accepts the order, which turns the trip screen to the trip fragment.
        server.dispatch.accept(trip.orderDetail.getId());
        waitFor(() -> trip.currentFragment instanceof TripTripFragment && textShown("司机正在赶来"));
        return trip;
    }

    @Test
    public void chatsWithTheDriverThroughMqttWithReadMarksAndTheMaskedCall() throws Exception {
        TripActivity trip = takenTrip();
        String id = trip.orderDetail.getId();
        // The driver sends a message; the chat icon should switch to the sv_chat_window_enter
        // drawable.
        server.dispatch.say(id, "师傅已出发");
        TripTripFragment panel = trip.tripFragment;
        waitFor(() -> shadowOf(panel.binding.ivTripDriverChat.getDrawable()).getCreatedFromResId()
                == R.drawable.sv_chat_window_enter);

        panel.binding.ivTripDriverChat.performClick();
        ChatWindowActivity chat = Robolectric.buildActivity(ChatWindowActivity.class,
                shadowOf(trip).getNextStartedActivity()).setup().get();
        waitFor(() -> textShown("师傅已出发"));
        // Opening the chat must mark the driver's message as read ("1") on the server.
        waitFor(() -> "1".equals(server.data.order(id).messages.get(0).readStatus));

        clickText("我马上到，请您稍等一下，谢谢师傅");
        // The passenger's reply reaches the server and shows 未读 until the driver side reads it.
        waitFor(() -> server.data.order(id).messages.size() == 2 && textShown("未读"));
        server.dispatch.readMessages(id);
        waitFor(() -> textShown("已读") && !textShown("未读"));
        server.dispatch.say(id, "好的");
        waitFor(() -> textShown("好的"));

        // Calling asks for a permission first; once it is granted, the number appears masked in
        // the confirmation.
        clickText("打电话");
        waitFor(() -> shadowOf(chat).getLastRequestedPermission() != null);
        grantRequestedPermissions(chat);
        waitFor(() -> textShown("确认拨打137****0001?"));
    }

    /**
     * The main screen's scan button, its prompt and the camera permission: the scan screen, its
     * camera facing the QR code of the text (none: nothing).
     */
    private static QRCodeActivity scanner(MainActivity main, String text, Intent[] request) throws Exception {
        // With no text the picture stays null, so the camera sees nothing.
        Bitmap picture = null;
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            int[] pixels = new int[400 * 400];
            for (int i = 0; i < pixels.length; i++) {
                // Row-major: pixel i sits at x = i % 400 and y = i / 400, e.g. i = 401 is (1, 1).
                pixels[i] = code.get(i % 400, i / 400) ? Color.BLACK : Color.WHITE;
            }
            picture = Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888);
        }
        // Set before the scan button so the scan screen's camera gets this picture.
        ProcessCameraProvider.setPicture(picture);
        main.binding.scanButton.performClick();
        clickText("授权");
        grantRequestedPermissions(main);
        return opened(main, QRCodeActivity.class, request);
    }

    /** Scans the text's QR code: the scan screen reads it and hands it back to the main screen. */
    private static void scan(MainActivity main, String text) throws Exception {
        Intent[] request = new Intent[1];
        QRCodeActivity scanner = scanner(main, text, request);
        returned(main, request[0], scanner);
        // Reset so a later scan screen does not read the same code again.
        ProcessCameraProvider.setPicture(null); // the camera sees nothing once the scan is done
    }

    @Test
    public void aScannedDriverCodeOpensTheTripToConfirmAndABadCodeSaysSo() throws Exception {
        MainActivity main = mainScreen("13700000012");
        // The code of a face-to-face trip by driver d1 from 和平广场 to 天津站.
        String code = server.dispatch.faceToFace("d1", "和平广场", LAT, LNG, "天津站", 39.1361, 117.2104);
        QRCodeActivity nothingInView = scanner(main, null, new Intent[1]);
        // With nothing in view, closing the page must finish the scan screen.
        nothingInView.findViewById(R.id.iv_close_page).performClick();
        assertTrue(nothingInView.isFinishing());
        // Text that is not a driver code must give the failure toast.
        scan(main, "no code here");
        assertEquals("扫码失败，请稍后重试。", latestToast());

        scan(main, code);
        Intent opened;
        // Each pass takes one started intent, skipping launches ahead of the trip screen.
        do {
            opened = shadowOf(main).getNextStartedActivity();
        } while (!TripActivity.class.getName().equals(opened.getComponent().getClassName()));
        TripActivity trip = Robolectric.buildActivity(TripActivity.class, opened).setup().get();
        waitFor(() -> textShown("津A12345") && textShown("确认上车"));
        clickText("确认上车");
        waitFor(() -> trip.currentFragment instanceof TripTripFragment && textShown("司机已到达上车点"));
        // The confirmed order now belongs to the member who scanned.
        assertEquals(server.data.memberByMobile("13700000012").id, server.data.orders.get(0).passengerId);
    }

    @Test
    public void changesTheDestinationAfterPickupWithANewEstimate() throws Exception {
        TripActivity trip = takenTrip();
        String id = trip.orderDetail.getId();
        // The driver arrives and starts the trip, so the destination can be changed while in trip.
        server.dispatch.arrive(id);
        server.dispatch.start(id);
        waitFor(() -> textShown("行程中"));
        // Registers 天津之眼 with the geocoder so the search below finds it at these coordinates.
        com.amap.api.services.geocoder.GeocodeSearch.addPlace("天津之眼", "红桥区三岔河口", "天津市", "天津市",
                "022", "红桥区", "120106", 39.1533, 117.1822);
        clickText("修改目的地");
        Intent[] request = new Intent[1];
        ModifyEndAddressActivity modify = opened(trip, ModifyEndAddressActivity.class, request);
        modify.binding.etTripEndInputClick.setText("天津之眼");
        clickRow(modify.binding.rvSearch, 0, R.id.item_rl_searh_all);
        clickText("确定");
        // A new estimate must be shown before the change can be confirmed.
        waitFor(() -> String.valueOf(modify.binding.tvNewTripPrice.getText()).startsWith("预估价格约为"));
        clickText("确认修改");
        waitFor(() -> textShown("行程修改成功"));
        TravelData.Order order = server.data.order(id);
        assertEquals("天津之眼", order.areaEnd);
        assertEquals(39.1533, order.latEnd, 1e-6);
    }

    /** The device's contact picker: the contact the user picks, handed back to the caller. */
    private static void pickContact(android.app.Activity caller) {
        // Registers PhoneBook as the contacts provider, so the URI handed back below resolves to
        // 张三, 13900000009.
        Robolectric.setupContentProvider(PhoneBook.class, android.provider.ContactsContract.AUTHORITY);
        waitFor(() -> shadowOf(caller).getLastRequestedPermission() != null);
        grantRequestedPermissions(caller);
        // The picker opens only after the contacts permission is granted.
        waitFor(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Answers the picker as if the user chose contact 1.
        shadowOf(caller).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent()
                .setData(Uri.parse("content://com.android.contacts/contacts/1")));
    }

    @Test
    public void callsACarForAContactOrATypedPhoneChecked() {
        MainActivity main = mainScreen("13700000013");
        main.binding.subCallEntry.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        SubCallActivity sub = Robolectric.buildActivity(SubCallActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Seven digits are too short; both the toast and the inline hint must appear.
        sub.binding.cetSubCall.setText("1390000");
        clickText("下一步");
        assertEquals("请输入正确的电话号码", latestToast());
        assertTrue(textShown("请输入正确的手机号"));

        clickText("从通讯录选择");
        pickContact(sub);
        assertEquals("张三", sub.binding.cetSubCallName.getText().toString());
        assertEquals("13900000009", sub.binding.cetSubCall.getText().toString());
        clickText("下一步");
        SubCallDetailActivity detail = Robolectric.buildActivity(SubCallDetailActivity.class,
                shadowOf(sub).getNextStartedActivity()).setup().get();
        // The detail screen shows the name and the number split 3-4-4.
        assertTrue(textShown("张三  139 0000 0009"));
        detail.binding.rlSubCallDetailEnd.performClick();
        pickDestination(detail);
        TripActivity trip = Robolectric.buildActivity(TripActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> textShown("张三") && textShown("确认呼叫"));
        clickText("确认呼叫");
        waitFor(() -> !server.data.orders.isEmpty());
        assertEquals("张三", server.data.orders.get(0).insteadName);
        assertEquals("13900000009", server.data.orders.get(0).insteadMobile);
    }

    @Test
    public void sharesTheTripBySmsToAPickedContact() throws Exception {
        TripActivity trip = takenTrip();
        clickText("分享行程");
        clickText("短信分享");
        pickContact(trip);
        waitFor(() -> "短信分享成功".equals(latestToast()));
        // The SMS record begins with the picked contact's number and ": ".
        assertTrue(server.data.sms.get(0).startsWith("13900000009: "));
    }

    @Test
    public void theOneTapCallKeepsCallingAcrossRestartsUntilCancelled() {
        MainActivity main = mainScreen("13700000014");
        main.binding.oneCallCarEntry.performClick();
        // Kept so a second screen can be built from the same entry intent.
        Intent entry = shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(OneCallCarActivity.class, entry).setup();
        assertTrue(textShown("和平广场"));
        clickText("一键叫车");
        assertTrue(textShown("正在呼叫中..."));

        // A second screen from the same intent must still be calling, so the call outlives the
        // first screen until cancelled.
        OneCallCarActivity again = Robolectric.buildActivity(OneCallCarActivity.class, entry).setup().get();
        assertEquals("正在呼叫中...", again.binding.tvOneCallCarClick.getText().toString());
        again.binding.tvOneCallCarCancelOrderClick.performClick();
        assertEquals("一键叫车", again.binding.tvOneCallCarClick.getText().toString());
        assertTrue(!again.binding.tvOneCallCarCancelOrderClick.isShown());
    }

    @Test
    public void anAirportRideFindsItsSiteIsQuotedPaidAheadAndWaitsForItsDriver() {
        MainActivity main = mainScreen("13700000015");
        // The member holds a coupon for the airport ride, expected to cover the fare.
        holdsCoupon("13700000015", "air", "200");
        main.binding.shuttleEntry.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ShuttleExpressActivity shuttle = Robolectric.buildActivity(ShuttleExpressActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        clickText("送机");
        // The drop-off views exist only after switching to 送机.
        waitFor(() -> shuttle.findViewById(R.id.tv_end_point_airport_drop_off) != null);
        pickAirportAndDestination(shuttle, R.id.tv_end_point_airport_drop_off, R.id.ll_start_point_airport_drop_off);
        shuttle.findViewById(R.id.tv_time_airport_drop_off).performClick();
        clickText("确定");

        TripAppointmentActivity trip = Robolectric.buildActivity(TripAppointmentActivity.class,
                shadowOf(shuttle).getNextStartedActivity()).setup().get();
        waitFor(() -> textShown("预约呼叫"));
        // The server's first estimate, price for key "1".
        double fare = server.data.estimates.values().iterator().next().prices.get("1");
        assertTrue(textShown("已优惠 " + fare + " 元")); // the coupon covers the fare
        clickText("预约呼叫");
        waitFor(() -> textShown("行程预付款"));
        assertEquals(String.valueOf(fare), // 一口价订单, before the coupon
                ((android.widget.TextView) trip.findViewById(R.id.tv_trip_trip_amount)).getText().toString());
        TravelData.Order order = server.data.orders.get(0);
        // Type "32" is drop-off and its destination is the airport; the terms must be agreed to
        // before paying.
        assertEquals("32", order.type);
        assertEquals("天津滨海国际机场", order.areaEnd);
        clickText("我已阅读并同意");
        clickText("立即支付");
        waitFor(() -> textShown("暂无司机接单，系统将尽快为您安排"));
        // "1250" is the status expected once paid and waiting for a driver.
        assertEquals("1250", order.status);

        // reopened from the main screen's trips in progress, on the screen of its states
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh main screen must count the paid trip as pending.
        waitFor(() -> "您有1个待出发行程".contentEquals(again.binding.tripCountText.getText()));
        again.binding.tripProgressLayout.performClick();
        // Row 0 of the trips list reopens the trip on TripAppointmentActivity.
        clickRow(again.tripMorePop.binding.recyclerView, 0, 0);
        Intent reopened = shadowOf(again).getNextStartedActivity();
        assertEquals(TripAppointmentActivity.class.getName(), reopened.getComponent().getClassName());
        Robolectric.buildActivity(TripAppointmentActivity.class, reopened).setup();
        waitFor(() -> textShown("暂无司机接单，系统将尽快为您安排"));
    }

    @Test
    public void anAirportRideChecksTheRangeAtItsOtherPoint() {
        logIn("13700000016");
        // AddressBean is passed as the Parcelable start and end extras.
        android.os.Parcelable airport = address("天津滨海国际机场", 39.1244, 117.3462);
        android.os.Parcelable beijing = address("北京站", 39.9029, 116.4272);
        // 接机 (31) checks its destination; 送机 (32) its start
        Robolectric.buildActivity(TripAppointmentActivity.class, new Intent().putExtra("source", "31")
                .putExtra("siteId", "s1").putExtra("start", airport).putExtra("end", beijing)).setup();
        // As pickup, the Beijing destination is out of the airport's range.
        waitFor(() -> textShown("所选地点不在天津滨海国际机场服务范围内"));
        Robolectric.buildActivity(TripAppointmentActivity.class, new Intent().putExtra("source", "32")
                .putExtra("siteId", "s1").putExtra("start", airport).putExtra("end", beijing)).setup();
        // As drop-off, the airport start is in range, so booking is offered.
        waitFor(() -> textShown("预约呼叫"));
    }

    @Test
    public void anAirportPickupFindsItsFlightByNumberAndDateAndIsCalled() {
        MainActivity main = mainScreen("13700000017");
        main.binding.shuttleEntry.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ShuttleExpressActivity shuttle = Robolectric.buildActivity(ShuttleExpressActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> shuttle.findViewById(R.id.tv_time_airport_pickup) != null);
        shuttle.findViewById(R.id.tv_time_airport_pickup).performClick();
        clickText("确定"); // today
        android.widget.EditText flightNo = shuttle.findViewById(R.id.et_flight_name_airport_pickup);
        // An unknown flight number gives a toast; the lowercase one below is found and shown in
        // uppercase.
        flightNo.setText("xx1");
        clickText("查询航班");
        waitFor(() -> "未查询到该航班信息".equals(latestToast()));
        flightNo.setText("gs7891");
        clickText("查询航班");
        waitFor(() -> textShown("GS7891 广州白云国际机场-天津滨海国际机场"));
        clickText("GS7891 广州白云国际机场-天津滨海国际机场");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Picking the flight sets the time to its arrival on today's date.
        assertEquals(today + " 11:05抵达",
                ((android.widget.TextView) shuttle.findViewById(R.id.tv_time_airport_pickup)).getText().toString());

        // For pickup, the start view opens the site list and the end view opens the search.
        pickAirportAndDestination(shuttle, R.id.ll_start_point_airport_pickup, R.id.tv_end_point_airport_pickup);
        Robolectric.buildActivity(TripAppointmentActivity.class, shadowOf(shuttle).getNextStartedActivity()).setup();
        waitFor(() -> textShown("预约呼叫"));
        // Pickup waits 20 minutes after landing, and the order's useTime records "20".
        assertTrue(textShown("航班到达后\n20分钟"));
        clickText("预约呼叫"); // in December too, when the year of a booking's day is inferred
        waitFor(() -> textShown("行程预付款"));
        assertEquals("31", server.data.orders.get(0).type);
        assertEquals("20", server.data.orders.get(0).useTime);
    }

    private static com.tt.travel_and.search.bean.AddressBean address(String name, double lat, double lng) {
        com.tt.travel_and.search.bean.AddressBean bean = new com.tt.travel_and.search.bean.AddressBean();
        bean.setAddress(name);
        bean.setLatitude(lat);
        bean.setLongitude(lng);
        // Coordinates go both into the bean's fields and into a LatLonPoint.
        bean.setLatLonPoint(new com.amap.api.services.core.LatLonPoint(lat, lng));
        return bean;
    }
}
