/*
 * Inflates item_intercity_shift and binds its FrameLayout root to four TextViews, a RecyclerView,
 * an inner FrameLayout and an ImageView. inflate builds the tree without having the inflater
 * attach it. bind then resolves the seven IDs in constructor order, and the private constructor
 * stores them in final public fields. Callers read the views directly, and each one is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemIntercityShiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView departureTimeTextView;

  @NonNull
  public final RecyclerView shiftStationRecyclerView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView emptySeatTextView;

  @NonNull
  public final TextView seatNumTextView;

  /**
   * Comes from fl_intercity_shift_depart_cover and is typed as FrameLayout. A view of another type
   * under that ID would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FrameLayout departedMask;

  @NonNull
  public final ImageView departedBadge;

  private ItemIntercityShiftBinding(@NonNull FrameLayout rootView, @NonNull TextView departureTimeTextView, @NonNull RecyclerView shiftStationRecyclerView, @NonNull TextView priceTextView, @NonNull TextView emptySeatTextView, @NonNull TextView seatNumTextView, @NonNull FrameLayout departedMask, @NonNull ImageView departedBadge) {
    this.rootView = rootView;
    this.departureTimeTextView = departureTimeTextView;
    this.shiftStationRecyclerView = shiftStationRecyclerView;
    this.priceTextView = priceTextView;
    this.emptySeatTextView = emptySeatTextView;
    this.seatNumTextView = seatNumTextView;
    this.departedMask = departedMask;
    this.departedBadge = departedBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from one; use the
    // three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intercity_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityShiftBinding bind(@NonNull View rootView) {
    int id;
    // Field names and IDs differ here: departureTimeTextView is tv_intercity_time, priceTextView
    // is tv_intercity_initiate_price, emptySeatTextView is tv_intercity_schedules_empty_seat,
    // seatNumTextView is tv_intercity_seat_total and departedBadge is iv_intercity_shift_depart.
    missingId: {
      id = R.id.tv_intercity_time;
      TextView departureTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTextView == null) {
        break missingId;
      }

      id = R.id.rlv_intercity_shift_station_list;
      RecyclerView shiftStationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shiftStationRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_intercity_initiate_price;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.tv_intercity_schedules_empty_seat;
      TextView emptySeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySeatTextView == null) {
        break missingId;
      }

      id = R.id.tv_intercity_seat_total;
      TextView seatNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (seatNumTextView == null) {
        break missingId;
      }

      id = R.id.fl_intercity_shift_depart_cover;
      FrameLayout departedMask = ViewBindings.findChildViewById(rootView, id);
      if (departedMask == null) {
        break missingId;
      }

      id = R.id.iv_intercity_shift_depart;
      ImageView departedBadge = ViewBindings.findChildViewById(rootView, id);
      if (departedBadge == null) {
        break missingId;
      }

      return new ItemIntercityShiftBinding((FrameLayout) rootView, departureTimeTextView, shiftStationRecyclerView, priceTextView, emptySeatTextView, seatNumTextView, departedMask, departedBadge);
    }
    // If, for instance, the RecyclerView is absent, id still holds
    // R.id.rlv_intercity_shift_station_list when the block is left, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
