package com.tt.travel_and.base.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 描述　:ViewModel基类
 */
open class BaseViewModel : ViewModel(){

    /**
     * 内置一个Loading订阅
     */
    val loadingChange:UiLoadingChange by lazy { UiLoadingChange() }


    /**
     * Loading显示与关闭的订阅
     */
    inner class UiLoadingChange{
        //显示请求Dialog
        val showDialog by lazy { MutableLiveData<String>() }
        //关闭请求Dialog
        val dismissDialog by lazy { MutableLiveData<Boolean>() }

    }

}
