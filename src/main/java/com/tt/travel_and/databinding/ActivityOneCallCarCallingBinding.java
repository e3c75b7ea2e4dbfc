/*
 * Binds the activity_one_call_car_calling layout and exposes only its ConstraintLayout root. bind
 * performs no child lookups: it rejects a null view and casts the root, and both inflate overloads
 * reach it after inflating.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and.R;

public final class ActivityOneCallCarCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOneCallCarCallingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneCallCarCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneCallCarCallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach, if requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_call_car_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneCallCarCallingBinding bind(@NonNull View rootView) {
    // The only guard on the argument, since there are no child lookups that would fail first;
    // without it a null root would pass the cast and be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityOneCallCarCallingBinding((ConstraintLayout) rootView);
  }
}
