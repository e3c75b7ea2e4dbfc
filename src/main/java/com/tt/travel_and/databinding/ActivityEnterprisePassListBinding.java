/*
 * Inflates the activity_enterprise_pass_list layout and binds its single RecyclerView, with the
 * LinearLayout root returned by getRoot. Both inflate overloads finish in bind, which either
 * builds a fully populated instance or throws.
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

public final class ActivityEnterprisePassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnterprisePassList;

  /**
   * Called only from bind once the RecyclerView has been found, so both fields are non-null.
   */
  private ActivityEnterprisePassListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEnterprisePassList) {
    this.rootView = rootView;
    this.rvEnterprisePassList = rvEnterprisePassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterprisePassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisePassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so attachToParent alone decides whether the addView below runs,
    // and that addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_pass_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterprisePassListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null when no view with this ID is under the root, which sends
      // control to the error path with id already set.
      id = R.id.rv_enterprise_pass_list;
      RecyclerView rvEnterprisePassList = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterprisePassList == null) {
        break missingId;
      }

      return new ActivityEnterprisePassListBinding((LinearLayout) rootView, rvEnterprisePassList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
