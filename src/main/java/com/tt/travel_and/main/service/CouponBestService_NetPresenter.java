/*
 * Wraps CouponBestService so results reach MainActivity callbacks instead of the returned
 * Observable. Each getBestCoupon call builds a Retrofit proxy through NetManager, hands the
 * request to a new RxJavaNetUnit, and files that unit under the method name in requestUnits.
 * unbind later cancels every filed unit whose key is not listed in keepKeys.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.coupon.bean.CouponBean;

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

public class CouponBestService_NetPresenter implements CouponBestService, INetBinder {
	public Map<String, List<INetUnit>> requestUnits;
	public String[] keepKeys;
	public INetBuilder netBuilder;

	public MainActivity activity;

	public CouponBestService_NetPresenter(Object activity, String[] keepKeys) {
		// The cast throws ClassCastException unless the owner passed in is a MainActivity.
		this.activity = (MainActivity) activity;
		this.keepKeys = keepKeys;
		netBuilder = new NetManager();
		// LinkedHashMap keeps keys in first-call order, which is the order unbind walks them.
		requestUnits = new LinkedHashMap<>();
	}

	/**
	 * 根据用户当前位置请求最大优惠
	 */
	@Override
	public Observable<BaseDataBean<CouponBean>> getBestCoupon(double fromLat, double fromLng){
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CouponBestService.class)
				.getBestCoupon(fromLat,fromLng))
				.request(new BaseObserver<BaseDataBean<CouponBean>>() {
					@Override
					public void onSuc(BaseDataBean<CouponBean> baseObjectBean) {
						// The string tag tells MainActivity which request answered.
						activity.getCouponBestServiceSuc("getBestCoupon".toString(),baseObjectBean);
					}

					@Override
					public void onFail(String... error) {
						activity.getCouponBestServiceFail("getBestCoupon".toString(),error);
					}

					@Override
					public void onStart() {
                       
					}

					@Override
					public void onFinished() {

					}
		});
		
		// Units accumulate: a second call appends to the list already filed under the same key.
		List<INetUnit> list = requestUnits.get("getBestCoupon");
		if (null == list)
			list = new ArrayList<>();
		list.add(netUnit);
		requestUnits.put("getBestCoupon", list);
		// Always null; callers must take results from the activity callbacks.
		return null;
	}

	@Override
	public void unbind() {
		// keepKeys must be non-null, because Arrays.asList rejects a null array. Example: with
		// keepKeys {"getBestCoupon"} the only key is skipped and nothing is cancelled.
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
