/*
 * Fetches an order's fare breakdown for TripCostDetailActivity. getCostDetail builds the GET call
 * from a NetManager-made service and wraps it in a net unit. Its observer calls the activity's
 * success or failure callback with the tag "getCostDetail". The unit is kept under that tag so
 * unbind can cancel it unless the tag is in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.TripCostDetailActivity;
import com.tt.travel_and.trip.bean.TripCostBean;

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
 * Issues each TripCostDetailService call through a net unit and hands its result to the bound TripCostDetailActivity.
 */
public class TripCostDetailService_NetPresenter implements TripCostDetailService, INetBinder {
    /**
     * Typed as the one activity it serves, so callbacks are direct calls with no instanceof
     * dispatch.
     */
    public TripCostDetailActivity owner;
    public String[] keepKeys;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnits;

    /**
     * The owner must be a TripCostDetailActivity, otherwise this cast throws ClassCastException
     * during construction.
     */
    public TripCostDetailService_NetPresenter(Object owner, String[] keepKeys) {
        this.owner = (TripCostDetailActivity) owner;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<TripCostBean>> getCostDetail(String orderId) {
        // The orderId goes straight into the query parameter. Each call adds a new unit.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(TripCostDetailService.class).getCostDetail(orderId))
                .request(new BaseObserver<BaseDataBean<TripCostBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<TripCostBean> baseDataBean) {
                        // Runs on every success with the raw wrapper bean. The activity checks its
                        // contents.
                        owner.getTripCostDetailServiceSuc("getCostDetail", baseDataBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        owner.getTripCostDetailServiceFail("getCostDetail", error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // The first request creates the list and the put stores it. Later requests append, so two
        // fetches leave two units.
        List<INetUnit> list = netUnits.get("getCostDetail");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getCostDetail", list);
        // The result reaches the owner through its callbacks only.
        return null;
    }

    @Override
    public void unbind() {
        // Requests under the keys in keepKeys keep running; all others are cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            // Skipping keeps a kept tag's units alive. With keepKeys {"getCostDetail"}, unbind
            // cancels nothing.
            if (keys.contains(key)) {
                continue;
            }
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
