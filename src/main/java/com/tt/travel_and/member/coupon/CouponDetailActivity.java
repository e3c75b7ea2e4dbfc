/*
 * Screen that inflates its layout through view binding and, when the view is set up, calls
 * initGoBack and sets the coupon-details bar title.
 */
package com.tt.travel_and.member.coupon;

import android.content.Intent;
import android.os.Bundle;

import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityCouponDetailBinding;

public class CouponDetailActivity extends RootActivity<ActivityCouponDetailBinding> {

    @Override
    public ActivityCouponDetailBinding attachBinding() {
        return ActivityCouponDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is read from the launching intent, so extras passed to this screen have no effect.
     */
    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("优惠券详情");
    }
}
