/*
 * Gives typed access to the item_driver_message layout: a LinearLayout root with a message
 * TextView and a read-tag TextView. inflate creates the tree, and bind resolves tv_driver_message
 * and then tv_driver_read_tag. If a view is missing, bind throws a NullPointerException with the
 * resource name of the first one missing, so a layout lacking both reports only tv_driver_message.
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

public final class ItemDriverMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * This view is required just like message: a layout without tv_driver_read_tag cannot be bound
   * at all.
   */
  @NonNull
  public final TextView readTag;

  public ItemDriverMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView readTag) {
    this.rootView = rootView;
    this.message = message;
    this.readTag = readTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the call reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_driver_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_driver_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Checked after the message lookup, so this error appears only when tv_driver_message is
      // present.
      id = R.id.tv_driver_read_tag;
      TextView readTag = ViewBindings.findChildViewById(rootView, id);
      if (readTag == null) {
        break missingId;
      }

      // Both lookups passed. The cast assumes the layout's root is a LinearLayout.
      return new ItemDriverMessageBinding((LinearLayout) rootView, message, readTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
