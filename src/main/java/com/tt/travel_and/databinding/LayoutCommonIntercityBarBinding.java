/*
 * Binds layout_common_intercity_bar, a RelativeLayout root with two ImageViews, an inner
 * RelativeLayout and two TextViews. Inflation and binding both end in bind, which checks the five
 * child ids in field order and throws on the first missing one. rlCommonBar is a separate child
 * found by id, while rlRootBar is the root itself. So the two RelativeLayout fields are distinct
 * views, but rlRootBar and rootView are the same object.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class LayoutCommonIntercityBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonBackBar;

  @NonNull
  public final ImageView ivCommonImageRightBar;

  @NonNull
  public final RelativeLayout rlCommonBar;

  @NonNull
  public final RelativeLayout rlRootBar;

  @NonNull
  public final TextView tvCommonBtnRightBar;

  @NonNull
  public final TextView tvCommonTitleBar;

  public LayoutCommonIntercityBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommonBackBar, @NonNull ImageView ivCommonImageRightBar,
      @NonNull RelativeLayout rlCommonBar, @NonNull RelativeLayout rlRootBar,
      @NonNull TextView tvCommonBtnRightBar, @NonNull TextView tvCommonTitleBar) {
    this.rootView = rootView;
    this.ivCommonBackBar = ivCommonBackBar;
    this.ivCommonImageRightBar = ivCommonImageRightBar;
    this.rlCommonBar = rlCommonBar;
    this.rlRootBar = rlRootBar;
    this.tvCommonBtnRightBar = tvCommonBtnRightBar;
    this.tvCommonTitleBar = tvCommonTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonIntercityBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the view
   * manually when attachToParent is true. A null parent in that case throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static LayoutCommonIntercityBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_intercity_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonIntercityBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id unchanged, so the exception names that view. For
    // example, a missing rl_common_bar is reported even when both TextViews are also missing.
    missingId: {
      id = R.id.iv_common_back_bar;
      ImageView ivCommonBackBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBackBar == null) {
        break missingId;
      }

      id = R.id.iv_common_image_right_bar;
      ImageView ivCommonImageRightBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonImageRightBar == null) {
        break missingId;
      }

      id = R.id.rl_common_bar;
      RelativeLayout rlCommonBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonBar == null) {
        break missingId;
      }

      // The root is reused for this field instead of being looked up, so it cannot fail and id is
      // not updated.
      RelativeLayout rlRootBar = (RelativeLayout) rootView;

      id = R.id.tv_common_btn_right_bar;
      TextView tvCommonBtnRightBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBtnRightBar == null) {
        break missingId;
      }

      id = R.id.tv_common_title_bar;
      TextView tvCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitleBar == null) {
        break missingId;
      }

      // This cast and the one for rlRootBar both require a RelativeLayout root; another root type
      // throws ClassCastException.
      return new LayoutCommonIntercityBarBinding((RelativeLayout) rootView, ivCommonBackBar,
          ivCommonImageRightBar, rlCommonBar, rlRootBar, tvCommonBtnRightBar, tvCommonTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
