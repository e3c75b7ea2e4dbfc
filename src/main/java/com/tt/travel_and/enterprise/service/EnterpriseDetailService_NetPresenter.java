/*
 * Sends the enterprise detail request through a service implementation made by NetManager, then
 * routes the result to the view's callbacks instead of returning it. Each call wraps the
 * Observable and an observer in an RxJavaNetUnit. The unit is filed under the method name in
 * requestUnits. unbind then cancels every filed unit except those whose method name is in
 * excludedKeys, so it only affects calls made before it runs.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.enterprise.EnterpriseAppoveDetailActivity;
import com.tt.travel_and.enterprise.EnterpriseDetailActivity;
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

public class EnterpriseDetailService_NetPresenter implements com.tt.travel_and.enterprise.service.EnterpriseDetailService,INetBinder {

	/**
	 * Keyed by method name; LinkedHashMap keeps the order in which names were first used. Each
	 * list grows by one unit per call, so two calls to getEnterPriseDetail give one key holding
	 * two units.
	 */
	private Map<String, List<INetUnit>> requestUnits;
	private INetBuilder netBuilder;
	/**
	 * Held as Object and checked with instanceof in every callback, so a view of any other type
	 * gets neither success nor failure.
	 */
	private Object view;
	/**
	 * Method names whose units unbind leaves running; must not be null, because unbind passes it
	 * to Arrays.asList.
	 */
	private String[] excludedKeys;

	public EnterpriseDetailService_NetPresenter(Object view, String[] excludedKeys){
		this.view = view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();
	}

	@Override
	public Observable<BaseDataBean<EnterpriseDetailBean>> getEnterPriseDetail(String id) {
		INetUnit netUnitTemp = new RxJavaNetUnit()
			.setObservable(((EnterpriseDetailService) netBuilder.create(EnterpriseDetailService.class)).getEnterPriseDetail(id))
			.request(new BaseObserver<BaseDataBean<EnterpriseDetailBean>>() {
				@Override
				public void onFail(String... error) {
					// The method name is passed first so a view that shares one callback can tell
					// which request failed.
					if(view instanceof EnterpriseDetailActivity){
						((EnterpriseDetailActivity)view).getEnterpriseDetailServiceFail("getEnterPriseDetail".toString(),error);
					}else if(view instanceof EnterpriseAppoveDetailActivity){
						((EnterpriseAppoveDetailActivity)view).getEnterpriseDetailServiceFail("getEnterPriseDetail".toString(),error);
					}
				}

				@Override
				public void onSuc(BaseDataBean<EnterpriseDetailBean> json) {
					if(view instanceof EnterpriseDetailActivity){
						((EnterpriseDetailActivity)view).getEnterpriseDetailServiceSuc("getEnterPriseDetail".toString(),json);
					}else if(view instanceof EnterpriseAppoveDetailActivity){
						((EnterpriseAppoveDetailActivity)view).getEnterpriseDetailServiceSuc("getEnterPriseDetail".toString(),json);
					}
				}

				@Override
				public void onStart() {
					
				}

				@Override
				public void onFinished() {
					
				}
			});

		// Reuses this key's list if an earlier call made one, otherwise starts a new one; put
		// stores it either way.
		List<INetUnit> netUnits = requestUnits.get("getEnterPriseDetail");
		if (netUnits == null) {
			netUnits = new ArrayList<>();
		}
		netUnits.add(netUnitTemp);
		requestUnits.put("getEnterPriseDetail", netUnits);

		// Always returns null: the response reaches the view only through onSuc or onFail above.
		return null;
	}

	@Override
	public void unbind() {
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
