/*
 * Turns each InvoiceHeaderService call into a tracked request whose result is pushed to the owning
 * screen instead of being returned. Every method creates the Retrofit service through netBuilder
 * and attaches an observer that checks the owner's runtime type and calls its matching success or
 * failure method, with the method name as tag. It then files the request unit under that name in
 * requestUnits and returns null. unbind, called at teardown, cancels every filed unit except those
 * under keepKeys. A result whose owner matches none of the checked screens is dropped.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.invoice.InvoiceActivity;
import com.tt.travel_and.member.invoice.InvoiceHeaderActivity;
import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;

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

/**
 * Wraps InvoiceHeaderService for InvoiceActivity (header list; its default-header save has no success callback) and InvoiceHeaderActivity (save, update).
 */
public class InvoiceHeaderService_NetPresenter implements InvoiceHeaderService, INetBinder {
    /**
     * Maps a method name to every unit started under it; a second call to the same method adds to
     * the list rather than replacing it.
     */
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * Method names whose requests survive unbind; it must not be null, because unbind wraps it
     * with Arrays.asList.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Checked with instanceof on each callback, so one presenter class serves several screens.
     */
    public Object owner;

    public InvoiceHeaderService_NetPresenter(Object owner, String[] keepKeys) {
        this.owner = owner;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<InvoiceHeaderDetailBean>>> getInvoiceHeaderList() {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHeaderService.class)
                .getInvoiceHeaderList())
                .request(new BaseObserver<BaseDataBean<List<InvoiceHeaderDetailBean>>>() {
                    @Override
                    public void onSuc(BaseDataBean<List<InvoiceHeaderDetailBean>> bean) {
                        // Only InvoiceActivity receives the header list; for any other owner the
                        // result is ignored.
                        if (owner instanceof InvoiceActivity)
                            ((InvoiceActivity) owner).getInvoiceHeaderService_getInvoiceHeaderListSuc("getInvoiceHeaderList", bean);
                    }

                    @Override
                    public void onFail(String... error) {
                        if (owner instanceof InvoiceActivity)
                            ((InvoiceActivity) owner).getInvoiceHeaderServiceFail("getInvoiceHeaderList", error);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Get-or-create, then append: e.g. two header list loads leave a list of two units under
        // getInvoiceHeaderList, and unbind cancels both.
        List<INetUnit> list = requestUnits.get("getInvoiceHeaderList");
        if (null == list)
            list = new ArrayList<>();
        list.add(netUnit);
        requestUnits.put("getInvoiceHeaderList", list);
        // Always null: results arrive only through the owner callbacks, so callers must not use
        // the return value.
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> saveInvoiceHeader(RequestBody requestBody) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHeaderService.class)
                .saveInvoiceHeader(requestBody))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        if (owner instanceof InvoiceHeaderActivity)
                            ((InvoiceHeaderActivity) owner).getInvoiceHeaderService_saveInvoiceHeaderSuc("saveInvoiceHeader", bean);
                        // InvoiceActivity saves its default header silently: no success callback there.
                    }

                    @Override
                    public void onFail(String... error) {
                        // Failures go to whichever of the two screens owns the presenter, so
                        // InvoiceActivity still hears about a failed default-header save.
                        if (owner instanceof InvoiceActivity)
                            ((InvoiceActivity) owner).getInvoiceHeaderServiceFail("saveInvoiceHeader", error);
                        else if (owner instanceof InvoiceHeaderActivity)
                            ((InvoiceHeaderActivity) owner).getInvoiceHeaderServiceFail("saveInvoiceHeader", error);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Same get-or-create step as the list request, under the key saveInvoiceHeader.
        List<INetUnit> list = requestUnits.get("saveInvoiceHeader");
        if (null == list)
            list = new ArrayList<>();
        list.add(netUnit);
        requestUnits.put("saveInvoiceHeader", list);
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> updateInvoiceHeader(RequestBody requestBody) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHeaderService.class)
                .updateInvoiceHeader(requestBody))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        // Only the header editor screen handles update results.
                        if (owner instanceof InvoiceHeaderActivity)
                            ((InvoiceHeaderActivity) owner).getInvoiceHeaderService_updateInvoiceHeaderSuc("updateInvoiceHeader", bean);
                    }

                    @Override
                    public void onFail(String... error) {
                        if (owner instanceof InvoiceHeaderActivity)
                            ((InvoiceHeaderActivity) owner).getInvoiceHeaderServiceFail("updateInvoiceHeader", error);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Same get-or-create step, under the key updateInvoiceHeader.
        List<INetUnit> list = requestUnits.get("updateInvoiceHeader");
        if (null == list)
            list = new ArrayList<>();
        list.add(netUnit);
        requestUnits.put("updateInvoiceHeader", list);
        return null;
    }

    @Override
    public void unbind() {
        // Keys are compared by string equality against this list, so a kept key must match the
        // method name exactly.
        List<String> list = Arrays.asList(keepKeys);
        Set<String> keys = requestUnits.keySet();
        for (String key : keys) {
            if (list.contains(key))
                continue;
            // Entries are not removed after cancelling, so the map still holds them after unbind.
            for (INetUnit netUnit : requestUnits.get(key))
                netUnit.cancelRequest();
        }
    }
}
