/*
 * Binds the dialog_intercity_ticket_change_privacypolicy layout to typed fields. inflate builds
 * the view tree and passes its root to bind. bind finds three required text views by id and stores
 * them with the root in final fields. A missing view stops binding with an exception that names
 * its id.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class DialogIntercityTicketChangePrivacypolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView mainAgreeTv;

  @NonNull
  public final TextView mainTickChangPolicyTv;

  @NonNull
  public final TextView tvDialogContentTips;

  public DialogIntercityTicketChangePrivacypolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView mainAgreeTv,
      @NonNull TextView mainTickChangPolicyTv, @NonNull TextView tvDialogContentTips) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mainAgreeTv = mainAgreeTv;
    this.mainTickChangPolicyTv = mainTickChangPolicyTv;
    this.tvDialogContentTips = tvDialogContentTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntercityTicketChangePrivacypolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntercityTicketChangePrivacypolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; parent
    // only supplies layout params, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_intercity_ticket_change_privacypolicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntercityTicketChangePrivacypolicyBinding bind(@NonNull View rootView) {
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so breaking out leaves it on the first absent view; e.g. with
    // main_agree_tv found but main_tick_chang_policy_tv missing, the error names
    // main_tick_chang_policy_tv.
    missingId: {
      id = R.id.main_agree_tv;
      TextView mainAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mainAgreeTv == null) {
        break missingId;
      }

      id = R.id.main_tick_chang_policy_tv;
      TextView mainTickChangPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTickChangPolicyTv == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content_tips;
      TextView tvDialogContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContentTips == null) {
        break missingId;
      }

      return new DialogIntercityTicketChangePrivacypolicyBinding((LinearLayout) rootView,
          contentLayout, mainAgreeTv, mainTickChangPolicyTv, tvDialogContentTips);
    }
    // getResourceName gives the full package:type/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
