/*
 * Holds typed references to the root LinearLayout, a Button and two EditText fields of the
 * activity_login_set_pwd layout. An instance comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind on a view that is already inflated. bind resolves each
 * child by id and throws if any child is absent, so every public field is non-null once
 * construction succeeds.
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

import com.tt.travel_and.R;

public final class ActivityLoginSetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  private ActivityLoginSetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull EditText etConfirmPwd, @NonNull EditText etPwd) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and the attach
    // happens explicitly below; passing attachToParent true with a null parent therefore throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first view not found breaks out of this labeled
    // block while id still holds that view's id, so the exception below names exactly the first
    // absent child.
    missingId: {
      id = R.id.btn_login_change_pwd_next;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cet_login_change_confirm_new_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.cet_login_change_new_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type raises
      // ClassCastException here rather than in the constructor.
      return new ActivityLoginSetPwdBinding((LinearLayout) rootView, btnConfirm, etConfirmPwd, etPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
