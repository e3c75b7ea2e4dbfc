/*
 * Lets the user choose a start address, an end address and a ride time for a booked trip, then
 * opens TripAppointmentActivity with them. initIntent seeds the addresses and flags from extras,
 * and initData fills the labels, wires the three rows and opens the time picker at once. Address
 * picks come back from SearchActivity through the launchers into setStartAddress or setEndAddress,
 * and each non-null pick calls openTripAppointment. That method goes ahead only when a time has
 * been chosen and both addresses are set. When source is "1" the address rows ignore taps and
 * choosing a time triggers openTripAppointment itself.
 */
package com.tt.travel_and.main.appointment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.widget.pick.AppointmentOptionPick;
import com.tt.travel_and.databinding.ActivityAppointmentBinding;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.TripAppointmentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppointmentActivity extends BaseNetPresenterActivity<ActivityAppointmentBinding> {
    public AddressBean startAddress;
    public AddressBean endAddress;
    public String vettingId;
    public boolean back;

    /**
     * Results from SearchActivity are handed to the start or end setter; only the end launcher is
     * registered with the extra pair "end" and "1".
     */
    public ActivityResultLauncher startSearchLauncher = registerLauncher(SearchActivity.class, this::onStartAddressPicked);
    public ActivityResultLauncher endSearchLauncher = registerLauncherWithExtras(
            SearchActivity.class,
            "end",
            "1",
            this::onEndAddressPicked
    );
    /**
     * Defaults to "0", but initIntent overwrites it from the intent, possibly with null; every
     * check uses "1".equals(source), so null behaves like any value other than "1".
     */
    public String source = "0";

    private void onStartAddressClick(View v) {
        if ("1".equals(source)) {
            return;
        }
        startSearchLauncher.launch(null);
    }

    private void onEndAddressClick(View v) {
        if ("1".equals(source)) {
            return;
        }
        // A destination can be picked only after a time: while the label still shows its
        // placeholder, a toast asks for a time and the picker opens instead of the search screen.
        if (binding.tvTime.getText().toString().equals("选择用车时间")) {
            ToastUtils.showLong("请选择用车时间");
            showTimePicker();
        } else {
            endSearchLauncher.launch(null);
        }

    }

    private void onTimeClick(View v) {
        showTimePicker();
    }

    private void onStartAddressPicked(AddressBean result) {
        setStartAddress(result);
    }

    private void onEndAddressPicked(AddressBean result) {
        setEndAddress(result);
    }


    @Override
    public ActivityAppointmentBinding attachBinding() {
        return ActivityAppointmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        startAddress = intent.getParcelableExtra("start");
        endAddress = intent.getParcelableExtra("end");
        vettingId = intent.getStringExtra("vettingId");
        source = intent.getStringExtra("source");
        back = intent.getBooleanExtra("back", false);
    }

    //条件选择器的数据start
    public List<List<List<String>>> timeOptions = new ArrayList<>();
    /**
     * The three lists are parallel: dayOptions[d] labels a day, hourOptions[d][h] an hour on that
     * day, and timeOptions[d][h] that hour's minute labels, so the picker's indexes can be used
     * directly in onTimeSelected.
     */
    public List<List<String>> hourOptions = new ArrayList<>();
    public List<String> dayOptions = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("预约");
        initGoBack();



        binding.tvStartAddress.setText(startAddress != null ? startAddress.getAddress() : "");
        binding.tvEndAddress.setText(endAddress != null ? endAddress.getAddress() : "");

        binding.startAddressLayout.setOnClickListener(this::onStartAddressClick);
        binding.endAddressLayout.setOnClickListener(this::onEndAddressClick);
        binding.timeLayout.setOnClickListener(this::onTimeClick);

        // The picker opens as soon as the screen is set up, since openTripAppointment refuses to
        // proceed without a time.
        showTimePicker();
    }

    /*
     * 预约3天的时间选择构造器
     * */
    public final void buildTimeOptions(int size) {
        // Clearing first keeps repeated showTimePicker calls from appending duplicate days.
        dayOptions.clear();
        hourOptions.clear();
        timeOptions.clear();
        // The earliest bookable time is two hours from now, with minutes rounded up to the next
        // multiple of five; 14:07 becomes 14:10.
        Date now = TimeUtils.getDateByNow(2, TimeConstants.HOUR);
        int hour = now.getHours();
        int minute = now.getMinutes();
        while (minute % 5 != 0) {
            minute++;
        }
        now.setMinutes(minute);
        dayOptions.add(TimeUtils.date2String(now, "MM月dd日") + " " + TimeUtils.getChineseWeek(now));
        List<List<String>> timeOptionOptions = new ArrayList<>();
        List<String> hourOptionOptions = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // On the first day, hours before the start hour are left out; starting at 14:10, the
            // hours run from 14 to 23.
            if (hour < i || hour == i && (minute + 5) <= 60) {
                if (i >= 10) {
                    hourOptionOptions.add(i + "点");
                } else {
                    hourOptionOptions.add("0" + i + "点");
                }

                List<String> minuteOptionOptions = new ArrayList<>();
                // The start hour begins at the rounded minute and later hours begin at 0; hour 14
                // lists 10 to 55 in steps of five, while hour 15 lists 00 to 55.
                int abs = hour < i ? 0 : minute;//判断是当前小时还是第一个小时
                for (int j = abs; j < 60; j += 5) {
                    if (j >= 10) {
                        minuteOptionOptions.add(j + "分");
                    } else {
                        minuteOptionOptions.add("0" + j + "分");
                    }
                }
                timeOptionOptions.add(minuteOptionOptions);
            }
        }
        hourOptions.add(hourOptionOptions);
        timeOptions.add(timeOptionOptions);
        // Each later day, counted from the same start time, gets all 24 hours with twelve
        // five-minute slots each; size 3 gives the first day plus two more.
        for (int day = 1; day < size; day++) {
            List<List<String>> tempTimeOptionOptions = new ArrayList<>();
            List<String> tempHourOptionOptions = new ArrayList<>();
            Date date = TimeUtils.getDate(now, day, TimeConstants.DAY);
            dayOptions.add(TimeUtils.date2String(date, "MM月dd日") + " " + TimeUtils.getChineseWeek(date));
            for (int i = 0; i < 24; i++) {
                if (i >= 10) {
                    tempHourOptionOptions.add(i + "点");
                } else {
                    tempHourOptionOptions.add("0" + i + "点");
                }
                List<String> tempMinuteOptionOptions = new ArrayList<>();
                for (int j = 0; j < 60; j += 5) {
                    if (j >= 10) {
                        tempMinuteOptionOptions.add(j + "分");
                    } else {
                        tempMinuteOptionOptions.add("0" + j + "分");
                    }
                }
                tempTimeOptionOptions.add(tempMinuteOptionOptions);
            }
            hourOptions.add(tempHourOptionOptions);
            timeOptions.add(tempTimeOptionOptions);
        }
    }

    private void onTimeSelected(int day, int hour, int minute, View view) {
        try {
            // substring(0,6) keeps the six-character month-and-day part of the day label and drops
            // the week name, so the label becomes that date followed by a time such as " 14:10". A
            // failed lookup is printed and the label is left as it was.
            binding.tvTime.setText(dayOptions.get(day).substring(0,6) + " "+hourOptions.get(day).get(hour).replace("点", "") + ":" + timeOptions.get(day).get(hour).get(minute).replace("分", ""));
            // In source "1" mode the address rows ignore taps, so choosing a time is what moves on
            // to the next screen.
            if ("1".equals(source)) {
                openTripAppointment(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //触发申请用车界面
    public final void openTripAppointment(int type) {
        // Apart from the time toast, both checks return quietly, so this can be called after every
        // pick and proceeds only once time, start and end all exist.
        if (binding.tvTime.getText().toString().equals("选择用车时间")) {
            ToastUtils.showLong("请选择用车时间");
            return;
        }
        if (startAddress == null || endAddress == null) return;
        Intent intent = new Intent();
        intent.setClass(activity, TripAppointmentActivity.class);
        intent.putExtra("start", startAddress);
        intent.putExtra("end", endAddress);
        // The plan time is passed as the displayed label text, not as a Date.
        intent.putExtra("planTime", binding.tvTime.getText().toString());
        intent.putExtra("vettingId", vettingId);
        intent.putExtra("back", back);
        // The next screen always receives source "1", whatever value this screen was given.
        intent.putExtra("source", "1");
        startActivity(intent);
    }

    public final void showTimePicker() {
        // Options are rebuilt on every opening, so the first bookable slot follows the current
        // time.
        buildTimeOptions(3);
        new AppointmentOptionPick().show(activity, dayOptions, hourOptions, timeOptions, this::onTimeSelected);
    }

    public final void setEndAddress(AddressBean data) {
        // A null end clears the stored end and its label without opening the next screen.
        if (data == null) {
            this.endAddress = null;
            binding.tvEndAddress.setText("");
            return;
        }

        this.endAddress = data;
        binding.tvEndAddress.setText(data.getAddress());

        openTripAppointment(1);
    }

    public final void setStartAddress(AddressBean data) {
        // Unlike setEndAddress, a null start is ignored and the previous start is kept.
        if (data == null) {
            return;
        }
        this.startAddress = data;

        binding.tvStartAddress.setText(data.getAddress());
        openTripAppointment(1);
    }
}
