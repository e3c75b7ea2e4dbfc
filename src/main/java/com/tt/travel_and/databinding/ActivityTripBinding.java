/*
 * Binds the activity_trip layout: a RelativeLayout root holding four ImageViews, a LinearLayout, a
 * MapView from the AMap maps library and a RelativeLayout. inflate builds the tree and hands it to
 * bind, or a caller hands bind an existing tree. bind resolves the seven ids top to bottom and
 * builds the holder only when every one is present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public final class ActivityTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonBackBar;

  @NonNull
  public final ImageView ivTripMore;

  @NonNull
  public final ImageView ivTripSafe;

  @NonNull
  public final ImageView ivTripZoom;

  @NonNull
  public final LinearLayout llTripFragmentContainer;

  @NonNull
  public final MapView mvGd;

  @NonNull
  public final RelativeLayout rlTripOp;

  /**
   * ivCommonBackBar, ivTripMore, ivTripSafe and ivTripZoom are all ImageView. The positional order
   * here must stay aligned with bind's constructor call, or fields will silently refer to the
   * wrong icons.
   */
  private ActivityTripBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCommonBackBar, @NonNull ImageView ivTripMore, @NonNull ImageView ivTripSafe, @NonNull ImageView ivTripZoom, @NonNull LinearLayout llTripFragmentContainer, @NonNull MapView mvGd, @NonNull RelativeLayout rlTripOp) {
    this.rootView = rootView;
    this.ivCommonBackBar = ivCommonBackBar;
    this.ivTripMore = ivTripMore;
    this.ivTripSafe = ivTripSafe;
    this.ivTripZoom = ivTripZoom;
    this.llTripFragmentContainer = llTripFragmentContainer;
    this.mvGd = mvGd;
    this.rlTripOp = rlTripOp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root free to be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here even when attachToParent is true. The addView below performs the
    // attach, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBinding bind(@NonNull View rootView) {
    int id;
    // The label gives all seven null checks one shared exit to the error path, so no holder is
    // built from partial results.
    missingId: {
      id = R.id.iv_common_back_bar;
      ImageView ivCommonBackBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBackBar == null) {
        break missingId;
      }

      id = R.id.iv_trip_more;
      ImageView ivTripMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTripMore == null) {
        break missingId;
      }

      id = R.id.iv_trip_safe;
      ImageView ivTripSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivTripSafe == null) {
        break missingId;
      }

      id = R.id.iv_trip_zoom;
      ImageView ivTripZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivTripZoom == null) {
        break missingId;
      }

      id = R.id.ll_trip_fragment_container;
      LinearLayout llTripFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTripFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mv_gd;
      // Assigning to a MapView local casts the found view. A non-MapView with this id throws
      // ClassCastException instead of the missing-view exception.
      MapView mvGd = ViewBindings.findChildViewById(rootView, id);
      if (mvGd == null) {
        break missingId;
      }

      id = R.id.rl_trip_op;
      RelativeLayout rlTripOp = ViewBindings.findChildViewById(rootView, id);
      if (rlTripOp == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. rootView must be a RelativeLayout for this
      // cast.
      return new ActivityTripBinding((RelativeLayout) rootView, ivCommonBackBar, ivTripMore, ivTripSafe, ivTripZoom, llTripFragmentContainer, mvGd, rlTripOp);
    }
    // id still holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
