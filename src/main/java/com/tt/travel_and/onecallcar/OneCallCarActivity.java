/*
 * Screen where the passenger sees a start address and toggles a one-tap car call. The start comes
 * from the "start" intent extra, otherwise from the last AMap location, and can be replaced
 * through the search screen. The calling state lives only in a stored boolean under
 * SP_ONE_CALL_CAR_KEY and in the button texts; the call and cancel handlers flip both, and
 * initData restores the calling view from that boolean.
 */
package com.tt.travel_and.onecallcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.utils.gd.GDLocationUtil;
import com.tt.travel_and.databinding.ActivityOneCallCarBinding;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;

/**
 * 一键叫车页面
 */
public class OneCallCarActivity extends BaseNetPresenterActivity<ActivityOneCallCarBinding> {
    /**
     * Stored across visits, so reopening the screen after a call still shows the calling state
     * until cancel is tapped.
     */
    public static final String SP_ONE_CALL_CAR_KEY = "SP_ONE_CALL_CAR";

    public AddressBean startAddress;

    @Override
    public ActivityOneCallCarBinding attachBinding() {
        return ActivityOneCallCarBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        startAddress = intent.getParcelableExtra("start");
    }

    /**
     * Delivers the AddressBean chosen in SearchActivity to onAddressPicked.
     */
    public ActivityResultLauncher<Void> searchLauncher = registerLauncher(SearchActivity.class, (AddressBean addressBean) -> onAddressPicked(addressBean));

    @Override
    public void initData(Bundle savedInstanceState) {
        setTranslucentDarkStatusBar();
        binding.cancelButton.setOnClickListener(this::onBackClicked);

        //显示起点
        if (startAddress != null) {
            binding.tvAmapStartAddress.setText(startAddress.getAddress());
        } else {
            // Without an extra, falls back to the last cached location, and to an error text when
            // there is none.
            AMapLocation aMapLocation = GDLocationUtil.getLastLocation();
            if (ObjectUtils.isNotEmpty(aMapLocation)) {
                binding.tvAmapStartAddress.setText(aMapLocation.getAddress());
            } else {
                binding.tvAmapStartAddress.setText("定位失败，请退出后重新定位");
            }
        }

        //之前的状态
        if (SPStaticUtils.getBoolean(SP_ONE_CALL_CAR_KEY, false)) {
            binding.tvOneCallCarClick.setText("正在呼叫中...");
            binding.tvOneCallCarCancelOrderClick.setVisibility(View.VISIBLE);
        }

        //搜索
        binding.clOneCallCarAddressStart.setOnClickListener(this::onSearchClicked);
        //叫车
        binding.tvOneCallCarClick.setOnClickListener(this::onCallCarClicked);
        //取消叫车
        binding.tvOneCallCarCancelOrderClick.setOnClickListener(this::onCancelCallClicked);
    }

    public final void showStartAddress(AddressBean bean) {
        // A null result leaves the current start address unchanged.
        if (bean == null) {
            return;
        }
        this.startAddress = bean;
        //显示起点
        binding.tvAmapStartAddress.setText(bean.getAddress());
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSearchClicked(View view) {
        searchLauncher.launch(null);
    }

    /**
     * Only updates the UI and the stored flag; no request is sent here.
     */
    private void onCallCarClicked(View view) {
        binding.tvOneCallCarClick.setText("正在呼叫中...");
        binding.tvOneCallCarCancelOrderClick.setVisibility(View.VISIBLE);
        SPStaticUtils.put(SP_ONE_CALL_CAR_KEY, true);
    }

    private void onCancelCallClicked(View view) {
        binding.tvOneCallCarClick.setText("一键叫车");
        binding.tvOneCallCarCancelOrderClick.setVisibility(View.GONE);
        SPStaticUtils.put(SP_ONE_CALL_CAR_KEY, false);
    }

    private void onAddressPicked(AddressBean addressBean) {
        showStartAddress(addressBean);
    }
}
