/*
 * Wraps the seven required views of the item_amap_end_marker layout, whose root is a LinearLayout,
 * in a final object. inflate produces the view tree and bind resolves each id in turn. bind
 * returns the object only when all seven views are present and otherwise throws with the name of
 * the first missing id.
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

public final class ItemAmapEndMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAmapEnd;

  @NonNull
  public final ImageView ivAmapEndAddressArrow;

  /**
   * Filled from R.id.ll_amap_start in this layout, the same id name that
   * ItemAmapStartMarkerBinding uses. Each binding resolves that id only inside its own tree, so
   * the two bindings do not share a view.
   */
  @NonNull
  public final LinearLayout llAmapStart;

  @NonNull
  public final RelativeLayout rlAmapEndAddress;

  @NonNull
  public final TextView tvAmapEnd;

  @NonNull
  public final TextView tvAmapEndAddress;

  @NonNull
  public final TextView tvAmapEndMsg;

  private ItemAmapEndMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAmapEnd, @NonNull ImageView ivAmapEndAddressArrow, @NonNull LinearLayout llAmapStart, @NonNull RelativeLayout rlAmapEndAddress, @NonNull TextView tvAmapEnd, @NonNull TextView tvAmapEndAddress, @NonNull TextView tvAmapEndMsg) {
    this.rootView = rootView;
    this.ivAmapEnd = ivAmapEnd;
    this.ivAmapEndAddressArrow = ivAmapEndAddressArrow;
    this.llAmapStart = llAmapStart;
    this.rlAmapEndAddress = rlAmapEndAddress;
    this.tvAmapEnd = tvAmapEnd;
    this.tvAmapEndAddress = tvAmapEndAddress;
    this.tvAmapEndMsg = tvAmapEndMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmapEndMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmapEndMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind
    // needs. If attachToParent is true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_amap_end_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmapEndMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled early exit: id is set before each lookup, so a break leaves it on the missing view.
    // For example, if both ImageViews are found but ll_amap_start is not, id holds
    // R.id.ll_amap_start.
    missingId: {
      id = R.id.iv_amap_end;
      ImageView ivAmapEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivAmapEnd == null) {
        break missingId;
      }

      id = R.id.iv_amap_end_address_arrow;
      ImageView ivAmapEndAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAmapEndAddressArrow == null) {
        break missingId;
      }

      id = R.id.ll_amap_start;
      LinearLayout llAmapStart = ViewBindings.findChildViewById(rootView, id);
      if (llAmapStart == null) {
        break missingId;
      }

      id = R.id.rl_amap_end_address;
      RelativeLayout rlAmapEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAmapEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_amap_end;
      TextView tvAmapEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapEnd == null) {
        break missingId;
      }

      id = R.id.tv_amap_end_address;
      TextView tvAmapEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_amap_end_msg;
      TextView tvAmapEndMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapEndMsg == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the root of
      // item_amap_end_marker to be a LinearLayout.
      return new ItemAmapEndMarkerBinding((LinearLayout) rootView, ivAmapEnd, ivAmapEndAddressArrow, llAmapStart, rlAmapEndAddress, tvAmapEnd, tvAmapEndAddress, tvAmapEndMsg);
    }
    // Turns the failing numeric id into its resource name for the message. Only the first missing
    // id is reported, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
