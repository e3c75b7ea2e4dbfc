/*
 * Sends trip-estimate requests and delivers each result to the activity that created this
 * presenter, either TripActivity or TripAppointmentActivity. checkTrip creates the request through
 * a NetManager-made service and attaches an observer that forwards success or failure to the
 * owner, tagged "checkTrip". It then records the unit in netUnits under that tag. unbind cancels
 * the recorded units whose tag is not listed in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.bean.TripCheckBean;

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

/**
 * Issues each TripCheckService call through a net unit and hands its result to whichever
 * owner it serves, each of which declares the callbacks:
 * - TripActivity
 * - TripAppointmentActivity
 */
public class TripCheckService_NetPresenter implements TripCheckService, INetBinder {
    /**
     * Held as Object and resolved by instanceof at each callback. Any other owner type silently
     * receives nothing.
     */
    public Object owner;
    /**
     * Tags exempt from cancellation in unbind. The array must be non-null.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Units per tag in insertion order. Finished units are not removed.
     */
    public Map<String, List<INetUnit>> netUnits;

    public TripCheckService_NetPresenter(Object owner, String[] keepKeys) {
        this.owner = owner;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<TripCheckBean>> checkTrip(RequestBody body) {
        // A new unit per call, so repeated estimates, such as after the user moves a pin twice,
        // each add their own entry.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(TripCheckService.class).checkTrip(body))
                .request(new BaseObserver<BaseDataBean<TripCheckBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<TripCheckBean> baseDataBean) {
                        // TripActivity is tested first. Both owners receive the same tag,
                        // "checkTrip".
                        if (owner instanceof TripActivity) {
                            ((TripActivity) owner).getTripCheckServiceSuc("checkTrip", baseDataBean);
                        } else if (owner instanceof TripAppointmentActivity) {
                            ((TripAppointmentActivity) owner).getTripCheckServiceSuc("checkTrip", baseDataBean);
                        }
                    }

                    @Override
                    public void onFail(String... error) {
                        if (owner instanceof TripActivity) {
                            ((TripActivity) owner).getTripCheckServiceFail("checkTrip", error);
                        } else if (owner instanceof TripAppointmentActivity) {
                            ((TripAppointmentActivity) owner).getTripCheckServiceFail("checkTrip", error);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Creates the list on the first estimate and reuses it afterwards; the put keeps the newly
        // made list in the map.
        List<INetUnit> list = netUnits.get("checkTrip");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("checkTrip", list);
        // The result reaches the owner through its callbacks only.
        return null;
    }

    @Override
    public void unbind() {
        // Requests under the keys in keepKeys keep running; all others are cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            // For example, with keepKeys {} and two estimates sent, both units under "checkTrip"
            // get cancelRequest.
            if (keys.contains(key)) {
                continue;
            }
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
