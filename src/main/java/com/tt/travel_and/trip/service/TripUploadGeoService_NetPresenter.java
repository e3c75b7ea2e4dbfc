/*
 * Uploads passenger coordinates for an order on behalf of IntercityActivity and tracks each
 * started upload so it can be cancelled. upLoadPasGeo builds the Retrofit call through NetManager,
 * starts it through an RxJavaNetUnit whose callbacks are empty, and appends the unit under
 * "upLoadPasGeo". unbind cancels the units of every key not named in keepKeys, so uploads keep
 * running after unbind only if that key is kept.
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

public class TripUploadGeoService_NetPresenter implements TripUploadGeoService, INetBinder {
    public IntercityActivity activity;
    public String[] keepKeys;
    public Map<String, List<INetUnit>> requestUnits;
    public INetBuilder netBuilder;

    public TripUploadGeoService_NetPresenter(Object ac, String[] keepKey) {
        // Throws ClassCastException unless the owner is an IntercityActivity. The field is
        // otherwise unused here.
        activity = (IntercityActivity) ac;
        keepKeys = keepKey;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<String, List<INetUnit>>();
    }

    @Override
    public void unbind() {
        // keepKeys must not be null, or Arrays.asList throws NullPointerException.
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

    /**
     * orderId goes into the query string and requestBody into the body. The method returns null,
     * and because the callbacks are empty the outcome is not reported anywhere.
     */
    @Override
    public Observable<BaseDataBean<Object>> upLoadPasGeo(String orderId, RequestBody requestBody) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(TripUploadGeoService.class).upLoadPasGeo(orderId , requestBody))
                .request(new BaseObserver<BaseDataBean<Object>>() {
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
                    public void onSuc(BaseDataBean<Object> orderDeatilBeanBaseDataBean) {

                    }
                });

        // Every upload adds a unit, so the list grows by one per call for the life of this
        // presenter.
        List<INetUnit> list = requestUnits.get("upLoadPasGeo");
        if (list == null) {
            list = new ArrayList<INetUnit>();
        }

        list.add(unit);
        requestUnits.put("upLoadPasGeo", list);
        return null;

    }
}
