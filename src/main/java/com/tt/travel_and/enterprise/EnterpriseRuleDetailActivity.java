/*
 * Shows one approval rule. initIntent keeps the rule id that initData sends in its request under a
 * loading dialog. The success callback copies seven rule fields into the text views. Both
 * callbacks close the dialog first, so the dialog closes whether or not the rule arrives.
 */
package com.tt.travel_and.enterprise;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.databinding.ActivityEnterpriseRuleDetailBinding;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.enterprise.service.EnterpriseRuleDetailService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * One approval rule (extra "id"): its name, city, time, car model, number of trips, places and
 * approval process.
 */
public class EnterpriseRuleDetailActivity extends BaseNetPresenterActivity<ActivityEnterpriseRuleDetailBinding> {

    @NetService("EnterpriseRuleDetailService")
    public EnterpriseRuleDetailService ruleDetailService;

    /**
     * Comes from the "id" extra, which both rule list screens set to the tapped rule's id; it is
     * null when the extra is missing, and is sent as it is.
     */
    public String ruleId;

    @Override
    public ActivityEnterpriseRuleDetailBinding attachBinding() {
        return ActivityEnterpriseRuleDetailBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseRuleDetailService")
    public void getEnterpriseRuleDetailServiceSuc(String tagName, BaseDataBean<EnterpriseTypeBean> result) {
        // Closed before the null check, so an empty answer still ends the loading state.
        dismissLoading();
        EnterpriseTypeBean rule = result == null ? null : result.getData();
        // A null result or missing data leaves the layout's default texts.
        if (rule == null) {
            return;
        }
        binding.tvEnterpriseType.setText(rule.getName());
        binding.tvEnterpriseCity.setText(rule.getUseCity());
        binding.tvEnterpriseTime.setText(rule.getUseTime());
        binding.tvEnterpriseCar.setText(rule.getCarModel());
        binding.tvEnterpriseNum.setText(rule.getUseNum());
        binding.tvEnterprisePlace.setText(rule.getUsePlace());
        binding.tvEnterpriseProcess.setText(rule.getApprovalProcess());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseRuleDetailService")
    public void getEnterpriseRuleDetailServiceFail(String tagName, String... msgs) {
        dismissLoading();
        // Shows the second message when there are at least two; null, empty or single-entry msgs
        // show the fixed text.
        ToastUtils.showShort(msgs != null && msgs.length > 1 ? msgs[1] : "获取规则详情失败");
    }

    @Override
    public void initIntent(Intent intent) {
        ruleId = intent.getStringExtra("id");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("规则详情");
        showLoading("加载中...");
        ruleDetailService.getRuleDetail(ruleId);
    }
}
