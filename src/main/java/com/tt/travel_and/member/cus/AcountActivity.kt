/*
 * Builds the account and security screen. The password row's label and target depend on the stored
 * member's hasPassword flag, while the phone and cancel rows always open their own pages. All
 * click wiring happens once in initView.
 */
package com.tt.travel_and.member.cus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.tt.travel_and.base.activity.BaseNetPresenterActivity
import com.tt.travel_and.base.utils.sp.TravelSpUtils
import com.tt.travel_and.databinding.ActivityAcountBinding
import com.tt.travel_and.member.login.LoginChangePhoneActivity
import com.tt.travel_and.member.login.LoginChangePwdActivity
import com.tt.travel_and.member.login.LoginSetPwdActivity

class AcountActivity : BaseNetPresenterActivity<ActivityAcountBinding>() {

    override fun attachBinding(): ActivityAcountBinding {
        return ActivityAcountBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView(savedInstanceState: Bundle?) {

        initGoBack()
        setBarTitle("账号与安全")
        // Set-password applies only when member info exists and hasPassword is non-null and not
        // "1". For example, "0" shows 设置密码, while "1", a null flag or missing member info all show
        // 修改密码.
        if(TravelSpUtils.getMemberMsg()!=null&&TravelSpUtils.getMemberMsg().hasPassword!=null&&TravelSpUtils.getMemberMsg().hasPassword!="1"){
            //设置密码
            (binding as ActivityAcountBinding).tvAcountPwd.text = "设置密码"
            (binding as ActivityAcountBinding).rlAcountChangePwd.setOnClickListener {
                goActivity(LoginSetPwdActivity::class.java)
            }
        }else{
            //修改密码
            (binding as ActivityAcountBinding).tvAcountPwd.text = "修改密码"
            (binding as ActivityAcountBinding).rlAcountChangePwd.setOnClickListener {
                goActivity(LoginChangePwdActivity::class.java)
            }
        }

        (binding as ActivityAcountBinding).rlAcountPhone.setOnClickListener {
            goActivity(LoginChangePhoneActivity::class.java)
        }
        (binding as ActivityAcountBinding).rlAcountCancel.setOnClickListener {
            goActivity(CancelActivity::class.java)
        }
    }

    /**
     * This screen reads no data from the intent.
     */
    override fun initAppInfo(intent: Intent) {
    }
}
