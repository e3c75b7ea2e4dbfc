/*
 * Inflates the item_flight_selection layout and gives typed access to its LinearLayout root and
 * three TextViews. Both inflate overloads end in bind. bind looks each child up by ID and calls
 * the private constructor only after all are found, so any instance holds all four views. A layout
 * lacking one of them fails when bind runs, not later when the view is used.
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

public final class ItemFlightSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemNameFlightSelect;

  @NonNull
  public final TextView tvItemStateFlightSelect;

  @NonNull
  public final TextView tvItemTimeFlightSelect;

  private ItemFlightSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemNameFlightSelect, @NonNull TextView tvItemStateFlightSelect, @NonNull TextView tvItemTimeFlightSelect) {
    this.rootView = rootView;
    this.tvItemNameFlightSelect = tvItemNameFlightSelect;
    this.tvItemStateFlightSelect = tvItemStateFlightSelect;
    this.tvItemTimeFlightSelect = tvItemTimeFlightSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. With attachToRoot true it would return parent instead
    // of the item root, and bind would then search the wrong view. parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_flight_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // first view that was not found. For example, if only the time TextView is absent, the first
    // two lookups pass and id ends as R.id.tv_item_time_flight_select.
    missingId: {
      id = R.id.tv_item_name_flight_select;
      TextView tvItemNameFlightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameFlightSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_state_flight_select;
      TextView tvItemStateFlightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStateFlightSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_time_flight_select;
      TextView tvItemTimeFlightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeFlightSelect == null) {
        break missingId;
      }

      return new ItemFlightSelectionBinding((LinearLayout) rootView, tvItemNameFlightSelect, tvItemStateFlightSelect, tvItemTimeFlightSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
