/*
 * Binds the item_passenger_message layout, a LinearLayout root holding an ImageView and two
 * TextViews, to typed fields. The inflate methods create the tree and pass it to bind. bind finds
 * each child by ID in order and throws, naming the first absent ID, if any lookup fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemPassengerMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind assigns this lookup to an ImageView variable, so the view with ID iv_right_icon must be
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvPassengerMessage;

  @NonNull
  public final TextView tvPassengerReadTag;

  public ItemPassengerMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvPassengerMessage,
      @NonNull TextView tvPassengerReadTag) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.tvPassengerMessage = tvPassengerMessage;
    this.tvPassengerReadTag = tvPassengerReadTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the item root. It is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_passenger_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a failure leaves id naming the missing view. For
    // example, if tv_passenger_read_tag is absent, both earlier lookups succeed and the message
    // names that ID.
    missingId: {
      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_passenger_message;
      TextView tvPassengerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerMessage == null) {
        break missingId;
      }

      id = R.id.tv_passenger_read_tag;
      TextView tvPassengerReadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerReadTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemPassengerMessageBinding((LinearLayout) rootView, ivRightIcon,
          tvPassengerMessage, tvPassengerReadTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
