/*
 * Holds the three TextViews of the item_intercity_city layout under a LinearLayout root: a context
 * text, a header text and a station label. The inflate overloads produce the view tree. bind
 * resolves item_tv_citys_context, item_tv_citys_header and item_tv_station_label in that order,
 * and builds the holder only when all three exist. Otherwise bind throws a NullPointerException
 * that names the first missing ID.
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

public final class ItemIntercityCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the ID item_tv_citys_context, whose spelling differs from the field name; search the
   * layout by the ID.
   */
  @NonNull
  public final TextView cityContext;

  @NonNull
  public final TextView cityHeader;

  @NonNull
  public final TextView stationLabel;

  /**
   * All three text parameters are TextViews, so bind must pass them in this exact order. Swapping
   * them would compile and bind the wrong views.
   */
  public ItemIntercityCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityContext, @NonNull TextView cityHeader,
      @NonNull TextView stationLabel) {
    this.rootView = rootView;
    this.cityContext = cityContext;
    this.cityHeader = cityHeader;
    this.stationLabel = stationLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The addView below attaches the view on request and
    // throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.item_intercity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The first failed lookup breaks out, so a layout missing both the header and the label
      // reports only item_tv_citys_header.
      id = R.id.item_tv_citys_context;
      TextView cityContext = ViewBindings.findChildViewById(rootView, id);
      if (cityContext == null) {
        break missingId;
      }

      id = R.id.item_tv_citys_header;
      TextView cityHeader = ViewBindings.findChildViewById(rootView, id);
      if (cityHeader == null) {
        break missingId;
      }

      id = R.id.item_tv_station_label;
      TextView stationLabel = ViewBindings.findChildViewById(rootView, id);
      if (stationLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemIntercityCityBinding((LinearLayout) rootView, cityContext, cityHeader,
          stationLabel);
    }
    // id still holds the ID of the failed lookup, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
