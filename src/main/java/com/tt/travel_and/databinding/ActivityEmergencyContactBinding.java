/*
 * Gives typed access to the views of R.layout.activity_emergency_contact: a RecyclerView and an
 * add TextView under a LinearLayout root. Both inflate overloads inflate the layout detached, add
 * the root to the parent only when asked, then call bind. bind is therefore the single place that
 * checks the layout, and it returns an instance only when both children exist.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContactsList;

  @NonNull
  public final TextView tvContactsAdd;

  private ActivityEmergencyContactBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContactsList, @NonNull TextView tvContactsAdd) {
    this.rootView = rootView;
    this.rvContactsList = rvContactsList;
    this.tvContactsAdd = tvContactsAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If rv_contacts_list is missing, the break fires at once and the
    // message names R.id.rv_contacts_list, even if tv_contacts_add is also missing.
    missingId: {
      id = R.id.rv_contacts_list;
      RecyclerView rvContactsList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactsList == null) {
        break missingId;
      }

      id = R.id.tv_contacts_add;
      TextView tvContactsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsAdd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityEmergencyContactBinding((LinearLayout) rootView, rvContactsList, tvContactsAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
