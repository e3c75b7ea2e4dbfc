/*
 * Implements the address service for a SearchActivity, turning each of the five calls into a
 * request built through a NetManager and wrapped in an RxJavaNetUnit whose observer reports back
 * to the activity. Failures from every call share one handler, getAddressServiceFail, with the
 * method name as the tag. Successes from listing, history fetching and history deletion each go to
 * a separate handler. Each unit is filed in netUnits under its method name, and unbind cancels all
 * of them except those under names in keepKeys. Results are delivered only through these
 * callbacks.
 */
package com.tt.travel_and.member.cus.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AdjectiveAddressBean;
import com.tt.travel_and.search.bean.RecommendHistoryAddressBean;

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

public class AddressService_NetPresenter implements AddressService , INetBinder{

    public INetBuilder netBuilder;
    /**
     * Holds at most five keys, one per service method, each with every unit that method created
     * since construction.
     */
    public Map<String, List<INetUnit>> netUnits;
    public SearchActivity searchActivity;
    public String[] keepKeys;

    /**
     * The object must be a SearchActivity, or the cast throws ClassCastException.
     */
    public AddressService_NetPresenter(Object object,String[] keepKeys){
        this.searchActivity=(SearchActivity)object;
        this.keepKeys=keepKeys;
        netBuilder=new NetManager();

        netUnits=new LinkedHashMap<>();
    }



    @Override
    public Observable<BaseDataBean<Object>> saveAddress(RequestBody requestBody) {
        // The request body is forwarded unchanged to the endpoint.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(AddressService.class).saveAddress(requestBody)).request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuc(BaseDataBean<Object> bean) {

            }

            @Override
            public void onFail(String... param) {
                // Failure params pass through unchanged with the "saveAddress" tag, so the shared
                // failure handler can tell the calls apart.
                getSearchActivity().getAddressServiceFail("saveAddress".toString(),param);
            }

            @Override
            public void onFinished() {

            }
        });

        // The per-key list is created on first use and reused afterwards, and put stores the same
        // list again on later calls.
        List<INetUnit> xqzxBeans=netUnits.get("saveAddress");
        if(xqzxBeans==null){
            xqzxBeans=new ArrayList<>();
        }
        xqzxBeans.add(netUnit);
        netUnits.put("saveAddress",xqzxBeans);
        return null;
    }

    @Override
    public Observable<BaseDataBean<List<AdjectiveAddressBean>>> getAddress() {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(AddressService.class).getAddress()).request(new BaseObserver<BaseDataBean<List<AdjectiveAddressBean>>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuc(BaseDataBean<List<AdjectiveAddressBean>> bean) {
                // Listing success has its own handler rather than a shared one, so the bean can
                // keep its List<AdjectiveAddressBean> type.
                getSearchActivity().getAddressService_getAddressSuc("getAddress".toString(),bean);
            }

            @Override
            public void onFail(String... param) {
                getSearchActivity().getAddressServiceFail("getAddress".toString(),param);
            }

            @Override
            public void onFinished() {

            }
        });

        List<INetUnit> xqzxBeans=netUnits.get("getAddress");
        if(xqzxBeans==null){
            xqzxBeans=new ArrayList<>();
        }
        xqzxBeans.add(netUnit);
        netUnits.put("getAddress",xqzxBeans);
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> deleteAddress(RequestBody requestBody) {
        // Shares the failure path with saveAddress, and only the "deleteAddress" tag tells the two
        // apart.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(AddressService.class).deleteAddress(requestBody)).request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuc(BaseDataBean<Object> bean) {

            }

            @Override
            public void onFail(String... param) {
                getSearchActivity().getAddressServiceFail("deleteAddress".toString(),param);
            }

            @Override
            public void onFinished() {

            }
        });

        // Repeated deletions accumulate here, so three calls before unbind leave three units under
        // "deleteAddress".
        List<INetUnit> xqzxBeans = netUnits.get("deleteAddress");
        if(xqzxBeans==null){
            xqzxBeans=new ArrayList<>();
        }
        xqzxBeans.add(netUnit);
        netUnits.put("deleteAddress",xqzxBeans);
        return null;
    }

    @Override
    public Observable<BaseDataBean<RecommendHistoryAddressBean>> getHistoryAddress(double lat, double lng) {
        // Latitude and longitude are forwarded as given, with no range check here.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(AddressService.class).getHistoryAddress(lat,lng)).request(new BaseObserver<BaseDataBean<RecommendHistoryAddressBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuc(BaseDataBean<RecommendHistoryAddressBean> bean) {
                getSearchActivity().getAddressService_getHistoryAddressSuc("getHistoryAddress".toString(),bean);
            }

            @Override
            public void onFail(String... param) {
                getSearchActivity().getAddressServiceFail("getHistoryAddress".toString(),param);
            }

            @Override
            public void onFinished() {

            }
        });

        List<INetUnit> xqzxBeans = netUnits.get("getHistoryAddress");
        if(xqzxBeans==null){
            xqzxBeans=new ArrayList<>();
        }
        xqzxBeans.add(netUnit);
        netUnits.put("getHistoryAddress",xqzxBeans);
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> deleteHistoryAddress() {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(AddressService.class).deleteHistoryAddress()).request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuc(BaseDataBean<Object> bean) {
                // Unlike deletion of a saved address, history deletion reports success to the
                // activity through its own handler.
                getSearchActivity().getAddressService_deleteHistoryAddressSuc("deleteHistoryAddress".toString(),bean);
            }

            @Override
            public void onFail(String... param) {
                getSearchActivity().getAddressServiceFail("deleteHistoryAddress".toString(),param);
            }

            @Override
            public void onFinished() {

            }
        });

        List<INetUnit> xqzxBeans = netUnits.get("deleteHistoryAddress");
        if(xqzxBeans==null){
            xqzxBeans=new ArrayList<>();
        }
        xqzxBeans.add(netUnit);
        netUnits.put("deleteHistoryAddress",xqzxBeans);
        // Null is returned, so callers must rely on the activity callbacks for the outcome.
        return null;
    }


    @Override
    public void unbind() {
        // keepKeys must be non-null for Arrays.asList, and an empty array means every stored unit
        // is cancelled.
        List<String> nolist= Arrays.asList(keepKeys);
        // For example, with keepKeys {"getHistoryAddress"}, units under getAddress and
        // deleteAddress are cancelled, while history fetch units are left untouched.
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

    private SearchActivity getSearchActivity(){
        return searchActivity;
    }

}
