/*
 * Sends the two invoice calls of an InvoiceActivity and reports their outcomes back to it.
 * goInvoice and reOpenInvoice each wrap the Observable that NetManager builds from the Retrofit
 * interface InvoiceService in an RxJavaNetUnit. The observer reports any failure to the shared
 * getInvoiceServiceFail handler and success to a handler specific to the method. Each unit is then
 * filed in netUnits under the method name. unbind cancels all stored units except those whose tag
 * appears in keepKeys.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.invoice.InvoiceActivity;
import com.tt.travel_and.pay.bean.PayAliResult;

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

public class InvoiceService_NetPresenter implements InvoiceService,INetBinder{
    /**
     * Holds at most two keys, "goInvoice" and "reOpenInvoice", each listing one unit per call
     * made.
     */
    public Map<String,List<INetUnit>> netUnits;//请求队列
    public INetBuilder netBuilder;//请求构造者
    public InvoiceActivity activity;//请求实体
    public String[] keepKeys;//保持请求

    public InvoiceService_NetPresenter(Object object,String[] arr) {
        // A ClassCastException here means the presenter was bound to something other than an
        // InvoiceActivity.
        this.activity = (InvoiceActivity) object;
        this.keepKeys = arr;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<PayAliResult>> goInvoice(RequestBody requestBody){
        // The tag passed on failure lets the shared fail handler tell this call from
        // reOpenInvoice, while success goes to its own handler.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(InvoiceService.class).goInvoice(requestBody))
                .request(new BaseObserver<BaseDataBean<PayAliResult>>() {
            @Override
            public void onFail(String... error) {
                InvoiceService_NetPresenter.this.activity.getInvoiceServiceFail("goInvoice".toString(),error);
            }
            @Override
            public void onStart() {

            }
            @Override
            public void onSuc(BaseDataBean<PayAliResult> payAliResultBaseDataBean) {
                InvoiceService_NetPresenter.this.activity.getInvoiceService_goInvoiceSuc("goInvoice".toString(),payAliResultBaseDataBean);
            }
            @Override
            public void onFinished() {
            }
        });
        // Creates the list on the first call; later calls append to it, so two submissions leave
        // two units under "goInvoice".
        List<INetUnit> list = netUnits.get("goInvoice");
        if(list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("goInvoice",list);
        return null;
    }

    @Override
    public Observable<BaseDataBean<PayAliResult>> reOpenInvoice(RequestBody requestBody){
        // Built like goInvoice, but both outcomes carry the tag "reOpenInvoice" and success
        // reaches its own handler.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(InvoiceService.class).reOpenInvoice(requestBody))
                .request(new BaseObserver<BaseDataBean<PayAliResult>>() {
            @Override
            public void onFail(String... error) {
                InvoiceService_NetPresenter.this.activity.getInvoiceServiceFail("reOpenInvoice".toString(),error);
            }
            @Override
            public void onStart() {

            }
            @Override
            public void onSuc(BaseDataBean<PayAliResult> payAliResultBaseDataBean) {
                InvoiceService_NetPresenter.this.activity.getInvoiceService_reOpenInvoiceSuc("reOpenInvoice".toString(),payAliResultBaseDataBean);
            }
            @Override
            public void onFinished() {
            }
        });
        // Same append-or-create step as goInvoice, under the key "reOpenInvoice".
        List<INetUnit> list = netUnits.get("reOpenInvoice");
        if(list == null) {
            list = new ArrayList<>();
        }
        list.add(netUnit);
        netUnits.put("reOpenInvoice",list);
        return null;
    }

    @Override
    public void unbind() {
        // Tags listed in keepKeys are skipped; all units under any other tag are cancelled, and
        // the map itself is left unchanged.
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
