package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for the invoices already issued (spelled "Hitstory" like its callers).
 */
public interface InvoiceHitstoryService {
    //开票历史
    @GET("passenger/invoice/history/page")
    Observable<BaseDataBean<BasePageBean<InvoiceHistoryBean>>> getInvoiceHistoryList(@Query("pageNo") int page, @Query("pageSize") int size);

    //开票详情
    @GET("passenger/invoice/history/detail")
    Observable<BaseDataBean<InvoiceHistoryDetailBean>> getInvoiceHistoryDetail(@Query("invoiceId") String id);
}
