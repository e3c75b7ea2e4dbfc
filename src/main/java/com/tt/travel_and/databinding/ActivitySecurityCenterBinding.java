/*
 * Binds the security-center screen, R.layout.activity_security_center, to seven LinearLayout
 * entries under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks up
 * emergency contact, privacy protection, recording protection, safe_cus, safe_police, travel
 * insurance and trip share by ID in that order. The binding exists only if all seven are found;
 * the first missing one raises a NullPointerException carrying its ID name.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivitySecurityCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout by the cast in bind and returned from
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmergencyContact;

  @NonNull
  public final LinearLayout llPrivacyProtection;

  @NonNull
  public final LinearLayout llRecordingProtection;

  @NonNull
  public final LinearLayout llSafeCus;

  @NonNull
  public final LinearLayout llSafePolice;

  @NonNull
  public final LinearLayout llTravelInsurance;

  @NonNull
  public final LinearLayout llTripShare;

  private ActivitySecurityCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmergencyContact, @NonNull LinearLayout llPrivacyProtection, @NonNull LinearLayout llRecordingProtection, @NonNull LinearLayout llSafeCus, @NonNull LinearLayout llSafePolice, @NonNull LinearLayout llTravelInsurance, @NonNull LinearLayout llTripShare) {
    this.rootView = rootView;
    this.llEmergencyContact = llEmergencyContact;
    this.llPrivacyProtection = llPrivacyProtection;
    this.llRecordingProtection = llRecordingProtection;
    this.llSafeCus = llSafeCus;
    this.llSafePolice = llSafePolice;
    this.llTravelInsurance = llTravelInsurance;
    this.llTripShare = llTripShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller is responsible for adding getRoot() and
   * for any LayoutParams.
   */
  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is handled here rather than by the inflater. Passing parent only supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call below runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before the lookup, so breaking out reports exactly the
    // entry not found. For example, if only ll_safe_police is missing, the five earlier lookups
    // succeed and the message names ll_safe_police.
    missingId: {
      id = R.id.ll_emergency_contact;
      LinearLayout llEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (llEmergencyContact == null) {
        break missingId;
      }

      id = R.id.ll_privacy_protection;
      LinearLayout llPrivacyProtection = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyProtection == null) {
        break missingId;
      }

      id = R.id.ll_recording_protection;
      LinearLayout llRecordingProtection = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingProtection == null) {
        break missingId;
      }

      id = R.id.ll_safe_cus;
      LinearLayout llSafeCus = ViewBindings.findChildViewById(rootView, id);
      if (llSafeCus == null) {
        break missingId;
      }

      id = R.id.ll_safe_police;
      LinearLayout llSafePolice = ViewBindings.findChildViewById(rootView, id);
      if (llSafePolice == null) {
        break missingId;
      }

      id = R.id.ll_travel_insurance;
      LinearLayout llTravelInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llTravelInsurance == null) {
        break missingId;
      }

      id = R.id.ll_trip_share;
      LinearLayout llTripShare = ViewBindings.findChildViewById(rootView, id);
      if (llTripShare == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed. The root is cast to LinearLayout, which
      // throws ClassCastException for another view type.
      return new ActivitySecurityCenterBinding((LinearLayout) rootView, llEmergencyContact, llPrivacyProtection, llRecordingProtection, llSafeCus, llSafePolice, llTravelInsurance, llTripShare);
    }
    // Converts the integer ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
