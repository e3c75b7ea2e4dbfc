/*
 * Binds the station drop-off layout's start-point row and four text views to final fields. inflate
 * loads R.layout.fragment_station_drop_off and passes it to bind, which fetches the five ids in
 * order. It throws naming the first missing id, and otherwise builds an instance around the
 * LinearLayout root. The fields match those of the airport pickup binding, minus its flight name
 * input and flight query view.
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

public final class FragmentStationDropOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout from ll_start_point_station_drop_off, distinct from tvStartPointStationDropOff,
   * which is a TextView bound from its own id.
   */
  @NonNull
  public final LinearLayout llStartPointStationDropOff;

  @NonNull
  public final TextView tvCopywritingStationDropOff;

  @NonNull
  public final TextView tvEndPointStationDropOff;

  @NonNull
  public final TextView tvStartPointStationDropOff;

  @NonNull
  public final TextView tvTimeStationDropOff;

  private FragmentStationDropOffBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStartPointStationDropOff, @NonNull TextView tvCopywritingStationDropOff, @NonNull TextView tvEndPointStationDropOff, @NonNull TextView tvStartPointStationDropOff, @NonNull TextView tvTimeStationDropOff) {
    this.rootView = rootView;
    this.llStartPointStationDropOff = llStartPointStationDropOff;
    this.tvCopywritingStationDropOff = tvCopywritingStationDropOff;
    this.tvEndPointStationDropOff = tvEndPointStationDropOff;
    this.tvStartPointStationDropOff = tvStartPointStationDropOff;
    this.tvTimeStationDropOff = tvTimeStationDropOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationDropOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true it is added through addView,
    // so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_station_drop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationDropOffBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so breaking out leaves the failing id for the message; with
    // all five views present the block returns and the throw below is never reached.
    missingId: {
      id = R.id.ll_start_point_station_drop_off;
      LinearLayout llStartPointStationDropOff = ViewBindings.findChildViewById(rootView, id);
      if (llStartPointStationDropOff == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_station_drop_off;
      TextView tvCopywritingStationDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCopywritingStationDropOff == null) {
        break missingId;
      }

      id = R.id.tv_end_point_station_drop_off;
      TextView tvEndPointStationDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPointStationDropOff == null) {
        break missingId;
      }

      id = R.id.tv_start_point_station_drop_off;
      TextView tvStartPointStationDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointStationDropOff == null) {
        break missingId;
      }

      id = R.id.tv_time_station_drop_off;
      TextView tvTimeStationDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStationDropOff == null) {
        break missingId;
      }

      return new FragmentStationDropOffBinding((LinearLayout) rootView, llStartPointStationDropOff, tvCopywritingStationDropOff, tvEndPointStationDropOff, tvStartPointStationDropOff, tvTimeStationDropOff);
    }
    // Reached only after a break; getResourceName converts the numeric id to a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
