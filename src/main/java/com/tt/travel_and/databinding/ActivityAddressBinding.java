/*
 * Inflates the activity_address layout and binds two parallel groups, home and company, each with
 * an EasySwipeMenuLayout, a content RelativeLayout, a second RelativeLayout and an address
 * TextView. bind finds all eight views by id in a fixed order. It either builds the binding from
 * all of them or throws, naming the first one missing. The root must be a LinearLayout.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.tt.travel_and.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the ids behind them: btnDeleteCompany is found by rl_company_right,
   * layoutCompany by rl_company_content and swipeCompany by esml_address_company, so search the
   * layout by id, not by field name.
   */
  @NonNull
  public final RelativeLayout btnDeleteCompany;

  @NonNull
  public final RelativeLayout layoutCompany;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final EasySwipeMenuLayout swipeCompany;

  @NonNull
  public final EasySwipeMenuLayout swipeHome;

  @NonNull
  public final RelativeLayout btnDeleteHome;

  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final TextView tvHomeAddress;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnDeleteCompany, @NonNull RelativeLayout layoutCompany, @NonNull TextView tvCompanyAddress, @NonNull EasySwipeMenuLayout swipeCompany, @NonNull EasySwipeMenuLayout swipeHome, @NonNull RelativeLayout btnDeleteHome, @NonNull RelativeLayout layoutHome, @NonNull TextView tvHomeAddress) {
    this.rootView = rootView;
    this.btnDeleteCompany = btnDeleteCompany;
    this.layoutCompany = layoutCompany;
    this.tvCompanyAddress = tvCompanyAddress;
    this.swipeCompany = swipeCompany;
    this.swipeHome = swipeHome;
    this.btnDeleteHome = btnDeleteHome;
    this.layoutHome = layoutHome;
    this.tvHomeAddress = tvHomeAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent set to
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below only when asked, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, a layout lacking tv_home passes the first seven checks and then throws with the
    // name of tv_home.
    missingId: {
      id = R.id.rl_company_right;
      RelativeLayout btnDeleteCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCompany == null) {
        break missingId;
      }

      id = R.id.rl_company_content;
      RelativeLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.esml_address_company;
      EasySwipeMenuLayout swipeCompany = ViewBindings.findChildViewById(rootView, id);
      if (swipeCompany == null) {
        break missingId;
      }

      id = R.id.esml_address_home;
      EasySwipeMenuLayout swipeHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeHome == null) {
        break missingId;
      }

      // The home group is looked up in a different order from the company group: its swipe layout
      // comes before its right and content views.
      id = R.id.rl_home_right;
      RelativeLayout btnDeleteHome = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteHome == null) {
        break missingId;
      }

      id = R.id.rl_home_content;
      RelativeLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      // Constructor arguments follow field order, not lookup order, so swipeCompany and swipeHome
      // come after tvCompanyAddress.
      return new ActivityAddressBinding((LinearLayout) rootView, btnDeleteCompany, layoutCompany, tvCompanyAddress, swipeCompany, swipeHome, btnDeleteHome, layoutHome, tvHomeAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
