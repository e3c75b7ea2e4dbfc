/*
 * Binds the dialog_select_coupon layout: a LinearLayout root with a CommonTabLayout and a
 * ViewPager2. inflate produces the tree. bind resolves the tab bar and pager by id and wraps them
 * with the root in final fields.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and.R;

public final class DialogSelectCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout couponTabLayout;

  @NonNull
  public final ViewPager2 couponViewPager;

  public DialogSelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout couponTabLayout, @NonNull ViewPager2 couponViewPager) {
    this.rootView = rootView;
    this.couponTabLayout = couponTabLayout;
    this.couponViewPager = couponViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind; parent only lends layout params
    // here, and when attachToParent is true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCouponBinding bind(@NonNull View rootView) {
    int id;
    // Searches only the root's descendants; the first null lookup jumps past the return with id
    // naming that view.
    missingId: {
      // Field names differ from ids here: ctl_coupon_tab maps to couponTabLayout and
      // vp_coupon_content to couponViewPager, so search the layout by these ids.
      id = R.id.ctl_coupon_tab;
      CommonTabLayout couponTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_coupon_content;
      ViewPager2 couponViewPager = ViewBindings.findChildViewById(rootView, id);
      if (couponViewPager == null) {
        break missingId;
      }

      return new DialogSelectCouponBinding((LinearLayout) rootView, couponTabLayout,
          couponViewPager);
    }
    // A missing pager, for example, is reported by the full resource name of vp_coupon_content,
    // and NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
