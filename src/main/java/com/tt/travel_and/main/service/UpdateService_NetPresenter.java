package com.tt.travel_and.main.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.main.bean.UpdateBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

/**
 * Runs the app version check and hands the answer to MainActivity. update creates the service
 * through a new NetManager, wraps its Observable in an RxJavaNetUnit and files the unit in
 * netUnits under "update". The observer calls getUpdateServiceSuc or getUpdateServiceFail with
 * that key as a tag. unbind cancels the filed units for any key not listed in keepKeys.
 */
public class UpdateService_NetPresenter implements UpdateService, INetBinder {

    public MainActivity activity;
    /**
     * Units per method name; repeated update calls append to the same list.
     */
    public Map<String, List<INetUnit>> netUnits;
    public INetBuilder netBuilder;
    /**
     * Method names whose requests survive unbind.
     */
    public String[] keepKeys;

    /**
     * activityObj must be a MainActivity, or the cast throws ClassCastException.
     */
    public UpdateService_NetPresenter(Object activityObj, String[] keepNetKeys) {
        this.activity = (MainActivity) activityObj;
        this.keepKeys = keepNetKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<UpdateBean>> update(String os, String type, String versionCode) {
        // The unit is kept so unbind can cancel this check.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(UpdateService.class).update(os, type, versionCode))
                .request(new BaseObserver<BaseDataBean<UpdateBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<UpdateBean> baseDataBean) {
                        // Tagged "update" so the activity can match the reply to its call.
                        getActivity(UpdateService_NetPresenter.this)
                                .getUpdateServiceSuc("update".toString(), baseDataBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        getActivity(UpdateService_NetPresenter.this)
                                .getUpdateServiceFail("update".toString(), error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        // A new list is created on the first call and stored again after each append, so every
        // unit stays reachable by unbind.
        List<INetUnit> list = netUnits.get("update");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("update", list);
        // Always returns null; the result arrives only through the activity callbacks.
        return null;
    }

    public static MainActivity getActivity(UpdateService_NetPresenter presenter) {
        return presenter.activity;
    }


    @Override
    public void unbind() {
        // For example, keepKeys {"update"} lets the check finish after unbind, while an empty
        // array cancels it.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            //key不在列表则取消
            List<INetUnit> iNetUnits = netUnits.get(key);
            // Cancels all units ever filed under the key; the map itself is left as is.
            for (INetUnit iNetUnit : iNetUnits) {
                iNetUnit.cancelRequest();
            }
        }
    }
}
