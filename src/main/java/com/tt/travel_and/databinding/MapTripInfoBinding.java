/*
 * Gives typed access to the views of the map_trip_info layout. inflate builds the view tree and
 * hands its root to bind. bind looks up the five required children by ID and passes them, together
 * with the root cast to LinearLayout, to the constructor. Every field is final and set once, so an
 * instance stays tied to the single view tree it was bound from.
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

public final class MapTripInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout tripTimeRoot;

  @NonNull
  public final TextView tripAmount;

  @NonNull
  public final TextView tripAmountTag;

  @NonNull
  public final TextView tripDistance;

  @NonNull
  public final TextView tripTime;

  public MapTripInfoBinding(@NonNull LinearLayout root, @NonNull LinearLayout tripTimeRoot,
      @NonNull TextView tripAmount, @NonNull TextView tripAmountTag,
      @NonNull TextView tripDistance, @NonNull TextView tripTime) {
    this.root = root;
    this.tripTimeRoot = tripTimeRoot;
    this.tripAmount = tripAmount;
    this.tripAmountTag = tripAmountTag;
    this.tripDistance = tripDistance;
    this.tripTime = tripTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapTripInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not resolved against any
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand afterwards, so inflate returns
    // the layout's own root rather than the parent, which is what bind expects as rootView.
    View root = inflater.inflate(R.layout.map_trip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTripInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so the code after the labeled block can
    // report which view was missing.
    int id;
    // Lookups run in a fixed order, and the first null jumps out of the block. For example, if
    // tv_trip_amount is absent, id still holds R.id.tv_trip_amount and the exception names that
    // resource.
    missingId: {
      id = R.id.ll_trip_time_root;
      LinearLayout tripTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (tripTimeRoot == null) {
        break missingId;
      }

      id = R.id.tv_trip_amount;
      TextView tripAmount = ViewBindings.findChildViewById(rootView, id);
      if (tripAmount == null) {
        break missingId;
      }

      id = R.id.tv_trip_amount_tag;
      TextView tripAmountTag = ViewBindings.findChildViewById(rootView, id);
      if (tripAmountTag == null) {
        break missingId;
      }

      id = R.id.tv_trip_distance;
      TextView tripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tripDistance == null) {
        break missingId;
      }

      id = R.id.tv_trip_time;
      TextView tripTime = ViewBindings.findChildViewById(rootView, id);
      if (tripTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new MapTripInfoBinding((LinearLayout) rootView, tripTimeRoot, tripAmount,
          tripAmountTag, tripDistance, tripTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
