/*
 * Inflates item_intercity_schedules, whose root is a FrameLayout, and binds a ConstraintLayout, an
 * ImageView and five TextViews inside it. Control runs from inflate to bind to the private
 * constructor. bind stops at the first ID it cannot find and throws a NullPointerException naming
 * it, so a built instance has all seven views.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemIntercitySchedulesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout seatView;

  @NonNull
  public final ImageView lockedView;

  @NonNull
  public final TextView reservedTextView;

  @NonNull
  public final TextView seatNoTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView originPriceTextView;

  @NonNull
  public final TextView selectedView;

  private ItemIntercitySchedulesBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout seatView, @NonNull ImageView lockedView, @NonNull TextView reservedTextView, @NonNull TextView seatNoTextView, @NonNull TextView priceTextView, @NonNull TextView originPriceTextView, @NonNull TextView selectedView) {
    this.rootView = rootView;
    this.seatView = seatView;
    this.lockedView = lockedView;
    this.reservedTextView = reservedTextView;
    this.seatNoTextView = seatNoTextView;
    this.priceTextView = priceTextView;
    this.originPriceTextView = originPriceTextView;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercitySchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercitySchedulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intercity_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercitySchedulesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the constructor arguments. Several fields take IDs with other words:
    // lockedView comes from iv_intercity_seat_icon, reservedTextView from tv_intercity_seat_info,
    // priceTextView from tv_intercity_seat_activity_price, originPriceTextView from
    // tv_intercity_seat_original_price and selectedView from tv_intercity_seat_child_type.
    missingId: {
      id = R.id.cl_intercity_schedules_seat_box;
      // The search covers the views inside rootView, and a match on rootView's own ID does not
      // count. seatView must therefore be a descendant of the root FrameLayout.
      ConstraintLayout seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.iv_intercity_seat_icon;
      ImageView lockedView = ViewBindings.findChildViewById(rootView, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.tv_intercity_seat_info;
      TextView reservedTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservedTextView == null) {
        break missingId;
      }

      id = R.id.tv_intercity_seat_no;
      TextView seatNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (seatNoTextView == null) {
        break missingId;
      }

      id = R.id.tv_intercity_seat_activity_price;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.tv_intercity_seat_original_price;
      TextView originPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTextView == null) {
        break missingId;
      }

      id = R.id.tv_intercity_seat_child_type;
      TextView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      return new ItemIntercitySchedulesBinding((FrameLayout) rootView, seatView, lockedView, reservedTextView, seatNoTextView, priceTextView, originPriceTextView, selectedView);
    }
    // For example, if the view with iv_intercity_seat_icon is absent, the first lookup succeeds
    // and id is left at that ID. The message then names iv_intercity_seat_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
