/*
 * Binds the fragment_airport_pick_uping layout: a CircleImageView, five RelativeLayouts and eleven
 * TextViews under a LinearLayout root. The field names do not follow the id names; for example
 * driverAvatar is read from civ_shuttle_reserve_suc_driver_avatar and shareTrip from
 * rl_trip_share. Use the id assignments in bind to tell which view each field holds. inflate hands
 * the tree to bind, which resolves all seventeen ids in order and throws on the first missing one.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.tt.travel_and.R;

public final class FragmentAirportPickUpingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView driverAvatar;

  @NonNull
  public final RelativeLayout cancelTrip;

  @NonNull
  public final RelativeLayout contactService;

  @NonNull
  public final RelativeLayout driverInfo;

  @NonNull
  public final RelativeLayout callPolice;

  @NonNull
  public final RelativeLayout shareTrip;

  @NonNull
  public final TextView vehicleInfo;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final TextView driverNick;

  @NonNull
  public final TextView areaEnd;

  @NonNull
  public final TextView flightInfo;

  @NonNull
  public final TextView noDriverHint;

  @NonNull
  public final TextView ridingNotice;

  @NonNull
  public final TextView boardingTip;

  @NonNull
  public final TextView areaStart;

  @NonNull
  public final TextView tripHeader;

  @NonNull
  public final TextView flightStatus;

  /**
   * Eleven parameters are TextView and five are RelativeLayout. Reordering within either group
   * still compiles but sends views to the wrong fields, so this list must match the argument order
   * of the call in bind.
   */
  private FragmentAirportPickUpingBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView driverAvatar, @NonNull RelativeLayout cancelTrip, @NonNull RelativeLayout contactService, @NonNull RelativeLayout driverInfo, @NonNull RelativeLayout callPolice, @NonNull RelativeLayout shareTrip, @NonNull TextView vehicleInfo, @NonNull TextView vehicleNumber, @NonNull TextView driverNick, @NonNull TextView areaEnd, @NonNull TextView flightInfo, @NonNull TextView noDriverHint, @NonNull TextView ridingNotice, @NonNull TextView boardingTip, @NonNull TextView areaStart, @NonNull TextView tripHeader, @NonNull TextView flightStatus) {
    this.rootView = rootView;
    this.driverAvatar = driverAvatar;
    this.cancelTrip = cancelTrip;
    this.contactService = contactService;
    this.driverInfo = driverInfo;
    this.callPolice = callPolice;
    this.shareTrip = shareTrip;
    this.vehicleInfo = vehicleInfo;
    this.vehicleNumber = vehicleNumber;
    this.driverNick = driverNick;
    this.areaEnd = areaEnd;
    this.flightInfo = flightInfo;
    this.noDriverHint = noDriverHint;
    this.ridingNotice = ridingNotice;
    this.boardingTip = boardingTip;
    this.areaStart = areaStart;
    this.tripHeader = tripHeader;
    this.flightStatus = flightStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportPickUpingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root receives no layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportPickUpingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached while still using parent for layout params. When
    // attachToParent is true, the addView below runs and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_airport_pick_uping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportPickUpingBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seventeen steps sets id and then searches below rootView. A null result breaks
    // to the exception, so a layout missing several of these views reports only the first in this
    // order.
    missingId: {
      // The avatar is the only CircleImageView. The cast happens on assignment, so a view of
      // another class under this id throws ClassCastException rather than being reported as
      // missing.
      id = R.id.civ_shuttle_reserve_suc_driver_avatar;
      CircleImageView driverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (driverAvatar == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_cancel;
      RelativeLayout cancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (cancelTrip == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_cus;
      RelativeLayout contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_driver;
      RelativeLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_police;
      RelativeLayout callPolice = ViewBindings.findChildViewById(rootView, id);
      if (callPolice == null) {
        break missingId;
      }

      id = R.id.rl_trip_share;
      RelativeLayout shareTrip = ViewBindings.findChildViewById(rootView, id);
      if (shareTrip == null) {
        break missingId;
      }

      // From here, field names and ids differ in wording: vehicleInfo reads the car_msg view and
      // vehicleNumber reads car_num.
      id = R.id.tv_shuttle_reserve_suc_car_msg;
      TextView vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_car_num;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_driver_name;
      TextView driverNick = ViewBindings.findChildViewById(rootView, id);
      if (driverNick == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_end_area;
      TextView areaEnd = ViewBindings.findChildViewById(rootView, id);
      if (areaEnd == null) {
        break missingId;
      }

      // flightInfo holds the view whose id ends in flight_num.
      id = R.id.tv_shuttle_reserve_suc_flight_num;
      TextView flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      // noDriverHint holds the view with id tv_shuttle_reserve_suc_notice, while ridingNotice,
      // next, holds the one ending in notice2.
      id = R.id.tv_shuttle_reserve_suc_notice;
      TextView noDriverHint = ViewBindings.findChildViewById(rootView, id);
      if (noDriverHint == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_notice2;
      TextView ridingNotice = ViewBindings.findChildViewById(rootView, id);
      if (ridingNotice == null) {
        break missingId;
      }

      // boardingTip holds the view whose id ends in prompt.
      id = R.id.tv_shuttle_reserve_suc_prompt;
      TextView boardingTip = ViewBindings.findChildViewById(rootView, id);
      if (boardingTip == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_start_area;
      TextView areaStart = ViewBindings.findChildViewById(rootView, id);
      if (areaStart == null) {
        break missingId;
      }

      // tripHeader is read from the id ending in suc_time, and flightStatus, next, from the id
      // ending in time_of_arrival.
      id = R.id.tv_shuttle_reserve_suc_time;
      TextView tripHeader = ViewBindings.findChildViewById(rootView, id);
      if (tripHeader == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_time_of_arrival;
      TextView flightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightStatus == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root must be a LinearLayout
      // for the cast.
      return new FragmentAirportPickUpingBinding((LinearLayout) rootView, driverAvatar, cancelTrip, contactService, driverInfo, callPolice, shareTrip, vehicleInfo, vehicleNumber, driverNick, areaEnd, flightInfo, noDriverHint, ridingNotice, boardingTip, areaStart, tripHeader, flightStatus);
    }
    // id holds the id of the lookup that broke out of the block. getResourceName gives its full
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
