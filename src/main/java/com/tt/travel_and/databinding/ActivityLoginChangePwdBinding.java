/*
 * Binds activity_login_change_pwd: a LinearLayout root with one Button and three EditTexts, for
 * the old, the new and the confirmed new password. bind requires all four and builds the binding
 * only when each is found. The binding holds references only; no text is read, compared or checked
 * here.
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

public final class ActivityLoginChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginChangePwdNext;

  /**
   * The three password fields are listed confirm, new, old, in alphabetical order of their ids;
   * this order says nothing about their order on screen.
   */
  @NonNull
  public final EditText cetLoginChangeConfirmNewPwd;

  @NonNull
  public final EditText cetLoginChangeNewPwd;

  @NonNull
  public final EditText cetLoginChangeOldPwd;

  private ActivityLoginChangePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginChangePwdNext, @NonNull EditText cetLoginChangeConfirmNewPwd, @NonNull EditText cetLoginChangeNewPwd, @NonNull EditText cetLoginChangeOldPwd) {
    this.rootView = rootView;
    this.btnLoginChangePwdNext = btnLoginChangePwdNext;
    this.cetLoginChangeConfirmNewPwd = cetLoginChangeConfirmNewPwd;
    this.cetLoginChangeNewPwd = cetLoginChangeNewPwd;
    this.cetLoginChangeOldPwd = cetLoginChangeOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no container layout params and is not attached.
   */
  @NonNull
  public static ActivityLoginChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView runs afterwards only for a true attachToParent, and then
   * parent must be non-null.
   */
  @NonNull
  public static ActivityLoginChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button, then confirm, new and old password fields. The first null result breaks
   * out with id still set, so the exception names that id only.
   */
  @NonNull
  public static ActivityLoginChangePwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login_change_pwd_next;
      Button btnLoginChangePwdNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginChangePwdNext == null) {
        break missingId;
      }

      id = R.id.cet_login_change_confirm_new_pwd;
      EditText cetLoginChangeConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (cetLoginChangeConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.cet_login_change_new_pwd;
      EditText cetLoginChangeNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (cetLoginChangeNewPwd == null) {
        break missingId;
      }

      id = R.id.cet_login_change_old_pwd;
      EditText cetLoginChangeOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (cetLoginChangeOldPwd == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityLoginChangePwdBinding((LinearLayout) rootView, btnLoginChangePwdNext, cetLoginChangeConfirmNewPwd, cetLoginChangeNewPwd, cetLoginChangeOldPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
