/*
 * Runs an SMS-code login in two requests. initData sends the code at once, and a successful send
 * starts a 60 second countdown that blocks resending. Typing the sixth digit calls loginForCode,
 * whose success keeps the token in a field and asks loginMsg for the member info with it. Only
 * when that succeeds are the token and member saved and the task replaced by the main screen. Any
 * login failure hides the loader and clears the typed code.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.base.widget.CountDownView;
import com.tt.travel_and.base.widget.SimpleTextWatcher;
import com.tt.travel_and.databinding.ActivityLoginCodeBinding;
import com.tt.travel_and.member.login.bean.LoginBean;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.login.service.LoginService;
import com.tt.travel_and.member.login.service.VertifyService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 验证码登录: sends an SMS code to the number given under the "mobile" extra, logs in with the
 * code once it is fully typed, loads the member info with the new token, stores both and opens
 * the main screen.
 */
public class LoginCodeActivity extends BaseNetPresenterActivity<ActivityLoginCodeBinding> {

    /**
     * Digits of an SMS code; the login starts as soon as this many are typed.
     */
    public static final int CODE_LENGTH = 6;

    @NetService("VertifyService")
    public VertifyService mVertifyService;

    @NetService("LoginService")
    public LoginService mLoginService;

    private String mobile;
    /**
     * Token of the login in progress; stored only once the member info has been loaded.
     */
    private String token;

    @Override
    public ActivityLoginCodeBinding attachBinding() {
        return ActivityLoginCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        // Null when the extra is missing; it is sent as is in both requests.
        mobile = intent.getStringExtra("mobile");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("输入验证码");
        binding.tvLoginVerifyMsg.setText("验证码已发送至" + SelfStringUtils.phoneMark(mobile));
        binding.cdvLoginVerifyCode.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onCountDownStart() {

            }

            @Override
            public void onCountDownFinish() {
                // After the countdown the view shows a resend label, and taps on it send again.
                binding.cdvLoginVerifyCode.setText("重新发送验证码");
            }
        });
        binding.cdvLoginVerifyCode.setOnClickListener(this::onSendCodeClick);
        binding.gslLoginCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires only at exactly six characters, e.g. typing the sixth digit logs in, and
                // clearing then retyping six digits logs in again.
                if (s.length() == CODE_LENGTH) {
                    login(s.toString());
                }
            }
        });
        sendCode();
    }

    private void onSendCodeClick(View v) {
        // Taps while the countdown runs are ignored; after a failed send no countdown starts, so
        // the next tap resends.
        if (!binding.cdvLoginVerifyCode.isCountingDown()) {
            sendCode();
        }
    }

    public final void sendCode() {
        TravelRequest request = new TravelRequest();
        request.add("phone", mobile);
        // Same request as the forgot-password screen except for this type value.
        request.add("type", "login_passenger");
        mVertifyService.getLoginCode(request.getFinalRequetBodyNoEncrypt());
    }

    public final void login(String code) {
        showLoading("登录中");
        TravelRequest request = new TravelRequest();
        request.add("mobile", mobile);
        request.add("vCode", code);
        mLoginService.loginForCode(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "VertifyService", type = CallBackType.SUC)
    public void getVertifyServiceSuc(String tag, BaseDataBean<Object> data) {
        // 60 * 1000 = 60000 ms, the wait before another code can be asked for.
        binding.cdvLoginVerifyCode.startCountDown(60 * 1000, "秒");
    }

    @NetCallBack(value = "VertifyService", type = CallBackType.FAIL)
    public void getVertifyServiceFail(String tag, String... error) {
        ToastUtils.showLong(errorMsg(error));
    }

    @NetCallBack(value = "LoginService", type = CallBackType.SUC, tag = "loginForCode")
    public void getLoginService_loginForCodeSuc(String tag, BaseDataBean<LoginBean> data) {
        LoginBean loginBean = NetUtil.converObj(data);
        // A success without a token ends the login here, so loginMsg is never called with an empty
        // token.
        if (loginBean == null || SelfStringUtils.isEmpty(loginBean.getToken())) {
            dismissLoading();
            ToastUtils.showLong("登录失败，请重试");
            return;
        }
        token = loginBean.getToken();
        // The token is passed directly because it has not been saved yet.
        mLoginService.loginMsg(token);
    }

    @NetCallBack(value = "LoginService", type = CallBackType.SUC, tag = "loginMsg")
    public void getLoginService_loginMsgSuc(String tag, BaseDataBean<MemberBean> data) {
        dismissLoading();
        // The token and member are written only after both requests succeed, so a failed member
        // load leaves nothing stored.
        TravelSpUtils.put(TravelSpUtils.TOKEN, token);
        TravelSpUtils.putMemberMsg(NetUtil.converObj(data));
        // The login screens are closed, so back from the main screen does not return here.
        ActivityUtils.finishAllActivities();
        goActivity(MainActivity.class);
    }

    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String tag, String... error) {
        // Handles failures of both login requests; clearing the code drops its length to zero, so
        // no new login starts until six digits are typed again.
        dismissLoading();
        binding.gslLoginCode.setText("");
        ToastUtils.showLong(errorMsg(error));
    }

    /**
     * The message of a failure (its second entry by the presenters' convention).
     */
    static String errorMsg(String... error) {
        // e.g. {"x", "wrong code"} gives "wrong code"; null, a one-entry array or a null second
        // entry gives the default.
        return error != null && error.length > 1 && error[1] != null ? error[1] : "网络异常，请稍后重试";
    }
}
