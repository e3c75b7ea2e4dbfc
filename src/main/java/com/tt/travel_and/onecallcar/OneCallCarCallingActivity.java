/*
 * Shows the calling layout under a translucent dark status bar; it reads nothing from its intent
 * and wires up no listeners or data.
 */
package com.tt.travel_and.onecallcar;

import android.content.Intent;
import android.os.Bundle;

import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.databinding.ActivityOneCallCarCallingBinding;

public class OneCallCarCallingActivity extends BaseNetPresenterActivity<ActivityOneCallCarCallingBinding> {

    @Override
    public ActivityOneCallCarCallingBinding attachBinding() {
        return ActivityOneCallCarCallingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTranslucentDarkStatusBar();
    }
}
