/*
 * Fetches the emergency contact list and passes the response wrapper, holding a List of
 * EmergencyContactBean, to EmergencyContactActivity rather than to the caller. Every call obtains
 * the Retrofit service from NetManager, starts it in an RxJavaNetUnit with a BaseObserver, and
 * stores that unit in netUnits under "getEmergencyContactList". unbind cancels the stored units of
 * every key missing from excludedKeys.
 */
package com.tt.travel_and.member.security.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.security.EmergencyContactActivity;
import com.tt.travel_and.member.security.bean.EmergencyContactBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class EmergencyContactListService_NetPresenter implements EmergencyContactListService, INetBinder {

    public INetBuilder netBuilder;
    public EmergencyContactActivity activity;

    public Map<String, List<INetUnit>> netUnits;
    public String[] excludedKeys;

    /**
     * Unlike the other presenters, this one expects an EmergencyContactActivity; any other object
     * makes the cast throw ClassCastException.
     */
    public EmergencyContactListService_NetPresenter(Object o, String[] excludedKeys) {
        activity = (EmergencyContactActivity) o;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<EmergencyContactBean>>> getEmergencyContactList() {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(EmergencyContactListService.class)
                .getEmergencyContactList()
        ).request(new BaseObserver<BaseDataBean<List<EmergencyContactBean>>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFail(String... messages) {
                // Sends the method name as a tag with the failure messages; onStart and onFinished
                // are left empty.
                activity.getEmergencyContactListServiceFail("getEmergencyContactList".toString(), messages);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuc(BaseDataBean<List<EmergencyContactBean>> t) {
                // Forwards the whole wrapper, so the activity reads the contact list out of it
                // itself.
                activity.getEmergencyContactListServiceSuc("getEmergencyContactList".toString(), t);
            }
        });

        // Each list request adds another unit under the same key; for example, a refresh issued
        // twice leaves two units to cancel.
        List<INetUnit> list = netUnits.get("getEmergencyContactList");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        netUnits.put("getEmergencyContactList", list);
        // Always null; callers must not subscribe to the return value, since the list arrives only
        // through the activity callbacks.
        return null;
    }

    @Override
    public void unbind() {
        List<String> excludedList  = Arrays.asList(excludedKeys);
        // Skips keys named in excludedKeys, so an excluded list request can still finish after
        // unbind.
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
