/*
 * Stands in for IntercityEndCityService on behalf of an IntercitySwitchStationActivity. Each
 * getEndStation call passes its keyword, city code and site id to a NetManager-built service. The
 * reply or the failure messages go to the activity with the tag "getEndStation", and the request
 * unit is kept under that tag. unbind() cancels all kept units except those whose tag is in
 * exemptKeys. Nothing is removed from netUnits, so each unit stays in the map after it finishes.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.IntercitySwitchStationActivity;
import com.tt.travel_and.intercity.bean.SearchEntryBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class IntercityEndCityService_NetPresenter implements IntercityEndCityService, INetBinder {

    public IntercitySwitchStationActivity activity;
    public INetBuilder netBuilder;

    // Request tags whose units are not cancelled in unbind()
    public String[] exemptKeys;

    public Map<String, List<INetUnit>> netUnits;

    /**
     * The cast requires target to be an IntercitySwitchStationActivity.
     */
    public IntercityEndCityService_NetPresenter(Object target, String[] exemptKeys) {
        activity = (IntercitySwitchStationActivity) target;

        
        this.exemptKeys = exemptKeys;

        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<SearchEntryBean>>> getEndStation(String keyword, String cityCode, String siteId) {
        String traceTag = "getEndStation";

        // The three arguments pass through unchanged to the real service call.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(IntercityEndCityService.class).getEndStation(keyword, cityCode, siteId)).
                request(new BaseObserver<BaseDataBean<List<SearchEntryBean>>>() {
                    @Override
                    public void onFail(String... msg) {
                        activity.getIntercityEndCityServiceFail(traceTag.toString(), msg);
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<SearchEntryBean>> respone) {
                        activity.getIntercityEndCityServiceSuc(traceTag.toString(), respone);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });

        // Calling twice, for example while the user types, stores two units under "getEndStation",
        // and both are cancelled by unbind.
        List<INetUnit> oldUnits = netUnits.get(traceTag);
        if (oldUnits == null) {
            oldUnits = new ArrayList<>();
        }
        oldUnits.add(unit);
        netUnits.put(traceTag, oldUnits);
        // The return value is always null; results arrive only through the activity methods.
        return null;
    }

    @Override
    public void unbind() {
        
        // exemptKeys must not be null, since Arrays.asList throws on a null array.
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
