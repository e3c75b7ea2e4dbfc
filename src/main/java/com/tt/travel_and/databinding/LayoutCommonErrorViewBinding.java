/*
 * Holds typed references into layout_common_error_view: a RelativeLayout root with a Button, an
 * ImageView, a LinearLayout and two TextViews. Callers inflate it or bind an existing view, and
 * both ways pass through bind. bind resolves all five children before building the instance, or
 * else throws a NullPointerException that names the first missing id. The fields are final, so a
 * binding always describes the single view tree it was made from.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class LayoutCommonErrorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button commonErrorViewBtn;

  @NonNull
  public final ImageView commonErrorViewIv;

  @NonNull
  public final LinearLayout commonErrorViewLl;

  @NonNull
  public final TextView commonErrorViewMsgTv;

  @NonNull
  public final TextView commonErrorViewTv;

  public LayoutCommonErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button commonErrorViewBtn, @NonNull ImageView commonErrorViewIv,
      @NonNull LinearLayout commonErrorViewLl, @NonNull TextView commonErrorViewMsgTv,
      @NonNull TextView commonErrorViewTv) {
    this.rootView = rootView;
    this.commonErrorViewBtn = commonErrorViewBtn;
    this.commonErrorViewIv = commonErrorViewIv;
    this.commonErrorViewLl = commonErrorViewLl;
    this.commonErrorViewMsgTv = commonErrorViewMsgTv;
    this.commonErrorViewTv = commonErrorViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the view
   * itself when asked. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutCommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw with id still set to that view, so the constructor
    // runs only once all five are found. Order matters for the message: if the button and the icon
    // are both missing, only common_error_view_btn is reported.
    missingId: {
      id = R.id.common_error_view_btn;
      Button commonErrorViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorViewBtn == null) {
        break missingId;
      }

      id = R.id.common_error_view_iv;
      ImageView commonErrorViewIv = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorViewIv == null) {
        break missingId;
      }

      id = R.id.common_error_view_ll;
      LinearLayout commonErrorViewLl = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorViewLl == null) {
        break missingId;
      }

      id = R.id.common_error_view_msg_tv;
      TextView commonErrorViewMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorViewMsgTv == null) {
        break missingId;
      }

      id = R.id.common_error_view_tv;
      TextView commonErrorViewTv = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorViewTv == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root
      // throws ClassCastException.
      return new LayoutCommonErrorViewBinding((RelativeLayout) rootView, commonErrorViewBtn,
          commonErrorViewIv, commonErrorViewLl, commonErrorViewMsgTv, commonErrorViewTv);
    }
    // getResourceName converts the numeric id kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
