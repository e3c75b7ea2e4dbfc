/*
 * Binds the dialog_intercity_options_day layout, which holds a calendar, three image views and
 * three text views under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up the seven children in a fixed order and constructs the binding, or throws
 * naming the first missing id. Fields are final and set once, so one binding always refers to one
 * tree.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.tt.travel_and.R;

public final class DialogIntercityOptionsDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the CalendarView from com.haibin.calendarview, not android.widget.CalendarView, so its
   * API and the view class in the layout must both come from that library.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivIntercityLastMonth;

  @NonNull
  public final ImageView ivIntercityNextMonth;

  @NonNull
  public final ImageView ivIntercityShowAllMonth;

  @NonNull
  public final TextView tvSelectTimeCancel;

  @NonNull
  public final TextView tvSelectTimeConfirm;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Stores the references as given; only bind confirms each was found and of the declared class.
   */
  public DialogIntercityOptionsDayBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivIntercityLastMonth,
      @NonNull ImageView ivIntercityNextMonth, @NonNull ImageView ivIntercityShowAllMonth,
      @NonNull TextView tvSelectTimeCancel, @NonNull TextView tvSelectTimeConfirm,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivIntercityLastMonth = ivIntercityLastMonth;
    this.ivIntercityNextMonth = ivIntercityNextMonth;
    this.ivIntercityShowAllMonth = ivIntercityShowAllMonth;
    this.tvSelectTimeCancel = tvSelectTimeCancel;
    this.tvSelectTimeConfirm = tvSelectTimeConfirm;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntercityOptionsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent gives the root its LayoutParams even without attaching; attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogIntercityOptionsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_intercity_options_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView, and a view of the wrong class under an id fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static DialogIntercityOptionsDayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then breaks on a null result, so the reported id is always the first
    // one missing in this order.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_intercity_last_month;
      ImageView ivIntercityLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercityLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_intercity_next_month;
      ImageView ivIntercityNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercityNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_intercity_show_all_month;
      ImageView ivIntercityShowAllMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercityShowAllMonth == null) {
        break missingId;
      }

      id = R.id.tv_select_time_cancel;
      TextView tvSelectTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_time_confirm;
      TextView tvSelectTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeConfirm == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check made on the root itself.
      return new DialogIntercityOptionsDayBinding((LinearLayout) rootView, calendarView,
          ivIntercityLastMonth, ivIntercityNextMonth, ivIntercityShowAllMonth, tvSelectTimeCancel,
          tvSelectTimeConfirm, tvYearMonth);
    }
    // For example, if iv_intercity_show_all_month is absent, three lookups succeed, the fourth
    // breaks, and the message ends in id/iv_intercity_show_all_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
