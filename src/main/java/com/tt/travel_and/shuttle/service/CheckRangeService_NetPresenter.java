/*
 * Sends shuttle estimate requests on behalf of a TripAppointmentActivity and reports each outcome
 * back to it. A call wraps the Retrofit Observable in an RxJavaNetUnit whose observer forwards
 * failure and success, tagged "getCheckRange". The unit is then stored so that unbind can cancel
 * it unless "getCheckRange" is in keepKeys.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.bean.TripCheckBean;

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

public class CheckRangeService_NetPresenter implements CheckRangeService, INetBinder {
    /**
     * Cast from the constructor's target; any other target type fails there with
     * ClassCastException.
     */
    public TripAppointmentActivity activity;

    public CheckRangeService_NetPresenter(Object target, String[] keepKeys) {
        activity = (TripAppointmentActivity) target;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    public INetBuilder netBuilder;
    public String[] keepKeys;
    public Map<String, List<INetUnit>> netUnits;

    @Override
    public Observable<BaseDataBean<TripCheckBean>> getCheckRange(RequestBody requestBody) {
        // The request body is passed through unchanged, and a fresh proxy is built per call.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CheckRangeService.class)
                        .getCheckRange(requestBody))
                .request(new BaseObserver<BaseDataBean<TripCheckBean>>() {

                    @Override
                    public void onFail(String... msg) {
                        activity.getCheckRangeServiceFail("getCheckRange".toString(), msg);
                    }

                    @Override
                    public void onSuc(BaseDataBean<TripCheckBean> bean) {
                        activity.getCheckRangeServiceSuc("getCheckRange".toString(), bean);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }

                });
        // Each call adds one unit, so repeated estimates all stay cancellable.
        List<INetUnit> netUnitList = netUnits.get("getCheckRange");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnits.put("getCheckRange", netUnitList);
        // The return value is always null; the estimate arrives only via the activity callbacks.
        return null;
    }

    @Override
    public void unbind() {
        List<String> keepKeysList = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            // Units under kept keys are left running; all others are cancelled.
            if (keepKeysList.contains(key)) continue;
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
