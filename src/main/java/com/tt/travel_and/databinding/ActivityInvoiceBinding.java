/*
 * Holds typed references to the invoice form layout. The inflate methods create the view tree from
 * R.layout.activity_invoice and pass its root to bind, and bind can also be called directly on a
 * tree inflated another way. bind looks up twenty-five required children by id, in the same order
 * as the constructor parameters, and constructs the holder only when every lookup succeeds;
 * otherwise it throws, naming the first absent view. The holder itself never changes, while
 * callers read and change the views' state directly through the public fields.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceNext;

  /**
   * The company and person check boxes are stored independently; nothing in this class ties their
   * checked states together.
   */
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
  public final EditText etInvoiceEmail;

  @NonNull
  public final EditText etInvoiceHeader;

  @NonNull
  public final EditText etInvoiceNumber;

  @NonNull
  public final EditText etInvoicePhone;

  /**
   * Editable remark field. tvInvoiceRemark comes from a different id, so the two are separate
   * views.
   */
  @NonNull
  public final EditText etInvoiceRemark;

  @NonNull
  public final ImageView ivInvoiceHeaderClose;

  @NonNull
  public final ImageView ivInvoiceHeaderMenu;

  @NonNull
  public final LinearLayout llInvoiceMore;

  @NonNull
  public final RelativeLayout rlInvoiceTaxNum;

  @NonNull
  public final TextView tvInvoiceAccountTag;

  @NonNull
  public final TextView tvInvoiceAddressTag;

  @NonNull
  public final TextView tvInvoiceBankTag;

  @NonNull
  public final TextView tvInvoiceEmailTag;

  @NonNull
  public final TextView tvInvoiceHeadTag;

  @NonNull
  public final TextView tvInvoiceNumberTag;

  @NonNull
  public final TextView tvInvoicePhoneTag;

  /**
   * Price and its unit are two separate TextViews, so text set on one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoicePriceUnit;

  @NonNull
  public final TextView tvInvoiceRemark;

  /**
   * Parameter order must match the argument order in bind. Many neighbouring parameters share a
   * type, so swapping two EditText or TextView arguments would compile but wire the wrong views.
   */
  private ActivityInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvoiceNext, @NonNull CheckBox cbInvoiceCompany, @NonNull CheckBox cbInvoicePerson, @NonNull EditText etInvoiceAccount, @NonNull EditText etInvoiceAddress, @NonNull EditText etInvoiceBank, @NonNull EditText etInvoiceEmail, @NonNull EditText etInvoiceHeader, @NonNull EditText etInvoiceNumber, @NonNull EditText etInvoicePhone, @NonNull EditText etInvoiceRemark, @NonNull ImageView ivInvoiceHeaderClose, @NonNull ImageView ivInvoiceHeaderMenu, @NonNull LinearLayout llInvoiceMore, @NonNull RelativeLayout rlInvoiceTaxNum, @NonNull TextView tvInvoiceAccountTag, @NonNull TextView tvInvoiceAddressTag, @NonNull TextView tvInvoiceBankTag, @NonNull TextView tvInvoiceEmailTag, @NonNull TextView tvInvoiceHeadTag, @NonNull TextView tvInvoiceNumberTag, @NonNull TextView tvInvoicePhoneTag, @NonNull TextView tvInvoicePrice, @NonNull TextView tvInvoicePriceUnit, @NonNull TextView tvInvoiceRemark) {
    // Fields are final and assigned once here, so a binding keeps pointing at the same view
    // objects for its whole lifetime.
    this.rootView = rootView;
    this.btnInvoiceNext = btnInvoiceNext;
    this.cbInvoiceCompany = cbInvoiceCompany;
    this.cbInvoicePerson = cbInvoicePerson;
    this.etInvoiceAccount = etInvoiceAccount;
    this.etInvoiceAddress = etInvoiceAddress;
    this.etInvoiceBank = etInvoiceBank;
    this.etInvoiceEmail = etInvoiceEmail;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etInvoiceNumber = etInvoiceNumber;
    this.etInvoicePhone = etInvoicePhone;
    this.etInvoiceRemark = etInvoiceRemark;
    this.ivInvoiceHeaderClose = ivInvoiceHeaderClose;
    this.ivInvoiceHeaderMenu = ivInvoiceHeaderMenu;
    this.llInvoiceMore = llInvoiceMore;
    this.rlInvoiceTaxNum = rlInvoiceTaxNum;
    this.tvInvoiceAccountTag = tvInvoiceAccountTag;
    this.tvInvoiceAddressTag = tvInvoiceAddressTag;
    this.tvInvoiceBankTag = tvInvoiceBankTag;
    this.tvInvoiceEmailTag = tvInvoiceEmailTag;
    this.tvInvoiceHeadTag = tvInvoiceHeadTag;
    this.tvInvoiceNumberTag = tvInvoiceNumberTag;
    this.tvInvoicePhoneTag = tvInvoicePhoneTag;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoicePriceUnit = tvInvoicePriceUnit;
    this.tvInvoiceRemark = tvInvoiceRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, which is the layout's own top view, never the parent it may
    // have been attached to.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps root as the layout's top
    // view. With true, the inflater would return the parent instead, and bind would look up
    // children and cast against the wrong view.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the block knows which view was missing.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; the success path
    // returns from inside it.
    missingId: {
      id = R.id.btn_invoice_next;
      Button btnInvoiceNext = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceNext == null) {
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

      id = R.id.et_invoice_email;
      EditText etInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceEmail == null) {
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

      id = R.id.et_invoice_remark;
      EditText etInvoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceRemark == null) {
        break missingId;
      }

      id = R.id.iv_invoice_header_close;
      ImageView ivInvoiceHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceHeaderClose == null) {
        break missingId;
      }

      id = R.id.iv_invoice_header_menu;
      ImageView ivInvoiceHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceHeaderMenu == null) {
        break missingId;
      }

      // Container views are looked up the same way as leaf widgets, so a missing layout group
      // fails binding just like a missing text field.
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

      id = R.id.tv_invoice_account_tag;
      TextView tvInvoiceAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAccountTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_address_tag;
      TextView tvInvoiceAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_bank_tag;
      TextView tvInvoiceBankTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBankTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_email_tag;
      TextView tvInvoiceEmailTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceEmailTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_head_tag;
      TextView tvInvoiceHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeadTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number_tag;
      TextView tvInvoiceNumberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_phone_tag;
      TextView tvInvoicePhoneTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePhoneTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price;
      TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price_unit;
      TextView tvInvoicePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePriceUnit == null) {
        break missingId;
      }

      // Last check: if only tv_invoice_remark is absent, twenty-four lookups succeed, id ends as
      // R.id.tv_invoice_remark, and the message names that entry.
      id = R.id.tv_invoice_remark;
      TextView tvInvoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // children were found.
      return new ActivityInvoiceBinding((LinearLayout) rootView, btnInvoiceNext, cbInvoiceCompany, cbInvoicePerson, etInvoiceAccount, etInvoiceAddress, etInvoiceBank, etInvoiceEmail, etInvoiceHeader, etInvoiceNumber, etInvoicePhone, etInvoiceRemark, ivInvoiceHeaderClose, ivInvoiceHeaderMenu, llInvoiceMore, rlInvoiceTaxNum, tvInvoiceAccountTag, tvInvoiceAddressTag, tvInvoiceBankTag, tvInvoiceEmailTag, tvInvoiceHeadTag, tvInvoiceNumberTag, tvInvoicePhoneTag, tvInvoicePrice, tvInvoicePriceUnit, tvInvoiceRemark);
    }
    // getResourceName gives the package-qualified name of the id, which is easier to trace in a
    // crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull promise on every public field: no binding is ever built with
    // a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
