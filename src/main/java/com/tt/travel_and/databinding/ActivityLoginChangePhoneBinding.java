/*
 * Binds activity_login_change_phone: a LinearLayout root with a submit Button, a CountDownView
 * from the app's own widget package, and two EditTexts. bind resolves all four before it builds
 * the object. Other bindings here also look up the ids cdv_login_verify_code,
 * cet_login_forword_code and cet_login_forword_phone. Each lookup searches only under the root it
 * is given, so the same id in another layout does not collide.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.base.widget.CountDownView;
import com.tt.travel_and.R;

public final class ActivityLoginChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CountDownView cdvSendCode;

  /**
   * etCode is filled from cet_login_forword_code and etPhone from cet_login_forword_phone, not
   * from ids matching these field names.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  private ActivityLoginChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull CountDownView cdvSendCode, @NonNull EditText etCode, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cdvSendCode = cdvSendCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent by hand only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityLoginChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order btnSubmit, cdv_login_verify_code, code, phone decides which missing id is reported;
   * the first null ends the search.
   */
  @NonNull
  public static ActivityLoginChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cdv_login_verify_code;
      // The cast at this assignment requires the view under this id to be a CountDownView.
      CountDownView cdvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (cdvSendCode == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityLoginChangePhoneBinding((LinearLayout) rootView, btnSubmit, cdvSendCode, etCode, etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
