/*
 * Runs the withdrawal request for EnterpriseDetailActivity, posting the caller's RequestBody
 * through a service implementation made by NetManager and passing the outcome to the activity's
 * callbacks. Each call's RxJavaNetUnit is kept under revoke in requestUnits. unbind cancels these
 * units unless revoke is in excludedKeys. The method returns null.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.enterprise.EnterpriseDetailActivity;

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

public class EnterpriseRevokeService_NetPresenter implements com.tt.travel_and.enterprise.service.EnterpriseRevokeService,INetBinder {

	private Map<String, List<INetUnit>> requestUnits;
	private INetBuilder netBuilder;
	private EnterpriseDetailActivity view;
	private String[] excludedKeys;

	public EnterpriseRevokeService_NetPresenter(Object view, String[] excludedKeys){
		// Casting here ties this presenter to EnterpriseDetailActivity; any other view fails with
		// ClassCastException at construction.
		this.view = (EnterpriseDetailActivity)view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();
	}

	@Override
	public Observable<BaseDataBean<Object>> revoke(RequestBody body) {
		// The body is passed through unchanged; building its content is up to the caller.
		INetUnit netUnitTemp = new RxJavaNetUnit()
			.setObservable(((EnterpriseRevokeService) netBuilder.create(EnterpriseRevokeService.class)).revoke(body))
			.request(new BaseObserver<BaseDataBean<Object>>() {
				@Override
				public void onFail(String... error) {
					view.getEnterpriseRevokeServiceFail("revoke".toString(),error);
				}

				@Override
				public void onSuc(BaseDataBean<Object> json) {
					view.getEnterpriseRevokeServiceSuc("revoke".toString(),json);
				}

				@Override
				public void onStart() {
					
				}

				@Override
				public void onFinished() {
					
				}
			});

		// Each revoke call adds one unit, so repeated calls leave several units, all cancelled
		// together by unbind.
		List<INetUnit> netUnits = requestUnits.get("revoke");
		if (netUnits == null) {
			netUnits = new ArrayList<>();
		}
		netUnits.add(netUnitTemp);
		requestUnits.put("revoke", netUnits);

		return null;
	}

	@Override
	public void unbind() {
		// Requires a non-null excludedKeys array.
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
