/*
 * Binds activity_login_code, a LinearLayout root with a CountDownView, one EditText and one
 * TextView, all three required. inflate builds the tree and hands it to bind, which finds each
 * view by id and constructs the binding only if all three exist.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.base.widget.CountDownView;
import com.tt.travel_and.R;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView cdvLoginVerifyCode;

  /**
   * Typed EditText: the view declared under gsl_login_code must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText gslLoginCode;

  @NonNull
  public final TextView tvLoginVerifyMsg;

  private ActivityLoginCodeBinding(@NonNull LinearLayout rootView, @NonNull CountDownView cdvLoginVerifyCode, @NonNull EditText gslLoginCode, @NonNull TextView tvLoginVerifyMsg) {
    this.rootView = rootView;
    this.cdvLoginVerifyCode = cdvLoginVerifyCode;
    this.gslLoginCode = gslLoginCode;
    this.tvLoginVerifyMsg = tvLoginVerifyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens by hand after inflation and only when attachToParent is true; a null parent
   * then throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is cdv_login_verify_code, gsl_login_code, tv_login_verify_msg; the first null ends the
   * lookups, and that id is the one reported.
   */
  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cdv_login_verify_code;
      CountDownView cdvLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (cdvLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.gsl_login_code;
      EditText gslLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (gslLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_msg;
      TextView tvLoginVerifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerifyMsg == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityLoginCodeBinding((LinearLayout) rootView, cdvLoginVerifyCode, gslLoginCode, tvLoginVerifyMsg);
    }
    // Reached only through a break; id then holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
