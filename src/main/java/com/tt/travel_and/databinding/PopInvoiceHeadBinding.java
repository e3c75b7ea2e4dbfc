/*
 * Inflates pop_invoice_head and binds its LinearLayout root to an ImageView and a RecyclerView.
 * bind finds both IDs in that order and builds the binding through the private constructor. If
 * either is absent, it throws a NullPointerException naming the first one missing.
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

public final class PopInvoiceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvoiceHeadClose;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvInvoiceHead;

  private PopInvoiceHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInvoiceHeadClose, @NonNull RecyclerView rvInvoiceHead) {
    this.rootView = rootView;
    this.ivInvoiceHeadClose = ivInvoiceHeadClose;
    this.rvInvoiceHead = rvInvoiceHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_invoice_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInvoiceHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned only when a lookup starts. If iv_invoice_head_close is missing, the
    // RecyclerView is never looked up and the message names iv_invoice_head_close.
    missingId: {
      id = R.id.iv_invoice_head_close;
      ImageView ivInvoiceHeadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceHeadClose == null) {
        break missingId;
      }

      id = R.id.rv_invoice_head;
      RecyclerView rvInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceHead == null) {
        break missingId;
      }

      return new PopInvoiceHeadBinding((LinearLayout) rootView, ivInvoiceHeadClose, rvInvoiceHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
