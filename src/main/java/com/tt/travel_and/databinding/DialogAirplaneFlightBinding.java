/*
 * Binds the dialog_airplane_flight layout: a LinearLayout root and one RecyclerView. Both inflate
 * overloads pass the new tree to bind. bind finds the RecyclerView by id and returns the holder,
 * or throws naming that id if it is absent.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class DialogAirplaneFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDataAirplaneFlight;

  /**
   * Private, so the RecyclerView reference always comes from a successful lookup in bind.
   */
  private DialogAirplaneFlightBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDataAirplaneFlight) {
    this.rootView = rootView;
    this.rvDataAirplaneFlight = rvDataAirplaneFlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirplaneFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirplaneFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false but a real parent lets the root pick up that parent's layout
    // params. The addView that follows attaches it only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_airplane_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirplaneFlightBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this block to the exception, with id still set to the
    // RecyclerView's id.
    missingId: {
      id = R.id.rv_data_airplane_flight;
      RecyclerView rvDataAirplaneFlight = ViewBindings.findChildViewById(rootView, id);
      if (rvDataAirplaneFlight == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type makes this cast throw.
      return new DialogAirplaneFlightBinding((LinearLayout) rootView, rvDataAirplaneFlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
