/*
 * Runs the two enterprise list requests for one fragment, sending each through a service
 * implementation made by NetManager and passing the outcome to the fragment's callbacks. Both
 * methods share requestUnits, where each call's RxJavaNetUnit is filed under its method name.
 * unbind cancels the units of every name not listed in excludedKeys. The methods return null, so
 * callers read results only through the fragment callbacks.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.fragment.EnterpriseApplyFragment;
import com.tt.travel_and.enterprise.fragment.EnterpriseAppoveFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class EnterpriseListService_NetPresenter implements com.tt.travel_and.enterprise.service.EnterpriseListService,INetBinder {

	private Map<String, List<INetUnit>> requestUnits;
	private INetBuilder netBuilder;
	/**
	 * An Object checked by instanceof in each callback; views other than EnterpriseApplyFragment
	 * and EnterpriseAppoveFragment receive nothing.
	 */
	private Object view;
	private String[] excludedKeys;

	public EnterpriseListService_NetPresenter(Object view, String[] excludedKeys){
		this.view = view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();
	}

	@Override
	public Observable<BaseDataBean<BasePageBean<EnterpriseDetailBean>>> getEnterpriseApplyList(int page,
			int sinze) {
		INetUnit netUnitTemp = new RxJavaNetUnit()
			.setObservable(((EnterpriseListService) netBuilder.create(EnterpriseListService.class)).getEnterpriseApplyList(page,sinze))
			.request(new BaseObserver<BaseDataBean<BasePageBean<EnterpriseDetailBean>>>() {
				@Override
				public void onFail(String... error) {
					// Failures go to either fragment type, tagged with the method name so the
					// receiver can tell which list failed.
					if(view instanceof EnterpriseApplyFragment){
						((EnterpriseApplyFragment)view).getEnterpriseListServiceFail("getEnterpriseApplyList".toString(),error);
					}else if(view instanceof EnterpriseAppoveFragment){
						((EnterpriseAppoveFragment)view).getEnterpriseListServiceFail("getEnterpriseApplyList".toString(),error);
					}
				}

				@Override
				public void onSuc(BaseDataBean<BasePageBean<EnterpriseDetailBean>> json) {
					// Success is forwarded only to EnterpriseApplyFragment. If the view is an
					// EnterpriseAppoveFragment, it receives this list's failures but not its
					// results.
					if(view instanceof EnterpriseApplyFragment){
						((EnterpriseApplyFragment)view).getEnterpriseListService_getEnterpriseApplyListSuc("getEnterpriseApplyList".toString(),json);
					}
				}

				@Override
				public void onStart() {
					
				}

				@Override
				public void onFinished() {
					
				}
			});

		// Units pile up per key: after pages 1 and 2 are requested, the getEnterpriseApplyList
		// list holds two units. unbind cancels both unless the key is excluded.
		List<INetUnit> netUnits = requestUnits.get("getEnterpriseApplyList");
		if (netUnits == null) {
			netUnits = new ArrayList<>();
		}
		netUnits.add(netUnitTemp);
		requestUnits.put("getEnterpriseApplyList", netUnits);

		// Returns null; results arrive only through the callbacks above.
		return null;
	}

	@Override
	public Observable<BaseDataBean<BasePageBean<EnterpriseDetailBean>>> getEnterpriseAppoveList(int page,
			int sinze) {
		INetUnit netUnitTemp = new RxJavaNetUnit()
			.setObservable(((EnterpriseListService) netBuilder.create(EnterpriseListService.class)).getEnterpriseAppoveList(page,sinze))
			.request(new BaseObserver<BaseDataBean<BasePageBean<EnterpriseDetailBean>>>() {
				@Override
				public void onFail(String... error) {
					if(view instanceof EnterpriseApplyFragment){
						((EnterpriseApplyFragment)view).getEnterpriseListServiceFail("getEnterpriseAppoveList".toString(),error);
					}else if(view instanceof EnterpriseAppoveFragment){
						((EnterpriseAppoveFragment)view).getEnterpriseListServiceFail("getEnterpriseAppoveList".toString(),error);
					}
				}

				@Override
				public void onSuc(BaseDataBean<BasePageBean<EnterpriseDetailBean>> json) {
					// Mirrors the apply list: only EnterpriseAppoveFragment receives a successful
					// approval list.
					if(view instanceof EnterpriseAppoveFragment){
						((EnterpriseAppoveFragment)view).getEnterpriseListService_getEnterpriseAppoveListSuc("getEnterpriseAppoveList".toString(),json);
					}
				}

				@Override
				public void onStart() {
					
				}

				@Override
				public void onFinished() {
					
				}
			});

		List<INetUnit> netUnits = requestUnits.get("getEnterpriseAppoveList");
		if (netUnits == null) {
			netUnits = new ArrayList<>();
		}
		netUnits.add(netUnitTemp);
		requestUnits.put("getEnterpriseAppoveList", netUnits);

		return null;
	}

	@Override
	public void unbind() {
		// Excluded names are skipped entirely. For example, with excludedKeys holding
		// getEnterpriseApplyList, only the approval requests are cancelled. The array must not be
		// null.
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
