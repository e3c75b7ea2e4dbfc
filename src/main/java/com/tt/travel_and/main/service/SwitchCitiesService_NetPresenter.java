package com.tt.travel_and.main.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.main.SwitchCitiesActivity;
import com.tt.travel_and.main.bean.SwitchCitiesBean;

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
 * Fetches the open-city list for a type value and reports it to SwitchCitiesActivity.
 * getSwitchCities obtains the service from a new NetManager, wraps the resulting Observable in an
 * RxJavaNetUnit and stores the unit under "getSwitchCities" in netUnits. The observer forwards
 * success or failure to the activity, tagged with that method name. unbind cancels the stored
 * units for every key absent from keepKeys.
 */
public class SwitchCitiesService_NetPresenter implements SwitchCitiesService, INetBinder {

    public SwitchCitiesActivity activity;
    /**
     * Units grouped by method name. Every call adds one more unit to its key's list, and insertion
     * order is kept.
     */
    public Map<String, List<INetUnit>> netUnits;
    public INetBuilder netBuilder;
    /**
     * Method names exempt from cancellation in unbind.
     */
    public String[] keepKeys;

    /**
     * activityObj must be a SwitchCitiesActivity, or the cast throws ClassCastException.
     */
    public SwitchCitiesService_NetPresenter(Object activityObj, String[] keepNetKeys) {
        this.activity = (SwitchCitiesActivity) activityObj;
        this.keepKeys = keepNetKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<SwitchCitiesBean>>> getSwitchCities(String type) {
        // Only requests wrapped this way can be cancelled by unbind.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(SwitchCitiesService.class).getSwitchCities(type))
                .request(new BaseObserver<BaseDataBean<List<SwitchCitiesBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<SwitchCitiesBean>> baseDataBean) {
                        // The name tag tells the activity which request answered.
                        getActivity(SwitchCitiesService_NetPresenter.this)
                                .getSwitchCitiesServiceSuc("getSwitchCities".toString(), baseDataBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        getActivity(SwitchCitiesService_NetPresenter.this)
                                .getSwitchCitiesServiceFail("getSwitchCities".toString(), error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        // Lists are created lazily and re-put on every call, so earlier units for
        // "getSwitchCities" are kept alongside the new one.
        List<INetUnit> list = netUnits.get("getSwitchCities");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getSwitchCities", list);
        // Always returns null; callers get the city list only via getSwitchCitiesServiceSuc or
        // getSwitchCitiesServiceFail.
        return null;
    }

    public static SwitchCitiesActivity getActivity(SwitchCitiesService_NetPresenter presenter) {
        return presenter.activity;
    }


    @Override
    public void unbind() {
        // For example, keepKeys {"getSwitchCities"} leaves the request running, while an empty
        // array cancels it.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            //key不在列表则取消
            List<INetUnit> iNetUnits = netUnits.get(key);
            // Cancels each accumulated unit for the key; nothing is removed from netUnits.
            for (INetUnit iNetUnit : iNetUnits) {
                iNetUnit.cancelRequest();
            }
        }
    }
}
