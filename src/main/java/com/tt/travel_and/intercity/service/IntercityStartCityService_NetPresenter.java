/*
 * Stands in for IntercityStartCityService, feeding results to an IntercitySwitchStationActivity.
 * getStartStation builds the real service through a NetManager and starts the request with the
 * keyword and coordinates. It then reports the result or the failure to the activity under the tag
 * "getStartStation" and records the unit in netUnits. unbind() cancels the recorded units of every
 * tag not named in exemptKeys, going in the order tags were first used. No start or finish events
 * are forwarded.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.IntercitySwitchStationActivity;
import com.tt.travel_and.intercity.bean.IntercityStartStationBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class IntercityStartCityService_NetPresenter implements IntercityStartCityService, INetBinder {

    public IntercitySwitchStationActivity activity;
    public INetBuilder netBuilder;

    // Request tags whose units are not cancelled in unbind()
    public String[] exemptKeys;

    public Map<String, List<INetUnit>> netUnits;

    /**
     * target must be an IntercitySwitchStationActivity, or construction fails with
     * ClassCastException.
     */
    public IntercityStartCityService_NetPresenter(Object target, String[] exemptKeys) {
        activity = (IntercitySwitchStationActivity) target;

        
        this.exemptKeys = exemptKeys;

        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<IntercityStartStationBean>> getStartStation(String keyword, double lng, double lat) {
        String traceTag = "getStartStation";

        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(IntercityStartCityService.class).getStartStation(keyword, lng, lat)).
                request(new BaseObserver<BaseDataBean<IntercityStartStationBean>>() {
                    @Override
                    public void onFail(String... msg) {
                        activity.getIntercityStartCityServiceFail(traceTag.toString(), msg);
                    }

                    @Override
                    public void onSuc(BaseDataBean<IntercityStartStationBean> respone) {
                        activity.getIntercityStartCityServiceSuc(traceTag.toString(), respone);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });

        // The list for a tag only grows: after three searches it holds three units, each cancelled
        // on unbind unless the tag is exempt.
        List<INetUnit> oldUnits = netUnits.get(traceTag);
        if (oldUnits == null) {
            oldUnits = new ArrayList<>();
        }
        oldUnits.add(unit);
        netUnits.put(traceTag, oldUnits);
        // Callers get null; the Observable built above is consumed inside the unit, not returned.
        return null;
    }

    @Override
    public void unbind() {
        
        // Arrays.asList throws on a null exemptKeys, so the array must be set, even if empty.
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
