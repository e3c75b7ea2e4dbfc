/*
 * Shows one of the member's applications and its rule, and lets the member withdraw it while it is
 * pending. initData hides the withdraw button, wires its click handler and requests the
 * application by the id from the intent. When the application arrives, showDetail fills the fields
 * and the button becomes visible only for status "0". If the application names a rule, a second
 * request fetches that rule to replace the rule line with fuller text. Withdrawing asks for
 * confirmation, then posts the id, and a successful withdrawal closes the screen.
 */
package com.tt.travel_and.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.databinding.ActivityEnterpriseDetailBinding;
import com.tt.travel_and.enterprise.adapter.EnterpriseListAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.enterprise.service.EnterpriseDetailService;
import com.tt.travel_and.enterprise.service.EnterpriseRevokeService;
import com.tt.travel_and.enterprise.service.EnterpriseRuleDetailService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * One of the member's own applications (extra "id"): the application, the rule it was made under,
 * and, while it is still pending, withdrawing it.
 */
public class EnterpriseDetailActivity extends BaseNetPresenterActivity<ActivityEnterpriseDetailBinding> {

    @NetService("EnterpriseDetailService")
    public EnterpriseDetailService detailService;
    @NetService("EnterpriseRuleDetailService")
    public EnterpriseRuleDetailService ruleDetailService;
    @NetService("EnterpriseRevokeService")
    public EnterpriseRevokeService revokeService;

    /**
     * Taken from the "id" extra; both the detail request and the withdraw request send it.
     */
    public String applicationId;

    @Override
    public ActivityEnterpriseDetailBinding attachBinding() {
        return ActivityEnterpriseDetailBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseDetailService")
    public void getEnterpriseDetailServiceSuc(String tagName, BaseDataBean<EnterpriseDetailBean> result) {
        // A null result or empty data only closes the loading dialog; the button stays hidden, as
        // initData left it.
        EnterpriseDetailBean detail = result == null ? null : result.getData();
        if (detail == null) {
            dismissLoading();
            return;
        }
        // The fields are filled before the rule request, so the application's own rule name stays
        // visible even if the rule lookup fails.
        showDetail(detail);
        // only a pending application can be withdrawn
        binding.btnEnterpriseDetail.setVisibility("0".equals(detail.getStatus()) ? View.VISIBLE : View.GONE);
        // With no rule id the loading ends here; otherwise the rule request follows.
        if (StringUtils.isEmpty(detail.getRuleId())) {
            dismissLoading();
        } else {
            ruleDetailService.getRuleDetail(detail.getRuleId());
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseDetailService")
    public void getEnterpriseDetailServiceFail(String tagName, String... msgs) {
        dismissLoading();
        ToastUtils.showShort(msgs != null && msgs.length > 1 ? msgs[1] : "获取申请详情失败");
    }

    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseRuleDetailService")
    public void getEnterpriseRuleDetailServiceSuc(String tagName, BaseDataBean<EnterpriseTypeBean> result) {
        EnterpriseTypeBean rule = result == null ? null : result.getData();
        // A null rule keeps the text that showDetail set.
        if (rule != null) {
            // Builds the rule line from the name plus each non-empty value of city, time and car
            // model, separated by two spaces. For example, name "通勤", city "上海", no time and car
            // "经济型" give "通勤  上海  经济型". trim removes the leading spaces when the name part is
            // empty.
            StringBuilder text = new StringBuilder(EnterpriseListAdapter.str(rule.getName()));
            for (String part : new String[]{rule.getUseCity(), rule.getUseTime(), rule.getCarModel()}) {
                if (!StringUtils.isEmpty(part)) {
                    text.append("  ").append(part);
                }
            }
            binding.tvEnterpriseDetailRule.setText(text.toString().trim());
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseRuleDetailService")
    public void getEnterpriseRuleDetailServiceFail(String tagName, String... msgs) {
        // the rule name the application carries stays shown
    }

    public void getEnterpriseRuleDetailServiceFinish(String tagName) {
        dismissLoading();
    }

    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseRevokeService")
    public void getEnterpriseRevokeServiceSuc(String tagName, BaseDataBean<Object> result) {
        dismissLoading();
        ToastUtils.showShort("申请已撤回");
        // On success the member sees a toast and the screen closes.
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseRevokeService")
    public void getEnterpriseRevokeServiceFail(String tagName, String... msgs) {
        dismissLoading();
        // Shows the second message when there are at least two; otherwise shows the fixed
        // withdraw-failure text.
        ToastUtils.showShort(msgs != null && msgs.length > 1 ? msgs[1] : "撤回失败");
    }

    /**
     * Copies the application's fields into the views, with the trip shown as "start - end". The
     * approval detail screen shows the same set of fields.
     */
    private void showDetail(EnterpriseDetailBean detail) {
        ActivityEnterpriseDetailBinding b = binding;
        b.tvEnterpriseDetailNum.setText(detail.getId());
        b.tvEnterpriseDetailState.setText(EnterpriseListAdapter.statusText(detail.getStatus()));
        b.tvEnterpriseDetailName.setText(detail.getPassengerName());
        b.tvEnterpriseDetailApplicantTelephone.setText(detail.getPassengerMobile());
        b.tvEnterpriseDetailDate.setText(detail.getCreateTime());
        b.tvEnterpriseDetailTime.setText(detail.getUseTime());
        b.tvEnterpriseDetailTrip.setText(EnterpriseListAdapter.str(detail.getUseStartAreaName())
                + " - " + EnterpriseListAdapter.str(detail.getUseEndAreaName()));
        b.tvEnterpriseDetailRule.setText(detail.getRuleName());
        b.tvEnterpriseDetailReason.setText(detail.getRemark());
        b.tvEnterpriseDetailPersonName.setText(detail.getApproverName());
    }

    private void onRevokeClick(View view) {
        // The request is sent only from the confirm action; cancelling leaves the application
        // unchanged.
        showMsgConfirmCancelPrompt("确定撤回该用车申请吗？", "撤回", "取消", v -> {
            showLoading("撤回中...");
            // The body holds only the application id.
            revokeService.revoke(new TravelRequest().add("id", applicationId).getFinalRequetBodyNoEncrypt());
            return false;
        });
    }

    @Override
    public void initIntent(Intent intent) {
        applicationId = intent.getStringExtra("id");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("申请详情");
        // Hidden until the status is known, so a non-pending application never shows the withdraw
        // button, even briefly.
        binding.btnEnterpriseDetail.setVisibility(View.GONE);
        binding.btnEnterpriseDetail.setOnClickListener(this::onRevokeClick);
        showLoading("加载中...");
        detailService.getEnterPriseDetail(applicationId);
    }
}
