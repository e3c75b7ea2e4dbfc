/*
 * Binds the fragment_coupon_list_select layout, whose root is a ConstraintLayout holding a coupon
 * RecyclerView and a confirm Button. bind resolves the button first, then the list, and returns a
 * holder only if both exist. Otherwise it throws an exception that names the missing id.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class FragmentCouponListSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from btn_coupon_sure_click; the binding only holds it, and no listener is set here.
   */
  @NonNull
  public final Button couponSureButton;

  @NonNull
  public final RecyclerView couponList;

  public FragmentCouponListSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button couponSureButton, @NonNull RecyclerView couponList) {
    this.rootView = rootView;
    this.couponSureButton = couponSureButton;
    this.couponList = couponList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, unlike the LinearLayout roots of the other coupon bindings, so
    // code using getRoot gets that type.
    return rootView;
  }

  @NonNull
  public static FragmentCouponListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return is the layout root; attaching to parent comes next and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.fragment_coupon_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_coupon_sure_click;
      // If this button is missing, id stays at btn_coupon_sure_click and rv_coupon_list is never
      // checked.
      Button couponSureButton = ViewBindings.findChildViewById(rootView, id);
      if (couponSureButton == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      return new FragmentCouponListSelectBinding((ConstraintLayout) rootView, couponSureButton,
          couponList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
