/*
 * Airport pickup form built on ShuttleOrderFragment: the arrival airport is the start point, and
 * the time field picks a flight date instead of a trip time. A flight is queried by number and
 * date through FlightInfoService. A non-empty result opens a bottom sheet, and choosing a row
 * stores the flight, sets planTime and calls openTrip. Because isTimeReady is tied to the chosen
 * flight, the order page opens only once a flight, the airport and the address are all set, and
 * putExtras then adds the flight fields.
 */
package com.tt.travel_and.shuttle.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.utils.load.LoadingUtils;
import com.tt.travel_and.base.widget.pick.AppointmentOptionPick;
import com.tt.travel_and.databinding.DialogAirplaneFlightBinding;
import com.tt.travel_and.databinding.FragmentAirportPickupBinding;
import com.tt.travel_and.shuttle.adapter.FlightSelectionAdapter;
import com.tt.travel_and.shuttle.bean.FlightInfoBean;
import com.tt.travel_and.shuttle.service.FlightInfoService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 接机（tripType 31）：输入航班号并选择航班日期查询航班，选定航班后以到达机场为出发地。
 * 用车时间由下单页按"到达后N分钟"选择（默认 20 分钟），这里另传航班号、航班日期和计划到达时间。
 */
public class AirportPickupFragment extends ShuttleOrderFragment<FragmentAirportPickupBinding> {
    @NetService("FlightInfoService")
    public FlightInfoService flightInfoService;

    /**
     * 航班日期 yyyy-MM-dd
     */
    public String flightDate;
    /**
     * The chosen flight. It is null until a row is picked and is reset whenever the date changes,
     * which keeps openTrip waiting.
     */
    public FlightInfoBean flight;
    /**
     * Rebuilt on each date pick so the picker index maps straight back to a date string.
     */
    public final List<String> flightDates = new ArrayList<>();
    /**
     * Kept in a field so the row click listener can dismiss the sheet it belongs to.
     */
    public BottomSheetDialog flightDialog;

    public AirportPickupFragment() {
        // true puts the airport at the start, so the start area opens SiteSelectionActivity with
        // type airport and the end field opens address search.
        super("31", true, "airport");
    }

    @Override
    public FragmentAirportPickupBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAirportPickupBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        // super.initView wires the point and time clicks; only the query button is added here.
        binding.tvFlightQueryClick.setOnClickListener(this::queryFlight);
    }

    @Override
    public View startClickView() {
        return binding.llStartPointAirportPickup;
    }

    @Override
    public TextView startTextView() {
        return binding.tvStartPointAirportPickup;
    }

    @Override
    public TextView endTextView() {
        return binding.tvEndPointAirportPickup;
    }

    @Override
    public TextView timeTextView() {
        return binding.tvTimeAirportPickup;
    }

    /**
     * 选择航班日期（今天起 7 天）
     */
    @Override
    public void onTimeClick(View v) {
        flightDates.clear();
        // i = 0 is today, so the list covers today plus the six days after it.
        for (int i = 0; i < 7; i++) {
            flightDates.add(TimeUtils.date2String(TimeUtils.getDateByNow(i, TimeConstants.DAY), "yyyy-MM-dd"));
        }
        // Passing null for the second and third lists gives a single-column picker of dates.
        new AppointmentOptionPick().show(activity, flightDates, null, null, this::onFlightDateSelected);
    }

    private void onFlightDateSelected(int position, int position2, int position3, View v) {
        flightDate = flightDates.get(position);
        binding.tvTimeAirportPickup.setText(flightDate);
        // 日期变化后需重新查询航班
        flight = null;
    }

    private void queryFlight(View v) {
        // The number is normalised before sending, so an entry typed as " ca1234" is queried as
        // CA1234.
        String flightNo = binding.etFlightNameAirportPickup.getText().toString().trim().toUpperCase();
        if (ObjectUtils.isEmpty(flightNo)) {
            ToastUtils.showShort("请输入航班号");
            return;
        }
        // flightDate stays null until a date is picked, and isEmpty treats null as empty.
        if (ObjectUtils.isEmpty(flightDate)) {
            ToastUtils.showShort("请选择航班日期");
            return;
        }
        KeyboardUtils.hideSoftInput(binding.etFlightNameAirportPickup);
        // The answer arrives asynchronously in the success or failure callback below.
        flightInfoService.getFlightInfo(flightNo, flightDate);
    }

    @NetCallBack(value = "FlightInfoService", type = CallBackType.SUC)
    public void getFlightInfoServiceSuc(String tag, BaseDataBean<List<FlightInfoBean>> data) {
        // A null or empty list counts as no flight found, and no dialog is shown.
        if (ObjectUtils.isEmpty(data.getData())) {
            ToastUtils.showShort("未查询到该航班信息");
            return;
        }
        showFlights(data.getData());
    }

    @NetCallBack(value = "FlightInfoService", type = CallBackType.FAIL)
    public void getFlightInfoServiceFail(String tag, String... msg) {
        // The second message string is shown when the failure passes at least two strings;
        // otherwise a fixed text is shown.
        ToastUtils.showShort(msg.length > 1 ? msg[1] : "查询航班失败");
    }

    /**
     * Shows the loading overlay while the query runs; the finish method below hides it.
     */
    public void getFlightInfoServiceStart(String tag) {
        LoadingUtils.show(activity);
    }

    public void getFlightInfoServiceFinish(String tag) {
        LoadingUtils.hieds();
    }

    /**
     * 航班列表弹窗，选中后记下航班
     */
    public final void showFlights(List<FlightInfoBean> flights) {
        // A new sheet and adapter are built for each result, and the new sheet replaces the
        // earlier reference in flightDialog.
        DialogAirplaneFlightBinding dialogBinding = DialogAirplaneFlightBinding.inflate(getLayoutInflater());
        FlightSelectionAdapter adapter = new FlightSelectionAdapter(activity, R.layout.item_flight_selection, flights);
        dialogBinding.rvDataAirplaneFlight.setLayoutManager(new LinearLayoutManager(activity));
        dialogBinding.rvDataAirplaneFlight.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The sheet is dismissed before onFlightSelected, which may start the order
                // activity.
                flightDialog.dismiss();
                // position indexes the same list that was handed to the adapter, so the tapped row
                // maps to its bean.
                onFlightSelected(flights.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        flightDialog = new BottomSheetDialog(activity);
        flightDialog.setContentView(dialogBinding.getRoot());
        flightDialog.show();
    }

    public final void onFlightSelected(FlightInfoBean bean) {
        flight = bean;
        binding.etFlightNameAirportPickup.setText(bean.getFlightNo());
        // The date part comes from the picked flightDate and the time from the flight's planned
        // arrival, giving for example the chosen date followed by 14:20 and then 抵达.
        binding.tvTimeAirportPickup.setText(flightDate + " " + TimeUtils.date2String(TimeUtils.string2Date(bean.getFlightArrtimePlanDate()), "HH:mm") + "抵达");
        // 下单页的用车时间：到达后分钟数，先取其第一项
        planTime = "20";
        // openTrip still returns early unless the airport and the address have also been chosen.
        openTrip();
    }

    @Override
    public boolean isTimeReady() {
        // Replaces the base planTime check: here the time condition is met once a flight has been
        // chosen.
        return flight != null;
    }

    @Override
    public void putExtras(Intent intent) {
        // flight is non-null here because openTrip calls putExtras only after isTimeReady has
        // passed.
        intent.putExtra("flightNum", flight.getFlightNo());
        // This is the picked date, not a date read from the flight bean.
        intent.putExtra("flightDate", flightDate);
        intent.putExtra("flightLandTime", flight.getFlightArrtimePlanDate());
    }
}
