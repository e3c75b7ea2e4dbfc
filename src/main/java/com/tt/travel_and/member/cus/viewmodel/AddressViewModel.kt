/*
 * Holds three address calls: fetch, save and delete. Each posts to its own LiveData, so a screen
 * can tell their results apart. Save and delete build a TravelRequest keyed by "type" and send it
 * with getFinalRequetBodyNoEncrypt, while the fetch takes no parameters.
 */
package com.tt.travel_and.member.cus.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tt.travel_and.base.mvvm.network.apiService
import com.tt.travel_and.base.mvvm.network.request
import com.tt.travel_and.base.mvvm.state.ResultState
import com.tt.travel_and.base.mvvm.viewmodel.BaseViewModel
import com.tt.travel_and.base.net.bean.TravelRequest
import com.tt.travel_and.search.bean.AddressBean
import com.tt.travel_and.search.bean.AdjectiveAddressBean

class AddressViewModel : BaseViewModel() {

    val addressData = MutableLiveData<ResultState<MutableList<AdjectiveAddressBean>>>()
    val addressSaveData: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }
    val addressDeleteData: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }
    /**
     * Only the "type" key is sent, so no address text or coordinates are needed to delete.
     */
    fun deleteAddress(type: String) {
        val travelRequest = TravelRequest()
        travelRequest.put("type", type)
        request(
            { apiService.deleteAddress(travelRequest.getFinalRequetBodyNoEncrypt()) },
            addressDeleteData,
            true
        )
    }

    fun getAddress() {
        request(
            { apiService.getAddress() },
            addressData,
            true
        )
    }

    /**
     * Sends four fields: type, the address text, lng taken from getLongitude() and lat from
     * getLatitude().
     */
    fun saveAddress(type: String, addressBean: AddressBean) {
        val travelRequest = TravelRequest()
        travelRequest.put("type", type)
        travelRequest.put("address", addressBean.address)
        travelRequest.put("lng", addressBean.getLongitude())
        travelRequest.put("lat", addressBean.getLatitude())
        request(
            { apiService.saveAddress(travelRequest.getFinalRequetBodyNoEncrypt()) },
            addressSaveData,
            true
        )
    }
}
