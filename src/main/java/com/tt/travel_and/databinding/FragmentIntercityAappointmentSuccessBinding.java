/*
 * Binds the fragment_intercity_aappointment_success layout, a LinearLayout screen, to twenty-four
 * typed child fields plus the root. inflate creates the tree and bind resolves each view by id in
 * a fixed order. bind returns the holder only when all of them are present. The first absent id
 * stops the search and is reported in a NullPointerException, so a layout edit that drops or
 * renames any of these ids fails at bind time rather than when a field is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentIntercityAappointmentSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A CircleImageView from the hdodenhof library, found under
   * civ_shuttle_reserve_suc_driver_avatar; ids in this binding mix shuttle and intercity prefixes.
   */
  @NonNull
  public final CircleImageView driverAvatar;

  @NonNull
  public final ConstraintLayout startEndBox;

  @NonNull
  public final ImageView seatIcon;

  /**
   * Fields mostly follow their ids with prefixes stripped, e.g. rl_shuttle_reserve_suc_cus becomes
   * reserveSucCustomer and rlv_intercity_passenger_list_box becomes passengerList; search the
   * layout by id, not by field name.
   */
  @NonNull
  public final RelativeLayout reserveSucDriver;

  @NonNull
  public final RelativeLayout ticketClick;

  @NonNull
  public final RelativeLayout reserveSucCancel;

  @NonNull
  public final RelativeLayout reserveSucCustomer;

  @NonNull
  public final RelativeLayout reserveSucPolice;

  /**
   * Only the RecyclerView is held; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView endCityCarYard;

  @NonNull
  public final TextView reserveSucNotice;

  /**
   * A second notice view with its own id, tv_intercity_reserve_suc_notice2; both notices are
   * required.
   */
  @NonNull
  public final TextView reserveSucNotice2;

  @NonNull
  public final TextView reserveSucPrompt;

  @NonNull
  public final TextView reserveSucPromptTime;

  @NonNull
  public final TextView seatInfo;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startCityCarYard;

  @NonNull
  public final TextView intercityTime;

  @NonNull
  public final TextView reserveSucCarMsg;

  @NonNull
  public final TextView reserveSucCarNum;

  @NonNull
  public final TextView reserveSucDriverName;

  @NonNull
  public final TextView reserveSucEndArea;

  @NonNull
  public final TextView reserveSucStartArea;

  /**
   * Takes the root and twenty-four children in the same order as the fields; bind passes them by
   * position, so reordering parameters of the same type (most are TextView) would swap views
   * without a compile error.
   */
  public FragmentIntercityAappointmentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView driverAvatar, @NonNull ConstraintLayout startEndBox,
      @NonNull ImageView seatIcon, @NonNull RelativeLayout reserveSucDriver,
      @NonNull RelativeLayout ticketClick, @NonNull RelativeLayout reserveSucCancel,
      @NonNull RelativeLayout reserveSucCustomer, @NonNull RelativeLayout reserveSucPolice,
      @NonNull RecyclerView passengerList, @NonNull TextView endCity,
      @NonNull TextView endCityCarYard, @NonNull TextView reserveSucNotice,
      @NonNull TextView reserveSucNotice2, @NonNull TextView reserveSucPrompt,
      @NonNull TextView reserveSucPromptTime, @NonNull TextView seatInfo,
      @NonNull TextView startCity, @NonNull TextView startCityCarYard,
      @NonNull TextView intercityTime, @NonNull TextView reserveSucCarMsg,
      @NonNull TextView reserveSucCarNum, @NonNull TextView reserveSucDriverName,
      @NonNull TextView reserveSucEndArea, @NonNull TextView reserveSucStartArea) {
    this.rootView = rootView;
    this.driverAvatar = driverAvatar;
    this.startEndBox = startEndBox;
    this.seatIcon = seatIcon;
    this.reserveSucDriver = reserveSucDriver;
    this.ticketClick = ticketClick;
    this.reserveSucCancel = reserveSucCancel;
    this.reserveSucCustomer = reserveSucCustomer;
    this.reserveSucPolice = reserveSucPolice;
    this.passengerList = passengerList;
    this.endCity = endCity;
    this.endCityCarYard = endCityCarYard;
    this.reserveSucNotice = reserveSucNotice;
    this.reserveSucNotice2 = reserveSucNotice2;
    this.reserveSucPrompt = reserveSucPrompt;
    this.reserveSucPromptTime = reserveSucPromptTime;
    this.seatInfo = seatInfo;
    this.startCity = startCity;
    this.startCityCarYard = startCityCarYard;
    this.intercityTime = intercityTime;
    this.reserveSucCarMsg = reserveSucCarMsg;
    this.reserveSucCarNum = reserveSucCarNum;
    this.reserveSucDriverName = reserveSucDriverName;
    this.reserveSucEndArea = reserveSucEndArea;
    this.reserveSucStartArea = reserveSucStartArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the top of the inflated screen.
    return rootView;
  }

  @NonNull
  public static FragmentIntercityAappointmentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout params on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercityAappointmentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself for bind; when attachToParent is true it
    // is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_intercity_aappointment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercityAappointmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores the id, searches the root's descendants and breaks out on null. Lookups
    // run in alphabetical order of id, not field order, so with several ids missing only the first
    // is reported; e.g. if both tv_intercity_time and civ_shuttle_reserve_suc_driver_avatar are
    // absent, the avatar is named.
    missingId: {
      id = R.id.civ_shuttle_reserve_suc_driver_avatar;
      CircleImageView driverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (driverAvatar == null) {
        break missingId;
      }

      id = R.id.cl_intercity_start_end_box;
      ConstraintLayout startEndBox = ViewBindings.findChildViewById(rootView, id);
      if (startEndBox == null) {
        break missingId;
      }

      id = R.id.iv_intercity_seat_icon;
      ImageView seatIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatIcon == null) {
        break missingId;
      }

      // From here five RelativeLayout containers are checked: driver, ticket, cancel, customer and
      // police.
      id = R.id.rl_intercity_reserve_suc_driver;
      RelativeLayout reserveSucDriver = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucDriver == null) {
        break missingId;
      }

      id = R.id.rl_intercity_ticket_click;
      RelativeLayout ticketClick = ViewBindings.findChildViewById(rootView, id);
      if (ticketClick == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_cancel;
      RelativeLayout reserveSucCancel = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucCancel == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_cus;
      RelativeLayout reserveSucCustomer = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucCustomer == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_police;
      RelativeLayout reserveSucPolice = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucPolice == null) {
        break missingId;
      }

      // The found view is cast to the declared type on assignment, so a view with this id that is
      // not a RecyclerView throws ClassCastException rather than breaking out.
      id = R.id.rlv_intercity_passenger_list_box;
      RecyclerView passengerList = ViewBindings.findChildViewById(rootView, id);
      if (passengerList == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_city;
      TextView endCity = ViewBindings.findChildViewById(rootView, id);
      if (endCity == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_city_car_yard;
      TextView endCityCarYard = ViewBindings.findChildViewById(rootView, id);
      if (endCityCarYard == null) {
        break missingId;
      }

      id = R.id.tv_intercity_reserve_suc_notice;
      TextView reserveSucNotice = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucNotice == null) {
        break missingId;
      }

      id = R.id.tv_intercity_reserve_suc_notice2;
      TextView reserveSucNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_intercity_reserve_suc_prompt;
      TextView reserveSucPrompt = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucPrompt == null) {
        break missingId;
      }

      id = R.id.tv_intercity_reserve_suc_prompt_time;
      TextView reserveSucPromptTime = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucPromptTime == null) {
        break missingId;
      }

      id = R.id.tv_intercity_seat_info;
      TextView seatInfo = ViewBindings.findChildViewById(rootView, id);
      if (seatInfo == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_city;
      TextView startCity = ViewBindings.findChildViewById(rootView, id);
      if (startCity == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_city_car_yard;
      TextView startCityCarYard = ViewBindings.findChildViewById(rootView, id);
      if (startCityCarYard == null) {
        break missingId;
      }

      id = R.id.tv_intercity_time;
      TextView intercityTime = ViewBindings.findChildViewById(rootView, id);
      if (intercityTime == null) {
        break missingId;
      }

      // The tv_shuttle ids come after all tv_intercity ids in this sequence, so a missing car
      // message is reported only if every intercity text view was found.
      id = R.id.tv_shuttle_reserve_suc_car_msg;
      TextView reserveSucCarMsg = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucCarMsg == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_car_num;
      TextView reserveSucCarNum = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucCarNum == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_driver_name;
      TextView reserveSucDriverName = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucDriverName == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_end_area;
      TextView reserveSucEndArea = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucEndArea == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-four views exist.
      id = R.id.tv_shuttle_reserve_suc_start_area;
      TextView reserveSucStartArea = ViewBindings.findChildViewById(rootView, id);
      if (reserveSucStartArea == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type
      // surfaces only once every child id has matched.
      return new FragmentIntercityAappointmentSuccessBinding((LinearLayout) rootView, driverAvatar,
          startEndBox, seatIcon, reserveSucDriver, ticketClick, reserveSucCancel, reserveSucCustomer,
          reserveSucPolice, passengerList, endCity, endCityCarYard, reserveSucNotice,
          reserveSucNotice2, reserveSucPrompt, reserveSucPromptTime, seatInfo, startCity,
          startCityCarYard, intercityTime, reserveSucCarMsg, reserveSucCarNum, reserveSucDriverName,
          reserveSucEndArea, reserveSucStartArea);
    }
    // Reached only by break; id is the last one assigned, the first absent view, and
    // getResourceName turns it into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
