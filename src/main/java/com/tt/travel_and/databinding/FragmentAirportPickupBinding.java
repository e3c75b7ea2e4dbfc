/*
 * Binds the airport pickup layout's views to typed, final fields so callers can reach them without
 * their own lookups. Callers get an instance from an inflate overload or by calling bind on a view
 * inflated elsewhere; each inflate overload loads R.layout.fragment_airport_pickup and hands it to
 * bind. bind looks up seven child ids in a fixed order. It either builds the object with all of
 * them or throws, naming the first id it could not find, and the fields never change after
 * construction.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class FragmentAirportPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFlightNameAirportPickup;

  @NonNull
  public final LinearLayout llStartPointAirportPickup;

  @NonNull
  public final TextView tvCopywritingAirportPickup;

  @NonNull
  public final TextView tvEndPointAirportPickup;

  @NonNull
  public final TextView tvFlightQueryClick;

  @NonNull
  public final TextView tvStartPointAirportPickup;

  @NonNull
  public final TextView tvTimeAirportPickup;

  /**
   * Private, so every instance comes from bind and holds only non-null views that were all found
   * under the same root.
   */
  private FragmentAirportPickupBinding(@NonNull LinearLayout rootView, @NonNull EditText etFlightNameAirportPickup, @NonNull LinearLayout llStartPointAirportPickup, @NonNull TextView tvCopywritingAirportPickup, @NonNull TextView tvEndPointAirportPickup, @NonNull TextView tvFlightQueryClick, @NonNull TextView tvStartPointAirportPickup, @NonNull TextView tvTimeAirportPickup) {
    this.rootView = rootView;
    this.etFlightNameAirportPickup = etFlightNameAirportPickup;
    this.llStartPointAirportPickup = llStartPointAirportPickup;
    this.tvCopywritingAirportPickup = tvCopywritingAirportPickup;
    this.tvEndPointAirportPickup = tvEndPointAirportPickup;
    this.tvFlightQueryClick = tvFlightQueryClick;
    this.tvStartPointAirportPickup = tvStartPointAirportPickup;
    this.tvTimeAirportPickup = tvTimeAirportPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater uses parent only to resolve
    // layout params; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_airport_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportPickupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the throw with id still holding the id
    // just tried. For example, if tv_end_point_airport_pickup is absent, the first three lookups
    // succeed, id is left at that id, and the message names it.
    missingId: {
      id = R.id.et_flight_name_airport_pickup;
      EditText etFlightNameAirportPickup = ViewBindings.findChildViewById(rootView, id);
      if (etFlightNameAirportPickup == null) {
        break missingId;
      }

      id = R.id.ll_start_point_airport_pickup;
      LinearLayout llStartPointAirportPickup = ViewBindings.findChildViewById(rootView, id);
      if (llStartPointAirportPickup == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_airport_pickup;
      TextView tvCopywritingAirportPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvCopywritingAirportPickup == null) {
        break missingId;
      }

      id = R.id.tv_end_point_airport_pickup;
      TextView tvEndPointAirportPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPointAirportPickup == null) {
        break missingId;
      }

      id = R.id.tv_flight_query_click;
      TextView tvFlightQueryClick = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightQueryClick == null) {
        break missingId;
      }

      id = R.id.tv_start_point_airport_pickup;
      TextView tvStartPointAirportPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointAirportPickup == null) {
        break missingId;
      }

      id = R.id.tv_time_airport_pickup;
      TextView tvTimeAirportPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAirportPickup == null) {
        break missingId;
      }

      return new FragmentAirportPickupBinding((LinearLayout) rootView, etFlightNameAirportPickup, llStartPointAirportPickup, tvCopywritingAirportPickup, tvEndPointAirportPickup, tvFlightQueryClick, tvStartPointAirportPickup, tvTimeAirportPickup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
