/*
 * Stands in for QueryIntercityPassengerListService on behalf of a PassengerListFragment, not an
 * activity. getIntercityPassengerList gets the real service from a NetManager and starts the call.
 * It passes the outcome to the fragment's success or failure method tagged
 * "getIntercityPassengerList" and files the request unit under that tag. unbind() cancels the
 * filed units of every tag missing from exemptKeys. The tags are kept in first-use order by the
 * LinkedHashMap.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;
import com.tt.travel_and.intercity.pop.PassengerListFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class QueryIntercityPassengerListService_NetPresenter implements QueryIntercityPassengerListService, INetBinder {

    public PassengerListFragment fragment;
    public INetBuilder netBuilder;

    // Request tags whose units are not cancelled in unbind()
    public String[] exemptKeys;

    public Map<String, List<INetUnit>> netUnits;

    /**
     * The cast means target must be a PassengerListFragment.
     */
    public QueryIntercityPassengerListService_NetPresenter(Object target, String[] exemptKeys) {
        fragment = (PassengerListFragment) target;

        
        this.exemptKeys = exemptKeys;

        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<IntercityPassengerBean>>> getIntercityPassengerList() {
        String traceTag = "getIntercityPassengerList";

        // The request takes no arguments, so every call asks for the same list.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(QueryIntercityPassengerListService.class).getIntercityPassengerList()).
                request(new BaseObserver<BaseDataBean<List<IntercityPassengerBean>>>() {
                    @Override
                    public void onFail(String... msg) {
                        fragment.getQueryIntercityPassengerListServiceFail(traceTag.toString(), msg);
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<IntercityPassengerBean>> respone) {
                        fragment.getQueryIntercityPassengerListServiceSuc(traceTag.toString(), respone);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });

        // Repeated refreshes pile up units under one tag: two calls leave two units, and unbind
        // cancels both unless the tag is exempt.
        List<INetUnit> oldUnits = netUnits.get(traceTag);
        if (oldUnits == null) {
            oldUnits = new ArrayList<>();
        }
        oldUnits.add(unit);
        netUnits.put(traceTag, oldUnits);
        // null is returned; the fragment callbacks are the only way results come back.
        return null;
    }

    @Override
    public void unbind() {
        
        // exemptKeys must be non-null, because Arrays.asList rejects a null array.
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
