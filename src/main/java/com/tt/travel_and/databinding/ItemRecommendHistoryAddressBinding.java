/*
 * Wraps one inflated item_recommend_history_address view tree and holds typed references to its
 * LinearLayout root and four children: a ConstraintLayout, two TextViews and a RecyclerView. Both
 * inflate overloads end in bind, which resolves every child by id once, so callers use the fields
 * without further lookups. bind throws if any of the four ids is absent. The fields are final, so
 * an instance always describes the one tree it was built from.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemRecommendHistoryAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchRecommendAddressRoot;

  @NonNull
  public final TextView itemTvRecommendTitle;

  @NonNull
  public final TextView itemTvSearchClearHistoryAddressClick;

  @NonNull
  public final RecyclerView rvSearchRecommendAddress;

  public ItemRecommendHistoryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearchRecommendAddressRoot,
      @NonNull TextView itemTvRecommendTitle,
      @NonNull TextView itemTvSearchClearHistoryAddressClick,
      @NonNull RecyclerView rvSearchRecommendAddress) {
    this.rootView = rootView;
    this.clSearchRecommendAddressRoot = clSearchRecommendAddressRoot;
    this.itemTvRecommendTitle = itemTvRecommendTitle;
    this.itemTvSearchClearHistoryAddressClick = itemTvSearchClearHistoryAddressClick;
    this.rvSearchRecommendAddress = rvSearchRecommendAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHistoryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * view itself when asked. When attachToParent is true, parent must be non-null or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ItemRecommendHistoryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_history_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHistoryAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor, so control
    // reaches the throw below with id still set to that view. Views are checked in the listed
    // order: if both item_tv_recommend_title and rv_search_recommend_address are missing, only the
    // title's id is reported.
    missingId: {
      id = R.id.cl_search_recommend_address_root;
      ConstraintLayout clSearchRecommendAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSearchRecommendAddressRoot == null) {
        break missingId;
      }

      id = R.id.item_tv_recommend_title;
      TextView itemTvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_search_clear_history_address_click;
      TextView itemTvSearchClearHistoryAddressClick = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSearchClearHistoryAddressClick == null) {
        break missingId;
      }

      id = R.id.rv_search_recommend_address;
      RecyclerView rvSearchRecommendAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecommendAddress == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; binding any other root
      // throws ClassCastException here.
      return new ItemRecommendHistoryAddressBinding((LinearLayout) rootView,
          clSearchRecommendAddressRoot, itemTvRecommendTitle,
          itemTvSearchClearHistoryAddressClick, rvSearchRecommendAddress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
