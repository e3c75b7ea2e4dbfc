/*
 * Binds the rule screen, R.layout.activity_rule, to four RelativeLayout rows under a LinearLayout
 * root. inflate produces the tree, and bind looks up the cancel, member, price and privacy rows by
 * ID in that order. The first row that cannot be found aborts with a NullPointerException naming
 * its ID, so a returned binding always holds all four.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRuleCancel;

  @NonNull
  public final RelativeLayout rlRuleMember;

  @NonNull
  public final RelativeLayout rlRulePrice;

  @NonNull
  public final RelativeLayout rlRulePrivacy;

  private ActivityRuleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRuleCancel, @NonNull RelativeLayout rlRuleMember, @NonNull RelativeLayout rlRulePrice, @NonNull RelativeLayout rlRulePrivacy) {
    this.rootView = rootView;
    this.rlRuleCancel = rlRuleCancel;
    this.rlRuleMember = rlRuleMember;
    this.rlRulePrice = rlRulePrice;
    this.rlRulePrivacy = rlRulePrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off. When attachToParent is true, the root is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup jumps past the return with id still set to the ID just
    // searched.
    missingId: {
      id = R.id.rl_rule_cancel;
      RelativeLayout rlRuleCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlRuleCancel == null) {
        break missingId;
      }

      id = R.id.rl_rule_member;
      RelativeLayout rlRuleMember = ViewBindings.findChildViewById(rootView, id);
      if (rlRuleMember == null) {
        break missingId;
      }

      id = R.id.rl_rule_price;
      RelativeLayout rlRulePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlRulePrice == null) {
        break missingId;
      }

      id = R.id.rl_rule_privacy;
      RelativeLayout rlRulePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlRulePrivacy == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityRuleBinding((LinearLayout) rootView, rlRuleCancel, rlRuleMember, rlRulePrice, rlRulePrivacy);
    }
    // Resolves the numeric ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
