/*
 * Typed holder for the activity_about layout. inflate turns the layout into views and passes the
 * root to bind, which finds the five required children by id and wraps them with the root
 * LinearLayout. Both inflate and bind produce the same kind of object. If a child is missing, bind
 * throws rather than leaving a null field.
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

import com.tt.travel_and.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutAppIcon;

  @NonNull
  public final RelativeLayout rlAboutVersionUpdate;

  @NonNull
  public final TextView tvAboutAppVersion;

  @NonNull
  public final View vAboutAppIconClick1;

  @NonNull
  public final View vAboutAppIconClick2;

  /**
   * All fields are final and set only here, so a binding's views never change after bind returns.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAboutAppIcon,
      @NonNull RelativeLayout rlAboutVersionUpdate, @NonNull TextView tvAboutAppVersion,
      @NonNull View vAboutAppIconClick1, @NonNull View vAboutAppIconClick2) {
    this.rootView = rootView;
    this.ivAboutAppIcon = ivAboutAppIcon;
    this.rlAboutVersionUpdate = rlAboutVersionUpdate;
    this.tvAboutAppVersion = tvAboutAppVersion;
    this.vAboutAppIconClick1 = vAboutAppIconClick1;
    this.vAboutAppIconClick2 = vAboutAppIconClick2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the root unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added afterwards, so bind
    // receives the layout's own root rather than the parent. A true flag requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. When a break leaves this block, id names the
    // first child not found, so the lookup order decides which missing view is reported.
    missingId: {
      id = R.id.iv_about_app_icon;
      ImageView ivAboutAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutAppIcon == null) {
        break missingId;
      }

      id = R.id.rl_about_version_update;
      RelativeLayout rlAboutVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_about_app_version;
      TextView tvAboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAppVersion == null) {
        break missingId;
      }

      id = R.id.v_about_app_icon_click_1;
      View vAboutAppIconClick1 = ViewBindings.findChildViewById(rootView, id);
      if (vAboutAppIconClick1 == null) {
        break missingId;
      }

      id = R.id.v_about_app_icon_click_2;
      View vAboutAppIconClick2 = ViewBindings.findChildViewById(rootView, id);
      if (vAboutAppIconClick2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, ivAboutAppIcon,
          rlAboutVersionUpdate, tvAboutAppVersion, vAboutAppIconClick1, vAboutAppIconClick2);
    }
    // The message uses the resource name rather than the bare number, so the missing view can be
    // identified from the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
