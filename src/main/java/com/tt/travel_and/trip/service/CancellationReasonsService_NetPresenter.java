/*
 * Implements the cancel-reason call without handing back an Observable. It gets the service from
 * NetManager, wraps the call's observable in an RxJava net unit, and routes success and failure to
 * named callbacks on the owning activity, passing the method name as a tag. Every unit it creates
 * is recorded in netUnits under that name. Later, unbind walks this map and cancels requests whose
 * key is not in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.CancellationReasonsActivity;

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
 * Issues each CancellationReasonsService call through a net unit and hands its result to the bound CancellationReasonsActivity.
 */
public class CancellationReasonsService_NetPresenter implements CancellationReasonsService, INetBinder {
    /**
     * Cast once in the constructor, so any other owner type fails there with ClassCastException.
     */
    public CancellationReasonsActivity owner;
    /**
     * Method names whose requests survive unbind. It must be non-null, since unbind passes it to
     * Arrays.asList.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Keyed by method name. The LinkedHashMap keeps keys in first-call order, and each list holds
     * every unit created for that key; none is ever removed.
     */
    public Map<String, List<INetUnit>> netUnits;

    public CancellationReasonsService_NetPresenter(Object owner, String[] keepKeys) {
        this.owner = (CancellationReasonsActivity) owner;
        this.keepKeys = keepKeys;
        // One NetManager per presenter, but the service is created from it again on every call
        // rather than cached.
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> getCancellationReasons(RequestBody body) {
        // The observable comes from calling the same method on the real service built by
        // netBuilder, with the body passed straight through.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CancellationReasonsService.class).getCancellationReasons(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> baseDataBean) {
                        // The first argument is the method name, which lets one owner callback
                        // tell calls apart.
                        owner.getCancellationReasonsServiceSuc("getCancellationReasons", baseDataBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        // error is varargs, so it may hold any number of strings, including none.
                        owner.getCancellationReasonsServiceFail("getCancellationReasons", error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // A read-modify-write: a second call appends, so after two calls this key maps to a list
        // of two units.
        List<INetUnit> list = netUnits.get("getCancellationReasons");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getCancellationReasons", list);
        // The result reaches the owner through its callbacks only.
        return null;
    }

    @Override
    public void unbind() {
        // Requests under the keys in keepKeys keep running; all others are cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        // With keepKeys empty every recorded unit is cancelled; with keepKeys holding
        // getCancellationReasons, none is.
        for (String key : netUnits.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            // Units are never dropped after finishing or cancelling, so a later unbind visits them
            // again.
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
