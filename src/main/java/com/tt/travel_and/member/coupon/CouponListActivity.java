/*
 * Builds the "my coupons" screen: a tab bar with three tabs drives a view pager with one
 * CouponListFragment per tab. Tabs and fragments are added in the same order, and a tab's position
 * is used directly as the pager page index. Both the tab bar and the pager come from the view
 * binding returned by attachBinding, which initData then configures.
 */
package com.tt.travel_and.member.coupon;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mylhyl.circledialog.CircleDialog;
import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityCouponListBinding;
import com.tt.travel_and.enterprise.bean.TabEntity;
import com.tt.travel_and.member.coupon.fragment.CouponListFragment;
import com.tt.travel_and.shuttle.adapter.ScreenSlidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

//我的优惠券
public class CouponListActivity extends RootActivity<ActivityCouponListBinding> {

    public CircleDialog.Builder circleDialogBuilder ;

    @Override
    public ActivityCouponListBinding attachBinding() {
        // Supplies the binding whose ctlCouponTab and vpCouponContent views initData configures.
        return ActivityCouponListBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initGoBack();
        setBarTitle("我的优惠券");

        //tab item
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // These labels must stay in the same order as fragmentList, because onTabSelect passes the
        // tab position unchanged to the pager.
        mTabEntities.add(new TabEntity("待使用"));
        mTabEntities.add(new TabEntity("已使用"));
        mTabEntities.add(new TabEntity("已过期"));

        //fragment
        List<Fragment> fragmentList = new ArrayList<>();

        // Each fragment gets a status string that matches the codes CouponListAdapter checks ("5"
        // used, "3" expired); the first tab passes an empty string.
        CouponListFragment fragment0 = new CouponListFragment("") ;
        fragmentList.add(fragment0);

        CouponListFragment fragment1 = new CouponListFragment("5") ;
        fragmentList.add(fragment1) ;

        CouponListFragment fragment2 = new CouponListFragment("3") ;
        fragmentList.add(fragment2) ;


        binding.ctlCouponTab.setTabData(mTabEntities);
        binding.vpCouponContent.setAdapter(new ScreenSlidePagerAdapter(CouponListActivity.this, fragmentList));
        // With swiping turned off, the user cannot move the pager away from the page of the
        // selected tab.
        binding.vpCouponContent.setUserInputEnabled(false);

        binding.ctlCouponTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Position 0, 1 or 2 selects the fragment at the same index in fragmentList.
                binding.vpCouponContent.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


}
