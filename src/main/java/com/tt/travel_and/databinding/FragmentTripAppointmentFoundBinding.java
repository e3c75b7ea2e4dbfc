/*
 * Binds the fragment_trip_appointment_found layout: twelve views under a LinearLayout root, namely
 * a CircleImageView from the de.hdodenhof library, two ImageViews, three RelativeLayouts and six
 * TextViews. Several field names start with tv while holding image or layout types, so the
 * declared type, not the name, says what can be called on each. inflate hands the inflated root to
 * bind, which fills every field or throws a NullPointerException naming the first absent id.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.tt.travel_and.R;

public final class FragmentTripAppointmentFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from civ_trip_driver_profile_copy; CircleImageView extends ImageView, so ImageView calls
   * work on it.
   */
  @NonNull
  public final CircleImageView ivDriverAvatar;

  /**
   * Read from iv_trip_driver_chat.
   */
  @NonNull
  public final ImageView ivChatWindow;

  /**
   * An ImageView read from iv_trip_driver_phone, so it has no setText.
   */
  @NonNull
  public final ImageView tvCallDriver;

  /**
   * tvCustomerService, tvCallPolice and tvCancelTrip are RelativeLayout containers read from
   * rl_trip_call_cus, rl_trip_call_police and rl_trip_cancel, so setText is not available on them.
   */
  @NonNull
  public final RelativeLayout tvCustomerService;

  @NonNull
  public final RelativeLayout tvCallPolice;

  @NonNull
  public final RelativeLayout tvCancelTrip;

  /**
   * Read from tv_trip_driver_car_num.
   */
  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * Read from tv_trip_driver_color_num.
   */
  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * Read from tv_trip_driver_nick.
   */
  @NonNull
  public final TextView tvDriverName;

  /**
   * tvOrderNum and tvDriverStar are read from tv_trip_driver_order_num_copy and
   * tv_trip_driver_star_copy.
   */
  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvDriverStar;

  /**
   * Read from tv_trip_msg.
   */
  @NonNull
  public final TextView tvBoardingTips;

  /**
   * Called only from bind after all twelve lookups succeed; parameter order must match the lookup
   * order there.
   */
  private FragmentTripAppointmentFoundBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivDriverAvatar, @NonNull ImageView ivChatWindow, @NonNull ImageView tvCallDriver, @NonNull RelativeLayout tvCustomerService, @NonNull RelativeLayout tvCallPolice, @NonNull RelativeLayout tvCancelTrip, @NonNull TextView tvVehicleNumber, @NonNull TextView tvVehicleInfo, @NonNull TextView tvDriverName, @NonNull TextView tvOrderNum, @NonNull TextView tvDriverStar, @NonNull TextView tvBoardingTips) {
    this.rootView = rootView;
    this.ivDriverAvatar = ivDriverAvatar;
    this.ivChatWindow = ivChatWindow;
    this.tvCallDriver = tvCallDriver;
    this.tvCustomerService = tvCustomerService;
    this.tvCallPolice = tvCallPolice;
    this.tvCancelTrip = tvCancelTrip;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvDriverName = tvDriverName;
    this.tvOrderNum = tvOrderNum;
    this.tvDriverStar = tvDriverStar;
    this.tvBoardingTips = tvBoardingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripAppointmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripAppointmentFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, happens through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_appointment_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripAppointmentFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup uses a _copy id, so a layout without it fails here before any other view
      // is checked.
      id = R.id.civ_trip_driver_profile_copy;
      CircleImageView ivDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverAvatar == null) {
        break missingId;
      }

      id = R.id.iv_trip_driver_chat;
      ImageView ivChatWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivChatWindow == null) {
        break missingId;
      }

      id = R.id.iv_trip_driver_phone;
      ImageView tvCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDriver == null) {
        break missingId;
      }

      id = R.id.rl_trip_call_cus;
      RelativeLayout tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_trip_call_police;
      RelativeLayout tvCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPolice == null) {
        break missingId;
      }

      id = R.id.rl_trip_cancel;
      RelativeLayout tvCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTrip == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_car_num;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_color_num;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_nick;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_order_num_copy;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_star_copy;
      TextView tvDriverStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStar == null) {
        break missingId;
      }

      id = R.id.tv_trip_msg;
      TextView tvBoardingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardingTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentTripAppointmentFoundBinding((LinearLayout) rootView, ivDriverAvatar, ivChatWindow, tvCallDriver, tvCustomerService, tvCallPolice, tvCancelTrip, tvVehicleNumber, tvVehicleInfo, tvDriverName, tvOrderNum, tvDriverStar, tvBoardingTips);
    }
    // Example: if rl_trip_call_police is the only missing view, the four earlier lookups succeed,
    // the break leaves id at rl_trip_call_police, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
