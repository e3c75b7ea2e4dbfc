/*
 * Stands in for CityAreaService. getCity builds a net unit from the service that netBuilder
 * creates, plus an observer that forwards success or failure to the bound CityActivity under the
 * tag "getCity". It files the unit in netUnits under that tag and returns null. unbind later
 * cancels every filed unit whose tag is not listed in keepKeys.
 */
package com.tt.travel_and.search.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.search.CityActivity;
import com.tt.travel_and.search.bean.CityBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

/**
 * Wraps CityAreaService so each call is issued through a net unit and its result is delivered to
 * the bound CityActivity instead of being returned.
 */
public class CityAreaService_NetPresenter implements CityAreaService, INetBinder {

    public CityActivity activity;
    /**
     * Maps each tag to every unit started under it, in insertion order. Entries are only ever
     * added, so a finished unit stays listed until unbind runs.
     */
    public Map<String, List<INetUnit>> netUnits;
    public INetBuilder netBuilder;
    /**
     * Tags whose units unbind leaves running.
     */
    public String[] keepKeys;

    public CityAreaService_NetPresenter(Object activityObj, String[] keepNetKeys) {
        // The cast throws ClassCastException for anything other than a CityActivity.
        this.activity = (CityActivity) activityObj;
        this.keepKeys = keepNetKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<CityBean>>> getCity() {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CityAreaService.class).getCity())
                .request(new BaseObserver<BaseDataBean<List<CityBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<CityBean>> baseDataBean) {
                        // The tag tells the shared activity callback which request answered.
                        activity.getCityAreaService_getCitySuc("getCity", baseDataBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        // The error varargs array is passed on unchanged.
                        activity.getCityAreaServiceFail("getCity", error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        // Gets or creates the list for the tag. Each call appends, so two getCity calls leave two
        // units, and unbind cancels both.
        List<INetUnit> list = netUnits.get("getCity");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getCity", list);
        // The response only arrives through the activity callbacks.
        return null;
    }

    @Override
    public void unbind() {
        // Keys listed in keepKeys keep their requests running; every other key is cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        // For example, keepKeys of {"getCity"} cancels nothing, because getCity is the only tag
        // this class files. An empty array cancels every unit.
        for (String key : netUnits.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            for (INetUnit iNetUnit : netUnits.get(key)) {
                iNetUnit.cancelRequest();
            }
        }
    }
}
