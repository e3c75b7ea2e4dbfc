/*
 * Binds the activity_order_list layout, exposing its LinearLayout root, a RecyclerView and two
 * text views. Both inflate overloads inflate without attaching, optionally add the root to parent,
 * and pass it to bind. bind finds the three children in order and constructs the binding only when
 * all exist; if one is missing it throws a NullPointerException with that resource's name. The
 * references are final and set once.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final TextView noMoreData;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView loadMore, @NonNull TextView noMoreData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadMore = loadMore;
    this.noMoreData = noMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The explicit addView below is the only attach, so attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child with id still set to it; if rv_order is found but
    // tv_order_more is not, the message names tv_order_more and tv_order_no_data is never
    // searched.
    missingId: {
      id = R.id.rv_order;
      // Only the reference is taken; the caller must supply an adapter and layout manager before
      // rows can appear.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_order_more;
      TextView loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.tv_order_no_data;
      TextView noMoreData = ViewBindings.findChildViewById(rootView, id);
      if (noMoreData == null) {
        break missingId;
      }

      // Reached only when all three children were found; a root of any type other than
      // LinearLayout fails this cast.
      return new ActivityOrderListBinding((LinearLayout) rootView, recyclerView, loadMore, noMoreData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
