/*
 * Inflates item_intercity_passenger_selected and binds its LinearLayout root to three TextViews
 * and an ImageView. bind looks up the four IDs in order and calls the private constructor only
 * when all are found, so an instance never holds a null view.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemIntercityPassengerSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView idCardTextView;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final ImageView deleteView;

  private ItemIntercityPassengerSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTextView, @NonNull TextView idCardTextView, @NonNull TextView typeTextView, @NonNull ImageView deleteView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.idCardTextView = idCardTextView;
    this.typeTextView = typeTextView;
    this.deleteView = deleteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityPassengerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityPassengerSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intercity_passenger_selected, parent, false);
    // The root is added only after inflation with attachToRoot false, so the root, not parent,
    // reaches bind. This path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityPassengerSelectedBinding bind(@NonNull View rootView) {
    int id;
    // tv_passenger_name, tv_passenger_card_no and tv_passenger_type are the same IDs
    // item_intercity_passenger uses. Lookups stay inside rootView, so the two layouts never pick
    // up each other's views even when both are on screen.
    missingId: {
      id = R.id.tv_passenger_name;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tv_passenger_card_no;
      TextView idCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (idCardTextView == null) {
        break missingId;
      }

      id = R.id.tv_passenger_type;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.iv_passenger_delete;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      return new ItemIntercityPassengerSelectedBinding((LinearLayout) rootView, nameTextView, idCardTextView, typeTextView, deleteView);
    }
    // Reached only through a break, when id holds the ID of the first absent view. For example, it
    // is R.id.iv_passenger_delete if only the ImageView is missing, and the exception message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
