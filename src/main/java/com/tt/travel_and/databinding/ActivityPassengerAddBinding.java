/*
 * Binds the passenger-add screen to typed view references. inflate builds the tree from
 * R.layout.activity_passenger_add and hands it to bind. bind looks up, by ID, a radio group with
 * two buttons, two LinearLayout sections, seven EditText fields and a submit TextView. The
 * constructor is private, so instances come only from these static methods, and every field of a
 * returned binding is non-null. If any view is absent, bind throws a NullPointerException naming
 * the first missing ID.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityPassengerAddBinding implements ViewBinding {
  /**
   * The inflated root itself, held as LinearLayout because bind casts it to that type; getRoot
   * returns it so the caller can install or attach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgPassengerType;

  @NonNull
  public final RadioButton rbAdult;

  @NonNull
  public final RadioButton rbChild;

  @NonNull
  public final LinearLayout llAdult;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final EditText etAdultName;

  @NonNull
  public final EditText etAdultIdNo;

  @NonNull
  public final EditText etAdultMobile;

  @NonNull
  public final EditText etChildName;

  @NonNull
  public final EditText etGuardianName;

  @NonNull
  public final EditText etChildIdNo;

  @NonNull
  public final EditText etChildMobile;

  @NonNull
  public final TextView btnSubmit;

  private ActivityPassengerAddBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgPassengerType, @NonNull RadioButton rbAdult, @NonNull RadioButton rbChild, @NonNull LinearLayout llAdult, @NonNull LinearLayout llChild, @NonNull EditText etAdultName, @NonNull EditText etAdultIdNo, @NonNull EditText etAdultMobile, @NonNull EditText etChildName, @NonNull EditText etGuardianName, @NonNull EditText etChildIdNo, @NonNull EditText etChildMobile, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.rgPassengerType = rgPassengerType;
    this.rbAdult = rbAdult;
    this.rbChild = rbChild;
    this.llAdult = llAdult;
    this.llChild = llChild;
    this.etAdultName = etAdultName;
    this.etAdultIdNo = etAdultIdNo;
    this.etAdultMobile = etAdultMobile;
    this.etChildName = etChildName;
    this.etGuardianName = etGuardianName;
    this.etChildIdNo = etChildIdNo;
    this.etChildMobile = etChildMobile;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
   * and nothing is attached; the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static ActivityPassengerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. The parent
    // is still passed so the inflater can build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_passenger_add, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent this branch calls
    // addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengerAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this labeled block therefore
    // leaves id holding the first view not found. Checks run in field order, so if both
    // rb_child_check and btn_confirm_add_click are absent, the error names rb_child_check.
    missingId: {
      id = R.id.rg_passenger_type_select_click;
      RadioGroup rgPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (rgPassengerType == null) {
        break missingId;
      }

      id = R.id.rb_adult_check;
      RadioButton rbAdult = ViewBindings.findChildViewById(rootView, id);
      if (rbAdult == null) {
        break missingId;
      }

      id = R.id.rb_child_check;
      RadioButton rbChild = ViewBindings.findChildViewById(rootView, id);
      if (rbChild == null) {
        break missingId;
      }

      id = R.id.ll_adult_info_box;
      LinearLayout llAdult = ViewBindings.findChildViewById(rootView, id);
      if (llAdult == null) {
        break missingId;
      }

      id = R.id.ll_child_info_box;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.cet_passenger_name;
      EditText etAdultName = ViewBindings.findChildViewById(rootView, id);
      if (etAdultName == null) {
        break missingId;
      }

      id = R.id.cet_passenger_identity_card;
      EditText etAdultIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etAdultIdNo == null) {
        break missingId;
      }

      id = R.id.cet_passenger_phone_number;
      EditText etAdultMobile = ViewBindings.findChildViewById(rootView, id);
      if (etAdultMobile == null) {
        break missingId;
      }

      id = R.id.cet_passenger_child_name;
      EditText etChildName = ViewBindings.findChildViewById(rootView, id);
      if (etChildName == null) {
        break missingId;
      }

      id = R.id.cet_passenger_guardian_name;
      EditText etGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianName == null) {
        break missingId;
      }

      // Field names and IDs do not line up here: etChildIdNo and etChildMobile read
      // cet_passenger_guardian_identity_card and cet_passenger_guardian_phone_number.
      // etGuardianName reads cet_passenger_guardian_name.
      id = R.id.cet_passenger_guardian_identity_card;
      EditText etChildIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etChildIdNo == null) {
        break missingId;
      }

      id = R.id.cet_passenger_guardian_phone_number;
      EditText etChildMobile = ViewBindings.findChildViewById(rootView, id);
      if (etChildMobile == null) {
        break missingId;
      }

      id = R.id.btn_confirm_add_click;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivityPassengerAddBinding((LinearLayout) rootView, rgPassengerType, rbAdult, rbChild, llAdult, llChild, etAdultName, etAdultIdNo, etAdultMobile, etChildName, etGuardianName, etChildIdNo, etChildMobile, btnSubmit);
    }
    // Turns the failing integer ID into its full resource name for the message. The String may
    // share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
