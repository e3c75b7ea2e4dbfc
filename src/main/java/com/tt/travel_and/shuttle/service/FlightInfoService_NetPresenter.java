/*
 * Fetches flight details for an AirportPickupFragment and reports the whole request life cycle to
 * it. Start, failure, success and finish are all forwarded to the fragment, each tagged
 * "getFlightInfo". The fragment can therefore react to the request's start and end as well as its
 * result. Every unit is stored under that tag, and unbind cancels the stored units unless the tag
 * is listed in keepKeys.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.shuttle.bean.FlightInfoBean;
import com.tt.travel_and.shuttle.fragment.AirportPickupFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class FlightInfoService_NetPresenter implements FlightInfoService, INetBinder {
    /**
     * Receives every callback; the constructor throws ClassCastException if the target is not an
     * AirportPickupFragment.
     */
    public AirportPickupFragment fragment;

    public FlightInfoService_NetPresenter(Object target, String[] keepKeys) {
        fragment = (AirportPickupFragment) target;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    public INetBuilder netBuilder;
    public String[] keepKeys;
    public Map<String, List<INetUnit>> netUnits;

    @Override
    public Observable<BaseDataBean<List<FlightInfoBean>>> getFlightInfo(String flightNo, String date) {
        // Flight number and date go straight into the query, and a new proxy is built for every
        // call.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(FlightInfoService.class)
                        .getFlightInfo(flightNo, date))
                .request(new BaseObserver<BaseDataBean<List<FlightInfoBean>>>() {

                    @Override
                    public void onFail(String... msg) {
                        fragment.getFlightInfoServiceFail("getFlightInfo".toString(), msg);
                    }

                    @Override
                    public void onFinished() {
                        // Finish and start are forwarded here, unlike in the other site and
                        // estimate presenters.
                        fragment.getFlightInfoServiceFinish("getFlightInfo".toString());
                    }

                    @Override
                    public void onStart() {
                        fragment.getFlightInfoServiceStart("getFlightInfo".toString());
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<FlightInfoBean>> bean) {
                        fragment.getFlightInfoServiceSuc("getFlightInfo".toString(), bean);
                    }

                });
        // Repeated lookups each add a unit under the same key rather than replacing the earlier
        // one.
        List<INetUnit> netUnitList = netUnits.get("getFlightInfo");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnits.put("getFlightInfo", netUnitList);
        // No Observable is returned to the caller; the fragment gets the data through its
        // callbacks.
        return null;
    }

    @Override
    public void unbind() {
        List<String> keepKeysList = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            // Skipping a kept key leaves all its flight lookups running.
            if (keepKeysList.contains(key)) continue;
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
