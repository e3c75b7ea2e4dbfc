/*
 * Binds R.layout.activity_cus_service: a LinearLayout root and one Button. inflate builds the view
 * tree and hands it to bind, which looks up the button by id and throws if it is absent. A
 * returned binding therefore always has a non-null btnCallCusService.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityCusServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallCusService;

  private ActivityCusServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCallCusService) {
    this.rootView = rootView;
    this.btnCallCusService = btnCallCusService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. Attaching is done
    // separately, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cus_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusServiceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or breaks to the throw.
    // In that case the message carries the resource name of R.id.btn_call_cus_service.
    missingId: {
      id = R.id.btn_call_cus_service;
      Button btnCallCusService = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCusService == null) {
        break missingId;
      }

      return new ActivityCusServiceBinding((LinearLayout) rootView, btnCallCusService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
