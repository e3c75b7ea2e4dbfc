/*
 * Sends a trip rating request and routes its outcome back to the evaluation fragment that created
 * the presenter. appraiseTrip builds a Retrofit call through NetManager, wraps it in an
 * RxJavaNetUnit with an observer, and stores that unit in requestUnits under the key
 * "appraiseTrip". The observer checks the view's type and passes success or failure to it, tagged
 * with that key. unbind later walks requestUnits and cancels the units of every key not listed in
 * keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.order.fragment.OrderEvaluateFragment;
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

import okhttp3.RequestBody;

public class TripEvaService_NetPresenter implements TripEvaService, INetBinder {
    /**
     * Held as Object because two different fragment types use this presenter. For any other type
     * the callbacks do nothing.
     */
    public Object view;
    public String[] keepKeys;
    /**
     * Maps each method name to every unit started under it, in insertion order. Units are only
     * ever added here, never removed.
     */
    public Map<String, List<INetUnit>> requestUnits;
    public INetBuilder netBuilder;

    public TripEvaService_NetPresenter(Object ac, String[] keepKey) {
        view = ac;
        keepKeys = keepKey;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<String, List<INetUnit>>();
    }

    /**
     * Returns null. The response reaches the caller only through the fragment callbacks below, not
     * through the returned Observable.
     */
    @Override
    public Observable<BaseDataBean<Object>> appraiseTrip(RequestBody requestBody) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(TripEvaService.class).appraiseTrip(requestBody))

                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {


                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... message) {
                        // OrderEvaluateFragment is checked first. A view of neither type drops the
                        // failure.
                        if (view instanceof OrderEvaluateFragment){
                            ((OrderEvaluateFragment) view).getTripEvaServiceFail("appraiseTrip".toString() , message);
                        }else if (view instanceof TripEvaluateFragment){
                            ((TripEvaluateFragment) view).getTripEvaServiceFail("appraiseTrip".toString() , message);
                        }

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> baseDataBean) {

                        if (view instanceof OrderEvaluateFragment){
                            ((OrderEvaluateFragment) view).getTripEvaServiceSuc("appraiseTrip".toString() , baseDataBean);
                        }else if (view instanceof TripEvaluateFragment){
                            ((TripEvaluateFragment) view).getTripEvaServiceSuc("appraiseTrip".toString() , baseDataBean);
                        }
                    }
                });

        // Repeated calls append to the same list. For example, two ratings leave two units under
        // this key, and unbind can cancel both.
        List<INetUnit> list = requestUnits.get("appraiseTrip");
        if (list == null) {
            list = new ArrayList<INetUnit>();
        }

        list.add(unit);
        requestUnits.put("appraiseTrip", list);
        return null;

    }


    @Override
    public void unbind() {
        // keepKeys must not be null, because Arrays.asList on a null array throws
        // NullPointerException.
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
