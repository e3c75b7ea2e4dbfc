/*
 * Shows a fixed base address on a screen with a dark translucent status bar, a title and a back
 * control. It reads nothing from its intent and makes no requests.
 */
package com.tt.travel_and.member.cus

import android.content.Intent
import android.os.Bundle
import com.tt.travel_and.base.activity.BaseNetPresenterActivity
import com.tt.travel_and.databinding.ActivityAppConfigBinding

class AppConfigActivity : BaseNetPresenterActivity<ActivityAppConfigBinding>() {

    override fun attachBinding(): ActivityAppConfigBinding {
        return ActivityAppConfigBinding.inflate(layoutInflater);
    }


    override fun preInit() {
        setTranslucentDarkStatusBar()
    }

    override fun initIntent(intent: Intent) {

    }

    override fun initData(bundle: Bundle?) {
        setBarTitle("内置配置")
        initGoBack()
        binding.httpsAddress.text =
            "https://api.service.example/"
    }
}
