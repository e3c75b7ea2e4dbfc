/*
 * Collects the thirteen required views of the fragment_trip_trip layout, rooted in a LinearLayout,
 * into final public fields. Callers get an instance either from an inflate overload, which
 * inflates the layout and forwards its root to bind, or from bind called directly on a tree that
 * is already inflated. bind checks the ids in a fixed order and throws on the first one it cannot
 * find, so a returned instance never has a null field. getRoot hands back the root that bind
 * received.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.tt.travel_and.R;

public final class FragmentTripTripBinding implements ViewBinding {
  /**
   * The root of the tree, private and reachable only through getRoot; bind stores it after casting
   * it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from an external library. bind resolves it like any other view, so the
   * view with this id must be that class or a subclass for the implicit cast to succeed.
   */
  @NonNull
  public final CircleImageView civTripDriverProfile;

  @NonNull
  public final ImageView ivTripDriverChat;

  @NonNull
  public final ImageView ivTripDriverPhone;

  @NonNull
  public final RelativeLayout rlTripCallPolice;

  @NonNull
  public final RelativeLayout rlTripCancel;

  @NonNull
  public final RelativeLayout rlTripCustomer;

  @NonNull
  public final RelativeLayout rlTripModifyAddress;

  @NonNull
  public final RelativeLayout rlTripShare;

  @NonNull
  public final TextView tvTripCarBrand;

  @NonNull
  public final TextView tvTripCarNum;

  @NonNull
  public final TextView tvTripDriverNick;

  @NonNull
  public final TextView tvTripMsg;

  @NonNull
  public final TextView tvTripStatus;

  /**
   * Private, so every instance passes through bind's null checks first. It only stores the
   * references and performs no lookups itself.
   */
  private FragmentTripTripBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civTripDriverProfile, @NonNull ImageView ivTripDriverChat, @NonNull ImageView ivTripDriverPhone, @NonNull RelativeLayout rlTripCallPolice, @NonNull RelativeLayout rlTripCancel, @NonNull RelativeLayout rlTripCustomer, @NonNull RelativeLayout rlTripModifyAddress, @NonNull RelativeLayout rlTripShare, @NonNull TextView tvTripCarBrand, @NonNull TextView tvTripCarNum, @NonNull TextView tvTripDriverNick, @NonNull TextView tvTripMsg, @NonNull TextView tvTripStatus) {
    this.rootView = rootView;
    this.civTripDriverProfile = civTripDriverProfile;
    this.ivTripDriverChat = ivTripDriverChat;
    this.ivTripDriverPhone = ivTripDriverPhone;
    this.rlTripCallPolice = rlTripCallPolice;
    this.rlTripCancel = rlTripCancel;
    this.rlTripCustomer = rlTripCustomer;
    this.rlTripModifyAddress = rlTripModifyAddress;
    this.rlTripShare = rlTripShare;
    this.tvTripCarBrand = tvTripCarBrand;
    this.tvTripCarNum = tvTripCarNum;
    this.tvTripDriverNick = tvTripDriverNick;
    this.tvTripMsg = tvTripMsg;
    this.tvTripStatus = tvTripStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root comes back detached and has no container layout
   * params.
   */
  @NonNull
  public static FragmentTripTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so that the inflater returns the layout root instead of parent, and then
   * attaches manually. When attachToParent is true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentTripTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of a fragment_trip_trip tree: all thirteen ids must be present below
   * rootView, and rootView itself must be a LinearLayout.
   */
  @NonNull
  public static FragmentTripTripBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's resource, so the
    // throw after the block names it. For example, if the first four views are found and
    // rl_trip_cancel is not, the message names rl_trip_cancel.
    missingId: {
      id = R.id.civ_trip_driver_profile;
      CircleImageView civTripDriverProfile = ViewBindings.findChildViewById(rootView, id);
      if (civTripDriverProfile == null) {
        break missingId;
      }

      id = R.id.iv_trip_driver_chat;
      ImageView ivTripDriverChat = ViewBindings.findChildViewById(rootView, id);
      if (ivTripDriverChat == null) {
        break missingId;
      }

      id = R.id.iv_trip_driver_phone;
      ImageView ivTripDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivTripDriverPhone == null) {
        break missingId;
      }

      id = R.id.rl_trip_call_police;
      RelativeLayout rlTripCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (rlTripCallPolice == null) {
        break missingId;
      }

      id = R.id.rl_trip_cancel;
      RelativeLayout rlTripCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlTripCancel == null) {
        break missingId;
      }

      id = R.id.rl_trip_customer;
      RelativeLayout rlTripCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlTripCustomer == null) {
        break missingId;
      }

      id = R.id.rl_trip_modify_address;
      RelativeLayout rlTripModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlTripModifyAddress == null) {
        break missingId;
      }

      id = R.id.rl_trip_share;
      RelativeLayout rlTripShare = ViewBindings.findChildViewById(rootView, id);
      if (rlTripShare == null) {
        break missingId;
      }

      id = R.id.tv_trip_car_brand;
      TextView tvTripCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCarBrand == null) {
        break missingId;
      }

      id = R.id.tv_trip_car_num;
      TextView tvTripCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCarNum == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_nick;
      TextView tvTripDriverNick = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDriverNick == null) {
        break missingId;
      }

      id = R.id.tv_trip_msg;
      TextView tvTripMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTripMsg == null) {
        break missingId;
      }

      id = R.id.tv_trip_status;
      TextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast to LinearLayout throws
      // ClassCastException if the root is of another class.
      return new FragmentTripTripBinding((LinearLayout) rootView, civTripDriverProfile, ivTripDriverChat, ivTripDriverPhone, rlTripCallPolice, rlTripCancel, rlTripCustomer, rlTripModifyAddress, rlTripShare, tvTripCarBrand, tvTripCarNum, tvTripDriverNick, tvTripMsg, tvTripStatus);
    }
    // Resolves the numeric id to its resource name, so the exception identifies the view. Ids
    // after the failing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
