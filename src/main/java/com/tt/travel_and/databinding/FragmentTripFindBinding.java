/*
 * Binds the four required views of the fragment_trip_find layout, which has a LinearLayout root,
 * into final fields. inflate builds the view tree and passes its root to bind, which looks up each
 * id in order. bind returns an instance only when all four are found and otherwise throws with the
 * resource name of the first missing id.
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

public final class FragmentTripFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTripCancelCall;

  @NonNull
  public final TextView tvTripPrice;

  @NonNull
  public final TextView tvTripStatus;

  @NonNull
  public final TextView tvTripTime;

  private FragmentTripFindBinding(@NonNull LinearLayout rootView, @NonNull Button btnTripCancelCall, @NonNull TextView tvTripPrice, @NonNull TextView tvTripStatus, @NonNull TextView tvTripTime) {
    this.rootView = rootView;
    this.btnTripCancelCall = btnTripCancelCall;
    this.tvTripPrice = tvTripPrice;
    this.tvTripStatus = tvTripStatus;
    this.tvTripTime = tvTripTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout root itself rather than parent, while parent is still used
    // to produce layout params. With attachToParent true and a null parent, the addView call below
    // fails.
    View root = inflater.inflate(R.layout.fragment_trip_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripFindBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the absent view; for example,
    // if only the first two views are found, it holds R.id.tv_trip_status.
    missingId: {
      id = R.id.btn_trip_cancel_call;
      Button btnTripCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (btnTripCancelCall == null) {
        break missingId;
      }

      id = R.id.tv_trip_price;
      TextView tvTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_status;
      TextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      id = R.id.tv_trip_time;
      TextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTime == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_trip_find is a LinearLayout; a root of any other
      // class throws ClassCastException here.
      return new FragmentTripFindBinding((LinearLayout) rootView, btnTripCancelCall, tvTripPrice, tvTripStatus, tvTripTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
