/*
 * Holds typed references into the activity_shuttle_express_web layout: the LinearLayout root and
 * one WebView child. Both inflate overloads end in bind, and bind can also be given a view tree
 * inflated elsewhere. bind looks up the WebView by id and returns a new holder, or throws a
 * NullPointerException that names the id it could not find.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityShuttleExpressWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wbShuttleExpress;

  /**
   * The constructor is private and its one caller is bind, so a holder exists only after the
   * WebView lookup has succeeded.
   */
  private ActivityShuttleExpressWebBinding(@NonNull LinearLayout rootView, @NonNull WebView wbShuttleExpress) {
    this.rootView = rootView;
    this.wbShuttleExpress = wbShuttleExpress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuttleExpressWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuttleExpressWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Handing over parent with attach set to false lets the root take its layout params from
    // parent without being added to it. Attaching is done by addView below, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.activity_shuttle_express_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuttleExpressWebBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls to the error path, while id
    // still holds the id whose lookup failed.
    missingId: {
      id = R.id.wb_shuttle_express;
      WebView wbShuttleExpress = ViewBindings.findChildViewById(rootView, id);
      if (wbShuttleExpress == null) {
        break missingId;
      }

      return new ActivityShuttleExpressWebBinding((LinearLayout) rootView, wbShuttleExpress);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
