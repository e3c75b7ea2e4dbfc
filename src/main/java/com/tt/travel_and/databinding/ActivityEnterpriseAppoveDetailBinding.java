/*
 * Binds R.layout.activity_enterprise_appove_detail: a LinearLayout root holding ten TextViews
 * whose ids share the tv_enterprise_detail_ prefix. Callers inflate through either inflate
 * overload or call bind on an existing tree. Either way, bind checks every id before constructing,
 * so each public field is non-null on a returned instance. ActivityEnterpriseDetailBinding looks
 * up the same ten ids plus a button, so renaming one of these ids affects both bindings.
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

public final class ActivityEnterpriseAppoveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids in camel case, for example tvEnterpriseDetailApplicantTelephone is
   * R.id.tv_enterprise_detail_applicant_telephone.
   */
  @NonNull
  public final TextView tvEnterpriseDetailApplicantTelephone;

  @NonNull
  public final TextView tvEnterpriseDetailDate;

  @NonNull
  public final TextView tvEnterpriseDetailName;

  @NonNull
  public final TextView tvEnterpriseDetailNum;

  @NonNull
  public final TextView tvEnterpriseDetailPersonName;

  @NonNull
  public final TextView tvEnterpriseDetailReason;

  @NonNull
  public final TextView tvEnterpriseDetailRule;

  @NonNull
  public final TextView tvEnterpriseDetailState;

  @NonNull
  public final TextView tvEnterpriseDetailTime;

  @NonNull
  public final TextView tvEnterpriseDetailTrip;

  /**
   * Takes the root plus all ten views in the order bind finds them; bind is its only caller.
   */
  private ActivityEnterpriseAppoveDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnterpriseDetailApplicantTelephone, @NonNull TextView tvEnterpriseDetailDate, @NonNull TextView tvEnterpriseDetailName, @NonNull TextView tvEnterpriseDetailNum, @NonNull TextView tvEnterpriseDetailPersonName, @NonNull TextView tvEnterpriseDetailReason, @NonNull TextView tvEnterpriseDetailRule, @NonNull TextView tvEnterpriseDetailState, @NonNull TextView tvEnterpriseDetailTime, @NonNull TextView tvEnterpriseDetailTrip) {
    this.rootView = rootView;
    this.tvEnterpriseDetailApplicantTelephone = tvEnterpriseDetailApplicantTelephone;
    this.tvEnterpriseDetailDate = tvEnterpriseDetailDate;
    this.tvEnterpriseDetailName = tvEnterpriseDetailName;
    this.tvEnterpriseDetailNum = tvEnterpriseDetailNum;
    this.tvEnterpriseDetailPersonName = tvEnterpriseDetailPersonName;
    this.tvEnterpriseDetailReason = tvEnterpriseDetailReason;
    this.tvEnterpriseDetailRule = tvEnterpriseDetailRule;
    this.tvEnterpriseDetailState = tvEnterpriseDetailState;
    this.tvEnterpriseDetailTime = tvEnterpriseDetailTime;
    this.tvEnterpriseDetailTrip = tvEnterpriseDetailTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAppoveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAppoveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the if below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_enterprise_appove_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAppoveDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. Lookups stop at the first miss: if tv_enterprise_detail_date is absent, the exception
    // names it and the remaining eight ids are never searched.
    missingId: {
      id = R.id.tv_enterprise_detail_applicant_telephone;
      TextView tvEnterpriseDetailApplicantTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseDetailApplicantTelephone == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_date;
      TextView tvEnterpriseDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_name;
      TextView tvEnterpriseDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseDetailName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_num;
      TextView tvEnterpriseDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_person_name;
      TextView tvEnterpriseDetailPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseDetailPersonName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_reason;
      TextView tvEnterpriseDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseDetailReason == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_rule;
      TextView tvEnterpriseDetailRule = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseDetailRule == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_state;
      TextView tvEnterpriseDetailState = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseDetailState == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_time;
      TextView tvEnterpriseDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_trip;
      TextView tvEnterpriseDetailTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseDetailTrip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityEnterpriseAppoveDetailBinding((LinearLayout) rootView, tvEnterpriseDetailApplicantTelephone, tvEnterpriseDetailDate, tvEnterpriseDetailName, tvEnterpriseDetailNum, tvEnterpriseDetailPersonName, tvEnterpriseDetailReason, tvEnterpriseDetailRule, tvEnterpriseDetailState, tvEnterpriseDetailTime, tvEnterpriseDetailTrip);
    }
    // getResourceName yields the package:type/entry form, so the message ends in
    // id/tv_enterprise_detail_trip when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
