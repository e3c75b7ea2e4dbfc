/*
 * Wraps the station map fence layout in a typed holder. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. In both paths, bind
 * looks up every required child by id before the private constructor stores it. The holder keeps
 * final references to fourteen child views plus the RelativeLayout root, so callers reach the map
 * view, the search field and the address list without repeated lookups. If a required child is
 * absent, binding stops at the first missing id in check order and throws instead of returning a
 * partly filled object.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public final class ActivityIntercityStationMapFenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clIntercityStationSelectAddress;

  @NonNull
  public final EditText etSwitchStationAddress;

  @NonNull
  public final ImageView ivIntercityStartStationIcon;

  @NonNull
  public final ImageView ivMapCenterPoint;

  @NonNull
  public final MapView mvGd;

  @NonNull
  public final RelativeLayout rlIntercityStationAll;

  @NonNull
  public final RecyclerView rlvIntercityStationAddress;

  @NonNull
  public final TextView tvIntercityStartStation;

  @NonNull
  public final TextView tvIntercityStartStationAddress;

  @NonNull
  public final TextView tvIntercityStartStationAddressDistance;

  @NonNull
  public final TextView tvIntercityStartStationLab;

  @NonNull
  public final TextView tvIntercityStationConfirmClick;

  @NonNull
  public final TextView tvModifyAddressTag;

  @NonNull
  public final TextView tvSearchAddressCancel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityIntercityStationMapFenceBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clIntercityStationSelectAddress, @NonNull EditText etSwitchStationAddress, @NonNull ImageView ivIntercityStartStationIcon, @NonNull ImageView ivMapCenterPoint, @NonNull MapView mvGd, @NonNull RelativeLayout rlIntercityStationAll, @NonNull RecyclerView rlvIntercityStationAddress, @NonNull TextView tvIntercityStartStation, @NonNull TextView tvIntercityStartStationAddress, @NonNull TextView tvIntercityStartStationAddressDistance, @NonNull TextView tvIntercityStartStationLab, @NonNull TextView tvIntercityStationConfirmClick, @NonNull TextView tvModifyAddressTag, @NonNull TextView tvSearchAddressCancel) {
    this.rootView = rootView;
    this.clIntercityStationSelectAddress = clIntercityStationSelectAddress;
    this.etSwitchStationAddress = etSwitchStationAddress;
    this.ivIntercityStartStationIcon = ivIntercityStartStationIcon;
    this.ivMapCenterPoint = ivMapCenterPoint;
    this.mvGd = mvGd;
    this.rlIntercityStationAll = rlIntercityStationAll;
    this.rlvIntercityStationAddress = rlvIntercityStationAddress;
    this.tvIntercityStartStation = tvIntercityStartStation;
    this.tvIntercityStartStationAddress = tvIntercityStartStationAddress;
    this.tvIntercityStartStationAddressDistance = tvIntercityStartStationAddressDistance;
    this.tvIntercityStartStationLab = tvIntercityStartStationLab;
    this.tvIntercityStationConfirmClick = tvIntercityStationConfirmClick;
    this.tvModifyAddressTag = tvModifyAddressTag;
    this.tvSearchAddressCancel = tvSearchAddressCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercityStationMapFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercityStationMapFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself and makes it return the
    // layout's own top view. A given parent is still used to build layout params, and attachment
    // is done explicitly below, so bind always sees the same root.
    View root = inflater.inflate(R.layout.activity_intercity_station_map_fence, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercityStationMapFenceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found, which the error path turns into a resource name.
    int id;
    // Labeled block: each lookup that returns null breaks out, skipping the return and falling
    // through to the exception. Checks therefore run in declaration order and stop at the first
    // missing view.
    missingId: {
      id = R.id.cl_intercity_station_select_address;
      ConstraintLayout clIntercityStationSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (clIntercityStationSelectAddress == null) {
        break missingId;
      }

      id = R.id.et_switch_station_address;
      EditText etSwitchStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSwitchStationAddress == null) {
        break missingId;
      }

      id = R.id.iv_intercity_start_station_icon;
      ImageView ivIntercityStartStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercityStartStationIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_center_point;
      ImageView ivMapCenterPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMapCenterPoint == null) {
        break missingId;
      }

      // For example, if all earlier views resolve but mv_gd is missing, id equals R.id.mv_gd at
      // the break and the exception message names that resource.
      id = R.id.mv_gd;
      MapView mvGd = ViewBindings.findChildViewById(rootView, id);
      if (mvGd == null) {
        break missingId;
      }

      id = R.id.rl_intercity_station_all;
      RelativeLayout rlIntercityStationAll = ViewBindings.findChildViewById(rootView, id);
      if (rlIntercityStationAll == null) {
        break missingId;
      }

      id = R.id.rlv_intercity_station_address;
      RecyclerView rlvIntercityStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlvIntercityStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_station;
      TextView tvIntercityStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartStation == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_station_address;
      TextView tvIntercityStartStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_station_address_distance;
      TextView tvIntercityStartStationAddressDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartStationAddressDistance == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_station_lab;
      TextView tvIntercityStartStationLab = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartStationLab == null) {
        break missingId;
      }

      id = R.id.tv_intercity_station_confirm_click;
      TextView tvIntercityStationConfirmClick = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStationConfirmClick == null) {
        break missingId;
      }

      id = R.id.tv_modify_address_tag;
      TextView tvModifyAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_search_address_cancel;
      TextView tvSearchAddressCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAddressCancel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new ActivityIntercityStationMapFenceBinding((RelativeLayout) rootView, clIntercityStationSelectAddress, etSwitchStationAddress, ivIntercityStartStationIcon, ivMapCenterPoint, mvGd, rlIntercityStationAll, rlvIntercityStationAddress, tvIntercityStartStation, tvIntercityStartStationAddress, tvIntercityStartStationAddressDistance, tvIntercityStartStationLab, tvIntercityStationConfirmClick, tvModifyAddressTag, tvSearchAddressCancel);
    }
    // Converts the numeric id into its package-qualified resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
