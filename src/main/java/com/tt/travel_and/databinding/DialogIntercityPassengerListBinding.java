/*
 * Binds the dialog_intercity_passenger_list layout: an ImageView, a RecyclerView and two TextViews
 * beneath a LinearLayout root. inflate creates the tree and hands the root to bind. bind looks up
 * the four children in order and builds the binding. If an id is absent, bind throws a
 * NullPointerException that names the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class DialogIntercityPassengerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rlvIntercityPassengerList;

  @NonNull
  public final TextView tvIntercityAddPassengerClick;

  @NonNull
  public final TextView tvIntercityConfirmClick;

  /**
   * Stores the references as given without checks; bind is the path that ensures each one exists.
   */
  public DialogIntercityPassengerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rlvIntercityPassengerList,
      @NonNull TextView tvIntercityAddPassengerClick, @NonNull TextView tvIntercityConfirmClick) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rlvIntercityPassengerList = rlvIntercityPassengerList;
    this.tvIntercityAddPassengerClick = tvIntercityAddPassengerClick;
    this.tvIntercityConfirmClick = tvIntercityConfirmClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntercityPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attaching is a direct parent.addView
   * call.
   */
  @NonNull
  public static DialogIntercityPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_intercity_passenger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The same iv_cancel and rlv_intercity_passenger_list ids as DialogIntercityCostDetailsBinding
   * are used, and each search is confined to this rootView, so both dialogs can exist at once.
   */
  @NonNull
  public static DialogIntercityPassengerListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rlv_intercity_passenger_list;
      RecyclerView rlvIntercityPassengerList = ViewBindings.findChildViewById(rootView, id);
      if (rlvIntercityPassengerList == null) {
        break missingId;
      }

      id = R.id.tv_intercity_add_passenger_click;
      TextView tvIntercityAddPassengerClick = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityAddPassengerClick == null) {
        break missingId;
      }

      id = R.id.tv_intercity_confirm_click;
      TextView tvIntercityConfirmClick = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityConfirmClick == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeeded; the root must be a LinearLayout for
      // the cast.
      return new DialogIntercityPassengerListBinding((LinearLayout) rootView, ivCancel,
          rlvIntercityPassengerList, tvIntercityAddPassengerClick, tvIntercityConfirmClick);
    }
    // For example, a layout without tv_intercity_confirm_click passes three lookups, and the
    // message ends in id/tv_intercity_confirm_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
