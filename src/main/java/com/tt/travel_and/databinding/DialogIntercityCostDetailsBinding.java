/*
 * Binds the dialog_intercity_cost_details layout. inflate creates it, and bind looks up four
 * children under a LinearLayout root: an ImageView, a RecyclerView, a TextView and a plain View.
 * The first missing id in that order stops bind with a NullPointerException naming it. Fields are
 * final and set once in the constructor.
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

public final class DialogIntercityCostDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rlvIntercityPassengerList;

  @NonNull
  public final TextView tvCostAmountMoney;

  /**
   * Declared only as View, so any view class under v_split_3 is accepted.
   */
  @NonNull
  public final View vSplit3;

  /**
   * Stores the references as given and checks none of them; bind is the path that guarantees each
   * one was found.
   */
  public DialogIntercityCostDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rlvIntercityPassengerList,
      @NonNull TextView tvCostAmountMoney, @NonNull View vSplit3) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rlvIntercityPassengerList = rlvIntercityPassengerList;
    this.tvCostAmountMoney = tvCostAmountMoney;
    this.vSplit3 = vSplit3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntercityCostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntercityCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the layout's own root is returned; attaching, when requested,
    // goes through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_intercity_cost_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids iv_cancel and rlv_intercity_passenger_list are the same R.id constants used by
   * DialogIntercityPassengerListBinding; each lookup is limited to the given root, so the two
   * layouts do not interfere.
   */
  @NonNull
  public static DialogIntercityCostDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the view that was not found.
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

      id = R.id.tv_cost_amount_money;
      TextView tvCostAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCostAmountMoney == null) {
        break missingId;
      }

      id = R.id.v_split_3;
      View vSplit3 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit3 == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned a view.
      return new DialogIntercityCostDetailsBinding((LinearLayout) rootView, ivCancel,
          rlvIntercityPassengerList, tvCostAmountMoney, vSplit3);
    }
    // For example, a layout lacking v_split_3 passes three lookups and breaks on the fourth,
    // giving a message that ends in id/v_split_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
