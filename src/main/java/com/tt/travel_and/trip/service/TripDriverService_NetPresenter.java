/*
 * Fetches the driver and vehicle of an order and returns them to the fragment that created this
 * presenter. getTripDriverMsg makes the GET call through a service created by NetManager, wraps it
 * in a net unit whose observer dispatches on the owner's type, and stores the unit under
 * "getTripDriverMsg". Five fragment types are recognised, across trip, airport shuttle, intercity
 * and order screens. Each receives success or failure with that tag. unbind cancels stored units
 * unless their tag is listed in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.fragment.IntercityAppointmentSuccessFragment;
import com.tt.travel_and.member.order.fragment.OrderEvaluateFragment;
import com.tt.travel_and.shuttle.fragment.AirportPickUpingFragment;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.fragment.TripAppointmentFoundFragment;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;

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
 * Issues each TripDriverService call through a net unit and hands its result to whichever
 * owner it serves, each of which declares the callbacks:
 * - TripEvaluateFragment
 * - TripAppointmentFoundFragment
 * - AirportPickUpingFragment
 * - IntercityAppointmentSuccessFragment
 * - OrderEvaluateFragment
 */
public class TripDriverService_NetPresenter implements TripDriverService, INetBinder {
    /**
     * Plain Object owner. The callbacks find its type by an ordered chain of instanceof tests, and
     * an unlisted type gets no callback.
     */
    public Object owner;
    /**
     * Tags that unbind leaves running. The array must not be null.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Method tag to every unit started for it, kept in first-use order and never pruned.
     */
    public Map<String, List<INetUnit>> netUnits;

    /**
     * Each presenter owns its own NetManager and unit map, so two fragments never share requests.
     */
    public TripDriverService_NetPresenter(Object owner, String[] keepKeys) {
        this.owner = owner;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<TripDriverBean>> getTripDriverMsg(String orderId) {
        // A fresh unit each call, so polling the driver three times leaves three units stored.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(TripDriverService.class).getTripDriverMsg(orderId))
                .request(new BaseObserver<BaseDataBean<TripDriverBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<TripDriverBean> baseDataBean) {
                        // The chain stops at the first match. TripEvaluateFragment is checked
                        // first and OrderEvaluateFragment last.
                        if (owner instanceof TripEvaluateFragment) {
                            ((TripEvaluateFragment) owner).getTripDriverServiceSuc("getTripDriverMsg", baseDataBean);
                        } else if (owner instanceof TripAppointmentFoundFragment) {
                            ((TripAppointmentFoundFragment) owner).getTripDriverServiceSuc("getTripDriverMsg", baseDataBean);
                        } else if (owner instanceof AirportPickUpingFragment) {
                            ((AirportPickUpingFragment) owner).getTripDriverServiceSuc("getTripDriverMsg", baseDataBean);
                        } else if (owner instanceof IntercityAppointmentSuccessFragment) {
                            ((IntercityAppointmentSuccessFragment) owner).getTripDriverServiceSuc("getTripDriverMsg", baseDataBean);
                        } else if (owner instanceof OrderEvaluateFragment) {
                            ((OrderEvaluateFragment) owner).getTripDriverServiceSuc("getTripDriverMsg", baseDataBean);
                        }
                    }

                    @Override
                    public void onFail(String... error) {
                        // Mirrors the success chain in the same order, so an owner always gets
                        // both callbacks from the same branch.
                        if (owner instanceof TripEvaluateFragment) {
                            ((TripEvaluateFragment) owner).getTripDriverServiceFail("getTripDriverMsg", error);
                        } else if (owner instanceof TripAppointmentFoundFragment) {
                            ((TripAppointmentFoundFragment) owner).getTripDriverServiceFail("getTripDriverMsg", error);
                        } else if (owner instanceof AirportPickUpingFragment) {
                            ((AirportPickUpingFragment) owner).getTripDriverServiceFail("getTripDriverMsg", error);
                        } else if (owner instanceof IntercityAppointmentSuccessFragment) {
                            ((IntercityAppointmentSuccessFragment) owner).getTripDriverServiceFail("getTripDriverMsg", error);
                        } else if (owner instanceof OrderEvaluateFragment) {
                            ((OrderEvaluateFragment) owner).getTripDriverServiceFail("getTripDriverMsg", error);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // A null list means this is the first call, so one is created; after that the stored list
        // is reused.
        List<INetUnit> list = netUnits.get("getTripDriverMsg");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        // Stores the list when it was just created; otherwise it re-puts the same list.
        netUnits.put("getTripDriverMsg", list);
        // The result reaches the owner through its callbacks only.
        return null;
    }

    @Override
    public void unbind() {
        // Requests under the keys in keepKeys keep running; all others are cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            // For example, with keepKeys {"getTripDriverMsg"}, unbind leaves every driver request
            // running.
            if (keys.contains(key)) {
                continue;
            }
            for (INetUnit netUnit : netUnits.get(key)) {
                // Every unit under the key is cancelled, including units that finished earlier.
                netUnit.cancelRequest();
            }
        }
    }
}
