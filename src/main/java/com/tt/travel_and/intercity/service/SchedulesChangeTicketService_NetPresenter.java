/*
 * Runs the three ticket-change requests and routes each outcome to whichever screen object was
 * passed as target. Every method builds the call through netBuilder, wraps it in an RxJavaNetUnit
 * with a BaseObserver, records the unit under its method name in netUnits, and returns null, so
 * results reach callers only through callbacks. Each callback checks target against
 * IntercityShiftActivity and IntercityAppointmentSuccessFragment; a target of neither type gets no
 * callback. unbind cancels recorded units except those whose key is in excludedKeys.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.intercity.IntercityShiftActivity;
import com.tt.travel_and.intercity.bean.IntercityChangeTicketBean;
import com.tt.travel_and.intercity.bean.IntercityGetAssignedSeatBean;
import com.tt.travel_and.intercity.bean.IntercitySchedulesBean;
import com.tt.travel_and.intercity.fragment.IntercityAppointmentSuccessFragment;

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
 * 描述：网络请求处理器
 */
public class SchedulesChangeTicketService_NetPresenter implements SchedulesChangeTicketService, INetBinder {
    public INetBuilder netBuilder;
    /**
     * One list per method name, growing by one unit per call; LinkedHashMap keeps first-call order
     * for unbind.
     */
    public Map<String, List<INetUnit>> netUnits;

    /**
     * Must not be null, because unbind passes it to Arrays.asList.
     */
    public String[] excludedKeys;

    /**
     * Kept as Object with no cast, so construction accepts any type; a mismatched type only shows
     * up as callbacks that never fire.
     */
    public Object target;

    public SchedulesChangeTicketService_NetPresenter(Object object, String[] excludedKeys) {
        target = object;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<IntercitySchedulesBean>>> getTicketSchedulesList(String orderId, String busDate) {
        // The busDate argument is sent as the query parameter named date.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(SchedulesChangeTicketService.class).getTicketSchedulesList(orderId, busDate))
                .request(new BaseObserver<BaseDataBean<List<IntercitySchedulesBean>>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<List<IntercitySchedulesBean>> model) {
                        // Only an IntercityShiftActivity target receives this success; an
                        // IntercityAppointmentSuccessFragment target gets nothing on success.
                        if (target instanceof IntercityShiftActivity)
                            ((IntercityShiftActivity) target).getSchedulesChangeTicketService_getTicketSchedulesListSuc("getTicketSchedulesList".toString(), model);
                    }

                    @Override
                    public void onFail(String... msgs) {
                        // Failures, unlike successes here, reach either screen type.
                        if (target instanceof IntercityShiftActivity)
                            ((IntercityShiftActivity) target).getSchedulesChangeTicketServiceFail("getTicketSchedulesList".toString(), msgs);
                        else if (target instanceof IntercityAppointmentSuccessFragment)
                            ((IntercityAppointmentSuccessFragment) target).getSchedulesChangeTicketServiceFail("getTicketSchedulesList".toString(), msgs);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        List<INetUnit> list = netUnits.get("getTicketSchedulesList");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getTicketSchedulesList", list);

        return null;
    }

    @Override
    public Observable<BaseDataBean<IntercityChangeTicketBean>> changeTicket(RequestBody requestBody) {
        // The request body is passed through unchanged; its content is built by the caller.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(SchedulesChangeTicketService.class).changeTicket(requestBody))
                .request(new BaseObserver<BaseDataBean<IntercityChangeTicketBean>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<IntercityChangeTicketBean> model) {
                        // Both screen types receive the change result, unlike the two other
                        // methods whose successes go only to the activity.
                        if (target instanceof IntercityShiftActivity)
                            ((IntercityShiftActivity) target).getSchedulesChangeTicketService_changeTicketSuc("changeTicket".toString(), model);
                        else if (target instanceof IntercityAppointmentSuccessFragment) {
                            ((IntercityAppointmentSuccessFragment) target).getSchedulesChangeTicketService_changeTicketSuc("changeTicket".toString(), model);

                        }
                    }

                    @Override
                    public void onFail(String... msgs) {
                        // Both screen types share one failure callback, told apart by the
                        // method-name string.
                        if (target instanceof IntercityShiftActivity)
                            ((IntercityShiftActivity) target).getSchedulesChangeTicketServiceFail("changeTicket".toString(), msgs);
                        else if (target instanceof IntercityAppointmentSuccessFragment)
                            ((IntercityAppointmentSuccessFragment) target).getSchedulesChangeTicketServiceFail("changeTicket".toString(), msgs);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // Get-or-create under the changeTicket key; the put stores a new list and is a no-op
        // replacement otherwise.
        List<INetUnit> list = netUnits.get("changeTicket");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("changeTicket", list);

        return null;
    }

    @Override
    public Observable<BaseDataBean<IntercityGetAssignedSeatBean>> getSystemAssignedSeats(String orderId, String schedulesId) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(SchedulesChangeTicketService.class).getSystemAssignedSeats(orderId, schedulesId))
                .request(new BaseObserver<BaseDataBean<IntercityGetAssignedSeatBean>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<IntercityGetAssignedSeatBean> model) {
                        // As with the schedule list, only an IntercityShiftActivity target is told
                        // of a successful seat assignment.
                        if (target instanceof IntercityShiftActivity)
                            ((IntercityShiftActivity) target).getSchedulesChangeTicketService_getSystemAssignedSeatsSuc("getSystemAssignedSeats".toString(), model);
                    }

                    @Override
                    public void onFail(String... msgs) {
                        // Failures go to whichever of the two screen types target is.
                        if (target instanceof IntercityShiftActivity)
                            ((IntercityShiftActivity) target).getSchedulesChangeTicketServiceFail("getSystemAssignedSeats".toString(), msgs);
                        else if (target instanceof IntercityAppointmentSuccessFragment)
                            ((IntercityAppointmentSuccessFragment) target).getSchedulesChangeTicketServiceFail("getSystemAssignedSeats".toString(), msgs);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // Recorded under getSystemAssignedSeats so unbind can cancel or spare it by that name.
        List<INetUnit> list = netUnits.get("getSystemAssignedSeats");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getSystemAssignedSeats", list);

        return null;
    }


    @Override
    public void unbind() {
        // Each non-excluded key has every recorded unit cancelled, in the order they were added.
        List excludedKeysList = Arrays.asList(excludedKeys);
        for (String key : netUnits.keySet()) {
            if (excludedKeysList.contains(key)) continue;
            List<INetUnit> list = netUnits.get(key);
            for (INetUnit netUnit : list) {
                netUnit.cancelRequest();
            }
        }
    }
}
