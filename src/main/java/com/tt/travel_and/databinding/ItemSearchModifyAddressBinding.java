/*
 * Binds the item_search_modify_address layout into final typed fields: a RelativeLayout root with
 * a NoScrollGridView, five TextViews, an ImageView, two LinearLayouts and a plain View. It follows
 * the item_search binding but drops the item_tv_search_address_tag lookup. In its place it adds
 * two tag TextViews, an ImageView tag and a LinearLayout for the address. Inflation always ends in
 * bind, which checks ten child ids in a fixed order and throws on the first one that is absent.
 * rlSearchAddress is the root view itself, not a looked-up child.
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

public final class ItemSearchModifyAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoScrollGridView itemNsgSearchSubPoint;

  @NonNull
  public final RelativeLayout rlSearchAddress;

  @NonNull
  public final TextView itemTvSearchAddress;

  @NonNull
  public final TextView itemTvSearchDistance;

  @NonNull
  public final TextView itemTvSearchSubaddress;

  @NonNull
  public final View itemVSearch;

  @NonNull
  public final ImageView ivModifyAddressTag;

  @NonNull
  public final LinearLayout llItemTvSearchAddress;

  @NonNull
  public final LinearLayout llItemTvSearchSubaddress;

  @NonNull
  public final TextView tvModifyAddressDistanceTag;

  @NonNull
  public final TextView tvModifyAddressTag;

  public ItemSearchModifyAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView itemNsgSearchSubPoint, @NonNull RelativeLayout rlSearchAddress,
      @NonNull TextView itemTvSearchAddress, @NonNull TextView itemTvSearchDistance,
      @NonNull TextView itemTvSearchSubaddress, @NonNull View itemVSearch,
      @NonNull ImageView ivModifyAddressTag, @NonNull LinearLayout llItemTvSearchAddress,
      @NonNull LinearLayout llItemTvSearchSubaddress,
      @NonNull TextView tvModifyAddressDistanceTag, @NonNull TextView tvModifyAddressTag) {
    this.rootView = rootView;
    this.itemNsgSearchSubPoint = itemNsgSearchSubPoint;
    this.rlSearchAddress = rlSearchAddress;
    this.itemTvSearchAddress = itemTvSearchAddress;
    this.itemTvSearchDistance = itemTvSearchDistance;
    this.itemTvSearchSubaddress = itemTvSearchSubaddress;
    this.itemVSearch = itemVSearch;
    this.ivModifyAddressTag = ivModifyAddressTag;
    this.llItemTvSearchAddress = llItemTvSearchAddress;
    this.llItemTvSearchSubaddress = llItemTvSearchSubaddress;
    this.tvModifyAddressDistanceTag = tvModifyAddressDistanceTag;
    this.tvModifyAddressTag = tvModifyAddressTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only contributes layout parameters, then adds the
   * view manually when attachToParent is true. In that case parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemSearchModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchModifyAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view just looked up. For example, if iv_modify_address_tag
    // is absent, the break follows right after id was set to it. The message then names that id
    // even if later ids such as tv_modify_address_tag are also absent.
    missingId: {
      id = R.id.item_nsg_search_sub_point;
      NoScrollGridView itemNsgSearchSubPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemNsgSearchSubPoint == null) {
        break missingId;
      }

      // The root is reused for this role instead of being searched for, so it cannot fail and id
      // is left unchanged.
      RelativeLayout rlSearchAddress = (RelativeLayout) rootView;

      id = R.id.item_tv_search_address;
      TextView itemTvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSearchAddress == null) {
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

      id = R.id.iv_modify_address_tag;
      ImageView ivModifyAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyAddressTag == null) {
        break missingId;
      }

      id = R.id.ll_item_tv_search_address;
      LinearLayout llItemTvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (llItemTvSearchAddress == null) {
        break missingId;
      }

      id = R.id.ll_item_tv_search_subaddress;
      LinearLayout llItemTvSearchSubaddress = ViewBindings.findChildViewById(rootView, id);
      if (llItemTvSearchSubaddress == null) {
        break missingId;
      }

      id = R.id.tv_modify_address_distance_tag;
      TextView tvModifyAddressDistanceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressDistanceTag == null) {
        break missingId;
      }

      id = R.id.tv_modify_address_tag;
      TextView tvModifyAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressTag == null) {
        break missingId;
      }

      // Both this cast and the one for rlSearchAddress require a RelativeLayout root; any other
      // root type throws ClassCastException.
      return new ItemSearchModifyAddressBinding((RelativeLayout) rootView, itemNsgSearchSubPoint,
          rlSearchAddress, itemTvSearchAddress, itemTvSearchDistance, itemTvSearchSubaddress,
          itemVSearch, ivModifyAddressTag, llItemTvSearchAddress, llItemTvSearchSubaddress,
          tvModifyAddressDistanceTag, tvModifyAddressTag);
    }
    // If id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
