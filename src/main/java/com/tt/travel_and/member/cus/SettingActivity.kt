/*
 * Settings screen that sends each row tap to its own activity and runs logout through
 * LogoutViewModel. A tap on the logout text calls logout(), and the result comes back on
 * logoutData to the observer set up in initData. True clears the stored login message, closes
 * every open activity and opens LoginActivity. False shows a retry prompt that calls logout()
 * again, so the retry's result reaches the same observer.
 */
package com.tt.travel_and.member.cus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.tt.travel_and.base.activity.BaseNetPresenterActivity
import com.tt.travel_and.base.utils.sp.TravelSpUtils
import com.tt.travel_and.databinding.ActivitySettingBinding
import com.tt.travel_and.member.cus.viewmodel.LogoutViewModel
import com.tt.travel_and.member.login.LoginActivity
import com.tt.travel_and.member.security.EmergencyContactActivity

class SettingActivity :
    BaseNetPresenterActivity<ActivitySettingBinding>() {

    override fun attachBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    /**
     * Created with viewModels, so the instance belongs to this activity and survives configuration
     * changes instead of being rebuilt.
     */
    val logoutViewModel by viewModels<LogoutViewModel>()

    override fun initData(intent: Intent) {
        // The observer is tied to this activity's lifecycle, so each value posted after
        // registration runs one of the two branches below.
        logoutViewModel.logoutData.observe(this) {
            if (it) {
//退出成功
                TravelSpUtils.clearLoginMsg()
                // Finishing all activities before starting LoginActivity closes the old back
                // stack, so the login screen has no earlier screen to return to.
                ActivityUtils.finishAllActivities()
                goActivity(LoginActivity::class.java)
            } else {
                // A failed retry posts false again, so the user gets a new prompt each time; the
                // lambda always returns false.
                showNetErrorPrompt("退出失败，点击重试") {
                    logoutViewModel.logout()
                    false
                }
            }
        }
        // Passes the view model to the base class's registerUiChange, alongside the logout
        // observer above.
        registerUiChange(logoutViewModel)
    }

    override fun initView(bundle: Bundle?) {
        initGoBack()
        setBarTitle("设置")
        mBinding.rlSettingAddress.setOnClickListener(this::onAddressClick)
        mBinding.rlSettingAcount.setOnClickListener(this::onAccountClick)
        mBinding.rlSettingRule.setOnClickListener(this::onRuleClick)
        mBinding.rlSettingPremission.setOnClickListener(this::onPermissionClick)
        mBinding.rlSettingAbout.setOnClickListener(this::onAboutClick)
        mBinding.tvLogout.setOnClickListener(this::onLogoutClick)
        mBinding.rlSettingConnect.setOnClickListener(this::onEmergencyContactClick)
    }

    private fun onAddressClick(view: View?) {
        goActivity(AddressActivity::class.java)
    }

    private fun onAccountClick(view: View?) {
        goActivity(AcountActivity::class.java)
    }

    private fun onRuleClick(view: View?) {
        goActivity(RuleActivity::class.java)
    }

    private fun onPermissionClick(view: View?) {
        goActivity(PermissionActivity::class.java)
    }

    private fun onAboutClick(view: View?) {
        goActivity(AboutActivity::class.java)
    }

    private fun onLogoutClick(view: View?) {
        logoutViewModel.logout()
    }

    private fun onEmergencyContactClick(view: View?) {
        goActivity(EmergencyContactActivity::class.java)
    }


}
