/*
 * Sends invoice-list requests for an InvoiceListActivity and hands each outcome back to it. Each
 * getInvoiceList call builds an RxJavaNetUnit around the observable that NetManager creates for
 * InvoiceListService and attaches an observer that passes failure or success to the activity with
 * the tag "getInvoiceList". The unit is then stored in netUnits under that tag. unbind later
 * cancels every stored unit whose tag is not listed in keepKeys.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.member.invoice.bean.InvoiceBean;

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

public class InvoiceListService_NetPresenter implements InvoiceListService,INetBinder{
    /**
     * Keyed by method name in first-request order; each call adds one unit to its tag's list, so
     * repeated calls build up.
     */
    public Map<String,List<INetUnit>> netUnits;//请求队列
    public INetBuilder netBuilder;//请求构造者
    public InvoiceListActivity activity;//请求实体
    public String[] keepKeys;//保持请求

    public InvoiceListService_NetPresenter(Object object,String[] arr) {
        // The cast throws ClassCastException unless the bound object is an InvoiceListActivity,
        // which every callback below calls.
        this.activity = (InvoiceListActivity) object;
        this.keepKeys = arr;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<BasePageBean<InvoiceBean>>> getInvoiceList(int page,int payState){
        // Both callbacks pass the tag "getInvoiceList" so the activity can tell which request
        // answered.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(InvoiceListService.class).getInvoiceList(page,payState))
                .request(new BaseObserver<BaseDataBean<BasePageBean<InvoiceBean>>>() {
            @Override
            public void onFail(String... error) {
                InvoiceListService_NetPresenter.this.activity.getInvoiceServiceFail("getInvoiceList".toString(),error);
            }
            @Override
            public void onStart() {

            }
            @Override
            public void onSuc(BaseDataBean<BasePageBean<InvoiceBean>> basePageBeanBaseDataBean) {
                InvoiceListService_NetPresenter.this.activity.getInvoiceServiceSuc("getInvoiceList".toString(),basePageBeanBaseDataBean);
            }
            @Override
            public void onFinished() {
            }
        });
        // A tag seen for the first time gets a new list; for a tag already present, put simply
        // stores the same list again.
        List<INetUnit> list = netUnits.get("getInvoiceList");
        if(list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("getInvoiceList",list);
        return null;
    }

    @Override
    public void unbind() {
        // Units under tags named in keepKeys keep running; every unit under any other tag is
        // cancelled, but the map entries stay.
        List<String> list = Arrays.asList(keepKeys);
        Set<String> set = netUnits.keySet();
        for (String s : set) {
            if(list.contains(s)) {
                continue;
            }
            List<INetUnit> xList = netUnits.get(s);
            for (INetUnit netUnit : xList) {
                netUnit.cancelRequest();
            }
        }
    }

}
