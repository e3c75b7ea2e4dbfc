/*
 * Binds the fragment_trip_appointment_call layout: a LinearLayout root holding a Button, a
 * LinearLayout, a RadioGroup, an ImageView and six TextViews. Field names differ from the layout
 * ids they are read from, so the source id of each is noted below. Both inflate overloads end in
 * bind, which fills all ten fields or throws, so a built object never holds a null view.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class FragmentTripAppointmentCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  /**
   * Read from ll_block_seat_box.
   */
  @NonNull
  public final LinearLayout layoutCarpool;

  /**
   * Read from rg_select_block_seat; as a RadioGroup it keeps at most one of its RadioButton
   * children checked.
   */
  @NonNull
  public final RadioGroup rgBlockSeat;

  /**
   * Read from tv_trip_appointment_price_coupon.
   */
  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Typed as ImageView although its id is tv_trip_block_people, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView ivSeatCount;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPrice;

  /**
   * Read from tv_trip_price_block_seat, a separate id from tvPrice's tv_trip_price.
   */
  @NonNull
  public final TextView tvCarpoolPrice;

  /**
   * Read from tv_trip_tag.
   */
  @NonNull
  public final TextView tvPriceLabel;

  private FragmentTripAppointmentCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall, @NonNull LinearLayout layoutCarpool, @NonNull RadioGroup rgBlockSeat, @NonNull TextView tvDiscount, @NonNull TextView tvUseTime, @NonNull ImageView ivSeatCount, @NonNull TextView tvPassenger, @NonNull TextView tvPrice, @NonNull TextView tvCarpoolPrice, @NonNull TextView tvPriceLabel) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.layoutCarpool = layoutCarpool;
    this.rgBlockSeat = rgBlockSeat;
    this.tvDiscount = tvDiscount;
    this.tvUseTime = tvUseTime;
    this.ivSeatCount = ivSeatCount;
    this.tvPassenger = tvPassenger;
    this.tvPrice = tvPrice;
    this.tvCarpoolPrice = tvCarpoolPrice;
    this.tvPriceLabel = tvPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripAppointmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripAppointmentCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, happens through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_appointment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripAppointmentCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_trip_confirm_call and tv_trip_price are also looked up by other bindings in this
      // package; each lookup searches only below this rootView, so the same id in another layout
      // does not interfere.
      id = R.id.btn_trip_confirm_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.ll_block_seat_box;
      LinearLayout layoutCarpool = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarpool == null) {
        break missingId;
      }

      id = R.id.rg_select_block_seat;
      RadioGroup rgBlockSeat = ViewBindings.findChildViewById(rootView, id);
      if (rgBlockSeat == null) {
        break missingId;
      }

      id = R.id.tv_trip_appointment_price_coupon;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_trip_appointment_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_trip_block_people;
      // The generic lookup takes its type from the variable, so a view of another class under
      // tv_trip_block_people fails with ClassCastException, not with the missing-id exception.
      ImageView ivSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatCount == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_name;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_trip_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_price_block_seat;
      TextView tvCarpoolPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_tag;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several share the TextView
      // type, so a swap would still compile. The cast requires a LinearLayout root.
      return new FragmentTripAppointmentCallBinding((LinearLayout) rootView, btnCall, layoutCarpool, rgBlockSeat, tvDiscount, tvUseTime, ivSeatCount, tvPassenger, tvPrice, tvCarpoolPrice, tvPriceLabel);
    }
    // Example: if only tv_trip_tag is absent, nine lookups succeed, the last one breaks, and the
    // message names tv_trip_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
