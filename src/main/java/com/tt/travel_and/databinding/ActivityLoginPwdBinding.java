/*
 * Binds activity_login_pwd, a LinearLayout root with a Button, a password EditText, an ImageView
 * and two TextViews. inflate creates the tree and calls bind. bind looks up each of the five ids
 * in turn and constructs the binding only after all are found. No input type, visibility or
 * listener is set here; the views come back exactly as inflated.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginPwdNext;

  @NonNull
  public final EditText cetLoginPwd;

  /**
   * Typed ImageView, so the view under iv_login_pwd_eye must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivLoginPwdEye;

  @NonNull
  public final TextView tvLoginPwdForget;

  @NonNull
  public final TextView tvLoginPwdWarn;

  private ActivityLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginPwdNext, @NonNull EditText cetLoginPwd, @NonNull ImageView ivLoginPwdEye, @NonNull TextView tvLoginPwdForget, @NonNull TextView tvLoginPwdWarn) {
    this.rootView = rootView;
    this.btnLoginPwdNext = btnLoginPwdNext;
    this.cetLoginPwd = cetLoginPwd;
    this.ivLoginPwdEye = ivLoginPwdEye;
    this.tvLoginPwdForget = tvLoginPwdForget;
    this.tvLoginPwdWarn = tvLoginPwdWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching; the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * that case needs a non-null parent.
   */
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is the button, the password field, the eye image, the forget text and the warn text. The
   * first null result ends the lookups, and the exception names that id only.
   */
  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login_pwd_next;
      Button btnLoginPwdNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPwdNext == null) {
        break missingId;
      }

      id = R.id.cet_login_pwd;
      EditText cetLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (cetLoginPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_pwd_eye;
      ImageView ivLoginPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPwdEye == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_forget;
      TextView tvLoginPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwdForget == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_warn;
      TextView tvLoginPwdWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwdWarn == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityLoginPwdBinding((LinearLayout) rootView, btnLoginPwdNext, cetLoginPwd, ivLoginPwdEye, tvLoginPwdForget, tvLoginPwdWarn);
    }
    // Runs only after a break; getResourceName turns id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
