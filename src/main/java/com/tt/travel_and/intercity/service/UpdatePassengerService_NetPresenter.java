/*
 * Sends the passenger-update request and reports its outcome to the PassengerAddActivity given at
 * construction. updatePassenger builds the call through netBuilder, wraps it in an RxJavaNetUnit
 * with a BaseObserver, stores the unit under its method name in netUnits, and returns null, so
 * results arrive only via the activity callbacks. unbind cancels stored units unless their key is
 * in excludedKeys.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.PassengerAddActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

/**
 * 描述：网络请求处理器
 */
public class UpdatePassengerService_NetPresenter implements UpdatePassengerService, INetBinder {
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnits;

    /**
     * Must not be null, because unbind passes it to Arrays.asList.
     */
    public String[] excludedKeys;

    public PassengerAddActivity activity;

    public UpdatePassengerService_NetPresenter(Object object, String[] excludedKeys) {
        // Any other non-null type throws ClassCastException here, at construction.
        activity = (PassengerAddActivity) object;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> updatePassenger(RequestBody body) {
        // The body is forwarded unchanged to the POST endpoint; the caller builds it.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(UpdatePassengerService.class).updatePassenger(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> model) {
                        // The payload is untyped Object, so the activity decides how to read it.
                        activity.getUpdatePassengerServiceSuc("updatePassenger".toString(), model);
                    }

                    @Override
                    public void onFail(String... msgs) {
                        activity.getUpdatePassengerServiceFail("updatePassenger".toString(), msgs);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // Get-or-create: the first call makes the list and the put stores it, while later calls
        // reuse the stored list.
        List<INetUnit> list = netUnits.get("updatePassenger");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("updatePassenger", list);

        return null;
    }

    @Override
    public void unbind() {
        List excludedKeysList = Arrays.asList(excludedKeys);
        // Keys in excludedKeys are skipped, so their requests keep running after unbind.
        for (String key : netUnits.keySet()) {
            if (excludedKeysList.contains(key)) continue;
            List<INetUnit> list = netUnits.get(key);
            for (INetUnit netUnit : list) {
                netUnit.cancelRequest();
            }
        }
    }
}
