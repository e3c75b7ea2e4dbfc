/*
 * Binds the item_invoice layout, whose root is a ConstraintLayout, exposing a checkbox, six
 * TextViews and a LinearLayout as typed fields. inflate builds the view tree and hands it to bind.
 * bind resolves the required children in a fixed order and reports the first absent ID through a
 * NullPointerException. Unlike the other children, itemContainer is not looked up but taken from
 * the root itself, so it and rootView refer to the same object.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemCbInvoice;

  /**
   * This is the same object as rootView, because bind sets it from the root. Listeners or styling
   * applied through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView itemTvAmountInvoice;

  @NonNull
  public final TextView itemTvEndInvoice;

  @NonNull
  public final TextView itemTvStartInvoice;

  @NonNull
  public final TextView itemTvTimeInvoice;

  @NonNull
  public final LinearLayout llOrderIntercityBox;

  @NonNull
  public final TextView tvOrderEndCarYard;

  @NonNull
  public final TextView tvOrderStartCarYard;

  /**
   * The constructor stores the references without checking them. Arguments must follow the order
   * bind passes them in, since several share the TextView type and a swap would still compile.
   */
  public ItemInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox itemCbInvoice, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView itemTvAmountInvoice, @NonNull TextView itemTvEndInvoice,
      @NonNull TextView itemTvStartInvoice, @NonNull TextView itemTvTimeInvoice,
      @NonNull LinearLayout llOrderIntercityBox, @NonNull TextView tvOrderEndCarYard,
      @NonNull TextView tvOrderStartCarYard) {
    this.rootView = rootView;
    this.itemCbInvoice = itemCbInvoice;
    this.itemContainer = itemContainer;
    this.itemTvAmountInvoice = itemTvAmountInvoice;
    this.itemTvEndInvoice = itemTvEndInvoice;
    this.itemTvStartInvoice = itemTvStartInvoice;
    this.itemTvTimeInvoice = itemTvTimeInvoice;
    this.llOrderIntercityBox = llOrderIntercityBox;
    this.tvOrderEndCarYard = tvOrderEndCarYard;
    this.tvOrderStartCarYard = tvOrderStartCarYard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form. The root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding manually keeps one path for both cases.
    // The value passed to bind is always the inflated item view, rather than the parent that
    // LayoutInflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, so later IDs are not checked. A layout
    // missing both item_cb_invoice and item_tv_amount_invoice reports only item_cb_invoice.
    missingId: {
      id = R.id.item_cb_invoice;
      AppCompatCheckBox itemCbInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemCbInvoice == null) {
        break missingId;
      }

      // The container is the root view itself, not a child. findChildViewById searches only the
      // root's children and their subtrees, so a lookup by ID would not return the root, which is
      // why it is cast directly.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.item_tv_amount_invoice;
      TextView itemTvAmountInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAmountInvoice == null) {
        break missingId;
      }

      id = R.id.item_tv_end_invoice;
      TextView itemTvEndInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEndInvoice == null) {
        break missingId;
      }

      id = R.id.item_tv_start_invoice;
      TextView itemTvStartInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStartInvoice == null) {
        break missingId;
      }

      id = R.id.item_tv_time_invoice;
      TextView itemTvTimeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTimeInvoice == null) {
        break missingId;
      }

      id = R.id.ll_order_intercity_box;
      LinearLayout llOrderIntercityBox = ViewBindings.findChildViewById(rootView, id);
      if (llOrderIntercityBox == null) {
        break missingId;
      }

      id = R.id.tv_order_end_car_yard;
      TextView tvOrderEndCarYard = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndCarYard == null) {
        break missingId;
      }

      id = R.id.tv_order_start_car_yard;
      TextView tvOrderStartCarYard = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartCarYard == null) {
        break missingId;
      }

      return new ItemInvoiceBinding((ConstraintLayout) rootView, itemCbInvoice, itemContainer,
          itemTvAmountInvoice, itemTvEndInvoice, itemTvStartInvoice, itemTvTimeInvoice,
          llOrderIntercityBox, tvOrderEndCarYard, tvOrderStartCarYard);
    }
    // The failed numeric ID is turned into its resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
