/*
 * Binds the fragment_airport_drop_off layout: a LinearLayout and four TextViews under a
 * LinearLayout root. The inflate methods create the tree and delegate to bind, which can also wrap
 * an existing tree. bind resolves the five ids in a fixed order and stops at the first one with no
 * view, throwing a NullPointerException with that id's resource name. On success, each public
 * field refers to its child in that tree.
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

public final class FragmentAirportDropOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStartPointAirportDropOff;

  @NonNull
  public final TextView tvCopywritingAirportDropOff;

  @NonNull
  public final TextView tvEndPointAirportDropOff;

  @NonNull
  public final TextView tvStartPointAirportDropOff;

  @NonNull
  public final TextView tvTimeAirportDropOff;

  /**
   * The four TextView parameters share a type, so bind's constructor call is the only thing
   * keeping copywriting, end point, start point and time in their right fields.
   */
  private FragmentAirportDropOffBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStartPointAirportDropOff, @NonNull TextView tvCopywritingAirportDropOff, @NonNull TextView tvEndPointAirportDropOff, @NonNull TextView tvStartPointAirportDropOff, @NonNull TextView tvTimeAirportDropOff) {
    this.rootView = rootView;
    this.llStartPointAirportDropOff = llStartPointAirportDropOff;
    this.tvCopywritingAirportDropOff = tvCopywritingAirportDropOff;
    this.tvEndPointAirportDropOff = tvEndPointAirportDropOff;
    this.tvStartPointAirportDropOff = tvStartPointAirportDropOff;
    this.tvTimeAirportDropOff = tvTimeAirportDropOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportDropOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching. Attaching, if asked for, is the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_airport_drop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportDropOffBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break from any check leaves the failing id in place
    // for the message.
    missingId: {
      id = R.id.ll_start_point_airport_drop_off;
      // This view is assigned to a LinearLayout local. If the view under this id is of another
      // class, the implicit cast throws ClassCastException.
      LinearLayout llStartPointAirportDropOff = ViewBindings.findChildViewById(rootView, id);
      if (llStartPointAirportDropOff == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_airport_drop_off;
      TextView tvCopywritingAirportDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCopywritingAirportDropOff == null) {
        break missingId;
      }

      id = R.id.tv_end_point_airport_drop_off;
      TextView tvEndPointAirportDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPointAirportDropOff == null) {
        break missingId;
      }

      id = R.id.tv_start_point_airport_drop_off;
      TextView tvStartPointAirportDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointAirportDropOff == null) {
        break missingId;
      }

      id = R.id.tv_time_airport_drop_off;
      TextView tvTimeAirportDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAirportDropOff == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view. rootView must be a LinearLayout for the
      // cast.
      return new FragmentAirportDropOffBinding((LinearLayout) rootView, llStartPointAirportDropOff, tvCopywritingAirportDropOff, tvEndPointAirportDropOff, tvStartPointAirportDropOff, tvTimeAirportDropOff);
    }
    // Reached only by a break. The message names the first id, in lookup order, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
