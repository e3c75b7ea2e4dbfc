/*
 * Binds the invoice header form layout to typed fields. inflate builds the tree from
 * R.layout.activity_invoice_header, and bind, the only path to the private constructor, looks up
 * twelve required children before storing them with the LinearLayout root. Several ids, such as
 * cb_invoice_company and et_invoice_header, also appear in the invoice binding, but each lookup
 * searches only under the root passed in, so the two screens' views stay separate. A missing child
 * aborts binding with an exception naming the first id not found.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceHeadAdd;

  @NonNull
  public final CheckBox cbInvoiceCompany;

  @NonNull
  public final CheckBox cbInvoicePerson;

  @NonNull
  public final EditText etInvoiceAccount;

  @NonNull
  public final EditText etInvoiceAddress;

  @NonNull
  public final EditText etInvoiceBank;

  @NonNull
  public final EditText etInvoiceHeader;

  @NonNull
  public final EditText etInvoiceNumber;

  @NonNull
  public final EditText etInvoicePhone;

  @NonNull
  public final LinearLayout llInvoiceMore;

  @NonNull
  public final RelativeLayout rlInvoiceTaxNum;

  /**
   * Toggle view; unlike the invoice form, this layout has no email or remark fields and adds this
   * switch.
   */
  @NonNull
  public final SwitchCompat swbInvoiceDefault;

  /**
   * Argument order in bind must mirror this parameter list; the six adjacent EditText parameters
   * would accept swapped values without a compile error.
   */
  private ActivityInvoiceHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvoiceHeadAdd, @NonNull CheckBox cbInvoiceCompany, @NonNull CheckBox cbInvoicePerson, @NonNull EditText etInvoiceAccount, @NonNull EditText etInvoiceAddress, @NonNull EditText etInvoiceBank, @NonNull EditText etInvoiceHeader, @NonNull EditText etInvoiceNumber, @NonNull EditText etInvoicePhone, @NonNull LinearLayout llInvoiceMore, @NonNull RelativeLayout rlInvoiceTaxNum, @NonNull SwitchCompat swbInvoiceDefault) {
    this.rootView = rootView;
    this.btnInvoiceHeadAdd = btnInvoiceHeadAdd;
    this.cbInvoiceCompany = cbInvoiceCompany;
    this.cbInvoicePerson = cbInvoicePerson;
    this.etInvoiceAccount = etInvoiceAccount;
    this.etInvoiceAddress = etInvoiceAddress;
    this.etInvoiceBank = etInvoiceBank;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etInvoiceNumber = etInvoiceNumber;
    this.etInvoicePhone = etInvoicePhone;
    this.llInvoiceMore = llInvoiceMore;
    this.rlInvoiceTaxNum = rlInvoiceTaxNum;
    this.swbInvoiceDefault = swbInvoiceDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root rather than the parent;
    // attachment follows only when requested.
    View root = inflater.inflate(R.layout.activity_invoice_header, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, and id still holds that lookup's id, which the
    // code after the block reports.
    missingId: {
      id = R.id.btn_invoice_head_add;
      Button btnInvoiceHeadAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceHeadAdd == null) {
        break missingId;
      }

      id = R.id.cb_invoice_company;
      CheckBox cbInvoiceCompany = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoiceCompany == null) {
        break missingId;
      }

      id = R.id.cb_invoice_person;
      CheckBox cbInvoicePerson = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoicePerson == null) {
        break missingId;
      }

      id = R.id.et_invoice_account;
      EditText etInvoiceAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceAccount == null) {
        break missingId;
      }

      id = R.id.et_invoice_address;
      EditText etInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.et_invoice_bank;
      EditText etInvoiceBank = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceBank == null) {
        break missingId;
      }

      id = R.id.et_invoice_header;
      EditText etInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.et_invoice_number;
      EditText etInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.et_invoice_phone;
      EditText etInvoicePhone = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicePhone == null) {
        break missingId;
      }

      id = R.id.ll_invoice_more;
      LinearLayout llInvoiceMore = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceMore == null) {
        break missingId;
      }

      id = R.id.rl_invoice_tax_num;
      RelativeLayout rlInvoiceTaxNum = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceTaxNum == null) {
        break missingId;
      }

      // Final check: if only swb_invoice_default is missing, eleven lookups succeed and the
      // exception names that id.
      id = R.id.swb_invoice_default;
      SwitchCompat swbInvoiceDefault = ViewBindings.findChildViewById(rootView, id);
      if (swbInvoiceDefault == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind received a view of another
      // type.
      return new ActivityInvoiceHeaderBinding((LinearLayout) rootView, btnInvoiceHeadAdd, cbInvoiceCompany, cbInvoicePerson, etInvoiceAccount, etInvoiceAddress, etInvoiceBank, etInvoiceHeader, etInvoiceNumber, etInvoicePhone, llInvoiceMore, rlInvoiceTaxNum, swbInvoiceDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull guarantee on every public field, so callers need no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
