/*
 * Binds the activity_one_call_car layout, whose root is a ConstraintLayout, to two image views,
 * four text views and one nested ConstraintLayout. inflate inflates without attaching, optionally
 * adds the root to parent, and delegates to bind. bind collects the seven children in a fixed
 * order and builds the binding only when all are present; a missing child produces a
 * NullPointerException naming it. The fields are final and set once, so they keep pointing at the
 * same views for the binding's lifetime.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityOneCallCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTvWarn;

  @NonNull
  public final ImageView cancelButton;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView even though both share a
   * type; it is found by id rather than taken from the root cast.
   */
  @NonNull
  public final ConstraintLayout clOneCallCarAddressStart;

  @NonNull
  public final ImageView ivAmapStart;

  @NonNull
  public final TextView tvAmapStartAddress;

  @NonNull
  public final TextView tvOneCallCarCancelOrderClick;

  @NonNull
  public final TextView tvOneCallCarClick;

  /**
   * Private so only bind, after verifying every child, can construct an instance; the call at the
   * end of bind must keep this parameter order.
   */
  private ActivityOneCallCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTvWarn, @NonNull ImageView cancelButton, @NonNull ConstraintLayout clOneCallCarAddressStart, @NonNull ImageView ivAmapStart, @NonNull TextView tvAmapStartAddress, @NonNull TextView tvOneCallCarCancelOrderClick, @NonNull TextView tvOneCallCarClick) {
    this.rootView = rootView;
    this.bodyTvWarn = bodyTvWarn;
    this.cancelButton = cancelButton;
    this.clOneCallCarAddressStart = clOneCallCarAddressStart;
    this.ivAmapStart = ivAmapStart;
    this.tvAmapStartAddress = tvAmapStartAddress;
    this.tvOneCallCarCancelOrderClick = tvOneCallCarCancelOrderClick;
    this.tvOneCallCarClick = tvOneCallCarClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneCallCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneCallCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout parameters only; the explicit addView below performs the attach and
    // throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_one_call_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneCallCarBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in this order and the first one missing ends the block with id still
    // set to it: if body_tv_warn and cancel_button exist but cl_one_call_car_address_start does
    // not, the message names that layout.
    missingId: {
      id = R.id.body_tv_warn;
      TextView bodyTvWarn = ViewBindings.findChildViewById(rootView, id);
      if (bodyTvWarn == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cl_one_call_car_address_start;
      // Because the search covers rootView's descendants, this finds the nested layout by id; the
      // root itself is never returned for a child id.
      ConstraintLayout clOneCallCarAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (clOneCallCarAddressStart == null) {
        break missingId;
      }

      id = R.id.iv_amap_start;
      ImageView ivAmapStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAmapStart == null) {
        break missingId;
      }

      id = R.id.tv_amap_start_address;
      TextView tvAmapStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_one_call_car_cancel_order_click;
      TextView tvOneCallCarCancelOrderClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCallCarCancelOrderClick == null) {
        break missingId;
      }

      id = R.id.tv_one_call_car_click;
      TextView tvOneCallCarClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCallCarClick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type fails here with ClassCastException after
      // all lookups have already succeeded.
      return new ActivityOneCallCarBinding((ConstraintLayout) rootView, bodyTvWarn, cancelButton, clOneCallCarAddressStart, ivAmapStart, tvAmapStartAddress, tvOneCallCarCancelOrderClick, tvOneCallCarClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
