/*
 * Robolectric tests of the pay and rating screens after a trip. Each test logs a member in and may
 * add coupons to that member's list on the server with coupon(). finishedTrip() then has the
 * server's dispatch accept and finish an order and opens TripActivity on it, waiting until
 * TripPayFragment shows. Assertions read both the screen and the server's order and coupon
 * objects, which change as the app pays and rates. The tests add coupons before opening the trip
 * and set the member field before either helper runs.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripCostDetailActivity;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travelserver.TravelData;

/** A finished trip: paying it, rating the driver and reading the fare. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends AppTestBase {
    /**
     * Set by each test's logIn before coupon() or finishedTrip() use it; both helpers dereference
     * it.
     */
    private TravelData.Member member;

    /** The member's trip to 天津站, finished and waiting to be paid, reopened. */
    private TripActivity finishedTrip(String type) {
        TravelData.Order order = earlierOrder(member, 30);
        // The type is set before dispatch so the finished order carries it; the fare detail test
        // relies on "1" and "6" giving different detail screens.
        order.type = type;
        // Accept and then finish, in that order, before the screen opens, so the screen starts on
        // an order already waiting for payment.
        server.dispatch.accept(order.id);
        server.dispatch.finish(order.id);
        // Robolectric builds the activity directly with the order id and a type extra of 1;
        // setup() takes it through create, start and resume.
        TripActivity trip = Robolectric.buildActivity(TripActivity.class, new Intent()
                .putExtra("type", 1).putExtra("orderId", order.id)).setup().get();
        // The pay fragment may appear after setup returns, so the helper waits rather than
        // checking once.
        waitFor(() -> trip.currentFragment instanceof TripPayFragment);
        return trip;
    }

    /** The view with this id in the app's topmost window that has one. */
    private static <T extends android.view.View> T inWindows(int id) {
        java.util.List<android.view.View> windows = windows();
        // Reversed in place so the search starts at the last window, taken here as the topmost; a
        // dialog's list is then found before any view with the same id beneath it.
        java.util.Collections.reverse(windows);
        for (android.view.View window : windows) {
            if (window.findViewById(id) != null) {
                return window.findViewById(id);
            }
        }
        throw new AssertionError("no view " + id);
    }

    /**
     * Adds a coupon to the member's list on the server and returns it, so a test can read its
     * status later. Only type "2" gets a starting amount of "10"; other types get null. Every
     * coupon gets the same validity window.
     */
    private TravelData.Coupon coupon(String id, String type, String discount, String max, String status) {
        TravelData.Coupon coupon = new TravelData.Coupon();
        coupon.couponId = id;
        coupon.type = type;
        coupon.discount = discount;
        coupon.maximumDeduction = max;
        coupon.status = status;
        coupon.startingAmount = "2".equals(type) ? "10" : null;
        coupon.startTime = "2026-01-01 00:00:00";
        coupon.endTime = "2027-12-31 23:59:59";
        member.coupons.add(coupon);
        return coupon;
    }

    @Test
    public void aCouponCoveringTheFareIsAppliedFirstAndPaysTheOrderAtOnce() {
        member = logIn("13700000008");
        // Three type "2" coupons: the test expects the one with a deduction of 50 to be chosen,
        // not the 5 one or the one with status "3".
        coupon("c5", "2", null, "5", "1");
        TravelData.Coupon covering = coupon("c50", "2", null, "50", "1");
        coupon("old", "2", null, "80", "3");
        TripActivity trip = finishedTrip("1");
        TravelData.Order order = server.data.order(trip.orderId);
        // 0.00 due shows that the 50 coupon covered the whole fare; 50.00元 is the deduction shown
        // for it.
        waitFor(() -> textShown("0.00"));
        assertTrue(textShown("50.00元"));

        clickText("立即支付");
        waitFor(() -> trip.currentFragment instanceof TripEvaluateFragment);
        // Paying with nothing left to pay still moves the server's order to "2200" and the used
        // coupon's status to "5".
        assertEquals("2200", order.status);
        assertEquals("5", covering.status);
    }

    @Test
    public void aCouponChosenInTheDialogSetsTheAmountDue() {
        member = logIn("13700000008");
        coupon("c5", "2", null, "5", "1");
        coupon("r8", "1", "8", "3", "1"); // 8折, at most 3 off
        TripActivity trip = finishedTrip("1");
        TravelData.Order order = server.data.order(trip.orderId);
        waitFor(() -> textShown("5.00元"));

        clickText("5.00元"); // the coupon row opens the dialog
        waitFor(() -> textShown("可用优惠券"));
        // Row 1 of the dialog's coupon list is found in the topmost window because the dialog is a
        // window of its own; the assertion expects that row to be the coupon that takes 3 off.
        clickRow(inWindows(R.id.rv_coupon_list), 1, 0);
        clickText("确定");
        // Rounding to cents before formatting keeps float error out of the string: an amount of
        // 20.5 gives 1750, then 17.5, then "17.50".
        assertEquals(String.format("%.2f", Math.round((order.amount - 3) * 100) / 100.0),
                trip.payFragment.binding.tvTripPayAmount.getText().toString());
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaidAndSaySo() {
        member = logIn("13700000008");
        TripActivity trip = finishedTrip("1");
        // Each payment method fails with its own toast; after both, the server's order keeps
        // status "1800".
        clickText("微信支付");
        clickText("立即支付");
        waitFor(() -> "没有安装微信,请先安装微信!".equals(latestToast()));
        clickText("支付宝支付");
        clickText("立即支付");
        waitFor(() -> "支付失败,请重试".equals(latestToast()));
        assertEquals("1800", server.data.order(trip.orderId).status);
    }

    @Test
    public void ratesTheDriverWithStarsAndTags() {
        member = logIn("13700000008");
        TripActivity trip = finishedTrip("1");
        TravelData.Order order = server.data.order(trip.orderId);
        // The server marks the order paid, and handleOrderState is called directly with "2200" to
        // move the screen to the evaluation without waiting for a message.
        server.dispatch.paid(order);
        trip.handleOrderState("2200");
        waitFor(() -> trip.currentFragment instanceof TripEvaluateFragment && textShown("津A12345"));
        trip.evaluateFragment.binding.arbTripEva.setRating(4);
        clickText("有礼貌");
        clickText("认路准");
        // a chosen tag looks chosen
        assertEquals(0xFFFFFFFF, ((android.widget.TextView) find(trip.evaluateFragment.getView(), "有礼貌")).getCurrentTextColor());
        clickText("提交评价");
        // Submitting closes the trip screen; the toast and the stored star and tags are checked
        // only once it is finishing.
        waitFor(trip::isFinishing);
        assertEquals("评价订单成功", latestToast());
        assertEquals(4, order.appraiseStar);
        // The test expects the tags in the order they were clicked.
        assertEquals(java.util.Arrays.asList("有礼貌", "认路准"), order.appraise);
    }

    @Test
    public void theFareDetailListsTheFareLinesOrTheMeterAndLinksTheRules() {
        member = logIn("13700000008");
        finishedTrip("1");
        clickText("查看费用明细");
        // Robolectric records started activities without launching them, so the test takes the
        // fare detail intent and builds that screen itself.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TripCostDetailActivity cost = Robolectric.buildActivity(TripCostDetailActivity.class, detail).setup().get();
        waitFor(() -> textShown("起步费"));
        // get(0) is the trip's order because it is the only one; the list is cleared below so that
        // get(0) later means the second trip's order.
        TravelData.Order order = server.data.orders.get(0);
        // The distance is divided by 1000 and shown with two decimals: 12340 gives "里程费
        // (12.34公里)".
        assertTrue(textShown(String.format("里程费 (%.2f公里)", order.travelDistance / 1000.0)));
        assertTrue(textShown(order.amountPayable));
        clickText("计价规则");
        Intent rules = shadowOf(cost).getNextStartedActivity();
        assertEquals(AgreementWebActivity.class.getName(), rules.getComponent().getClassName());
        Robolectric.buildActivity(AgreementWebActivity.class, rules).setup();
        assertTrue(textShown("计价规则"));

        server.data.orders.clear();
        // An order of type "6" is expected to show 计价器费用 and the payable amount with 元 instead of
        // the fare lines.
        finishedTrip("6");
        clickText("查看费用明细");
        Robolectric.buildActivity(TripCostDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor(() -> textShown("计价器费用"));
        TravelData.Order taxi = server.data.orders.get(0);
        assertTrue(textShown(taxi.amountPayable + "元"));
    }

    @Test
    public void thePaidMessageMovesTheTripOnToTheEvaluation() throws Exception {
        // call() and tripFromMainScreen() from the base class give a trip screen for an order that
        // the server then accepts and finishes here.
        TripActivity trip = call(tripFromMainScreen());
        TravelData.Order order = server.data.order(trip.orderDetail.getId());
        server.dispatch.accept(order.id);
        server.dispatch.finish(order.id);
        waitFor(() -> trip.currentFragment instanceof TripPayFragment);
        // No click or handleOrderState call here: the screen must reach the evaluation only
        // through the server's paid event.
        server.dispatch.paid(order); // paid on another device
        waitFor(() -> trip.currentFragment instanceof TripEvaluateFragment);
    }
}
