/*
 * Implements VertifyService by running getLoginCode through an RxJavaNetUnit built on a
 * NetManager-created client, rather than returning the Observable. One instance can serve three
 * screens. The view is kept as a plain Object and checked at callback time to choose which
 * activity's getVertifyServiceSuc or getVertifyServiceFail receives the result, tagged
 * "getLoginCode". Units are recorded per method name in netUnits so unbind can cancel all of them
 * except those whose key is in keepKeys.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.login.LoginChangePhoneActivity;
import com.tt.travel_and.member.login.LoginCodeActivity;
import com.tt.travel_and.member.login.LoginForgetPwdActivity;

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

public class VertifyService_NetPresenter implements VertifyService, INetBinder {
    /**
     * Not cast at construction, so any object is accepted. Callbacks reach only
     * LoginForgetPwdActivity, LoginCodeActivity or LoginChangePhoneActivity. For any other type,
     * or null, both callbacks do nothing.
     */
    public Object view;
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Method name to units started under it, in first-use order.
     */
    public Map<String, List<INetUnit>> netUnits;

    public VertifyService_NetPresenter(Object o, String[] keepKeys) {
        this.view = o;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> getLoginCode(RequestBody body) {
        INetUnit rxJavaNetUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(VertifyService.class).getLoginCode(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onFail(String... msg) {
                        // Checked in the order listed, and only the first matching branch runs.
                        // The same chain is repeated in onSuc, so supporting another screen means
                        // adding it to both.
                        if (view instanceof LoginForgetPwdActivity) {
                            ((LoginForgetPwdActivity) view).getVertifyServiceFail("getLoginCode", msg);
                        } else if (view instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) view).getVertifyServiceFail("getLoginCode", msg);
                        } else if (view instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) view).getVertifyServiceFail("getLoginCode", msg);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> data) {
                        if (view instanceof LoginForgetPwdActivity) {
                            ((LoginForgetPwdActivity) view).getVertifyServiceSuc("getLoginCode", data);
                        } else if (view instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) view).getVertifyServiceSuc("getLoginCode", data);
                        } else if (view instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) view).getVertifyServiceSuc("getLoginCode", data);
                        }
                    }

                    // Start and finish events are ignored. Only success and failure reach the
                    // view.
                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });

        // Appends to any earlier list, so every getLoginCode unit, such as one from a resend,
        // stays reachable for cancellation.
        List<INetUnit> list = netUnits.get("getLoginCode");
        if (list == null) list = new ArrayList<>();
        list.add(rxJavaNetUnit);
        netUnits.put("getLoginCode", list);
        // Returns null. The outcome reaches the view only through the dispatch above.
        return null;
    }

    @Override
    public void unbind() {
        Map<String, List<INetUnit>> map = netUnits;
        List<String> keys = Arrays.asList(keepKeys);
        for (String s : map.keySet()) {
            // A key in keepKeys leaves all its units running. Every other key has each of its
            // units cancelled, but none are removed from the map.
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
