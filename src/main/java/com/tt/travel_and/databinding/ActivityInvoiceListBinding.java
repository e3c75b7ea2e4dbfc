/*
 * Binds activity_invoice_list, a LinearLayout root holding a Button, a CheckBox, a RecyclerView
 * and a SmartRefreshLayout. inflate creates the tree and hands it to bind. bind finds the four
 * views in order and only then constructs the binding, so no field is ever null. No listeners,
 * adapters or checked state are set here; each view is returned as the layout created it.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tt.travel_and.R;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceListNext;

  @NonNull
  public final CheckBox cbInvoiceListAll;

  @NonNull
  public final RecyclerView rvInvoiceList;

  @NonNull
  public final SmartRefreshLayout srlInvoiceList;

  private ActivityInvoiceListBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvoiceListNext, @NonNull CheckBox cbInvoiceListAll, @NonNull RecyclerView rvInvoiceList, @NonNull SmartRefreshLayout srlInvoiceList) {
    this.rootView = rootView;
    this.btnInvoiceListNext = btnInvoiceListNext;
    this.cbInvoiceListAll = cbInvoiceListAll;
    this.rvInvoiceList = rvInvoiceList;
    this.srlInvoiceList = srlInvoiceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, and only when attachToParent is true; that case
   * needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn, cb, rv, srl. If several views are missing, only the first in this order
   * is named in the exception, because the break leaves the block at once.
   */
  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_invoice_list_next;
      Button btnInvoiceListNext = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceListNext == null) {
        break missingId;
      }

      id = R.id.cb_invoice_list_all;
      CheckBox cbInvoiceListAll = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoiceListAll == null) {
        break missingId;
      }

      id = R.id.rv_invoice_list;
      RecyclerView rvInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceList == null) {
        break missingId;
      }

      id = R.id.srl_invoice_list;
      SmartRefreshLayout srlInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (srlInvoiceList == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ActivityInvoiceListBinding((LinearLayout) rootView, btnInvoiceListNext, cbInvoiceListAll, rvInvoiceList, srlInvoiceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name; for a missing CheckBox it
    // ends in id/cb_invoice_list_all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
