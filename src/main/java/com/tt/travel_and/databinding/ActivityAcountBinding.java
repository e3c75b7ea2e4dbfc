/*
 * Inflates the activity_acount layout and finds four RelativeLayout rows and one TextView by id,
 * keeping them in final fields beside the LinearLayout root. Both inflate methods end in bind, the
 * only place a binding is built, since the constructor is private. If any required view is
 * missing, bind throws instead of returning a partial binding.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityAcountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAcountCancel;

  @NonNull
  public final RelativeLayout rlAcountCetify;

  @NonNull
  public final RelativeLayout rlAcountChangePwd;

  @NonNull
  public final RelativeLayout rlAcountPhone;

  @NonNull
  public final TextView tvAcountPwd;

  private ActivityAcountBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAcountCancel, @NonNull RelativeLayout rlAcountCetify, @NonNull RelativeLayout rlAcountChangePwd, @NonNull RelativeLayout rlAcountPhone, @NonNull TextView tvAcountPwd) {
    this.rootView = rootView;
    this.rlAcountCancel = rlAcountCancel;
    this.rlAcountCetify = rlAcountCetify;
    this.rlAcountChangePwd = rlAcountChangePwd;
    this.rlAcountPhone = rlAcountPhone;
    this.tvAcountPwd = tvAcountPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false here and attaches by hand afterwards, so a non-null parent only supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_acount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first missing view.
    // For example, if rl_acount_cetify is absent, the later lookups are skipped and the message
    // names rl_acount_cetify.
    missingId: {
      id = R.id.rl_acount_cancel;
      RelativeLayout rlAcountCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlAcountCancel == null) {
        break missingId;
      }

      id = R.id.rl_acount_cetify;
      RelativeLayout rlAcountCetify = ViewBindings.findChildViewById(rootView, id);
      if (rlAcountCetify == null) {
        break missingId;
      }

      id = R.id.rl_acount_change_pwd;
      RelativeLayout rlAcountChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (rlAcountChangePwd == null) {
        break missingId;
      }

      id = R.id.rl_acount_phone;
      RelativeLayout rlAcountPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlAcountPhone == null) {
        break missingId;
      }

      id = R.id.tv_acount_pwd;
      TextView tvAcountPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAcountPwd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAcountBinding((LinearLayout) rootView, rlAcountCancel, rlAcountCetify, rlAcountChangePwd, rlAcountPhone, tvAcountPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
