/*
 * Binds the fragment_coupon_list layout: a LinearLayout root containing a SmartRefreshLayout and a
 * RecyclerView. inflate creates the tree. bind resolves both by id and stores them with the root,
 * so later access goes through the final fields without further lookups.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tt.travel_and.R;

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final SmartRefreshLayout couponRefreshLayout;

  public FragmentCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponList, @NonNull SmartRefreshLayout couponRefreshLayout) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.couponRefreshLayout = couponRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params; attaching, if asked,
    // follows.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is searched before the refresh layout, so when both are absent the error names
      // rv_coupon_list.
      id = R.id.rv_coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.srl_coupon_list;
      // findChildViewById walks the root's descendants, so this matches at any nesting depth.
      SmartRefreshLayout couponRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponRefreshLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new FragmentCouponListBinding((LinearLayout) rootView, couponList,
          couponRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
