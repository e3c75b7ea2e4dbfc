/*
 * Implements OrderDetailService by sending the call through a Retrofit proxy built by NetManager
 * and reporting the outcome to a host object rather than through the returned Observable.
 * getOrderDetail wraps the request in an RxJavaNetUnit. The unit's observer casts host to one of
 * four screen types and calls that screen's matching Suc or Fail method. The unit is then filed
 * under the key "getOrderDetail" in the shared units map. unbind later walks that map and cancels
 * every filed unit whose key is not in ignoredKeys.
 */
package com.tt.travel_and.member.order.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.order.OrderDetailActivity;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class OrderDetailService_NetPresenter implements OrderDetailService, INetBinder {

    public Object host;
    public INetBuilder netBuilder;
    /**
     * Maps a method name to every unit started under it; LinkedHashMap keeps insertion order, so
     * unbind visits keys in the order they were first used.
     */
    public Map<String, List<INetUnit>> units;
    /**
     * Method names whose requests unbind leaves running; must be non-null, since unbind passes it
     * to Arrays.asList.
     */
    public String[] ignoredKeys;

    public OrderDetailService_NetPresenter(Object host, String[] ignoredKeys) {
        this.host = host;
        this.ignoredKeys = ignoredKeys;
        this.netBuilder = new NetManager();
        this.units = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<OrderDetailBean>> getOrderDetail(String orderId) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(OrderDetailService.class).getOrderDetail(orderId))
                .request(new BaseObserver<BaseDataBean<OrderDetailBean>>() {
                    @Override
                    public void onStart() {

                    }


                    @Override
                    public void onFail(String... arg) {
                        // Only the first matching host type is used, and a host of any other type
                        // gets no callback; the first argument is the method name, the same string
                        // used as the units key.
                        if (host instanceof OrderDetailActivity) {
                            ((OrderDetailActivity) host).getOrderDetailServiceFail("getOrderDetail".toString(), arg);
                        } else if (host instanceof TripActivity) {
                            ((TripActivity) host).getOrderDetailServiceFail("getOrderDetail".toString(), arg);
                        } else if (host instanceof TripAppointmentActivity) {
                            ((TripAppointmentActivity) host).getOrderDetailServiceFail("getOrderDetail".toString(), arg);
                        } else if (host instanceof TripEvaluateFragment) {
                            ((TripEvaluateFragment) host).getOrderDetailServiceFail("getOrderDetail".toString(), arg);
                        }
                    }


                    @Override
                    public void onSuc(BaseDataBean<OrderDetailBean> arg) {
                        if (host instanceof OrderDetailActivity) {
                            ((OrderDetailActivity) host).getOrderDetailServiceSuc("getOrderDetail".toString(), arg);
                        } else if (host instanceof TripActivity) {
                            ((TripActivity) host).getOrderDetailServiceSuc("getOrderDetail".toString(), arg);
                        } else if (host instanceof TripAppointmentActivity) {
                            ((TripAppointmentActivity) host).getOrderDetailServiceSuc("getOrderDetail".toString(), arg);
                        } else if (host instanceof TripEvaluateFragment) {
                            ((TripEvaluateFragment) host).getOrderDetailServiceSuc("getOrderDetail".toString(), arg);
                        }
                    }


                    @Override
                    public void onFinished() {

                    }
                });

        // Appends rather than replaces, so a second call while the first is pending keeps both
        // units cancellable; for example, two calls leave a list of size 2 under "getOrderDetail".
        List<INetUnit> unitList = units.get("getOrderDetail");
        if (unitList == null) {
            unitList = new ArrayList<>();
        }
        unitList.add(unit);
        units.put("getOrderDetail", unitList);
        // Always null: callers must take results from the host callbacks, not from this return
        // value.
        return null;
    }

    @Override
    public void unbind() {
        List ignoredList = Arrays.asList(ignoredKeys);
        for (String key : units.keySet()) {
            // A key listed in ignoredKeys keeps its requests alive past unbind.
            if (ignoredList.contains(key)) {
                continue;
            } else {
                for (INetUnit unit : units.get(key)) {
                    unit.cancelRequest();
                }
            }

        }
    }

}
