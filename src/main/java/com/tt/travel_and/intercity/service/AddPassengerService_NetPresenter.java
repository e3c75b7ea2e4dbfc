/*
 * Stands in for AddPassengerService on behalf of one PassengerAddActivity. Each addPassenger call
 * gets a real service from a NetManager, starts the request, and forwards its outcome to the
 * activity's success or failure callback tagged "addPassenger". It also files the request unit
 * under that tag. unbind() then cancels every filed unit whose tag is not listed in exemptKeys.
 * The constructor sets the activity, builder and unit map that both methods read.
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

public class AddPassengerService_NetPresenter implements AddPassengerService, INetBinder {

    public PassengerAddActivity activity;
    public INetBuilder netBuilder;

    // Request tags whose units are not cancelled in unbind()
    public String[] exemptKeys;

    public Map<String, List<INetUnit>> netUnits;

    /**
     * target must be a PassengerAddActivity, or the cast throws ClassCastException.
     */
    public AddPassengerService_NetPresenter(Object target, String[] exemptKeys) {
        activity = (PassengerAddActivity) target;

        
        this.exemptKeys = exemptKeys;

        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> addPassenger(RequestBody body) {
        String traceTag = "addPassenger";

        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(AddPassengerService.class).addPassenger(body)).
                request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onFail(String... msg) {
                        activity.getAddPassengerServiceFail(traceTag.toString(), msg);
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> respone) {
                        activity.getAddPassengerServiceSuc(traceTag.toString(), respone);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });

        // Each call appends a unit instead of replacing one, so two calls leave [unit1, unit2]
        // under "addPassenger" and unbind cancels both.
        List<INetUnit> oldUnits = netUnits.get(traceTag);
        if (oldUnits == null) {
            oldUnits = new ArrayList<>();
        }
        oldUnits.add(unit);
        netUnits.put(traceTag, oldUnits);
        // Callers receive null, not an Observable; results reach the activity only through the
        // observer callbacks.
        return null;
    }

    @Override
    public void unbind() {
        
        // exemptKeys must be non-null here, since Arrays.asList throws on a null array.
        List<String> tempKeys = Arrays.asList(exemptKeys);
        for (String key : netUnits.keySet()) {
            if (tempKeys.contains(key)) {
                continue;
            }
            for (INetUnit unit : netUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }

}
