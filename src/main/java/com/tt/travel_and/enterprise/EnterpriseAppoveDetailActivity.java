/*
 * Loads one application by the id passed in and fills the layout's text views from it. initIntent
 * keeps the id that initData sends in the detail request under a loading dialog. The success or
 * failure callback, bound to the service by the name "EnterpriseDetailService", closes that
 * dialog. Nothing on this screen sends data back to the server.
 */
package com.tt.travel_and.enterprise;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.databinding.ActivityEnterpriseAppoveDetailBinding;
import com.tt.travel_and.enterprise.adapter.EnterpriseListAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.service.EnterpriseDetailService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * An application awaiting the member's approval (extra "id"), shown read-only: the app has no
 * approve or reject endpoint.
 */
public class EnterpriseAppoveDetailActivity extends BaseNetPresenterActivity<ActivityEnterpriseAppoveDetailBinding> {

    @NetService("EnterpriseDetailService")
    public EnterpriseDetailService detailService;

    /**
     * Read from the "id" extra and sent unchanged to the detail request; a missing extra leaves it
     * null.
     */
    public String applicationId;

    @Override
    public ActivityEnterpriseAppoveDetailBinding attachBinding() {
        return ActivityEnterpriseAppoveDetailBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseDetailService")
    public void getEnterpriseDetailServiceSuc(String tagName, BaseDataBean<EnterpriseDetailBean> result) {
        // The dialog is closed before any check, so an empty answer still ends the loading state.
        dismissLoading();
        EnterpriseDetailBean detail = result == null ? null : result.getData();
        // A null result, or a result without data, leaves every field as the layout defines it.
        if (detail == null) {
            return;
        }
        binding.tvEnterpriseDetailNum.setText(detail.getId());
        binding.tvEnterpriseDetailState.setText(EnterpriseListAdapter.statusText(detail.getStatus()));
        binding.tvEnterpriseDetailName.setText(detail.getPassengerName());
        binding.tvEnterpriseDetailApplicantTelephone.setText(detail.getPassengerMobile());
        binding.tvEnterpriseDetailDate.setText(detail.getCreateTime());
        binding.tvEnterpriseDetailTime.setText(detail.getUseTime());
        // The trip line reads "start - end", for example "A - B", and each end is first passed
        // through EnterpriseListAdapter.str.
        binding.tvEnterpriseDetailTrip.setText(EnterpriseListAdapter.str(detail.getUseStartAreaName())
                + " - " + EnterpriseListAdapter.str(detail.getUseEndAreaName()));
        binding.tvEnterpriseDetailRule.setText(detail.getRuleName());
        binding.tvEnterpriseDetailReason.setText(detail.getRemark());
        binding.tvEnterpriseDetailPersonName.setText(detail.getApproverName());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseDetailService")
    public void getEnterpriseDetailServiceFail(String tagName, String... msgs) {
        dismissLoading();
        // With at least two messages the second one is shown; null, empty or single-entry msgs
        // fall back to the fixed text.
        ToastUtils.showShort(msgs != null && msgs.length > 1 ? msgs[1] : "获取申请详情失败");
    }

    @Override
    public void initIntent(Intent intent) {
        applicationId = intent.getStringExtra("id");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("审批详情");
        showLoading("加载中...");
        detailService.getEnterPriseDetail(applicationId);
    }
}
