/*
 * Sends the edit request for an emergency contact and hands the result to
 * EmergencyContactEditActivity through its edit Suc and Fail callbacks. A call creates the
 * Retrofit service through NetManager, starts it inside an RxJavaNetUnit with a BaseObserver, and
 * records the unit in netUnits under "getEmergencyContactEdit". unbind walks netUnits and cancels
 * every recorded unit unless its key appears in excludedKeys.
 */
package com.tt.travel_and.member.security.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.security.EmergencyContactEditActivity;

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

public class EmergencyContactEditService_NetPresenter implements EmergencyContactEditService, INetBinder {

    public INetBuilder netBuilder;
    public EmergencyContactEditActivity activity;

    public Map<String, List<INetUnit>> netUnits;
    public String[] excludedKeys;

    /**
     * Casts the given object to EmergencyContactEditActivity, which throws ClassCastException for
     * any other type; excludedKeys holds the method names that unbind skips.
     */
    public EmergencyContactEditService_NetPresenter(Object o, String[] excludedKeys) {
        activity = (EmergencyContactEditActivity) o;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean> getEmergencyContactEdit(RequestBody body) {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(EmergencyContactEditService.class)
                .getEmergencyContactEdit(body)
        ).request(new BaseObserver<BaseDataBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFail(String... messages) {
                // The method name travels with the messages as a tag; the empty onStart and
                // onFinished hooks add nothing.
                activity.getEmergencyContactEditServiceFail("getEmergencyContactEdit".toString(), messages);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuc(BaseDataBean t) {
                activity.getEmergencyContactEditServiceSuc("getEmergencyContactEdit".toString(), t);
            }
        });

        // A repeated edit call appends its unit to the existing list under the same key instead of
        // replacing it, so unbind reaches every unit.
        List<INetUnit> list = netUnits.get("getEmergencyContactEdit");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        netUnits.put("getEmergencyContactEdit", list);
        // Returns null instead of the Observable; the outcome is delivered only to the activity
        // callbacks.
        return null;
    }

    @Override
    public void unbind() {
        List<String> excludedList  = Arrays.asList(excludedKeys);
        // Each key is a method name; a matching entry in excludedKeys leaves that method's
        // requests running.
        for(String key : netUnits.keySet()) {
            if(excludedList.contains(key))
                continue;
            List<INetUnit> s = netUnits.get(key);
            for(INetUnit u : s) {
                u.cancelRequest();
            }
        }
    }
}
