/*
 * Binds the fragment_trip_call_face_2_face layout: a confirm Button and six TextViews under a
 * LinearLayout root. Callers either use inflate, which always ends in bind, or call bind on a view
 * they inflated themselves. bind checks all seven ids in turn and throws on the first absent one,
 * so every public field is non-null afterwards.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class FragmentTripCallFace2FaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from btn_trip_confirm_call, the same id the trip-call binding reads.
   */
  @NonNull
  public final Button btnTripConfirmCall;

  /**
   * tvOrderEnd and tvOrderStart are read from tv_order_end and tv_order_start, which lack the
   * tv_trip_ prefix the other text ids here share.
   */
  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvOrderStart;

  @NonNull
  public final TextView tvTripCallType;

  @NonNull
  public final TextView tvTripCarNum;

  @NonNull
  public final TextView tvTripDriverNick;

  /**
   * Read from tv_trip_price, which the appointment bindings also read.
   */
  @NonNull
  public final TextView tvTripPrice;

  /**
   * Called only from bind after all seven lookups succeed; parameter order must match the lookup
   * order there.
   */
  private FragmentTripCallFace2FaceBinding(@NonNull LinearLayout rootView, @NonNull Button btnTripConfirmCall, @NonNull TextView tvOrderEnd, @NonNull TextView tvOrderStart, @NonNull TextView tvTripCallType, @NonNull TextView tvTripCarNum, @NonNull TextView tvTripDriverNick, @NonNull TextView tvTripPrice) {
    this.rootView = rootView;
    this.btnTripConfirmCall = btnTripConfirmCall;
    this.tvOrderEnd = tvOrderEnd;
    this.tvOrderStart = tvOrderStart;
    this.tvTripCallType = tvTripCallType;
    this.tvTripCarNum = tvTripCarNum;
    this.tvTripDriverNick = tvTripDriverNick;
    this.tvTripPrice = tvTripPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripCallFace2FaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCallFace2FaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, happens through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_call_face_2_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCallFace2FaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, so at most one missing id is reported per call.
      id = R.id.btn_trip_confirm_call;
      Button btnTripConfirmCall = ViewBindings.findChildViewById(rootView, id);
      if (btnTripConfirmCall == null) {
        break missingId;
      }

      id = R.id.tv_order_end;
      TextView tvOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_start;
      TextView tvOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStart == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_type;
      TextView tvTripCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCallType == null) {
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

      id = R.id.tv_trip_price;
      TextView tvTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException.
      return new FragmentTripCallFace2FaceBinding((LinearLayout) rootView, btnTripConfirmCall, tvOrderEnd, tvOrderStart, tvTripCallType, tvTripCarNum, tvTripDriverNick, tvTripPrice);
    }
    // Example: with tv_trip_car_num absent, four lookups succeed, the fifth breaks, and the
    // message names tv_trip_car_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
