/*
 * Implements the site lookup interface so that each call sends a request and routes its outcome to
 * a SiteSelectionActivity instead of returning a stream. Each call builds a Retrofit proxy through
 * NetManager and wraps its Observable in an RxJavaNetUnit. The unit's observer forwards failure
 * and success to named activity callbacks. The unit is then filed under the method name. unbind
 * later cancels every filed unit except those whose method name appears in keepKeys.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.shuttle.activity.SiteSelectionActivity;
import com.tt.travel_and.shuttle.bean.AirplaneTrainBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class AirplaneTrainService_NetPresenter implements AirplaneTrainService, INetBinder {
    /**
     * Receives all results; the constructor's cast throws ClassCastException if the target is not
     * a SiteSelectionActivity.
     */
    public SiteSelectionActivity activity;

    public AirplaneTrainService_NetPresenter(Object target, String[] keepKeys) {
        activity = (SiteSelectionActivity) target;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    public INetBuilder netBuilder;
    /**
     * Method names whose requests survive unbind. For example, {"getTrain"} leaves station lookups
     * running while airport lookups are cancelled.
     */
    public String[] keepKeys;
    /**
     * Units grouped by method name in insertion order. Entries are never removed, so unbind
     * reaches every request made since construction.
     */
    public Map<String, List<INetUnit>> netUnits;

    @Override
    public Observable<BaseDataBean<List<AirplaneTrainBean>>> getAirplane(String keyword) {
        // A new proxy is created on every call. The observer tags each callback with the literal
        // method name, so one activity failure handler can tell the two lookups apart.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(AirplaneTrainService.class)
                        .getAirplane(keyword))
                .request(new BaseObserver<BaseDataBean<List<AirplaneTrainBean>>>() {

                    @Override
                    public void onFail(String... msg) {
                        activity.getAirplaneTrainServiceFail("getAirplane".toString(), msg);
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<AirplaneTrainBean>> bean) {
                        activity.getAirplaneTrainService_getAirplaneSuc("getAirplane".toString(), bean);
                    }

                    // Start and finish are not reported to the activity for this lookup.
                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }

                });
        // Appends to this key's list or starts a new one. Two getAirplane calls therefore leave
        // two units under "getAirplane", and both are cancelled together.
        List<INetUnit> netUnitList = netUnits.get("getAirplane");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnits.put("getAirplane", netUnitList);
        // Callers get no Observable; results only reach the activity through its callbacks.
        return null;
    }

    @Override
    public Observable<BaseDataBean<List<AirplaneTrainBean>>> getTrain(String keyword) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(AirplaneTrainService.class)
                        .getTrain(keyword))
                .request(new BaseObserver<BaseDataBean<List<AirplaneTrainBean>>>() {

                    @Override
                    public void onFail(String... msg) {
                        activity.getAirplaneTrainServiceFail("getTrain".toString(), msg);
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<AirplaneTrainBean>> bean) {
                        activity.getAirplaneTrainService_getTrainSuc("getTrain".toString(), bean);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }

                });
        List<INetUnit> netUnitList = netUnits.get("getTrain");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnits.put("getTrain", netUnitList);
        return null;
    }

    @Override
    public void unbind() {
        List<String> keepKeysList = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            // A kept key is skipped whole, so none of its units are cancelled.
            if (keepKeysList.contains(key)) continue;
            // Cancels each unit recorded under a non-kept key, however many calls produced them.
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
