/*
 * Implements the address-change service for ModifyEndAddressActivity. Each interface method builds
 * the real Retrofit call from a NetManager-created service. It wraps that call in an RxJavaNetUnit
 * whose observer forwards success or failure to the activity, tagged with the method name, and
 * files the unit under that name. Both methods return null, so the activity learns results only
 * through those callbacks. unbind cancels every filed unit except those whose name is in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.trip.ModifyEndAddressActivity;
import com.tt.travel_and.trip.bean.EstimatePriceBean;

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

public class ModifyEndAddressService_NetPresenter implements ModifyEndAddressService, INetBinder {

	//保持原类型，便于在方法里直接调用
	public ModifyEndAddressActivity activity;
	//用来存储此presenter中的所有请求
	public Map<String, List<INetUnit>> unitsByName;
	/**
	 * Holds method names such as modifyEndAddress whose requests unbind leaves running. It must be
	 * non-null when unbind runs, and an empty array lets unbind cancel everything.
	 */
	public String[] keepKeys;
	public INetBuilder builder;
	
	//参数keepKeys就是调用unbind时需要忽略（不取消）的请求
	public ModifyEndAddressService_NetPresenter(Object activity, String[] keepKeys){
		// The cast throws ClassCastException unless the host is a ModifyEndAddressActivity.
		this.activity = (ModifyEndAddressActivity)activity;
		this.keepKeys = keepKeys;
		builder = new NetManager();
		unitsByName = new LinkedHashMap<>();
	}
	
	//封装请求、添加、赋值
	@Override
	public Observable<BaseDataBean<Object>> modifyEndAddress(RequestBody body) {
		INetUnit unit = new RxJavaNetUnit()
				.setObservable(builder.create(ModifyEndAddressService.class).modifyEndAddress(body))
				.request(new BaseObserver<BaseDataBean<Object>>() {
					@Override
					public void onStart() {

					}
					@Override
					public void onSuc(BaseDataBean<Object> tarObj) {
						activity.getModifyEndAddressService_modifyEndAddressSuc("modifyEndAddress".toString(), tarObj);
					}
					@Override
					public void onFail(String... strings) {
						// Failure goes to the same activity callback as getEstimatePrice failures,
						// and the first argument tells the two apart.
						activity.getModifyEndAddressServiceFail("modifyEndAddress".toString(), strings);
					}
					@Override
					public void onFinished() {

					}
				});
		// Repeated calls append to the same list, so two calls leave two units under
		// modifyEndAddress and unbind cancels both.
		List<INetUnit> units = unitsByName.get("modifyEndAddress");
		if(units == null){
			units = new ArrayList<>();
		}
		units.add(unit);
		unitsByName.put("modifyEndAddress", units);
		return null;
	}

	@Override
	public Observable<BaseDataBean<EstimatePriceBean>> getEstimatePrice(String orderId, String endPointName, double endPointLat, double endPointLng) {
		INetUnit unit = new RxJavaNetUnit()
				.setObservable(builder.create(ModifyEndAddressService.class).getEstimatePrice(orderId, endPointName, endPointLat, endPointLng))
				.request(new BaseObserver<BaseDataBean<EstimatePriceBean>>() {
					@Override
					public void onStart() {

					}
					@Override
					public void onSuc(BaseDataBean<EstimatePriceBean> tarObj) {
						activity.getModifyEndAddressService_getEstimatePriceSuc("getEstimatePrice".toString(), tarObj);
					}
					@Override
					public void onFail(String... strings) {
						activity.getModifyEndAddressServiceFail("getEstimatePrice".toString(), strings);
					}
					@Override
					public void onFinished() {

					}
				});
		List<INetUnit> units = unitsByName.get("getEstimatePrice");
		if(units == null){
			units = new ArrayList<>();
		}
		units.add(unit);
		unitsByName.put("getEstimatePrice", units);
		return null;
	}

	@Override
	public void unbind() {
		List<String> keys = Arrays.asList(keepKeys);
		// Units are only added and never removed, so each unbind walks every unit filed since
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
