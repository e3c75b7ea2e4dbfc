/*
 * Drives the shared order form of the four shuttle screens. Subclasses supply the binding, the
 * tripType and which end the site sits on, and return the views that the click wiring uses. Each
 * picker result is stored in site, address or planTime and then calls openTrip, which does nothing
 * until all three conditions hold. So the fields can be filled in any order, and a later change
 * opens the order page again. The time picker reads three parallel lists that buildTimeOptions
 * rebuilds every time it opens.
 */
package com.tt.travel_and.shuttle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBinding;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.widget.pick.AppointmentOptionPick;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.shuttle.activity.SiteSelectionActivity;
import com.tt.travel_and.shuttle.bean.AirplaneTrainBean;
import com.tt.travel_and.trip.TripAppointmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 接送机 / 接送站下单页的公共部分：一端是机场或火车站（SiteSelectionActivity 选择），另一端是
 * 用户地址（SearchActivity 选择），再加用车时间。三者齐全后进入 TripAppointmentActivity（source 为
 * tripType 31 接机、32 送机、33 接站、34 送站）。接机/接站时站点为出发地，送机/送站时站点为目的地。
 */
public abstract class ShuttleOrderFragment<V extends ViewBinding> extends BaseNetPresenterFragment<V> {
    /**
     * Sent to TripAppointmentActivity as the source extra.
     */
    public final String tripType;
    /**
     * true：站点为出发地（接机、接站）；false：站点为目的地（送机、送站）
     */
    public final boolean siteAtStart;
    /**
     * Both stay null until their picker returns a result, and openTrip waits on each of them.
     */
    public AirplaneTrainBean site;
    public AddressBean address;
    /**
     * 用车时间 "MM月dd日 HH:mm"（接机不用）
     */
    public String planTime;

    /**
     * Parallel lists for the three picker columns: hourOptions.get(d) holds the hours of day d and
     * minuteOptions.get(d).get(h) the minutes of hour h, so the three indexes the picker reports
     * stay aligned.
     */
    public final List<String> dayOptions = new ArrayList<>();
    public final List<List<String>> hourOptions = new ArrayList<>();
    public final List<List<List<String>>> minuteOptions = new ArrayList<>();

    /**
     * Both launchers are created once in the constructor, so each picker click only launches the
     * path registered there.
     */
    public final ActivityResultLauncher siteLauncher;
    public final ActivityResultLauncher addressLauncher;

    /**
     * @param siteType SiteSelectionActivity 的 type："airport" 机场，"train" 火车站
     */
    public ShuttleOrderFragment(String tripType, boolean siteAtStart, String siteType) {
        this.tripType = tripType;
        this.siteAtStart = siteAtStart;
        // The picked bean comes back through onSitePicked, which ignores a null result.
        siteLauncher = registerActivityResultWithExtra(SiteSelectionActivity.class, "type", siteType,
                (AirplaneTrainBean bean) -> onSitePicked(bean));
        // 地址为目的地时按终点搜索
        addressLauncher = registerActivityResultWithExtra(SearchActivity.class, "end", siteAtStart ? "1" : "",
                (AddressBean bean) -> onAddressPicked(bean));
    }

    /**
     * 出发地一栏的点击区域
     */
    public abstract View startClickView();

    public abstract TextView startTextView();

    public abstract TextView endTextView();

    public abstract TextView timeTextView();

    @Override
    public void initView() {
        // The start side listens on its whole click area, but the end side only on its text view.
        startClickView().setOnClickListener(v -> onPointClick(true));
        endTextView().setOnClickListener(v -> onPointClick(false));
        timeTextView().setOnClickListener(this::onTimeClick);
    }

    private void onPointClick(boolean start) {
        // For pickup (siteAtStart true) the start opens the site list and the end opens address
        // search; for drop-off the two swap.
        if (start == siteAtStart) {
            siteLauncher.launch(null);
        } else {
            addressLauncher.launch(null);
        }
    }

    private void onSitePicked(AirplaneTrainBean bean) {
        // A null result leaves the previous site and its text unchanged.
        if (bean == null) {
            return;
        }
        site = bean;
        (siteAtStart ? startTextView() : endTextView()).setText(bean.getName());
        // Each new site may complete the form and open the order page.
        openTrip();
    }

    private void onAddressPicked(AddressBean bean) {
        // A null result leaves the previous address and its text unchanged.
        if (bean == null) {
            return;
        }
        address = bean;
        (siteAtStart ? endTextView() : startTextView()).setText(bean.getAddress());
        openTrip();
    }

    /**
     * 用车时间选择（接机改为选择航班日期）
     */
    public void onTimeClick(View v) {
        // Three days: the day of the earliest selectable slot and the two days after it.
        buildTimeOptions(3);
        new AppointmentOptionPick().show(activity, dayOptions, hourOptions, minuteOptions, this::onTimeSelected);
    }

    private void onTimeSelected(int day, int hour, int minute, View v) {
        // Guards against a day index outside the options built for this picker.
        if (day >= dayOptions.size()) {
            return;
        }
        // The first six characters of the day label are its MM月dd日 part, so with hour "09点" and
        // minute "35分" planTime becomes that MM月dd日 followed by " 09:35".
        planTime = dayOptions.get(day).substring(0, 6) + " " + hourOptions.get(day).get(hour).replace("点", "")
                + ":" + minuteOptions.get(day).get(hour).get(minute).replace("分", "");
        timeTextView().setText(planTime);
        openTrip();
    }

    /**
     * 可预约 size 天，最早为两小时后（按 5 分钟取整）
     */
    public final void buildTimeOptions(int size) {
        dayOptions.clear();
        hourOptions.clear();
        minuteOptions.clear();
        Calendar start = Calendar.getInstance();
        // The earliest slot is now plus two hours, and Calendar.add carries any overflow into the
        // hour and the date.
        start.add(Calendar.HOUR_OF_DAY, 2);
        // Example: 12:07 gives 7 % 5 = 2 and (5 - 2) % 5 = 3, so the slot rounds up to 12:10. At
        // 12:10 the term is (5 - 0) % 5 = 0 and nothing changes.
        start.add(Calendar.MINUTE, (5 - start.get(Calendar.MINUTE) % 5) % 5);
        for (int day = 0; day < size; day++) {
            // Cloned so start stays fixed; adding days to start itself would pile up the offsets
            // across iterations.
            Calendar date = (Calendar) start.clone();
            date.add(Calendar.DATE, day);
            List<String> hours = new ArrayList<>();
            List<List<String>> minutes = new ArrayList<>();
            // Only the first day begins at the earliest hour, and later days offer every hour from
            // 00. The first day is start's date, which is the next day when now plus two hours
            // passes midnight.
            int firstHour = day == 0 ? start.get(Calendar.HOUR_OF_DAY) : 0;
            for (int h = firstHour; h < 24; h++) {
                // Only the first hour of the first day is cut short: a start of 12:10 gives
                // minutes 10, 15 ... 55 for hour 12 and 00 to 55 for every later hour.
                int firstMinute = day == 0 && h == firstHour ? start.get(Calendar.MINUTE) : 0;
                List<String> hourMinutes = new ArrayList<>();
                for (int m = firstMinute; m < 60; m += 5) {
                    hourMinutes.add(String.format(Locale.CHINA, "%02d分", m));
                }
                hours.add(String.format(Locale.CHINA, "%02d点", h));
                minutes.add(hourMinutes);
            }
            // The label is MM月dd日, a space, then the Chinese weekday; onTimeSelected relies on the
            // first six characters being the date part.
            dayOptions.add(TimeUtils.date2String(date.getTime(), "MM月dd日") + " " + TimeUtils.getChineseWeek(date.getTime()));
            hourOptions.add(hours);
            minuteOptions.add(minutes);
        }
    }

    /**
     * 时间条件是否齐全（接机为航班）
     */
    public boolean isTimeReady() {
        // planTime stays null until a time is picked; AirportPickupFragment overrides this check.
        return planTime != null;
    }

    /**
     * 子类追加的下单参数（接机的航班信息）
     */
    public void putExtras(Intent intent) {
    }

    /**
     * 站点、地址、时间齐全后进入预约下单页
     */
    public final void openTrip() {
        // Called after every pick, and returns without doing anything until the site, the address
        // and the time condition are all set.
        if (site == null || address == null || !isTimeReady()) {
            return;
        }
        // The site is turned into an AddressBean so both ends reach the order page as the same
        // type. The site name becomes the main address and its detailed address becomes the
        // subaddress.
        AddressBean siteAddress = new AddressBean();
        siteAddress.setAddress(site.getName());
        siteAddress.setSubaddress(site.getAddress());
        siteAddress.setCity(site.getCity());
        siteAddress.setCitycode(site.getCityCode());
        siteAddress.setLatitude(site.getLat());
        siteAddress.setLongitude(site.getLng());
        siteAddress.setLatLonPoint(new LatLonPoint(site.getLat(), site.getLng()));

        Intent intent = new Intent(activity, TripAppointmentActivity.class);
        // siteAtStart decides which bean fills the start and which fills the end.
        intent.putExtra("start", siteAtStart ? siteAddress : address);
        intent.putExtra("end", siteAtStart ? address : siteAddress);
        intent.putExtra("source", tripType);
        // siteId is sent alongside the site's converted address.
        intent.putExtra("siteId", site.getId());
        intent.putExtra("planTime", planTime);
        // Subclass extras go in last, just before the activity starts.
        putExtras(intent);
        startActivity(intent);
    }
}
