/*
 * Binds the activity_modify_end_address layout to typed fields: three buttons, a text input, an
 * image view, two nested LinearLayouts, a map view, a RecyclerView and three text views. Callers
 * get an instance from inflate, which inflates the layout without attaching, optionally adds it to
 * parent and hands the root to bind, or from bind directly on an inflated view. bind looks up the
 * twelve children in a fixed order, stopping at the first one that is absent. Because the
 * constructor is private and only bind calls it, every public field is non-null whenever a binding
 * exists.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public final class ActivityModifyEndAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTripEndAddressModifySureClick;

  @NonNull
  public final Button btnTripSureEndAddressModifyCancel;

  @NonNull
  public final Button btnTripSureEndAddressModifySure;

  @NonNull
  public final EditText etTripEndInputClick;

  @NonNull
  public final ImageView ivTripEndAddressRemodifyClick;

  @NonNull
  public final LinearLayout llSearchEndAddressRoot;

  @NonNull
  public final LinearLayout llSearchEndAddressSureRoot;

  @NonNull
  public final MapView mvGd;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvNewTripPrice;

  @NonNull
  public final TextView tvTripEndAddressOnceModify;

  @NonNull
  public final TextView tvTripStart;

  /**
   * Private so that only bind can create an instance; the argument list at the end of bind must
   * follow this parameter order, since several parameters share a type and would be swapped
   * silently if reordered.
   */
  private ActivityModifyEndAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnTripEndAddressModifySureClick, @NonNull Button btnTripSureEndAddressModifyCancel, @NonNull Button btnTripSureEndAddressModifySure, @NonNull EditText etTripEndInputClick, @NonNull ImageView ivTripEndAddressRemodifyClick, @NonNull LinearLayout llSearchEndAddressRoot, @NonNull LinearLayout llSearchEndAddressSureRoot, @NonNull MapView mvGd, @NonNull RecyclerView rvSearch, @NonNull TextView tvNewTripPrice, @NonNull TextView tvTripEndAddressOnceModify, @NonNull TextView tvTripStart) {
    this.rootView = rootView;
    this.btnTripEndAddressModifySureClick = btnTripEndAddressModifySureClick;
    this.btnTripSureEndAddressModifyCancel = btnTripSureEndAddressModifyCancel;
    this.btnTripSureEndAddressModifySure = btnTripSureEndAddressModifySure;
    this.etTripEndInputClick = etTripEndInputClick;
    this.ivTripEndAddressRemodifyClick = ivTripEndAddressRemodifyClick;
    this.llSearchEndAddressRoot = llSearchEndAddressRoot;
    this.llSearchEndAddressSureRoot = llSearchEndAddressSureRoot;
    this.mvGd = mvGd;
    this.rvSearch = rvSearch;
    this.tvNewTripPrice = tvNewTripPrice;
    this.tvTripEndAddressOnceModify = tvTripEndAddressOnceModify;
    this.tvTripStart = tvTripStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root handed to bind; the children above are all descendants of this
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityModifyEndAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are dropped and the view is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyEndAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching here keeps parent as a source of layout parameters only; the real attach is
    // the addView below, which throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_modify_end_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyEndAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was missing. For
    // example, if the three buttons are found but et_trip_end_input_click is not, the exception
    // message ends with that EditText's resource name.
    missingId: {
      id = R.id.btn_trip_end_address_modify_sure_click;
      Button btnTripEndAddressModifySureClick = ViewBindings.findChildViewById(rootView, id);
      if (btnTripEndAddressModifySureClick == null) {
        break missingId;
      }

      id = R.id.btn_trip_sure_end_address_modify_cancel;
      Button btnTripSureEndAddressModifyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTripSureEndAddressModifyCancel == null) {
        break missingId;
      }

      id = R.id.btn_trip_sure_end_address_modify_sure;
      Button btnTripSureEndAddressModifySure = ViewBindings.findChildViewById(rootView, id);
      if (btnTripSureEndAddressModifySure == null) {
        break missingId;
      }

      id = R.id.et_trip_end_input_click;
      EditText etTripEndInputClick = ViewBindings.findChildViewById(rootView, id);
      if (etTripEndInputClick == null) {
        break missingId;
      }

      id = R.id.iv_trip_end_address_remodify_click;
      ImageView ivTripEndAddressRemodifyClick = ViewBindings.findChildViewById(rootView, id);
      if (ivTripEndAddressRemodifyClick == null) {
        break missingId;
      }

      id = R.id.ll_search_end_address_root;
      LinearLayout llSearchEndAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEndAddressRoot == null) {
        break missingId;
      }

      id = R.id.ll_search_end_address_sure_root;
      LinearLayout llSearchEndAddressSureRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEndAddressSureRoot == null) {
        break missingId;
      }

      // R.id.mv_gd is also looked up by the main-screen binding; resource ids are app-wide, but
      // the search is scoped to this rootView, so each binding gets the map view from its own
      // tree.
      id = R.id.mv_gd;
      MapView mvGd = ViewBindings.findChildViewById(rootView, id);
      if (mvGd == null) {
        break missingId;
      }

      id = R.id.rv_search;
      // Only the reference is stored; no adapter or layout manager is attached here, so the caller
      // must set both before the list can show items.
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_new_trip_price;
      TextView tvNewTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTripPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_end_address_once_modify;
      TextView tvTripEndAddressOnceModify = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEndAddressOnceModify == null) {
        break missingId;
      }

      id = R.id.tv_trip_start;
      TextView tvTripStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStart == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityModifyEndAddressBinding((LinearLayout) rootView, btnTripEndAddressModifySureClick, btnTripSureEndAddressModifyCancel, btnTripSureEndAddressModifySure, etTripEndInputClick, ivTripEndAddressRemodifyClick, llSearchEndAddressRoot, llSearchEndAddressSureRoot, mvGd, rvSearch, tvNewTripPrice, tvTripEndAddressOnceModify, tvTripStart);
    }
    // The reverse lookup to a resource name runs only on this failure path, giving a
    // package-qualified id in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
