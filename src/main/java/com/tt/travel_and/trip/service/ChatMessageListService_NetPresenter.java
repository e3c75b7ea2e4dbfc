/*
 * Implements the chat-history call without handing back an Observable. It gets the service from
 * NetManager, wraps the call for one order id in an RxJava net unit, and sends the message list or
 * the error to named callbacks on the owning chat activity, tagged with the method name. Every
 * unit is recorded in netUnits under that name, so unbind can cancel all of them except those
 * under a key listed in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.ChatWindowActivity;
import com.tt.travel_and.trip.bean.ChatMessageMultiItemEntity;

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
 * Issues each ChatMessageListService call through a net unit and hands its result to the bound ChatWindowActivity.
 */
public class ChatMessageListService_NetPresenter implements ChatMessageListService, INetBinder {
    /**
     * Cast once in the constructor, so an owner of any other type fails there with
     * ClassCastException.
     */
    public ChatWindowActivity owner;
    /**
     * Method names exempt from cancelling in unbind. It must be non-null, since Arrays.asList is
     * applied to it.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Insertion-ordered map from method name to every unit created under it. Entries only grow.
     */
    public Map<String, List<INetUnit>> netUnits;

    public ChatMessageListService_NetPresenter(Object owner, String[] keepKeys) {
        this.owner = (ChatWindowActivity) owner;
        this.keepKeys = keepKeys;
        // One NetManager per presenter; the service itself is created again on each call.
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<ChatMessageMultiItemEntity>>> getMessageList(String orderId) {
        // The order id goes unchanged into the real service's query call, whose observable this
        // unit wraps.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(ChatMessageListService.class).getMessageList(orderId))
                .request(new BaseObserver<BaseDataBean<List<ChatMessageMultiItemEntity>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<ChatMessageMultiItemEntity>> baseDataBean) {
                        // Passes the whole response wrapper, not just the list, tagged with the
                        // method name.
                        owner.getChatMessageListServiceSuc("getMessageList", baseDataBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        // The error strings are passed through as received, zero or more of them.
                        owner.getChatMessageListServiceFail("getMessageList", error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Creates the list on first use and appends afterwards, so three calls leave three units
        // under getMessageList.
        List<INetUnit> list = netUnits.get("getMessageList");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getMessageList", list);
        // The result reaches the owner through its callbacks only.
        return null;
    }

    @Override
    public void unbind() {
        // Requests under the keys in keepKeys keep running; all others are cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        // For example, with keepKeys {"getMessageList"} the loop skips the only key and nothing is
        // cancelled.
        for (String key : netUnits.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            // Cancels every unit under the key, finished ones included, since none is ever
            // removed.
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
