/*
 * Entry screen where the user picks a departure and a destination station and then opens the
 * schedule list. Both pickers run through activity-result launchers created in the constructor,
 * and their results come back into applyStartStation and applyEndStation. Those methods store the
 * chosen bean, show a label and call updateConfirmButton. The destination picker can only open
 * after a departure exists, because it is sent the departure's city code and station id. The shift
 * button passes both beans to IntercityShiftActivity under keys that its initIntent reads back.
 */
package com.tt.travel_and.intercity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.ActivityIntercityBinding;
import com.tt.travel_and.intercity.bean.SwitchStationBean;
import com.tt.travel_and.trip.service.TripMessageShareService;
import com.tt.travel_and.trip.service.TripUploadGeoService;

import netpresenter.annotations.NetService;

/**
 * 描    述：城际出行
 */
public class IntercityActivity extends BaseNetPresenterActivity<ActivityIntercityBinding> {
    /**
     * Both launchers open the same picker activity and differ only in the result handler they
     * feed.
     */
    public ActivityResultLauncher startStationLauncher;
    public ActivityResultLauncher endStationLauncher;
    /**
     * The null state of these two beans drives the guards in onEndStationClick, swapStations and
     * updateConfirmButton.
     */
    public SwitchStationBean startStation;
    public SwitchStationBean endStation;
    public String startCity;
    public String startStationName;
    public String endCity;
    public String endStationName;
    /**
     * Flipped on every successful swap, so an even number of swaps brings it back to false.
     */
    public boolean swapped;

    @NetService(value = "TripMessageShareService")
    public TripMessageShareService tripMessageShareService;

    @NetService(value = "TripUploadGeoService")
    public TripUploadGeoService tripUploadGeoService;

    public IntercityActivity() {
        swapped = false;
        // Registered in the constructor so both launchers exist before any click handler can call
        // launch.
        startStationLauncher = registerLauncher(IntercitySwitchStationActivity.class, this::applyStartStation);
        endStationLauncher = registerLauncher(IntercitySwitchStationActivity.class, this::applyEndStation);
    }

    @Override
    public ActivityIntercityBinding attachBinding() {
        return ActivityIntercityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("城际出行");
        initGoBack();
        binding.ivIntercitySiteExchangeClick.setOnClickListener(this::onSwapClick);
        binding.tvIntercityShiftQueryConfirm.setOnClickListener(this::onShiftClick);
        binding.tvIntercityStartCity.setOnClickListener(this::onStartStationClick);
        binding.tvIntercityEndCity.setOnClickListener(this::onEndStationClick);
    }

    /**
     * 切换出发、目的站
     */
    private void onSwapClick(View v) {
        swapStations();
        updateConfirmButton();
    }

    /**
     * 进入班次列表
     */
    private void onShiftClick(View v) {
        Bundle data = new Bundle();
        // These keys must match the ones IntercityShiftActivity.initIntent reads; either bean may
        // still be null here.
        data.putParcelable("city_start_bean_info", startStation);
        data.putParcelable("city_end_bean_info", endStation);
        ActivityUtils.startActivity(data, IntercityShiftActivity.class);
    }

    /**
     * 出发站
     */
    private void onStartStationClick(View v) {
        // The departure picker gets no input bundle, unlike the destination picker.
        startStationLauncher.launch(null);
    }

    /**
     * 目的站
     */
    private void onEndStationClick(View v) {
        // The destination lookup depends on the departure, so it is refused until one is chosen.
        if (startStation == null) {
            ToastUtils.showShort("请先选择出发城市");
            return;
        }
        Bundle data = new Bundle();
        data.putString("cityCode", startStation.getCityCode());
        data.putString("siteId", startStation.getStationId());
        endStationLauncher.launch(data);
    }

    /**
     * 修改出发站
     */
    private void applyStartStation(SwitchStationBean bean) {
        // A null result leaves the current selection and label untouched.
        if (bean == null) {
            return;
        }
        startStation = bean;
        startCity = bean.getCity();
        startStationName = bean.getStationName();
        // The label prefers the station name and falls back to the city, so a city-only pick shows
        // the city name.
        if (SelfStringUtils.isNotEmpty(startStationName)) {
            binding.tvIntercityStartCity.setText(startStationName);
        } else {
            binding.tvIntercityStartCity.setText(startCity);
        }
        updateConfirmButton();
    }

    /**
     * 修改目的站
     */
    private void applyEndStation(SwitchStationBean bean) {
        if (bean == null) {
            return;
        }
        endStation = bean;
        endCity = bean.getCity();
        endStationName = bean.getStationName();
        // Same label rule as the departure: station name if non-empty, otherwise the city.
        if (SelfStringUtils.isNotEmpty(endStationName)) {
            binding.tvIntercityEndCity.setText(endStationName);
        } else {
            binding.tvIntercityEndCity.setText(endCity);
        }
        updateConfirmButton();
    }

    /**
     * 交换城市
     */
    public final void swapStations() {
        // Swapping needs both ends set; with one missing, only a toast is shown and swapped keeps
        // its value.
        if (startStation == null || endStation == null) {
            ToastUtils.showShort("请选择出发/到达站点");
            return;
        }
        swapped = !swapped;
        // Only the two beans are exchanged. The startCity, startStationName, endCity and
        // endStationName strings keep the values from the last apply call.
        SwitchStationBean tmp = startStation;
        startStation = endStation;
        endStation = tmp;
        // After a swap both labels show city names, even where a station name was shown before.
        binding.tvIntercityStartCity.setText(startStation.getCity());
        binding.tvIntercityEndCity.setText(endStation.getCity());
    }

    /**
     * 刷新确认按钮
     */
    public final void updateConfirmButton() {
        // This only ever enables the button; no path here disables it again.
        if (startStation == null || endStation == null) {
            return;
        }
        binding.tvIntercityShiftQueryConfirm.setEnabled(true);
    }
}
