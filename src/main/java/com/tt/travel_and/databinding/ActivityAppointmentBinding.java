/*
 * Inflates the activity_appointment layout and binds three LinearLayout rows, for start, end and
 * time, each with its own TextView. bind looks up all six by id, end row first, and returns a
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first id not found. getRoot returns the LinearLayout root the views were found under.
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

public final class ActivityAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set once in the private constructor, so a binding's views cannot be
   * swapped later; inflate a new binding instead.
   */
  @NonNull
  public final LinearLayout endAddressLayout;

  @NonNull
  public final LinearLayout startAddressLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTime;

  private ActivityAppointmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout endAddressLayout, @NonNull LinearLayout startAddressLayout, @NonNull LinearLayout timeLayout, @NonNull TextView tvEndAddress, @NonNull TextView tvStartAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.endAddressLayout = endAddressLayout;
    this.startAddressLayout = startAddressLayout;
    this.timeLayout = timeLayout;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, and parent only informs layout params. With attachToParent
    // true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The rows are looked up as end, start, time, then the text views in the same order. A
      // layout missing both ll_appointment_start and tv_appointment_time therefore reports
      // ll_appointment_start, since it is checked first.
      id = R.id.ll_appointment_end;
      LinearLayout endAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (endAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_appointment_start;
      LinearLayout startAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (startAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_appointment_time;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_appointment_end;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_appointment_start;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityAppointmentBinding((LinearLayout) rootView, endAddressLayout, startAddressLayout, timeLayout, tvEndAddress, tvStartAddress, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
