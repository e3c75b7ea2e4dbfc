package com.tt.travel_and.enterprise;

import android.os.Bundle;

import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityEnterprisenewBinding;

/**
 * 企业出行 for a member who belongs to no enterprise (MainActivity's enterprise entry when
 * inEnterpriseUser says so). The app has no endpoint to join one: the layout tells the member
 * that the enterprise's administrator adds its staff.
 */
public class EnterpriseNewActivity extends RootActivity<ActivityEnterprisenewBinding> {

    /**
     * No network services here; apart from the title and back button, the screen is the layout
     * alone.
     */
    @Override
    public ActivityEnterprisenewBinding attachBinding() {
        return ActivityEnterprisenewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("企业出行");
    }
}
