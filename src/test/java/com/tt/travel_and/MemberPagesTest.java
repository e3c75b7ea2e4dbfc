/*
 * Covers the side menu's trip and coupon pages and also holds helpers that other test classes
 * import: next builds the screen the application last started, and rows counts a list's items.
 * Each test logs in, seeds orders or coupons on the server member and opens the page through
 * fromMenu. It then follows taps into the detail, rating, call-again and coupon-use flows,
 * checking both what the screens show and what the server stored.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.member.coupon.CouponListActivity;
import com.tt.travel_and.member.coupon.fragment.CouponListFragment;
import com.tt.travel_and.member.order.OrderDetailActivity;
import com.tt.travel_and.member.order.OrderListActivity;
import com.tt.travel_and.member.order.fragment.OrderEvaluateFragment;
import com.tt.travel_and.shuttle.activity.ShuttleExpressActivity;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripCostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travelserver.TravelData;

/** The member pages of the side menu: trips and coupons. */
@RunWith(RobolectricTestRunner.class)
public class MemberPagesTest extends AppTestBase {

    /** The screen the app started last, started as the system would. */
    static <T extends Activity> T next(Class<T> type) {
        // Reads the application-wide queue of started intents, so it finds screens started by any
        // activity. Each call consumes one intent, so calls must match the starts in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the app's own intent, so its extras reach the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The member's main screen, its side menu's row tapped. */
    <T extends Activity> T fromMenu(int row, Class<T> type) {
        // Stores the main screen in the shared main field, which later steps such as granting
        // permissions use.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(row).performClick();
        return next(type);
    }

    static int rows(RecyclerView list) {
        // A list whose adapter is not set yet counts as zero rows, so waits on the count keep
        // polling instead of failing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Seeds a trip with a fixed fare, distance, time, driver and plate that the detail checks look
     * for. minutesAgo sets its age and so its place in the newest-first list.
     */
    private TravelData.Order trip(TravelData.Member member, String id, String status, int minutesAgo) {
        TravelData.Order order = earlierOrder(member, minutesAgo);
        order.id = id;
        order.status = status;
        order.amount = 21.4;
        order.amountPayable = "21.4";
        order.amountPaid = "21.4";
        order.travelDistance = 8000;
        order.travelTime = 900;
        order.driverId = "d1";
        order.driverNick = "王师傅";
        order.carNo = "津A12345";
        return order;
    }

    @Test
    public void myTripsShowTheNewestAndPageTheOlderOnes() {
        TravelData.Member member = logIn("13700000021");
        // Seeds 22 trips aged 60 to 81 minutes, so 20100 is the newest and must head the list.
        for (int i = 0; i < 22; i++) {
            trip(member, String.valueOf(20100 + i), "2400", 60 + i);
        }
        OrderListActivity list = fromMenu(R.id.ll_home_menu_order, OrderListActivity.class);
        // The first page holds 20 rows; the next tap loads the remaining 2, and a third tap finds
        // nothing more.
        waitFor(() -> rows(list.binding.recyclerView) == 20);
        assertEquals("20100", list.orders.get(0).getId());

        clickText("查看更早的行程");
        waitFor(() -> rows(list.binding.recyclerView) == 22);
        clickText("查看更早的行程");
        waitFor(() -> textShown("没有更多行程了"));
        assertEquals("暂无更多数据", latestToast());
    }

    @Test
    public void aFinishedTripIsRatedWithTheChosenStarsAndShowsItsFare() {
        TravelData.Member member = logIn("13700000022");
        TravelData.Order order = trip(member, "20200", "2200", 30);
        OrderListActivity list = fromMenu(R.id.ll_home_menu_order, OrderListActivity.class);
        clickRow(list.binding.recyclerView, 0, 0);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor(() -> textShown("津A12345") && textShown("21.4"));
        // The rating form is the fragment in the container, reached here to set the stars
        // directly.
        OrderEvaluateFragment evaluate = (OrderEvaluateFragment) detail.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        evaluate.binding.ratingBar.setRating(3);
        clickText("认路准");
        clickText("提交评价");
        waitFor(detail::isFinishing);
        // The server order stores the star count and the list of tapped tags.
        assertEquals(3, order.appraiseStar);
        assertEquals(java.util.Collections.singletonList("认路准"), order.appraise);

        // rated now: the stars are shown, and the amount opens the fare
        OrderDetailActivity again = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", order.id)).setup().get();
        waitFor(() -> again.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        OrderEvaluateFragment shown = (OrderEvaluateFragment) again.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        assertEquals(3f, shown.binding.ratingBar.getRating(), 0);
        assertEquals(View.GONE, shown.binding.btnSubmit.getVisibility());
        clickText("21.4");
        // Tapping the amount opens the fare detail, with the order id as its extra.
        assertEquals(order.id, next(TripCostDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aCancelledTripTellsWhoCancelledAndCallsAgain() {
        TravelData.Member member = logIn("13700000023");
        trip(member, "20300", "2700", 30);
        OrderListActivity list = fromMenu(R.id.ll_home_menu_order, OrderListActivity.class);
        clickRow(list.binding.recyclerView, 0, 0);
        next(OrderDetailActivity.class);
        // Status 2700 is shown in this detail as cancelled by the passenger.
        waitFor(() -> textShown("乘客取消"));
        assertTrue(textShown("和平广场"));
        clickText("再次叫车");
        // Calling again passes the old start address to the trip screen as its start extra.
        TripActivity trip = next(TripActivity.class);
        waitFor(() -> textShown("天津站"));
        assertEquals("和平广场", ((com.tt.travel_and.search.bean.AddressBean)
                trip.getIntent().getParcelableExtra("start")).getAddress());
    }

    /**
     * Adds a coupon to the member with a fixed type, business type 2, fixed limits and a validity
     * window; only the id and status vary.
     */
    private static TravelData.Coupon coupon(TravelData.Member member, String id, String status) {
        TravelData.Coupon coupon = new TravelData.Coupon();
        coupon.couponId = id;
        coupon.type = "2";
        coupon.maximumDeduction = "5";
        coupon.startingAmount = "10";
        coupon.businessType = "2";
        coupon.status = status;
        coupon.startTime = "2026-01-01 00:00:00";
        coupon.endTime = "2027-12-31 23:59:59";
        member.coupons.add(coupon);
        return coupon;
    }

    @Test
    public void couponsPageByTabAndAUsableOneIsUsedOnTheMainScreen() throws Exception {
        TravelData.Member member = logIn("13700000024");
        // 23 usable coupons with status 1 fill a page of 20 and a second page of 3. One status 5
        // coupon goes to the used tab, which counts one row, so the status 3 coupon is not among
        // them.
        for (int i = 0; i < 23; i++) {
            coupon(member, "c" + i, "1");
        }
        coupon(member, "used", "5");
        coupon(member, "old", "3");
        // The main screen under the coupon page also needs privacy agreed and location granted,
        // because the chosen coupon is applied there.
        TravelSpUtils.put("privacyPolicy", 1);
        setDeviceLocation(LAT, LNG);
        CouponListActivity coupons = fromMenu(R.id.ll_home_menu_coupon, CouponListActivity.class);
        clickText("授权");
        grantRequestedPermissions(main);
        waitFor(() -> main.binding.destinationEntry.isShown());

        CouponListFragment usable = (CouponListFragment) coupons.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> rows(usable.binding.couponList) == 20);
        // Pulling up loads the next page: 20 + 3 = 23.
        pullUp(usable.binding.couponRefreshLayout, usable.binding.couponList);
        waitFor(() -> rows(usable.binding.couponList) == 23);
        clickText("已使用");
        // The used tab's fragment is created when its tab is first shown, so its presence is
        // awaited along with its row count.
        waitFor(() -> coupons.getSupportFragmentManager().getFragments().size() > 1
                && rows(((CouponListFragment) coupons.getSupportFragmentManager().getFragments().get(1))
                .binding.couponList) == 1);

        clickText("待使用");
        // Back on the usable tab, the list is scrolled to its top so that row 0 is laid out and
        // can be clicked.
        usable.binding.couponList.scrollToPosition(0);
        clickRow(usable.binding.couponList, 0, 0);
        // Choosing a coupon finishes the coupon page.
        assertTrue(coupons.isFinishing());
        // the main screen applies it: a shuttle coupon opens the shuttle, open in this city
        assertEquals(ShuttleExpressActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
