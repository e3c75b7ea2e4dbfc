/*
 * Wraps EnterpriseAccountService so answers go to MainActivity's getEnterpriseAccountServiceSuc
 * and getEnterpriseAccountServiceFail. getEnterPise creates a proxy through NetManager, hands the
 * call to an RxJavaNetUnit with an observer that forwards both outcomes, and records the unit
 * under "getEnterPise". unbind cancels recorded units unless their key appears in keepKeys.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.main.bean.CorporateInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class EnterpriseAccountService_NetPresenter implements EnterpriseAccountService, INetBinder {
	public Map<String, List<INetUnit>> requestUnits;
	public String[] keepKeys;
	public INetBuilder netBuilder;

	public MainActivity activity;

	public EnterpriseAccountService_NetPresenter(Object activity, String[] keepKeys) {
		// Throws ClassCastException for any owner that is not a MainActivity.
		this.activity = (MainActivity) activity;
		this.keepKeys = keepKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();
	}

	/**
	 * 检查用户是否是企业用户
	 */
	@Override
	public Observable<BaseDataBean<CorporateInfoBean>> getEnterPise(){
		// A fresh proxy and unit are built on every call; the request is handed to the unit here,
		// not through the returned value.
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(EnterpriseAccountService.class)
				.getEnterPise())
				.request(new BaseObserver<BaseDataBean<CorporateInfoBean>>() {
					@Override
					public void onSuc(BaseDataBean<CorporateInfoBean> baseObjectBean) {
						// The tag lets MainActivity tell this answer apart from those of other
						// presenters.
						activity.getEnterpriseAccountServiceSuc("getEnterPise".toString(),baseObjectBean);
					}

					@Override
					public void onFail(String... error) {
						activity.getEnterpriseAccountServiceFail("getEnterPise".toString(),error);
					}

					@Override
					public void onStart() {
                       
					}

					@Override
					public void onFinished() {

					}
		});
		
		// Repeated calls add units to the same list, so unbind cancels all of them together.
		List<INetUnit> list = requestUnits.get("getEnterPise");
		if (null == list)
			list = new ArrayList<>();
		list.add(netUnit);
		requestUnits.put("getEnterPise", list);
		// Returns null; results arrive only through the activity callbacks.
		return null;
	}

	@Override
	public void unbind() {
		// Needs a non-null keepKeys; a kept key leaves its units running, while every other key's
		// units are cancelled.
		List<String> list = Arrays.asList(keepKeys);
		Set<String> keys = requestUnits.keySet();
		for (String key : keys) {
			if (list.contains(key))
				continue;

			List<INetUnit> list1 = requestUnits.get(key);
			for (INetUnit netUnit : list1)
				netUnit.cancelRequest();
		}
	}
}
