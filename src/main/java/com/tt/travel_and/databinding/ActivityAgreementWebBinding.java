/*
 * Inflates the activity_agreement_web layout, whose LinearLayout root must contain a WebView with
 * id wb_agreement, and exposes that WebView as a final field.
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

public final class ActivityAgreementWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wbAgreement;

  private ActivityAgreementWebBinding(@NonNull LinearLayout rootView, @NonNull WebView wbAgreement) {
    this.rootView = rootView;
    this.wbAgreement = wbAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation. It is added to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementWebBinding bind(@NonNull View rootView) {
    int id;
    // With only one view to find, the labelled block exits early only when wb_agreement is
    // missing, and the message then carries that resource name.
    missingId: {
      id = R.id.wb_agreement;
      WebView wbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wbAgreement == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAgreementWebBinding((LinearLayout) rootView, wbAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
