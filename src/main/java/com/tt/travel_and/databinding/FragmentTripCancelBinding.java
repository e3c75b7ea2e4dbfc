/*
 * Binds the fragment_trip_cancel layout, exposing only its LinearLayout root; no child views are
 * looked up.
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

public final class FragmentTripCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTripCancelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated and optionally attached the same way as the other bindings; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCancelBinding bind(@NonNull View rootView) {
    // With no child ids to check, bind can fail in only two ways: a null rootView, which is
    // reported under that name, and a root that is not a LinearLayout, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentTripCancelBinding((LinearLayout) rootView);
  }
}
