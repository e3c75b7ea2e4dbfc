/*
 * Inflates item_intercity_search_station and binds its LinearLayout root to an inner LinearLayout,
 * a TextView and a RecyclerView. bind finds the three IDs in turn and hands them to the private
 * constructor. If one is missing, it throws a NullPointerException with the resource name of the
 * first one it could not find.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemIntercitySearchStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityBox;

  @NonNull
  public final TextView cityTextView;

  /**
   * Only the view is bound here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView stationRecyclerView;

  private ItemIntercitySearchStationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cityBox, @NonNull TextView cityTextView, @NonNull RecyclerView stationRecyclerView) {
    this.rootView = rootView;
    this.cityBox = cityBox;
    this.cityTextView = cityTextView;
    this.stationRecyclerView = stationRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercitySearchStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercitySearchStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intercity_search_station, parent, false);
    // parent must be non-null when attachToParent is true, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercitySearchStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cityBox comes from ll_intercity_station_city_box_click. Its ID and field name differ, so
      // search by the ID when changing the layout.
      id = R.id.ll_intercity_station_city_box_click;
      LinearLayout cityBox = ViewBindings.findChildViewById(rootView, id);
      if (cityBox == null) {
        break missingId;
      }

      id = R.id.tv_intercity_station_city;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.rlv_intercity_search_station_list;
      RecyclerView stationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stationRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view NullPointerException.
      return new ItemIntercitySearchStationBinding((LinearLayout) rootView, cityBox, cityTextView, stationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
