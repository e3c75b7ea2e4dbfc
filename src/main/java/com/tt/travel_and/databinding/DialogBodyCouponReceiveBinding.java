/*
 * Gives typed access to the views of the dialog_body_coupon_receive layout, whose outer element is
 * a ConstraintLayout. inflate creates the tree and passes its root to bind. bind finds seven child
 * views by id, reuses the root itself as couponRoot and builds the binding. If a child is missing,
 * bind throws and names the first absent id.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class DialogBodyCouponReceiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under cl_coupon_item_content_box must be a LinearLayout, since bind assigns the
   * lookup result to this type.
   */
  @NonNull
  public final LinearLayout clCouponItemContentBox;

  /**
   * This is the same object as rootView; bind passes the root for both, so the two fields never
   * differ.
   */
  @NonNull
  public final ConstraintLayout couponRoot;

  @NonNull
  public final ImageView ivCouponCloseDialog;

  @NonNull
  public final TextView tvCouponClick;

  @NonNull
  public final TextView tvCouponDiscountDescribed;

  @NonNull
  public final TextView tvCouponDiscountValue;

  @NonNull
  public final TextView tvCouponMaxDiscountValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given without checking them; only bind confirms that the views exist
   * and that couponRoot is the root.
   */
  public DialogBodyCouponReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clCouponItemContentBox, @NonNull ConstraintLayout couponRoot,
      @NonNull ImageView ivCouponCloseDialog, @NonNull TextView tvCouponClick,
      @NonNull TextView tvCouponDiscountDescribed, @NonNull TextView tvCouponDiscountValue,
      @NonNull TextView tvCouponMaxDiscountValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCouponItemContentBox = clCouponItemContentBox;
    this.couponRoot = couponRoot;
    this.ivCouponCloseDialog = ivCouponCloseDialog;
    this.tvCouponClick = tvCouponClick;
    this.tvCouponDiscountDescribed = tvCouponDiscountDescribed;
    this.tvCouponDiscountValue = tvCouponDiscountValue;
    this.tvCouponMaxDiscountValue = tvCouponMaxDiscountValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is done by addView after inflating with attach false, so the returned root is the
   * layout's own; a null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static DialogBodyCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_body_coupon_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyCouponReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.cl_coupon_item_content_box;
      LinearLayout clCouponItemContentBox = ViewBindings.findChildViewById(rootView, id);
      if (clCouponItemContentBox == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById never matches
      // rootView itself; id is left unchanged, and the next assignment replaces it before any
      // break.
      ConstraintLayout couponRoot = (ConstraintLayout) rootView;

      id = R.id.iv_coupon_close_dialog;
      ImageView ivCouponCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_coupon_click;
      TextView tvCouponClick = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponClick == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_described;
      TextView tvCouponDiscountDescribed = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountDescribed == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_value;
      TextView tvCouponDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_coupon_max_discount_value;
      TextView tvCouponMaxDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMaxDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again here, so a layout with another outer class
      // fails at the earlier cast before this line is reached.
      return new DialogBodyCouponReceiveBinding((ConstraintLayout) rootView, clCouponItemContentBox,
          couponRoot, ivCouponCloseDialog, tvCouponClick, tvCouponDiscountDescribed,
          tvCouponDiscountValue, tvCouponMaxDiscountValue, tvTitle);
    }
    // For example, if tv_coupon_max_discount_value is absent, the five lookups before it succeed
    // and the message ends in id/tv_coupon_max_discount_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
