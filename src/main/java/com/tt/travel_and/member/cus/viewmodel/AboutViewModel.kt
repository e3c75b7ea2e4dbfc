/*
 * Asks the server for update information about the installed app and posts the result as a
 * ResultState on updateAppDate for an observing screen.
 */
package com.tt.travel_and.member.cus.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.tt.travel_and.base.mvvm.network.apiService
import com.tt.travel_and.base.mvvm.network.request
import com.tt.travel_and.base.mvvm.state.ResultState
import com.tt.travel_and.base.mvvm.viewmodel.BaseViewModel
import com.tt.travel_and.main.bean.UpdateBean

class AboutViewModel : BaseViewModel() {
    val updateAppDate: MutableLiveData<ResultState<UpdateBean?>> by lazy { MutableLiveData<ResultState<UpdateBean?>>() }

    fun getUpdateApp() {
        request(
            {
                // The version code is turned into a string by concatenation; for example, code 12
                // is sent as "12".
                val version: String = "" + AppUtils.getAppVersionCode()
                apiService.update("1", "2", version)
            },
            updateAppDate,
            true
        )
    }
}
