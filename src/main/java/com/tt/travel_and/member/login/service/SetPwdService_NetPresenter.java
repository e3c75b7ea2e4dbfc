/*
 * Implements SetPwdService by building the SetPwdService client through NetManager and running its
 * setPwd call as an RxJavaNetUnit, instead of handing the Observable back to the caller. Results
 * go to the LoginSetPwdActivity given at construction: success to getSetPwdServiceSuc and failure
 * to getSetPwdServiceFail, both tagged "setPwd". Each unit created is stored in netUnits under
 * that name, so that unbind can cancel every unit whose key is not in keepKeys.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.login.LoginSetPwdActivity;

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

public class SetPwdService_NetPresenter implements SetPwdService, INetBinder {
    /**
     * Set by casting the constructor argument, so passing any other type throws ClassCastException
     * when this object is built.
     */
    public LoginSetPwdActivity activity;
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Maps a method name to every unit created under it. LinkedHashMap keeps keys in first-use
     * order, so unbind visits them in that order.
     */
    public Map<String, List<INetUnit>> netUnits;

    public SetPwdService_NetPresenter(Object o, String[]keepKeys) {
        this.activity = (LoginSetPwdActivity) o;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }
    @Override
    public Observable<BaseDataBean<Object>> setPwd(RequestBody body) {
        // The unit wraps the Observable from the built client together with an observer that
        // forwards each outcome to the activity.
        INetUnit rxJavaNetUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(SetPwdService.class).setPwd(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {

                    @Override
                    public void onFail(String... msg) {
                        activity.getSetPwdServiceFail("setPwd", msg);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> data) {
                        activity.getSetPwdServiceSuc("setPwd", data);
                    }
                });
        // Appends rather than replaces, so repeated setPwd calls keep all earlier units
        // cancellable. The put is needed only when the list was newly created.
        List<INetUnit> list = netUnits.get("setPwd");
        if (list == null) list = new ArrayList<>();
        list.add(rxJavaNetUnit);
        netUnits.put("setPwd", list);
        // Callers get nothing from the return value; outcomes arrive only through the activity
        // callbacks.
        return null;
    }
    @Override
    public void unbind() {
        Map<String, List<INetUnit>> map = netUnits;
        List<String> keys = Arrays.asList(keepKeys);
        for (String s : map.keySet()) {
            // Keys listed in keepKeys are skipped, so their requests keep running. For example,
            // keepKeys {"setPwd"} leaves every setPwd unit uncancelled. Units are never removed
            // from the map.
            if (keys.contains(s)) continue;
            else {
                List<INetUnit> units = map.get(s);
                for (INetUnit unit : units) {
                    unit.cancelRequest();
                }
            }
        }
    }
}
