/*
 * Wraps the seven required views of the item_amap_start_marker layout, whose root is a
 * LinearLayout, in a final object built the same way as ItemAmapEndMarkerBinding. inflate produces
 * the view tree and hands its root to bind. bind resolves each id in order and returns the object
 * only when all seven are present, otherwise throwing with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemAmapStartMarkerBinding implements ViewBinding {
  /**
   * The root of the inflated tree, private and exposed through getRoot; bind casts it to
   * LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAmapStart;

  @NonNull
  public final ImageView ivAmapStartAddressArrow;

  @NonNull
  public final LinearLayout llAmapStart;

  @NonNull
  public final RelativeLayout rlAmapStartAddress;

  @NonNull
  public final TextView tvAmapStart;

  @NonNull
  public final TextView tvAmapStartAddress;

  @NonNull
  public final TextView tvAmapStartMsg;

  /**
   * Private, so instances are created only by bind after every view has been checked for null. The
   * constructor just stores the references.
   */
  private ItemAmapStartMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAmapStart, @NonNull ImageView ivAmapStartAddressArrow, @NonNull LinearLayout llAmapStart, @NonNull RelativeLayout rlAmapStartAddress, @NonNull TextView tvAmapStart, @NonNull TextView tvAmapStartAddress, @NonNull TextView tvAmapStartMsg) {
    this.rootView = rootView;
    this.ivAmapStart = ivAmapStart;
    this.ivAmapStartAddressArrow = ivAmapStartAddressArrow;
    this.llAmapStart = llAmapStart;
    this.rlAmapStartAddress = rlAmapStartAddress;
    this.tvAmapStart = tvAmapStart;
    this.tvAmapStartAddress = tvAmapStartAddress;
    this.tvAmapStartMsg = tvAmapStartMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the caller receives a detached root that
   * has no container layout params.
   */
  @NonNull
  public static ItemAmapStartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false makes the inflater return the layout root rather than parent, while parent still
   * supplies layout params. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemAmapStartMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amap_start_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmapStartMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so a failed one breaks out with id naming the
    // missing view. For example, a tree that lacks tv_amap_start_msg passes the first six checks
    // and stops at the seventh.
    missingId: {
      id = R.id.iv_amap_start;
      ImageView ivAmapStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAmapStart == null) {
        break missingId;
      }

      id = R.id.iv_amap_start_address_arrow;
      ImageView ivAmapStartAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAmapStartAddressArrow == null) {
        break missingId;
      }

      id = R.id.ll_amap_start;
      LinearLayout llAmapStart = ViewBindings.findChildViewById(rootView, id);
      if (llAmapStart == null) {
        break missingId;
      }

      id = R.id.rl_amap_start_address;
      RelativeLayout rlAmapStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAmapStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_amap_start;
      TextView tvAmapStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapStart == null) {
        break missingId;
      }

      id = R.id.tv_amap_start_address;
      TextView tvAmapStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_amap_start_msg;
      TextView tvAmapStartMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapStartMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemAmapStartMarkerBinding((LinearLayout) rootView, ivAmapStart, ivAmapStartAddressArrow, llAmapStart, rlAmapStartAddress, tvAmapStart, tvAmapStartAddress, tvAmapStartMsg);
    }
    // Resolves the failing id to its full resource name for the exception. Only the first missing
    // view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
