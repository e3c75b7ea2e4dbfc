/*
 * Shows the summary for a ride booked for someone else and lets the user choose the start, the
 * destination and an optional appointment time. Picked addresses come back through the two
 * SearchActivity launchers to setStartAddress or setEndAddress, which call navigateToTrip after a
 * non-null address. navigateToTrip moves on only when both addresses are known: it goes to
 * TripActivity when no planTime was chosen and to TripAppointmentActivity otherwise.
 * buildTimeOptions fills the three parallel lists that the appointment picker reads by day, hour
 * and minute index.
 */
package com.tt.travel_and.main.sub;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.widget.pick.AppointmentOptionPick;
import com.tt.travel_and.databinding.ActivitySubCallDetailBinding;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubCallDetailActivity extends BaseNetPresenterActivity<ActivitySubCallDetailBinding> {

    public AddressBean startAddress;
    public AddressBean endAddress;
    public String phone;
    public String name;
    public String vettingId;
    public boolean back;
    /**
     * For each day, for each hour, the minute labels; the indices line up with hourList and
     * dateList.
     */
    public List<List<List<String>>> minuteList = new ArrayList<>();
    /**
     * For each day, the hour labels such as "09点".
     */
    public List<List<String>> hourList = new ArrayList<>();
    /**
     * One label per offered day, "MM月dd日" followed by the weekday.
     */
    public List<String> dateList = new ArrayList<>();
    /**
     * Empty until a time is picked; whether it is set decides between an immediate trip and an
     * appointment in navigateToTrip.
     */
    public String planTime;
    /**
     * When "1", the addresses are fixed and the explicit next button is shown.
     */
    public String source = "0";

    public ActivityResultLauncher startAddr = registerLauncher(SearchActivity.class, (AddressBean address) -> onStartPicked(address));
    /**
     * Same search screen as startAddr, registered with the extra arguments "end" and "1".
     */
    public ActivityResultLauncher endAddr = registerLauncherWithExtras(SearchActivity.class, "end", "1", (AddressBean address) -> onEndPicked(address));


    @Override
    public ActivitySubCallDetailBinding attachBinding() {
        return ActivitySubCallDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        startAddress = intent.getParcelableExtra("start");
        phone = intent.getStringExtra("phone");
        name = intent.getStringExtra("name");
        vettingId = intent.getStringExtra("vettingId");
        endAddress = intent.getParcelableExtra("end");
        source = intent.getStringExtra("source");
        back = intent.getBooleanExtra("back", false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("代叫车");
        initGoBack();
        // Groups the phone as 3-4-4, e.g. "12345678901" shows as "123 4567 8901". phone must have
        // at least 11 characters, or substring throws.
        binding.tvSubCallDetailConnect.setText((StringUtils.isEmpty(name) ? "" : name) + "  " + phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11));
        binding.tvSubCallDetailStart.setText(startAddress != null ? startAddress.getAddress() : "");
        binding.tvSubCallDetailEnd.setText(endAddress != null ? endAddress.getAddress() : "");

        binding.llSubCallDetailStart.setOnClickListener(view -> onStartClick(view));
        binding.rlSubCallDetailEnd.setOnClickListener(view -> onEndClick(view));
        binding.llSubCallTime.setOnClickListener(view -> onAppointmentClick(view));
        // Source "1" shows the next button; other sources move on through address selection
        // instead.
        if ("1".equals(source)) {
            binding.subCallDetailNextStv.setVisibility(View.VISIBLE);
            //行程
            binding.subCallDetailNextStv.setOnClickListener(view -> onTripClick(view));
        } else {
            binding.subCallDetailNextStv.setVisibility(View.GONE);
        }
    }

    private void onStartClick(View view) {
        // With source "1" the start cannot be changed.
        if ("1".equals(source)) {
            return;
        }
        startAddr.launch(null);
    }

    private void onEndClick(View view) {
        if ("1".equals(source)) {
            return;
        }
        endAddr.launch(null);
    }

    private void onAppointmentClick(View view) {

        buildTimeOptions(3);
        // The listener receives the chosen day, hour and minute indices into the three lists.
        new AppointmentOptionPick().show(activity, dateList, hourList, minuteList, (options1, option2, options3, v) -> {
            String time = null;
            try {
                // The first 6 characters are "MM月dd日", which drops the weekday. "09点" and "05分"
                // become "09:05", giving "MM月dd日 09:05".
                time = dateList.get(options1).substring(0, 6) + " " + hourList.get(options1).get(option2).replace("点", "") + ":" + minuteList.get(options1).get(option2).get(options3).replace("分", "");
                binding.tvSubCallTime.setText(time);
                planTime = binding.tvSubCallTime.getText().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void onTripClick(View v) {
        navigateToTrip(0);
    }

    private void onStartPicked(AddressBean address) {
        setStartAddress(address);
    }

    private void onEndPicked(AddressBean address) {
        setEndAddress(address);
    }


    public final void buildTimeOptions(int days) {
        dateList.clear();
        hourList.clear();
        minuteList.clear();
        List<String> hour;
        List<String> minute;
        List<List<String>> minuteHour;
        // 预约时间起点为两小时后，分钟取整到5的倍数
        Date date = TimeUtils.getDateByNow(2, TimeConstants.HOUR);
        int h = date.getHours();
        int m = date.getMinutes();
        // Example: a start of 14:52 becomes 14:55, while 14:57 climbs to 60, which the lenient
        // Date carries into the next hour even though h stays 14.
        while (m % 5 != 0) {
            m++;
        }
        date.setMinutes(m);

        dateList.add(TimeUtils.date2String(date, "MM月dd日") + " " + TimeUtils.getChineseWeek(date));
        hour = new ArrayList<>();
        minuteHour = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Hours after the start hour get all twelve 5-minute slots; earlier hours are left
            // out.
            if (h < i) {
                if (i >= 10) {
                    hour.add(i + "点");
                } else {
                    hour.add("0" + i + "点");
                }
                minute = new ArrayList<>();
                for (int j = 0; j < 60; j += 5) {
                    if (j >= 10) {
                        minute.add(j + "分");
                    } else {
                        minute.add("0" + j + "分");
                    }
                }
                minuteHour.add(minute);
            } else if (h == i) {
                // The start hour is offered only if a slot remains. An m of 55 keeps hour 14 with
                // just "55分", while an m of 60 drops it and the day starts at 15.
                if (m + 5 <= 60) {
                    if (i >= 10) {
                        hour.add(i + "点");
                    } else {
                        hour.add("0" + i + "点");
                    }
                    minute = new ArrayList<>();
                    for (int j = m; j < 60; j += 5) {
                        if (j >= 10) {
                            minute.add(j + "分");
                        } else {
                            minute.add("0" + j + "分");
                        }
                    }
                    minuteHour.add(minute);
                }
            }
        }
        hourList.add(hour);
        minuteList.add(minuteHour);
        // 预约时间
        for (int i = 1; i < days; i++) {
            minuteHour = new ArrayList<>();
            hour = new ArrayList<>();
            // Later days are offset from the rounded start date and get all 24 hours with every
            // 5-minute slot, so days=3 yields the first day plus two full days.
            Date d = TimeUtils.getDate(date, i, TimeConstants.DAY);
            dateList.add(TimeUtils.date2String(d, "MM月dd日") + " " + TimeUtils.getChineseWeek(d));
            for (int j = 0; j < 24; j++) {
                if (j >= 10) {
                    hour.add(j + "点");
                } else {
                    hour.add("0" + j + "点");
                }
                minute = new ArrayList<>();
                for (int k = 0; k < 60; k += 5) {
                    if (k >= 10) {
                        minute.add(k + "分");
                    } else {
                        minute.add("0" + k + "分");
                    }
                }
                minuteHour.add(minute);
            }
            hourList.add(hour);
            minuteList.add(minuteHour);
        }
    }

    public final void navigateToTrip(int position) {
        // Without both addresses nothing happens; picking the missing one later calls this again.
        if (startAddress == null || endAddress == null) {
            return;
        }
        Intent intent = new Intent();


        // No chosen time means an immediate trip.
        if (StringUtils.isEmpty(planTime)) {
            intent.setClass(activity, TripActivity.class);
            intent.putExtra("start", startAddress);
            intent.putExtra("end", endAddress);
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            intent.putExtra("vettingId", vettingId);
        } else {
            //预定行程
            intent.setClass(activity, TripAppointmentActivity.class);
            intent.putExtra("start", startAddress);
            intent.putExtra("end", endAddress);
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            intent.putExtra("planTime", planTime);
            intent.putExtra("vettingId", vettingId);
            // The appointment screen is given source "1" whatever this screen's own source was.
            intent.putExtra("source", "1");
        }
        intent.putExtra("back", back);
        startActivity(intent);
    }

    public final void setEndAddress(AddressBean address) {
        // Null clears the destination without navigating.
        if (address == null) {
            endAddress = null;
            binding.tvSubCallDetailEnd.setText("");
            return;
        }
        endAddress = address;
        binding.tvSubCallDetailEnd.setText(address.getAddress());
        // Picking a destination moves on at once when the start is already set.
        navigateToTrip(0);
    }

    public final void setStartAddress(AddressBean address) {
        // Unlike setEndAddress, a null leaves the current start untouched.
        if (address == null) {
            return;
        }
        startAddress = address;
        binding.tvSubCallDetailStart.setText(address.getAddress());
        navigateToTrip(0);
    }

}
