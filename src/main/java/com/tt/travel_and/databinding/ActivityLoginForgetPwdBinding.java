/*
 * Binds activity_login_forget_pwd: a LinearLayout root with a Button, a CountDownView and four
 * EditTexts, for the code, the confirmed new password, the new password and the phone. inflate
 * builds the tree and passes it to bind. bind finds all six views in a fixed order and constructs
 * the binding only when every one is present, so no field is ever null. The views are returned as
 * the layout created them, with no listeners or text set here.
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

public final class ActivityLoginForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginForgetPwdNext;

  /**
   * Its id, cdv_login_verify_code, is also used by other bindings here; the lookup in bind
   * searches only under this binding's root.
   */
  @NonNull
  public final CountDownView cdvLoginVerifyCode;

  /**
   * The four EditText fields follow alphabetical order of their cet_login_forword ids, not any
   * on-screen order.
   */
  @NonNull
  public final EditText cetLoginForwordCode;

  @NonNull
  public final EditText cetLoginForwordConfirmNewPwd;

  @NonNull
  public final EditText cetLoginForwordNewPwd;

  @NonNull
  public final EditText cetLoginForwordPhone;

  private ActivityLoginForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginForgetPwdNext, @NonNull CountDownView cdvLoginVerifyCode, @NonNull EditText cetLoginForwordCode, @NonNull EditText cetLoginForwordConfirmNewPwd, @NonNull EditText cetLoginForwordNewPwd, @NonNull EditText cetLoginForwordPhone) {
    this.rootView = rootView;
    this.btnLoginForgetPwdNext = btnLoginForgetPwdNext;
    this.cdvLoginVerifyCode = cdvLoginVerifyCode;
    this.cetLoginForwordCode = cetLoginForwordCode;
    this.cetLoginForwordConfirmNewPwd = cetLoginForwordConfirmNewPwd;
    this.cetLoginForwordNewPwd = cetLoginForwordNewPwd;
    this.cetLoginForwordPhone = cetLoginForwordPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ActivityLoginForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent afterwards, only for a true
   * attachToParent, and a null parent then throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityLoginForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that returns null breaks out with id still set to it. Example: if only
   * cet_login_forword_new_pwd is absent, the button, countdown, code and confirm lookups pass, the
   * fifth returns null, the phone lookup never runs, and the exception names the new-password id.
   */
  @NonNull
  public static ActivityLoginForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login_forget_pwd_next;
      Button btnLoginForgetPwdNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginForgetPwdNext == null) {
        break missingId;
      }

      id = R.id.cdv_login_verify_code;
      // The cast at this assignment requires a CountDownView under this id, or it throws
      // ClassCastException.
      CountDownView cdvLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (cdvLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_code;
      EditText cetLoginForwordCode = ViewBindings.findChildViewById(rootView, id);
      if (cetLoginForwordCode == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_confirm_new_pwd;
      EditText cetLoginForwordConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (cetLoginForwordConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_new_pwd;
      EditText cetLoginForwordNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (cetLoginForwordNewPwd == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_phone;
      EditText cetLoginForwordPhone = ViewBindings.findChildViewById(rootView, id);
      if (cetLoginForwordPhone == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityLoginForgetPwdBinding((LinearLayout) rootView, btnLoginForgetPwdNext, cdvLoginVerifyCode, cetLoginForwordCode, cetLoginForwordConfirmNewPwd, cetLoginForwordNewPwd, cetLoginForwordPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
