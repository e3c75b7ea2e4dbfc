/*
 * Implements the face-to-face call service for TripFace2FaceCallFragment. createFace2FaceTrip
 * builds the real call from a NetManager-created service and wraps it in an RxJavaNetUnit. Its
 * observer passes success or failure to the fragment, tagged createFace2FaceTrip, and the unit is
 * filed under that name. The method returns null, so the fragment learns the outcome only through
 * those callbacks. unbind cancels the filed units unless their name is in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.bean.CreateSucBean;
import com.tt.travel_and.trip.fragment.TripFace2FaceCallFragment;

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

public class TripCallFace2FaceService_NetPresenter implements TripCallFace2FaceService, INetBinder {

	//保持原类型，便于在方法里直接调用
	public TripFace2FaceCallFragment fragment;
	//用来存储此presenter中的所有请求
	public Map<String, List<INetUnit>> unitsByName;
	/**
	 * Must be non-null when unbind runs, and an empty array lets unbind cancel every request.
	 */
	public String[] keepKeys;
	public INetBuilder builder;
	
	//参数keepKeys就是调用unbind时需要忽略（不取消）的请求
	public TripCallFace2FaceService_NetPresenter(Object fragment, String[] keepKeys){
		// Throws ClassCastException unless the host is a TripFace2FaceCallFragment.
		this.fragment = (TripFace2FaceCallFragment)fragment;
		this.keepKeys = keepKeys;
		builder = new NetManager();
		unitsByName = new LinkedHashMap<>();
	}
	
	//封装请求、添加、赋值
	@Override
	public Observable<BaseDataBean<CreateSucBean>> createFace2FaceTrip(RequestBody body) {
		INetUnit unit = new RxJavaNetUnit()
				.setObservable(builder.create(TripCallFace2FaceService.class).createFace2FaceTrip(body))
				.request(new BaseObserver<BaseDataBean<CreateSucBean>>() {
					@Override
					public void onStart() {

					}
					@Override
					public void onSuc(BaseDataBean<CreateSucBean> tarObj) {
						fragment.getTripCallFace2FaceServiceSuc("createFace2FaceTrip".toString(), tarObj);
					}
					@Override
					public void onFail(String... strings) {
						fragment.getTripCallFace2FaceServiceFail("createFace2FaceTrip".toString(), strings);
					}
					@Override
					public void onFinished() {

					}
				});
		// Every call appends rather than replaces, so repeated confirms all stay tracked for
		// unbind.
		List<INetUnit> units = unitsByName.get("createFace2FaceTrip");
		if(units == null){
			units = new ArrayList<>();
		}
		units.add(unit);
		unitsByName.put("createFace2FaceTrip", units);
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
