/*
 * Inflates the activity_enterprise_rule_detail layout and binds seven TextViews below its
 * LinearLayout root. Both inflate overloads hand the inflated tree to bind, which looks up the
 * seven IDs in a fixed order. bind returns a binding only when all seven are present and otherwise
 * throws a NullPointerException naming the first absent ID. The fields are final and set once, so
 * a binding stays tied to the view tree it was built from.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityEnterpriseRuleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven fields are TextViews, so the compiler cannot catch two of them being swapped in the
   * constructor call; the field name, the parameter name and the ID must be lined up by hand.
   */
  @NonNull
  public final TextView tvEnterpriseCar;

  @NonNull
  public final TextView tvEnterpriseCity;

  @NonNull
  public final TextView tvEnterpriseNum;

  @NonNull
  public final TextView tvEnterprisePlace;

  @NonNull
  public final TextView tvEnterpriseProcess;

  @NonNull
  public final TextView tvEnterpriseTime;

  @NonNull
  public final TextView tvEnterpriseType;

  /**
   * The parameter order here and the argument order in bind's return statement must agree; both
   * follow the alphabetical order of the IDs.
   */
  private ActivityEnterpriseRuleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnterpriseCar, @NonNull TextView tvEnterpriseCity, @NonNull TextView tvEnterpriseNum, @NonNull TextView tvEnterprisePlace, @NonNull TextView tvEnterpriseProcess, @NonNull TextView tvEnterpriseTime, @NonNull TextView tvEnterpriseType) {
    this.rootView = rootView;
    this.tvEnterpriseCar = tvEnterpriseCar;
    this.tvEnterpriseCity = tvEnterpriseCity;
    this.tvEnterpriseNum = tvEnterpriseNum;
    this.tvEnterprisePlace = tvEnterprisePlace;
    this.tvEnterpriseProcess = tvEnterpriseProcess;
    this.tvEnterpriseTime = tvEnterpriseTime;
    this.tvEnterpriseType = tvEnterpriseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseRuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseRuleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached; the addView below attaches only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_enterprise_rule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseRuleDetailBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, tv_enterprise_place is missing, the three lookups before it succeed and the
    // block exits with id equal to R.id.tv_enterprise_place, skipping the remaining three.
    missingId: {
      id = R.id.tv_enterprise_car;
      TextView tvEnterpriseCar = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCar == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_city;
      TextView tvEnterpriseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCity == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_num;
      TextView tvEnterpriseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseNum == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_place;
      TextView tvEnterprisePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprisePlace == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_process;
      TextView tvEnterpriseProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseProcess == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_time;
      TextView tvEnterpriseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_type;
      TextView tvEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseType == null) {
        break missingId;
      }

      // Every local here is non-null, since each null result left the block before this line.
      return new ActivityEnterpriseRuleDetailBinding((LinearLayout) rootView, tvEnterpriseCar, tvEnterpriseCity, tvEnterpriseNum, tvEnterprisePlace, tvEnterpriseProcess, tvEnterpriseTime, tvEnterpriseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
