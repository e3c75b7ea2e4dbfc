/*
 * Implements TripAmountService for a host that is either a TripActivity or a
 * TripAppointmentActivity. getAmount builds the real call through a NetManager-created service,
 * wraps it in an RxJavaNetUnit and files the unit under getAmount. Its observer checks the host's
 * type when a result arrives and forwards the result tagged getAmount. The method returns null, so
 * results reach the host only through those callbacks. unbind cancels every filed unit unless its
 * name is in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.bean.TripAmountBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class TripAmountService_NetPresenter implements TripAmountService, INetBinder {

	//可能是TripActivity或TripAppointmentActivity，回调时按类型分发
	public Object host;
	/**
	 * Must be non-null when unbind runs, and an empty array cancels all requests.
	 */
	public String[] keepKeys;
	//用来存储此presenter中的所有请求
	public Map<String, List<INetUnit>> unitsByName;
	public INetBuilder builder;
	
	//参数keepKeys就是调用unbind时需要忽略（不取消）的请求
	public TripAmountService_NetPresenter(Object host, String[] keepKeys){
		// The host is stored as Object without a cast, so any host is accepted, but a host of
		// another type gets neither callback.
		this.host = host;
		this.keepKeys = keepKeys;
		builder = new NetManager();
		unitsByName = new LinkedHashMap<>();
	}
	
	//封装请求、添加、赋值
	@Override
	public Observable<BaseDataBean<TripAmountBean>> getAmount(String orderId, int detail) {
		INetUnit unit = new RxJavaNetUnit()
				.setObservable(builder.create(TripAmountService.class).getAmount(orderId, detail))
				.request(new BaseObserver<BaseDataBean<TripAmountBean>>() {
					@Override
					public void onStart() {

					}
					@Override
					public void onSuc(BaseDataBean<TripAmountBean> tarObj) {
						if(host instanceof TripActivity){
							((TripActivity)host).getTripAmountServiceSuc("getAmount".toString(), tarObj);
						}
						else if(host instanceof TripAppointmentActivity){
							((TripAppointmentActivity)host).getTripAmountServiceSuc("getAmount".toString(), tarObj);
						}
					}
					@Override
					public void onFail(String... strings) {
						if(host instanceof TripActivity){
							((TripActivity)host).getTripAmountServiceFail("getAmount".toString(), strings);
						}
						else if(host instanceof TripAppointmentActivity){
							((TripAppointmentActivity)host).getTripAmountServiceFail("getAmount".toString(), strings);
						}
					}
					@Override
					public void onFinished() {

					}
				});
		// Each call appends a unit, so three getAmount calls leave three units that unbind cancels
		// together.
		List<INetUnit> units = unitsByName.get("getAmount");
		if(units == null){
			units = new ArrayList<>();
		}
		units.add(unit);
		unitsByName.put("getAmount", units);
		return null;
	}

	@Override
	public void unbind() {
		List<String> keys = Arrays.asList(keepKeys);
		for(String key : unitsByName.keySet()){
			if(keys.contains(key)){
				continue;
			}
			List<INetUnit> units = unitsByName.get(key);
			for(INetUnit unit : units){
				unit.cancelRequest();
			}
		}
	}
}
