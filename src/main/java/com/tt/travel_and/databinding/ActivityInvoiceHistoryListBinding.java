/*
 * Binds the activity_invoice_history_list layout, whose LinearLayout root must contain a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes it to bind, which
 * checks both ids before it constructs the object.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tt.travel_and.R;

public final class ActivityInvoiceHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInvoiceHistoryList;

  @NonNull
  public final SmartRefreshLayout srlInvoiceHistoryList;

  private ActivityInvoiceHistoryListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInvoiceHistoryList, @NonNull SmartRefreshLayout srlInvoiceHistoryList) {
    this.rootView = rootView;
    this.rvInvoiceHistoryList = rvInvoiceHistoryList;
    this.srlInvoiceHistoryList = srlInvoiceHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced off, then adds the root to parent only if attachToParent is true.
   * A true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityInvoiceHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_invoice_history_list first, then srl_invoice_history_list. The first one missing
   * ends the checks, and its resource name goes into the thrown NullPointerException.
   */
  @NonNull
  public static ActivityInvoiceHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_invoice_history_list;
      RecyclerView rvInvoiceHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceHistoryList == null) {
        break missingId;
      }

      id = R.id.srl_invoice_history_list;
      SmartRefreshLayout srlInvoiceHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (srlInvoiceHistoryList == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new ActivityInvoiceHistoryListBinding((LinearLayout) rootView, rvInvoiceHistoryList, srlInvoiceHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
