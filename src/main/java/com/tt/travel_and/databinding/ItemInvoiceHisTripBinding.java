/*
 * Binds the item_invoice_his_trip layout, a LinearLayout root with a nested LinearLayout, eight
 * TextViews and a plain View, to typed fields. Both inflate methods create the view tree and pass
 * its root to bind. bind resolves every child by ID in a fixed order and either returns a fully
 * populated binding or throws, naming the first ID it could not find. Because all fields are
 * required, a binding only exists when every listed view is present.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemInvoiceHisTripBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The ID ll_order_intercity_box also appears in the invoice and order item layouts. Each binding
   * resolves it only under its own root, so the shared ID does not clash between layouts.
   */
  @NonNull
  public final LinearLayout llOrderIntercityBox;

  @NonNull
  public final TextView tvInvoiceTripEnd;

  @NonNull
  public final TextView tvInvoiceTripModel;

  @NonNull
  public final TextView tvInvoiceTripPrice;

  @NonNull
  public final TextView tvInvoiceTripStart;

  @NonNull
  public final TextView tvInvoiceTripTime;

  @NonNull
  public final TextView tvInvoiceTripType;

  /**
   * tv_order_end_car_yard and tv_order_start_car_yard are reused from the invoice and order item
   * layouts. As with the box, each lookup is scoped to this item's root.
   */
  @NonNull
  public final TextView tvOrderEndCarYard;

  @NonNull
  public final TextView tvOrderStartCarYard;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vInvoiceTrip;

  public ItemInvoiceHisTripBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderIntercityBox, @NonNull TextView tvInvoiceTripEnd,
      @NonNull TextView tvInvoiceTripModel, @NonNull TextView tvInvoiceTripPrice,
      @NonNull TextView tvInvoiceTripStart, @NonNull TextView tvInvoiceTripTime,
      @NonNull TextView tvInvoiceTripType, @NonNull TextView tvOrderEndCarYard,
      @NonNull TextView tvOrderStartCarYard, @NonNull View vInvoiceTrip) {
    this.rootView = rootView;
    this.llOrderIntercityBox = llOrderIntercityBox;
    this.tvInvoiceTripEnd = tvInvoiceTripEnd;
    this.tvInvoiceTripModel = tvInvoiceTripModel;
    this.tvInvoiceTripPrice = tvInvoiceTripPrice;
    this.tvInvoiceTripStart = tvInvoiceTripStart;
    this.tvInvoiceTripTime = tvInvoiceTripTime;
    this.tvInvoiceTripType = tvInvoiceTripType;
    this.tvOrderEndCarYard = tvOrderEndCarYard;
    this.tvOrderStartCarYard = tvOrderStartCarYard;
    this.vInvoiceTrip = vInvoiceTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHisTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into params from a parent, and
    // the view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHisTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned root is the item view that bind needs. The
    // optional addView below handles attaching.
    View root = inflater.inflate(R.layout.item_invoice_his_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHisTripBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID to id, so a break carries the failing ID out of the block.
    // For example, if only tv_invoice_trip_price is missing, the first three lookups succeed, and
    // id holds R.id.tv_invoice_trip_price at the throw.
    missingId: {
      id = R.id.ll_order_intercity_box;
      LinearLayout llOrderIntercityBox = ViewBindings.findChildViewById(rootView, id);
      if (llOrderIntercityBox == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_end;
      TextView tvInvoiceTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripEnd == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_model;
      TextView tvInvoiceTripModel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripModel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_price;
      TextView tvInvoiceTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripPrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_start;
      TextView tvInvoiceTripStart = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripStart == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_time;
      TextView tvInvoiceTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_type;
      TextView tvInvoiceTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripType == null) {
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

      id = R.id.v_invoice_trip;
      View vInvoiceTrip = ViewBindings.findChildViewById(rootView, id);
      if (vInvoiceTrip == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The cast requires the layout root to
      // be a LinearLayout, otherwise it throws ClassCastException.
      return new ItemInvoiceHisTripBinding((LinearLayout) rootView, llOrderIntercityBox,
          tvInvoiceTripEnd, tvInvoiceTripModel, tvInvoiceTripPrice, tvInvoiceTripStart,
          tvInvoiceTripTime, tvInvoiceTripType, tvOrderEndCarYard, tvOrderStartCarYard,
          vInvoiceTrip);
    }
    // This runs only through a break, and is unreachable after a successful return. The resource
    // name of the stored id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
