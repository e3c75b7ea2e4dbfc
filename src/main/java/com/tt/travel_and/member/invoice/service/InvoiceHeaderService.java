package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit interface for the passenger's saved invoice headers.
 */
public interface InvoiceHeaderService {
    //发票抬头列表
    @GET("passenger/invoice/header/list")
    Observable<BaseDataBean<List<InvoiceHeaderDetailBean>>> getInvoiceHeaderList();

    //添加发票抬头
    @POST("passenger/invoice/header/save")
    Observable<BaseDataBean<Object>> saveInvoiceHeader(@Body RequestBody requestBody);

    //编辑发票抬头
    @POST("passenger/invoice/header/update")
    Observable<BaseDataBean<Object>> updateInvoiceHeader(@Body RequestBody requestBody);
}
