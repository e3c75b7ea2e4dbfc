/*
 * Inflates pop_trip_share and binds its LinearLayout root to three TextViews. Both inflate
 * overloads hand the new root to bind. bind finds tv_cancel_share, tv_message_share and
 * tv_weixin_share in that order and builds the binding only if all three exist.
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

public final class PopTripShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields are plain TextViews; the binding sets no listeners or text on them.
   */
  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvMessageShare;

  @NonNull
  public final TextView tvWeixinShare;

  private PopTripShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelShare, @NonNull TextView tvMessageShare, @NonNull TextView tvWeixinShare) {
    this.rootView = rootView;
    this.tvCancelShare = tvCancelShare;
    this.tvMessageShare = tvMessageShare;
    this.tvWeixinShare = tvWeixinShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTripShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTripShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_trip_share, parent, false);
    // Attaching is done here rather than by the inflater, because an attached inflate returns
    // parent and bind would then search parent instead of the item.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTripShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel_share;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      id = R.id.tv_message_share;
      TextView tvMessageShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageShare == null) {
        break missingId;
      }

      id = R.id.tv_weixin_share;
      TextView tvWeixinShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinShare == null) {
        break missingId;
      }

      return new PopTripShareBinding((LinearLayout) rootView, tvCancelShare, tvMessageShare, tvWeixinShare);
    }
    // For example, if only tv_weixin_share is missing, the first two lookups succeed and id stays
    // at that ID. getResourceName then turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
