/*
 * Typed holder for the activity_app_config layout, keeping its root LinearLayout and one TextView.
 * inflate builds the views, and bind looks up the TextView and throws if it is absent.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityAppConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the view with id tv_https_address; the field name differs from that id.
   */
  @NonNull
  public final TextView httpsAddress;

  public ActivityAppConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView httpsAddress) {
    this.rootView = rootView;
    this.httpsAddress = httpsAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so bind always receives the layout
    // root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single child, this block either returns a binding or breaks with id still set to
    // tv_https_address, whose resource name then goes into the NullPointerException.
    missingId: {
      id = R.id.tv_https_address;
      TextView httpsAddress = ViewBindings.findChildViewById(rootView, id);
      if (httpsAddress == null) {
        break missingId;
      }

      // The cast requires the root of activity_app_config to be a LinearLayout.
      return new ActivityAppConfigBinding((LinearLayout) rootView, httpsAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
