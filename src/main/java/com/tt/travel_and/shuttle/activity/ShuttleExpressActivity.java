/*
 * Builds the shuttle screen's tabs from orderType. initIntent turns the extra into a string.
 * initData keeps the entries of TYPES found in it, in TYPES order, and for each one adds a titled
 * tab and a pager fragment at the same index. Selecting a tab switches the pager, so tab position
 * i shows fragment i.
 */
package com.tt.travel_and.shuttle.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityShuttleExpressBinding;
import com.tt.travel_and.enterprise.bean.TabEntity;
import com.tt.travel_and.shuttle.adapter.ScreenSlidePagerAdapter;
import com.tt.travel_and.shuttle.fragment.AirportDropOffFragment;
import com.tt.travel_and.shuttle.fragment.AirportPickupFragment;
import com.tt.travel_and.shuttle.fragment.StationDropOffFragment;
import com.tt.travel_and.shuttle.fragment.StationPickUpFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 快巴（接送机 / 接送站）入口：每种业务一个页签。
 * 额外参数 orderType 为已开通的接送类型（如 "31,32"，见 ServiceOpenBean）；没有可识别的类型时
 * （如优惠券入口传入的 1）显示全部四种。
 */
public class ShuttleExpressActivity extends RootActivity<ActivityShuttleExpressBinding> {
    /**
     * TYPES and TITLES are parallel arrays: TITLES[i] labels the tab for TYPES[i].
     */
    private static final String[] TYPES = {"31", "32", "33", "34"};
    private static final String[] TITLES = {"接机", "送机", "接站", "送站"};

    public String orderType = "";

    @Override
    public ActivityShuttleExpressBinding attachBinding() {
        return ActivityShuttleExpressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        // MainActivity passes orderType as a String from the service-open data and as an int from
        // the coupon entry.
        Object type = intent.getExtras() == null ? null : intent.getExtras().get("orderType");
        // String.valueOf turns an int extra into text such as "1". A missing extra becomes "",
        // which matches no type.
        orderType = type == null ? "" : String.valueOf(type);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("快巴");
        initGoBack();

        // Spaces are stripped before splitting, so "31, 33" gives "31" and "33".
        List<String> open = Arrays.asList(orderType.replace(" ", "").split(","));
        // any stays false when no known type appears, as with "", "1" or "35". The filter below
        // then keeps every type.
        boolean any = false;
        for (String t : TYPES) {
            any |= open.contains(t);
        }
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Tabs follow TYPES order, not the extra's order: "32,31" gives 接机 then 送机, with
        // AirportPickupFragment then AirportDropOffFragment.
        for (int i = 0; i < TYPES.length; i++) {
            if (any && !open.contains(TYPES[i])) {
                continue;
            }
            tabs.add(new TabEntity(TITLES[i]));
            fragments.add(createFragment(TYPES[i]));
        }

        binding.ctlShuttleExpress.setTabData(tabs);
        binding.vpShuttleExpress.setAdapter(new ScreenSlidePagerAdapter(this, fragments));
        // Pages change only through the tabs, so the two stay in step.
        binding.vpShuttleExpress.setUserInputEnabled(false);
        binding.ctlShuttleExpress.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches the page without the slide animation.
                binding.vpShuttleExpress.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private static Fragment createFragment(String type) {
        // Only entries of TYPES reach here, so the default case serves "34".
        switch (type) {
            case "31":
                return new AirportPickupFragment();
            case "32":
                return new AirportDropOffFragment();
            case "33":
                return new StationPickUpFragment();
            default:
                return new StationDropOffFragment();
        }
    }
}
