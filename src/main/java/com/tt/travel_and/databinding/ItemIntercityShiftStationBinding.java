/*
 * Inflates item_intercity_shift_station and binds its LinearLayout root to three
 * ConstraintLayouts, each paired with a TextView, in start, middle and end order. bind resolves
 * all six IDs before calling the private constructor. It throws a NullPointerException naming the
 * first missing one, so every field is set on any instance.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemIntercityShiftStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Markers and text views are separate fields; the binding does not tie their visibility
   * together, so each must be set on its own.
   */
  @NonNull
  public final ConstraintLayout startMarker;

  @NonNull
  public final TextView startStationTextView;

  @NonNull
  public final ConstraintLayout middleMarker;

  @NonNull
  public final TextView middleStationTextView;

  @NonNull
  public final ConstraintLayout endMarker;

  @NonNull
  public final TextView endStationTextView;

  private ItemIntercityShiftStationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout startMarker, @NonNull TextView startStationTextView, @NonNull ConstraintLayout middleMarker, @NonNull TextView middleStationTextView, @NonNull ConstraintLayout endMarker, @NonNull TextView endStationTextView) {
    this.rootView = rootView;
    this.startMarker = startMarker;
    this.startStationTextView = startStationTextView;
    this.middleMarker = middleMarker;
    this.middleStationTextView = middleStationTextView;
    this.endMarker = endMarker;
    this.endStationTextView = endStationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityShiftStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityShiftStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the inflater returns the item root itself. The optional addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intercity_shift_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityShiftStationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run marker then text: cl_start_station_box, tv_intercity_start_name,
    // cl_middle_station_box, tv_intercity_middle_name, cl_end_station_box, tv_intercity_end_name.
    missingId: {
      id = R.id.cl_start_station_box;
      ConstraintLayout startMarker = ViewBindings.findChildViewById(rootView, id);
      if (startMarker == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_name;
      TextView startStationTextView = ViewBindings.findChildViewById(rootView, id);
      if (startStationTextView == null) {
        break missingId;
      }

      id = R.id.cl_middle_station_box;
      ConstraintLayout middleMarker = ViewBindings.findChildViewById(rootView, id);
      if (middleMarker == null) {
        break missingId;
      }

      id = R.id.tv_intercity_middle_name;
      TextView middleStationTextView = ViewBindings.findChildViewById(rootView, id);
      if (middleStationTextView == null) {
        break missingId;
      }

      id = R.id.cl_end_station_box;
      ConstraintLayout endMarker = ViewBindings.findChildViewById(rootView, id);
      if (endMarker == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_name;
      TextView endStationTextView = ViewBindings.findChildViewById(rootView, id);
      if (endStationTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemIntercityShiftStationBinding((LinearLayout) rootView, startMarker, startStationTextView, middleMarker, middleStationTextView, endMarker, endStationTextView);
    }
    // For example, when only the end text is missing, five lookups pass and id remains
    // R.id.tv_intercity_end_name. Its resource name then completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
