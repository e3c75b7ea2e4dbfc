/*
 * Feeds a ViewPager2 from a list of Fragments, one page per element in list order. The list is
 * kept by reference as passed in.
 */
package com.tt.travel_and.shuttle.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 页面适配器：按列表顺序显示给定的 Fragment
 */
public class ScreenSlidePagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ScreenSlidePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }
}
