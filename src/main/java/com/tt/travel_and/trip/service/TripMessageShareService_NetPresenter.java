/*
 * Issues the SMS trip-share request for IntercityActivity and keeps the started unit so it can be
 * cancelled later. getTripMessageShare creates the Retrofit call through NetManager, starts it
 * through an RxJavaNetUnit whose observer callbacks are all empty, and stores the unit under
 * "getTripMessageShare". unbind cancels the units of every key absent from keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.IntercityActivity;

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

public class TripMessageShareService_NetPresenter implements TripMessageShareService, INetBinder {
    public IntercityActivity activity;
    public String[] keepKeys;
    public Map<String, List<INetUnit>> requestUnits;
    public INetBuilder netBuilder;

    public TripMessageShareService_NetPresenter(Object ac, String[] keepKey) {
        // The cast throws ClassCastException unless the owner is an IntercityActivity. The field
        // is not read anywhere else in this class.
        activity = (IntercityActivity) ac;
        keepKeys = keepKey;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<String, List<INetUnit>>();
    }

    /**
     * Returns null. Since every observer callback is empty, neither the result nor a failure is
     * passed on to the activity.
     */
    @Override
    public Observable<BaseDataBean> getTripMessageShare(RequestBody body) {

        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(TripMessageShareService.class).getTripMessageShare(body))
                .request(new BaseObserver<BaseDataBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... message) {

                    }

                    @Override
                    public void onSuc(BaseDataBean baseDataBean) {

                    }
                });

        // Each call adds one more unit to this key's list, so every send made so far stays
        // cancellable.
        List<INetUnit> list = requestUnits.get("getTripMessageShare");
        if (list == null) {
            list = new ArrayList<INetUnit>();
        }
        list.add(unit);
        requestUnits.put("getTripMessageShare", list);
        return null;

    }

    @Override
    public void unbind() {
        // A null keepKeys makes Arrays.asList throw. A key listed there keeps its requests running
        // past unbind.
        List<String> keepList = Arrays.asList(keepKeys);
        for (String key : requestUnits.keySet()) {
            if (keepList.contains(key)) {
                continue;
            }
            List<INetUnit> units = requestUnits.get(key);
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }
}
