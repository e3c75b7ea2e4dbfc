/*
 * Lets the user set or clear two saved addresses: home, sent as type "1", and company, sent as
 * type "2". It keeps the shown text and a local cache in step with the server, with the cache key
 * made from the current token plus a suffix. On start it requests the address list, picking a
 * place in the search screen stores it and sends a save, and a delete button sends a delete. Each
 * request first records its type in lastSaveType or pendingDeleteType, and the result observers
 * read that field when the result arrives to choose the row. A failure shows a prompt whose retry
 * repeats the same kind of request.
 */
package com.tt.travel_and.member.cus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.ToastUtils
import com.tt.travel_and.base.activity.BaseNetPresenterActivity
import com.tt.travel_and.base.mvvm.network.parseState
import com.tt.travel_and.base.utils.sp.TravelSpUtils
import com.tt.travel_and.databinding.ActivityAddressBinding
import com.tt.travel_and.member.cus.viewmodel.AddressViewModel
import com.tt.travel_and.search.SearchOnlyActivity
import com.tt.travel_and.search.bean.AddressBean
import com.tt.travel_and.search.bean.AdjectiveAddressBean

/**
 * describe 设置地址
 */
class AddressActivity : BaseNetPresenterActivity<ActivityAddressBinding>() {

    val viewModel by viewModels<AddressViewModel>()

    private val addressList: MutableList<AdjectiveAddressBean> = ArrayList()

    private var homeAddress: AddressBean? = null

    private var companyAddress: AddressBean? = null

    /**
     * Type of the last save sent, "1" or "2". It is set only when saveAddress2 receives a non-null
     * bean, and the save observer and retrySaveAddress use it to pick the row.
     */
    private var lastSaveType: String? = null

    /**
     * Type of the last delete sent, read by the delete observer and by retryDeleteAddress.
     */
    private var pendingDeleteType: String? = null

    private fun retryLoadAddresses(view: View): Boolean {
        viewModel.getAddress()
        return false
    }

    /**
     * Resends whatever address is held now for the recorded type, and sends nothing while
     * lastSaveType is still null.
     */
    private fun retrySaveAddress(view: View): Boolean {
        if (lastSaveType == "1") saveAddress2("1", homeAddress)
        else if (lastSaveType == "2") saveAddress2("2", companyAddress)
        return false
    }

    private fun retryDeleteAddress(view: View): Boolean {
        if (pendingDeleteType == "1") {
            deleteAddress2("1")
        } else if (pendingDeleteType == "2") {
            deleteAddress2("2")
        }
        return false
    }

    override fun attachBinding(): ActivityAddressBinding {
        return ActivityAddressBinding.inflate(LayoutInflater.from(this));
    }

    override fun initIntent(intent: Intent?) {
        viewModel.getAddress()
    }

    /**
     * Opens SearchOnlyActivity with the extra "type" set to "1", then treats the returned
     * AddressBean as the new home address.
     */
    private val homeLauncher = goActivityForResult(
        SearchOnlyActivity::class.java, "type", "1"
    ) { bean: AddressBean ->
        onHomePicked(bean)
    }

    private fun onHomePicked(bean: AddressBean?) {
        homeAddress = bean
        saveAddress2("1", bean)
    }

    private val companyLauncher = goActivityForResult(
        SearchOnlyActivity::class.java, "type", "2"
    ) { bean: AddressBean ->
        onCompanyPicked(bean)
    }

    private fun onCompanyPicked(bean: AddressBean?) {
        companyAddress = bean
        saveAddress2("2", bean)
    }

    fun launchHomePicker(view: View) {
        homeLauncher.launch(null)
    }

    fun launchCompanyPicker(view: View) {
        companyLauncher.launch(null)
    }


    /**
     * Closes the swiped row, then requests the home delete.
     */
    fun onHomeDeleteClick(view: View) {
        binding.swipeHome.resetStatus()
        deleteAddress2("1")
    }

    fun onCompanyDeleteClick(view: View) {
        binding.swipeCompany.resetStatus()
        deleteAddress2("2")
    }


    override fun initData(bundle: Bundle?) {
        initGoBack()
        setBarTitle("常用地址")

        // 使用 ViewBinding 设置点击事件
        binding.layoutHome.setOnClickListener { view -> this.launchHomePicker(view) }
        binding.layoutCompany.setOnClickListener { view -> this.launchCompanyPicker(view) }
        binding.btnDeleteHome.setOnClickListener { view -> this.onHomeDeleteClick(view) }
        binding.btnDeleteCompany.setOnClickListener { view -> this.onCompanyDeleteClick(view) }
        // Maps each loaded entry of type "1" or "2" to an AddressBean: address from address,
        // subaddress from name, and coordinates from lat and lng. It then shows and caches that
        // bean. Other types are ignored, and a row with no entry in the list keeps its earlier
        // text.
        viewModel.addressData.observe(this) {
            parseState(it, { list ->
                addressList.clear()
                // A null list returns here after the clear, so the fields and screen keep their
                // previous values.
                addressList.addAll(list ?: return@parseState)
                for (bean in addressList) {
                    if (bean.type == "1") {
                        homeAddress = AddressBean().apply {
                            this.address = bean.address
                            this.subaddress = bean.name
                            this.latitude = bean.lat
                            this.longitude = bean.lng
                            this.latLonPoint = LatLonPoint(bean.lat, bean.lng)
                        }

                        binding.tvHomeAddress.text = bean.address
                        TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_home", homeAddress)
                    } else if (bean.type == "2") {
                        companyAddress = AddressBean().apply {
                            this.address = bean.address
                            this.subaddress = bean.name
                            this.latitude = bean.lat
                            this.longitude = bean.lng
                            this.latLonPoint = LatLonPoint(bean.lat, bean.lng)
                        }

                        binding.tvCompanyAddress.text = bean.address
                        TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_company", companyAddress)
                    }
                }
            }, { e ->
                showNetErrorPrompt(e.errorMsg) { view: View -> retryLoadAddresses(view) }
            })
        }

        // On success, the row follows the type recorded by saveAddress2. What gets cached and
        // shown is the value homeAddress or companyAddress holds at this moment.
        viewModel.addressSaveData.observe(this) {
            parseState(it, { _ ->
                if (lastSaveType == "1") {
                    ToastUtils.showLong("设置家地址成功")
                    TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_home", homeAddress)
                    binding.tvHomeAddress.text = homeAddress?.address
                } else if (lastSaveType == "2") {
                    ToastUtils.showLong("设置公司地址成功")
                    TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_company", companyAddress)
                    binding.tvCompanyAddress.text = companyAddress?.address
                }
            }, { e ->
                showNetErrorPrompt(e.errorMsg) { view: View -> retrySaveAddress(view) }
            })
        }

        // On success, stores null under the matching cache key and blanks the text. The
        // homeAddress and companyAddress fields keep their values.
        viewModel.addressDeleteData.observe(this) {
            parseState(it, { _ ->
                if (pendingDeleteType == "1") {
                    ToastUtils.showLong("删除家地址成功")
                    TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_home", null)
                    binding.tvHomeAddress.text = ""
                } else if (pendingDeleteType == "2") {
                    ToastUtils.showLong("删除公司地址成功")
                    TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_company", null)
                    binding.tvCompanyAddress.text = ""
                }
            }, { e ->
                showNetErrorPrompt(e.errorMsg) { view: View -> retryDeleteAddress(view) }
            })
        }
    }

    fun deleteAddress2(type: String) {
        pendingDeleteType = type
        viewModel.deleteAddress(type)
    }

    /**
     * A null bean sends nothing and leaves lastSaveType at its previous value.
     */
    fun saveAddress2(type: String, bean: AddressBean?) {
        bean ?: return
        lastSaveType = type
        viewModel.saveAddress(type, bean)
    }
}
