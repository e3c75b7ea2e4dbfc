/*
 * Implements the pre-cancel check for an owner of any type, without handing back an Observable. It
 * gets the service from NetManager, wraps the call for one order id in an RxJava net unit, and on
 * success or failure checks the owner against four fragment classes in turn, from the trip,
 * shuttle and intercity packages. It calls the first match's callback, tagged with the method
 * name. An owner of any other class gets neither result nor error, and nothing signals that. Every
 * unit is recorded in netUnits so that unbind can cancel those whose key is not in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.fragment.IntercityAppointmentSuccessFragment;
import com.tt.travel_and.shuttle.fragment.AirportPickUpingFragment;
import com.tt.travel_and.trip.bean.CheckToCancelBean;
import com.tt.travel_and.trip.fragment.TripAppointmentFoundFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;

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
 * Issues each CheckToCancelService call through a net unit and hands its result to whichever
 * owner it serves, each of which declares the callbacks:
 * - TripAppointmentFoundFragment
 * - TripTripFragment
 * - AirportPickUpingFragment
 * - IntercityAppointmentSuccessFragment
 */
public class CheckToCancelService_NetPresenter implements CheckToCancelService, INetBinder {
    /**
     * Kept as Object without a cast, so any owner is accepted here, and a mismatch only shows as a
     * missing callback.
     */
    public Object owner;
    /**
     * Names that unbind leaves running. It must be non-null for Arrays.asList.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * From method name to every unit created for it, in first-call order. Nothing is removed.
     */
    public Map<String, List<INetUnit>> netUnits;

    public CheckToCancelService_NetPresenter(Object owner, String[] keepKeys) {
        this.owner = owner;
        this.keepKeys = keepKeys;
        // One NetManager per presenter; the service is rebuilt from it on every check.
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<CheckToCancelBean>> getCheckToCancel(String orderId) {
        // The order id goes unchanged into the real service's query call, whose observable this
        // unit wraps.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CheckToCancelService.class).getCheckToCancel(orderId))
                .request(new BaseObserver<BaseDataBean<CheckToCancelBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<CheckToCancelBean> baseDataBean) {
                        // Checks run in this order and stop at the first match. For example, an
                        // AirportPickUpingFragment fails the first two tests and receives the
                        // result on the third. Adding a new owner type means adding a branch here
                        // and in onFail.
                        if (owner instanceof TripAppointmentFoundFragment) {
                            ((TripAppointmentFoundFragment) owner).getCheckToCancelServiceSuc("getCheckToCancel", baseDataBean);
                        } else if (owner instanceof TripTripFragment) {
                            ((TripTripFragment) owner).getCheckToCancelServiceSuc("getCheckToCancel", baseDataBean);
                        } else if (owner instanceof AirportPickUpingFragment) {
                            ((AirportPickUpingFragment) owner).getCheckToCancelServiceSuc("getCheckToCancel", baseDataBean);
                        } else if (owner instanceof IntercityAppointmentSuccessFragment) {
                            ((IntercityAppointmentSuccessFragment) owner).getCheckToCancelServiceSuc("getCheckToCancel", baseDataBean);
                        }
                    }

                    @Override
                    public void onFail(String... error) {
                        // Mirrors the success dispatch, so each owner type gets its failure
                        // callback with the tag getCheckToCancel and zero or more error strings.
                        if (owner instanceof TripAppointmentFoundFragment) {
                            ((TripAppointmentFoundFragment) owner).getCheckToCancelServiceFail("getCheckToCancel", error);
                        } else if (owner instanceof TripTripFragment) {
                            ((TripTripFragment) owner).getCheckToCancelServiceFail("getCheckToCancel", error);
                        } else if (owner instanceof AirportPickUpingFragment) {
                            ((AirportPickUpingFragment) owner).getCheckToCancelServiceFail("getCheckToCancel", error);
                        } else if (owner instanceof IntercityAppointmentSuccessFragment) {
                            ((IntercityAppointmentSuccessFragment) owner).getCheckToCancelServiceFail("getCheckToCancel", error);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // The first call creates the list; each later check appends one more unit.
        List<INetUnit> list = netUnits.get("getCheckToCancel");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getCheckToCancel", list);
        // The result reaches the owner through its callbacks only.
        return null;
    }

    @Override
    public void unbind() {
        // Requests under the keys in keepKeys keep running; all others are cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        // Only getCheckToCancel is ever a key, so unbind cancels all recorded units or none.
        for (String key : netUnits.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            // Finished units stay in the list, so they are cancelled again on each unbind.
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
