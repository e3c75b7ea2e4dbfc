/*
 * Resets a forgotten password in two steps on one screen. The send-code button checks the phone
 * field and asks VertifyService for a code, and a successful send starts a 60 second countdown.
 * submit checks the phone, code, new password and confirmation, then sends them through PwdService
 * and closes the screen on success. Failures from both services show the server message.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.widget.CountDownView;
import com.tt.travel_and.databinding.ActivityLoginForgetPwdBinding;
import com.tt.travel_and.member.login.service.PwdService;
import com.tt.travel_and.member.login.service.VertifyService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 忘记密码: resets the login password with an SMS code; the number may come in under the
 * "mobile" extra.
 */
public class LoginForgetPwdActivity extends BaseNetPresenterActivity<ActivityLoginForgetPwdBinding> {

    @NetService("VertifyService")
    public VertifyService mVertifyService;

    @NetService("PwdService")
    public PwdService mPwdService;

    private String mobile;

    @Override
    public ActivityLoginForgetPwdBinding attachBinding() {
        return ActivityLoginForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        // Only prefills the phone field; every request reads the field, so an edited number wins.
        mobile = intent.getStringExtra("mobile");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("忘记密码");
        setSmallTitle("通过短信验证码重新设置密码");
        // A missing or empty extra leaves the field blank for the user.
        if (SelfStringUtils.isNotEmpty(mobile)) {
            binding.cetLoginForwordPhone.setText(mobile);
        }
        binding.cdvLoginVerifyCode.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onCountDownStart() {

            }

            @Override
            public void onCountDownFinish() {
                binding.cdvLoginVerifyCode.setText("重新发送验证码");
            }
        });
        binding.cdvLoginVerifyCode.setOnClickListener(this::onSendCodeClick);
        binding.btnLoginForgetPwdNext.setOnClickListener(v -> submit());
    }

    private void onSendCodeClick(View v) {
        // A badly formed number stops here before any request.
        if (!RegexUtils.isMobileSimple(binding.cetLoginForwordPhone.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("phone", binding.cetLoginForwordPhone.getText().toString());
        // Differs from the login code request only in this type value.
        request.add("type", "forget_pwd_passenger");
        mVertifyService.getLoginCode(request.getFinalRequetBodyNoEncrypt());
    }

    public final void submit() {
        // The phone is checked again because it may have been edited after the code was sent.
        if (!RegexUtils.isMobileSimple(binding.cetLoginForwordPhone.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        if (SelfStringUtils.isEmpty(binding.cetLoginForwordCode)) {
            ToastUtils.showLong("请填写验证码");
            return;
        }
        if (SelfStringUtils.isEmpty(binding.cetLoginForwordNewPwd)) {
            ToastUtils.showLong("请填写新密码");
            return;
        }
        // An empty confirmation fails here, since the new password is already known to be
        // non-empty.
        if (!binding.cetLoginForwordNewPwd.getText().toString()
                .equals(binding.cetLoginForwordConfirmNewPwd.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }
        TravelRequest request = new TravelRequest();
        // The code request used the key phone; this one uses mobile.
        request.add("mobile", binding.cetLoginForwordPhone.getText().toString());
        request.add("vCode", binding.cetLoginForwordCode.getText().toString());
        request.add("newPwd", binding.cetLoginForwordNewPwd.getText().toString());
        mPwdService.forgetPwd(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "VertifyService", type = CallBackType.SUC)
    public void getVertifyServiceSuc(String tag, BaseDataBean<Object> data) {
        // 60000 ms; once it ends, the resend label appears.
        binding.cdvLoginVerifyCode.startCountDown(60 * 1000, "秒");
    }

    @NetCallBack(value = "VertifyService", type = CallBackType.FAIL)
    public void getVertifyServiceFail(String tag, String... error) {
        ToastUtils.showLong(LoginCodeActivity.errorMsg(error));
    }

    /**
     * One handler for every PwdService success; this screen only calls forgetPwd.
     */
    @NetCallBack(value = "PwdService", type = CallBackType.SUC)
    public void getPwdServiceSuc(String tag, BaseDataBean<Object> data) {
        // The new password is not used to sign in here; the user returns to the previous screen.
        ToastUtils.showLong("密码重置成功，请重新登录");
        finish();
    }

    @NetCallBack(value = "PwdService", type = CallBackType.FAIL)
    public void getPwdServiceFail(String tag, String... error) {
        // Any PwdService failure is reported through the shared errorMsg helper.
        ToastUtils.showLong(LoginCodeActivity.errorMsg(error));
    }
}
