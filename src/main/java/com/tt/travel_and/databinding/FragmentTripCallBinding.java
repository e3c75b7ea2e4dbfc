/*
 * Binds the fragment_trip_call layout, the largest in this package: twenty-one views under a
 * LinearLayout root. Most of them form parallel sets for a plain, a fast and a taxi variant, each
 * set having a CheckBox, a CircleImageView logo, a question-mark ImageView and a price TextView.
 * The rest are a confirm Button, a ConstraintLayout, two adjective-price text-and-icon pairs, and
 * name and selection-summary text. Both inflate overloads end in bind, which looks up all
 * twenty-one ids in alphabetical id order and throws on the first miss, so a built object never
 * holds a null view.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.tt.travel_and.R;

public final class FragmentTripCallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from btn_trip_confirm_call, an id the appointment-call and face-to-face bindings also
   * read.
   */
  @NonNull
  public final Button btnTripConfirmCall;

  /**
   * The three order-type CheckBoxes are independent views; nothing in this class makes them
   * exclusive, so more than one can be checked at once.
   */
  @NonNull
  public final CheckBox cbTripCallFastOrderType;

  @NonNull
  public final CheckBox cbTripCallOrderType;

  @NonNull
  public final CheckBox cbTripCallTaxiOrderType;

  /**
   * Matches cbTripCallOrderType by name: both ids lack fast or taxi, unlike the other two logos.
   */
  @NonNull
  public final CircleImageView civTripCallAppLogo;

  @NonNull
  public final CircleImageView civTripCallFastAppLogo;

  @NonNull
  public final CircleImageView civTripCallTaxiAppLogo;

  /**
   * Read from cl_trip_call_fixed_price; it is the only ConstraintLayout in this binding.
   */
  @NonNull
  public final ConstraintLayout clTripCallFixedPrice;

  /**
   * The two adjective-price icons pair by name with tvTripAdjectivePrice and
   * tvTripAdjectivePriceFast; no taxi counterpart exists in this set.
   */
  @NonNull
  public final ImageView ivTripAdjectivePriceFastIcon;

  @NonNull
  public final ImageView ivTripAdjectivePriceIcon;

  /**
   * The three question-mark ImageViews follow the same fast, plain and taxi split as the
   * CheckBoxes.
   */
  @NonNull
  public final ImageView ivTripCallFastOrderQuestionMark;

  @NonNull
  public final ImageView ivTripCallOrderQuestionMark;

  @NonNull
  public final ImageView ivTripCallTaxiOrderQuestionMark;

  @NonNull
  public final TextView tvTripAdjectivePrice;

  @NonNull
  public final TextView tvTripAdjectivePriceFast;

  @NonNull
  public final TextView tvTripCallFastOrderPrice;

  /**
   * Read from tv_trip_call_name.
   */
  @NonNull
  public final TextView tvTripCallName;

  @NonNull
  public final TextView tvTripCallOrderPrice;

  /**
   * tvTripCallSelectTotalNumber and tvTripCallSelectTotalNumberPrice are separate TextViews, so
   * the count text and the price text are set independently.
   */
  @NonNull
  public final TextView tvTripCallSelectTotalNumber;

  @NonNull
  public final TextView tvTripCallSelectTotalNumberPrice;

  @NonNull
  public final TextView tvTripCallTaxiOrderPrice;

  /**
   * Parameters follow the order in which bind looks up the ids. Many share a type, for example the
   * eight TextViews, so a swapped argument would still compile; keep this list and the call in
   * bind in step.
   */
  private FragmentTripCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnTripConfirmCall, @NonNull CheckBox cbTripCallFastOrderType, @NonNull CheckBox cbTripCallOrderType, @NonNull CheckBox cbTripCallTaxiOrderType, @NonNull CircleImageView civTripCallAppLogo, @NonNull CircleImageView civTripCallFastAppLogo, @NonNull CircleImageView civTripCallTaxiAppLogo, @NonNull ConstraintLayout clTripCallFixedPrice, @NonNull ImageView ivTripAdjectivePriceFastIcon, @NonNull ImageView ivTripAdjectivePriceIcon, @NonNull ImageView ivTripCallFastOrderQuestionMark, @NonNull ImageView ivTripCallOrderQuestionMark, @NonNull ImageView ivTripCallTaxiOrderQuestionMark, @NonNull TextView tvTripAdjectivePrice, @NonNull TextView tvTripAdjectivePriceFast, @NonNull TextView tvTripCallFastOrderPrice, @NonNull TextView tvTripCallName, @NonNull TextView tvTripCallOrderPrice, @NonNull TextView tvTripCallSelectTotalNumber, @NonNull TextView tvTripCallSelectTotalNumberPrice, @NonNull TextView tvTripCallTaxiOrderPrice) {
    this.rootView = rootView;
    this.btnTripConfirmCall = btnTripConfirmCall;
    this.cbTripCallFastOrderType = cbTripCallFastOrderType;
    this.cbTripCallOrderType = cbTripCallOrderType;
    this.cbTripCallTaxiOrderType = cbTripCallTaxiOrderType;
    this.civTripCallAppLogo = civTripCallAppLogo;
    this.civTripCallFastAppLogo = civTripCallFastAppLogo;
    this.civTripCallTaxiAppLogo = civTripCallTaxiAppLogo;
    this.clTripCallFixedPrice = clTripCallFixedPrice;
    this.ivTripAdjectivePriceFastIcon = ivTripAdjectivePriceFastIcon;
    this.ivTripAdjectivePriceIcon = ivTripAdjectivePriceIcon;
    this.ivTripCallFastOrderQuestionMark = ivTripCallFastOrderQuestionMark;
    this.ivTripCallOrderQuestionMark = ivTripCallOrderQuestionMark;
    this.ivTripCallTaxiOrderQuestionMark = ivTripCallTaxiOrderQuestionMark;
    this.tvTripAdjectivePrice = tvTripAdjectivePrice;
    this.tvTripAdjectivePriceFast = tvTripAdjectivePriceFast;
    this.tvTripCallFastOrderPrice = tvTripCallFastOrderPrice;
    this.tvTripCallName = tvTripCallName;
    this.tvTripCallOrderPrice = tvTripCallOrderPrice;
    this.tvTripCallSelectTotalNumber = tvTripCallSelectTotalNumber;
    this.tvTripCallSelectTotalNumberPrice = tvTripCallSelectTotalNumberPrice;
    this.tvTripCallTaxiOrderPrice = tvTripCallTaxiOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, happens through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // failed lookup for the message.
    int id;
    missingId: {
      id = R.id.btn_trip_confirm_call;
      Button btnTripConfirmCall = ViewBindings.findChildViewById(rootView, id);
      if (btnTripConfirmCall == null) {
        break missingId;
      }

      // The three CheckBox lookups run back to back; a layout missing only the taxi one still
      // passes the fast and plain lookups first.
      id = R.id.cb_trip_call_fast_order_type;
      CheckBox cbTripCallFastOrderType = ViewBindings.findChildViewById(rootView, id);
      if (cbTripCallFastOrderType == null) {
        break missingId;
      }

      id = R.id.cb_trip_call_order_type;
      CheckBox cbTripCallOrderType = ViewBindings.findChildViewById(rootView, id);
      if (cbTripCallOrderType == null) {
        break missingId;
      }

      id = R.id.cb_trip_call_taxi_order_type;
      CheckBox cbTripCallTaxiOrderType = ViewBindings.findChildViewById(rootView, id);
      if (cbTripCallTaxiOrderType == null) {
        break missingId;
      }

      id = R.id.civ_trip_call_app_logo;
      CircleImageView civTripCallAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (civTripCallAppLogo == null) {
        break missingId;
      }

      id = R.id.civ_trip_call_fast_app_logo;
      CircleImageView civTripCallFastAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (civTripCallFastAppLogo == null) {
        break missingId;
      }

      id = R.id.civ_trip_call_taxi_app_logo;
      CircleImageView civTripCallTaxiAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (civTripCallTaxiAppLogo == null) {
        break missingId;
      }

      // The generic lookup takes its type from the variable, so a non-ConstraintLayout view under
      // this id fails with ClassCastException, not with the missing-id exception.
      id = R.id.cl_trip_call_fixed_price;
      ConstraintLayout clTripCallFixedPrice = ViewBindings.findChildViewById(rootView, id);
      if (clTripCallFixedPrice == null) {
        break missingId;
      }

      id = R.id.iv_trip_adjective_price_fast_icon;
      ImageView ivTripAdjectivePriceFastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTripAdjectivePriceFastIcon == null) {
        break missingId;
      }

      id = R.id.iv_trip_adjective_price_icon;
      ImageView ivTripAdjectivePriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTripAdjectivePriceIcon == null) {
        break missingId;
      }

      id = R.id.iv_trip_call_fast_order_question_mark;
      ImageView ivTripCallFastOrderQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTripCallFastOrderQuestionMark == null) {
        break missingId;
      }

      id = R.id.iv_trip_call_order_question_mark;
      ImageView ivTripCallOrderQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTripCallOrderQuestionMark == null) {
        break missingId;
      }

      id = R.id.iv_trip_call_taxi_order_question_mark;
      ImageView ivTripCallTaxiOrderQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTripCallTaxiOrderQuestionMark == null) {
        break missingId;
      }

      // tv_trip_adjective_price and tv_trip_adjective_price_fast are distinct ids even though one
      // name is a prefix of the other; lookups match whole ids.
      id = R.id.tv_trip_adjective_price;
      TextView tvTripAdjectivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAdjectivePrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_adjective_price_fast;
      TextView tvTripAdjectivePriceFast = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAdjectivePriceFast == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_fast_order_price;
      TextView tvTripCallFastOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCallFastOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_name;
      TextView tvTripCallName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCallName == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_order_price;
      TextView tvTripCallOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCallOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_select_total_number;
      TextView tvTripCallSelectTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCallSelectTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_select_total_number_price;
      TextView tvTripCallSelectTotalNumberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCallSelectTotalNumberPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_taxi_order_price;
      TextView tvTripCallTaxiOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCallTaxiOrderPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; argument order must match the constructor parameter
      // by parameter.
      return new FragmentTripCallBinding((LinearLayout) rootView, btnTripConfirmCall, cbTripCallFastOrderType, cbTripCallOrderType, cbTripCallTaxiOrderType, civTripCallAppLogo, civTripCallFastAppLogo, civTripCallTaxiAppLogo, clTripCallFixedPrice, ivTripAdjectivePriceFastIcon, ivTripAdjectivePriceIcon, ivTripCallFastOrderQuestionMark, ivTripCallOrderQuestionMark, ivTripCallTaxiOrderQuestionMark, tvTripAdjectivePrice, tvTripAdjectivePriceFast, tvTripCallFastOrderPrice, tvTripCallName, tvTripCallOrderPrice, tvTripCallSelectTotalNumber, tvTripCallSelectTotalNumberPrice, tvTripCallTaxiOrderPrice);
    }
    // Example: if only tv_trip_call_taxi_order_price is absent, twenty lookups succeed, the last
    // one breaks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
