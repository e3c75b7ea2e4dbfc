/*
 * Sends cancel-trip requests and routes each answer back to the screen that created this
 * presenter. cancelTrip builds the call from a service made by NetManager and wraps it in an
 * RxJava net unit with an observer. It then files the unit under the key "cancelTrip" in netUnits.
 * The observer's success and failure hooks find which listed fragment the owner is and call that
 * fragment's callback with the same key. unbind later walks netUnits and cancels every unit whose
 * key is not in keepKeys, so it is the one step that stops requests the owner no longer wants.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.fragment.IntercityAppointmentSuccessFragment;
import com.tt.travel_and.shuttle.fragment.AirportPickUpingFragment;
import com.tt.travel_and.trip.fragment.TripAppointmentFindFragment;
import com.tt.travel_and.trip.fragment.TripAppointmentFoundFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;
import com.tt.travel_and.trip.fragment.TripFindFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;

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
 * Issues each TripCancelService call through a net unit and hands its result to whichever
 * owner it serves, each of which declares the callbacks:
 * - TripAppointmentFindFragment
 * - TripAppointmentFoundFragment
 * - TripTripFragment
 * - TripFindFragment
 * - TripPayFragment
 * - AirportPickUpingFragment
 * - IntercityAppointmentSuccessFragment
 */
public class TripCancelService_NetPresenter implements TripCancelService, INetBinder {
    /**
     * The screen that receives results. It is typed as Object, so callbacks are reached only
     * through instanceof checks, and an owner that is none of the listed fragments gets no
     * callback at all.
     */
    public Object owner;
    /**
     * Method names whose requests survive unbind. It must not be null, because unbind hands it to
     * Arrays.asList, which throws on a null array.
     */
    public String[] keepKeys;
    /**
     * Creates the service implementation that performs each call. Each presenter has its own.
     */
    public INetBuilder netBuilder;
    /**
     * Every unit started, grouped by method name. LinkedHashMap keeps keys in first-use order,
     * which is the order unbind visits them in. Units stay listed after they finish.
     */
    public Map<String, List<INetUnit>> netUnits;

    /**
     * Each presenter gets its own NetManager and an empty unit map, so no state is shared between
     * owners.
     */
    public TripCancelService_NetPresenter(Object owner, String[] keepKeys) {
        this.owner = owner;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> cancelTrip(RequestBody body) {
        // Every call builds a fresh unit, so calling twice yields two units under "cancelTrip",
        // both reachable by unbind.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(TripCancelService.class).cancelTrip(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> baseDataBean) {
                        // The first matching type wins. The literal "cancelTrip" is passed so the
                        // owner's callback can tell which service method answered.
                        if (owner instanceof TripAppointmentFindFragment) {
                            ((TripAppointmentFindFragment) owner).getTripCancelServiceSuc("cancelTrip", baseDataBean);
                        } else if (owner instanceof TripAppointmentFoundFragment) {
                            ((TripAppointmentFoundFragment) owner).getTripCancelServiceSuc("cancelTrip", baseDataBean);
                        } else if (owner instanceof TripTripFragment) {
                            ((TripTripFragment) owner).getTripCancelServiceSuc("cancelTrip", baseDataBean);
                        } else if (owner instanceof TripFindFragment) {
                            ((TripFindFragment) owner).getTripCancelServiceSuc("cancelTrip", baseDataBean);
                        } else if (owner instanceof TripPayFragment) {
                            ((TripPayFragment) owner).getTripCancelServiceSuc("cancelTrip", baseDataBean);
                        } else if (owner instanceof AirportPickUpingFragment) {
                            ((AirportPickUpingFragment) owner).getTripCancelServiceSuc("cancelTrip", baseDataBean);
                        } else if (owner instanceof IntercityAppointmentSuccessFragment) {
                            ((IntercityAppointmentSuccessFragment) owner).getTripCancelServiceSuc("cancelTrip", baseDataBean);
                        }
                    }

                    @Override
                    public void onFail(String... error) {
                        // Same dispatch order as onSuc. The error strings are forwarded unchanged
                        // as varargs, possibly an empty array.
                        if (owner instanceof TripAppointmentFindFragment) {
                            ((TripAppointmentFindFragment) owner).getTripCancelServiceFail("cancelTrip", error);
                        } else if (owner instanceof TripAppointmentFoundFragment) {
                            ((TripAppointmentFoundFragment) owner).getTripCancelServiceFail("cancelTrip", error);
                        } else if (owner instanceof TripTripFragment) {
                            ((TripTripFragment) owner).getTripCancelServiceFail("cancelTrip", error);
                        } else if (owner instanceof TripFindFragment) {
                            ((TripFindFragment) owner).getTripCancelServiceFail("cancelTrip", error);
                        } else if (owner instanceof TripPayFragment) {
                            ((TripPayFragment) owner).getTripCancelServiceFail("cancelTrip", error);
                        } else if (owner instanceof AirportPickUpingFragment) {
                            ((AirportPickUpingFragment) owner).getTripCancelServiceFail("cancelTrip", error);
                        } else if (owner instanceof IntercityAppointmentSuccessFragment) {
                            ((IntercityAppointmentSuccessFragment) owner).getTripCancelServiceFail("cancelTrip", error);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // On the first call get returns null and a new list is made. Later calls reuse the stored
        // list, so after three calls it holds three units.
        List<INetUnit> list = netUnits.get("cancelTrip");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        // Needed to store a list created just above; for an existing list it simply rewrites the
        // same entry.
        netUnits.put("cancelTrip", list);
        // The result reaches the owner through its callbacks only.
        return null;
    }

    @Override
    public void unbind() {
        // Requests under the keys in keepKeys keep running; all others are cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            // With keepKeys {"cancelTrip"} every key is skipped and nothing is cancelled, since
            // this presenter only ever stores that one key.
            if (keys.contains(key)) {
                continue;
            }
            // get cannot return null here, because each key in the map was put together with a
            // non-null list.
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
