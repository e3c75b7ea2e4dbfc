/*
 * Binds the order cancel layout's six text views to final fields. inflate loads
 * R.layout.fragment_order_cancel and passes it to bind, which looks up each id in turn. It either
 * builds the binding around the LinearLayout root or throws, naming the first id it could not
 * find. Field names differ from the tv_trip_cancel_* and tv_who_cancel ids, so the mapping in bind
 * is the place to check which view each field holds.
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

public final class FragmentOrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from tv_trip_cancel_rule.
   */
  @NonNull
  public final TextView tvCancelAgreement;

  /**
   * Bound from tv_who_cancel.
   */
  @NonNull
  public final TextView tvCancelStatus;

  /**
   * Bound from tv_trip_cancel_time.
   */
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEndAddress;

  /**
   * Bound from tv_trip_cancel_retry.
   */
  @NonNull
  public final TextView tvReorder;

  @NonNull
  public final TextView tvStartAddress;

  private FragmentOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelAgreement, @NonNull TextView tvCancelStatus, @NonNull TextView tvCreateTime, @NonNull TextView tvEndAddress, @NonNull TextView tvReorder, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.tvCancelAgreement = tvCancelAgreement;
    this.tvCancelStatus = tvCancelStatus;
    this.tvCreateTime = tvCreateTime;
    this.tvEndAddress = tvEndAddress;
    this.tvReorder = tvReorder;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null unless attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it at the id of the missing view,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.tv_trip_cancel_rule;
      TextView tvCancelAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAgreement == null) {
        break missingId;
      }

      id = R.id.tv_who_cancel;
      TextView tvCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatus == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_end;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_retry;
      TextView tvReorder = ViewBindings.findChildViewById(rootView, id);
      if (tvReorder == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_start;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      return new FragmentOrderCancelBinding((LinearLayout) rootView, tvCancelAgreement, tvCancelStatus, tvCreateTime, tvEndAddress, tvReorder, tvStartAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
