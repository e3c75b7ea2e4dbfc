/*
 * Binds the search screen, R.layout.activity_search, to ten views under a LinearLayout root: a
 * search EditText, three LinearLayout containers, two RecyclerView lists and four TextViews.
 * inflate creates the tree and bind resolves each view by ID in declaration order. The binding is
 * constructed only when all ten are found; otherwise a NullPointerException names the first
 * missing ID. The IDs et_search, rv_search, tv_search_cancel and tv_search_city are also read by
 * ActivitySearchOnlyBinding from its own layout.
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

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; its LinearLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchCompany;

  @NonNull
  public final LinearLayout llSearchHome;

  @NonNull
  public final LinearLayout llSearchHomeCompanyRoot;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSearchRecommendAddress;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchCity;

  @NonNull
  public final TextView tvSearchCompany;

  @NonNull
  public final TextView tvSearchHome;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull LinearLayout llSearchCompany, @NonNull LinearLayout llSearchHome, @NonNull LinearLayout llSearchHomeCompanyRoot, @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvSearchRecommendAddress, @NonNull TextView tvSearchCancel, @NonNull TextView tvSearchCity, @NonNull TextView tvSearchCompany, @NonNull TextView tvSearchHome) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearchCompany = llSearchCompany;
    this.llSearchHome = llSearchHome;
    this.llSearchHomeCompanyRoot = llSearchHomeCompanyRoot;
    this.rvSearch = rvSearch;
    this.rvSearchRecommendAddress = rvSearchRecommendAddress;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchCity = tvSearchCity;
    this.tvSearchCompany = tvSearchCompany;
    this.tvSearchHome = tvSearchHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: root LayoutParams from the XML are not applied until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching. The parent is used only for LayoutParams, and
    // attaching happens in the next step only if requested.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked for. A break leaves it on the failing
    // ID, so with both rv_search and tv_search_home missing, the message names rv_search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_company;
      LinearLayout llSearchCompany = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCompany == null) {
        break missingId;
      }

      id = R.id.ll_search_home;
      LinearLayout llSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHome == null) {
        break missingId;
      }

      id = R.id.ll_search_home_company_root;
      LinearLayout llSearchHomeCompanyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHomeCompanyRoot == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_recommend_address;
      RecyclerView rvSearchRecommendAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecommendAddress == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_city;
      TextView tvSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCity == null) {
        break missingId;
      }

      id = R.id.tv_search_company;
      TextView tvSearchCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCompany == null) {
        break missingId;
      }

      id = R.id.tv_search_home;
      TextView tvSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHome == null) {
        break missingId;
      }

      // Only reached after all ten lookups return non-null. The cast to LinearLayout throws
      // ClassCastException for a root of another type.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, llSearchCompany, llSearchHome, llSearchHomeCompanyRoot, rvSearch, rvSearchRecommendAddress, tvSearchCancel, tvSearchCity, tvSearchCompany, tvSearchHome);
    }
    // The resource name of the failing ID is built into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
