/*
 * Gives typed, final access to the nineteen views of the fragment_trip_pay layout, whose root is a
 * LinearLayout; among them are three CheckBox views and one Button. The inflate overloads produce
 * the view tree and delegate to bind. bind checks the ids one after another and either builds the
 * object through the private constructor or throws, naming the first id not found. No state beyond
 * these references is kept, so calling bind twice on the same root gives two instances that point
 * at the same views.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class FragmentTripPayBinding implements ViewBinding {
  /**
   * The root of the inflated tree, private and returned by getRoot; it is the same object bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTripPay;

  /**
   * Only the view reference is held here. The checked state lives in the CheckBox itself, so
   * reading it through this field gives the view's current state.
   */
  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbTripPayAgree;

  @NonNull
  public final CheckBox cbWxPay;

  @NonNull
  public final LinearLayout llIntercityPayBox;

  @NonNull
  public final LinearLayout llTripPayAgree;

  @NonNull
  public final RelativeLayout tripCouponAmountRl;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvTripCostDetail;

  @NonNull
  public final TextView tvTripCouponAmount;

  @NonNull
  public final TextView tvTripCouponAmountUnit;

  @NonNull
  public final TextView tvTripPayAdvancePaymentAgreement;

  @NonNull
  public final TextView tvTripPayAdvancePaymentPrompt;

  @NonNull
  public final TextView tvTripPayAmount;

  @NonNull
  public final TextView tvTripPayName;

  @NonNull
  public final TextView tvTripPayTitle;

  @NonNull
  public final TextView tvTripPayUnit;

  @NonNull
  public final TextView tvTripTripAmount;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Private, with the arguments in the same order in which bind looks the views up. Each argument
   * is known to be non-null because bind checks it before making this call.
   */
  private FragmentTripPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnTripPay, @NonNull CheckBox cbAliPay, @NonNull CheckBox cbTripPayAgree, @NonNull CheckBox cbWxPay, @NonNull LinearLayout llIntercityPayBox, @NonNull LinearLayout llTripPayAgree, @NonNull RelativeLayout tripCouponAmountRl, @NonNull TextView tvAliPay, @NonNull TextView tvTripCostDetail, @NonNull TextView tvTripCouponAmount, @NonNull TextView tvTripCouponAmountUnit, @NonNull TextView tvTripPayAdvancePaymentAgreement, @NonNull TextView tvTripPayAdvancePaymentPrompt, @NonNull TextView tvTripPayAmount, @NonNull TextView tvTripPayName, @NonNull TextView tvTripPayTitle, @NonNull TextView tvTripPayUnit, @NonNull TextView tvTripTripAmount, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.btnTripPay = btnTripPay;
    this.cbAliPay = cbAliPay;
    this.cbTripPayAgree = cbTripPayAgree;
    this.cbWxPay = cbWxPay;
    this.llIntercityPayBox = llIntercityPayBox;
    this.llTripPayAgree = llTripPayAgree;
    this.tripCouponAmountRl = tripCouponAmountRl;
    this.tvAliPay = tvAliPay;
    this.tvTripCostDetail = tvTripCostDetail;
    this.tvTripCouponAmount = tvTripCouponAmount;
    this.tvTripCouponAmountUnit = tvTripCouponAmountUnit;
    this.tvTripPayAdvancePaymentAgreement = tvTripPayAdvancePaymentAgreement;
    this.tvTripPayAdvancePaymentPrompt = tvTripPayAdvancePaymentPrompt;
    this.tvTripPayAmount = tvTripPayAmount;
    this.tvTripPayName = tvTripPayName;
    this.tvTripPayTitle = tvTripPayTitle;
    this.tvTripPayUnit = tvTripPayUnit;
    this.tvTripTripAmount = tvTripTripAmount;
    this.tvWxPay = tvWxPay;
  }

  /**
   * Returns the root passed to bind. It is already attached only if inflate was called with
   * attachToParent true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no parent and carries
   * no layout params from a container.
   */
  @NonNull
  public static FragmentTripPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the inflater returns the layout root rather than parent;
   * parent, when given, only supplies layout params. With attachToParent true the caller must pass
   * a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentTripPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_trip_pay tree: every one of the nineteen ids must
   * exist below it, and the root itself must be a LinearLayout.
   */
  @NonNull
  public static FragmentTripPayBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each failed lookup breaks here with id still set to the
    // failing resource, which skips the return statement.
    missingId: {
      id = R.id.btn_trip_pay;
      Button btnTripPay = ViewBindings.findChildViewById(rootView, id);
      if (btnTripPay == null) {
        break missingId;
      }

      id = R.id.cb_ali_pay;
      CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cb_trip_pay_agree;
      CheckBox cbTripPayAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbTripPayAgree == null) {
        break missingId;
      }

      id = R.id.cb_wx_pay;
      CheckBox cbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWxPay == null) {
        break missingId;
      }

      id = R.id.ll_intercity_pay_box;
      LinearLayout llIntercityPayBox = ViewBindings.findChildViewById(rootView, id);
      if (llIntercityPayBox == null) {
        break missingId;
      }

      id = R.id.ll_trip_pay_agree;
      LinearLayout llTripPayAgree = ViewBindings.findChildViewById(rootView, id);
      if (llTripPayAgree == null) {
        break missingId;
      }

      id = R.id.trip_coupon_amount_rl;
      RelativeLayout tripCouponAmountRl = ViewBindings.findChildViewById(rootView, id);
      if (tripCouponAmountRl == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_detail;
      TextView tvTripCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostDetail == null) {
        break missingId;
      }

      id = R.id.tv_trip_coupon_amount;
      TextView tvTripCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_trip_coupon_amount_unit;
      TextView tvTripCouponAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCouponAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_advance_payment_agreement;
      TextView tvTripPayAdvancePaymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPayAdvancePaymentAgreement == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_advance_payment_prompt;
      TextView tvTripPayAdvancePaymentPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPayAdvancePaymentPrompt == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_amount;
      TextView tvTripPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_name;
      TextView tvTripPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPayName == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_title;
      TextView tvTripPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_unit;
      TextView tvTripPayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPayUnit == null) {
        break missingId;
      }

      id = R.id.tv_trip_trip_amount;
      TextView tvTripTripAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTripAmount == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      // Reached only once all nineteen references are non-null, which is what lets every public
      // field carry @NonNull.
      return new FragmentTripPayBinding((LinearLayout) rootView, btnTripPay, cbAliPay, cbTripPayAgree, cbWxPay, llIntercityPayBox, llTripPayAgree, tripCouponAmountRl, tvAliPay, tvTripCostDetail, tvTripCouponAmount, tvTripCouponAmountUnit, tvTripPayAdvancePaymentAgreement, tvTripPayAdvancePaymentPrompt, tvTripPayAmount, tvTripPayName, tvTripPayTitle, tvTripPayUnit, tvTripTripAmount, tvWxPay);
    }
    // Converts the int id into its full resource name for the exception message. The lookups stop
    // at the first missing id, so at most one id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
