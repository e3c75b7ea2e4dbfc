/*
 * Wraps PrivatePhoneService for four possible owners: MainActivity, ChatWindowActivity,
 * TripAppointmentFoundFragment and TripTripFragment. getPrivatePhone passes the body through an
 * RxJavaNetUnit and records the unit under "getPrivatePhone". On success or failure the observer
 * checks the owner's runtime type and calls that class's matching callback. unbind cancels the
 * recorded units unless their key is kept.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.main.bean.PrivatePhoneBean;
import com.tt.travel_and.trip.ChatWindowActivity;
import com.tt.travel_and.trip.fragment.TripAppointmentFoundFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;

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

import okhttp3.RequestBody;

public class PrivatePhoneService_NetPresenter implements PrivatePhoneService, INetBinder {
	public Map<String, List<INetUnit>> requestUnits;
	public String[] keepKeys;
	public INetBuilder netBuilder;

	/**
	 * Held as Object, unlike the MainActivity field of the other presenters, so several owner
	 * types can share this class; nothing is cast at construction.
	 */
	public Object owner;

	public PrivatePhoneService_NetPresenter(Object owner, String[] keepKeys) {
		this.owner = owner;
		this.keepKeys = keepKeys;
		netBuilder = new NetManager();
		requestUnits = new LinkedHashMap<>();
	}

	/**
	 * 获取隐私号码
	 */
	@Override
	public Observable<BaseDataBean<PrivatePhoneBean>> getPrivatePhone(RequestBody body){
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(PrivatePhoneService.class)
				.getPrivatePhone(body))
				.request(new BaseObserver<BaseDataBean<PrivatePhoneBean>>() {
					@Override
					public void onSuc(BaseDataBean<PrivatePhoneBean> baseObjectBean) {
						// The instanceof chain takes the first matching type. An owner of any
						// other type gets no callback, and the result is dropped.
						if(owner instanceof MainActivity) ((MainActivity) owner).getPrivatePhoneServiceSuc("getPrivatePhone".toString(),baseObjectBean);
							else if(owner instanceof ChatWindowActivity)
							((ChatWindowActivity) owner).getPrivatePhoneServiceSuc("getPrivatePhone".toString(),baseObjectBean);
							else if(owner instanceof TripAppointmentFoundFragment)
							((TripAppointmentFoundFragment) owner).getPrivatePhoneServiceSuc("getPrivatePhone".toString(),baseObjectBean);
							else if(owner instanceof TripTripFragment)
							((TripTripFragment) owner).getPrivatePhoneServiceSuc("getPrivatePhone".toString(),baseObjectBean);
						}

					@Override
					public void onFail(String... error) {
						// Failure mirrors the success dispatch, so supporting another owner type
						// means extending both chains.
						if(owner instanceof MainActivity) ((MainActivity) owner).getPrivatePhoneServiceFail("getPrivatePhone".toString(),error);
							else if(owner instanceof ChatWindowActivity)
							((ChatWindowActivity) owner).getPrivatePhoneServiceFail("getPrivatePhone".toString(),error);
							else if(owner instanceof TripAppointmentFoundFragment)
							((TripAppointmentFoundFragment) owner).getPrivatePhoneServiceFail("getPrivatePhone".toString(),error);
							else if(owner instanceof TripTripFragment)
							((TripTripFragment) owner).getPrivatePhoneServiceFail("getPrivatePhone".toString(),error);
						}

					@Override
					public void onStart() {
                       
					}

					@Override
					public void onFinished() {

					}
		});
		
		// Each call appends a unit under the same key instead of replacing the earlier one.
		List<INetUnit> list = requestUnits.get("getPrivatePhone");
		if (null == list)
			list = new ArrayList<>();
		list.add(netUnit);
		requestUnits.put("getPrivatePhone", list);
		// Always null; owners receive data only through their callbacks.
		return null;
	}

	@Override
	public void unbind() {
		// keepKeys must be non-null. A key listed there keeps its units alive across unbind.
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
