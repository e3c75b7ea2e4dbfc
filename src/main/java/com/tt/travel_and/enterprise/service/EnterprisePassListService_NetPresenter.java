/*
 * Runs the passed-list request for either EnterprisePassListActivity or EnterpriseMainActivity,
 * sending it through a service implementation made by NetManager and handing the response to the
 * activity's callbacks. Each call files its RxJavaNetUnit under getEnterPassList in requestUnits.
 * unbind cancels all filed units unless that name is in excludedKeys. The method returns null, so
 * results come only through the callbacks.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.enterprise.EnterpriseMainActivity;
import com.tt.travel_and.enterprise.EnterprisePassListActivity;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class EnterprisePassListService_NetPresenter implements com.tt.travel_and.enterprise.service.EnterprisePassListService,INetBinder {

	private Map<String, List<INetUnit>> requestUnits;
	private INetBuilder netBuilder;
	/**
	 * Checked with instanceof in each callback; only the two activity types named below are ever
	 * called.
	 */
	private Object view;
	private String[] excludedKeys;

	public EnterprisePassListService_NetPresenter(Object view, String[] excludedKeys){
		this.view = view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();
	}

	@Override
	public Observable<BaseDataBean<List<EnterpriseDetailBean>>> getEnterPassList() {
		INetUnit netUnitTemp = new RxJavaNetUnit()
			.setObservable(((EnterprisePassListService) netBuilder.create(EnterprisePassListService.class)).getEnterPassList())
			.request(new BaseObserver<BaseDataBean<List<EnterpriseDetailBean>>>() {
				@Override
				public void onFail(String... error) {
					// Both outcomes are routed to the same two activity types, so either screen
					// sees failures as well as results.
					if(view instanceof EnterprisePassListActivity){
						((EnterprisePassListActivity)view).getEnterprisePassListServiceFail("getEnterPassList".toString(),error);
					}else if(view instanceof EnterpriseMainActivity){
						((EnterpriseMainActivity)view).getEnterprisePassListServiceFail("getEnterPassList".toString(),error);
					}
				}

				@Override
				public void onSuc(BaseDataBean<List<EnterpriseDetailBean>> json) {
					if(view instanceof EnterprisePassListActivity){
						((EnterprisePassListActivity)view).getEnterprisePassListServiceSuc("getEnterPassList".toString(),json);
					}else if(view instanceof EnterpriseMainActivity){
						((EnterpriseMainActivity)view).getEnterprisePassListServiceSuc("getEnterPassList".toString(),json);
					}
				}

				@Override
				public void onStart() {
					
				}

				@Override
				public void onFinished() {
					
				}
			});

		// The list is fetched or created, extended and put back, so repeated calls keep every unit
		// available for cancellation.
		List<INetUnit> netUnits = requestUnits.get("getEnterPassList");
		if (netUnits == null) {
			netUnits = new ArrayList<>();
		}
		netUnits.add(netUnitTemp);
		requestUnits.put("getEnterPassList", netUnits);

		// Always null; the activity receives the data in onSuc.
		return null;
	}

	@Override
	public void unbind() {
		// Needs a non-null excludedKeys; if getEnterPassList is found here, every unit under it
		// keeps running.
		List excludes = Arrays.asList(excludedKeys);
		for (String s : requestUnits.keySet()) {
			if (excludes.contains(s)) {
				continue;
			}
			List<INetUnit> units = requestUnits.get(s);
			for (INetUnit unit : units) {
				unit.cancelRequest();
			}
		}
	}
}
