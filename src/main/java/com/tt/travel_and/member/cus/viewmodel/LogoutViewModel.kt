/*
 * Runs the logout API call through the request helper and publishes the outcome on logoutData,
 * which receives true on success, or false on failure after the error message and code are logged.
 */
package com.tt.travel_and.member.cus.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tt.travel_and.base.mvvm.network.getApiService
import com.tt.travel_and.base.mvvm.network.request
import com.tt.travel_and.base.mvvm.viewmodel.BaseViewModel

class LogoutViewModel: BaseViewModel() {
    val logoutDataLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>()}
    val logoutData by logoutDataLazy

    fun logout(){
        request({getApiService().logout()}, {
            logoutData.postValue(true)
        },{
            logoutData.postValue(false)
            LogUtils.e(it.errorMsg)
            LogUtils.e(it.errCode)
        },true,"推出登陆中。。。")
    }
}
