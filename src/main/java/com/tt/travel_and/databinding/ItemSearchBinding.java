/*
 * Binds the item_search layout, whose root is a RelativeLayout, to typed fields for a
 * NoScrollGridView, three TextViews, an ImageView, a plain View and a LinearLayout. Callers either
 * inflate a fresh copy through one of the inflate overloads or pass an existing view to bind. Both
 * paths end in bind, which fails fast with a NullPointerException naming the first child id it
 * cannot find. The rlSearchAddress field is not a child but the root itself, so it and rootView
 * always refer to the same object.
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
import com.tt.travel_and.base.widget.NoScrollGridView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoScrollGridView itemNsgSearchSubPoint;

  @NonNull
  public final RelativeLayout rlSearchAddress;

  @NonNull
  public final TextView itemTvSearchAddress;

  /**
   * bind assigns the view found under item_tv_search_address_tag to this ImageView type, so a view
   * of another class under that id fails with ClassCastException during binding.
   */
  @NonNull
  public final ImageView itemTvSearchAddressTag;

  @NonNull
  public final TextView itemTvSearchDistance;

  @NonNull
  public final TextView itemTvSearchSubaddress;

  @NonNull
  public final View itemVSearch;

  @NonNull
  public final LinearLayout llItemTvSearchSubaddress;

  public ItemSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView itemNsgSearchSubPoint, @NonNull RelativeLayout rlSearchAddress,
      @NonNull TextView itemTvSearchAddress, @NonNull ImageView itemTvSearchAddressTag,
      @NonNull TextView itemTvSearchDistance, @NonNull TextView itemTvSearchSubaddress,
      @NonNull View itemVSearch, @NonNull LinearLayout llItemTvSearchSubaddress) {
    this.rootView = rootView;
    this.itemNsgSearchSubPoint = itemNsgSearchSubPoint;
    this.rlSearchAddress = rlSearchAddress;
    this.itemTvSearchAddress = itemTvSearchAddress;
    this.itemTvSearchAddressTag = itemTvSearchAddressTag;
    this.itemTvSearchDistance = itemTvSearchDistance;
    this.itemTvSearchSubaddress = itemTvSearchSubaddress;
    this.itemVSearch = itemVSearch;
    this.llItemTvSearchSubaddress = llItemTvSearchSubaddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the view
   * itself if attachToParent is set. A null parent with attachToParent true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks straight to the throw after this block, so no partly filled binding
    // is ever built. Lookups run in field order, so with several ids missing only the earliest,
    // such as item_nsg_search_sub_point, is named.
    missingId: {
      id = R.id.item_nsg_search_sub_point;
      NoScrollGridView itemNsgSearchSubPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemNsgSearchSubPoint == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this field cannot be missing and id is not
      // updated for it.
      RelativeLayout rlSearchAddress = (RelativeLayout) rootView;

      id = R.id.item_tv_search_address;
      TextView itemTvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSearchAddress == null) {
        break missingId;
      }

      id = R.id.item_tv_search_address_tag;
      ImageView itemTvSearchAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSearchAddressTag == null) {
        break missingId;
      }

      id = R.id.item_tv_search_distance;
      TextView itemTvSearchDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSearchDistance == null) {
        break missingId;
      }

      id = R.id.item_tv_search_subaddress;
      TextView itemTvSearchSubaddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSearchSubaddress == null) {
        break missingId;
      }

      id = R.id.item_v_search;
      View itemVSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemVSearch == null) {
        break missingId;
      }

      id = R.id.ll_item_tv_search_subaddress;
      LinearLayout llItemTvSearchSubaddress = ViewBindings.findChildViewById(rootView, id);
      if (llItemTvSearchSubaddress == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout twice, here and for rlSearchAddress; both casts require
      // the layout root to be a RelativeLayout.
      return new ItemSearchBinding((RelativeLayout) rootView, itemNsgSearchSubPoint, rlSearchAddress,
          itemTvSearchAddress, itemTvSearchAddressTag, itemTvSearchDistance, itemTvSearchSubaddress,
          itemVSearch, llItemTvSearchSubaddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
