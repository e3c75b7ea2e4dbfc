/*
 * Inflates the activity_intercity_shift_details layout and binds twenty-eight views under its
 * LinearLayout root: a CheckBox, an EditText, a ConstraintLayout, two LinearLayouts, a
 * NestedScrollView, three RecyclerViews and nineteen TextViews. Both inflate overloads inflate
 * detached and pass the tree to bind, the only code that calls the private constructor. bind
 * resolves the IDs one by one in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it, so every binding that exists holds twenty-eight non-null
 * references. No listeners or content are set on the views here; this class only finds and holds
 * them.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityIntercityShiftDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given, not by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CheckBox and EditText keep their own types, so code reading cbIntercityAgree or
   * cetIntercityConnect can reach checked state or editable text without further casts.
   */
  @NonNull
  public final CheckBox cbIntercityAgree;

  @NonNull
  public final EditText cetIntercityConnect;

  /**
   * The ConstraintLayout, the two LinearLayouts and the NestedScrollView are bound by ID like any
   * leaf view; lookups search the root's whole subtree, so views nested inside these containers
   * are still found by their own IDs.
   */
  @NonNull
  public final ConstraintLayout clIntercityStartEndBox;

  @NonNull
  public final LinearLayout llIntercityChildSeatSetRootBox;

  @NonNull
  public final LinearLayout llIntercitySeatInfoBox;

  @NonNull
  public final NestedScrollView nsvIntercitySelectSeatBox;

  /**
   * Three RecyclerViews are held here; this class sets no adapter or layout manager on any of
   * them.
   */
  @NonNull
  public final RecyclerView rlvIntercityChildSeatNoBox;

  @NonNull
  public final RecyclerView rlvIntercityPassengerList;

  @NonNull
  public final RecyclerView rlvIntercitySchedules;

  /**
   * Nineteen TextView fields follow; because they share one type, a swapped pair in the
   * constructor call would compile and run, and each reference would simply point at the wrong
   * view.
   */
  @NonNull
  public final TextView tvCostDetails;

  @NonNull
  public final TextView tvCostOrderPayClick;

  @NonNull
  public final TextView tvIntercityAgreemennt;

  @NonNull
  public final TextView tvIntercityAmountMoney;

  @NonNull
  public final TextView tvIntercityCallConnectClick;

  @NonNull
  public final TextView tvIntercityCallConnectTitle;

  @NonNull
  public final TextView tvIntercityCallPassengerClick;

  @NonNull
  public final TextView tvIntercityCallPassengerTitle;

  @NonNull
  public final TextView tvIntercityChildSetPopClick;

  /**
   * Start and end each have a city, car-yard, address and address-title TextView, all bound
   * independently; nothing in this class relates one to another.
   */
  @NonNull
  public final TextView tvIntercityEndAddress;

  @NonNull
  public final TextView tvIntercityEndAddressTitle;

  @NonNull
  public final TextView tvIntercityEndCity;

  @NonNull
  public final TextView tvIntercityEndCityCarYard;

  /**
   * tvIntercityMonthDay and tvIntercityTime are separate views, and this class neither formats nor
   * fills either one.
   */
  @NonNull
  public final TextView tvIntercityMonthDay;

  @NonNull
  public final TextView tvIntercityStartAddress;

  @NonNull
  public final TextView tvIntercityStartAddressTitle;

  @NonNull
  public final TextView tvIntercityStartCity;

  @NonNull
  public final TextView tvIntercityStartCityCarYard;

  @NonNull
  public final TextView tvIntercityTime;

  /**
   * Twenty-nine positional parameters: the root, then the twenty-eight views in the alphabetical
   * order of their IDs, matching both the assignments below and the argument list in bind.
   */
  private ActivityIntercityShiftDetailsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIntercityAgree, @NonNull EditText cetIntercityConnect, @NonNull ConstraintLayout clIntercityStartEndBox, @NonNull LinearLayout llIntercityChildSeatSetRootBox, @NonNull LinearLayout llIntercitySeatInfoBox, @NonNull NestedScrollView nsvIntercitySelectSeatBox, @NonNull RecyclerView rlvIntercityChildSeatNoBox, @NonNull RecyclerView rlvIntercityPassengerList, @NonNull RecyclerView rlvIntercitySchedules, @NonNull TextView tvCostDetails, @NonNull TextView tvCostOrderPayClick, @NonNull TextView tvIntercityAgreemennt, @NonNull TextView tvIntercityAmountMoney, @NonNull TextView tvIntercityCallConnectClick, @NonNull TextView tvIntercityCallConnectTitle, @NonNull TextView tvIntercityCallPassengerClick, @NonNull TextView tvIntercityCallPassengerTitle, @NonNull TextView tvIntercityChildSetPopClick, @NonNull TextView tvIntercityEndAddress, @NonNull TextView tvIntercityEndAddressTitle, @NonNull TextView tvIntercityEndCity, @NonNull TextView tvIntercityEndCityCarYard, @NonNull TextView tvIntercityMonthDay, @NonNull TextView tvIntercityStartAddress, @NonNull TextView tvIntercityStartAddressTitle, @NonNull TextView tvIntercityStartCity, @NonNull TextView tvIntercityStartCityCarYard, @NonNull TextView tvIntercityTime) {
    this.rootView = rootView;
    this.cbIntercityAgree = cbIntercityAgree;
    this.cetIntercityConnect = cetIntercityConnect;
    this.clIntercityStartEndBox = clIntercityStartEndBox;
    this.llIntercityChildSeatSetRootBox = llIntercityChildSeatSetRootBox;
    this.llIntercitySeatInfoBox = llIntercitySeatInfoBox;
    this.nsvIntercitySelectSeatBox = nsvIntercitySelectSeatBox;
    this.rlvIntercityChildSeatNoBox = rlvIntercityChildSeatNoBox;
    this.rlvIntercityPassengerList = rlvIntercityPassengerList;
    this.rlvIntercitySchedules = rlvIntercitySchedules;
    this.tvCostDetails = tvCostDetails;
    this.tvCostOrderPayClick = tvCostOrderPayClick;
    this.tvIntercityAgreemennt = tvIntercityAgreemennt;
    this.tvIntercityAmountMoney = tvIntercityAmountMoney;
    this.tvIntercityCallConnectClick = tvIntercityCallConnectClick;
    this.tvIntercityCallConnectTitle = tvIntercityCallConnectTitle;
    this.tvIntercityCallPassengerClick = tvIntercityCallPassengerClick;
    this.tvIntercityCallPassengerTitle = tvIntercityCallPassengerTitle;
    this.tvIntercityChildSetPopClick = tvIntercityChildSetPopClick;
    this.tvIntercityEndAddress = tvIntercityEndAddress;
    this.tvIntercityEndAddressTitle = tvIntercityEndAddressTitle;
    this.tvIntercityEndCity = tvIntercityEndCity;
    this.tvIntercityEndCityCarYard = tvIntercityEndCityCarYard;
    this.tvIntercityMonthDay = tvIntercityMonthDay;
    this.tvIntercityStartAddress = tvIntercityStartAddress;
    this.tvIntercityStartAddressTitle = tvIntercityStartAddressTitle;
    this.tvIntercityStartCity = tvIntercityStartCity;
    this.tvIntercityStartCityCarYard = tvIntercityStartCityCarYard;
    this.tvIntercityTime = tvIntercityTime;
  }

  /**
   * Returns the stored root with its static type narrowed from View to LinearLayout, which the
   * ViewBinding interface allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercityShiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercityShiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView keeps the attach step under this method's
    // control; the layout parameters still come from parent when one is given.
    View root = inflater.inflate(R.layout.activity_intercity_shift_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercityShiftDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out of the block, so the
    // code after the block runs only for a missing view and reads that view's ID.
    missingId: {
      // For example, if tv_intercity_month_day is missing, the twenty-two lookups before it
      // succeed, the twenty-third breaks out with id equal to R.id.tv_intercity_month_day, and the
      // five after it are never tried, so a second missing view shows up only once this one is
      // present.
      id = R.id.cb_intercity_agree;
      CheckBox cbIntercityAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbIntercityAgree == null) {
        break missingId;
      }

      id = R.id.cet_intercity_connect;
      // An EditText variable receiving a view of another type throws ClassCastException here,
      // which bypasses the missing-ID message.
      EditText cetIntercityConnect = ViewBindings.findChildViewById(rootView, id);
      if (cetIntercityConnect == null) {
        break missingId;
      }

      id = R.id.cl_intercity_start_end_box;
      ConstraintLayout clIntercityStartEndBox = ViewBindings.findChildViewById(rootView, id);
      if (clIntercityStartEndBox == null) {
        break missingId;
      }

      id = R.id.ll_intercity_child_seat_set_root_box;
      LinearLayout llIntercityChildSeatSetRootBox = ViewBindings.findChildViewById(rootView, id);
      if (llIntercityChildSeatSetRootBox == null) {
        break missingId;
      }

      id = R.id.ll_intercity_seat_info_box;
      LinearLayout llIntercitySeatInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (llIntercitySeatInfoBox == null) {
        break missingId;
      }

      id = R.id.nsv_intercity_select_seat_box;
      NestedScrollView nsvIntercitySelectSeatBox = ViewBindings.findChildViewById(rootView, id);
      if (nsvIntercitySelectSeatBox == null) {
        break missingId;
      }

      id = R.id.rlv_intercity_child_seat_no_box;
      RecyclerView rlvIntercityChildSeatNoBox = ViewBindings.findChildViewById(rootView, id);
      if (rlvIntercityChildSeatNoBox == null) {
        break missingId;
      }

      id = R.id.rlv_intercity_passenger_list;
      RecyclerView rlvIntercityPassengerList = ViewBindings.findChildViewById(rootView, id);
      if (rlvIntercityPassengerList == null) {
        break missingId;
      }

      id = R.id.rlv_intercity_schedules;
      RecyclerView rlvIntercitySchedules = ViewBindings.findChildViewById(rootView, id);
      if (rlvIntercitySchedules == null) {
        break missingId;
      }

      id = R.id.tv_cost_details;
      TextView tvCostDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDetails == null) {
        break missingId;
      }

      id = R.id.tv_cost_order_pay_click;
      TextView tvCostOrderPayClick = ViewBindings.findChildViewById(rootView, id);
      if (tvCostOrderPayClick == null) {
        break missingId;
      }

      id = R.id.tv_intercity_agreemennt;
      TextView tvIntercityAgreemennt = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityAgreemennt == null) {
        break missingId;
      }

      id = R.id.tv_intercity_amount_money;
      TextView tvIntercityAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityAmountMoney == null) {
        break missingId;
      }

      id = R.id.tv_intercity_call_connect_click;
      TextView tvIntercityCallConnectClick = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityCallConnectClick == null) {
        break missingId;
      }

      id = R.id.tv_intercity_call_connect_title;
      TextView tvIntercityCallConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityCallConnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_intercity_call_passenger_click;
      TextView tvIntercityCallPassengerClick = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityCallPassengerClick == null) {
        break missingId;
      }

      id = R.id.tv_intercity_call_passenger_title;
      TextView tvIntercityCallPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityCallPassengerTitle == null) {
        break missingId;
      }

      id = R.id.tv_intercity_child_set_pop_click;
      TextView tvIntercityChildSetPopClick = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityChildSetPopClick == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_address;
      TextView tvIntercityEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_address_title;
      TextView tvIntercityEndAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityEndAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_city;
      TextView tvIntercityEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityEndCity == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_city_car_yard;
      TextView tvIntercityEndCityCarYard = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityEndCityCarYard == null) {
        break missingId;
      }

      id = R.id.tv_intercity_month_day;
      TextView tvIntercityMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_address;
      TextView tvIntercityStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_address_title;
      TextView tvIntercityStartAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_city;
      TextView tvIntercityStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartCity == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_city_car_yard;
      TextView tvIntercityStartCityCarYard = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartCityCarYard == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view exists and control falls through to the
      // return below.
      id = R.id.tv_intercity_time;
      TextView tvIntercityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityTime == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityIntercityShiftDetailsBinding((LinearLayout) rootView, cbIntercityAgree, cetIntercityConnect, clIntercityStartEndBox, llIntercityChildSeatSetRootBox, llIntercitySeatInfoBox, nsvIntercitySelectSeatBox, rlvIntercityChildSeatNoBox, rlvIntercityPassengerList, rlvIntercitySchedules, tvCostDetails, tvCostOrderPayClick, tvIntercityAgreemennt, tvIntercityAmountMoney, tvIntercityCallConnectClick, tvIntercityCallConnectTitle, tvIntercityCallPassengerClick, tvIntercityCallPassengerTitle, tvIntercityChildSetPopClick, tvIntercityEndAddress, tvIntercityEndAddressTitle, tvIntercityEndCity, tvIntercityEndCityCarYard, tvIntercityMonthDay, tvIntercityStartAddress, tvIntercityStartAddressTitle, tvIntercityStartCity, tvIntercityStartCityCarYard, tvIntercityTime);
    }
    // getResourceName expands the integer ID into a package:id/entry name, and the message appends
    // it after the fixed prefix, so for the case above it ends in id/tv_intercity_month_day.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // that catch a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
