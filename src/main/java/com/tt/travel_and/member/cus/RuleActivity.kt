/*
 * Lists four platform documents: privacy policy, pricing rules, cancellation agreement and user
 * agreement. Each row opens AgreementWebActivity with a "title" extra for the bar and a "url"
 * extra for the page to load.
 */
package com.tt.travel_and.member.cus

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tt.travel_and.base.activity.BaseNetPresenterActivity
import com.tt.travel_and.databinding.ActivityRuleBinding
import com.tt.travel_and.main.AgreementWebActivity

class RuleActivity : BaseNetPresenterActivity<ActivityRuleBinding?>() {
    override fun attachBinding(): ActivityRuleBinding {
        return ActivityRuleBinding.inflate(layoutInflater)
    }

    override fun initIntent(intent: Intent) {}
    override fun initData(savedInstanceState: Bundle?) {
        initGoBack()
        setBarTitle("平台规则与法律条款")
        // The four handlers differ only in their two extras, so adding a document means adding one
        // more row with its own title and page address under the same keys.
        binding.rlRulePrivacy.setOnClickListener { v: View? ->
            val intent = Intent(activity, AgreementWebActivity::class.java)
            intent.putExtra("title", "隐私协议")
            intent.putExtra("url", "https://agreement.ridehail.example/intimate.html")
            startActivity(intent)
        }
        binding.rlRulePrice.setOnClickListener { v: View? ->
            val intent = Intent(activity, AgreementWebActivity::class.java)
            intent.putExtra("title", "计价规则")
            intent.putExtra("url", "https://agreement.ridehail.example/valuation.html")
            startActivity(intent)
        }
        binding.rlRuleCancel.setOnClickListener { v: View? ->
            val intent = Intent(activity, AgreementWebActivity::class.java)
            intent.putExtra("title", "取消协议")
            intent.putExtra("url", "https://agreement.ridehail.example/unfollow.html")
            startActivity(intent)
        }
        binding.rlRuleMember.setOnClickListener { v: View? ->
            val intent = Intent(activity, AgreementWebActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "https://agreement.ridehail.example/carOnlineUserServiceAgreement.html")
            startActivity(intent)
        }
    }
}
