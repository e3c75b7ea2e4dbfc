/*
 * Binds the dialog_intercity_child_seat_set layout. inflate creates it, and bind looks up an
 * ImageView under iv_cancel and a RecyclerView under rlv_intercity_child_seat_list beneath a
 * LinearLayout root. If either is absent, bind throws and names the first one missing in that
 * order.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class DialogIntercityChildSeatSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rlvIntercityChildSeatList;

  /**
   * Stores the three references as given; bind is the path that checks both children exist.
   */
  public DialogIntercityChildSeatSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rlvIntercityChildSeatList) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rlvIntercityChildSeatList = rlvIntercityChildSeatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntercityChildSeatSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false, because attaching calls addView
   * on it.
   */
  @NonNull
  public static DialogIntercityChildSeatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_intercity_child_seat_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntercityChildSeatSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_cancel is found only among rootView's descendants, so another layout using the same id
      // elsewhere on screen is not matched.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rlv_intercity_child_seat_list;
      RecyclerView rlvIntercityChildSeatList = ViewBindings.findChildViewById(rootView, id);
      if (rlvIntercityChildSeatList == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout.
      return new DialogIntercityChildSeatSetBinding((LinearLayout) rootView, ivCancel,
          rlvIntercityChildSeatList);
    }
    // For example, if only the RecyclerView is missing, the iv_cancel lookup succeeds, id is left
    // at rlv_intercity_child_seat_list, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
