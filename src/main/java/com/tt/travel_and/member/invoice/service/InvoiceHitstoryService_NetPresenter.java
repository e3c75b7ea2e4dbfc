/*
 * Turns the two InvoiceHitstoryService calls into tracked requests whose results go to the owning
 * screen rather than the caller. Each method builds the Retrofit call through netBuilder and
 * attaches an observer that picks the owner's callback by its runtime type, passing the method
 * name as tag. It files the unit under that name in requestUnits and returns null. unbind cancels
 * all filed units whose key is not in keepKeys.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.member.invoice.InvoiceActivity;
import com.tt.travel_and.member.invoice.InvoiceHistoryListActivity;
import com.tt.travel_and.member.invoice.InvoiceHistroyDetailActivity;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryDetailBean;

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

/**
 * Wraps InvoiceHitstoryService for the history list, the history detail screen and InvoiceActivity (re-issue prefill).
 */
public class InvoiceHitstoryService_NetPresenter implements InvoiceHitstoryService, INetBinder {
    /**
     * Maps a method name to all units started under it; repeated page loads keep adding units,
     * e.g. loading pages 1, 2 and 3 leaves three units under getInvoiceHistoryList.
     */
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * Must not be null, since unbind passes it to Arrays.asList.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    public Object owner;

    public InvoiceHitstoryService_NetPresenter(Object owner, String[] keepKeys) {
        this.owner = owner;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<BasePageBean<InvoiceHistoryBean>>> getInvoiceHistoryList(int page, int size) {
        // page and size go unchecked into the pageNo and pageSize query parameters, e.g. (2, 10)
        // sends pageNo=2 and pageSize=10.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHitstoryService.class)
                .getInvoiceHistoryList(page, size))
                .request(new BaseObserver<BaseDataBean<BasePageBean<InvoiceHistoryBean>>>() {
                    @Override
                    public void onSuc(BaseDataBean<BasePageBean<InvoiceHistoryBean>> bean) {
                        // Only the history list screen receives pages; other owners drop the
                        // result.
                        if (owner instanceof InvoiceHistoryListActivity)
                            ((InvoiceHistoryListActivity) owner).getInvoiceHitstoryService_getInvoiceHistoryListSuc("getInvoiceHistoryList", bean);
                    }

                    @Override
                    public void onFail(String... error) {
                        if (owner instanceof InvoiceHistoryListActivity)
                            ((InvoiceHistoryListActivity) owner).getInvoiceHitstoryServiceFail("getInvoiceHistoryList", error);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = requestUnits.get("getInvoiceHistoryList");
        if (null == list)
            list = new ArrayList<>();
        list.add(netUnit);
        requestUnits.put("getInvoiceHistoryList", list);
        // Always null; the page arrives through the owner callback.
        return null;
    }

    @Override
    public Observable<BaseDataBean<InvoiceHistoryDetailBean>> getInvoiceHistoryDetail(String id) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHitstoryService.class)
                .getInvoiceHistoryDetail(id))
                .request(new BaseObserver<BaseDataBean<InvoiceHistoryDetailBean>>() {
                    @Override
                    public void onSuc(BaseDataBean<InvoiceHistoryDetailBean> bean) {
                        // The detail screen is checked first, then InvoiceActivity, which loads
                        // the detail to prefill a re-issue; any other owner gets nothing.
                        if (owner instanceof InvoiceHistroyDetailActivity)
                            ((InvoiceHistroyDetailActivity) owner).getInvoiceHitstoryService_getInvoiceHistoryDetailSuc("getInvoiceHistoryDetail", bean);
                        else if (owner instanceof InvoiceActivity)
                            ((InvoiceActivity) owner).getInvoiceHitstoryService_getInvoiceHistoryDetailSuc("getInvoiceHistoryDetail", bean);
                    }

                    @Override
                    public void onFail(String... error) {
                        // Failures follow the same owner order as success, so each screen sees
                        // only its own errors.
                        if (owner instanceof InvoiceHistroyDetailActivity)
                            ((InvoiceHistroyDetailActivity) owner).getInvoiceHitstoryServiceFail("getInvoiceHistoryDetail", error);
                        else if (owner instanceof InvoiceActivity)
                            ((InvoiceActivity) owner).getInvoiceHitstoryServiceFail("getInvoiceHistoryDetail", error);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Get-or-create, then append under getInvoiceHistoryDetail, so every detail load stays
        // cancellable until unbind.
        List<INetUnit> list = requestUnits.get("getInvoiceHistoryDetail");
        if (null == list)
            list = new ArrayList<>();
        list.add(netUnit);
        requestUnits.put("getInvoiceHistoryDetail", list);
        return null;
    }

    @Override
    public void unbind() {
        // A key listed in keepKeys is skipped whole, leaving all of its units running.
        List<String> list = Arrays.asList(keepKeys);
        Set<String> keys = requestUnits.keySet();
        for (String key : keys) {
            if (list.contains(key))
                continue;
            // Cancels each remaining unit; the map entries themselves are kept.
            for (INetUnit netUnit : requestUnits.get(key))
                netUnit.cancelRequest();
        }
    }
}
