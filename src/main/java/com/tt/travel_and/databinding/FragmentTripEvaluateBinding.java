/*
 * Holds typed, final references to the twenty required views of the fragment_trip_evaluate layout,
 * whose root is a CoordinatorLayout, so callers can reach them without their own findViewById
 * calls. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * each id in a fixed order and either returns a fully populated instance or throws, naming the
 * first id it could not find. Because every field is set once in the private constructor, an
 * instance exists only when all twenty lookups succeeded.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.tt.travel_and.R;

public final class FragmentTripEvaluateBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is kept private and exposed only through getRoot, and it is
   * typed as CoordinatorLayout because bind casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RatingBar arbTripEva;

  @NonNull
  public final Button btnTripEva;

  @NonNull
  public final CircleImageView civTripDriverProfile;

  @NonNull
  public final ConstraintLayout clTripEva;

  @NonNull
  public final ImageView ivTripEvaAllow;

  @NonNull
  public final ImageView ivTripEvaUnit;

  @NonNull
  public final ImageView ivTripSafe;

  @NonNull
  public final ImageView ivTripZoom;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llSafeCus;

  @NonNull
  public final LinearLayout llSafePolice;

  @NonNull
  public final RelativeLayout rlTripInvoice;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; bind accepts a
   * view of any class that carries this id.
   */
  @NonNull
  public final View rlTripInvoiceDiv;

  @NonNull
  public final RecyclerView rvTripEva;

  @NonNull
  public final TextView tvTripCoupon;

  @NonNull
  public final TextView tvTripDriverCarNum;

  @NonNull
  public final TextView tvTripDriverNick;

  @NonNull
  public final TextView tvTripEvaPrice;

  @NonNull
  public final TextView tvTripOrderBusinessType;

  @NonNull
  public final TextView tvTripOrderDistanceTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references and does no lookups of its own.
   */
  private FragmentTripEvaluateBinding(@NonNull CoordinatorLayout rootView, @NonNull RatingBar arbTripEva, @NonNull Button btnTripEva, @NonNull CircleImageView civTripDriverProfile, @NonNull ConstraintLayout clTripEva, @NonNull ImageView ivTripEvaAllow, @NonNull ImageView ivTripEvaUnit, @NonNull ImageView ivTripSafe, @NonNull ImageView ivTripZoom, @NonNull LinearLayout llBottomSheet, @NonNull LinearLayout llSafeCus, @NonNull LinearLayout llSafePolice, @NonNull RelativeLayout rlTripInvoice, @NonNull View rlTripInvoiceDiv, @NonNull RecyclerView rvTripEva, @NonNull TextView tvTripCoupon, @NonNull TextView tvTripDriverCarNum, @NonNull TextView tvTripDriverNick, @NonNull TextView tvTripEvaPrice, @NonNull TextView tvTripOrderBusinessType, @NonNull TextView tvTripOrderDistanceTime) {
    this.rootView = rootView;
    this.arbTripEva = arbTripEva;
    this.btnTripEva = btnTripEva;
    this.civTripDriverProfile = civTripDriverProfile;
    this.clTripEva = clTripEva;
    this.ivTripEvaAllow = ivTripEvaAllow;
    this.ivTripEvaUnit = ivTripEvaUnit;
    this.ivTripSafe = ivTripSafe;
    this.ivTripZoom = ivTripZoom;
    this.llBottomSheet = llBottomSheet;
    this.llSafeCus = llSafeCus;
    this.llSafePolice = llSafePolice;
    this.rlTripInvoice = rlTripInvoice;
    this.rlTripInvoiceDiv = rlTripInvoiceDiv;
    this.rvTripEva = rvTripEva;
    this.tvTripCoupon = tvTripCoupon;
    this.tvTripDriverCarNum = tvTripDriverCarNum;
    this.tvTripDriverNick = tvTripDriverNick;
    this.tvTripEvaPrice = tvTripEvaPrice;
    this.tvTripOrderBusinessType = tvTripOrderBusinessType;
    this.tvTripOrderDistanceTime = tvTripOrderDistanceTime;
  }

  /**
   * Returns the same root object that bind received, not a copy. Adding it to a parent is the
   * caller's job unless inflate already attached it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static FragmentTripEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout's own root instead of parent, which
   * is the view bind needs; parent is still passed so the root receives layout params that fit it.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentTripEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_evaluate, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same parent and child relation as letting the inflater
      // attach, while root keeps pointing at the layout root rather than at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_trip_evaluate tree: all twenty ids must be found below
   * it, and it must be a CoordinatorLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentTripEvaluateBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so that after a break it holds exactly the id whose view
    // was absent.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out past the return, so the
    // throw below is reached only when a view is missing. For example, if arb_trip_eva is found
    // but btn_trip_eva is not, id equals R.id.btn_trip_eva when the block exits.
    missingId: {
      id = R.id.arb_trip_eva;
      // findChildViewById returns null when no view under rootView has the id. The result is
      // assigned to the declared type with no explicit cast, so a view of an unrelated class with
      // this id would fail the implicit cast.
      RatingBar arbTripEva = ViewBindings.findChildViewById(rootView, id);
      if (arbTripEva == null) {
        break missingId;
      }

      id = R.id.btn_trip_eva;
      Button btnTripEva = ViewBindings.findChildViewById(rootView, id);
      if (btnTripEva == null) {
        break missingId;
      }

      id = R.id.civ_trip_driver_profile;
      CircleImageView civTripDriverProfile = ViewBindings.findChildViewById(rootView, id);
      if (civTripDriverProfile == null) {
        break missingId;
      }

      id = R.id.cl_trip_eva;
      ConstraintLayout clTripEva = ViewBindings.findChildViewById(rootView, id);
      if (clTripEva == null) {
        break missingId;
      }

      id = R.id.iv_trip_eva_allow;
      ImageView ivTripEvaAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivTripEvaAllow == null) {
        break missingId;
      }

      id = R.id.iv_trip_eva_unit;
      ImageView ivTripEvaUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivTripEvaUnit == null) {
        break missingId;
      }

      id = R.id.iv_trip_safe;
      ImageView ivTripSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivTripSafe == null) {
        break missingId;
      }

      id = R.id.iv_trip_zoom;
      ImageView ivTripZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivTripZoom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_safe_cus;
      LinearLayout llSafeCus = ViewBindings.findChildViewById(rootView, id);
      if (llSafeCus == null) {
        break missingId;
      }

      id = R.id.ll_safe_police;
      LinearLayout llSafePolice = ViewBindings.findChildViewById(rootView, id);
      if (llSafePolice == null) {
        break missingId;
      }

      id = R.id.rl_trip_invoice;
      RelativeLayout rlTripInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlTripInvoice == null) {
        break missingId;
      }

      id = R.id.rl_trip_invoice_div;
      View rlTripInvoiceDiv = ViewBindings.findChildViewById(rootView, id);
      if (rlTripInvoiceDiv == null) {
        break missingId;
      }

      id = R.id.rv_trip_eva;
      RecyclerView rvTripEva = ViewBindings.findChildViewById(rootView, id);
      if (rvTripEva == null) {
        break missingId;
      }

      id = R.id.tv_trip_coupon;
      TextView tvTripCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCoupon == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_car_num;
      TextView tvTripDriverCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDriverCarNum == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_nick;
      TextView tvTripDriverNick = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDriverNick == null) {
        break missingId;
      }

      id = R.id.tv_trip_eva_price;
      TextView tvTripEvaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEvaPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_order_business_type;
      TextView tvTripOrderBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripOrderBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_trip_order_distance_time;
      TextView tvTripOrderDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripOrderDistanceTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what lets every public
      // field carry @NonNull.
      return new FragmentTripEvaluateBinding((CoordinatorLayout) rootView, arbTripEva, btnTripEva, civTripDriverProfile, clTripEva, ivTripEvaAllow, ivTripEvaUnit, ivTripSafe, ivTripZoom, llBottomSheet, llSafeCus, llSafePolice, rlTripInvoice, rlTripInvoiceDiv, rvTripEva, tvTripCoupon, tvTripDriverCarNum, tvTripDriverNick, tvTripEvaPrice, tvTripOrderBusinessType, tvTripOrderDistanceTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first failing id; the ids after it are never checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
