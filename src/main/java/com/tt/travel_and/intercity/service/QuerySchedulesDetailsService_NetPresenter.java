/*
 * Stands in for QuerySchedulesDetailsService on behalf of an IntercityShiftDetailsActivity.
 * getSchedulesDetails passes the schedule, start and end ids to a NetManager-built service. It
 * reports the reply or the failure messages to the activity with the tag "getSchedulesDetails" and
 * stores the request unit under that tag. unbind() later cancels every stored unit whose tag is
 * not in exemptKeys. The instance keeps its own netUnits map, so unbind touches only units started
 * through this object.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.IntercityShiftDetailsActivity;
import com.tt.travel_and.intercity.bean.IntercitySchedulesDetailsBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class QuerySchedulesDetailsService_NetPresenter implements QuerySchedulesDetailsService, INetBinder {

    public IntercityShiftDetailsActivity activity;
    public INetBuilder netBuilder;

    // Request tags whose units are not cancelled in unbind()
    public String[] exemptKeys;

    public Map<String, List<INetUnit>> netUnits;

    /**
     * target must be an IntercityShiftDetailsActivity, otherwise the cast throws
     * ClassCastException.
     */
    public QuerySchedulesDetailsService_NetPresenter(Object target, String[] exemptKeys) {
        activity = (IntercityShiftDetailsActivity) target;

        
        this.exemptKeys = exemptKeys;

        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<IntercitySchedulesDetailsBean>> getSchedulesDetails(String schedulesId, String startId, String endId) {
        String traceTag = "getSchedulesDetails";

        // The ids go to the real service unchanged; the activity gets the tag and either the
        // response or the failure messages.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(QuerySchedulesDetailsService.class).getSchedulesDetails(schedulesId, startId, endId)).
                request(new BaseObserver<BaseDataBean<IntercitySchedulesDetailsBean>>() {
                    @Override
                    public void onFail(String... msg) {
                        activity.getQuerySchedulesDetailsServiceFail(traceTag.toString(), msg);
                    }

                    @Override
                    public void onSuc(BaseDataBean<IntercitySchedulesDetailsBean> respone) {
                        activity.getQuerySchedulesDetailsServiceSuc(traceTag.toString(), respone);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });

        // Units accumulate per tag: opening details twice stores two units, both cancelled on
        // unbind unless "getSchedulesDetails" is exempt.
        List<INetUnit> oldUnits = netUnits.get(traceTag);
        if (oldUnits == null) {
            oldUnits = new ArrayList<>();
        }
        oldUnits.add(unit);
        netUnits.put(traceTag, oldUnits);
        // Always null; callers depend on the activity callbacks for the data.
        return null;
    }

    @Override
    public void unbind() {
        
        // With exemptKeys null, Arrays.asList throws; an empty array leaves nothing exempt.
        List<String> tempKeys = Arrays.asList(exemptKeys);
        for (String key : netUnits.keySet()) {
            if (tempKeys.contains(key)) {
                continue;
            }
            for (INetUnit unit : netUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }

}
