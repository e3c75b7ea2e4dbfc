/*
 * Binds the activity_site_selection layout: an EditText, a RecyclerView, a TextView and a
 * WaveSideBar under a LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * looks up the four children one by one and stops at the first missing one. A holder is built only
 * when all four are found, so every public field is non-null once a caller has one.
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

public final class ActivitySiteSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFilterSiteSelection;

  @NonNull
  public final RecyclerView rvDataSiteSelection;

  @NonNull
  public final TextView tvCancelSiteSelection;

  @NonNull
  public final WaveSideBar wsSidebarSiteSelection;

  /**
   * Arguments are stored in the same order bind looks them up. Each parameter has a different
   * type, so a swapped argument would not compile.
   */
  private ActivitySiteSelectionBinding(@NonNull LinearLayout rootView, @NonNull EditText etFilterSiteSelection, @NonNull RecyclerView rvDataSiteSelection, @NonNull TextView tvCancelSiteSelection, @NonNull WaveSideBar wsSidebarSiteSelection) {
    this.rootView = rootView;
    this.etFilterSiteSelection = etFilterSiteSelection;
    this.rvDataSiteSelection = rvDataSiteSelection;
    this.tvCancelSiteSelection = tvCancelSiteSelection;
    this.wsSidebarSiteSelection = wsSidebarSiteSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached. attachToParent only decides whether addView runs
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_site_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is set before each one. If both the filter field and
    // the list are missing, only the filter field's id appears in the exception.
    missingId: {
      id = R.id.et_filter_site_selection;
      // findChildViewById searches below rootView. Its result is cast to EditText on assignment,
      // so a view of another type under this id throws ClassCastException here rather than being
      // treated as missing.
      EditText etFilterSiteSelection = ViewBindings.findChildViewById(rootView, id);
      if (etFilterSiteSelection == null) {
        break missingId;
      }

      id = R.id.rv_data_site_selection;
      RecyclerView rvDataSiteSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvDataSiteSelection == null) {
        break missingId;
      }

      id = R.id.tv_cancel_site_selection;
      TextView tvCancelSiteSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSiteSelection == null) {
        break missingId;
      }

      id = R.id.ws_sidebar_site_selection;
      WaveSideBar wsSidebarSiteSelection = ViewBindings.findChildViewById(rootView, id);
      if (wsSidebarSiteSelection == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Passing a tree with a different root type to bind fails
      // at this cast.
      return new ActivitySiteSelectionBinding((LinearLayout) rootView, etFilterSiteSelection, rvDataSiteSelection, tvCancelSiteSelection, wsSidebarSiteSelection);
    }
    // This line is reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
