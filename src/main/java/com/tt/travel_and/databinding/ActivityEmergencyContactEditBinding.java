/*
 * Binds R.layout.activity_emergency_contact_edit: eight child views under a LinearLayout root,
 * including two EditTexts, a Switch and a SuperTextView from com.coorchice.library. bind resolves
 * them one at a time and constructs the binding only after all eight are found. The inflate
 * overloads reach the same check by calling bind on the newly inflated root. Several fields have
 * names that differ from the ids they are bound to, so the lookups in bind, not the field names,
 * show which view each field holds.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and.R;

public final class ActivityEmergencyContactEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseContacts;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView setCode;

  @NonNull
  public final SuperTextView submit;

  @NonNull
  public final LinearLayout tfMobile;

  @NonNull
  public final Switch tgFilter;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references; bind is the only caller and has already checked each one for null.
   */
  private ActivityEmergencyContactEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChooseContacts, @NonNull EditText mobile, @NonNull EditText name, @NonNull TextView setCode, @NonNull SuperTextView submit, @NonNull LinearLayout tfMobile, @NonNull Switch tgFilter, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivChooseContacts = ivChooseContacts;
    this.mobile = mobile;
    this.name = name;
    this.setCode = setCode;
    this.submit = submit;
    this.tfMobile = tfMobile;
    this.tgFilter = tgFilter;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emergency_contact_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyContactEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names and ids differ here: ivChooseContacts is the view with R.id.iv_contacts_edit,
      // mobile is cet_passenger_phone_number and name is cet_passenger_name.
      id = R.id.iv_contacts_edit;
      ImageView ivChooseContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseContacts == null) {
        break missingId;
      }

      id = R.id.cet_passenger_phone_number;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.cet_passenger_name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView setCode = ViewBindings.findChildViewById(rootView, id);
      if (setCode == null) {
        break missingId;
      }

      // Likewise, submit is stv_contact_edit_sub, tfMobile is the LinearLayout
      // ll_contact_edit_prompt, tgFilter is the Switch sw_contact_edit_share and title is
      // tv_contact_edit_title.
      id = R.id.stv_contact_edit_sub;
      SuperTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.ll_contact_edit_prompt;
      LinearLayout tfMobile = ViewBindings.findChildViewById(rootView, id);
      if (tfMobile == null) {
        break missingId;
      }

      id = R.id.sw_contact_edit_share;
      Switch tgFilter = ViewBindings.findChildViewById(rootView, id);
      if (tgFilter == null) {
        break missingId;
      }

      id = R.id.tv_contact_edit_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityEmergencyContactEditBinding((LinearLayout) rootView, ivChooseContacts, mobile, name, setCode, submit, tfMobile, tgFilter, title);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a package:type/entry string; for example, the message ends in
    // id/tv_code when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
