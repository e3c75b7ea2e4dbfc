/*
 * Runs the loginOff API call through the request helper and publishes its outcome as a Boolean:
 * true on success, and false on failure.
 */
package com.tt.travel_and.member.cus.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tt.travel_and.base.mvvm.network.getApiService
import com.tt.travel_and.base.mvvm.network.request
import com.tt.travel_and.base.mvvm.viewmodel.BaseViewModel

class LoginOffViewModel: BaseViewModel() {
    /**
     * Held as a Lazy, so the LiveData is built only on the first read of loginoffData.
     */
    val loginoffDataLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>()}
    val loginoffData by loginoffDataLazy

    fun loginOff(){
        request({getApiService().loginOff()}, {
            loginoffData.postValue(true)
        },{
            loginoffData.postValue(false)
            LogUtils.e(it.errorMsg)
            LogUtils.e(it.errCode)
        },true,"注销中。。")
    }
}
