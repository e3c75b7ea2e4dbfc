/*
 * Binds the item_intercity_station layout, a LinearLayout root holding two TextViews and a plain
 * View, to typed fields. Callers either inflate the layout through one of the inflate methods,
 * which end in bind, or call bind on a view tree that already exists. bind looks up each child by
 * ID in a fixed order and either builds the binding or throws, naming the first ID it could not
 * find.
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

/**
 * Fields are fixed at construction and nothing here reads the view tree again, so a child that is
 * replaced later is not reflected in the binding.
 */
public final class ItemIntercityStationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemTvStation;

  @NonNull
  public final TextView itemTvStationLabel;

  @NonNull
  public final View vLabel;

  public ItemIntercityStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvStation, @NonNull TextView itemTvStationLabel,
      @NonNull View vLabel) {
    this.rootView = rootView;
    this.itemTvStation = itemTvStation;
    this.itemTvStationLabel = itemTvStationLabel;
    this.vLabel = vLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root without adding it yet. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_intercity_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityStationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding exactly the ID
    // that was absent. For example, with item_tv_station present but v_label absent, id equals
    // R.id.v_label when control reaches the throw.
    missingId: {
      id = R.id.item_tv_station;
      TextView itemTvStation = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStation == null) {
        break missingId;
      }

      id = R.id.item_tv_station_label;
      TextView itemTvStationLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStationLabel == null) {
        break missingId;
      }

      id = R.id.v_label;
      View vLabel = ViewBindings.findChildViewById(rootView, id);
      if (vLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemIntercityStationBinding((LinearLayout) rootView, itemTvStation,
          itemTvStationLabel, vLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
