/*
 * Binds the reduced search screen, R.layout.activity_search_only, to four views under a
 * LinearLayout root: a search field, a result list and two TextViews. inflate builds the tree and
 * bind finds each view by ID, failing with a NullPointerException on the first ID not found. It
 * shares its IDs with the full search layout.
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

import com.tt.travel_and.R;

public final class ActivitySearchOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Bound to tv_search_cancel, not to an ID named after this field.
   */
  @NonNull
  public final TextView backView;

  /**
   * Bound to tv_search_city.
   */
  @NonNull
  public final TextView tvCity;

  private ActivitySearchOnlyBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull RecyclerView rvSearch, @NonNull TextView backView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.backView = backView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches to parent manually only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOnlyBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id on the lookup that returned null; lookups run in field
    // order.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.tv_search_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // All four found. A non-LinearLayout root fails this cast with ClassCastException.
      return new ActivitySearchOnlyBinding((LinearLayout) rootView, etSearch, rvSearch, backView, tvCity);
    }
    // Builds the error message from the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
