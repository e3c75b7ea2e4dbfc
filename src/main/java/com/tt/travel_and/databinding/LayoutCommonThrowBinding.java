/*
 * Binds layout_common_throw, a FrameLayout root wrapping one ThrowLayout, and exposes that child
 * as a typed field.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.error.ThrowLayout;

public final class LayoutCommonThrowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ThrowLayout commonThrowLayout;

  public LayoutCommonThrowBinding(@NonNull FrameLayout rootView,
      @NonNull ThrowLayout commonThrowLayout) {
    this.rootView = rootView;
    this.commonThrowLayout = commonThrowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonThrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the view
   * itself when asked. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutCommonThrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_throw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonThrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup guards the constructor. If common_throw_layout is absent, or is not a
    // ThrowLayout, bind fails before any instance exists.
    missingId: {
      id = R.id.common_throw_layout;
      ThrowLayout commonThrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonThrowLayout == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException.
      return new LayoutCommonThrowBinding((FrameLayout) rootView, commonThrowLayout);
    }
    // getResourceName turns the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
