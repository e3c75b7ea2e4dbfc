/*
 * Fetches the list of in-progress trips and delivers it to MainActivity. getProgessTripDetail
 * creates the Retrofit call through NetManager, starts it through an RxJavaNetUnit, and records
 * the unit in requestUnits under "getProgessTripDetail". Its observer passes the result or the
 * failure messages to the activity's callback methods, tagged with that key so the activity can
 * tell requests apart. unbind cancels every recorded unit whose key is not in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.bean.TripProgressBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class TripProgressService_NetPresenter implements TripProgressService, INetBinder {
    public MainActivity activity;
    public String[] keepKeys;
    public Map<String, List<INetUnit>> requestUnits;
    public INetBuilder netBuilder;

    public TripProgressService_NetPresenter(Object ac, String[] keepKey) {
        /**
         * 调用网络请求的类或者fragment 第一个参数传所属的activity类
         */
        activity = (MainActivity) ac;
        keepKeys = keepKey;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<String, List<INetUnit>>();
    }

    /**
     * Returns null. Callers get the list only through getTripProgressServiceSuc on the activity.
     */
    @Override
    public Observable<BaseDataBean<List<TripProgressBean>>> getProgessTripDetail() {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(TripProgressService.class).getProgessTripDetail())
                .request(new BaseObserver<BaseDataBean<List<TripProgressBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... message) {
                        // The failure messages are passed through unchanged as the varargs array.
                        activity.getTripProgressServiceFail("getProgessTripDetail".toString() , message);
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<TripProgressBean>> baseDataBean) {
                        activity.getTripProgressServiceSuc("getProgessTripDetail".toString() , baseDataBean);
                    }
                });

        // Calling again while an earlier fetch is pending keeps both units in the list, each with
        // its own observer.
        List<INetUnit> list = requestUnits.get("getProgessTripDetail");
        if (list == null) {
            list = new ArrayList<INetUnit>();
        }

        list.add(unit);
        requestUnits.put("getProgessTripDetail", list);
        return null;
    }



    @Override
    public void unbind() {
        // keepKeys must not be null. Listing "getProgessTripDetail" in it lets the fetch finish
        // even after unbind.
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
