/*
 * Binds the item_intercity_cost_list layout, whose ConstraintLayout root holds three TextViews for
 * seat number, seat price and seat type. The inflate overloads inflate the XML and delegate to
 * bind, which finds tv_cost_seat_number, tv_cost_seat_price and tv_cost_seat_type in that order.
 * The first absent view ends the lookup with a NullPointerException carrying its resource name.
 * Otherwise the holder is built from the cast root and the three views.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemIntercityCostListBinding implements ViewBinding {
  /**
   * A ConstraintLayout, the only root of that type among these bindings; the cast in bind requires
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView seatNumber;

  @NonNull
  public final TextView seatPrice;

  @NonNull
  public final TextView seatType;

  /**
   * The three TextView parameters are positional. bind must pass number, price and type in this
   * order, because a swap still compiles.
   */
  public ItemIntercityCostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView seatNumber, @NonNull TextView seatPrice, @NonNull TextView seatType) {
    this.rootView = rootView;
    this.seatNumber = seatNumber;
    this.seatPrice = seatPrice;
    this.seatType = seatType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityCostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityCostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. Attaching happens only in
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intercity_cost_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityCostListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The order sets which missing ID is reported: if price and type are both absent, only
      // tv_cost_seat_price is named.
      id = R.id.tv_cost_seat_number;
      TextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      id = R.id.tv_cost_seat_price;
      TextView seatPrice = ViewBindings.findChildViewById(rootView, id);
      if (seatPrice == null) {
        break missingId;
      }

      id = R.id.tv_cost_seat_type;
      TextView seatType = ViewBindings.findChildViewById(rootView, id);
      if (seatType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new ItemIntercityCostListBinding((ConstraintLayout) rootView, seatNumber, seatPrice,
          seatType);
    }
    // Reached only through a break; id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
