/*
 * A binding for item_intercity_child_seat_set_success with the same shape as the child-seat item
 * binding: a FrameLayout root and the TextView tv_intercity_child_no. The two classes are separate
 * types because they bind different layout files, so a holder of one cannot be passed where the
 * other is expected.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemIntercityChildSeatSetSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView childNumber;

  public ItemIntercityChildSeatSetSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull TextView childNumber) {
    this.rootView = rootView;
    this.childNumber = childNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityChildSeatSetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params, so the root's layout_
    // attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityChildSeatSetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_intercity_child_seat_set_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityChildSeatSetSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // This is the same ID as in the child-seat item, but it is resolved only inside this
      // rootView.
      id = R.id.tv_intercity_child_no;
      TextView childNumber = ViewBindings.findChildViewById(rootView, id);
      if (childNumber == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new ItemIntercityChildSeatSetSuccessBinding((FrameLayout) rootView, childNumber);
    }
    // getResourceName turns the int id back into a package:id/name string for the message. An id
    // unknown to these resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
