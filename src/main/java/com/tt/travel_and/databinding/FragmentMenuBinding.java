/*
 * Binds the menu layout's avatar image, six menu rows and phone text to final fields. inflate
 * loads R.layout.fragment_menu and calls bind, which fetches the eight child views in a fixed
 * order. It stops at the first missing view and throws with its resource name; otherwise it
 * constructs the binding with the LinearLayout root. Field names do not always follow the ids:
 * ivAvatar comes from civ_home_menu_head, menuCusService from ll_home_menu_customer_service,
 * menuMemberMsg from ll_home_menu_msg and tvPhone from tv_home_menu_phone.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.tt.travel_and.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout menuCoupon;

  @NonNull
  public final LinearLayout menuCusService;

  @NonNull
  public final LinearLayout menuInvoice;

  @NonNull
  public final LinearLayout menuMemberMsg;

  @NonNull
  public final LinearLayout menuOrder;

  @NonNull
  public final LinearLayout menuSetting;

  @NonNull
  public final TextView tvPhone;

  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar, @NonNull LinearLayout menuCoupon, @NonNull LinearLayout menuCusService, @NonNull LinearLayout menuInvoice, @NonNull LinearLayout menuMemberMsg, @NonNull LinearLayout menuOrder, @NonNull LinearLayout menuSetting, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.menuCoupon = menuCoupon;
    this.menuCusService = menuCusService;
    this.menuInvoice = menuInvoice;
    this.menuMemberMsg = menuMemberMsg;
    this.menuOrder = menuOrder;
    this.menuSetting = menuSetting;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards when asked; a null parent
    // with attachToParent set throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order shown. For example, if only ll_home_menu_invoice is
    // missing, the avatar, coupon and customer service rows are found, id is left at the invoice
    // id, and that name appears in the thrown message.
    missingId: {
      id = R.id.civ_home_menu_head;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_coupon;
      LinearLayout menuCoupon = ViewBindings.findChildViewById(rootView, id);
      if (menuCoupon == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_customer_service;
      LinearLayout menuCusService = ViewBindings.findChildViewById(rootView, id);
      if (menuCusService == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_invoice;
      LinearLayout menuInvoice = ViewBindings.findChildViewById(rootView, id);
      if (menuInvoice == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_msg;
      LinearLayout menuMemberMsg = ViewBindings.findChildViewById(rootView, id);
      if (menuMemberMsg == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_order;
      LinearLayout menuOrder = ViewBindings.findChildViewById(rootView, id);
      if (menuOrder == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_setting;
      LinearLayout menuSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all children are found, so a wrong root type
      // surfaces as ClassCastException only when every id exists.
      return new FragmentMenuBinding((LinearLayout) rootView, ivAvatar, menuCoupon, menuCusService, menuInvoice, menuMemberMsg, menuOrder, menuSetting, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
