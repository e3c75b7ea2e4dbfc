/*
 * Lets the user pick an airport or a railway station. The keyword box and the first load both call
 * query, which asks AirplaneTrainService for airports or for trains. Results arrive through the
 * NetCallBack methods. showSites gives each result an initial letter, sorts by it and hands a copy
 * to the adapter. A tap returns the site at that position, and the index bar scrolls to a letter's
 * first site.
 */
package com.tt.travel_and.shuttle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.utils.ChineseFirstUtil;
import com.tt.travel_and.base.widget.SimpleTextWatcher;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.databinding.ActivitySiteSelectionBinding;
import com.tt.travel_and.shuttle.adapter.SiteSelectionAdapter;
import com.tt.travel_and.shuttle.bean.AirplaneTrainBean;
import com.tt.travel_and.shuttle.service.AirplaneTrainService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 选择机场 / 火车站（extra "type"："airport" 机场，其他为火车站），按关键字过滤、按首字母索引；
 * 选中后以 4611 返回 AirplaneTrainBean。
 */
public class SiteSelectionActivity extends BaseNetPresenterActivity<ActivitySiteSelectionBinding> {
    /**
     * query calls this service from initData onward, so it must already be set when initData runs.
     */
    @NetService("AirplaneTrainService")
    public AirplaneTrainService airplaneTrainService;

    public boolean airport;
    /**
     * The sorted sites, in the order the adapter shows them. onSiteClick and scrollToLetter index
     * into this list, so it must match the adapter's order.
     */
    public final List<AirplaneTrainBean> sites = new ArrayList<>();
    public SiteSelectionAdapter adapter;

    @Override
    public ActivitySiteSelectionBinding attachBinding() {
        return ActivitySiteSelectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        // Any other or missing type means railway stations.
        airport = "airport".equals(intent.getStringExtra("type"));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.etFilterSiteSelection.setHint(airport ? "搜索机场" : "搜索火车站");
        adapter = new SiteSelectionAdapter(R.layout.item_intercity_city);
        binding.rvDataSiteSelection.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvDataSiteSelection.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onSiteClick);
        binding.tvCancelSiteSelection.setOnClickListener(v -> finish());
        binding.wsSidebarSiteSelection.setOnSelectIndexItemListener(this::scrollToLetter);
        binding.etFilterSiteSelection.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a new request with the trimmed text. An empty box asks for the
                // unfiltered list, as at start.
                query(s.toString().trim());
            }
        });
        query("");
    }

    public final void query(String keyword) {
        if (airport) {
            airplaneTrainService.getAirplane(keyword);
        } else {
            airplaneTrainService.getTrain(keyword);
        }
    }

    private void onSiteClick(BaseQuickAdapter<?, ?> a, View view, int position) {
        // The position indexes sites because the adapter holds a copy in the same order.
        setResultAndFinish(4611, sites.get(position));
    }

    private void scrollToLetter(String letter) {
        int position = SideUtil.getLetterPosition(sites, letter);
        // -1 means no site has that letter, so the list stays where it is.
        if (position != -1) {
            binding.rvDataSiteSelection.scrollToPosition(position);
        }
    }

    /**
     * 按站点名首字母排序后显示
     */
    public final void showSites(BaseDataBean<List<AirplaneTrainBean>> result) {
        // Clearing first means an empty or missing result leaves an empty list rather than the
        // previous one.
        sites.clear();
        if (ObjectUtils.isNotEmpty(result.getData())) {
            for (AirplaneTrainBean bean : result.getData()) {
                String spells = StringUtils.upperFirstLetter(ChineseFirstUtil.getSpells(bean.getName()));
                // A name that yields no spelling goes under "#". That sorts before every letter,
                // since '#' precedes 'A' in character order.
                bean.setInitial(StringUtils.isEmpty(spells) ? "#" : spells.substring(0, 1));
                sites.add(bean);
            }
            // The sort is stable, so sites with the same initial keep the order the server sent.
            Collections.sort(sites, Comparator.comparing(AirplaneTrainBean::getInitial));
        }
        // The adapter gets a copy, so its list and sites are separate objects in the same order.
        adapter.setList(new ArrayList<>(sites));
    }

    @NetCallBack(value = "AirplaneTrainService", tag = "getAirplane", type = CallBackType.SUC)
    public void getAirplaneTrainService_getAirplaneSuc(String tag, BaseDataBean<List<AirplaneTrainBean>> result) {
        showSites(result);
    }

    @NetCallBack(value = "AirplaneTrainService", tag = "getTrain", type = CallBackType.SUC)
    public void getAirplaneTrainService_getTrainSuc(String tag, BaseDataBean<List<AirplaneTrainBean>> result) {
        showSites(result);
    }

    @NetCallBack(value = "AirplaneTrainService", type = CallBackType.FAIL)
    public void getAirplaneTrainServiceFail(String tag, String... msg) {
        // Shows msg[1] when the failure carries at least two strings; otherwise it shows a fixed
        // message.
        ToastUtils.showShort(msg.length > 1 ? msg[1] : "获取站点失败");
    }
}
