/*
 * Binds layout_common_error_stub, a FrameLayout root holding a single ViewStub, so callers get the
 * stub without searching for it.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class LayoutCommonErrorStubBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the stub object itself. Once the stub is inflated it replaces itself in its parent,
   * so this field no longer points at what is on screen.
   */
  @NonNull
  public final ViewStub commonErrorVs;

  public LayoutCommonErrorStubBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub commonErrorVs) {
    this.rootView = rootView;
    this.commonErrorVs = commonErrorVs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonErrorStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the view
   * manually. Passing a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static LayoutCommonErrorStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_error_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonErrorStubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_error_vs;
      ViewStub commonErrorVs = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorVs == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new LayoutCommonErrorStubBinding((FrameLayout) rootView, commonErrorVs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
