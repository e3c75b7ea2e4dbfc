/*
 * Declares the two invoice POST endpoints; each sends a request body built by the caller and
 * yields a BaseDataBean wrapping a PayAliResult as an RxJava Observable.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.pay.bean.PayAliResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvoiceService {
    @POST("passenger/invoice/write")//申请发票
    Observable<BaseDataBean<PayAliResult>> goInvoice(@Body RequestBody requestBody);

    @POST("passenger/invoice/reBilling")//再次开票
    Observable<BaseDataBean<PayAliResult>> reOpenInvoice(@Body RequestBody requestBody);
}
