/*
 * Stands in for IntercityCreateOrderService on behalf of an IntercityShiftDetailsActivity.
 * placeOrder builds the real service through a NetManager, starts the request, and routes the
 * result to the activity's success or failure method with the tag "placeOrder". The unit that
 * carries the request is stored in netUnits under that tag. unbind() walks the tags in first-use
 * order and cancels each stored unit unless its tag appears in exemptKeys. The onStart and
 * onFinished hooks are left empty, so the activity hears only about success and failure.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.IntercityShiftDetailsActivity;
import com.tt.travel_and.intercity.bean.IntercityCreateOrderBean;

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

public class IntercityCreateOrderService_NetPresenter implements IntercityCreateOrderService, INetBinder {

    public IntercityShiftDetailsActivity activity;
    public INetBuilder netBuilder;

    // Request tags whose units are not cancelled in unbind()
    public String[] exemptKeys;

    public Map<String, List<INetUnit>> netUnits;

    /**
     * A target of any other type fails the cast with ClassCastException.
     */
    public IntercityCreateOrderService_NetPresenter(Object target, String[] exemptKeys) {
        activity = (IntercityShiftDetailsActivity) target;

        
        this.exemptKeys = exemptKeys;

        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<IntercityCreateOrderBean>> placeOrder(RequestBody body) {
        String traceTag = "placeOrder";

        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(IntercityCreateOrderService.class).placeOrder(body)).
                request(new BaseObserver<BaseDataBean<IntercityCreateOrderBean>>() {
                    @Override
                    public void onFail(String... msg) {
                        activity.getIntercityCreateOrderServiceFail(traceTag.toString(), msg);
                    }

                    @Override
                    public void onSuc(BaseDataBean<IntercityCreateOrderBean> respone) {
                            activity.getIntercityCreateOrderServiceSuc(traceTag.toString(), respone);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });

        // get-then-put keeps one growing list per tag: a second placeOrder adds a second unit
        // beside the first rather than dropping it.
        List<INetUnit> oldUnits = netUnits.get(traceTag);
        if (oldUnits == null) {
            oldUnits = new ArrayList<>();
        }
        oldUnits.add(unit);
        netUnits.put(traceTag, oldUnits);
        // The method hands back null; callers must wait for the activity callbacks instead of
        // subscribing.
        return null;
    }

    @Override
    public void unbind() {
        
        // A null exemptKeys array makes Arrays.asList throw here; an empty array cancels
        // everything.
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
