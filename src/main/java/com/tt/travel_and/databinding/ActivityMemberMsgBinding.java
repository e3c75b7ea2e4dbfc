/*
 * Binds the activity_member_msg layout, exposing its LinearLayout root, a circular image view and
 * a phone text view. inflate inflates without attaching, optionally adds the root to parent, then
 * calls bind. bind finds both children in order and returns a binding only if both exist;
 * otherwise it throws naming the first one missing.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.tt.travel_and.R;

public final class ActivityMemberMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvPhone;

  private ActivityMemberMsgBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The explicit addView below is the only attach; attachToParent true needs a non-null parent
    // or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_member_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberMsgBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the labeled block so the failure path below can report which lookup
    // stopped it: if civ_member_profile is present but tv_member_msg_phone is not, the message
    // names tv_member_msg_phone.
    missingId: {
      id = R.id.civ_member_profile;
      // The generic result is cast to CircleImageView at this assignment, so a view with this id
      // of another class throws ClassCastException instead of taking the missing-view path.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_member_msg_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails the cast
      // here.
      return new ActivityMemberMsgBinding((LinearLayout) rootView, ivAvatar, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
