/*
 * Inflates the activity_enterprise_person layout and holds its root LinearLayout and one
 * RecyclerView. inflate delegates to bind, the one path that creates instances, so a binding
 * either has both views or is never created.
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

public final class ActivityEnterprisePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnterprisePerson;

  /**
   * Private, so instances come only from bind, which has already checked the RecyclerView for
   * null.
   */
  private ActivityEnterprisePersonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEnterprisePerson) {
    this.rootView = rootView;
    this.rvEnterprisePerson = rvEnterprisePerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterprisePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterprisePersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_enterprise_person;
      RecyclerView rvEnterprisePerson = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterprisePerson == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEnterprisePersonBinding((LinearLayout) rootView, rvEnterprisePerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
