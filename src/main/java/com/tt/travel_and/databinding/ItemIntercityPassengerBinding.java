/*
 * Inflates item_intercity_passenger and binds its LinearLayout root to a CheckBox, four TextViews
 * and an ImageView. inflate creates the view tree, and bind checks the six IDs in a fixed order
 * before building the object through the private constructor. Every field is therefore non-null
 * once an instance exists. A missing view stops binding with a NullPointerException that names its
 * ID.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemIntercityPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView idCardTextView;

  @NonNull
  public final TextView passengerTypeTextView;

  @NonNull
  public final ImageView clickView;

  private ItemIntercityPassengerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView nameTextView, @NonNull TextView phoneTextView, @NonNull TextView idCardTextView, @NonNull TextView passengerTypeTextView, @NonNull ImageView clickView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.idCardTextView = idCardTextView;
    this.passengerTypeTextView = passengerTypeTextView;
    this.clickView = clickView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root. The
    // root's layout_ attributes from the XML are therefore not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intercity_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityPassengerBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order. Two field names differ from their IDs: checkBox comes from
    // cb_intercity_passenger_select and clickView from iv_passenger_edit, so search by the ID when
    // editing the layout.
    missingId: {
      id = R.id.cb_intercity_passenger_select;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tv_passenger_phone;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.tv_passenger_card_no;
      TextView idCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (idCardTextView == null) {
        break missingId;
      }

      id = R.id.tv_passenger_type;
      TextView passengerTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeTextView == null) {
        break missingId;
      }

      id = R.id.iv_passenger_edit;
      ImageView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type would throw
      // ClassCastException here.
      return new ItemIntercityPassengerBinding((LinearLayout) rootView, checkBox, nameTextView, phoneTextView, idCardTextView, passengerTypeTextView, clickView);
    }
    // getResourceName turns the int ID into its package:id/name form for the message. For example,
    // when only the phone TextView is missing, the message ends with the app package followed by
    // :id/tv_passenger_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
