/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout in
 * R.layout.fragment_enterprise_appove. Either inflate overload inflates that layout and delegates
 * to bind. bind finds rv_enterprise_appove and then srl_enterprise_appove under the given root,
 * casts the root to LinearLayout, and builds an immutable instance only when both views exist.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tt.travel_and.R;

public final class FragmentEnterpriseAppoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnterpriseAppove;

  @NonNull
  public final SmartRefreshLayout srlEnterpriseAppove;

  private FragmentEnterpriseAppoveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEnterpriseAppove, @NonNull SmartRefreshLayout srlEnterpriseAppove) {
    this.rootView = rootView;
    this.rvEnterpriseAppove = rvEnterpriseAppove;
    this.srlEnterpriseAppove = srlEnterpriseAppove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseAppoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseAppoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enterprise_appove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseAppoveBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id unchanged, so the exception message reports that id's
    // resource name. The lookups stop at the first failure, so each call reports at most one
    // missing id.
    missingId: {
      id = R.id.rv_enterprise_appove;
      RecyclerView rvEnterpriseAppove = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseAppove == null) {
        break missingId;
      }

      id = R.id.srl_enterprise_appove;
      SmartRefreshLayout srlEnterpriseAppove = ViewBindings.findChildViewById(rootView, id);
      if (srlEnterpriseAppove == null) {
        break missingId;
      }

      return new FragmentEnterpriseAppoveBinding((LinearLayout) rootView, rvEnterpriseAppove, srlEnterpriseAppove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
