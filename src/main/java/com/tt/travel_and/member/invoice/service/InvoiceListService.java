package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.member.invoice.bean.InvoiceBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for the paged list of finished trips that can still be invoiced.
 */
public interface InvoiceListService {
    //可开票行程
    @GET("passenger/invoice/trip/page")
    Observable<BaseDataBean<BasePageBean<InvoiceBean>>> getInvoiceList(@Query("pageNo") int page, @Query("pageSize") int pageSize);
}
