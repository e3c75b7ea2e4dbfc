/*
 * Real-name verification screen set up like the coupon details screen: a binding-inflated layout,
 * a call to initGoBack and a bar title, with no data loaded.
 */
package com.tt.travel_and.member.msg;

import android.content.Intent;
import android.os.Bundle;

import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityMemberCertifyBinding;

/**
 * 认证
 */
public class MemberCertifyActivity extends RootActivity<ActivityMemberCertifyBinding>{
    @Override
    public ActivityMemberCertifyBinding attachBinding() {
        return ActivityMemberCertifyBinding.inflate(getLayoutInflater());
    }

    /**
     * The launching intent is ignored here.
     */
    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("实名认证");
    }
}
