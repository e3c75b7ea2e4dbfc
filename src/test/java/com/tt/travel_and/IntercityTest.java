package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.intercity.IntercityActivity;
import com.tt.travel_and.intercity.IntercityShiftActivity;
import com.tt.travel_and.intercity.IntercityShiftDetailsActivity;
import com.tt.travel_and.intercity.IntercitySwitchStationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travelserver.TravelData;

/** Intercity: stations and shifts, seats and riders, the order, its cancel and ticket change. */
@RunWith(RobolectricTestRunner.class)
public class IntercityTest extends AppTestBase {

    private static final long MINUTE = 60000;

    /** The intercity screen, from the main screen's entry (Tianjin offers intercity). */
    private IntercityActivity intercityFromMainScreen(String mobile) throws Exception {
        logIn(mobile);
        TravelSpUtils.put("privacyPolicy", 1);
        setDeviceLocation(LAT, LNG);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText("授权");
        grantRequestedPermissions(main);
        runStartedServices();
        waitFor(() -> main.binding.intercityEntry.isShown());
        main.binding.intercityEntry.performClick();
        return Robolectric.buildActivity(IntercityActivity.class, next(IntercityActivity.class)).setup().get();
    }

    /** The next screen the app started, of this class. */
    private static Intent next(Class<?> type) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the station shown in a search result list (its city's row, then the station). */
    private static void pickStation(RecyclerView results, int cityRow, int stationRow) {
        clickRow(results, cityRow, 0);
        RecyclerView stations = results.findViewHolderForAdapterPosition(cityRow).itemView
                .findViewById(R.id.rlv_intercity_search_station_list);
        clickRow(stations, stationRow, 0);
    }

    @Test
    public void choosesStationsByListIndexAndSearchThenTheDaysShifts() throws Exception {
        TravelData.Line line = server.data.lines.get(0);
        server.data.addShift(line, System.currentTimeMillis() - 30 * MINUTE);
        TravelData.Shift soon = server.data.addShift(line, System.currentTimeMillis() + 20 * MINUTE);
        IntercityActivity home = intercityFromMainScreen("13700000011");
        assertTrue(!home.binding.f.isEnabled());

        home.binding.g.performClick();
        Intent[] request = new Intent[1];
        IntercitySwitchStationActivity start = opened(home, IntercitySwitchStationActivity.class, request);
        waitFor(() -> textShown("天津市") && textShown("B") && textShown("T") && textShown("北京市"));
        View bar = start.binding.sideIndexBar;
        bar.layout(0, 0, 40, 2600);
        bar.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 1950, 0));
        start.binding.etSearch.setText("天津");
        start.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> textShown("天津西站") && !start.binding.layoutCityList.isShown());
        pickStation(start.binding.rlvSearchStation, 0, 0);
        returned(home, request[0], start);
        assertEquals("天津站", home.binding.g.getText().toString());

        home.binding.c.performClick();
        IntercitySwitchStationActivity end = opened(home, IntercitySwitchStationActivity.class, request);
        waitFor(() -> textShown("北京南站") && textShown("唐山站"));
        end.binding.etSearch.setText("北京");
        end.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> !textShown("唐山站"));
        pickStation(end.binding.rlvSearchStation, 0, 0);
        returned(home, request[0], end);
        assertEquals("北京南站", home.binding.c.getText().toString());
        assertTrue(home.binding.f.isEnabled());

        clickText("查询班次");
        IntercityShiftActivity shifts = Robolectric.buildActivity(IntercityShiftActivity.class,
                next(IntercityShiftActivity.class)).setup().get();
        waitFor(() -> shifts.schedules.size() > 0);
        RecyclerView list = shifts.binding.e;
        int departed = -1;
        int near = -1;
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        for (int i = 0; i < shifts.schedules.size(); i++) {
            boolean gone = shifts.schedules.get(i).getDepartureTime().compareTo(now) < 0;
            View mask = row(list, i).findViewById(R.id.fl_intercity_shift_depart_cover);
            assertEquals(gone, mask.getVisibility() == View.VISIBLE);
            departed = gone ? i : departed;
            near = shifts.schedules.get(i).getId().equals(soon.id) ? i : near;
        }
        clickRow(list, departed, 0);
        assertEquals("已出发班次，无法下单", latestToast());
        clickRow(list, near, 0);
        waitFor(() -> textShown("继续预约"));
        clickText("继续预约");
        Intent details = next(IntercityShiftDetailsActivity.class);
        assertEquals("天津市", details.getStringExtra("city_start_name"));
        assertEquals(soon.id, ((com.tt.travel_and.intercity.bean.IntercitySchedulesBean)
                details.getSerializableExtra("intercity_schedules_info")).getId());

        clickText("后一天");
        waitFor(() -> shifts.schedules.size() == 4 && !shifts.schedules.get(0).getDepartureTime().startsWith(now.substring(0, 10)));
        clickText("前一天");
        waitFor(() -> shifts.schedules.get(0).getDepartureTime().startsWith(now.substring(0, 10)));
        shifts.binding.c.performClick();
        waitFor(() -> textShown("选择出发日期"));
    }
}
