/*
 * Binds the activity_sub_call layout: a Button, two EditTexts and two TextViews under a
 * LinearLayout root. Callers inflate through one of the inflate methods or pass an existing tree
 * to bind. bind resolves the five ids in sequence and builds the holder only when all of them
 * resolve. Otherwise it throws, naming the first id that failed.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivitySubCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubNext;

  @NonNull
  public final EditText cetSubCall;

  @NonNull
  public final EditText cetSubCallName;

  @NonNull
  public final TextView tvSubCallConnect;

  @NonNull
  public final TextView tvSubCallPrompt;

  /**
   * cetSubCall and cetSubCallName are both EditText, and the two TextViews also share a type.
   * Swapping arguments of the same type here would compile but would point fields at the wrong
   * views, so the order must match the call in bind.
   */
  private ActivitySubCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubNext, @NonNull EditText cetSubCall, @NonNull EditText cetSubCallName, @NonNull TextView tvSubCallConnect, @NonNull TextView tvSubCallPrompt) {
    this.rootView = rootView;
    this.btnSubNext = btnSubNext;
    this.cetSubCall = cetSubCall;
    this.cetSubCallName = cetSubCallName;
    this.tvSubCallConnect = tvSubCallConnect;
    this.tvSubCallPrompt = tvSubCallPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent can supply layout params. addView runs afterwards only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_sub_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id matches the
    // view that was null.
    missingId: {
      id = R.id.btn_sub_next;
      Button btnSubNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSubNext == null) {
        break missingId;
      }

      id = R.id.cet_sub_call;
      EditText cetSubCall = ViewBindings.findChildViewById(rootView, id);
      if (cetSubCall == null) {
        break missingId;
      }

      id = R.id.cet_sub_call_name;
      EditText cetSubCallName = ViewBindings.findChildViewById(rootView, id);
      if (cetSubCallName == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_connect;
      TextView tvSubCallConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallConnect == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_prompt;
      TextView tvSubCallPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallPrompt == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout for getRoot. A differently typed root throws
      // ClassCastException.
      return new ActivitySubCallBinding((LinearLayout) rootView, btnSubNext, cetSubCall, cetSubCallName, tvSubCallConnect, tvSubCallPrompt);
    }
    // The resource name is read from rootView's Resources, which must be able to resolve id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
