/*
 * Binds R.layout.activity_enterprise, whose root is a RelativeLayout, holding twelve child views:
 * a Button, an ImageView, a MapView from com.amap.api.maps, five RelativeLayouts and four
 * TextViews. The inflate overloads reach bind, which resolves each id in turn and returns an
 * instance only after all twelve are found, so getRoot and every public field are non-null on
 * success. The field names do not follow the ids, so the lookups in bind are the reference for
 * which view each field holds.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public final class ActivityEnterpriseBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, matching the cast in
   * bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button startTrip;

  @NonNull
  public final ImageView refreshRoute;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout startSearch;

  @NonNull
  public final RelativeLayout startPick;

  @NonNull
  public final RelativeLayout endSearch;

  @NonNull
  public final RelativeLayout hiddenEntry;

  @NonNull
  public final RelativeLayout hiddenPanel;

  @NonNull
  public final TextView startAddressText;

  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView appointment;

  @NonNull
  public final TextView subCall;

  private ActivityEnterpriseBinding(@NonNull RelativeLayout rootView, @NonNull Button startTrip, @NonNull ImageView refreshRoute, @NonNull MapView mapView, @NonNull RelativeLayout startSearch, @NonNull RelativeLayout startPick, @NonNull RelativeLayout endSearch, @NonNull RelativeLayout hiddenEntry, @NonNull RelativeLayout hiddenPanel, @NonNull TextView startAddressText, @NonNull TextView endAddressText, @NonNull TextView appointment, @NonNull TextView subCall) {
    this.rootView = rootView;
    this.startTrip = startTrip;
    this.refreshRoute = refreshRoute;
    this.mapView = mapView;
    this.startSearch = startSearch;
    this.startPick = startPick;
    this.endSearch = endSearch;
    this.hiddenEntry = hiddenEntry;
    this.hiddenPanel = hiddenPanel;
    this.startAddressText = startAddressText;
    this.endAddressText = endAddressText;
    this.appointment = appointment;
    this.subCall = subCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. When attachToParent is true
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in sequence, and the first null breaks to the throw with id still set to
    // that lookup's id. For example, a missing map view gives a message ending in id/mv_gd, and
    // later ids are not checked.
    missingId: {
      // startTrip is R.id.btn_enterprise_sub, refreshRoute is R.id.iv_local, and the map found
      // next is R.id.mv_gd.
      id = R.id.btn_enterprise_sub;
      Button startTrip = ViewBindings.findChildViewById(rootView, id);
      if (startTrip == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView refreshRoute = ViewBindings.findChildViewById(rootView, id);
      if (refreshRoute == null) {
        break missingId;
      }

      id = R.id.mv_gd;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // startSearch binds rl_enterprise_start_place, startPick binds rl_enterprise_start and
      // endSearch binds rl_enterprise_end.
      id = R.id.rl_enterprise_start_place;
      RelativeLayout startSearch = ViewBindings.findChildViewById(rootView, id);
      if (startSearch == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_start;
      RelativeLayout startPick = ViewBindings.findChildViewById(rootView, id);
      if (startPick == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_end;
      RelativeLayout endSearch = ViewBindings.findChildViewById(rootView, id);
      if (endSearch == null) {
        break missingId;
      }

      // hiddenEntry binds rl_enterprise_people and hiddenPanel binds rl_enterprise_end_place.
      id = R.id.rl_enterprise_people;
      RelativeLayout hiddenEntry = ViewBindings.findChildViewById(rootView, id);
      if (hiddenEntry == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_end_place;
      RelativeLayout hiddenPanel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPanel == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_start;
      TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startAddressText == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_end;
      TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      // appointment and subCall use ids with the tv_main_ prefix rather than tv_enterprise_.
      id = R.id.tv_main_appoint;
      TextView appointment = ViewBindings.findChildViewById(rootView, id);
      if (appointment == null) {
        break missingId;
      }

      id = R.id.tv_main_sub_call;
      TextView subCall = ViewBindings.findChildViewById(rootView, id);
      if (subCall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityEnterpriseBinding((RelativeLayout) rootView, startTrip, refreshRoute, mapView, startSearch, startPick, endSearch, hiddenEntry, hiddenPanel, startAddressText, endAddressText, appointment, subCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
