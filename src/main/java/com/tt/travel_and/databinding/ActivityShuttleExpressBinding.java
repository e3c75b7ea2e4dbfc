/*
 * Binds the shuttle-express screen, R.layout.activity_shuttle_express, to a flyco CommonTabLayout
 * and a ViewPager2 under a LinearLayout root. inflate creates the tree and bind finds the tab bar
 * first, then the pager. bind returns a binding only when both exist, otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and.R;

public final class ActivityShuttleExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Tab bar from the flyco tablayout library, found by the ID ctl_shuttle_express.
   */
  @NonNull
  public final CommonTabLayout ctlShuttleExpress;

  @NonNull
  public final ViewPager2 vpShuttleExpress;

  private ActivityShuttleExpressBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout ctlShuttleExpress, @NonNull ViewPager2 vpShuttleExpress) {
    this.rootView = rootView;
    this.ctlShuttleExpress = ctlShuttleExpress;
    this.vpShuttleExpress = vpShuttleExpress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuttleExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. parent supplies LayoutParams, and when attachToParent is true it
   * must be non-null for the manual addView.
   */
  @NonNull
  public static ActivityShuttleExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shuttle_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuttleExpressBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if the tab bar is missing the message names
    // ctl_shuttle_express and the pager is never searched.
    missingId: {
      id = R.id.ctl_shuttle_express;
      CommonTabLayout ctlShuttleExpress = ViewBindings.findChildViewById(rootView, id);
      if (ctlShuttleExpress == null) {
        break missingId;
      }

      id = R.id.vp_shuttle_express;
      ViewPager2 vpShuttleExpress = ViewBindings.findChildViewById(rootView, id);
      if (vpShuttleExpress == null) {
        break missingId;
      }

      // Both views found. The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityShuttleExpressBinding((LinearLayout) rootView, ctlShuttleExpress, vpShuttleExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
