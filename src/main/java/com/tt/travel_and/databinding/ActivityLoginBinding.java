/*
 * Binds activity_login, a LinearLayout root with a Button, a CheckBox, an EditText and three
 * TextViews, and returns a binding only when all six exist. Several field names differ from the
 * ids they are bound to: btnCodeLogin comes from btn_login_next, tvNoCode from
 * tv_login_verify_msg, cbAgreement from cb_login_agree and etPhone from cet_login_phone. Anyone
 * editing the layout has to follow the ids in bind, not the field names.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.btn_login_next.
   */
  @NonNull
  public final Button btnCodeLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPwdLogin;

  /**
   * Filled from R.id.tv_login_verify_msg; renaming the field or the id leaves the other unchanged.
   */
  @NonNull
  public final TextView tvNoCode;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnCodeLogin, @NonNull CheckBox cbAgreement, @NonNull EditText etPhone, @NonNull TextView tvAgreement, @NonNull TextView tvPwdLogin, @NonNull TextView tvNoCode) {
    this.rootView = rootView;
    this.btnCodeLogin = btnCodeLogin;
    this.cbAgreement = cbAgreement;
    this.etPhone = etPhone;
    this.tvAgreement = tvAgreement;
    this.tvPwdLogin = tvPwdLogin;
    this.tvNoCode = tvNoCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the optional addView comes after it, and a true
   * attachToParent with a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six ids in a fixed order. The first null result leaves the block with id still set to
   * that id, and its resource name goes into the thrown exception.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login_next;
      Button btnCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeLogin == null) {
        break missingId;
      }

      id = R.id.cb_login_agree;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cet_login_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The layout must declare this id with exactly the spelling used here, tv_login_agreemennt,
      // for the lookup to find it.
      id = R.id.tv_login_agreemennt;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_for_pwd;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_msg;
      TextView tvNoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCode == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnCodeLogin, cbAgreement, etPhone, tvAgreement, tvPwdLogin, tvNoCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
