package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.fragment.TripAppointmentFindFragment;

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
        logIn(mobile);
        TravelSpUtils.put("privacyPolicy", 1);
        setDeviceLocation(LAT, LNG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText("授权");
        grantRequestedPermissions(main);
        waitFor(() -> main.binding.appointmentEntry.isShown()
                && "和平广场".contentEquals(main.binding.startAddressText.getText()));
        return main;
    }

    /** Picks 天津站 on the search screen the caller opened for a result. */
    private void pickDestination(android.app.Activity caller) {
        Intent[] request = new Intent[1];
        SearchActivity search = opened(caller, SearchActivity.class, request);
        search.binding.b.setText("天津站");
        clickRow(search.binding.f, 0, R.id.item_rl_searh_all);
        returned(caller, request[0], search);
    }

    @Test
    public void booksARideForLaterAndCancelsIt() {
        MainActivity main = mainScreen("13700000011");
        main.binding.appointmentEntry.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentActivity booking = Robolectric.buildActivity(AppointmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        clickText("确定"); // the first slot of the time picker
        String planTime = booking.binding.tvTime.getText().toString();
        booking.binding.endAddressLayout.performClick();
        pickDestination(booking);

        TripAppointmentActivity trip = Robolectric.buildActivity(TripAppointmentActivity.class,
                shadowOf(booking).getNextStartedActivity()).setup().get();
        waitFor(() -> textShown("确认预约"));
        clickText("确认预约");
        waitFor(() -> trip.currentFragment instanceof TripAppointmentFindFragment);
        TravelData.Order order = server.data.orders.get(0);
        assertEquals("2", order.businessType);
        assertTrue(order.planTime.startsWith(new SimpleDateFormat("yyyy").format(new Date()).substring(0, 2)));
        assertTrue(order.planTime.contains(planTime.substring(6).trim()));

        clickText("取消订单");
        clickText("确定取消");
        waitFor(trip::isFinishing);
        assertEquals("2500", order.status);
        assertEquals(CancellationReasonsActivity.class.getName(),
                shadowOf(trip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBookingTimesStartTwoHoursAheadInFiveMinuteStepsOverThreeDays() {
        AppointmentActivity booking = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        long now = System.currentTimeMillis();
        booking.buildTimeOptions(3);
        assertEquals(3, booking.dayOptions.size());
        String first = booking.hourOptions.get(0).get(0) + booking.timeOptions.get(0).get(0).get(0);
        int minute = Integer.parseInt(first.substring(3, 5));
        assertEquals(0, minute % 5);
        java.util.Calendar slot = java.util.Calendar.getInstance();
        slot.setTimeInMillis(now + 2 * 3600_000L);
        int aheadMinutes = (Integer.parseInt(first.substring(0, 2)) - slot.get(java.util.Calendar.HOUR_OF_DAY)) * 60
                + minute - slot.get(java.util.Calendar.MINUTE);
        assertTrue(first, (aheadMinutes % 1440 + 1440) % 1440 < 5);
        assertEquals(24, booking.hourOptions.get(1).size());
        assertEquals(12, booking.timeOptions.get(2).get(23).size());
    }
}
