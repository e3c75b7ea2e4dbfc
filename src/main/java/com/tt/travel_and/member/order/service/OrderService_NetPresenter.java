/*
 * Implements OrderService by sending each request through a Retrofit proxy built by NetManager and
 * reporting results to a host screen instead of through the returned Observable. Both methods
 * follow one pattern. Each builds an RxJavaNetUnit whose observer casts host to
 * EnterPriseOrderListActivity or OrderListActivity and calls the matching callback. The unit is
 * then appended to the units list filed under the method's name. unbind cancels every filed unit
 * except those under keys named in ignoredKeys.
 */
package com.tt.travel_and.member.order.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.enterprise.EnterPriseOrderListActivity;
import com.tt.travel_and.member.order.OrderListActivity;
import com.tt.travel_and.member.order.bean.OrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class OrderService_NetPresenter implements OrderService, INetBinder {

    public Object host;
    public INetBuilder netBuilder;
    /**
     * Keyed by "getOrderNear" or "getOrderMore"; each list grows by one entry per call, and these
     * entries are what unbind cancels.
     */
    public Map<String, List<INetUnit>> units;
    public String[] ignoredKeys;

    public OrderService_NetPresenter(Object host, String[] ignoredKeys) {
        this.host = host;
        this.ignoredKeys = ignoredKeys;
        this.netBuilder = new NetManager();
        this.units = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<OrderBean>>> getOrderNear(int enterprise) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(OrderService.class).getOrderNear(enterprise))
                .request(new BaseObserver<BaseDataBean<List<OrderBean>>>() {
                    @Override
                    public void onStart() {

                    }


                    @Override
                    public void onFail(String... arg) {
                        // Failures from both endpoints share one host method, getOrderServiceFail,
                        // so the first argument is what tells the host which call failed; hosts of
                        // other types are ignored.
                        if (host instanceof EnterPriseOrderListActivity) {
                            ((EnterPriseOrderListActivity) host).getOrderServiceFail("getOrderNear".toString(), arg);
                        } else if (host instanceof OrderListActivity) {
                            ((OrderListActivity) host).getOrderServiceFail("getOrderNear".toString(), arg);
                        }
                    }


                    @Override
                    public void onSuc(BaseDataBean<List<OrderBean>> arg) {
                        // Unlike failure, success goes to a per-endpoint method, so the host can
                        // handle the nearby list and the paged list separately.
                        if (host instanceof EnterPriseOrderListActivity) {
                            ((EnterPriseOrderListActivity) host).getOrderService_getOrderNearSuc("getOrderNear".toString(), arg);
                        } else if (host instanceof OrderListActivity) {
                            ((OrderListActivity) host).getOrderService_getOrderNearSuc("getOrderNear".toString(), arg);
                        }
                    }


                    @Override
                    public void onFinished() {

                    }
                });

        // Reuses the existing list so earlier getOrderNear units, possibly still running, stay
        // reachable for unbind.
        List<INetUnit> unitList = units.get("getOrderNear");
        if (unitList == null) {
            unitList = new ArrayList<>();
        }
        unitList.add(unit);
        units.put("getOrderNear", unitList);
        return null;
    }

    @Override
    public Observable<BaseDataBean<List<OrderBean>>> getOrderMore(int page, int limit, int enterprise) {
        // page, limit and enterprise go straight into the query string; no range check is done
        // here, so for example page 0 or a negative limit is sent as is.
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(OrderService.class).getOrderMore(page, limit, enterprise))
                .request(new BaseObserver<BaseDataBean<List<OrderBean>>>() {
                    @Override
                    public void onStart() {

                    }


                    @Override
                    public void onFail(String... arg) {
                        // The key "getOrderMore" lets a host that shares getOrderServiceFail tell
                        // this failure apart from a getOrderNear one.
                        if (host instanceof EnterPriseOrderListActivity) {
                            ((EnterPriseOrderListActivity) host).getOrderServiceFail("getOrderMore".toString(), arg);
                        } else if (host instanceof OrderListActivity) {
                            ((OrderListActivity) host).getOrderServiceFail("getOrderMore".toString(), arg);
                        }
                    }


                    @Override
                    public void onSuc(BaseDataBean<List<OrderBean>> arg) {
                        if (host instanceof EnterPriseOrderListActivity) {
                            ((EnterPriseOrderListActivity) host).getOrderService_getOrderMoreSuc("getOrderMore".toString(), arg);
                        } else if (host instanceof OrderListActivity) {
                            ((OrderListActivity) host).getOrderService_getOrderMoreSuc("getOrderMore".toString(), arg);
                        }
                    }


                    @Override
                    public void onFinished() {

                    }
                });

        // getOrderMore units are filed apart from getOrderNear ones, so ignoredKeys can keep one
        // endpoint running while the other is cancelled; for example, ignoredKeys {"getOrderMore"}
        // cancels only the nearby requests.
        List<INetUnit> unitList = units.get("getOrderMore");
        if (unitList == null) {
            unitList = new ArrayList<>();
        }
        unitList.add(unit);
        units.put("getOrderMore", unitList);
        // Always null; results reach the host only through the callbacks above.
        return null;
    }

    @Override
    public void unbind() {
        // ignoredKeys must not be null, or Arrays.asList throws before any unit is cancelled.
        List ignoredList = Arrays.asList(ignoredKeys);
        for (String key : units.keySet()) {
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
