/*
 * Sends the delete request for one emergency contact and reports the outcome to
 * EmergencyContactEditActivity instead of through the returned Observable. Each call builds a
 * Retrofit service through NetManager and wraps it in an RxJavaNetUnit, which starts the request
 * with a BaseObserver. The unit is then filed in netUnits under the method name. unbind later
 * cancels every filed unit whose key is not in excludedKeys.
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

public class EmergencyContactDeleteService_NetPresenter implements EmergencyContactDeleteService, INetBinder {

    public INetBuilder netBuilder;
    public EmergencyContactEditActivity activity;

    public Map<String, List<INetUnit>> netUnits;
    public String[] excludedKeys;

    /**
     * The object passed in must be an EmergencyContactEditActivity, or the cast throws
     * ClassCastException; excludedKeys names the methods whose requests unbind leaves running.
     */
    public EmergencyContactDeleteService_NetPresenter(Object o, String[] excludedKeys) {
        activity = (EmergencyContactEditActivity) o;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean> getEmergencyContactDelete(String id) {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(EmergencyContactDeleteService.class)
                .getEmergencyContactDelete(id)
        ).request(new BaseObserver<BaseDataBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFail(String... messages) {
                // Passes the method name as a tag along with the failure messages; onStart and
                // onFinished do nothing.
                activity.getEmergencyContactDeleteServiceFail("getEmergencyContactDelete".toString(), messages);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuc(BaseDataBean t) {
                activity.getEmergencyContactDeleteServiceSuc("getEmergencyContactDelete".toString(), t);
            }
        });

        // Units accumulate per key, so two delete calls leave two units in one list and unbind
        // cancels both.
        List<INetUnit> list = netUnits.get("getEmergencyContactDelete");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        netUnits.put("getEmergencyContactDelete", list);
        // The caller always gets null here; the result reaches the activity only through its Suc
        // and Fail callbacks.
        return null;
    }

    @Override
    public void unbind() {
        List<String> excludedList  = Arrays.asList(excludedKeys);
        for(String key : netUnits.keySet()) {
            // Keys are method names, so an excludedKeys entry of "getEmergencyContactDelete" lets
            // delete requests keep running after unbind.
            if(excludedList.contains(key))
                continue;
            List<INetUnit> s = netUnits.get(key);
            for(INetUnit u : s) {
                u.cancelRequest();
            }
        }
    }
}
