/*
 * Lets the user set a login password. submit checks the two entry fields locally and sends only
 * the new password through SetPwdService. The annotated callbacks then either update the cached
 * member and close the screen, or show the server's error message.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.databinding.ActivityLoginSetPwdBinding;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.login.service.SetPwdService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginSetPwdActivity extends BaseNetPresenterActivity<ActivityLoginSetPwdBinding> {

    @NetService("SetPwdService")
    public SetPwdService mPwdService;

    private void onSubmitClick(View view) {
        submit();
    }

    @Override
    public ActivityLoginSetPwdBinding attachBinding() {
        return ActivityLoginSetPwdBinding.inflate(getLayoutInflater());
    }

    /**
     * 提交设置的密码
     */
    public final void submit() {
        // Checks run in order (empty password, empty confirmation, then mismatch), and each shows
        // its own toast and returns, so no request is sent unless all three pass.
        if (SelfStringUtils.isEmpty(binding.etPwd)) {
            ToastUtils.showLong("请填写密码");
            return;
        }
        if (SelfStringUtils.isEmpty(binding.etConfirmPwd)) {
            ToastUtils.showLong("请填写确认密码");
            return;
        }
        // The comparison is an exact String.equals with no trimming, so "abc " and "abc" count as
        // different.
        if (!binding.etPwd.getText().toString().equals(binding.etConfirmPwd.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }

        TravelRequest request = new TravelRequest();
        // Only the new password goes into the body; the confirmation field is used solely for the
        // local check above.
        request.add("newPwd", binding.etPwd.getText().toString());
        mPwdService.setPwd(request.getFinalRequetBodyNoEncrypt());

    }

    @Override
    public void initData(Bundle bundle) {

        initGoBack();
        setTopTitle("设置密码");
        setSmallTitle("请确保两次输入的密码一样");
        binding.btnConfirm.setOnClickListener(view -> onSubmitClick(view));

    }

    @Override
    public void initIntent(Intent intent) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "SetPwdService")
    public void getSetPwdServiceSuc(String tag, BaseDataBean<Object> bean) {
        ToastUtils.showLong("设置密码成功");
        //修改本地的member
        MemberBean memberBean = TravelSpUtils.getMemberMsg();
        // With no cached member nothing is updated, but the screen still closes.
        if (memberBean != null) {
            // The flags are stored as strings: hasPassword becomes "1" and warnPassword becomes
            // "0" before the member is written back, so later reads of the cached member see them.
            memberBean.setHasPassword("1");
            memberBean.setWarnPassword("0");
            TravelSpUtils.putMemberMsg(memberBean);
        }
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "SetPwdService")
    public void getSetPwdServiceFail(String tag, String... args) {
        // Shows the second entry of args as the message; the first entry is not used here.
        ToastUtils.showLong(args[1]);
    }
}
