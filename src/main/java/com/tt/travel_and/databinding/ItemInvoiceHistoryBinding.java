/*
 * Binds the item_invoice_history layout, a ConstraintLayout root holding five TextViews, a
 * LinearLayout and a plain View, to typed fields. The inflate methods build the tree and delegate
 * to bind, which looks up each child by ID in a fixed order. The first absent ID stops the lookups
 * and is reported by name in a NullPointerException.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemInvoiceHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to a TextView variable, so the view with ID
   * item_stv_invoice_history_state must be a TextView or a subclass of it. Any other type fails
   * with ClassCastException at that assignment.
   */
  @NonNull
  public final TextView itemStvInvoiceHistoryState;

  @NonNull
  public final TextView itemTvHistoryTime;

  @NonNull
  public final TextView itemTvInvoiceHistoryAmount;

  @NonNull
  public final TextView itemTvInvoiceHistoryContent;

  @NonNull
  public final LinearLayout llTravelServiceTitle;

  @NonNull
  public final TextView tvRebillingClick;

  /**
   * This field is a plain View, so it exposes only View methods unless cast.
   */
  @NonNull
  public final View vDivideLine;

  public ItemInvoiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemStvInvoiceHistoryState, @NonNull TextView itemTvHistoryTime,
      @NonNull TextView itemTvInvoiceHistoryAmount, @NonNull TextView itemTvInvoiceHistoryContent,
      @NonNull LinearLayout llTravelServiceTitle, @NonNull TextView tvRebillingClick,
      @NonNull View vDivideLine) {
    this.rootView = rootView;
    this.itemStvInvoiceHistoryState = itemStvInvoiceHistoryState;
    this.itemTvHistoryTime = itemTvHistoryTime;
    this.itemTvInvoiceHistoryAmount = itemTvInvoiceHistoryAmount;
    this.itemTvInvoiceHistoryContent = itemTvInvoiceHistoryContent;
    this.llTravelServiceTitle = llTravelServiceTitle;
    this.tvRebillingClick = tvRebillingClick;
    this.vDivideLine = vDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach. The caller gets a detached root without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind always receives the item's own root. It is then
    // added to parent only on request, and that request requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out with id set to
    // the failing ID, and the code after the block is reached only on that path. For example, a
    // layout without v_divide_line passes six lookups and then throws naming v_divide_line.
    missingId: {
      id = R.id.item_stv_invoice_history_state;
      TextView itemStvInvoiceHistoryState = ViewBindings.findChildViewById(rootView, id);
      if (itemStvInvoiceHistoryState == null) {
        break missingId;
      }

      id = R.id.item_tv_history_time;
      TextView itemTvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHistoryTime == null) {
        break missingId;
      }

      id = R.id.item_tv_invoice_history_amount;
      TextView itemTvInvoiceHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInvoiceHistoryAmount == null) {
        break missingId;
      }

      id = R.id.item_tv_invoice_history_content;
      TextView itemTvInvoiceHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInvoiceHistoryContent == null) {
        break missingId;
      }

      id = R.id.ll_travel_service_title;
      LinearLayout llTravelServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTravelServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_rebilling_click;
      TextView tvRebillingClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRebillingClick == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      View vDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (vDivideLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemInvoiceHistoryBinding((ConstraintLayout) rootView,
          itemStvInvoiceHistoryState, itemTvHistoryTime, itemTvInvoiceHistoryAmount,
          itemTvInvoiceHistoryContent, llTravelServiceTitle, tvRebillingClick, vDivideLine);
    }
    // The numeric ID is mapped to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
