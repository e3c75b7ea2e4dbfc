/*
 * Inflates the activity_enterprise_rule layout and exposes its LinearLayout root and its
 * RecyclerView. Construction runs through bind, which looks the list up by ID and, if it is
 * absent, throws an exception naming the ID.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityEnterpriseRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnterpriseRule;

  private ActivityEnterpriseRuleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEnterpriseRule) {
    this.rootView = rootView;
    this.rvEnterpriseRule = rvEnterpriseRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view that has this ID but is not a RecyclerView fails with ClassCastException on this
      // assignment instead of producing the missing-view error.
      id = R.id.rv_enterprise_rule;
      RecyclerView rvEnterpriseRule = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseRule == null) {
        break missingId;
      }

      return new ActivityEnterpriseRuleBinding((LinearLayout) rootView, rvEnterpriseRule);
    }
    // Reached only through break missingId, where id still holds R.id.rv_enterprise_rule, the one
    // ID this layout needs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
