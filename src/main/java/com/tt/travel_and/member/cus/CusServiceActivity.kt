/*
 * Customer service screen: it sets a back action and a title, and its only button passes a fixed
 * hotline number to the base activity's callPhone.
 */
package com.tt.travel_and.member.cus

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tt.travel_and.base.activity.BaseNetPresenterActivity
import com.tt.travel_and.databinding.ActivityCusServiceBinding

/**
 * 客服中心 Activity
 */
class CusServiceActivity : BaseNetPresenterActivity<ActivityCusServiceBinding?>() {
    override fun attachBinding(): ActivityCusServiceBinding {
        return ActivityCusServiceBinding.inflate(layoutInflater)
    }

    override fun initIntent(intent: Intent) {}
    override fun initData(savedInstanceState: Bundle?) {
        initGoBack()
        setBarTitle("客服中心")
        binding.btnCallCusService.setOnClickListener { v: View? -> callPhone("400-000-0000") }
    }
}
