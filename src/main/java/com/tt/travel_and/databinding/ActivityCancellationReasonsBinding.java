/*
 * Inflates the activity_cancellation_reasons layout and binds an EditText, a RadioGroup, a
 * SuperTextView and a TextView under a LinearLayout root. bind finds them by id in that order. It
 * either builds the binding from all four or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and.R;

public final class ActivityCancellationReasonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the ids: etOtherReason comes from et_cancellation_reason_remark,
   * btnSubmit from stv_cancellation_reasons_sub and tvCount from
   * tv_cancellation_reason_remark_num.
   */
  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final RadioGroup rgCancellationReasons;

  /**
   * The view with this id must be a SuperTextView or a subclass of it; otherwise assigning the
   * lookup's result throws ClassCastException.
   */
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final TextView tvCount;

  private ActivityCancellationReasonsBinding(@NonNull LinearLayout rootView, @NonNull EditText etOtherReason, @NonNull RadioGroup rgCancellationReasons, @NonNull SuperTextView btnSubmit, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etOtherReason = etOtherReason;
    this.rgCancellationReasons = rgCancellationReasons;
    this.btnSubmit = btnSubmit;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches while inflating; attachToParent true then calls addView on parent, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.activity_cancellation_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationReasonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed. A layout
      // without the RadioGroup fails on the second check, after the EditText check passes.
      id = R.id.et_cancellation_reason_remark;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.rg_cancellation_reasons;
      RadioGroup rgCancellationReasons = ViewBindings.findChildViewById(rootView, id);
      if (rgCancellationReasons == null) {
        break missingId;
      }

      id = R.id.stv_cancellation_reasons_sub;
      SuperTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reason_remark_num;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityCancellationReasonsBinding((LinearLayout) rootView, etOtherReason, rgCancellationReasons, btnSubmit, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
