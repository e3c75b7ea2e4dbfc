/*
 * Retrofit suspend calls that view models run through the request helpers, which check each
 * reply's code and turn a failure into an AppException. Address save and delete take a ready-made
 * RequestBody, so the caller encodes it.
 */
package com.tt.travel_and.base.mvvm.network

import com.tt.travel_and.base.net.bean.BaseDataBean
import com.tt.travel_and.base.netpresenter.NetManager
import com.tt.travel_and.main.bean.UpdateBean
import com.tt.travel_and.search.bean.AdjectiveAddressBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The travel server's calls made from view models (the same paths as the Java services).
 */
interface ApiService {
    /**
     * All three values go in the query string; data is nullable, so a successful reply may carry
     * no UpdateBean.
     */
    @GET("system/app/version/checkNew")
    suspend fun update(
        @Query("os") os: String,
        @Query("type") type: String,
        @Query("versionNum") versionNum: String
    ): BaseDataBean<UpdateBean?>

    @GET("passenger/address/list")
    suspend fun getAddress(): BaseDataBean<MutableList<AdjectiveAddressBean>>

    @POST("passenger/address/save")
    suspend fun saveAddress(@Body body: RequestBody): BaseDataBean<Any?>

    @POST("passenger/address/delete")
    suspend fun deleteAddress(@Body body: RequestBody): BaseDataBean<Any?>

    @POST("passenger/account/logoff")
    suspend fun loginOff(): BaseDataBean<Any?>

    @POST("passenger/account/logout")
    suspend fun logout(): BaseDataBean<Any?>
}

/**
 * Built on first access and then shared by every caller, including getApiService.
 */
val apiService: ApiService by lazy { NetManager().create(ApiService::class.java) }
