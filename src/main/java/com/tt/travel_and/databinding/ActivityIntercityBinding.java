/*
 * Inflates the activity_intercity layout and gives typed access to one ImageView and six TextViews
 * under its LinearLayout root. Callers either use an inflate overload, which inflates detached and
 * passes the tree to bind, or call bind directly on a tree that is already inflated. bind looks up
 * the seven IDs in order and constructs the binding only when all are present. The first absent ID
 * is reported by resource name in a NullPointerException.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityIntercityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child bound here that is not a TextView, and its lookup runs first in bind.
   */
  @NonNull
  public final ImageView ivIntercitySiteExchangeClick;

  @NonNull
  public final TextView tvIntercityEndCity;

  @NonNull
  public final TextView tvIntercityEndCityTitle;

  @NonNull
  public final TextView tvIntercityRootTitle;

  @NonNull
  public final TextView tvIntercityShiftQueryConfirm;

  @NonNull
  public final TextView tvIntercityStartCity;

  @NonNull
  public final TextView tvIntercityStartCityTitle;

  /**
   * Positional and private; every argument has already passed its null check in bind.
   */
  private ActivityIntercityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIntercitySiteExchangeClick, @NonNull TextView tvIntercityEndCity, @NonNull TextView tvIntercityEndCityTitle, @NonNull TextView tvIntercityRootTitle, @NonNull TextView tvIntercityShiftQueryConfirm, @NonNull TextView tvIntercityStartCity, @NonNull TextView tvIntercityStartCityTitle) {
    this.rootView = rootView;
    this.ivIntercitySiteExchangeClick = ivIntercitySiteExchangeClick;
    this.tvIntercityEndCity = tvIntercityEndCity;
    this.tvIntercityEndCityTitle = tvIntercityEndCityTitle;
    this.tvIntercityRootTitle = tvIntercityRootTitle;
    this.tvIntercityShiftQueryConfirm = tvIntercityShiftQueryConfirm;
    this.tvIntercityStartCity = tvIntercityStartCity;
    this.tvIntercityStartCityTitle = tvIntercityStartCityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intercity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent; the inflate call
      // itself never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after break missingId it names the lookup that
    // failed; for example, a missing tv_intercity_root_title leaves three lookups done and an
    // error naming that ID.
    missingId: {
      id = R.id.iv_intercity_site_exchange_click;
      // Assigning the result to an ImageView inserts a cast, so a view with this ID but of another
      // type throws ClassCastException here.
      ImageView ivIntercitySiteExchangeClick = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercitySiteExchangeClick == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_city;
      TextView tvIntercityEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityEndCity == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_city_title;
      TextView tvIntercityEndCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityEndCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_intercity_root_title;
      TextView tvIntercityRootTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityRootTitle == null) {
        break missingId;
      }

      id = R.id.tv_intercity_shift_query_confirm;
      TextView tvIntercityShiftQueryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityShiftQueryConfirm == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_city;
      TextView tvIntercityStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartCity == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_city_title;
      TextView tvIntercityStartCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartCityTitle == null) {
        break missingId;
      }

      return new ActivityIntercityBinding((LinearLayout) rootView, ivIntercitySiteExchangeClick, tvIntercityEndCity, tvIntercityEndCityTitle, tvIntercityRootTitle, tvIntercityShiftQueryConfirm, tvIntercityStartCity, tvIntercityStartCityTitle);
    }
    // Reachable only through break missingId; a successful bind returns from inside the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
