/*
 * Binds the activity_sub_call_detail layout: two LinearLayouts, a RelativeLayout, a SuperTextView
 * and four TextViews under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind finds each of the eight children by id in a fixed order and returns a holder whose final
 * fields stay fixed for its lifetime. If any lookup returns null, bind throws and no holder is
 * made.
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

import com.coorchice.library.SuperTextView;
import com.tt.travel_and.R;

public final class ActivitySubCallDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubCallDetailStart;

  @NonNull
  public final LinearLayout llSubCallTime;

  @NonNull
  public final RelativeLayout rlSubCallDetailEnd;

  @NonNull
  public final SuperTextView subCallDetailNextStv;

  @NonNull
  public final TextView tvSubCallDetailConnect;

  @NonNull
  public final TextView tvSubCallDetailEnd;

  @NonNull
  public final TextView tvSubCallDetailStart;

  @NonNull
  public final TextView tvSubCallTime;

  /**
   * The parameter list follows bind's lookup order: both LinearLayouts, then the RelativeLayout,
   * the SuperTextView and the four TextViews. Because several parameters share a type, keep the
   * order in step with the constructor call in bind when a view is added or removed.
   */
  private ActivitySubCallDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSubCallDetailStart, @NonNull LinearLayout llSubCallTime, @NonNull RelativeLayout rlSubCallDetailEnd, @NonNull SuperTextView subCallDetailNextStv, @NonNull TextView tvSubCallDetailConnect, @NonNull TextView tvSubCallDetailEnd, @NonNull TextView tvSubCallDetailStart, @NonNull TextView tvSubCallTime) {
    this.rootView = rootView;
    this.llSubCallDetailStart = llSubCallDetailStart;
    this.llSubCallTime = llSubCallTime;
    this.rlSubCallDetailEnd = rlSubCallDetailEnd;
    this.subCallDetailNextStv = subCallDetailNextStv;
    this.tvSubCallDetailConnect = tvSubCallDetailConnect;
    this.tvSubCallDetailEnd = tvSubCallDetailEnd;
    this.tvSubCallDetailStart = tvSubCallDetailStart;
    this.tvSubCallTime = tvSubCallTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent, so the root carries no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached here. When attachToParent is true, the addView call below does
    // that step.
    View root = inflater.inflate(R.layout.activity_sub_call_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCallDetailBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block in one of two ways: the return after all eight lookups succeed, or
    // a break to the exception below.
    missingId: {
      id = R.id.ll_sub_call_detail_start;
      LinearLayout llSubCallDetailStart = ViewBindings.findChildViewById(rootView, id);
      if (llSubCallDetailStart == null) {
        break missingId;
      }

      id = R.id.ll_sub_call_time;
      LinearLayout llSubCallTime = ViewBindings.findChildViewById(rootView, id);
      if (llSubCallTime == null) {
        break missingId;
      }

      id = R.id.rl_sub_call_detail_end;
      RelativeLayout rlSubCallDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlSubCallDetailEnd == null) {
        break missingId;
      }

      id = R.id.sub_call_detail_next_stv;
      // Lookups are typed by the local they are assigned to. If the view with this id is not a
      // SuperTextView, the implicit cast throws ClassCastException instead of reporting a missing
      // view.
      SuperTextView subCallDetailNextStv = ViewBindings.findChildViewById(rootView, id);
      if (subCallDetailNextStv == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_detail_connect;
      TextView tvSubCallDetailConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallDetailConnect == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_detail_end;
      TextView tvSubCallDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallDetailEnd == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_detail_start;
      TextView tvSubCallDetailStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallDetailStart == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_time;
      // This is the last lookup. Reaching the return means all eight locals are non-null.
      TextView tvSubCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because getRoot and the field are typed that way.
      return new ActivitySubCallDetailBinding((LinearLayout) rootView, llSubCallDetailStart, llSubCallTime, rlSubCallDetailEnd, subCallDetailNextStv, tvSubCallDetailConnect, tvSubCallDetailEnd, tvSubCallDetailStart, tvSubCallTime);
    }
    // Because of the break, id is the first of the eight ids in lookup order that had no matching
    // view. A later missing view is not reported until the earlier one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
