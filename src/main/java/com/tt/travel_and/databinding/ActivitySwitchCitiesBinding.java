/*
 * Binds the activity_switch_cities layout: an EditText, a RecyclerView, a TextView and a
 * WaveSideBar beneath a LinearLayout root. The inflate overloads funnel into bind, which resolves
 * the four ids in turn. bind either returns a holder with all four views set or throws a
 * NullPointerException that names the first id it did not find.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tt.travel_and.R;

public final class ActivitySwitchCitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSwitchCities;

  @NonNull
  public final RecyclerView rvSwitchCitiesData;

  @NonNull
  public final TextView tvSwitchCitiesCancel;

  @NonNull
  public final WaveSideBar wsSwitchCitiesSidebar;

  /**
   * Each parameter has a distinct type, so mixing up the argument order is caught at compile time.
   */
  private ActivitySwitchCitiesBinding(@NonNull LinearLayout rootView, @NonNull EditText etSwitchCities, @NonNull RecyclerView rvSwitchCitiesData, @NonNull TextView tvSwitchCitiesCancel, @NonNull WaveSideBar wsSwitchCitiesSidebar) {
    this.rootView = rootView;
    this.etSwitchCities = etSwitchCities;
    this.rvSwitchCitiesData = rvSwitchCitiesData;
    this.tvSwitchCitiesCancel = tvSwitchCitiesCancel;
    this.wsSwitchCitiesSidebar = wsSwitchCitiesSidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root stays detached until a caller adds it, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_switch_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCitiesBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup so that the exception after the block can name the view
    // that was missing.
    missingId: {
      id = R.id.et_switch_cities;
      // The result is cast to EditText on assignment. A view of a different class under this id
      // throws ClassCastException rather than breaking out of the block.
      EditText etSwitchCities = ViewBindings.findChildViewById(rootView, id);
      if (etSwitchCities == null) {
        break missingId;
      }

      id = R.id.rv_switch_cities_data;
      RecyclerView rvSwitchCitiesData = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchCitiesData == null) {
        break missingId;
      }

      id = R.id.tv_switch_cities_cancel;
      TextView tvSwitchCitiesCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCitiesCancel == null) {
        break missingId;
      }

      id = R.id.ws_switch_cities_sidebar;
      WaveSideBar wsSwitchCitiesSidebar = ViewBindings.findChildViewById(rootView, id);
      if (wsSwitchCitiesSidebar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. rootView must be a LinearLayout for
      // this cast to succeed.
      return new ActivitySwitchCitiesBinding((LinearLayout) rootView, etSwitchCities, rvSwitchCitiesData, tvSwitchCitiesCancel, wsSwitchCitiesSidebar);
    }
    // The resource name gives the full name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
