/*
 * Binds the order evaluation layout to final fields: a CoordinatorLayout root holding a rating
 * bar, submit button, driver avatar, list, layout rows and several text views. inflate loads
 * R.layout.fragment_order_evaluate and calls bind, which looks up fifteen child ids in a fixed
 * order and throws with the resource name of the first missing one. Only when all fifteen exist
 * does it cast the root to CoordinatorLayout and construct the binding. Several fields are named
 * for a different view type than they hold, so the types in bind decide which methods each one
 * offers.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.tt.travel_and.R;

public final class FragmentOrderEvaluateBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a CoordinatorLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from arb_trip_eva.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CircleImageView ivDriverAvatar;

  @NonNull
  public final LinearLayout layoutBottomSheet;

  /**
   * Holds a LinearLayout from ll_safe_cus, not a TextView, so setText and other TextView methods
   * are not available on it.
   */
  @NonNull
  public final LinearLayout tvCallService;

  /**
   * Also a LinearLayout, bound from ll_safe_police.
   */
  @NonNull
  public final LinearLayout tvCallPolice;

  /**
   * A RelativeLayout bound from rl_trip_invoice.
   */
  @NonNull
  public final RelativeLayout tvInvoice;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are reachable without a
   * cast; bound from rl_trip_invoice_div.
   */
  @NonNull
  public final View viewInvoiceLine;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Bound from tv_trip_eva_price.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBusinessType;

  /**
   * Bound from tv_trip_order_distance_time.
   */
  @NonNull
  public final TextView tvTripInfo;

  /**
   * Takes the root plus all fifteen views in the same order bind finds them; reordering the
   * parameters means updating the call in bind to match.
   */
  private FragmentOrderEvaluateBinding(@NonNull CoordinatorLayout rootView, @NonNull RatingBar ratingBar, @NonNull Button btnSubmit, @NonNull CircleImageView ivDriverAvatar, @NonNull LinearLayout layoutBottomSheet, @NonNull LinearLayout tvCallService, @NonNull LinearLayout tvCallPolice, @NonNull RelativeLayout tvInvoice, @NonNull View viewInvoiceLine, @NonNull RecyclerView rvEvaluate, @NonNull TextView tvCoupon, @NonNull TextView tvCarNumber, @NonNull TextView tvDriverName, @NonNull TextView tvAmount, @NonNull TextView tvBusinessType, @NonNull TextView tvTripInfo) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.btnSubmit = btnSubmit;
    this.ivDriverAvatar = ivDriverAvatar;
    this.layoutBottomSheet = layoutBottomSheet;
    this.tvCallService = tvCallService;
    this.tvCallPolice = tvCallPolice;
    this.tvInvoice = tvInvoice;
    this.viewInvoiceLine = viewInvoiceLine;
    this.rvEvaluate = rvEvaluate;
    this.tvCoupon = tvCoupon;
    this.tvCarNumber = tvCarNumber;
    this.tvDriverName = tvDriverName;
    this.tvAmount = tvAmount;
    this.tvBusinessType = tvBusinessType;
    this.tvTripInfo = tvTripInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; attachToParent triggers addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rv_trip_eva is absent, the eight lookups before it succeed, the ninth breaks
    // out, and the message names rv_trip_eva; later views are not searched.
    missingId: {
      id = R.id.arb_trip_eva;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.btn_trip_eva;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.civ_trip_driver_profile;
      CircleImageView ivDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_safe_cus;
      LinearLayout tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.ll_safe_police;
      LinearLayout tvCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPolice == null) {
        break missingId;
      }

      id = R.id.rl_trip_invoice;
      RelativeLayout tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.rl_trip_invoice_div;
      View viewInvoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceLine == null) {
        break missingId;
      }

      id = R.id.rv_trip_eva;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_trip_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_car_num;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_nick;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_trip_eva_price;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_trip_order_business_type;
      TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_trip_order_distance_time;
      TextView tvTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripInfo == null) {
        break missingId;
      }

      return new FragmentOrderEvaluateBinding((CoordinatorLayout) rootView, ratingBar, btnSubmit, ivDriverAvatar, layoutBottomSheet, tvCallService, tvCallPolice, tvInvoice, viewInvoiceLine, rvEvaluate, tvCoupon, tvCarNumber, tvDriverName, tvAmount, tvBusinessType, tvTripInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
