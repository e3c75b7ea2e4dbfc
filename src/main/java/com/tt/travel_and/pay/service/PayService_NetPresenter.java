/*
 * Implements PayService as a binder that sends each payment request at once and routes the outcome
 * to a TripPayFragment rather than returning an Observable. Each method builds a Retrofit-backed
 * service through NetManager and passes its Observable to an RxJavaNetUnit. A BaseObserver
 * forwards failures to getPayServiceFail and successes to a per-method callback, using the method
 * name as the tag, and the unit is recorded under that name. unbind later cancels every recorded
 * unit except those stored under a name listed in the exempt tags.
 */
package com.tt.travel_and.pay.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.pay.bean.PayAliResult;
import com.tt.travel_and.pay.bean.PayTokenBean;
import com.tt.travel_and.pay.bean.PayWxResult;
import com.tt.travel_and.trip.fragment.TripPayFragment;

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

public  class PayService_NetPresenter  implements PayService, INetBinder {

	private  TripPayFragment fragment;
	private  INetBuilder netBuilder;
	/**
	 * Keyed by method name, with one list per name, so repeated calls to the same method gather
	 * their units for unbind to cancel together.
	 */
	private  Map<String, List<INetUnit>> netUnits;
	/**
	 * Method names whose units unbind leaves running; it must be a non-null array because unbind
	 * passes it to Arrays.asList.
	 */
	private  String[] exemptTags;

	public  PayService_NetPresenter(Object mFragment, String[] exemptTag) {
		// The cast throws ClassCastException for anything other than a TripPayFragment, so this
		// binder can only serve that fragment.
		fragment = (TripPayFragment) mFragment;
		exemptTags = exemptTag;

		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}

	@Override
	public Observable<BaseDataBean<PayTokenBean>> getPayToke() {
		INetUnit netUnit = new RxJavaNetUnit()
				.setObservable(netBuilder.create(PayService.class).getPayToke())
				.request(new BaseObserver<BaseDataBean<PayTokenBean>>() {

					@Override
					public void onStart() {
					}

					@Override
					public void onFinished() {
					}

					@Override
					public void onFail(String... msg) {
						// The method name doubles as the tag, which lets the single shared failure
						// handler tell the three calls apart.
						fragment.getPayServiceFail("getPayToke".toString(), msg);
					}

					@Override
					public void onSuc(BaseDataBean<PayTokenBean> bean) {
						fragment.getPayService_getPayTokeSuc("getPayToke".toString(), bean);
					}
				});
		// Get-or-create the list for this name and append to it; put runs every time so that a
		// newly created list is stored on first use.
		List<INetUnit> units = netUnits.get("getPayToke");
		if (units == null)
			units = new ArrayList<>();
		units.add(netUnit);
		netUnits.put("getPayToke", units);

		// Results arrive only through the fragment callbacks, so callers get null here and must
		// not subscribe to the return value.
		return null;
	}

	@Override
	public Observable<BaseDataBean<PayAliResult>> payForAli(String token, RequestBody beanRequestBody) {
		INetUnit netUnit = new RxJavaNetUnit()
				.setObservable(netBuilder.create(PayService.class).payForAli(token,beanRequestBody))
				.request(new BaseObserver<BaseDataBean<PayAliResult>>() {

					@Override
					public void onStart() {
					}

					@Override
					public void onFinished() {
					}

					@Override
					public void onFail(String... msg) {
						fragment.getPayServiceFail("payForAli".toString(), msg);
					}

					@Override
					public void onSuc(BaseDataBean<PayAliResult> bean) {
						fragment.getPayService_payForAliSuc("payForAli".toString(), bean);
					}
				});
		List<INetUnit> units = netUnits.get("payForAli");
		if (units == null)
			units = new ArrayList<>();
		units.add(netUnit);
		netUnits.put("payForAli", units);

		return null;
	}

	@Override
	public Observable<BaseDataBean<PayWxResult>> payForWx(String token ,RequestBody beanRequestBody) {
		INetUnit netUnit = new RxJavaNetUnit()
				.setObservable(netBuilder.create(PayService.class).payForWx(token,beanRequestBody))
				.request(new BaseObserver<BaseDataBean<PayWxResult>>() {

					@Override
					public void onStart() {
					}

					@Override
					public void onFinished() {
					}

					@Override
					public void onFail(String... msg) {
						fragment.getPayServiceFail("payForWx".toString(), msg);
					}

					@Override
					public void onSuc(BaseDataBean<PayWxResult> bean) {
						fragment.getPayService_payForWxSuc("payForWx".toString(), bean);
					}
				});
		List<INetUnit> units = netUnits.get("payForWx");
		if (units == null)
			units = new ArrayList<>();
		units.add(netUnit);
		netUnits.put("payForWx", units);

		return null;
	}
	@Override
	public void unbind() {
		List<String> asList = Arrays.asList(exemptTags);
		// For example, with exemptTags {"getPayToke"}, units recorded for payForAli and payForWx
		// are cancelled while token requests keep running.
		for (String key : netUnits.keySet()) {
			if (asList.contains(key))
				continue;
			for (INetUnit unit : netUnits.get(key))
				unit.cancelRequest();
		}
	}
}
