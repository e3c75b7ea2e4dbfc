/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for its map view,
 * image buttons, entry rows and labels. Both inflate overloads funnel into bind, and bind performs
 * 25 child lookups in a fixed order before calling the private constructor. The constructor
 * therefore only ever receives views that were all found, and callers can use any public field
 * without null checks. If a lookup fails, the partly collected views are discarded and a
 * NullPointerException naming the missing resource is thrown instead of a binding being returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout tripProgressLayout;

  @NonNull
  public final ConstraintLayout couponBanner;

  /**
   * This is the same object as the root, not a child: bind takes it by casting rootView, so
   * closing the drawer through this field or through getRoot affects one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final ImageView centerMarker;

  @NonNull
  public final ImageView securityCenterButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout couponTipLayout;

  @NonNull
  public final LinearLayout destinationEntry;

  @NonNull
  public final LinearLayout premiumCarEntry;

  @NonNull
  public final LinearLayout enterpriseEntry;

  @NonNull
  public final LinearLayout oneCallCarEntry;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView couponTipText;

  @NonNull
  public final TextView taxiEntryText;

  @NonNull
  public final TextView intercityEntry;

  @NonNull
  public final TextView appointmentEntry;

  @NonNull
  public final TextView couponBannerText;

  @NonNull
  public final TextView couponBannerButton;

  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView tripCountText;

  @NonNull
  public final TextView shuttleEntry;

  @NonNull
  public final TextView startAddressText;

  @NonNull
  public final TextView subCallEntry;

  @NonNull
  public final TextView cityNameText;

  /**
   * Kept private so that an instance can only come from bind, which guarantees every argument was
   * found in the same view tree; parameter order must match the argument list built at the end of
   * bind.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout tripProgressLayout, @NonNull ConstraintLayout couponBanner, @NonNull DrawerLayout drawerLayout, @NonNull ImageView locateButton, @NonNull ImageView scanButton, @NonNull ImageView centerMarker, @NonNull ImageView securityCenterButton, @NonNull ImageView avatarImage, @NonNull LinearLayout couponTipLayout, @NonNull LinearLayout destinationEntry, @NonNull LinearLayout premiumCarEntry, @NonNull LinearLayout enterpriseEntry, @NonNull LinearLayout oneCallCarEntry, @NonNull MapView mapView, @NonNull TextView couponTipText, @NonNull TextView taxiEntryText, @NonNull TextView intercityEntry, @NonNull TextView appointmentEntry, @NonNull TextView couponBannerText, @NonNull TextView couponBannerButton, @NonNull TextView endAddressText, @NonNull TextView tripCountText, @NonNull TextView shuttleEntry, @NonNull TextView startAddressText, @NonNull TextView subCallEntry, @NonNull TextView cityNameText) {
    this.rootView = rootView;
    this.tripProgressLayout = tripProgressLayout;
    this.couponBanner = couponBanner;
    this.drawerLayout = drawerLayout;
    this.locateButton = locateButton;
    this.scanButton = scanButton;
    this.centerMarker = centerMarker;
    this.securityCenterButton = securityCenterButton;
    this.avatarImage = avatarImage;
    this.couponTipLayout = couponTipLayout;
    this.destinationEntry = destinationEntry;
    this.premiumCarEntry = premiumCarEntry;
    this.enterpriseEntry = enterpriseEntry;
    this.oneCallCarEntry = oneCallCarEntry;
    this.mapView = mapView;
    this.couponTipText = couponTipText;
    this.taxiEntryText = taxiEntryText;
    this.intercityEntry = intercityEntry;
    this.appointmentEntry = appointmentEntry;
    this.couponBannerText = couponBannerText;
    this.couponBannerButton = couponBannerButton;
    this.endAddressText = endAddressText;
    this.tripCountText = tripCountText;
    this.shuttleEntry = shuttleEntry;
    this.startAddressText = startAddressText;
    this.subCallEntry = subCallEntry;
    this.cityNameText = cityNameText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout that bind received, which a caller typically passes to
    // setContentView as the whole screen.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to derive layout parameters from, so the
    // root's own layout attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred to the explicit addView below so the same code path serves both attach
    // choices; attachToParent true with a null parent fails with a NullPointerException at that
    // call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so on failure id identifies the view that was
    // missing. For example, if iv_local is absent, the two ConstraintLayout lookups succeed, id
    // equals R.id.iv_local when the break happens, and the message ends with that resource's full
    // name.
    missingId: {
      id = R.id.cl_main_ordering;
      ConstraintLayout tripProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripProgressLayout == null) {
        break missingId;
      }

      id = R.id.cl_main_coupon_root;
      ConstraintLayout couponBanner = ViewBindings.findChildViewById(rootView, id);
      if (couponBanner == null) {
        break missingId;
      }

      // The drawer is the root itself rather than a descendant, so it is taken by a cast instead
      // of a lookup; a root of any other type throws ClassCastException here before the remaining
      // lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_local;
      ImageView locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.iv_main_face_2_face;
      ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.iv_main_map_point;
      ImageView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.iv_main_security_center;
      ImageView securityCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (securityCenterButton == null) {
        break missingId;
      }

      id = R.id.iv_profile_main;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ll_end_address_coupon_display_root;
      LinearLayout couponTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponTipLayout == null) {
        break missingId;
      }

      id = R.id.ll_main_end;
      LinearLayout destinationEntry = ViewBindings.findChildViewById(rootView, id);
      if (destinationEntry == null) {
        break missingId;
      }

      id = R.id.ll_main_start;
      LinearLayout premiumCarEntry = ViewBindings.findChildViewById(rootView, id);
      if (premiumCarEntry == null) {
        break missingId;
      }

      id = R.id.ll_tab_enterprise;
      LinearLayout enterpriseEntry = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseEntry == null) {
        break missingId;
      }

      id = R.id.ll_tab_one_call_car;
      LinearLayout oneCallCarEntry = ViewBindings.findChildViewById(rootView, id);
      if (oneCallCarEntry == null) {
        break missingId;
      }

      id = R.id.mv_gd;
      // The declared type drives an unchecked generic cast at assignment, so a view with this id
      // that is not this map class throws ClassCastException rather than breaking to the
      // missing-id path.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_end_address_coupon_display;
      TextView couponTipText = ViewBindings.findChildViewById(rootView, id);
      if (couponTipText == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView taxiEntryText = ViewBindings.findChildViewById(rootView, id);
      if (taxiEntryText == null) {
        break missingId;
      }

      id = R.id.tv_home_intercity;
      TextView intercityEntry = ViewBindings.findChildViewById(rootView, id);
      if (intercityEntry == null) {
        break missingId;
      }

      id = R.id.tv_main_appoint;
      TextView appointmentEntry = ViewBindings.findChildViewById(rootView, id);
      if (appointmentEntry == null) {
        break missingId;
      }

      id = R.id.tv_main_coupon;
      TextView couponBannerText = ViewBindings.findChildViewById(rootView, id);
      if (couponBannerText == null) {
        break missingId;
      }

      id = R.id.tv_main_coupon_see_click;
      TextView couponBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (couponBannerButton == null) {
        break missingId;
      }

      id = R.id.tv_main_end;
      TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      id = R.id.tv_main_ordering;
      TextView tripCountText = ViewBindings.findChildViewById(rootView, id);
      if (tripCountText == null) {
        break missingId;
      }

      id = R.id.tv_main_shuttle_express;
      TextView shuttleEntry = ViewBindings.findChildViewById(rootView, id);
      if (shuttleEntry == null) {
        break missingId;
      }

      id = R.id.tv_main_start;
      TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startAddressText == null) {
        break missingId;
      }

      id = R.id.tv_main_sub_call;
      TextView subCallEntry = ViewBindings.findChildViewById(rootView, id);
      if (subCallEntry == null) {
        break missingId;
      }

      id = R.id.tv_mian_city_name;
      TextView cityNameText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameText == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the root is cast again here and passed
      // as both rootView and the drawerLayout collected earlier.
      return new ActivityMainBinding((DrawerLayout) rootView, tripProgressLayout, couponBanner, drawerLayout, locateButton, scanButton, centerMarker, securityCenterButton, avatarImage, couponTipLayout, destinationEntry, premiumCarEntry, enterpriseEntry, oneCallCarEntry, mapView, couponTipText, taxiEntryText, intercityEntry, appointmentEntry, couponBannerText, couponBannerButton, endAddressText, tripCountText, shuttleEntry, startAddressText, subCallEntry, cityNameText);
    }
    // getResourceName turns the integer id back into its package-qualified name so the message
    // points at the layout entry; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
