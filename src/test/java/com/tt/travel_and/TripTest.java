/*
 * Exercises hailing a car now under Robolectric, with server data and server.dispatch driving each
 * order. The tests cover the fare quote for the ticked car types, calling, and the driver
 * accepting, arriving, starting, moving and finishing. They also cover cancelling before or after
 * acceptance, with a reason screen and a 5-yuan fee once the driver has arrived. TripActivity
 * swaps its currentFragment as the order status changes. The tests check that status-to-panel
 * mapping, recreation of the quote screen, the in-progress banner with its masked call, and
 * server-pushed cancel and timeout messages. Each dispatch event is awaited on screen before the
 * next one is sent, matching the order of a real trip.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.fragment.TripCallFragment;
import com.tt.travel_and.trip.fragment.TripFindFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import travelserver.TravelData;

/** Hailing a car now: the quote, the call, the live trip and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class TripTest extends AppTestBase {
    @Test
    public void quotesTheCarTypesAndCallsThem() throws Exception {
        TripActivity trip = tripFromMainScreen();
        waitFor(() -> textShown("已选择 1 种车型"));
        // Expected prices come from the single estimate the server stored. Prices are keyed by car
        // type: "1" for the 预估 option and "4" for 一口价.
        TravelData.Estimate estimate = server.data.estimates.values().iterator().next();
        String fast = money(estimate.prices.get("1"));
        String fixed = money(estimate.prices.get("4"));
        assertTrue(textShown("预估 " + fast + " 元"));
        assertTrue(textShown("一口价 " + fixed + " 元"));

        trip.tripCallFragment.binding.cbTripCallOrderType.performClick(); // 一口价 too
        assertTrue(textShown("已选择 2 种车型"));
        // With two types ticked, the label shows a range with the cheaper price first. For
        // example, fast 25 and fixed 30 give 预估 25-30 元.
        String low = Double.parseDouble(fast) < Double.parseDouble(fixed) ? fast : fixed;
        String high = low.equals(fast) ? fixed : fast;
        assertEquals("预估 " + low + "-" + high + " 元", trip.tripCallFragment.binding.tvTripCallSelectTotalNumberPrice.getText().toString());

        // Unticking both boxes leaves no type selected, so the call is refused with a toast and no
        // order reaches the server.
        trip.tripCallFragment.binding.cbTripCallFastOrderType.performClick();
        trip.tripCallFragment.binding.cbTripCallOrderType.performClick();
        clickText("确认呼叫");
        assertEquals("至少选择 1 种车型", latestToast());
        assertTrue(server.data.orders.isEmpty());

        trip.tripCallFragment.binding.cbTripCallTaxiOrderType.performClick(); // 出租车
        clickText("确认呼叫");
        waitFor(() -> trip.currentFragment instanceof TripFindFragment);
        TravelData.Order order = server.data.orders.get(0);
        // Only the taxi box is ticked, so the new order carries type "6", status "1100" and
        // destination 天津站.
        assertEquals("6", order.typeId);
        assertEquals("1100", order.status);
        assertEquals("天津站", order.areaEnd);
    }

    /**
     * Formats an amount the way the screen shows it. A whole value drops its fraction (30.0 gives
     * "30"), found by comparing with Math.rint. Any other value keeps Double's default text (25.5
     * gives "25.5").
     */
    private static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    @Test
    public void theQuoteComesBackWhenTheSystemRecreatesTheScreen() throws Exception {
        tripFromMainScreen();
        waitFor(() -> textShown("已选择 1 种车型"));
        // recreate rebuilds the activity the way the system does. The wait reads tripScreen.get()
        // because the old instance is replaced by a new one.
        tripScreen.recreate();
        waitFor(() -> tripScreen.get().currentFragment instanceof TripCallFragment && textShown("已选择 1 种车型"));
    }

    @Test
    public void aDriverTakesTheOrderAndTheTripRunsLiveUntilItIsToPay() throws Exception {
        TripActivity trip = call(tripFromMainScreen());
        // The called order's id is read from orderDetail so that dispatch events target it.
        String id = trip.orderDetail.getId();

        server.dispatch.accept(id);
        waitFor(() -> trip.currentFragment instanceof TripTripFragment && textShown("司机正在赶来"));
        assertTrue(textShown("津A12345"));
        // After acceptance, the message gains a remainder after 剩余, so only its prefix is checked.
        waitFor(() -> String.valueOf(trip.tripFragment.binding.tvTripMsg.getText()).startsWith("司机正在赶来 剩余"));

        server.dispatch.arrive(id);
        waitFor(() -> textShown("司机已到达上车点"));
        server.dispatch.start(id);
        waitFor(() -> textShown("行程中"));
        server.dispatch.move(id, 39.1000, 117.2050);
        // driverPoint follows the pushed move. Exact double equality holds because the same
        // literal is sent and compared.
        waitFor(() -> trip.driverPoint != null && trip.driverPoint.getLatitude() == 39.1000);

        server.dispatch.finish(id);
        waitFor(() -> trip.currentFragment instanceof TripPayFragment);
        // The pay panel shows the server's payable amount for this order.
        waitFor(() -> textShown(server.data.order(id).amountPayable));
    }

    @Test
    public void cancelsBeforeADriverTakesTheOrderAndGivesTheReason() throws Exception {
        TripActivity trip = call(tripFromMainScreen());
        clickText("取消订单");
        clickText("确定取消");
        waitFor(trip::isFinishing);
        assertEquals("取消订单成功", latestToast());
        TravelData.Order order = server.data.orders.get(0);
        // Before acceptance, confirming the cancel sets status "2500", and the reasons screen is
        // the next activity started.
        assertEquals("2500", order.status);

        Intent reasons = shadowOf(trip).getNextStartedActivity();
        assertEquals(CancellationReasonsActivity.class.getName(), reasons.getComponent().getClassName());
        CancellationReasonsActivity screen = Robolectric.buildActivity(CancellationReasonsActivity.class, reasons).setup().get();
        clickText("其他原因");
        // Choosing 其他原因 leaves submit disabled until text is entered. The padded input is stored
        // trimmed as 等不及了.
        assertTrue(!screen.binding.btnSubmit.isEnabled());
        screen.binding.etOtherReason.setText("  等不及了 ");
        clickText("提交");
        waitFor(screen::isFinishing);
        assertEquals("提交成功", latestToast());
        assertEquals("等不及了", order.cancelReason);
    }

    @Test
    public void cancellingAfterTheDriverTookItIsFreeUntilHeArrivesThenCostsTheFee() throws Exception {
        TripActivity trip = call(tripFromMainScreen());
        String id = trip.orderDetail.getId();
        server.dispatch.accept(id);
        waitFor(() -> textShown("司机正在赶来"));
        clickText("取消订单");
        waitFor(() -> textShown("确定取消吗?"));
        // While the driver is on the way, 暂不取消 keeps the order.
        clickText("暂不取消");

        server.dispatch.arrive(id);
        waitFor(() -> textShown("司机已到达上车点"));
        clickText("取消订单");
        // After arrival, the prompt names a 5-yuan fee, and confirming records amount 5.0 with
        // status "2500".
        waitFor(() -> textShown("司机已到达上车点,现在取消将收取5元取消费"));
        clickText("确定取消");
        waitFor(trip::isFinishing);
        TravelData.Order order = server.data.order(id);
        assertEquals("2500", order.status);
        assertEquals(5.0, order.amount, 0);
        assertEquals(CancellationReasonsActivity.class.getName(),
                shadowOf(trip).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen of a member with trips in progress: its banner and their list. */
    private MainActivity mainWithTripsInProgress() {
        TravelSpUtils.put("privacyPolicy", 1);
        setDeviceLocation(LAT, LNG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText("授权");
        grantRequestedPermissions(main);
        waitFor(() -> textShown("您有1个待出发行程"));
        // Tapping the banner opens tripMorePop, whose list the callers click.
        main.binding.tripProgressLayout.performClick();
        return main;
    }

    @Test
    public void tripsInProgressShowOnTheMainScreenWithTheMaskedCallAndReopenTheTrip() {
        TravelData.Order order = earlierOrder(logIn("13700000005"), 1);
        server.dispatch.accept(order.id);
        MainActivity main = mainWithTripsInProgress();
        waitFor(() -> textShown("王师傅") && textShown("津A12345"));

        // The phone icon first requests a permission. Once it is granted, the confirm dialog shows
        // the number masked as 137****0001, while the ACTION_CALL intent dials it in full.
        clickRow(main.tripMorePop.binding.recyclerView, 0, R.id.item_iv_phone);
        waitFor(() -> shadowOf(main).getLastRequestedPermission() != null);
        grantRequestedPermissions(main);
        waitFor(() -> textShown("确认拨打137****0001?"));
        clickText("确认");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());

        // Clicking row 0 itself starts TripActivity for that order, which reopens on the live
        // panel of the accepted trip.
        clickRow(main.tripMorePop.binding.recyclerView, 0, 0);
        Intent reopened = shadowOf(main).getNextStartedActivity();
        assertEquals(TripActivity.class.getName(), reopened.getComponent().getClassName());
        TripActivity trip = Robolectric.buildActivity(TripActivity.class, reopened).setup().get();
        waitFor(() -> trip.currentFragment instanceof TripTripFragment && textShown("司机正在赶来"));
    }

    @Test
    public void withNoDriverAfterThreeMinutesTheTripOffersToCancel() {
        TravelData.Order order = earlierOrder(logIn("13700000006"), 4);
        MainActivity main = mainWithTripsInProgress();
        // The trip's row is found by its start place, and the intent it starts builds the trip
        // screen.
        clickText("和平广场"); // the trip's row
        TripActivity trip = Robolectric.buildActivity(TripActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The text is matched together with the newlines around it.
        waitFor(() -> textShown("\n附近暂无司机，建议您取消订单，重新呼叫\n"));
        clickText("确定取消");
        waitFor(trip::isFinishing);
        assertEquals("取消订单成功", latestToast());
        assertEquals("2500", order.status);
    }

    @Test
    public void eachOrderStateShowsItsPanel() {
        TravelData.Order order = earlierOrder(logIn("13700000007"), 1);
        // Each pair is a status and the fragment expected for it. amountPayable is set so the pay
        // panel has a figure, and a fresh activity is built per status with type 1 and the order
        // id.
        String[][] states = {{"1200", "TripFindFragment"}, {"1300", "TripTripFragment"},
                {"1700", "TripTripFragment"}, {"1850", "TripPayFragment"}};
        for (String[] state : states) {
            order.status = state[0];
            order.amountPayable = "30";
            TripActivity trip = Robolectric.buildActivity(TripActivity.class, new Intent()
                    .putExtra("type", 1).putExtra("orderId", order.id)).setup().get();
            waitFor(() -> trip.currentFragment != null);
            // The status serves as the assertion message, so a failure names the state that showed
            // the wrong panel.
            assertEquals(state[0], state[1], trip.currentFragment.getClass().getSimpleName());
        }
        // A cancelled order shows 订单已取消 instead of a panel.
        order.status = "2500";
        Robolectric.buildActivity(TripActivity.class, new Intent()
                .putExtra("type", 1).putExtra("orderId", order.id)).setup();
        waitFor(() -> textShown("\n订单已取消\n"));
    }

    @Test
    public void theServersCancelAndTimeoutMessagesReachTheTripScreen() throws Exception {
        TripActivity trip = call(tripFromMainScreen());
        // A server cancel shows the cancelled message. A later timeout closes the screen with a
        // 订单超时 toast.
        server.dispatch.cancel(trip.orderDetail.getId());
        waitFor(() -> textShown("\n订单已取消\n"));
        server.dispatch.timeout(trip.orderDetail.getId());
        waitFor(trip::isFinishing);
        assertEquals("订单超时", latestToast());
    }
}
