/*
 * Drives the older generation's history screens against the test server: the trip list and its
 * paging, a finished trip's detail and rating, the fare breakdown, and invoicing. Each test logs a
 * member in and seeds orders with the order helper, which gives every order the same route,
 * distance, time and amounts. The test then opens a screen with the extras it reads and checks the
 * texts shown, the requests the server logged and the next activity started. The member field must
 * be set by olderLogIn before order is called, because every order is made for that member.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.tt.travel_and.activity.AlreadyEvaluateActivity;
import com.tt.travel_and.activity.AlreadyPayActivity;
import com.tt.travel_and.activity.EvaluateActivity;
import com.tt.travel_and.activity.LookDetailActivity;
import com.tt.travel_and.activity.MyBillingActivity;
import com.tt.travel_and.activity.MyTripActivity;
import com.tt.travel_and.activity.StateActivity_2;
import com.tt.travel_and.activity.TripBillingActivity;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.view.AutoListView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import travelserver.TravelData;

/** The older generation's history: my trips, a finished trip's detail and rating, its fares, the invoice. */
@RunWith(RobolectricTestRunner.class)
public class OlderHistoryTest extends AppTestBase {
    /**
     * Member that the order helper attaches orders to; each test that seeds orders sets it first.
     */
    private TravelData.Member member;

    @Test
    public void myTripsShowTheUnfinishedOrdersThenPagesOfHistory() {
        member = olderLogIn("13900000051");
        // Two unfinished orders (status 2 then 1), then twelve history orders: the first has
        // status 8 and the rest status 5. Each is created further back in time, from 10 to 21
        // minutes ago, so the newest history order is the status-8 one.
        order("2", "1", 1);
        order("1", "2", 2);
        for (int i = 0; i < 12; i++) {
            order(i == 0 ? "8" : "5", "1", 10 + i);
        }
        // opened and left at once: its unfinished orders are asked for, its first page no more
        Robolectric.buildActivity(MyTripActivity.class, new Intent().putExtra("backTripFlag", "10")).setup().destroy();
        // A count of 12 is ten history rows plus the header and footer, so the first page holds
        // ten orders. The unfinished orders are shown outside those rows, as their texts are.
        MyTripActivity trips = start(MyTripActivity.class, new Intent().putExtra("backTripFlag", "10"));
        AutoListView2 list = trips.findViewById(R.id.lv_trip); // its counts hold a header and a footer row
        waitFor(() -> list.getAdapter().getCount() == 12 && textShown("等待接驾") && textShown("未接单"));
        assertTrue(textShown("实时") && textShown("预约") && textShown("已取消"));

        // Measuring and laying out with a tall height puts the list's last row on screen, so the
        // idle scroll state counts as reaching the end.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100_000); // scrolled to its end: the next page, then no more
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // 14 rows means the second page brought the remaining two of the twelve history orders.
        waitFor(() -> list.getAdapter().getCount() == 14);
        // A second idle at the end: that page was short, 2 of 10, so no further page should be
        // asked for.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Lets any request the second scroll might have started be handled and logged before the
        // calls are counted.
        waitFor(() -> true);
        // Four list calls: the destroyed screen's unfinished-orders call, the second screen's
        // unfinished-orders call and first page, and the second page.
        assertEquals(4, server.log.stream().filter(call -> call.endsWith("queryorderlist.api")).count());

        // Position 1 is the first row after the header: the newest history order, whose status 8
        // only raises a toast.
        list.performItemClick(null, 1, 0);
        assertEquals("该订单已被取消", latestToast());
        // Position 12 is the oldest history order, which is olderOrders index 13 after the two
        // unfinished ones; status 5 opens AlreadyPayActivity with its id.
        list.performItemClick(null, 12, 0);
        Intent detail = shadowOf(trips).getNextStartedActivity();
        assertEquals(AlreadyPayActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(server.data.olderOrders.get(13).id), detail.getStringExtra("order_id"));
        // The status-2 order, index 0, is shown as waiting for pickup and opens StateActivity_2.
        clickText("等待接驾");
        Intent taken = shadowOf(trips).getNextStartedActivity();
        assertEquals(StateActivity_2.class.getName(), taken.getComponent().getClassName());
        assertEquals(String.valueOf(server.data.olderOrders.get(0).id), taken.getStringExtra("order_id"));
    }

    @Test
    public void aFinishedTripShowsItsTrackDriverAmountAndRating() {
        member = olderLogIn("13900000052");
        TravelData.OlderOrder order = order("5", "1", 30);
        // Three track points; the detail draws them as the polyline checked below, whose second
        // point has latitude 39.11.
        order.track.add(new double[]{LAT, LNG});
        order.track.add(new double[]{39.11, 117.205});
        order.track.add(new double[]{39.1361, 117.2104});
        AlreadyPayActivity detail = start(AlreadyPayActivity.class, new Intent()
                .putExtra("order_status", "5").putExtra("order_id", String.valueOf(order.id))
                .putExtra("driver_id", String.valueOf(order.driverId)));
        TravelData.Driver driver = server.data.olderDriver(order.driverId);
        BaiduMap map = ((MapView) detail.findViewById(R.id.mapView)).getMap();
        // Waits for the order amount (30 becomes "30.0"), the driver's name and order count, and
        // more than two map overlays; the third overlay is the track.
        waitFor(() -> textShown("30.0") && textShown(driver.name) && textShown("1单") && map.getOverlays().size() > 2);
        assertTrue(textShown(driver.carNo) && textShown("5.0分"));
        Polyline track = (Polyline) map.getOverlays().get(2);
        assertEquals(39.11, track.getPoints().get(1).latitude, 1e-9);

        // With no rating on the order, the rating button opens EvaluateActivity. Once level,
        // content and additional are set on the server's order, the same button opens
        // AlreadyEvaluateActivity with those three values passed on as extras.
        clickText("评价");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent rate = shadowOf(detail).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(String.valueOf(order.id), rate.getStringExtra("order_id"));
        order.level = "4";
        order.content = "1,3";
        order.additional = "车很干净";
        clickText("评价");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent rated = shadowOf(detail).getNextStartedActivity();
        assertEquals(AlreadyEvaluateActivity.class.getName(), rated.getComponent().getClassName());
        assertEquals("4|1,3|车很干净", rated.getStringExtra("level") + "|" + rated.getStringExtra("content")
                + "|" + rated.getStringExtra("additional"));
        // The fare detail is opened with havePayType "1", which the fare test below also uses.
        clickText("查看明细");
        Intent fares = shadowOf(detail).getNextStartedActivity();
        assertEquals(LookDetailActivity.class.getName(), fares.getComponent().getClassName());
        assertEquals("1", fares.getStringExtra("havePayType"));
    }

    @Test
    public void aRatingShowsItsStarsTagsAndWords() {
        // Level "4", tags "1,3" and the words are the extras this screen shows without a server
        // call.
        AlreadyEvaluateActivity rating = start(AlreadyEvaluateActivity.class, new Intent()
                .putExtra("level", "4").putExtra("content", "1,3").putExtra("additional", "车很干净"));
        assertEquals(4f, ((RatingBar) rating.findViewById(R.id.room_ratingbar_success)).getRating(), 0);
        assertTrue(textShown("满意"));
        int selected = rating.getColor(R.color.tab_text_color_selected);
        // Tag 3 is in the content list, so its button takes the selected colour; tag 2 is not, so
        // it does not.
        assertEquals(selected, ((TextView) rating.findViewById(R.id.btn_3)).getCurrentTextColor());
        assertFalse(selected == ((TextView) rating.findViewById(R.id.btn_2)).getCurrentTextColor());
        EditText words = rating.findViewById(R.id.et_detail_evaluate);
        // The words are shown as the disabled field's hint, so the rating cannot be edited here.
        assertEquals("车很干净", words.getHint().toString());
        assertFalse(words.isEnabled());
    }

    @Test
    public void theFareDetailBreaksThePaidAmountDown() {
        member = olderLogIn("13900000053");
        TravelData.OlderOrder order = order("5", "1", 30);
        // The night minutes make the fare detail show a night service fee line.
        order.nightMinutes = 10;
        LookDetailActivity fares = start(LookDetailActivity.class, new Intent().putExtra("havePayType", "1")
                .putExtra("orderId", String.valueOf(order.id)));
        waitFor(() -> textShown("微信支付"));
        List<String> shown = new ArrayList<>();
        texts(fares.getWindow().getDecorView(), shown);
        // Every text of the window in view order: the paid 25.0, the distance 10.00 and minutes
        // 20.00 set by the order helper, the fee lines, the 5 yuan coupon, and pay type "2" shown
        // as WeChat Pay.
        assertEquals("[费用明细, 25.0, 元, 起步价, 里程(10.00)公里, ￥17.00, 时长费(20.00)分钟, ￥6.00, "
                + "夜间服务费, ￥3.0, 优惠券, -￥5.0, 支付方式, 微信支付]", shown.toString());
    }

    @Test
    public void paidTripsPickedAreInvoicedOnce() {
        member = olderLogIn("13900000054");
        // Only the first two orders are listed: the third has type "4", the fourth status 8, and
        // the fifth pays 0.
        TravelData.OlderOrder first = order("5", "1", 30);
        TravelData.OlderOrder second = order("6", "2", 60);
        second.payAmount = 15.5;
        order("5", "4", 90);
        order("8", "1", 120);
        order("5", "1", 150).payAmount = 0;
        TripBillingActivity billing = start(TripBillingActivity.class, new Intent());
        ListView list = billing.findViewById(R.id.lv_coupon);
        waitFor(() -> list.getAdapter() != null && list.getCount() == 2);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 0);
        // The button's total is 25 + 15.5 = 40.5, the pay amounts of the two picked orders.
        clickText("确认(40.5)");
        Intent request = shadowOf(billing).getNextStartedActivity();
        // The picked ids are passed comma-joined in pick order.
        assertEquals(first.id + "," + second.id, request.getStringExtra("orderIds"));

        MyBillingActivity invoice = Robolectric.buildActivity(MyBillingActivity.class, request).setup().get();
        assertTrue(textShown("40.5"));
        type(invoice, R.id.cet_company_name, "天津出行科技有限公司");
        type(invoice, R.id.cet_identification_number, "91120000MA05");
        type(invoice, R.id.etv_taxpayer_number, "王芳");
        type(invoice, R.id.etv_telephone, "13900000054");
        clickText("提交");
        // Submitting without an email stops at a toast, before any request.
        assertEquals("请输入电子邮箱", latestToast());
        type(invoice, R.id.etv_user_email, "wang@example.com");
        clickText("提交");
        waitFor(invoice::isFinishing);
        assertEquals("提交成功", latestToast());
        // The stored invoice keeps both ids, the 40.5 total, the email and the fixed content
        // 客运服务费.
        TravelData.OlderInvoice held = server.data.olderInvoices.get(0);
        assertEquals("[" + first.id + ", " + second.id + "] 40.5 wang@example.com 客运服务费",
                held.orderIds + " " + held.invoiceAmount + " " + held.emailAdress + " " + held.invoiceContent);

        // Reopened, the list asks the server a second time and shows no rows, since both orders
        // are now invoiced.
        TripBillingActivity again = start(TripBillingActivity.class, new Intent());
        waitFor(() -> server.log.stream().filter(call -> call.endsWith("queryinvoicelist.api")).count() == 2);
        assertEquals(0, ((ListView) again.findViewById(R.id.lv_coupon)).getCount());
    }

    @Test
    public void aPaperInvoiceForAPersonNeedsTheAddressAndNoTaxNumber() {
        member = olderLogIn("13900000055");
        TravelData.OlderOrder order = order("5", "1", 30);
        MyBillingActivity invoice = start(MyBillingActivity.class, new Intent().putExtra("bill", "25.0")
                .putExtra("orderIds", String.valueOf(order.id)));
        // A paper invoice for a person hides the tax-number row, and the address field becomes
        // required.
        clickText("纸质发票");
        clickText("个人/非企业单位");
        assertFalse(invoice.findViewById(R.id.rl_paragraph).isShown());
        type(invoice, R.id.cet_company_name, "王芳");
        type(invoice, R.id.etv_taxpayer_number2, "王芳");
        type(invoice, R.id.etv_telephone2, "13900000055");
        clickText("提交");
        assertEquals("请输入收件地址", latestToast());
        type(invoice, R.id.etv_user_email2, "天津市和平区南京路1号");
        clickText("提交");
        waitFor(() -> !server.data.olderInvoices.isEmpty());
        TravelData.OlderInvoice held = server.data.olderInvoices.get(0);
        // Title type 1 and invoice type 2 are stored for a personal paper invoice, with the
        // address and no taxpayer number.
        assertEquals("1 2 天津市和平区南京路1号 null", held.titleType + " " + held.invoiceTypeFlg + " "
                + held.mailAdress + " " + held.taxpayerNumber);
    }


    /** An older order of the member, from 和平广场 to 天津站: 10 km, 20 min, 30 yuan less a 5 yuan coupon. */
    private TravelData.OlderOrder order(String status, String type, long minutesAgo) {
        // Each order gets the first driver, and its creation time is moved back by the given
        // minutes. For example, 30 moves it 1,800,000 ms earlier; the call time is set to match.
        TravelData.OlderOrder order = olderOrder(member, status);
        order.driverId = server.data.olderDriverId(server.data.drivers.get(0));
        order.orderType = type;
        order.createTime -= minutesAgo * 60_000;
        order.orderCalltime = order.createTime;
        order.distance = 10;
        order.orderMinutes = 20;
        order.orderAmount = 30;
        order.payAmount = 25;
        order.payType = "2";
        return order;
    }

    /**
     * Builds, sets up and returns the activity, run with the given intent.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Fills the EditText with the given id.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
