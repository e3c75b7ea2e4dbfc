/*
 * Binds the settings screen, R.layout.activity_setting, to six RelativeLayout rows and a logout
 * TextView under a LinearLayout root. inflate builds the tree and bind looks up about, account,
 * address, connect, permission and rule rows and then the logout text, in that order. A returned
 * binding has all seven views; otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSettingAbout;

  @NonNull
  public final RelativeLayout rlSettingAcount;

  @NonNull
  public final RelativeLayout rlSettingAddress;

  @NonNull
  public final RelativeLayout rlSettingConnect;

  /**
   * rlSettingAcount and rlSettingPremission match the IDs rl_setting_acount and
   * rl_setting_premission letter for letter; bind reads those exact IDs.
   */
  @NonNull
  public final RelativeLayout rlSettingPremission;

  @NonNull
  public final RelativeLayout rlSettingRule;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlSettingAbout, @NonNull RelativeLayout rlSettingAcount, @NonNull RelativeLayout rlSettingAddress, @NonNull RelativeLayout rlSettingConnect, @NonNull RelativeLayout rlSettingPremission, @NonNull RelativeLayout rlSettingRule, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.rlSettingAbout = rlSettingAbout;
    this.rlSettingAcount = rlSettingAcount;
    this.rlSettingAddress = rlSettingAddress;
    this.rlSettingConnect = rlSettingConnect;
    this.rlSettingPremission = rlSettingPremission;
    this.rlSettingRule = rlSettingRule;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, then adds the root to parent only when
   * attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup exit early while id still names the view being
    // searched.
    missingId: {
      id = R.id.rl_setting_about;
      RelativeLayout rlSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAbout == null) {
        break missingId;
      }

      id = R.id.rl_setting_acount;
      RelativeLayout rlSettingAcount = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAcount == null) {
        break missingId;
      }

      id = R.id.rl_setting_address;
      RelativeLayout rlSettingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAddress == null) {
        break missingId;
      }

      id = R.id.rl_setting_connect;
      RelativeLayout rlSettingConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingConnect == null) {
        break missingId;
      }

      id = R.id.rl_setting_premission;
      RelativeLayout rlSettingPremission = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPremission == null) {
        break missingId;
      }

      id = R.id.rl_setting_rule;
      RelativeLayout rlSettingRule = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingRule == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // All seven views were found; the LinearLayout cast throws ClassCastException if the root is
      // another type.
      return new ActivitySettingBinding((LinearLayout) rootView, rlSettingAbout, rlSettingAcount, rlSettingAddress, rlSettingConnect, rlSettingPremission, rlSettingRule, tvLogout);
    }
    // The resource name of the failing ID goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
