/*
 * Holds typed references to the views of R.layout.activity_city: a root LinearLayout, an EditText,
 * a ListView, a SideBar and a cancel TextView. Both inflate overloads end in bind, and callers
 * with an existing view tree can call bind directly. bind looks up each child by id and builds the
 * object only when all four are found, so a returned instance never has a null field.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.search.widget.SideBar;
import com.tt.travel_and.R;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final SideBar sbCity;

  @NonNull
  public final TextView tvCityCancel;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull EditText etCity, @NonNull ListView lvCity, @NonNull SideBar sbCity, @NonNull TextView tvCityCancel) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.lvCity = lvCity;
    this.sbCity = sbCity;
    this.tvCityCancel = tvCityCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container supplies layout
    // params and the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only supplies layout
    // params. The if below attaches the view when asked, and it throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break to the throw leaves it naming the view that was
    // missing. Only the first miss is reported: if lv_city is absent, the message names
    // R.id.lv_city and sb_city is never searched.
    missingId: {
      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.lv_city;
      ListView lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.sb_city;
      SideBar sbCity = ViewBindings.findChildViewById(rootView, id);
      if (sbCity == null) {
        break missingId;
      }

      id = R.id.tv_city_cancel;
      TextView tvCityCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityCancel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCityBinding((LinearLayout) rootView, etCity, lvCity, sbCity, tvCityCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
