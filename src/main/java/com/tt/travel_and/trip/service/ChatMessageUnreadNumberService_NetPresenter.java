/*
 * Implements the unread-count call for an owner of any type, without handing back an Observable.
 * It gets the service from NetManager, wraps the call for one order id in an RxJava net unit, and
 * on success or failure checks the owner's runtime class to pick which fragment's callback to
 * call. An owner that is neither listed fragment gets no callback at all, and no error is raised.
 * Every unit is recorded in netUnits under the method name so that unbind can cancel those not
 * listed in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.bean.UnreadMessageNumBean;
import com.tt.travel_and.trip.fragment.TripAppointmentFoundFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;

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
 * Issues each ChatMessageUnreadNumberService call through a net unit and hands its result to whichever
 * owner it serves, each of which declares the callbacks:
 * - TripAppointmentFoundFragment
 * - TripTripFragment
 */
public class ChatMessageUnreadNumberService_NetPresenter implements ChatMessageUnreadNumberService, INetBinder {
    /**
     * Kept as Object with no cast, so construction accepts any owner; its type is only checked
     * when a result arrives.
     */
    public Object owner;
    /**
     * Names that unbind leaves running. It must be non-null for Arrays.asList.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * From method name to every unit created for it. Entries only grow.
     */
    public Map<String, List<INetUnit>> netUnits;

    public ChatMessageUnreadNumberService_NetPresenter(Object owner, String[] keepKeys) {
        this.owner = owner;
        this.keepKeys = keepKeys;
        // One NetManager per presenter; the service is rebuilt from it on each call.
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<UnreadMessageNumBean>> messageUnReadNum(String orderId) {
        // The order id goes unchanged into the real service's query call, whose observable this
        // unit wraps.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(ChatMessageUnreadNumberService.class).messageUnReadNum(orderId))
                .request(new BaseObserver<BaseDataBean<UnreadMessageNumBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<UnreadMessageNumBean> baseDataBean) {
                        // Dispatch by instanceof: the first matching type receives the count
                        // tagged messageUnReadNum. For any other owner, the response is dropped
                        // silently.
                        if (owner instanceof TripAppointmentFoundFragment) {
                            ((TripAppointmentFoundFragment) owner).getChatMessageUnreadNumberServiceSuc("messageUnReadNum", baseDataBean);
                        } else if (owner instanceof TripTripFragment) {
                            ((TripTripFragment) owner).getChatMessageUnreadNumberServiceSuc("messageUnReadNum", baseDataBean);
                        }
                    }

                    @Override
                    public void onFail(String... error) {
                        // The same dispatch as on success; an owner of an unlisted type never
                        // learns that the request failed.
                        if (owner instanceof TripAppointmentFoundFragment) {
                            ((TripAppointmentFoundFragment) owner).getChatMessageUnreadNumberServiceFail("messageUnReadNum", error);
                        } else if (owner instanceof TripTripFragment) {
                            ((TripTripFragment) owner).getChatMessageUnreadNumberServiceFail("messageUnReadNum", error);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // The first call creates the list and later calls append, so repeated polling keeps adding
        // units.
        List<INetUnit> list = netUnits.get("messageUnReadNum");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("messageUnReadNum", list);
        // The result reaches the owner through its callbacks only.
        return null;
    }

    @Override
    public void unbind() {
        // Requests under the keys in keepKeys keep running; all others are cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        // Only messageUnReadNum is ever a key, so unbind cancels all recorded units or none.
        for (String key : netUnits.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            // Units are never removed, so finished requests are cancelled again on each unbind.
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
