/*
 * Stands in for `ProfileService` on behalf of `MemberMsgActivity`. `uploadProfile` builds the
 * Retrofit call through `NetManager` and wraps it in an `RxJavaNetUnit`. That unit's observer
 * passes success and failure to the activity under the tag "uploadProfile". Each unit is recorded
 * in `netUnits` under that method name. `unbind` later cancels every recorded unit except those
 * whose method name is listed in `keepKeys`.
 */
package com.tt.travel_and.member.msg.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.msg.MemberMsgActivity;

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
 * Wraps ProfileService so each call is issued through a net unit and its result is delivered to
 * the bound MemberMsgActivity instead of being returned.
 */
public class ProfileService_NetPresenter implements ProfileService, INetBinder {

    public MemberMsgActivity activity;
    public Map<String, List<INetUnit>> netUnits;
    public INetBuilder netBuilder;
    public String[] keepKeys;

    public ProfileService_NetPresenter(Object activityObj, String[] keepNetKeys) {
        // Binding to any other activity type fails here with a `ClassCastException`.
        this.activity = (MemberMsgActivity) activityObj;
        this.keepKeys = keepNetKeys;
        netBuilder = new NetManager();
        // Maps a method name to every unit started for that method, in order of each method's
        // first call.
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> uploadProfile(RequestBody requestBody) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(ProfileService.class).uploadProfile(requestBody))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    // `onStart` and `onFinished` are empty, so only success and failure reach the
                    // activity.
                    @Override
                    public void onSuc(BaseDataBean<Object> baseDataBean) {
                        activity.getProfileServiceSuc("uploadProfile", baseDataBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        activity.getProfileServiceFail("uploadProfile", error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        // Each call appends to the method's list rather than replacing it, so every upload stays
        // cancellable. For example, three uploads leave three units under "uploadProfile".
        List<INetUnit> list = netUnits.get("uploadProfile");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("uploadProfile", list);
        // Results arrive only through the activity callbacks.
        return null;
    }

    @Override
    public void unbind() {
        // `keepKeys` must not be null, since `Arrays.asList` needs an array. Requests of the
        // listed methods keep running after `unbind`.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            // Cancelled units stay in the map; `unbind` only cancels them and removes nothing.
            for (INetUnit iNetUnit : netUnits.get(key)) {
                iNetUnit.cancelRequest();
            }
        }
    }
}
