/*
 * Implements TripCallService for a host that is either a TripCallFragment or a
 * TripAppointmentCallFragment. createTrip builds the real call from a NetManager-created service,
 * wraps it in an RxJavaNetUnit and files it under createTrip. Its observer picks the host's
 * callback by type when a result arrives and tags it createTrip. The method returns null, so
 * results come only through these callbacks. unbind cancels the filed units whose name is not in
 * keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.bean.CreateSucBean;
import com.tt.travel_and.trip.fragment.TripAppointmentCallFragment;
import com.tt.travel_and.trip.fragment.TripCallFragment;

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

public class TripCallService_NetPresenter implements TripCallService, INetBinder {

	//可能是TripCallFragment或TripAppointmentCallFragment，回调时按类型分发
	public Object host;
	/**
	 * Must be non-null when unbind runs, and an empty array cancels all requests.
	 */
	public String[] keepKeys;
	//用来存储此presenter中的所有请求
	public Map<String, List<INetUnit>> unitsByName;
	public INetBuilder builder;
	
	//参数keepKeys就是调用unbind时需要忽略（不取消）的请求
	public TripCallService_NetPresenter(Object host, String[] keepKeys){
		// There is no cast here, so any object is accepted, but a host that is neither fragment
		// type is never called back.
		this.host = host;
		this.keepKeys = keepKeys;
		builder = new NetManager();
		unitsByName = new LinkedHashMap<>();
	}
	
	//封装请求、添加、赋值
	@Override
	public Observable<BaseDataBean<CreateSucBean>> createTrip(RequestBody body) {
		INetUnit unit = new RxJavaNetUnit()
				.setObservable(builder.create(TripCallService.class).createTrip(body))
				.request(new BaseObserver<BaseDataBean<CreateSucBean>>() {
					@Override
					public void onStart() {

					}
					@Override
					public void onSuc(BaseDataBean<CreateSucBean> tarObj) {
						if(host instanceof TripCallFragment){
							((TripCallFragment)host).getTripCallServiceSuc("createTrip".toString(), tarObj);
						}
						else if(host instanceof TripAppointmentCallFragment){
							((TripAppointmentCallFragment)host).getTripCallServiceSuc("createTrip".toString(), tarObj);
						}
					}
					@Override
					public void onFail(String... strings) {
						if(host instanceof TripCallFragment){
							((TripCallFragment)host).getTripCallServiceFail("createTrip".toString(), strings);
						}
						else if(host instanceof TripAppointmentCallFragment){
							((TripAppointmentCallFragment)host).getTripCallServiceFail("createTrip".toString(), strings);
						}
					}
					@Override
					public void onFinished() {

					}
				});
		List<INetUnit> units = unitsByName.get("createTrip");
		if(units == null){
			units = new ArrayList<>();
		}
		units.add(unit);
		unitsByName.put("createTrip", units);
		return null;
	}

	@Override
	public void unbind() {
		List<String> keys = Arrays.asList(keepKeys);
		// Units stay in the map after cancellation, so each unbind walks every unit filed since
		// construction.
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
