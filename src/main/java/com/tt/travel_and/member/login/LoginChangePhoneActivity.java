/*
 * Changes the member's bound phone number in two steps. First it requests a verification code for
 * the new number through VertifyService. Then it submits the new number, the stored current number
 * and the code through PwdService. Results arrive in the @NetCallBack methods matched by service
 * name, by type and, for the change, by the "changPhone" tag. A successful code request starts a
 * 60-second countdown on the send button. A successful change finishes every activity and opens
 * login, while a failed change offers a retry that submits the form again.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.CanContionUtils;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.base.widget.CountDownView;
import com.tt.travel_and.databinding.ActivityLoginChangePhoneBinding;
import com.tt.travel_and.member.login.service.PwdService;
import com.tt.travel_and.member.login.service.VertifyService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginChangePhoneActivity extends BaseNetPresenterActivity<ActivityLoginChangePhoneBinding> {

    @NetService(value = "VertifyService")
    public VertifyService mVertifyService;

    @NetService(value = "PwdService")
    public PwdService mPwdService;

    @Override
    public ActivityLoginChangePhoneBinding attachBinding() {
        return ActivityLoginChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle saveInstanceBundle) {
        initGoBack();
        setTopTitle("更换手机号");
        // The current number comes from stored member data and is shown masked through phoneMark.
        setSmallTitle("当前绑定手机号；"+ SelfStringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
        binding.cdvSendCode.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onCountDownStart() {

            }

            @Override
            public void onCountDownFinish() {
                // Once a countdown ends, the button is relabelled as a resend prompt.
                binding.cdvSendCode.setText("重新发送验证码");
            }
        });

        binding.cdvSendCode.setOnClickListener((View v)->{
            onVerifyClick(v);
        });

        binding.btnSubmit.setOnClickListener((View v)->{
            onSubmitClick(v);
        });
    }

    private void onVerifyClick(View v) {
        requestVerifyCode();
    }

    private void onSubmitClick(View v) {
        submitChangePhone();
    }
    public final void submitChangePhone() {
        if(SelfStringUtils.isEmpty(binding.etPhone)) {
            ToastUtils.showLong("请填写手机号");
            return ;
        }
        if(SelfStringUtils.isEmpty(binding.etCode)) {
            ToastUtils.showLong("请填写验证码");
            return ;
        }
        // originalMobile is read from stored member data, not from the screen; the two input
        // fields are only checked for emptiness.
        TravelRequest trava = new TravelRequest();
        trava.add("newMobile",binding.etPhone.getText().toString());
        trava.add("originalMobile",TravelSpUtils.getMemberMsg().getMobile());
        trava.add("vCode",binding.etCode.getText().toString());
        mPwdService.changPhone(trava.getFinalRequetBodyNoEncrypt());
    }
    public final void requestVerifyCode() {
        if(SelfStringUtils.isEmpty(binding.etPhone)) {
            ToastUtils.showLong("请填写手机号");
            return ;
        }
        // The code request goes out only when canClickGreater(5000) allows it; otherwise the tap
        // is dropped without any message.
        if(CanContionUtils.canClickGreater(5000)) {
            TravelRequest travelRequest = new TravelRequest();
            travelRequest.add("phone",binding.etPhone.getText().toString());
            travelRequest.add("type","update_mobile_passenger");
            mVertifyService.getLoginCode(travelRequest.getFinalRequetBodyNoEncrypt());
        }
    }

    @NetCallBack(value = "VertifyService",type = CallBackType.SUC)
    public void getVertifyServiceSuc(String tag, BaseDataBean<Object> basePageBeanBaseDataBean){
        // 60*1000 = 60000 ms, a one-minute countdown labelled with "秒".
        binding.cdvSendCode.startCountDown(60*1000,"秒");
    }

    @NetCallBack(value = "VertifyService",type = CallBackType.FAIL)
    public void getVertifyServiceFail(String tag,String... error){
        // Shows error[1], so every failure passed here must carry at least two strings.
        ToastUtils.showLong(error[1]);
    }


    @NetCallBack(value = "PwdService",type = CallBackType.SUC,tag = "changPhone")
    public void getPwdService_changPhoneSuc(String tag, BaseDataBean<Object> basePageBeanBaseDataBean){
        ToastUtils.showLong("修改手机号成功");
        // All activities are finished before LoginActivity starts, leaving login as the only
        // screen.
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    @NetCallBack(value = "PwdService",type = CallBackType.FAIL)
    public void getPwdServiceFail(String tag,String... error){
        // This fail handler has no tag, so any PwdService failure on this screen gets the retry
        // prompt, and the retry submits the current form contents again.
        showNetErrorPrompt(error[1], new OnButtonClickListener() {
            @Override
            public boolean onClick(View v) {
                submitChangePhone();
                return false;
            }
        });
    }
}
