/*
 * Binds the item_coupon_select layout: a checkbox plus the same normal and _disable container and
 * text IDs as item_coupon. It has no iv_coupon_status_img or tv_coupon_immediately_use_click. The
 * inflate overloads build the tree and pass it to bind, which resolves thirteen children in order.
 * bind stops at the first missing child with a NullPointerException carrying its resource name,
 * and otherwise constructs the holder. contentRoot is not looked up by ID; it is the root itself.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemCouponSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view with ID cb_coupon_select must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatCheckBox selectBox;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout itemRootDisable;

  /**
   * Refers to the same LinearLayout instance as rootView, so changes made through either reference
   * affect the same view.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView discountValueDisable;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeDisable;

  @NonNull
  public final TextView typeMaxDeduction;

  @NonNull
  public final TextView typeMaxDeductionDisable;

  @NonNull
  public final TextView useCityLimit;

  @NonNull
  public final TextView useCityLimitDisable;

  @NonNull
  public final TextView useTimeRange;

  @NonNull
  public final TextView useTimeRangeDisable;

  /**
   * The arguments are positional and mostly TextViews, so bind must pass them in exactly this
   * order. A swap would compile and bind the wrong view.
   */
  public ItemCouponSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox selectBox, @NonNull LinearLayout itemRoot,
      @NonNull LinearLayout itemRootDisable, @NonNull LinearLayout contentRoot,
      @NonNull TextView discountValue, @NonNull TextView discountValueDisable,
      @NonNull TextView type, @NonNull TextView typeDisable, @NonNull TextView typeMaxDeduction,
      @NonNull TextView typeMaxDeductionDisable, @NonNull TextView useCityLimit,
      @NonNull TextView useCityLimitDisable, @NonNull TextView useTimeRange,
      @NonNull TextView useTimeRangeDisable) {
    this.rootView = rootView;
    this.selectBox = selectBox;
    this.itemRoot = itemRoot;
    this.itemRootDisable = itemRootDisable;
    this.contentRoot = contentRoot;
    this.discountValue = discountValue;
    this.discountValueDisable = discountValueDisable;
    this.type = type;
    this.typeDisable = typeDisable;
    this.typeMaxDeduction = typeMaxDeduction;
    this.typeMaxDeductionDisable = typeMaxDeductionDisable;
    this.useCityLimit = useCityLimit;
    this.useCityLimitDisable = useCityLimitDisable;
    this.useTimeRange = useTimeRange;
    this.useTimeRangeDisable = useTimeRangeDisable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to it.
    // addView then attaches only on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.item_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The order of the lookups decides which ID is reported when several are missing: the first
      // null breaks out and later IDs are never checked.
      id = R.id.cb_coupon_select;
      // A view of another type at this ID fails with ClassCastException at this assignment, not
      // with the missing-view error.
      AppCompatCheckBox selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      // These container IDs are the same as in item_coupon. Lookup is scoped to this rootView, so
      // sharing the names between the two layouts causes no clash.
      id = R.id.ll_coupon_item_root;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.ll_coupon_item_root_disable;
      LinearLayout itemRootDisable = ViewBindings.findChildViewById(rootView, id);
      if (itemRootDisable == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so it can never break out. The cast throws
      // ClassCastException before the text fields are checked if the root is not a LinearLayout.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.tv_coupon_discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_value_disable;
      TextView discountValueDisable = ViewBindings.findChildViewById(rootView, id);
      if (discountValueDisable == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_disable;
      TextView typeDisable = ViewBindings.findChildViewById(rootView, id);
      if (typeDisable == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_max_deduction;
      TextView typeMaxDeduction = ViewBindings.findChildViewById(rootView, id);
      if (typeMaxDeduction == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_max_deduction_disable;
      TextView typeMaxDeductionDisable = ViewBindings.findChildViewById(rootView, id);
      if (typeMaxDeductionDisable == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_city_limit;
      TextView useCityLimit = ViewBindings.findChildViewById(rootView, id);
      if (useCityLimit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_city_limit_disable;
      TextView useCityLimitDisable = ViewBindings.findChildViewById(rootView, id);
      if (useCityLimitDisable == null) {
        break missingId;
      }

      // The field useTimeRange is bound to the ID spelled tv_coupon_use_time_rang; search the
      // layout by that spelling.
      id = R.id.tv_coupon_use_time_rang;
      TextView useTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (useTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_time_rang_disable;
      TextView useTimeRangeDisable = ViewBindings.findChildViewById(rootView, id);
      if (useTimeRangeDisable == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and contentRoot end up as the
      // same instance.
      return new ItemCouponSelectBinding((LinearLayout) rootView, selectBox, itemRoot,
          itemRootDisable, contentRoot, discountValue, discountValueDisable, type, typeDisable,
          typeMaxDeduction, typeMaxDeductionDisable, useCityLimit, useCityLimitDisable,
          useTimeRange, useTimeRangeDisable);
    }
    // Reached only through a break; id still names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
