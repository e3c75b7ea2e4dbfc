/*
 * Password login for the mobile number passed in by the intent. `login` checks that a password was
 * typed, shows the loading dialog and posts the mobile number and password through
 * `LoginService.loginForPwd`. The success callback keeps the returned token in a field and calls
 * `loginMsg` with it. Only when that second call succeeds are the token and member info written to
 * `TravelSpUtils`, every activity finished and `MainActivity` opened. A `LoginService` failure
 * closes the dialog and shows the error text under the password field.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.tt.travel_and.databinding.ActivityLoginPwdBinding;
import com.tt.travel_and.member.login.bean.LoginBean;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.login.service.LoginService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 密码登录 for the number given under the "mobile" extra: logs in, loads the member info with the
 * new token, stores both and opens the main screen.
 */
public class LoginPwdActivity extends BaseNetPresenterActivity<ActivityLoginPwdBinding> {

    @NetService("LoginService")
    public LoginService mLoginService;

    private String mobile;
    /**
     * Token of the login in progress; stored only once the member info has been loaded.
     */
    private String token;

    @Override
    public ActivityLoginPwdBinding attachBinding() {
        return ActivityLoginPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        // The value is used unchanged for the masked subtitle, the forgot-password screen and the
        // login request, so a missing extra puts null into all three.
        mobile = intent.getStringExtra("mobile");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("密码登录");
        setSmallTitle("当前手机号：" + SelfStringUtils.phoneMark(mobile));
        // The warning starts hidden; only `getLoginServiceFail` makes it visible.
        binding.tvLoginPwdWarn.setVisibility(View.GONE);
        binding.ivLoginPwdEye.setOnClickListener(this::onEyeClick);
        binding.tvLoginPwdForget.setOnClickListener(v -> goActivity(LoginForgetPwdActivity.class, "mobile", mobile));
        binding.btnLoginPwdNext.setOnClickListener(v -> login());
    }

    /**
     * Shows or hides the typed password; the eye's selected state marks it shown.
     */
    private void onEyeClick(View v) {
        // A selected eye means plain text is shown. `HideReturnsTransformationMethod` shows the
        // characters, while `PasswordTransformationMethod` masks them.
        boolean show = !binding.ivLoginPwdEye.isSelected();
        binding.ivLoginPwdEye.setSelected(show);
        binding.cetLoginPwd.setTransformationMethod(show
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the typed text.
        binding.cetLoginPwd.setSelection(binding.cetLoginPwd.getText().length());
    }

    public final void login() {
        // An empty password stops here with a toast, before any request is made or the loading
        // dialog is shown.
        if (SelfStringUtils.isEmpty(binding.cetLoginPwd)) {
            ToastUtils.showLong("请输入密码");
            return;
        }
        // Clears the message of an earlier refused attempt before the new one starts.
        binding.tvLoginPwdWarn.setVisibility(View.GONE);
        showLoading("登录中");
        TravelRequest request = new TravelRequest();
        request.add("mobile", mobile);
        request.add("password", binding.cetLoginPwd.getText().toString());
        // The body is built without encryption. The answer arrives in
        // `getLoginService_loginForPwdSuc`, or in `getLoginServiceFail`.
        mLoginService.loginForPwd(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "LoginService", type = CallBackType.SUC, tag = "loginForPwd")
    public void getLoginService_loginForPwdSuc(String tag, BaseDataBean<LoginBean> data) {
        LoginBean loginBean = NetUtil.converObj(data);
        // A success answer without a token counts as a failure. The dialog must be closed here
        // because no second request follows to close it.
        if (loginBean == null || SelfStringUtils.isEmpty(loginBean.getToken())) {
            dismissLoading();
            ToastUtils.showLong("登录失败，请重试");
            return;
        }
        // The token is only held in memory at this point, so a failing `loginMsg` leaves nothing
        // stored.
        token = loginBean.getToken();
        // The loading dialog stays open across this second request and is closed by its success or
        // failure callback.
        mLoginService.loginMsg(token);
    }

    @NetCallBack(value = "LoginService", type = CallBackType.SUC, tag = "loginMsg")
    public void getLoginService_loginMsgSuc(String tag, BaseDataBean<MemberBean> data) {
        dismissLoading();
        // The token and member info are written together, and only after both calls have
        // succeeded.
        TravelSpUtils.put(TravelSpUtils.TOKEN, token);
        TravelSpUtils.putMemberMsg(NetUtil.converObj(data));
        // All activities are finished before `MainActivity` starts, so Back from the main screen
        // cannot return to the login screens.
        ActivityUtils.finishAllActivities();
        goActivity(MainActivity.class);
    }

    /**
     * A refused login shows its message under the password field.
     */
    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String tag, String... error) {
        dismissLoading();
        // The shown text is built from the error strings by `LoginCodeActivity.errorMsg`.
        binding.tvLoginPwdWarn.setText(LoginCodeActivity.errorMsg(error));
        binding.tvLoginPwdWarn.setVisibility(View.VISIBLE);
    }
}
