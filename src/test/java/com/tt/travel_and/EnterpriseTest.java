package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.enterprise.EnterPriseOrderListActivity;
import com.tt.travel_and.enterprise.EnterpriseActivity;
import com.tt.travel_and.enterprise.EnterpriseAppoveDetailActivity;
import com.tt.travel_and.enterprise.EnterpriseDetailActivity;
import com.tt.travel_and.enterprise.EnterpriseMainActivity;
import com.tt.travel_and.enterprise.EnterpriseNewActivity;
import com.tt.travel_and.enterprise.EnterprisePassListActivity;
import com.tt.travel_and.enterprise.EnterpriseRuleActivity;
import com.tt.travel_and.enterprise.EnterpriseRuleDetailActivity;
import com.tt.travel_and.enterprise.fragment.EnterpriseApplyFragment;
import com.tt.travel_and.enterprise.fragment.EnterpriseAppoveFragment;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.trip.TripActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import travelserver.TravelData;

/** Enterprise travel, from the main screen's enterprise entry. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest extends AppTestBase {
    private static final String MOBILE = "13700000005";
    private TravelData.Member member;

    /** The member, one of the enterprise's staff, opens the enterprise entry of the main screen. */
    private Activity enterpriseEntry(boolean staff) {
        if (member == null) {
            member = logIn(MOBILE);
        }
        if (staff) {
            server.data.enterprises.get(0).staff.add(new TravelData.Staff("s9", "张三", MOBILE, false));
        }
        TravelSpUtils.put("privacyPolicy", 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.binding.enterpriseEntry.hasOnClickListeners());
        clickText("企业用车");
        return staff ? next(main, EnterpriseMainActivity.class) : next(main, EnterpriseNewActivity.class);
    }

    /** The screen the caller started, started as the system would. */
    private static <T extends Activity> T next(Activity caller, Class<T> type) {
        waitFor(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** An application of the member (or, with another applicant, one the member is to approve). */
    private TravelData.Application application(int n, String status, String applicant) {
        TravelData.Application a = new TravelData.Application();
        a.id = "v" + n;
        a.ruleId = "r1";
        a.ruleName = "日常通勤";
        a.status = status;
        a.useTime = "2026-06-01 09:00";
        a.useStartAreaName = "和平广场";
        a.useStartAreaAxisLat = String.valueOf(LAT);
        a.useStartAreaAxisLng = String.valueOf(LNG);
        a.useEndAreaName = "天津站";
        a.useEndAreaAxisLat = "39.1361";
        a.useEndAreaAxisLng = "117.2104";
        a.passengerName = MOBILE.equals(applicant) ? "张三" : "李四";
        a.passengerMobile = applicant;
        a.approverName = MOBILE.equals(applicant) ? "王经理" : "张三";
        a.approverMobile = MOBILE.equals(applicant) ? "13900000010" : MOBILE;
        a.remark = "拜访客户";
        a.createTime = String.format("2026-05-01 08:%02d:00", n);
        server.data.applications.add(a);
        return a;
    }

    @Test
    public void notInAnEnterpriseTheEntryOpensTheAddEnterprisePage() {
        enterpriseEntry(false);
        assertTrue(textShown("您还未加入企业"));
    }

    @Test
    public void theHomeShowsThePassedApplicationsAndRulesAndTheMemberLeaves() {
        application(1, "1", MOBILE);
        application(2, "0", MOBILE);
        EnterpriseMainActivity home = (EnterpriseMainActivity) enterpriseEntry(true);
        waitFor(() -> textShown("您有1个已通过的用车申请，去用车"));
        assertEquals("天津云途科技有限公司", home.binding.tvMenuCompany.getText().toString());
        assertEquals("张三", home.binding.tvMenuName.getText().toString());

        waitFor(() -> home.types.size() == 2);
        clickRow(home.binding.rvEnterpriseType, 1, 0);
        next(home, EnterpriseRuleDetailActivity.class);
        waitFor(() -> textShown("部门经理审批"));
        clickText("用车规则");
        EnterpriseRuleActivity rules = next(home, EnterpriseRuleActivity.class);
        waitFor(() -> rules.rules.size() == 2);
        clickRow(rules.binding.rvEnterpriseRule, 0, 0);
        next(rules, EnterpriseRuleDetailActivity.class);
        waitFor(() -> textShown("工作日 07:00-22:00"));

        clickText("退出企业");
        clickText("退出");
        waitFor(home::isFinishing);
        assertEquals("已退出企业", latestToast());
        assertNull(server.data.enterprises.get(0).staff(MOBILE));
        assertTrue(TextUtils.isEmpty(TravelSpUtils.getEnterpriseId()));
    }

    /** Drags the list up past the refresh layout's trigger, as a finger asking for the next page. */
    private static <T extends Fragment> T page(EnterpriseMainActivity home, Class<T> type) {
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError();
    }

    @Test
    public void myApplicationsPageByPageTheirDetailAndWithdrawingAndThoseToApprove() {
        for (int n = 1; n <= 20; n++) {
            application(n, "1", MOBILE);
        }
        TravelData.Application pending = application(21, "0", MOBILE);
        TravelData.Application oldest = application(0, "2", MOBILE);
        application(30, "0", "13900000011");
        EnterpriseMainActivity home = (EnterpriseMainActivity) enterpriseEntry(true);
        EnterpriseApplyFragment mine = page(home, EnterpriseApplyFragment.class);
        waitFor(() -> mine.applications.size() == 20);
        pullUp(mine.binding.srlEnterpriseApply, mine.binding.rvEnterpriseApply);
        waitFor(() -> mine.applications.size() == 22);
        assertEquals(oldest.id, mine.applications.get(21).getId());

        mine.binding.rvEnterpriseApply.scrollToPosition(0); // the pull up left it at the end
        clickRow(mine.binding.rvEnterpriseApply, 0, 0);
        EnterpriseDetailActivity detail = next(home, EnterpriseDetailActivity.class);
        waitFor(() -> textShown("审批中") && textShown("日常通勤  天津市  工作日 07:00-22:00  快车"));
        assertTrue(textShown("和平广场 - 天津站"));
        clickText("撤回申请");
        clickText("撤回");
        waitFor(detail::isFinishing);
        assertEquals("申请已撤回", latestToast());
        assertEquals("3", pending.status);

        clickText("我的审批");
        EnterpriseAppoveFragment toApprove = page(home, EnterpriseAppoveFragment.class);
        waitFor(() -> toApprove.applications.size() == 1);
        clickRow(toApprove.binding.rvEnterpriseAppove, 0, 0);
        next(home, EnterpriseAppoveDetailActivity.class);
        waitFor(() -> textShown("李四"));
        assertTrue(textShown("13900000011"));
    }

    @Test
    public void onlyAPendingApplicationCanBeWithdrawn() {
        member = logIn(MOBILE);
        application(1, "1", MOBILE);
        TravelData.Application pending = application(2, "0", MOBILE);
        EnterpriseDetailActivity passed = Robolectric.buildActivity(EnterpriseDetailActivity.class,
                new Intent().putExtra("id", "v1")).setup().get();
        waitFor(() -> textShown("已通过"));
        assertFalse(passed.binding.btnEnterpriseDetail.isShown());

        EnterpriseDetailActivity detail = Robolectric.buildActivity(EnterpriseDetailActivity.class,
                new Intent().putExtra("id", "v2")).setup().get();
        waitFor(() -> detail.binding.btnEnterpriseDetail.isShown());
        pending.status = "1"; // approved meanwhile
        clickText("撤回申请");
        clickText("撤回");
        waitFor(() -> "该申请已审批，无法撤回".equals(latestToast()));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aCarOrderedNowForAnApprovedApplicationCarriesItsVettingId() throws Exception {
        setDeviceLocation(LAT, LNG);
        TravelData.Application approved = application(1, "1", MOBILE);
        approved.mode = "1";
        EnterpriseMainActivity home = (EnterpriseMainActivity) enterpriseEntry(true);
        waitFor(() -> home.binding.rlEnterpriseOrdering.isShown());
        home.binding.rlEnterpriseOrdering.performClick();
        EnterprisePassListActivity passed = next(home, EnterprisePassListActivity.class);
        clickRow(passed.binding.rvEnterprisePassList, 0, 0);
        EnterpriseActivity car = next(passed, EnterpriseActivity.class);
        assertEquals("和平广场", car.binding.startAddressText.getText().toString());
        assertFalse(car.binding.appointment.isEnabled());

        clickText("立即用车");
        TripActivity trip = next(car, TripActivity.class);
        assertEquals("v1", trip.vettingId);
        runStartedServices();
        call(trip);
        assertEquals(trip.orderDetail.getId(), approved.orderId);
        assertTrue(passed.isFinishing() && car.isFinishing());
    }

    @Test
    public void anApplicationForLaterOrForOthersOpensBookingOrTheOtherPassengerAsItsRulesAllow() {
        application(1, "1", MOBILE);
        TravelData.Application onlyMe = application(2, "1", MOBILE);
        onlyMe.person = "1";
        member = logIn(MOBILE);
        EnterprisePassListActivity passed = Robolectric.buildActivity(EnterprisePassListActivity.class).setup().get();
        clickRow(passed.binding.rvEnterprisePassList, 1, 0);
        EnterpriseActivity car = next(passed, EnterpriseActivity.class);
        assertFalse(car.binding.startTrip.isShown());
        clickText("预约用车");
        Intent booking = shadowOf(car).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("v1", booking.getStringExtra("vettingId"));
        assertEquals("1", booking.getStringExtra("source"));
        clickText("代人叫车");
        assertEquals(SubCallActivity.class.getName(), shadowOf(car).getNextStartedActivity().getComponent().getClassName());

        clickRow(passed.binding.rvEnterprisePassList, 0, 0);
        EnterpriseActivity mine = next(passed, EnterpriseActivity.class);
        assertFalse(mine.binding.subCall.isEnabled());
    }

    @Test
    public void theEnterpriseTripsLoadMoreUntilNoneAreLeft() {
        // 25 trips for applications and one of the member's own
        member = logIn(MOBILE);
        for (int n = 1; n <= 26; n++) {
            TravelData.Order order = earlierOrder(member, 60 - n);
            order.id = String.valueOf(30000 + n);
            order.status = "2400";
            if (n <= 25) {
                application(n, "1", MOBILE).orderId = order.id;
            }
        }
        EnterpriseMainActivity home = (EnterpriseMainActivity) enterpriseEntry(true);
        clickText("企业行程");
        EnterPriseOrderListActivity trips = next(home, EnterPriseOrderListActivity.class);
        waitFor(() -> trips.orders.size() == 20);
        assertEquals("30025", trips.orders.get(0).getId());
        clickText("查看更早的行程");
        waitFor(() -> trips.orders.size() == 25);
        clickText("查看更早的行程");
        waitFor(() -> textShown("没有更多行程了"));
        assertFalse(trips.binding.loadMore.isShown());
    }
}
