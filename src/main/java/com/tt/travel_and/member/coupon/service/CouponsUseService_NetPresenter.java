/*
 * Implements the coupon-usage service for a TripPayFragment. Each call builds the Retrofit request
 * through a NetManager, wraps it in an RxJavaNetUnit, and routes success or failure to the
 * fragment, tagged with the method name. Every unit created is filed in netUnits under that method
 * name. unbind later walks those units to cancel them, skipping any key listed in keepKeys.
 * Callers get results only through the fragment callbacks.
 */
package com.tt.travel_and.member.coupon.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.coupon.bean.CouponUsageBean;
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

public class CouponsUseService_NetPresenter implements CouponsUseService , INetBinder{

    public INetBuilder netBuilder;
    /**
     * Units are grouped by service method name, and insertion order is kept, so unbind cancels
     * them in the order each method was first called.
     */
    public Map<String, List<INetUnit>> netUnits;
    public TripPayFragment tripPayFragment;
    public String[] keepKeys;

    /**
     * The object must be a TripPayFragment, or the cast throws ClassCastException.
     */
    public CouponsUseService_NetPresenter(Object object,String[] keepKeys){
        this.tripPayFragment=(TripPayFragment)object;
        this.keepKeys=keepKeys;
        netBuilder=new NetManager();

        netUnits=new LinkedHashMap<>();
    }



    @Override
    public Observable<BaseDataBean<CouponUsageBean>> getUsageCoupon(String orderId) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CouponsUseService.class).getUsageCoupon(orderId)).request(new BaseObserver<BaseDataBean<CouponUsageBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuc(BaseDataBean<CouponUsageBean> bean) {
                // The literal tag lets the fragment's shared handler tell which call produced the
                // bean.
                getFragment().getCouponsUseServiceSuc("getUsageCoupon".toString(),bean);
            }

            @Override
            public void onFail(String... param) {
                getFragment().getCouponsUseServiceFail("getUsageCoupon".toString(),param);
            }

            @Override
            public void onFinished() {

            }
        });

        // Calling twice before unbind leaves two units under this key, and both are cancelled
        // together unless the key is kept.
        List<INetUnit> xqzxBeans=netUnits.get("getUsageCoupon");
        if(xqzxBeans==null){
            xqzxBeans=new ArrayList<>();
        }
        xqzxBeans.add(netUnit);
        netUnits.put("getUsageCoupon",xqzxBeans);
        return null;
    }


    @Override
    public void unbind() {
        List<String> nolist= Arrays.asList(keepKeys);
        // With keepKeys {"getUsageCoupon"} nothing is cancelled here, while an empty array cancels
        // every stored unit.
        for(String key:netUnits.keySet()){
            if(nolist.contains(key)){ //是needless的 不需要删除
                continue;
            }
            List<INetUnit> netUnitList=netUnits.get(key);
            for(INetUnit netUnit:netUnitList){
                netUnit.cancelRequest();
            }
        }
    }

    private TripPayFragment getFragment(){
        return tripPayFragment;
    }

}
