/*
 * Binds the enterprise apply layout's RecyclerView and SmartRefreshLayout to final fields. inflate
 * loads R.layout.fragment_enterprise_apply and passes the view to bind. bind looks up the list
 * first and the refresh layout second, and throws on the first one missing. Otherwise it returns
 * an instance whose getRoot is the LinearLayout root.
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

public final class FragmentEnterpriseApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnterpriseApply;

  @NonNull
  public final SmartRefreshLayout srlEnterpriseApply;

  private FragmentEnterpriseApplyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEnterpriseApply, @NonNull SmartRefreshLayout srlEnterpriseApply) {
    this.rootView = rootView;
    this.rvEnterpriseApply = rvEnterpriseApply;
    this.srlEnterpriseApply = srlEnterpriseApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_enterprise_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseApplyBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break it names the view that was missing. If both
    // views are absent, only rv_enterprise_apply is reported, because it is checked first.
    missingId: {
      id = R.id.rv_enterprise_apply;
      RecyclerView rvEnterpriseApply = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseApply == null) {
        break missingId;
      }

      id = R.id.srl_enterprise_apply;
      SmartRefreshLayout srlEnterpriseApply = ViewBindings.findChildViewById(rootView, id);
      if (srlEnterpriseApply == null) {
        break missingId;
      }

      return new FragmentEnterpriseApplyBinding((LinearLayout) rootView, rvEnterpriseApply, srlEnterpriseApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
