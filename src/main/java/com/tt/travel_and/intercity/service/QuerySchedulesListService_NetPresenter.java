/*
 * Sends the intercity schedule-list query and reports its outcome to the IntercityShiftActivity
 * given at construction. getSchedulesList builds the call through netBuilder, wraps it in an
 * RxJavaNetUnit with a BaseObserver, and records that unit under its method name in netUnits. The
 * observer forwards success and failure to the activity, so results arrive only through those
 * callbacks and the method itself returns null. unbind later cancels every recorded unit whose key
 * is not listed in excludedKeys.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.IntercityShiftActivity;
import com.tt.travel_and.intercity.bean.IntercitySchedulesBean;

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
 * 描述：网络请求处理器
 */
public class QuerySchedulesListService_NetPresenter implements QuerySchedulesListService, INetBinder {
    public INetBuilder netBuilder;
    /**
     * Keyed by interface method name, each list gains one unit per call and nothing here removes
     * entries; LinkedHashMap makes unbind visit keys in first-call order.
     */
    public Map<String, List<INetUnit>> netUnits;

    /**
     * Method names whose requests unbind leaves running; must not be null, since unbind hands it
     * to Arrays.asList.
     */
    public String[] excludedKeys;

    public IntercityShiftActivity activity;

    public QuerySchedulesListService_NetPresenter(Object object, String[] excludedKeys) {
        // The cast runs at construction, so passing any other non-null type throws
        // ClassCastException here rather than on the first response.
        activity = (IntercityShiftActivity) object;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<IntercitySchedulesBean>>> getSchedulesList(String startAddress, String endAddress, String date, String sortType, String upAndDown) {
        // The Observable comes from the real service proxy that netBuilder creates; request
        // attaches the observer, and the resulting unit is what unbind can cancel.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(QuerySchedulesListService.class).getSchedulesList(startAddress, endAddress, date, sortType, upAndDown))
                .request(new BaseObserver<BaseDataBean<List<IntercitySchedulesBean>>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<List<IntercitySchedulesBean>> model) {
                        // The method-name string lets the activity tell which request a shared
                        // callback belongs to.
                        activity.getQuerySchedulesListService_getSchedulesListSuc("getSchedulesList".toString(), model);
                    }

                    @Override
                    public void onFail(String... msgs) {
                        activity.getQuerySchedulesListServiceFail("getSchedulesList".toString(), msgs);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // Get-or-create: the first call makes the list, and the put stores it; for later calls the
        // put just replaces the list with itself.
        List<INetUnit> list = netUnits.get("getSchedulesList");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getSchedulesList", list);

        return null;
    }

    @Override
    public void unbind() {
        List excludedKeysList = Arrays.asList(excludedKeys);
        // Keys in excludedKeys are skipped, so their units stay live after unbind.
        for (String key : netUnits.keySet()) {
            if (excludedKeysList.contains(key)) continue;
            List<INetUnit> list = netUnits.get(key);
            for (INetUnit netUnit : list) {
                netUnit.cancelRequest();
            }
        }
    }
}
