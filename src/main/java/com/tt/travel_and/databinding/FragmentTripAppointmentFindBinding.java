/*
 * Binds the fragment_trip_appointment_find layout, which needs only a Button and a TextView under
 * a LinearLayout root. Both inflate overloads end in bind, and bind throws on the first absent id,
 * so both public fields are non-null once the object exists.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class FragmentTripAppointmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelTrip;

  @NonNull
  public final TextView tvAmountPlan;

  /**
   * Called only from bind after both lookups succeed.
   */
  private FragmentTripAppointmentFindBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelTrip, @NonNull TextView tvAmountPlan) {
    this.rootView = rootView;
    this.btnCancelTrip = btnCancelTrip;
    this.tvAmountPlan = tvAmountPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripAppointmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripAppointmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, happens through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_appointment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripAppointmentFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_trip_cancel_call;
      Button btnCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTrip == null) {
        break missingId;
      }

      // tvAmountPlan is read from tv_trip_price, the same id other bindings in this package use
      // for their price text.
      id = R.id.tv_trip_price;
      TextView tvAmountPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPlan == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new FragmentTripAppointmentFindBinding((LinearLayout) rootView, btnCancelTrip, tvAmountPlan);
    }
    // Example: with btn_trip_cancel_call absent, the break comes before tv_trip_price is tried,
    // and the message names btn_trip_cancel_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
