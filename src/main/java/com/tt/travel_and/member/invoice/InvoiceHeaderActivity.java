/*
 * Screen for adding or editing one invoice header, chosen by the int extra "type": 0 adds, any
 * other value updates, and only 1 prefills the form from the Parcelable "msg". Two checkboxes act
 * as a mutually exclusive company/personal switch that sets isCompanyType. That flag hides or
 * shows the tax-number and extra fields and decides which fields submitInvoiceHeader requires.
 * Submitting builds a TravelRequest and calls saveInvoiceHeader or updateInvoiceHeader. On success
 * an InvoiceHeadEvent goes to the default EventBus and the screen closes; on failure the error
 * prompt's retry runs the whole submit again.
 */
package com.tt.travel_and.member.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.ActivityInvoiceHeaderBinding;
import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;
import com.tt.travel_and.member.invoice.event.InvoiceHeadEvent;
import com.tt.travel_and.member.invoice.service.InvoiceHeaderService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 类名称：InvoiceHeaderActivity
 * 类描述：添加或编辑发票抬头
 */
public class InvoiceHeaderActivity extends BaseNetPresenterActivity<ActivityInvoiceHeaderBinding> {

    /**
     * The callbacks below whose value is "InvoiceHeaderService" receive this service's results.
     */
    @NetService("InvoiceHeaderService")
    public InvoiceHeaderService mInvoiceHeaderService;

    /**
     * Starts true, so a new header defaults to company type and the tax number counts as required
     * until a checkbox changes the flag.
     */
    public boolean isCompanyType = true;//true 公司   false 个人
    public CompoundButton.OnCheckedChangeListener companyCheckedListener;
    public CompoundButton.OnCheckedChangeListener personalCheckedListener;

    /**
     * Only 0 takes the save path in submitInvoiceHeader; every other value sends an update.
     */
    public int type;//0添加  1编辑
    /**
     * May be null; edit mode then skips the prefill and sends an empty id.
     */
    public InvoiceHeaderDetailBean invoiceHeaderDetail;

    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceHeaderService")
    public void getInvoiceHeaderServiceFail(String method, String... objects) {
        // The failed method's name picks the retry, and objects[1] becomes the prompt text;
        // failures of any other method show no prompt.
        switch (method) {
            case "saveInvoiceHeader":
                showNetErrorPrompt(objects[1], this::retrySave);
                break;
            case "updateInvoiceHeader":
                showNetErrorPrompt(objects[1], this::retryUpdate);
                break;
        }
    }

    @NetCallBack(tag = "saveInvoiceHeader", type = CallBackType.SUC, value = "InvoiceHeaderService")
    public void getInvoiceHeaderService_saveInvoiceHeaderSuc(String method, BaseDataBean<Object> kltBean) {
        // The event is posted before finish, so subscribers hear of the new header even though
        // this screen closes.
        EventBus.getDefault().post(new InvoiceHeadEvent());
        ToastUtils.showLong("保存成功");
        finish();
    }

    @NetCallBack(tag = "updateInvoiceHeader", type = CallBackType.SUC, value = "InvoiceHeaderService")
    public void getInvoiceHeaderService_updateInvoiceHeaderSuc(String method, BaseDataBean<Object> kltBean) {
        EventBus.getDefault().post(new InvoiceHeadEvent());
        ToastUtils.showLong("编辑成功");
        finish();
    }

    /**
     * A retry re-runs validation on the form as it is now, so text changed after the failure is
     * what gets sent.
     */
    private boolean retryUpdate(View v) {
        submitInvoiceHeader();
        return false;
    }

    private boolean retrySave(View v) {
        submitInvoiceHeader();
        return false;
    }

    @Override
    public ActivityInvoiceHeaderBinding attachBinding() {
        return ActivityInvoiceHeaderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        // A missing extra defaults to 0, i.e. add mode.
        type = intent.getIntExtra("type", 0);
        invoiceHeaderDetail = intent.getParcelableExtra("msg");
    }

    @Override
    public void initData(Bundle bundle) {
        setBarTitle(type == 0 ? "添加发票抬头" : "编辑发票抬头");
        initGoBack();

        // Companion of personalCheckedListener: cbInvoiceCompany and cbInvoicePerson act as a
        // two-way toggle. Whatever cbInvoiceCompany's new state, cbInvoicePerson is set to the
        // opposite, and its listener is detached meanwhile so the change does not bounce back
        // into this listener.
        companyCheckedListener = (buttonView, isChecked) -> {
            isCompanyType = isChecked;
            updateFieldVisibility();
            // Either state of cbInvoiceCompany updates isCompanyType, so unchecking it alone
            // selects the personal type. The forced state change on cbInvoicePerson then makes its
            // own path never run.
            binding.cbInvoicePerson.setOnCheckedChangeListener(null);
            binding.cbInvoicePerson.setChecked(!isChecked);
            binding.cbInvoicePerson.setOnCheckedChangeListener(personalCheckedListener);

        };

        // Mirror of companyCheckedListener. Checking cbInvoicePerson selects the personal type, and
        // cbInvoiceCompany is set to the opposite while its listener is detached.
        personalCheckedListener = (buttonView, isChecked) -> {
            isCompanyType = !isChecked;
            updateFieldVisibility();
            binding.cbInvoiceCompany.setOnCheckedChangeListener(null);
            binding.cbInvoiceCompany.setChecked(!isChecked);
            binding.cbInvoiceCompany.setOnCheckedChangeListener(companyCheckedListener);
        };

        binding.cbInvoiceCompany.setOnCheckedChangeListener(companyCheckedListener);
        binding.cbInvoicePerson.setOnCheckedChangeListener(personalCheckedListener);

        binding.btnInvoiceHeadAdd.setOnClickListener(this::onSaveClick);

        // Checking a box here fires its listener, which sets isCompanyType, updates visibility and
        // unchecks the other box. If the company box is already checked, setChecked(true) changes
        // nothing and no listener fires.
        if (type == 1 && invoiceHeaderDetail != null) {
            binding.etInvoiceHeader.setText(invoiceHeaderDetail.getHeader());
            // "1" means company, the same value submit sends; any other value selects personal.
            if (invoiceHeaderDetail.getHeaderType().equals("1"))
                binding.cbInvoiceCompany.setChecked(true);
            else
                binding.cbInvoicePerson.setChecked(true);
            binding.etInvoiceNumber.setText(invoiceHeaderDetail.getDutyParagraph());
            binding.etInvoiceAddress.setText(invoiceHeaderDetail.getAddress());
            binding.etInvoicePhone.setText(invoiceHeaderDetail.getMobile());
            binding.etInvoiceBank.setText(invoiceHeaderDetail.getBank());
            binding.etInvoiceAccount.setText(invoiceHeaderDetail.getAccount());
            // The switch is on only for "1", matching the "1"/"0" that submit sends.
            binding.swbInvoiceDefault.setChecked(invoiceHeaderDetail.getIsDefault().equals("1"));
        }
    }

    private void onSaveClick(View view) {
        submitInvoiceHeader();
    }

    /**
     * Hiding only changes visibility, so the hidden fields keep their text.
     */
    public final void updateFieldVisibility() {
        if (isCompanyType) {
            binding.rlInvoiceTaxNum.setVisibility(View.VISIBLE);
            binding.llInvoiceMore.setVisibility(View.VISIBLE);
        } else {
            binding.rlInvoiceTaxNum.setVisibility(View.GONE);
            binding.llInvoiceMore.setVisibility(View.GONE);
        }
    }

    public final void submitInvoiceHeader() {
        // For a company, the header is checked before the tax number, so only the first missing
        // one is toasted. A personal header needs only the header text.
        if(isCompanyType){
            if (SelfStringUtils.isEmpty(binding.etInvoiceHeader)) {
                ToastUtils.showLong("请填写发票抬头");
                return;
            } else if (SelfStringUtils.isEmpty(binding.etInvoiceNumber)) {
                ToastUtils.showLong("请填写发票税号");
                return;
            }
        }else{
            if (SelfStringUtils.isEmpty(binding.etInvoiceHeader)) {
                ToastUtils.showLong("请填写发票抬头");
                return;
            }
        }


        TravelRequest travelRequest = new TravelRequest();
        // Every field is sent whatever the type, so a personal header still carries any text left
        // in the hidden company fields.
        travelRequest.put("headerType", isCompanyType ? "1" : "2");
        travelRequest.put("header", binding.etInvoiceHeader.getText().toString());
        travelRequest.put("dutyParagraph", binding.etInvoiceNumber.getText().toString());
        travelRequest.put("address", binding.etInvoiceAddress.getText().toString());
        travelRequest.put("mobile", binding.etInvoicePhone.getText().toString());
        travelRequest.put("bank", binding.etInvoiceBank.getText().toString());
        travelRequest.put("account", binding.etInvoiceAccount.getText().toString());
        travelRequest.put("isDefault", binding.swbInvoiceDefault.isChecked() ? "1" : "0");

        // Example: type 1 with a loaded detail sends an update that includes its "id"; type 0
        // sends a save with no id.
        if (type == 0) {
            mInvoiceHeaderService.saveInvoiceHeader(travelRequest.getFinalRequetBodyNoEncrypt());
        } else {
            // Without a detail the id sent is an empty string.
            travelRequest.add("id", invoiceHeaderDetail != null ? invoiceHeaderDetail.getId() : "");
            mInvoiceHeaderService.updateInvoiceHeader(travelRequest.getFinalRequetBodyNoEncrypt());
        }
    }
}
