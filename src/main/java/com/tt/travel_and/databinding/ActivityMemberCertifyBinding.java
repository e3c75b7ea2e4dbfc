/*
 * Binds the activity_empty layout, whose root is a LinearLayout, and exposes only that root. There
 * are no child lookups, so bind does nothing beyond a null check and a cast, and inflate simply
 * inflates and forwards to it.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and.R;

public final class ActivityMemberCertifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMemberCertifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates activity_empty, not a layout named after this binding; any change to that layout's
    // root type must stay a LinearLayout or the cast in bind fails.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCertifyBinding bind(@NonNull View rootView) {
    // With no children to search, this is the only check on the argument; without it a null would
    // pass the cast silently and be stored as the root, surfacing only when getRoot is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityMemberCertifyBinding((LinearLayout) rootView);
  }
}
