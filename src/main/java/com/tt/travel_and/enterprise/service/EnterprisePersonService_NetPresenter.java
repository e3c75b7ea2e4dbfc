/*
 * Runs the member-list request for EnterprisePersonActivity only, sending it through a service
 * implementation made by NetManager and handing the outcome straight to the activity's callbacks.
 * Each call's RxJavaNetUnit is stored under getEnterPrisePerson in requestUnits, so unbind can
 * cancel it unless that name is excluded. The method returns null; data arrives only through the
 * callbacks.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.enterprise.EnterprisePersonActivity;
import com.tt.travel_and.member.login.bean.MemberBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class EnterprisePersonService_NetPresenter implements com.tt.travel_and.enterprise.service.EnterprisePersonService,INetBinder {

	private Map<String, List<INetUnit>> requestUnits;
	private INetBuilder netBuilder;
	/**
	 * Typed as the activity, so the callbacks call it directly without instanceof checks.
	 */
	private EnterprisePersonActivity view;
	private String[] excludedKeys;

	public EnterprisePersonService_NetPresenter(Object view, String[] excludedKeys){
		// The cast throws ClassCastException at construction if the view is any other type, rather
		// than when a response arrives.
		this.view = (EnterprisePersonActivity)view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();
	}

	@Override
	public Observable<BaseDataBean<List<MemberBean>>> getEnterPrisePerson() {
		INetUnit netUnitTemp = new RxJavaNetUnit()
			.setObservable(((EnterprisePersonService) netBuilder.create(EnterprisePersonService.class)).getEnterPrisePerson())
			.request(new BaseObserver<BaseDataBean<List<MemberBean>>>() {
				@Override
				public void onFail(String... error) {
					view.getEnterprisePersonServiceFail("getEnterPrisePerson".toString(),error);
				}

				@Override
				public void onSuc(BaseDataBean<List<MemberBean>> json) {
					view.getEnterprisePersonServiceSuc("getEnterPrisePerson".toString(),json);
				}

				@Override
				public void onStart() {
					
				}

				@Override
				public void onFinished() {
					
				}
			});

		// Fetches the list, creates it if absent, appends and puts it back, so every call's unit
		// stays reachable by unbind.
		List<INetUnit> netUnits = requestUnits.get("getEnterPrisePerson");
		if (netUnits == null) {
			netUnits = new ArrayList<>();
		}
		netUnits.add(netUnitTemp);
		requestUnits.put("getEnterPrisePerson", netUnits);

		// Always null; the member list reaches the activity only through onSuc.
		return null;
	}

	@Override
	public void unbind() {
		// excludedKeys must not be null here, since Arrays.asList is given the array.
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
