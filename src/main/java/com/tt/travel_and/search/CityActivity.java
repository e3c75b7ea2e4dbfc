/*
 * Shows a city list fetched through CityAreaService, filters it live from the search box, jumps to
 * a letter chosen on the side bar, and returns the tapped city as the activity result. Two lists
 * are kept. allCities holds the full server response, and cities is the filtered view that the
 * adapter displays and that both item positions and letter lookups index into. initData wires the
 * adapter and listeners before it requests the list, so the success callback finds the adapter
 * already built.
 */
package com.tt.travel_and.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.databinding.ActivityCityBinding;
import com.tt.travel_and.search.adapter.CityAdapter;
import com.tt.travel_and.search.bean.CityBean;
import com.tt.travel_and.search.service.CityAreaService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CityActivity extends BaseNetPresenterActivity<ActivityCityBinding> {
    @NetService("CityAreaService")
    private CityAreaService mCityAreaService;
    /**
     * Filtered subset backing the adapter; it is cleared and refilled in place so the adapter
     * keeps holding the same list object.
     */
    private List<CityBean> cities=new ArrayList<>();
    /**
     * Unfiltered copy of the last server response, which every filter pass rebuilds cities from.
     */
    List<CityBean>allCities=new ArrayList<>();
    private CityAdapter adapter;
    @Override
    protected ActivityCityBinding attachBinding() {
        return ActivityCityBinding.inflate(getLayoutInflater());
    }



    @Override
    protected void initIntent(Intent intent) {
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CityAreaService")
    public void getCityAreaServiceFail(String tag, String... args) {
        // Uses the second failure message as the prompt text; its retry action calls
        // retryLoadCities, which requests the city list again.
        showNetErrorPrompt(args[1], v -> retryLoadCities(v));
    }

    @NetCallBack(tag = "getCity", type = CallBackType.SUC, value = "CityAreaService")
    public void getCityAreaService_getCitySuc(String tag, BaseDataBean<List<CityBean>> bean) {
        // Both lists are reset so a reload replaces the data instead of appending, and the view
        // shows every city even if filter text is still present.
        cities.clear();
        allCities.clear();
        cities.addAll(NetUtil.converObj(bean));
        allCities.addAll(NetUtil.converObj(bean));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new CityAdapter(activity, R.layout.item_city, cities);
        binding.lvCity.setAdapter(adapter);
        // ListView条目点击事件
        binding.lvCity.setOnItemClickListener((parent, view, position, id) -> {
            onItemClick(parent, view, position, id);
        });

        // 后退按钮点击
        binding.tvCityCancel.setOnClickListener(v -> {
            onBackClick(v);
        });

        // SideBar字母选择监听
        binding.sbCity.setOnTouchingLetterChangedListener(letter -> {
            onLetterSelected(letter);
        });

        // 搜索框文本变化监听
        binding.etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty text restores the full list. Otherwise a city is kept when its pinyin
                    // or its name contains the typed text, and the match is case-sensitive. For
                    // example, typing "bei" keeps an entry whose pinyin is "beijing" but not one
                    // whose pinyin is "Beijing".
                    if (TextUtils.isEmpty(s)) {
                        cities.clear();
                        cities.addAll(allCities);
                    } else {
                        cities.clear();
                        for (CityBean cityBean : allCities) {
                            if (cityBean.getPinyin().contains(s) || cityBean.getCity().contains(s)) {
                                cities.add(cityBean);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // If a city has a null pinyin or name, the exception lands here, cities stays
                    // partly rebuilt, and the adapter is not notified for this keystroke.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Requested last, after the adapter exists, because the success callback calls
        // notifyDataSetChanged on it.
        mCityAreaService.getCity();
    }


    /**
     * 重试加载城市列表
     * @param v 当前视图
     * @return 是否处理完成
     */
    private boolean retryLoadCities(View v) {
        mCityAreaService.getCity();
        return false;
    }

    /**
     * ListView条目点击事件
     * @param parent 适配器视图
     * @param view 点击的视图
     * @param position 点击位置
     * @param id 条目ID
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the filtered list, which matches what the adapter shows. The city
        // is returned with the same code 4610 that SearchActivity uses for its picks.
        setResultAndFinish(4610, cities.get(position));
    }

    /**
     * 返回按钮点击事件
     * @param v 点击的视图
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * SideBar字母选择事件
     * @param letter 选中的字母
     */
    private void onLetterSelected(String letter) {
        // The lookup runs on the filtered list; a result of -1 means no visible city falls under
        // that letter, so the list does not scroll.
        int position = SideUtil.getLetterPosition(cities, letter);
        if (position != -1) {
            binding.lvCity.setSelection(position);
        }
    }
}
