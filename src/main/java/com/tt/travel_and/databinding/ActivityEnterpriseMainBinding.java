/*
 * Inflates the activity_enterprise_main layout and gives typed, final access to ten of its child
 * views and to its LinearLayout root. Both inflate overloads end in bind, the only code that calls
 * the private constructor, so every instance holds a full set of non-null views. bind checks the
 * IDs in a fixed order and stops at the first one that is absent, turning it into a
 * NullPointerException that names the resource. The only state is the set of references captured
 * at construction.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and.R;

public final class ActivityEnterpriseMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root as a LinearLayout, the type
   * bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so callers can
   * read views here instead of calling findViewById again.
   */
  @NonNull
  public final CommonTabLayout ctlEnterpriseAppove;

  @NonNull
  public final LinearLayout llMenuQuit;

  @NonNull
  public final LinearLayout llMenuRule;

  @NonNull
  public final LinearLayout llMenuTrip;

  @NonNull
  public final RelativeLayout rlEnterpriseOrdering;

  @NonNull
  public final RecyclerView rvEnterpriseType;

  @NonNull
  public final TextView tvEnterpriseOrdering;

  @NonNull
  public final TextView tvMenuCompany;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final ViewPager2 vpEnterpriseAppove;

  /**
   * Reached only from bind, after every lookup has succeeded; the arguments are positional, so
   * their order must match the return statement in bind.
   */
  private ActivityEnterpriseMainBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout ctlEnterpriseAppove, @NonNull LinearLayout llMenuQuit, @NonNull LinearLayout llMenuRule, @NonNull LinearLayout llMenuTrip, @NonNull RelativeLayout rlEnterpriseOrdering, @NonNull RecyclerView rvEnterpriseType, @NonNull TextView tvEnterpriseOrdering, @NonNull TextView tvMenuCompany, @NonNull TextView tvMenuName, @NonNull ViewPager2 vpEnterpriseAppove) {
    this.rootView = rootView;
    this.ctlEnterpriseAppove = ctlEnterpriseAppove;
    this.llMenuQuit = llMenuQuit;
    this.llMenuRule = llMenuRule;
    this.llMenuTrip = llMenuTrip;
    this.rlEnterpriseOrdering = rlEnterpriseOrdering;
    this.rvEnterpriseType = rvEnterpriseType;
    this.tvEnterpriseOrdering = tvEnterpriseOrdering;
    this.tvMenuCompany = tvMenuCompany;
    this.tvMenuName = tvMenuName;
    this.vpEnterpriseAppove = vpEnterpriseAppove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false, so a given parent only supplies layout parameters
    // and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_enterprise_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument overload
      // passes null with false and never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID that was not found.
    missingId: {
      // Lookups run in this order and only the first missing view is reported: if tv_menu_company
      // is absent, the seven earlier lookups succeed, id is left at R.id.tv_menu_company, and the
      // message names that resource even if later views are missing too.
      id = R.id.ctl_enterprise_appove;
      CommonTabLayout ctlEnterpriseAppove = ViewBindings.findChildViewById(rootView, id);
      if (ctlEnterpriseAppove == null) {
        break missingId;
      }

      id = R.id.ll_menu_quit;
      LinearLayout llMenuQuit = ViewBindings.findChildViewById(rootView, id);
      if (llMenuQuit == null) {
        break missingId;
      }

      id = R.id.ll_menu_rule;
      LinearLayout llMenuRule = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRule == null) {
        break missingId;
      }

      id = R.id.ll_menu_trip;
      LinearLayout llMenuTrip = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTrip == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_ordering;
      RelativeLayout rlEnterpriseOrdering = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterpriseOrdering == null) {
        break missingId;
      }

      id = R.id.rv_enterprise_type;
      RecyclerView rvEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseType == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_ordering;
      TextView tvEnterpriseOrdering = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseOrdering == null) {
        break missingId;
      }

      id = R.id.tv_menu_company;
      TextView tvMenuCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCompany == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.vp_enterprise_appove;
      ViewPager2 vpEnterpriseAppove = ViewBindings.findChildViewById(rootView, id);
      if (vpEnterpriseAppove == null) {
        break missingId;
      }

      return new ActivityEnterpriseMainBinding((LinearLayout) rootView, ctlEnterpriseAppove, llMenuQuit, llMenuRule, llMenuTrip, rlEnterpriseOrdering, rvEnterpriseType, tvEnterpriseOrdering, tvMenuCompany, tvMenuName, vpEnterpriseAppove);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
