/*
 * Wraps the activity_invoice_history_detail layout, whose root is a LinearLayout, and holds typed
 * references to the eighteen views it requires: two ImageViews, three LinearLayouts, one
 * RecyclerView and twelve TextViews. The caller either calls inflate, which builds the view tree
 * and passes it to bind, or calls bind directly on a tree already inflated from this layout. bind
 * looks up every required id in a fixed order and constructs the object only after all of them are
 * found, so a binding never exists with a null field. All fields are final, so each reference
 * stays fixed for the life of the binding.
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

public final class ActivityInvoiceHistoryDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTripMore;

  @NonNull
  public final LinearLayout llInvoiceHisMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTripMore;

  @NonNull
  public final RecyclerView rvInvoiceHisTrip;

  @NonNull
  public final TextView tvInvoiceHisAddress;

  @NonNull
  public final TextView tvInvoiceHisAmount;

  @NonNull
  public final TextView tvInvoiceHisContent;

  @NonNull
  public final TextView tvInvoiceHisEmail;

  @NonNull
  public final TextView tvInvoiceHisHead;

  @NonNull
  public final TextView tvInvoiceHisNum;

  @NonNull
  public final TextView tvInvoiceHisPhone;

  @NonNull
  public final TextView tvInvoiceHisRemark;

  @NonNull
  public final TextView tvInvoiceHisState;

  @NonNull
  public final TextView tvInvoiceHisType;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTripNum;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * parameter order must match the argument list in bind's return statement.
   */
  private ActivityInvoiceHistoryDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore, @NonNull ImageView ivTripMore, @NonNull LinearLayout llInvoiceHisMore, @NonNull LinearLayout llMore, @NonNull LinearLayout llTripMore, @NonNull RecyclerView rvInvoiceHisTrip, @NonNull TextView tvInvoiceHisAddress, @NonNull TextView tvInvoiceHisAmount, @NonNull TextView tvInvoiceHisContent, @NonNull TextView tvInvoiceHisEmail, @NonNull TextView tvInvoiceHisHead, @NonNull TextView tvInvoiceHisNum, @NonNull TextView tvInvoiceHisPhone, @NonNull TextView tvInvoiceHisRemark, @NonNull TextView tvInvoiceHisState, @NonNull TextView tvInvoiceHisType, @NonNull TextView tvMore, @NonNull TextView tvTripNum) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivTripMore = ivTripMore;
    this.llInvoiceHisMore = llInvoiceHisMore;
    this.llMore = llMore;
    this.llTripMore = llTripMore;
    this.rvInvoiceHisTrip = rvInvoiceHisTrip;
    this.tvInvoiceHisAddress = tvInvoiceHisAddress;
    this.tvInvoiceHisAmount = tvInvoiceHisAmount;
    this.tvInvoiceHisContent = tvInvoiceHisContent;
    this.tvInvoiceHisEmail = tvInvoiceHisEmail;
    this.tvInvoiceHisHead = tvInvoiceHisHead;
    this.tvInvoiceHisNum = tvInvoiceHisNum;
    this.tvInvoiceHisPhone = tvInvoiceHisPhone;
    this.tvInvoiceHisRemark = tvInvoiceHisRemark;
    this.tvInvoiceHisState = tvInvoiceHisState;
    this.tvInvoiceHisType = tvInvoiceHisType;
    this.tvMore = tvMore;
    this.tvTripNum = tvTripNum;
  }

  /**
   * Returns the same root object on every call; this is the view the caller puts on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityInvoiceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach; the root is added to parent afterwards, and only when
   * attachToParent is true. Passing parent still lets the inflater build layout params for the
   * root from it. A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityInvoiceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree means a layout lacking any required id fails here, at
    // inflation, and not on first use of a field.
    return bind(root);
  }

  /**
   * Each lookup searches under rootView. The first null result breaks out of the labeled block
   * with id still holding that id, and the code after the block throws. Example: if R.id.ll_more
   * is absent, iv_more, iv_trip_more and ll_invoice_his_more pass, the fourth lookup returns null,
   * and the exception names ll_more; the ids after it are never looked up.
   */
  @NonNull
  public static ActivityInvoiceHistoryDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.iv_more;
      // The generic result is cast at this assignment, so a view with this id but of another class
      // throws ClassCastException; it does not return null.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_trip_more;
      ImageView ivTripMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTripMore == null) {
        break missingId;
      }

      id = R.id.ll_invoice_his_more;
      LinearLayout llInvoiceHisMore = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceHisMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_trip_more;
      LinearLayout llTripMore = ViewBindings.findChildViewById(rootView, id);
      if (llTripMore == null) {
        break missingId;
      }

      id = R.id.rv_invoice_his_trip;
      RecyclerView rvInvoiceHisTrip = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceHisTrip == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_address;
      TextView tvInvoiceHisAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_amount;
      TextView tvInvoiceHisAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_content;
      TextView tvInvoiceHisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_email;
      TextView tvInvoiceHisEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_head;
      TextView tvInvoiceHisHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisHead == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_num;
      TextView tvInvoiceHisNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisNum == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_phone;
      TextView tvInvoiceHisPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisPhone == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_remark;
      TextView tvInvoiceHisRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisRemark == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_state;
      TextView tvInvoiceHisState = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisState == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_type;
      TextView tvInvoiceHisType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisType == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_trip_num;
      TextView tvTripNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNum == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires rootView itself to be
      // a LinearLayout, or it throws ClassCastException.
      return new ActivityInvoiceHistoryDetailBinding((LinearLayout) rootView, ivMore, ivTripMore, llInvoiceHisMore, llMore, llTripMore, rvInvoiceHisTrip, tvInvoiceHisAddress, tvInvoiceHisAmount, tvInvoiceHisContent, tvInvoiceHisEmail, tvInvoiceHisHead, tvInvoiceHisNum, tvInvoiceHisPhone, tvInvoiceHisRemark, tvInvoiceHisState, tvInvoiceHisType, tvMore, tvTripNum);
    }
    // Runs only after a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
