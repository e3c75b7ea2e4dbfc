/*
 * Inflates the activity_intercity_select_station layout and binds six views under its LinearLayout
 * root: an EditText, an ImageView, a RelativeLayout, two RecyclerViews and a WaveSideBar. Here the
 * field names do not follow their IDs, so bind is the one place that maps each ID to its field.
 * bind checks each ID in order and throws an exception naming the first absent one.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tt.travel_and.R;

public final class ActivityIntercitySelectStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.et_switch_cities, not to an ID named after the field.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound to R.id.rl_intercity_station_all; the two RecyclerViews below come from
   * rv_switch_cities_data and rlv_intercity_search_station_list, and sideIndexBar comes from
   * ws_switch_cities_sidebar.
   */
  @NonNull
  public final RelativeLayout layoutCityList;

  @NonNull
  public final RecyclerView rlvCity;

  @NonNull
  public final RecyclerView rlvSearchStation;

  @NonNull
  public final WaveSideBar sideIndexBar;

  /**
   * Parameters follow the alphabetical order of the field names, which bind's lookups and return
   * statement use as well.
   */
  private ActivityIntercitySelectStationBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull RelativeLayout layoutCityList, @NonNull RecyclerView rlvCity, @NonNull RecyclerView rlvSearchStation, @NonNull WaveSideBar sideIndexBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutCityList = layoutCityList;
    this.rlvCity = rlvCity;
    this.rlvSearchStation = rlvSearchStation;
    this.sideIndexBar = sideIndexBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercitySelectStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercitySelectStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intercity_select_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercitySelectStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_switch_cities;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // ActivityIntercityShiftBinding also binds an ID named iv_close_page; each lookup searches
      // only under its own root, so the two do not clash.
      id = R.id.iv_close_page;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_intercity_station_all;
      RelativeLayout layoutCityList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityList == null) {
        break missingId;
      }

      id = R.id.rv_switch_cities_data;
      RecyclerView rlvCity = ViewBindings.findChildViewById(rootView, id);
      if (rlvCity == null) {
        break missingId;
      }

      id = R.id.rlv_intercity_search_station_list;
      RecyclerView rlvSearchStation = ViewBindings.findChildViewById(rootView, id);
      if (rlvSearchStation == null) {
        break missingId;
      }

      // Assigning to WaveSideBar means the tree must hold that library widget under this ID, or
      // the assignment fails with ClassCastException.
      id = R.id.ws_switch_cities_sidebar;
      WaveSideBar sideIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (sideIndexBar == null) {
        break missingId;
      }

      return new ActivityIntercitySelectStationBinding((LinearLayout) rootView, etSearch, ivBack, layoutCityList, rlvCity, rlvSearchStation, sideIndexBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
