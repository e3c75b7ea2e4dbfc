/*
 * Account security screen that shows the stored phone number and responds to taps on its rows with
 * a short message, or by closing. ButterKnife fills the four annotated fields and wires
 * onViewClicked in onCreate. textView3 is found by hand in initView and filled in initData from
 * the saved "userPhone" preference. The screen registers itself with exitApp on create and removes
 * itself on destroy or on the back tap.
 */
package com.tt.travel_and.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.view.CustomTextView;

/**
 * 账户安全
 */
public class AccountSecurityActivity extends BaseActivity {

    @Bind(R.id.rl_set_alter_phone)
    RelativeLayout rl_set_alter_phone;
    @Bind(R.id.layout_title_left)
    RelativeLayout layoutTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_real_name_authentication)
    RelativeLayout rl_real_name_authentication;
    /**
     * Not annotated, so ButterKnife leaves it alone; initView must assign it before initData
     * writes to it.
     */
    CustomTextView textView3;
    private String userPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        //添加Activity到堆栈
        exitApp.addActivity(this);
        // Binding must follow setContentView so the ids resolve, and must come before the title
        // line, which uses tvTitle.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.account_security));
    }

    @Override
    public void initView() {
        textView3 = (CustomTextView)findViewById(R.id.textView3);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Defaults to an empty string, so when the preference is missing textView3 keeps the text
        // the layout gives it.
        userPhone = PrefUtils.getString(this, "userPhone", "");
        Log.e("cesUserPhone", userPhone + "-------");
        if (!TextUtils.isEmpty(userPhone)) {
            textView3.setText(userPhone);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding already nulls the four bound fields; the assignments after it set the same
        // fields to null again.
        ButterKnife.unbind(this);
        layoutTitleLeft = null;
        tvTitle = null;
        rl_set_alter_phone = null;
        rl_real_name_authentication = null;
        exitApp.removeActivity(this);
    }

    @OnClick({R.id.rl_set_alter_phone, R.id.layout_title_left, R.id.rl_real_name_authentication})
    public void onViewClicked(View view) {
        // Both rows only show a short message and neither opens another screen. The back area
        // removes the activity from exitApp before finishing, and onDestroy removes it again.
        switch (view.getId()) {
            case R.id.rl_set_alter_phone:
                //绑定手机
                showShortMsg("已绑定手机");
                break;
            case R.id.rl_real_name_authentication:
                //实名认证
                showShortMsg("已实名认证");
                break;
            case R.id.layout_title_left:
                exitApp.removeActivity(this);
                super.finish();
                break;
        }
    }

}
