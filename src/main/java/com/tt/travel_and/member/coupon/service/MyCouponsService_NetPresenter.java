/*
 * Implements the my-coupons service for a CouponListFragment, with the same flow as the
 * coupon-usage presenter. The paged request is built through a NetManager and wrapped in an
 * RxJavaNetUnit, and its outcome goes to the fragment tagged "getMySelfCoupon". Each unit is
 * stored in netUnits under that name so that unbind can cancel it, unless the name is in keepKeys.
 */
package com.tt.travel_and.member.coupon.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.coupon.bean.CouponBean;
import com.tt.travel_and.member.coupon.fragment.CouponListFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class MyCouponsService_NetPresenter implements MyCouponsService , INetBinder{

    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnits;
    public CouponListFragment couponListFragment;
    public String[] keepKeys;

    /**
     * The object must be a CouponListFragment, or the cast throws ClassCastException, and keepKeys
     * is stored as given.
     */
    public MyCouponsService_NetPresenter(Object object,String[] keepKeys){
        this.couponListFragment=(CouponListFragment)object;
        this.keepKeys=keepKeys;
        netBuilder=new NetManager();

        netUnits=new LinkedHashMap<>();
    }


    @Override
    public Observable<BaseDataBean<BasePageBean<CouponBean>>> getMySelfCoupon(int pageNo, int pageSize, String type) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(MyCouponsService.class).getMySelfCoupon(pageNo,pageSize,type)).request(new BaseObserver<BaseDataBean<BasePageBean<CouponBean>>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuc(BaseDataBean<BasePageBean<CouponBean>> bean) {
                getFragment().getMyCouponsServiceSuc("getMySelfCoupon".toString(),bean);
            }

            @Override
            public void onFail(String... param) {
                getFragment().getMyCouponsServiceFail("getMySelfCoupon".toString(),param);
            }

            @Override
            public void onFinished() {

            }
        });

        // Each page load adds a new unit, so loading pages 1, 2 and 3 before unbind leaves three
        // units under this one key.
        List<INetUnit> xqzxBeans=netUnits.get("getMySelfCoupon");
        if(xqzxBeans==null){
            xqzxBeans=new ArrayList<>();
        }
        xqzxBeans.add(netUnit);
        netUnits.put("getMySelfCoupon",xqzxBeans);
        // Null is returned, so the page data arrives only through getMyCouponsServiceSuc on the
        // fragment.
        return null;
    }

    @Override
    public void unbind() {
        List<String> nolist= Arrays.asList(keepKeys);
        // Keys are matched exactly against keepKeys, and units under a kept key stay registered
        // and are not cancelled.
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

    private CouponListFragment getFragment(){
        return couponListFragment;
    }

}
