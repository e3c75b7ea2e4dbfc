/*
 * Binds the fragment_station_pick_up layout to typed references: a LinearLayout root plus one
 * LinearLayout and four TextViews. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated view to bind directly.
 * bind looks up each child by id once and fails at once if any is absent, so every public field is
 * non-null for the life of the object.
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

public final class FragmentStationPickUpBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding contract expects; it is the same
   * view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStartPointStationPickUp;

  @NonNull
  public final TextView tvCopywritingStationPickUp;

  @NonNull
  public final TextView tvEndPointStationPickUp;

  @NonNull
  public final TextView tvStartPointStationPickUp;

  @NonNull
  public final TextView tvTimeStationPickUp;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument can be null
   * here.
   */
  private FragmentStationPickUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStartPointStationPickUp, @NonNull TextView tvCopywritingStationPickUp, @NonNull TextView tvEndPointStationPickUp, @NonNull TextView tvStartPointStationPickUp, @NonNull TextView tvTimeStationPickUp) {
    this.rootView = rootView;
    this.llStartPointStationPickUp = llStartPointStationPickUp;
    this.tvCopywritingStationPickUp = tvCopywritingStationPickUp;
    this.tvEndPointStationPickUp = tvEndPointStationPickUp;
    this.tvStartPointStationPickUp = tvStartPointStationPickUp;
    this.tvTimeStationPickUp = tvTimeStationPickUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML have no container to apply to;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root
    // rather than parent; parent still supplies layout params, and addView attaches it afterwards.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_station_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationPickUpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; views after that one are not
      // checked.
      id = R.id.ll_start_point_station_pick_up;
      LinearLayout llStartPointStationPickUp = ViewBindings.findChildViewById(rootView, id);
      if (llStartPointStationPickUp == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_station_pick_up;
      TextView tvCopywritingStationPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCopywritingStationPickUp == null) {
        break missingId;
      }

      id = R.id.tv_end_point_station_pick_up;
      TextView tvEndPointStationPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPointStationPickUp == null) {
        break missingId;
      }

      id = R.id.tv_start_point_station_pick_up;
      TextView tvStartPointStationPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointStationPickUp == null) {
        break missingId;
      }

      id = R.id.tv_time_station_pick_up;
      TextView tvTimeStationPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStationPickUp == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here rather than the missing-id exception.
      return new FragmentStationPickUpBinding((LinearLayout) rootView, llStartPointStationPickUp, tvCopywritingStationPickUp, tvEndPointStationPickUp, tvStartPointStationPickUp, tvTimeStationPickUp);
    }
    // Reached only through a break. Example: if tv_time_station_pick_up is absent, the four
    // earlier lookups pass, id is left at that id, and the message ends with a resource name
    // ending in id/tv_time_station_pick_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
