/*
 * Takes a phone number on the login entry screen and sends the user on to code login or password
 * login with it. The login button is enabled only while the phone field is non-empty. Both login
 * routes then require the agreement checkbox and a mobile-format check before passing the number
 * as the "mobile" extra. The agreement sentence holds two tappable titles that open their pages in
 * AgreementWebActivity. The "no code" link opens a dialog that suggests password login or a call
 * to the hotline.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityLoginBinding;
import com.tt.travel_and.main.AgreementWebActivity;

/**
 * 登录主页面
 */
public class LoginActivity extends RootActivity<ActivityLoginBinding> {

    @Override
    public ActivityLoginBinding attachBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle saveInstanceBundle) {
        // The close icon opens MainActivity and finishes this screen instead of just going back.
        initGoBack(R.mipmap.icon_close,(View v)->{
            goMainActivity(v);
        });
        setTopTitle("欢迎加入示例应用");
        setSmallTitle("请输入常用手机号");
        // A transparent highlight stops a tap on a title span from flashing a coloured background
        // over the text.
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Each append starts a new segment, and the colour and click span that follow apply only
        // to the title just appended, so the opening phrase stays plain.
        SpanUtils.with(binding.tvAgreement).append("我已阅读并同意")
                .append("《用户隐私政策》")
                .setForegroundColor(getResources().getColor(R.color.blue_85A5FF))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Intent intent = new Intent(activity, AgreementWebActivity.class);
                        intent.putExtra("title", "用户隐私政策");
                        intent.putExtra("url", "https://agreement.example/intimate.html");
                        startActivity(intent);
                    }

                    // Turns off the default link underline and shadow, so each title shows only as
                    // coloured text.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .append("《用户协议》")
                .setForegroundColor(getResources().getColor(R.color.blue_85A5FF))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Intent intent = new Intent(activity, AgreementWebActivity.class);
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("url", "https://agreement.example/carOnlineUserServiceAgreement.html");
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }).create();
        binding.etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is checked here; the number format is checked later, when a login
                // button is pressed.
                binding.btnCodeLogin.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the agreement text flips the checkbox, so the text acts as its label.
        binding.tvAgreement.setOnClickListener((View v)->{
            toggleAgreement(v);
        });
        binding.btnCodeLogin.setOnClickListener((View v)->{
            goCodeLogin(v);
        });
        binding.tvPwdLogin.setOnClickListener((View v)->{
            goPwdLogin(v);
        });
        binding.tvNoCode.setOnClickListener(new View.OnClickListener() {
            // Kept as a field so the body link and the confirm button can dismiss the same dialog;
            // it is rebuilt on every tap.
            public CircleDialog.Builder dialogBuilder;

            @Override
            public void onClick(View v) {
                // Rounded corners of 15, width of 70% of the screen, and no dismissal on an
                // outside tap; configBody fills in the body layout.
                dialogBuilder = new CircleDialog.Builder()
                        .setRadius(15)
                        .setBodyView(R.layout.dialog_body, callback -> configBody(callback)) //设置dialog布局文件  和  参数回调
                        .configTitle(params -> configTitleParams(params))//自定义设置标题参数
                        .setPositiveBody("确定",callback -> onConfirmClick(callback))
                        .setTitle("收不到验证码？")
                        .setCanceledOnTouchOutside(false)
                        .setWidth(0.7f);
                dialogBuilder.show(getSupportFragmentManager());
            }

            private void configTitleParams(TitleParams params) {
                params.textColor = getResources().getColor(R.color.black_323854);     //颜色
                params.textSize = 16;
            }

            /**
             * 内容体配置
             */
            private void configBody(CircleViewHolder holder) {
                // The "官方客服" span is coloured orange with no underline (the false argument), and
                // tapping it runs callService.
                TextView tv_waring = holder.findViewById(R.id.body_tv_warn);
                SpanUtils.with(tv_waring)
                        .append("1.请用手机号密码登录\n2.联系")
                        .append("官方客服")
                        .setClickSpan(
                                getResources().getColor(R.color.orange_FA8C16),
                                false,
                                (View v)->{
                                    callService(v);
                                }).create();
            }

            private void callService(View v) {
                // The dialog is closed before callPhone is handed the hotline number.
                dialogBuilder.dismiss();
                callPhone("400-000-0000");//服务热线
            }

            /**
             * 控制dialog消失
             */
            private boolean onConfirmClick(CircleViewHolder callback) {
                // The dialog is closed explicitly here rather than left to the button's return
                // value.
                dialogBuilder.dismiss();
                return false;
            }


        });
    }

    private void goMainActivity(View v) {
        goActivity(MainActivity.class);
        finish();
    }

    private void toggleAgreement(View v) {
        binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked());
    }

    private void goCodeLogin(View v) {
        if(!binding.cbAgreement.isChecked()) {
            ToastUtils.showLong("请先阅读并同意《用户隐私政策》和《用户协议》");
            return;
        }
        // The agreement check runs first, so an unchecked box is reported even when the number is
        // also invalid. isMobileSimple accepts 11 digits starting with 1: "13800000000" passes,
        // "1380000000" fails.
        if(!RegexUtils.isMobileSimple(binding.etPhone.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return ;
        }
        goActivity(LoginCodeActivity.class,"mobile",binding.etPhone.getText().toString());
    }

    /**
     * Same checks as goCodeLogin; only the target screen differs.
     */
    private void goPwdLogin(View v) {
        if(!binding.cbAgreement.isChecked()) {
            ToastUtils.showLong("请先阅读并同意《用户隐私政策》和《用户协议》");
            return;
        }
        if(!RegexUtils.isMobileSimple(binding.etPhone.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return ;
        }
        goActivity(LoginPwdActivity.class,"mobile",binding.etPhone.getText().toString());
    }
}
