/*
 * Walks the intercity flow under Robolectric against the test server. It covers choosing start and
 * end stations, listing a day's shifts, and picking seats, riders and boarding points before
 * submitting the order. It then checks the booked trip's driver push, its cancel and its ticket
 * change. Screens start from intents taken off the application's started-activity queue by
 * next(Class). Pickers are driven through opened() and returned(), which share a one-element
 * request array: opened() fills it and returned() reads it. Shifts are placed relative to the
 * current clock, so expected times are built from System.currentTimeMillis() and MINUTE, and the
 * booked-trip tests seed their order straight into server.data.
 */
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.intercity.IntercityActivity;
import com.tt.travel_and.intercity.IntercityShiftActivity;
import com.tt.travel_and.intercity.IntercityShiftDetailsActivity;
import com.tt.travel_and.intercity.IntercityStationMapFenceActivity;
import com.tt.travel_and.intercity.IntercitySwitchStationActivity;
import com.tt.travel_and.intercity.PassengerAddActivity;
import com.tt.travel_and.intercity.bean.IntercitySchedulesBean;
import com.tt.travel_and.intercity.fragment.IntercityAppointmentSuccessFragment;
import com.tt.travel_and.intercity.pop.PassengerListFragment;
import com.tt.travel_and.mqtt.MqttManager;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.amap.api.services.geocoder.GeocodeSearch;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travelserver.IntercityRoutes;
import travelserver.TravelData;

/** Intercity: stations and shifts, seats and riders, the order, its cancel and ticket change. */
@RunWith(RobolectricTestRunner.class)
public class IntercityTest extends AppTestBase {

    /**
     * Milliseconds in a minute; shift departures and the free-cancel time are offset in multiples
     * of it.
     */
    private static final long MINUTE = 60000;

    /** The intercity screen, from the main screen's entry (Tianjin offers intercity). */
    private IntercityActivity intercityFromMainScreen(String mobile) throws Exception {
        logIn(mobile);
        TravelSpUtils.put("privacyPolicy", 1);
        setDeviceLocation(LAT, LNG);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the main screen's authorization prompt, then grants the permissions the main screen
        // requested, before the services it started are run.
        clickText("授权");
        grantRequestedPermissions(main);
        runStartedServices();
        waitFor(() -> main.binding.intercityEntry.isShown());
        main.binding.intercityEntry.performClick();
        // The main screen only queues the intent, so the intercity screen is built from the intent
        // that next() finds.
        return Robolectric.buildActivity(IntercityActivity.class, next(IntercityActivity.class)).setup().get();
    }

    /** The next screen of this class the app started (those started for a result come first). */
    private static Intent next(Class<?> type) {
        // A one-element array lets the waitFor lambda hand back the intent, since a lambda cannot
        // assign a local variable of the enclosing method.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents of other classes are popped and thrown away. A screen started before the one
            // awaited can therefore no longer be found by a later call.
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        return found[0];
    }

    /** The row at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Waits until the adapter holds position+1 items. It then measures the list and lays it
        // out at 1000×4000, because findViewHolderForAdapterPosition returns null for rows that
        // have not been laid out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the station shown in a search result list (its city's row, then the station). */
    private static void pickStation(RecyclerView results, int cityRow, int stationRow) {
        // Tapping the city row shows its stations in a nested list inside that row's own view,
        // which is then searched for the station row.
        clickRow(results, cityRow, 0);
        RecyclerView stations = results.findViewHolderForAdapterPosition(cityRow).itemView
                .findViewById(R.id.rlv_intercity_search_station_list);
        clickRow(stations, stationRow, 0);
    }

    @Test
    public void choosesStationsByListIndexAndSearchThenTheDaysShifts() throws Exception {
        TravelData.Line line = server.data.lines.get(0);
        // both shifts stay on today's list, also in the half hours around midnight
        java.util.Calendar midnight = java.util.Calendar.getInstance();
        // Calendar.set with these fields keeps the current milliseconds, so dividing by 1000 and
        // multiplying back drops them and gives today's midnight exactly.
        midnight.set(midnight.get(java.util.Calendar.YEAR), midnight.get(java.util.Calendar.MONTH),
                midnight.get(java.util.Calendar.DAY_OF_MONTH), 0, 0, 0);
        long today = midnight.getTimeInMillis() / 1000 * 1000;
        // At 00:10, now minus 30 minutes is 23:40 of the day before, so the time is raised to
        // today's 00:00. That is still before now, so this shift counts as departed either way.
        server.data.addShift(line, Math.max(System.currentTimeMillis() - 30 * MINUTE, today));
        // At 23:50, now plus 20 minutes would be 00:10 tomorrow, so it is capped at 23:59 today to
        // keep the shift on today's list.
        TravelData.Shift soon = server.data.addShift(line,
                Math.min(System.currentTimeMillis() + 20 * MINUTE, today + 24 * 60 * MINUTE - MINUTE));
        IntercityActivity home = intercityFromMainScreen("13700000011");
        // The query button stays disabled until both a start and an end station are chosen.
        assertTrue(!home.binding.tvIntercityShiftQueryConfirm.isEnabled());

        home.binding.tvIntercityStartCity.performClick();
        Intent[] request = new Intent[1];
        IntercitySwitchStationActivity start = opened(home, IntercitySwitchStationActivity.class, request);
        waitFor(() -> textShown("天津市") && textShown("B") && textShown("T") && textShown("北京市"));
        View bar = start.binding.sideIndexBar;
        // The index bar is given a 40×2600 size first so that a press at y=1950 falls inside it;
        // the test then searches rather than checking where the press leads.
        bar.layout(0, 0, 40, 2600);
        bar.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 1950, 0));
        start.binding.etSearch.setText("天津");
        start.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A search replaces the city list with the result list, which pickStation then works on.
        waitFor(() -> textShown("天津西站") && !start.binding.layoutCityList.isShown());
        pickStation(start.binding.rlvSearchStation, 0, 0);
        returned(home, request[0], start);
        assertEquals("天津站", home.binding.tvIntercityStartCity.getText().toString());

        home.binding.tvIntercityEndCity.performClick();
        IntercitySwitchStationActivity end = opened(home, IntercitySwitchStationActivity.class, request);
        waitFor(() -> textShown("北京南站") && textShown("唐山站"));
        end.binding.etSearch.setText("北京");
        end.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> !textShown("唐山站"));
        pickStation(end.binding.rlvSearchStation, 0, 0);
        returned(home, request[0], end);
        assertEquals("北京南站", home.binding.tvIntercityEndCity.getText().toString());
        assertTrue(home.binding.tvIntercityShiftQueryConfirm.isEnabled());

        clickText("查询班次");
        IntercityShiftActivity shifts = Robolectric.buildActivity(IntercityShiftActivity.class,
                next(IntercityShiftActivity.class)).setup().get();
        waitFor(() -> shifts.schedules.size() > 0);
        RecyclerView list = shifts.binding.rlvIntercity;
        // Both stay -1 until a matching row is met. departed ends as the index of the last
        // departed row, and near as the row of the shift named soon.
        int departed = -1;
        int near = -1;
        // Uses the same yyyy-MM-dd HH:mm:ss pattern as the departure times, so the string
        // comparison below orders them by time.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        for (int i = 0; i < shifts.schedules.size(); i++) {
            boolean gone = shifts.schedules.get(i).getDepartureTime().compareTo(now) < 0;
            View mask = row(list, i).findViewById(R.id.fl_intercity_shift_depart_cover);
            // Each row's cover is visible exactly when its departure time is before now.
            assertEquals(gone, mask.getVisibility() == View.VISIBLE);
            departed = gone ? i : departed;
            near = shifts.schedules.get(i).getId().equals(soon.id) ? i : near;
        }
        // Tapping a departed row only shows the toast and opens nothing.
        clickRow(list, departed, 0);
        assertEquals("已出发班次，无法下单", latestToast());
        // The shift leaving in about 20 minutes asks for confirmation before the details screen
        // opens.
        clickRow(list, near, 0);
        waitFor(() -> textShown("继续预约"));
        clickText("继续预约");
        Intent details = next(IntercityShiftDetailsActivity.class);
        assertEquals("天津市", details.getStringExtra("city_start_name"));
        assertEquals(soon.id, ((com.tt.travel_and.intercity.bean.IntercitySchedulesBean)
                details.getSerializableExtra("intercity_schedules_info")).getId());

        clickText("后一天");
        // now.substring(0, 10) is the yyyy-MM-dd date. The next day's list has 4 shifts, none of
        // them dated today, and going back a day brings today's date again.
        waitFor(() -> shifts.schedules.size() == 4 && !shifts.schedules.get(0).getDepartureTime().startsWith(now.substring(0, 10)));
        clickText("前一天");
        waitFor(() -> shifts.schedules.get(0).getDepartureTime().startsWith(now.substring(0, 10)));
        shifts.binding.llIntercityCalendarBox.performClick();
        waitFor(() -> textShown("选择出发日期"));
    }

    /** Tomorrow's first shift from 天津站 to 北京南站, picked from the main screen on. */
    private IntercityShiftDetailsActivity detailsFromMainScreen(String mobile) throws Exception {
        // Searches for the start station, but takes the end picker's first result without typing
        // anything, then goes to tomorrow's first shift.
        IntercityActivity home = intercityFromMainScreen(mobile);
        Intent[] request = new Intent[1];
        home.binding.tvIntercityStartCity.performClick();
        IntercitySwitchStationActivity start = opened(home, IntercitySwitchStationActivity.class, request);
        waitFor(() -> textShown("北京市"));
        start.binding.etSearch.setText("天津站");
        start.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> !start.binding.layoutCityList.isShown());
        pickStation(start.binding.rlvSearchStation, 0, 0);
        returned(home, request[0], start);
        home.binding.tvIntercityEndCity.performClick();
        IntercitySwitchStationActivity end = opened(home, IntercitySwitchStationActivity.class, request);
        pickStation(end.binding.rlvSearchStation, 0, 0);
        returned(home, request[0], end);
        clickText("查询班次");
        IntercityShiftActivity shifts = Robolectric.buildActivity(IntercityShiftActivity.class,
                next(IntercityShiftActivity.class)).setup().get();
        waitFor(() -> shifts.schedules.size() > 0);
        clickText("后一天");
        // 1440 minutes is 24 hours ahead, so this is tomorrow's date in the pattern the departure
        // times start with.
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 1440 * MINUTE));
        waitFor(() -> shifts.schedules.size() == 4 && shifts.schedules.get(0).getDepartureTime().startsWith(tomorrow));
        clickRow(shifts.binding.rlvIntercity, 0, 0);
        IntercityShiftDetailsActivity details = Robolectric.buildActivity(IntercityShiftDetailsActivity.class,
                next(IntercityShiftDetailsActivity.class)).setup().get();
        // The screen is ready once the shift's 9 seats have loaded.
        waitFor(() -> details.seats.size() == 9);
        return details;
    }

    /** Picks the stop inside the station's area that the fence screen offers first, the station's own. */
    private static void pickPoint(IntercityShiftDetailsActivity details, View field) {
        field.performClick();
        Intent[] request = new Intent[1];
        IntercityStationMapFenceActivity fence = opened(details, IntercityStationMapFenceActivity.class, request);
        // Confirming is done only after the fence screen has chosen its first address, so the
        // confirmed point is never empty.
        waitFor(() -> fence.selectedAddress != null);
        clickText("确认地点");
        returned(details, request[0], fence);
    }

    /** Fills the rider form as an adult's and sends it. */
    private static void fillRider(IntercityShiftDetailsActivity details, String name) {
        Intent[] request = new Intent[1];
        PassengerAddActivity add = opened(details, PassengerAddActivity.class, request);
        // Tapping adult first also turns a rider that was edited into a child back into an adult;
        // the test checks this as passengerType "1".
        clickText("成人");
        add.binding.etAdultName.setText(name);
        add.binding.etAdultIdNo.setText("120101199001011234");
        add.binding.etAdultMobile.setText("13700000012");
        clickText("确认");
        returned(details, request[0], add);
    }

    @Test
    public void choosesSeatRidersAndPointsThenOrdersAndTheBookedTripOpens() throws Exception {
        // Registers the end station's address and coordinates with GeocodeSearch before any screen
        // starts.
        GeocodeSearch.addPlace("北京南站", "丰台区永外大街车站路12号", "北京市", "北京市", "010", "丰台区",
                "110106", 39.8652, 116.3786);
        IntercityShiftDetailsActivity details = detailsFromMainScreen("13700000012");
        clickRow(details.binding.rlvIntercitySchedules, 2, 0); // seat 1
        // One seat at ¥50.00.
        waitFor(() -> "¥50.00".contentEquals(details.binding.tvIntercityAmountMoney.getText()));

        clickText("选择乘车人");
        waitFor(() -> textShown("+ 添加乘车人"));
        clickText("+ 添加乘车人");
        fillRider(details, "张三");
        PassengerListFragment riders = (PassengerListFragment) details.getSupportFragmentManager()
                .findFragmentByTag("select_passenger");
        waitFor(() -> riders.passengers.size() == 1);
        RecyclerView list = riders.binding.rlvIntercityPassengerList;
        // held is the server's stored rider for this member. Each edit updates it, so the asserts
        // read its fields after every return.
        TravelData.Rider held = server.data.riders.get(server.data.memberByMobile("13700000012").id).get(0);
        clickRow(list, 0, R.id.iv_passenger_edit); // made a child
        Intent[] request = new Intent[1];
        PassengerAddActivity edit = opened(details, PassengerAddActivity.class, request);
        // Switching to child and giving a guardian stores passengerType "2".
        clickText("儿童");
        edit.binding.etGuardianName.setText("张三丰");
        clickText("确认");
        returned(details, request[0], edit);
        assertEquals("2", held.passengerType);
        waitFor(() -> "儿童".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_passenger_type)).getText()));
        // Renaming a child through its own name field keeps passengerType "2".
        clickRow(list, 0, R.id.iv_passenger_edit); // the child renamed only
        PassengerAddActivity rename = opened(details, PassengerAddActivity.class, request);
        rename.binding.etChildName.setText("小张三");
        clickText("确认");
        returned(details, request[0], rename);
        assertEquals("小张三", held.name);
        assertEquals("2", held.passengerType);
        waitFor(() -> "小张三".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_passenger_name)).getText()));
        clickRow(list, 0, R.id.iv_passenger_edit); // an adult again
        fillRider(details, "张三丰");
        assertEquals("1", held.passengerType);
        waitFor(() -> "张三丰".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_passenger_name)).getText()));
        // Ticks row 0's checkbox and confirms, so one rider matches the one chosen seat.
        row(list, 0).findViewById(R.id.cb_intercity_passenger_select).performClick();
        clickText("确定");

        pickPoint(details, details.binding.tvIntercityStartAddress);
        pickPoint(details, details.binding.tvIntercityEndAddress);
        details.binding.cetIntercityConnect.setText("13700000012");
        details.binding.cbIntercityAgree.setChecked(true);
        clickText("提交订单");

        TripAppointmentActivity trip = Robolectric.buildActivity(TripAppointmentActivity.class,
                next(TripAppointmentActivity.class)).setup().get();
        waitFor(() -> trip.currentFragment instanceof IntercityAppointmentSuccessFragment && textShown("张三丰"));
        // One adult seat gives amountPayable "50", and seat 1 on the shift gets status "1".
        TravelData.IntercityOrder order = (TravelData.IntercityOrder) server.data.orders.get(0);
        assertEquals("50", order.amountPayable);
        assertEquals("1", server.data.shift(order.schedulesId).seat("1").status);
        assertEquals("天津站", order.startCarYard);
        assertTrue(textShown("1"));
    }

    /** A member's booking of seat 1 on a shift leaving in so many minutes, opened from the main screen's trip list. */
    private TripAppointmentActivity bookedTripFromMainScreen(String mobile, long minutes) throws Exception {
        TravelData.Member member = logIn(mobile);
        TravelData.Shift shift = server.data.addShift(server.data.lines.get(0), System.currentTimeMillis() + minutes * MINUTE);
        // Seat 1 gets status "1", the same value a submitted order leaves on its seat, to match
        // the ticket's seatNo below.
        shift.seat("1").status = "1";
        TravelData.IntercityOrder order = new TravelData.IntercityOrder();
        order.id = "30001";
        order.passengerId = member.id;
        order.status = "1100";
        order.type = "2";
        order.businessType = "2";
        order.schedulesId = shift.id;
        order.areaStart = "天津市";
        order.areaEnd = "北京市";
        order.startCarYard = "天津站";
        order.endCarYard = "北京南站";
        order.latStart = 39.1361;
        order.lngStart = 117.2104;
        order.latEnd = 39.8652;
        order.lngEnd = 116.3786;
        order.boardingPoint = "天津站";
        order.alightingPoint = "北京南站";
        order.planTime = shift.departureTime;
        // freeCancelTime is now plus (minutes − 120). For 180 that is 60 minutes ahead, so
        // cancelling is still free; for 40 it is −80, so the free time ended 80 minutes ago.
        order.freeCancelTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                new java.util.Date(System.currentTimeMillis() + (minutes - 120) * MINUTE));
        order.amountPayable = "50";
        TravelData.Ticket ticket = new TravelData.Ticket();
        ticket.name = "张三";
        ticket.idNo = "120101199001011234";
        ticket.seatNo = "1";
        ticket.seatType = "common";
        order.passengerInfo.add(ticket);
        server.data.orders.add(order);

        TravelSpUtils.put("privacyPolicy", 1);
        setDeviceLocation(LAT, LNG);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText("授权");
        grantRequestedPermissions(main);
        runStartedServices();
        // The main screen's banner counts this one pending trip; tapping it opens a list whose row
        // 0 opens the trip.
        waitFor(() -> textShown("您有1个待出发行程"));
        main.binding.tripProgressLayout.performClick();
        clickRow(main.tripMorePop.binding.recyclerView, 0, 0);
        TripAppointmentActivity trip = Robolectric.buildActivity(TripAppointmentActivity.class,
                next(TripAppointmentActivity.class)).setup().get();
        waitFor(() -> trip.currentFragment instanceof IntercityAppointmentSuccessFragment && textShown("改签"));
        return trip;
    }

    @Test
    public void theBookedTripShowsItsDriverAndChangesToAnotherShiftWithAssignedSeats() throws Exception {
        TripAppointmentActivity trip = bookedTripFromMainScreen("13700000013", 180);
        TravelData.IntercityOrder order = (TravelData.IntercityOrder) server.data.order("30001");
        waitFor(() -> textShown("司机信息将在发车前告知您，乘车前请阅读《乘车服务协议》"));
        // Waits for MqttManager.connected before the server assigns the driver, so the screen is
        // already subscribed when the assignment is sent.
        subscribed(() -> MqttManager.connected);
        IntercityRoutes.assignDriver(server, order.id);
        waitFor(() -> textShown("王师傅") && textShown("津A12345"));

        clickText("取消订单");
        // The cancel prompt is only opened and dismissed here; the order keeps its state.
        waitFor(() -> textShown("\n确定取消吗?\n"));
        clickText("暂不取消");

        // The old shift is remembered so the test can check afterwards that its seat 1 was
        // released.
        String oldShift = order.schedulesId;
        clickText("改签");
        IntercityShiftActivity shifts = Robolectric.buildActivity(IntercityShiftActivity.class,
                next(IntercityShiftActivity.class)).setup().get();
        waitFor(() -> shifts.schedules.size() > 0);
        clickText("后一天");
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 1440 * MINUTE));
        waitFor(() -> shifts.schedules.get(0).getDepartureTime().startsWith(tomorrow));
        assertEquals(6, shifts.schedules.size()); // the day's shifts between the two cities
        clickRow(shifts.binding.rlvIntercity, 0, 0);
        // The change keeps the passenger on seat 1, the seat named in the prompt.
        waitFor(() -> textShown("已为您安排座位1 ，\n确定更换班次？"));
        clickText("确定");
        next(TripAppointmentActivity.class);
        // After confirming, the order has changeTicket "1" and the new shift. Seat 1 is "0" again
        // on the old shift and "1" on the new one.
        assertEquals("1", order.changeTicket);
        assertEquals(shifts.schedules.get(0).getId(), order.schedulesId);
        assertEquals("0", server.data.shift(oldShift).seat("1").status);
        assertEquals("1", server.data.shift(order.schedulesId).seat("1").status);
    }

    @Test
    public void withinAnHourTheTicketStaysAndCancellingPastTheFreeTimeCostsTheFee() throws Exception {
        TripAppointmentActivity trip = bookedTripFromMainScreen("13700000014", 40);
        // With the shift 40 minutes away the change is refused: the tip is formatted with 0 and no
        // changeTicket request reaches the server log.
        clickText("改签");
        waitFor(() -> textShown("我知道了"));
        assertTrue(textShown(RuntimeEnvironment.getApplication().getString(R.string.dialog_intercity_ticket_change_tip, 0)));
        clickText("我知道了");
        assertTrue(server.log.stream().noneMatch(line -> line.contains("changeTicket")));

        // Because the free time has passed, the prompt names a 5 yuan fee. Confirming sets status
        // "2500", sets amount to 5.0 and frees seat 1.
        clickText("取消订单");
        waitFor(() -> textShown("\n已过免费取消时间,现在取消将收取5元取消费\n"));
        clickText("确定取消");
        waitFor(trip::isFinishing);
        TravelData.IntercityOrder order = (TravelData.IntercityOrder) server.data.order("30001");
        assertEquals("2500", order.status);
        assertEquals(5.0, order.amount, 0);
        assertEquals("0", server.data.shift(order.schedulesId).seat("1").status);
    }

    @Test
    public void childSeatsCostTheChildPriceAPointOutsideTheAreaIsRefusedAndTheOrderChecksItsParts() throws Exception {
        logIn("13700000015");
        setDeviceLocation(LAT, LNG);
        TravelData.Shift shift = server.data.addShift(server.data.lines.get(0), System.currentTimeMillis() + 1440 * MINUTE);
        // A bean holding only the shift id and the start and end station ids is enough for the
        // details screen to load the shift.
        IntercitySchedulesBean schedule = com.blankj.utilcode.util.GsonUtils.fromJson("{\"id\":\"" + shift.id
                + "\",\"startId\":\"s1\",\"endId\":\"s3\"}", IntercitySchedulesBean.class);
        IntercityShiftDetailsActivity details = Robolectric.buildActivity(IntercityShiftDetailsActivity.class, new Intent()
                .putExtra("city_start_name", "天津市").putExtra("city_end_name", "北京市")
                .putExtra("intercity_schedules_info", schedule)).setup().get();
        waitFor(() -> details.seats.size() == 9);
        details.binding.cetIntercityConnect.setText("13700000015");
        details.binding.cbIntercityAgree.setChecked(true);
        // With no points, seats or riders chosen, the first refusal is about the boarding and
        // alighting addresses.
        clickText("提交订单");
        assertEquals("请选择上下车地址", latestToast());

        clickRow(details.binding.rlvIntercitySchedules, 2, 0); // seat 1
        clickRow(details.binding.rlvIntercitySchedules, 6, 0); // seat 4, of the child seats' row
        // Seats 1 and 4 at 50 each give ¥100.00.
        waitFor(() -> "¥100.00".contentEquals(details.binding.tvIntercityAmountMoney.getText()));
        clickText("提交订单");
        // Two seats and no riders are refused as a mismatch.
        assertEquals("乘车人与座位数不符，请重新选择", latestToast());
        // Marking seat 4 as a child seat drops the total to ¥80.00: an adult seat at 50 plus a
        // child seat at 30.
        clickText("设置儿童座");
        waitFor(() -> textShown("4"));
        clickText("4");
        details.getSupportFragmentManager().findFragmentByTag("child_seat").getView().findViewById(R.id.iv_cancel).performClick();
        waitFor(() -> "¥80.00".contentEquals(details.binding.tvIntercityAmountMoney.getText()));
        clickText("费用明细");
        waitFor(() -> textShown("80.00"));

        details.binding.tvIntercityStartAddress.performClick();
        Intent[] request = new Intent[1];
        IntercityStationMapFenceActivity fence = opened(details, IntercityStationMapFenceActivity.class, request);
        waitFor(() -> fence.selectedAddress != null && fence.fenceCircle != null);
        fence.binding.etSwitchStationAddress.setText("和平广场"); // 6 km from 天津站, whose area is 3 km round it
        // 和平广场 lies outside the circle, so picking it only shows the out-of-range toast and
        // confirming leaves the fence screen open.
        clickRow(fence.binding.rlvIntercityStationAddress, 0, R.id.item_rl_searh_all);
        String outside = RuntimeEnvironment.getApplication().getString(R.string.select_station_out_rang_tip);
        assertEquals(outside, latestToast());
        clickText("确认地点");
        assertTrue(!fence.isFinishing());
        fence.binding.etSwitchStationAddress.setText("天津站");
        clickRow(fence.binding.rlvIntercityStationAddress, 0, R.id.item_rl_searh_all);
        clickText("确认地点");
        returned(details, request[0], fence);
        pickPoint(details, details.binding.tvIntercityEndAddress);

        // Tapping seats 1 and 4 again deselects both and gives ¥0.00. Spaces are removed before
        // comparing, because the zero total's text is compared without them.
        clickRow(details.binding.rlvIntercitySchedules, 2, 0);
        clickRow(details.binding.rlvIntercitySchedules, 6, 0);
        waitFor(() -> "¥0.00".contentEquals(details.binding.tvIntercityAmountMoney.getText().toString().replace(" ", "")));
        clickText("提交订单");
        // With no seat chosen, submitting is refused and the server holds no order.
        assertEquals("请选择座位", latestToast());
        assertTrue(server.data.orders.isEmpty());

        // a child seat given up takes its child mark with it: the seat left is ordered as a common one
        clickRow(details.binding.rlvIntercitySchedules, 2, 0);
        clickRow(details.binding.rlvIntercitySchedules, 6, 0);
        waitFor(() -> "¥100.00".contentEquals(details.binding.tvIntercityAmountMoney.getText()));
        clickText("设置儿童座");
        waitFor(() -> textShown("4"));
        clickText("4");
        details.getSupportFragmentManager().findFragmentByTag("child_seat").getView().findViewById(R.id.iv_cancel).performClick();
        waitFor(() -> "¥80.00".contentEquals(details.binding.tvIntercityAmountMoney.getText()));
        // Deselecting child seat 4 leaves seat 1 at the adult price, ¥50.00.
        clickRow(details.binding.rlvIntercitySchedules, 6, 0);
        waitFor(() -> "¥50.00".contentEquals(details.binding.tvIntercityAmountMoney.getText()));
        clickText("选择乘车人");
        waitFor(() -> textShown("+ 添加乘车人"));
        clickText("+ 添加乘车人");
        fillRider(details, "张三");
        PassengerListFragment riders = (PassengerListFragment) details.getSupportFragmentManager()
                .findFragmentByTag("select_passenger");
        row(riders.binding.rlvIntercityPassengerList, 0).findViewById(R.id.cb_intercity_passenger_select).performClick();
        clickText("确定");
        clickText("提交订单");
        next(TripAppointmentActivity.class);
        // The one ticket is for seat 1 with type "common".
        TravelData.Ticket ticket = ((TravelData.IntercityOrder) server.data.orders.get(0)).passengerInfo.get(0);
        assertEquals("1", ticket.seatNo);
        assertEquals("common", ticket.seatType);
    }
}
