/*
 * Binds the item_order layout, a LinearLayout root with a nested LinearLayout and nine TextViews,
 * to typed fields. Callers obtain a binding either through inflate, which creates the view tree
 * and then calls bind, or by calling bind on an existing root. bind resolves each child in a fixed
 * order and returns a binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The ID ll_order_intercity_box is shared with the invoice layouts. Here it resolves only within
   * this item's own root.
   */
  @NonNull
  public final LinearLayout llOrderIntercityBox;

  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvOrderEndCarYard;

  @NonNull
  public final TextView tvOrderIntercitySeatInfo;

  @NonNull
  public final TextView tvOrderModel;

  @NonNull
  public final TextView tvOrderStart;

  @NonNull
  public final TextView tvOrderStartCarYard;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  /**
   * The constructor keeps the references as given, with no lookups or checks. Nine parameters
   * share the TextView type, so the order must match what bind passes, or the fields silently
   * point at the wrong views.
   */
  public ItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderIntercityBox, @NonNull TextView tvOrderEnd,
      @NonNull TextView tvOrderEndCarYard, @NonNull TextView tvOrderIntercitySeatInfo,
      @NonNull TextView tvOrderModel, @NonNull TextView tvOrderStart,
      @NonNull TextView tvOrderStartCarYard, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.llOrderIntercityBox = llOrderIntercityBox;
    this.tvOrderEnd = tvOrderEnd;
    this.tvOrderEndCarYard = tvOrderEndCarYard;
    this.tvOrderIntercitySeatInfo = tvOrderIntercitySeatInfo;
    this.tvOrderModel = tvOrderModel;
    this.tvOrderStart = tvOrderStart;
    this.tvOrderStartCarYard = tvOrderStartCarYard;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that LayoutInflater returns the item root rather than the parent. That
    // root is what bind and getRoot expect, and attaching happens separately below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break always carries the ID that failed. For
    // example, if tv_order_status is missing, the seven earlier lookups succeed, and the throw
    // names tv_order_status without checking tv_order_time or tv_order_type.
    missingId: {
      id = R.id.ll_order_intercity_box;
      LinearLayout llOrderIntercityBox = ViewBindings.findChildViewById(rootView, id);
      if (llOrderIntercityBox == null) {
        break missingId;
      }

      id = R.id.tv_order_end;
      TextView tvOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_end_car_yard;
      TextView tvOrderEndCarYard = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndCarYard == null) {
        break missingId;
      }

      id = R.id.tv_order_intercity_seat_info;
      TextView tvOrderIntercitySeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIntercitySeatInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_model;
      TextView tvOrderModel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderModel == null) {
        break missingId;
      }

      id = R.id.tv_order_start;
      TextView tvOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStart == null) {
        break missingId;
      }

      id = R.id.tv_order_start_car_yard;
      TextView tvOrderStartCarYard = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartCarYard == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // This is reached only when all ten lookups return non-null. The root must be a LinearLayout
      // for the cast to succeed.
      return new ItemOrderBinding((LinearLayout) rootView, llOrderIntercityBox, tvOrderEnd,
          tvOrderEndCarYard, tvOrderIntercitySeatInfo, tvOrderModel, tvOrderStart,
          tvOrderStartCarYard, tvOrderStatus, tvOrderTime, tvOrderType);
    }
    // This is reached only through a break. The stored id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
