/*
 * Typed holder for the activity_coupon_list layout: a Button, a com.flyco.tablayout
 * CommonTabLayout and a ViewPager2 under a root LinearLayout. inflate loads the layout and hands
 * the root to bind. bind finds each child by id and fails with a NullPointerException naming the
 * first absent view.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and.R;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * The tab strip and the pager are only held side by side; nothing in this class links tab
   * selection to the pager's pages.
   */
  @NonNull
  public final CommonTabLayout ctlCouponTab;

  @NonNull
  public final ViewPager2 vpCouponContent;

  public ActivityCouponListBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull CommonTabLayout ctlCouponTab, @NonNull ViewPager2 vpCouponContent) {
    this.rootView = rootView;
    this.btn = btn;
    this.ctlCouponTab = ctlCouponTab;
    this.vpCouponContent = vpCouponContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when asked. Asking requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order btn, ctl_coupon_tab, vp_coupon_content. id is set before each
    // lookup so the error after the block can name the view that was not found.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ctl_coupon_tab;
      CommonTabLayout ctlCouponTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlCouponTab == null) {
        break missingId;
      }

      id = R.id.vp_coupon_content;
      ViewPager2 vpCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (vpCouponContent == null) {
        break missingId;
      }

      // The cast requires the root of activity_coupon_list to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityCouponListBinding((LinearLayout) rootView, btn, ctlCouponTab,
          vpCouponContent);
    }
    // The resource name of the failing id is put into the exception message, so the log shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
