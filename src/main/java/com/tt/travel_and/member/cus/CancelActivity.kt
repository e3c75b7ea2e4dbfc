/*
 * Lets the signed-in member cancel their account. The cancel button asks for confirmation and then
 * calls LoginOffViewModel.loginOff(). The observer set up in initIntent reacts to each
 * loginoffData result. On true it clears stored login data, finishes every activity and opens
 * LoginActivity; on false it shows an error prompt whose action calls loginOff() again.
 */
package com.tt.travel_and.member.cus

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.tt.travel_and.base.activity.BaseNetPresenterActivity
import com.tt.travel_and.base.utils.SelfStringUtils
import com.tt.travel_and.base.utils.sp.TravelSpUtils
import com.tt.travel_and.databinding.ActivityCancelBinding
import com.tt.travel_and.member.cus.viewmodel.LoginOffViewModel
import com.tt.travel_and.member.login.LoginActivity

class CancelActivity : BaseNetPresenterActivity<ActivityCancelBinding?>() {
    override fun attachBinding(): ActivityCancelBinding {
        return ActivityCancelBinding.inflate(layoutInflater)
    }

    override fun initIntent(intent: Intent) {
        // Observed with this activity as lifecycle owner, so each Boolean published to
        // loginoffData picks exactly one of the two branches below.
        viewModel.loginoffData.observe(this, Observer { isLoginOff: Boolean ->
            if (isLoginOff) {
                ToastUtils.showShort("注销成功")
                // Login data is cleared before activities are finished, and LoginActivity is
                // started only after finishAllActivities so the new screen is not closed with the
                // rest.
                TravelSpUtils.clearLoginMsg()
                ActivityUtils.finishAllActivities()
                goActivity(LoginActivity::class.java)
            } else {
                showNetErrorPrompt("注销失败") { v: View? ->
                    viewModel.loginOff()
                    false
                }
            }
        })
        // Hands the same view model to the base activity's registerUiChange, next to the result
        // observer above.
        registerUiChange(viewModel)
    }

    /**
     * Created lazily by viewModels(), so the instance first used in initIntent is the same one the
     * button handler in initData calls.
     */
    private val viewModel by viewModels<LoginOffViewModel>()

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        initGoBack()
        setBarTitle("注销账号")
        // The number shown comes from the stored member info and passes through phoneMark before
        // display.
        binding.tvCancelPhone.text = "当前绑定手机：" + SelfStringUtils.phoneMark(TravelSpUtils.getMemberMsg().mobile)
        binding.btnCancel.setOnClickListener { v: View? ->
            showMsgConfirmCancelPrompt("确定要注销吗?", "注销", "取消", { v1: View? ->
                viewModel.loginOff()
                false
            })
        }
    }
}
