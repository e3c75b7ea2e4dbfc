/*
 * Inflates the activity_intercity_shift layout and binds nine views under its LinearLayout root:
 * an ImageView, a LinearLayout, a RelativeLayout, a RecyclerView and five TextViews. Creation goes
 * from inflate to bind to the private constructor, and bind creates no binding unless all nine IDs
 * resolve. The references are final and captured once, so a binding keeps pointing at the views
 * found when bind ran.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityIntercityShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.iv_close_page, an ID name that ActivityIntercitySelectStationBinding also
   * uses; lookups stay within this root.
   */
  @NonNull
  public final ImageView ivClosePage;

  /**
   * A LinearLayout like the root, but a separate child found by ID, not the root itself.
   */
  @NonNull
  public final LinearLayout llIntercityCalendarBox;

  @NonNull
  public final RelativeLayout rlIntercityToolBar;

  @NonNull
  public final RecyclerView rlvIntercity;

  @NonNull
  public final TextView tvIntercityEndLab;

  @NonNull
  public final TextView tvIntercityLastDay;

  @NonNull
  public final TextView tvIntercityNextDay;

  @NonNull
  public final TextView tvIntercitySelectTime;

  @NonNull
  public final TextView tvIntercityStartLab;

  /**
   * The nine views and the root are passed positionally, in the same alphabetical order of IDs
   * that bind uses.
   */
  private ActivityIntercityShiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClosePage, @NonNull LinearLayout llIntercityCalendarBox, @NonNull RelativeLayout rlIntercityToolBar, @NonNull RecyclerView rlvIntercity, @NonNull TextView tvIntercityEndLab, @NonNull TextView tvIntercityLastDay, @NonNull TextView tvIntercityNextDay, @NonNull TextView tvIntercitySelectTime, @NonNull TextView tvIntercityStartLab) {
    this.rootView = rootView;
    this.ivClosePage = ivClosePage;
    this.llIntercityCalendarBox = llIntercityCalendarBox;
    this.rlIntercityToolBar = rlIntercityToolBar;
    this.rlvIntercity = rlvIntercity;
    this.tvIntercityEndLab = tvIntercityEndLab;
    this.tvIntercityLastDay = tvIntercityLastDay;
    this.tvIntercityNextDay = tvIntercityNextDay;
    this.tvIntercitySelectTime = tvIntercitySelectTime;
    this.tvIntercityStartLab = tvIntercityStartLab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercityShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercityShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed through here; the inflated root is attached below instead, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_intercity_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercityShiftBinding bind(@NonNull View rootView) {
    int id;
    // If tv_intercity_next_day were missing, six lookups would succeed and the seventh would break
    // out with id set to R.id.tv_intercity_next_day, so the select-time and start-label lookups
    // after it would never run.
    missingId: {
      id = R.id.iv_close_page;
      ImageView ivClosePage = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePage == null) {
        break missingId;
      }

      id = R.id.ll_intercity_calendar_box;
      LinearLayout llIntercityCalendarBox = ViewBindings.findChildViewById(rootView, id);
      if (llIntercityCalendarBox == null) {
        break missingId;
      }

      id = R.id.rl_intercity_tool_bar;
      RelativeLayout rlIntercityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlIntercityToolBar == null) {
        break missingId;
      }

      id = R.id.rlv_intercity;
      // The RecyclerView is returned as found; this class sets no adapter or layout manager.
      RecyclerView rlvIntercity = ViewBindings.findChildViewById(rootView, id);
      if (rlvIntercity == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_lab;
      TextView tvIntercityEndLab = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityEndLab == null) {
        break missingId;
      }

      id = R.id.tv_intercity_last_day;
      TextView tvIntercityLastDay = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityLastDay == null) {
        break missingId;
      }

      id = R.id.tv_intercity_next_day;
      TextView tvIntercityNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityNextDay == null) {
        break missingId;
      }

      id = R.id.tv_intercity_select_time;
      TextView tvIntercitySelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercitySelectTime == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_lab;
      TextView tvIntercityStartLab = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartLab == null) {
        break missingId;
      }

      // Casting the root here assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityIntercityShiftBinding((LinearLayout) rootView, ivClosePage, llIntercityCalendarBox, rlIntercityToolBar, rlvIntercity, tvIntercityEndLab, tvIntercityLastDay, tvIntercityNextDay, tvIntercitySelectTime, tvIntercityStartLab);
    }
    // Converts the failing ID to its resource name for the message; the NullPointerException
    // propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
