/*
 * Holds typed references to the views of the activity_trip_cost_detail layout, so callers reach
 * each view through a field instead of looking it up themselves. Both inflate overloads create the
 * layout and hand its root to bind. bind looks up sixteen child ids in a fixed order and passes
 * them, with the root cast to LinearLayout, to the constructor. Every field is final and set once,
 * so a binding stays tied to the one view tree it was built from. If any id is absent, bind throws
 * and returns no partial binding.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Each public field below references one view in the inflated tree, and getRoot exposes the
 * outermost one; the class holds no listeners or data of its own.
 */
public final class ActivityTripCostDetailBinding implements ViewBinding {
  /**
   * This is the root of the tree; bind casts the view it is given to LinearLayout, so the layout's
   * outer element must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTripCostPrice;

  @NonNull
  public final TextView itemTvTripCostTag;

  @NonNull
  public final TextView itemTvTripCostTagDetail;

  @NonNull
  public final LinearLayout llPayMsg;

  /**
   * The view under rl_trip_taxi_root_amount must be a ConstraintLayout or a subclass of it,
   * otherwise bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout rlTripTaxiRootAmount;

  @NonNull
  public final RecyclerView rvTripCost;

  @NonNull
  public final TextView tvTripCostAllPrice;

  @NonNull
  public final TextView tvTripCostCouponPrice;

  @NonNull
  public final TextView tvTripCostCouponTitle;

  @NonNull
  public final TextView tvTripCostDetailRule;

  @NonNull
  public final TextView tvTripCostRealPrice;

  @NonNull
  public final TextView tvTripCostRealTitle;

  @NonNull
  public final TextView tvTripCostType;

  @NonNull
  public final TextView tvTripCostTypePrice;

  @NonNull
  public final TextView tvTripCostTypeTitle;

  /**
   * Declared only as View, so any view class under v_trip_cost is accepted.
   */
  @NonNull
  public final View vTripCost;

  /**
   * Stores the references as given and checks none of them; bind is the path that guarantees each
   * one was found, so a direct caller carries the non-null promise itself.
   */
  public ActivityTripCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvTripCostPrice, @NonNull TextView itemTvTripCostTag,
      @NonNull TextView itemTvTripCostTagDetail, @NonNull LinearLayout llPayMsg,
      @NonNull ConstraintLayout rlTripTaxiRootAmount, @NonNull RecyclerView rvTripCost,
      @NonNull TextView tvTripCostAllPrice, @NonNull TextView tvTripCostCouponPrice,
      @NonNull TextView tvTripCostCouponTitle, @NonNull TextView tvTripCostDetailRule,
      @NonNull TextView tvTripCostRealPrice, @NonNull TextView tvTripCostRealTitle,
      @NonNull TextView tvTripCostType, @NonNull TextView tvTripCostTypePrice,
      @NonNull TextView tvTripCostTypeTitle, @NonNull View vTripCost) {
    this.rootView = rootView;
    this.itemTvTripCostPrice = itemTvTripCostPrice;
    this.itemTvTripCostTag = itemTvTripCostTag;
    this.itemTvTripCostTagDetail = itemTvTripCostTagDetail;
    this.llPayMsg = llPayMsg;
    this.rlTripTaxiRootAmount = rlTripTaxiRootAmount;
    this.rvTripCost = rvTripCost;
    this.tvTripCostAllPrice = tvTripCostAllPrice;
    this.tvTripCostCouponPrice = tvTripCostCouponPrice;
    this.tvTripCostCouponTitle = tvTripCostCouponTitle;
    this.tvTripCostDetailRule = tvTripCostDetailRule;
    this.tvTripCostRealPrice = tvTripCostRealPrice;
    this.tvTripCostRealTitle = tvTripCostRealTitle;
    this.tvTripCostType = tvTripCostType;
    this.tvTripCostTypePrice = tvTripCostTypePrice;
    this.tvTripCostTypeTitle = tvTripCostTypeTitle;
    this.vTripCost = vTripCost;
  }

  /**
   * Returns the same root passed to the constructor, typed as LinearLayout so callers need no
   * cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout_ attributes have no
   * parent LayoutParams to apply to, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityTripCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the inflated root even when attachToParent is
   * false; passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityTripCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_trip_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id is reported only after the view has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTripCostDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step sets id, looks the view up and breaks out on null, so the first absent view in
    // this order is the one reported; reaching the end of the block means all sixteen were found.
    missingId: {
      id = R.id.item_tv_trip_cost_price;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup; a match of another class fails
      // with ClassCastException on assignment.
      TextView itemTvTripCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTripCostPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_trip_cost_tag;
      TextView itemTvTripCostTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTripCostTag == null) {
        break missingId;
      }

      id = R.id.item_tv_trip_cost_tag_detail;
      TextView itemTvTripCostTagDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTripCostTagDetail == null) {
        break missingId;
      }

      id = R.id.ll_pay_msg;
      LinearLayout llPayMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPayMsg == null) {
        break missingId;
      }

      id = R.id.rl_trip_taxi_root_amount;
      ConstraintLayout rlTripTaxiRootAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlTripTaxiRootAmount == null) {
        break missingId;
      }

      id = R.id.rv_trip_cost;
      RecyclerView rvTripCost = ViewBindings.findChildViewById(rootView, id);
      if (rvTripCost == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_all_price;
      TextView tvTripCostAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_coupon_price;
      TextView tvTripCostCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_coupon_title;
      TextView tvTripCostCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_detail_rule;
      TextView tvTripCostDetailRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostDetailRule == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_real_price;
      TextView tvTripCostRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_real_title;
      TextView tvTripCostRealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostRealTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_type;
      TextView tvTripCostType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostType == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_type_price;
      TextView tvTripCostTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostTypePrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_type_title;
      TextView tvTripCostTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostTypeTitle == null) {
        break missingId;
      }

      id = R.id.v_trip_cost;
      View vTripCost = ViewBindings.findChildViewById(rootView, id);
      if (vTripCost == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded.
      return new ActivityTripCostDetailBinding((LinearLayout) rootView, itemTvTripCostPrice,
          itemTvTripCostTag, itemTvTripCostTagDetail, llPayMsg, rlTripTaxiRootAmount, rvTripCost,
          tvTripCostAllPrice, tvTripCostCouponPrice, tvTripCostCouponTitle, tvTripCostDetailRule,
          tvTripCostRealPrice, tvTripCostRealTitle, tvTripCostType, tvTripCostTypePrice,
          tvTripCostTypeTitle, vTripCost);
    }
    // Turns the failing id into its resource name; for example, a layout without
    // tv_trip_cost_coupon_price passes the first seven lookups and breaks on the eighth, so the
    // message ends in id/tv_trip_cost_coupon_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than a resource error, and the message
    // is the only place the missing name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
