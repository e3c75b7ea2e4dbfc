/*
 * Looks up whether the service is open at a latitude/longitude and routes the outcome to
 * MainActivity. getServiceOpen builds the service through a fresh NetManager, wraps its Observable
 * in an RxJavaNetUnit and files that unit in netUnits under the method name. The observer then
 * calls the activity's success or failure method, tagged with that same name. unbind later cancels
 * every filed unit whose key is not listed in keepKeys.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.main.bean.ServiceOpenBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class ServiceOpenService_NetPresenter implements ServiceOpenService, INetBinder {

    public MainActivity activity;
    /**
     * Request units keyed by method name. A key can hold several units because each call appends
     * one, and the LinkedHashMap keeps keys in first-call order for unbind.
     */
    public Map<String, List<INetUnit>> netUnits;
    public INetBuilder netBuilder;
    /**
     * Method names whose requests unbind leaves running.
     */
    public String[] keepKeys;

    /**
     * activityObj must be a MainActivity, or the cast throws ClassCastException.
     */
    public ServiceOpenService_NetPresenter(Object activityObj, String[] keepNetKeys) {
        this.activity = (MainActivity) activityObj;
        this.keepKeys = keepNetKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<ServiceOpenBean>>> getServiceOpen(double lat, double lng) {
        // Wrapping the service Observable in a unit is what lets unbind cancel it later.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(ServiceOpenService.class).getServiceOpen(lat, lng))
                .request(new BaseObserver<BaseDataBean<List<ServiceOpenBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<ServiceOpenBean>> baseDataBean) {
                        // The literal tag lets the activity tell which call reported back.
                        getActivity(ServiceOpenService_NetPresenter.this)
                                .getServiceOpenServiceSuc("getServiceOpen".toString(), baseDataBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        getActivity(ServiceOpenService_NetPresenter.this)
                                .getServiceOpenServiceFail("getServiceOpen".toString(), error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        // The list is created on first use and put back every time, so repeated calls accumulate
        // units under "getServiceOpen" and unbind cancels all of them.
        List<INetUnit> list = netUnits.get("getServiceOpen");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getServiceOpen", list);
        // Always returns null; results reach the app only through the activity callbacks above.
        return null;
    }

    public static MainActivity getActivity(ServiceOpenService_NetPresenter presenter) {
        return presenter.activity;
    }


    @Override
    public void unbind() {
        // For example, with keepKeys {"getServiceOpen"} nothing is cancelled, while with an empty
        // array every stored unit is cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            //key不在列表则取消
            List<INetUnit> iNetUnits = netUnits.get(key);
            // Cancels every unit recorded under the key, not only the latest; the units stay in
            // the map afterwards.
            for (INetUnit iNetUnit : iNetUnits) {
                iNetUnit.cancelRequest();
            }
        }
    }
}
