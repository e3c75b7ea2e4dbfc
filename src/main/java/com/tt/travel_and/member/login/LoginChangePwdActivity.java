/*
 * Changes the signed-in user's password. submit checks the three fields in order, stopping at the
 * first problem with a toast, then sends the old and new password through PwdService. The success
 * callback tagged changePwd closes the screen, and any PwdService failure shows its message.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.ActivityLoginChangePwdBinding;
import com.tt.travel_and.member.login.service.PwdService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 修改密码: changes the login password, given the old one.
 */
public class LoginChangePwdActivity extends BaseNetPresenterActivity<ActivityLoginChangePwdBinding> {

    @NetService("PwdService")
    public PwdService mPwdService;

    @Override
    public ActivityLoginChangePwdBinding attachBinding() {
        return ActivityLoginChangePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("修改密码");
        setSmallTitle("请确保两次输入的新密码一样");
        binding.btnLoginChangePwdNext.setOnClickListener(v -> submit());
    }

    /**
     * The checks run old, new, confirm, then match, so only the first failing field is reported.
     */
    public final void submit() {
        if (SelfStringUtils.isEmpty(binding.cetLoginChangeOldPwd)) {
            ToastUtils.showLong("请填写原密码");
            return;
        }
        if (SelfStringUtils.isEmpty(binding.cetLoginChangeNewPwd)) {
            ToastUtils.showLong("请填写新密码");
            return;
        }
        if (SelfStringUtils.isEmpty(binding.cetLoginChangeConfirmNewPwd)) {
            ToastUtils.showLong("请填写确认密码");
            return;
        }
        // Compared as typed, with no trimming, so a trailing space makes the two differ.
        if (!binding.cetLoginChangeNewPwd.getText().toString()
                .equals(binding.cetLoginChangeConfirmNewPwd.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }
        // Only the old and new passwords are sent; the confirmation is checked locally.
        TravelRequest request = new TravelRequest();
        request.add("oldPwd", binding.cetLoginChangeOldPwd.getText().toString());
        request.add("newPwd", binding.cetLoginChangeNewPwd.getText().toString());
        mPwdService.changePwd(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "PwdService", type = CallBackType.SUC, tag = "changePwd")
    public void getPwdService_changePwdSuc(String tag, BaseDataBean<Object> data) {
        ToastUtils.showLong("修改密码成功");
        finish();
    }

    /**
     * No tag filter, so this handles failures of any PwdService call on this screen.
     */
    @NetCallBack(value = "PwdService", type = CallBackType.FAIL)
    public void getPwdServiceFail(String tag, String... error) {
        // Uses the second error entry when present, else a generic network message.
        ToastUtils.showLong(LoginCodeActivity.errorMsg(error));
    }
}
