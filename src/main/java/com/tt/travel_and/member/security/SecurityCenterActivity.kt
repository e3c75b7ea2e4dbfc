/*
 * Lists safety entries and sends each tapped row to one action: four rows open
 * AgreementWebActivity with a title and a page address as extras, one starts
 * EmergencyContactActivity, and two dial a fixed number through callPhone. initIntent ignores its
 * Intent and only calls initGoBack and setBarTitle, while all row wiring happens in initData
 * through mBinding.
 */
package com.tt.travel_and.member.security

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tt.travel_and.base.activity.BaseNetPresenterActivity
import com.tt.travel_and.databinding.ActivitySecurityCenterBinding
import com.tt.travel_and.main.AgreementWebActivity

/**
 * 安全中心
 */
class SecurityCenterActivity: BaseNetPresenterActivity<ActivitySecurityCenterBinding>() {
    /**
     * Inflates the view binding whose row views initData reads through mBinding.
     */
    override fun attachBinding(): ActivitySecurityCenterBinding =
        ActivitySecurityCenterBinding.inflate(layoutInflater)

    override fun initIntent(intent: Intent) {
        initGoBack()
        setBarTitle("安全中心")
    }

    override fun initData(bundle: Bundle?) {
        // Each listener passes the clicked view to a public handler, so the same handlers can also
        // be called directly.
        mBinding.llRecordingProtection.setOnClickListener {
            openRecordingAgreement(it)
        }

        mBinding.llPrivacyProtection.setOnClickListener {
            openNumberPrivacyAgreement(it)
        }

        mBinding.llTravelInsurance.setOnClickListener {
            openInsuranceAgreement(it)
        }

        mBinding.llTripShare.setOnClickListener {
            openShareAgreement(it)
        }

        mBinding.llEmergencyContact.setOnClickListener {
            openEmergencyContacts(it)
        }

        mBinding.llSafeCus.setOnClickListener {
            callHotline(it)
        }

        mBinding.llSafePolice.setOnClickListener {
            callPolice(it)
        }
    }

    fun openRecordingAgreement(view: View) {
        // The agreement handlers all use the extra keys title and url and differ only in the
        // values they pass to AgreementWebActivity.
        val intent = Intent(mContext, AgreementWebActivity::class.java)
        intent.putExtra("title", "行程录音保护")
        intent.putExtra("url", "https://agreement.ride-service.example/record.html")
        startActivity(intent)
    }

    fun openNumberPrivacyAgreement(view: View) {
        val intent = Intent(mContext, AgreementWebActivity::class.java)
        intent.putExtra("title", "号码隐私保护")
        intent.putExtra("url", "https://agreement.ride-service.example/numberEncryption.html")
        startActivity(intent)
    }

    fun openInsuranceAgreement(view: View) {
        val intent = Intent(mContext, AgreementWebActivity::class.java)
        intent.putExtra("title", "行程保险")
        intent.putExtra("url", "https://agreement.ride-service.example/emergency.html")
        startActivity(intent)
    }

    fun openShareAgreement(view: View) {
        val intent = Intent(mContext, AgreementWebActivity::class.java)
        intent.putExtra("title", "行程分享")
        intent.putExtra("url", "https://agreement.ride-service.example/shareTxt.html")
        startActivity(intent)
    }

    fun openEmergencyContacts(view: View) {
        // Unlike the agreement rows, this opens a screen from the same package through goActivity
        // and adds no extras.
        goActivity(EmergencyContactActivity::class.java)
    }

    fun callHotline(view: View) {
        // Both phone handlers pass a literal number string to callPhone.
        callPhone("400-000-0000")
    }

    fun callPolice(view: View) {
        callPhone("110")
    }
}
