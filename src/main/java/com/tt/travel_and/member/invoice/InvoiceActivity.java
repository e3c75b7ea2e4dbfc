/*
 * Collects e-invoice details for a set of trips and submits them, either as a new invoice or as a
 * reopen of an earlier one. The launching intent decides the mode: a new invoice takes trip ids
 * and amount from extras, while a reopen loads the earlier invoice's detail and trips through the
 * history service. The form is filled from a header kept in shared preferences, then from the
 * default header in the saved list (skipped when reopening), and in reopen mode from the invoice
 * detail. On submit the form is validated, turned into a TravelRequest and sent; success posts an
 * InvoiceEvent and closes the screen.
 */
package com.tt.travel_and.member.invoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.databinding.ActivityInvoiceBinding;
import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryDetailBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryTripsBean;
import com.tt.travel_and.member.invoice.event.InvoiceEvent;
import com.tt.travel_and.member.invoice.event.InvoiceHeadEvent;
import com.tt.travel_and.member.invoice.pop.InvoiceHeaderPop;
import com.tt.travel_and.member.invoice.service.InvoiceHeaderService;
import com.tt.travel_and.member.invoice.service.InvoiceHitstoryService;
import com.tt.travel_and.member.invoice.service.InvoiceService;
import com.tt.travel_and.pay.bean.PayAliResult;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:开发票提交信息
 */

public class InvoiceActivity extends BaseNetPresenterActivity<ActivityInvoiceBinding> {

    /**
     * True when the screen reopens an earlier invoice. It chooses the reopen endpoint at submit
     * and stops the header list from overwriting the restored form.
     */
    public boolean reOpenInvoice = false;
    @NetService("InvoiceService")
    public InvoiceService mInvoiceService;

    @Override
    public ActivityInvoiceBinding attachBinding() {
        return ActivityInvoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onInvoiceHeadEvent receive events on the main thread. It is undone in
        // onDestroy so the bus no longer holds the finished activity.
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);

    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceHeadEvent(InvoiceHeadEvent event) {
        mInvoiceHeaderService.getInvoiceHeaderList();
    }

    /**
     * 开票关联的id
     */
    public List<String> tripIds = new ArrayList<>();
    /**
     * Shown in tvInvoicePrice and sent unchanged as the request's amount; it comes from the intent
     * or from the reopened history bean.
     */
    public String amount = "0";
    /**
     * 是否是公司
     */
    public boolean companyType = true;
    /**
     * 发票抬头集合
     */
    public List<InvoiceHeaderDetailBean> headerList = new ArrayList<>();
    /**
     * Header whose fields currently fill the form; it may come from shared preferences, the
     * default in headerList or a pick from the popup.
     */
    public InvoiceHeaderDetailBean selectedHeader;
    /**
     * Built on the first picker open and reused afterwards.
     */
    public InvoiceHeaderPop headerPop;
    @NetService("InvoiceHeaderService")
    public InvoiceHeaderService mInvoiceHeaderService;

    @Override
    public void initIntent(Intent intent) {
        // The boolean extra defaults to false, so an intent without it takes the new-invoice path.
        reOpenInvoice = intent.getBooleanExtra("isReOpenInvoice", false);
        if (reOpenInvoice) {
            // A reopen expects a Serializable InvoiceHistoryBean under "invoiceBean". The invoice
            // id fetches the earlier form values and the invoice's trips, which fill tripIds.
            historyBean = (InvoiceHistoryBean) intent.getSerializableExtra("invoiceBean");
            amount = historyBean.getAmount();
            mInvoiceHitstoryService.getInvoiceHistoryDetail(historyBean.getInvoiceId());
        } else {
            // New invoice: trip ids and amount arrive as extras, and amount is displayed as
            // received.
            tripIds = intent.getStringArrayListExtra("ids");
            amount = intent.getStringExtra("amount");
        }
        // A header kept in shared preferences fills the form at once, before the network list
        // arrives; the default header from the list can replace it later.
        selectedHeader = TravelSpUtils.getObj("last_invoice_header_info", InvoiceHeaderDetailBean.class);
        if (selectedHeader != null) {
            fillFormFromHeader();
        }
        // Requested in both modes so the picker has data; in reopen mode the callback only stores
        // the list.
        mInvoiceHeaderService.getInvoiceHeaderList();
    }

    /**
     * Kept as fields because each listener re-attaches the other after changing its checkbox.
     */
    public CompoundButton.OnCheckedChangeListener companyTypeListener, personalTypeListener;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("电子发票");
        initGoBack();
        binding.tvInvoicePrice.setText(amount);
        // The two checkboxes act as a radio pair. Checking company unchecks person, and the person
        // listener is detached during that setChecked so the mirrored change does not call back
        // into it, then re-attached.
        companyTypeListener = (compoundButton, b) -> {
            companyType = b;
            updateDutyVisibility();
            binding.cbInvoicePerson.setOnCheckedChangeListener(null);
            binding.cbInvoicePerson.setChecked(!b);
            binding.cbInvoicePerson.setOnCheckedChangeListener(personalTypeListener);

        };
        // Mirror of companyTypeListener: checking person sets companyType false and unchecks
        // company while the company listener is detached.
        personalTypeListener = (compoundButton, b) -> {
            companyType = !b;
            updateDutyVisibility();
            binding.cbInvoiceCompany.setOnCheckedChangeListener(null);
            binding.cbInvoiceCompany.setChecked(!b);
            binding.cbInvoiceCompany.setOnCheckedChangeListener(companyTypeListener);
        };
        binding.cbInvoiceCompany.setOnCheckedChangeListener(companyTypeListener);
        binding.cbInvoicePerson.setOnCheckedChangeListener(personalTypeListener);
        binding.etInvoiceHeader.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty header field shows the picker button ivInvoiceHeaderMenu. Once text is
                // entered, it is hidden and the clear button ivInvoiceHeaderClose is shown instead.
                if (TextUtils.isEmpty(s)) {
                    binding.ivInvoiceHeaderMenu.setVisibility(View.VISIBLE);
                    binding.ivInvoiceHeaderClose.setVisibility(View.GONE);
                } else {
                    binding.ivInvoiceHeaderMenu.setVisibility(View.GONE);
                    binding.ivInvoiceHeaderClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivInvoiceHeaderClose.setOnClickListener(this::clearHeaderText);
        binding.etInvoiceRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 80; for example, 12 characters
                // typed gives "12/80".
                if (!TextUtils.isEmpty(s)) {
                    binding.tvInvoiceRemark.setText(s.toString().length() + "/80");
                } else {
                    binding.tvInvoiceRemark.setText("0" + "/80");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivInvoiceHeaderMenu.setOnClickListener(this::showHeaderPicker);
        binding.btnInvoiceNext.setOnClickListener(this::onSubmitClick);
    }

    private void clearHeaderText(View view) {
        binding.etInvoiceHeader.setText("");
    }

    private void showHeaderPicker(View view) {
        // With saved headers the popup lists them; with none, the user is sent to
        // InvoiceHeaderActivity to create one.
        if (CollectionUtils.isNotEmpty(headerList)) {
            if (null == headerPop) {
                headerPop = new InvoiceHeaderPop(activity);
            }
            headerPop.setData(headerList);
            // The listener is set on every open so it reads the current headerList, which a later
            // list load may have replaced.
            headerPop.setListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    headerPop.dismiss();
                    // The tapped header replaces the form values, including the company or
                    // personal type.
                    selectedHeader = headerList.get(position);
                    refreshSelectedHeader();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            headerPop.show();
        } else {
            goActivity(InvoiceHeaderActivity.class);
        }
    }

    private void refreshSelectedHeader() {
        fillFormFromHeader();
    }

    @NetService("InvoiceHitstoryService")
    public InvoiceHitstoryService mInvoiceHitstoryService;
    /**
     * Set only in reopen mode from the "invoiceBean" extra; supplies the amount and the invoice id
     * used to load the detail.
     */
    public InvoiceHistoryBean historyBean;

    private void onSubmitClick(View view) {
        submitInvoice();
    }

    /**
     * The tax number row and the extra company fields show only for company headers, matching
     * buildInvoiceRequest, which sends those fields only then.
     */
    public final void updateDutyVisibility() {
        if (companyType) {
            binding.rlInvoiceTaxNum.setVisibility(View.VISIBLE);
            binding.llInvoiceMore.setVisibility(View.VISIBLE);
        } else {
            binding.rlInvoiceTaxNum.setVisibility(View.GONE);
            binding.llInvoiceMore.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the header part shared by the invoice request and the header save. headerType is "1"
     * for company and "2" for personal. A personal header sends only headerType and header, for
     * example headerType "2" plus the typed text, leaving out tax number, address, phone, bank and
     * account.
     */
    public final TravelRequest buildInvoiceRequest() {
        TravelRequest r = new TravelRequest();
        r.put("headerType", companyType ? "1" : "2");
        r.put("header", binding.etInvoiceHeader.getText().toString());
        if (companyType) {
            r.put("dutyParagraph", binding.etInvoiceNumber.getText().toString());
            r.put("address", binding.etInvoiceAddress.getText().toString());
            r.put("mobile", binding.etInvoicePhone.getText().toString());
            r.put("bank", binding.etInvoiceBank.getText().toString());
            r.put("account", binding.etInvoiceAccount.getText().toString());
        }
        return r;
    }

    public final void submitInvoice() {
        // isComppleted is true when the checked field is empty. Checks run in the order header,
        // email, then tax number for companies only, and the first empty one shows its toast and
        // stops the submit.
        boolean isComppleted = SelfStringUtils.isEmpty(binding.etInvoiceHeader);
        if (isComppleted) {
            ToastUtils.showLong("请填写发票抬头");
            return;
        }
        isComppleted = SelfStringUtils.isEmpty(binding.etInvoiceEmail);
        if (isComppleted) {
            ToastUtils.showLong("请填写邮箱地址");
            return;
        }
        if (companyType) {

            isComppleted = SelfStringUtils.isEmpty(binding.etInvoiceNumber);
            if (isComppleted) {
                ToastUtils.showLong("请填写发票税号");
                return;
            }
        }
        // Amount, email, remark and trip ids are added here rather than in buildInvoiceRequest, so
        // the header save below does not carry them.
        TravelRequest r = buildInvoiceRequest();
        r.put("amount", amount);
        r.put("email", binding.etInvoiceEmail.getText().toString());
        r.put("remark", binding.etInvoiceRemark.getText().toString());
        r.addStrList("tripIds", tripIds);
        // reOpenInvoice picks the endpoint; each result returns through the callback tagged with
        // the same name.
        if (reOpenInvoice) {
            mInvoiceService.reOpenInvoice(r.getFinalRequetBodyNoEncrypt());
        } else {
            mInvoiceService.goInvoice(r.getFinalRequetBodyNoEncrypt());
        }
        // 没有保存过抬头时，把本次填写的抬头存为默认抬头
        if (CollectionUtils.isEmpty(headerList)) {
            // A separate request is built so isDefault goes only with the header save, not with
            // the invoice.
            TravelRequest r2 = buildInvoiceRequest();
            r2.put("isDefault", "1");
            mInvoiceHeaderService.saveInvoiceHeader(r2.getFinalRequetBodyNoEncrypt());
        }
        // The last submitted request text is stored under the key that initIntent reads on the
        // next open.
        TravelSpUtils.put("last_invoice_header_info", r.toString());
    }

    /**
     * Both success paths behave the same: an InvoiceEvent is posted, a toast says invoicing is in
     * progress, and the screen closes.
     */
    @NetCallBack(tag = "goInvoice", type = CallBackType.SUC, value = "InvoiceService")
    public void getInvoiceService_goInvoiceSuc(String tag, BaseDataBean<PayAliResult> object) {
        EventBus.getDefault().post(new InvoiceEvent());
        ToastUtils.showLong("开票中,请耐心等待");
        finish();
    }

    @NetCallBack(tag = "reOpenInvoice", type = CallBackType.SUC, value = "InvoiceService")
    public void getInvoiceService_reOpenInvoiceSuc(String tag, BaseDataBean<PayAliResult> object) {
        EventBus.getDefault().post(new InvoiceEvent());
        ToastUtils.showLong("开票中,请耐心等待");
        finish();
    }

    /**
     * Failures of either submit show the message in strings[1] with a retry that reruns
     * onSubmitClick. That call validates the current form again and resends; other tags are
     * ignored.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceService")
    public void getInvoiceServiceFail(String tag, String... strings) {
        switch (tag) {
            case "goInvoice":
            case "reOpenInvoice":
                showNetErrorPrompt(strings[1], v -> {
                    onSubmitClick(v);
                    return false;
                });
                break;
        }
    }

    @NetCallBack(tag = "getInvoiceHeaderList", type = CallBackType.SUC, value = "InvoiceHeaderService")
    public void getInvoiceHeaderService_getInvoiceHeaderListSuc(String tag, BaseDataBean<List<InvoiceHeaderDetailBean>> object) {

        // The list is stored for the picker even when reopening, then the method returns so the
        // restored invoice values stay in the form.
        headerList = NetUtil.converObj(object);
        if (CollectionUtils.isNotEmpty(headerList)) {
            if (reOpenInvoice) {
                return;
            }
            // The first header with isDefault "1" becomes selected. If none is marked,
            // selectedHeader keeps its earlier value, such as the one from shared preferences, and
            // the form is refilled from it.
            for (InvoiceHeaderDetailBean h : headerList) {
                if ("1".equals(h.getIsDefault())) {
                    selectedHeader = h;
                    break;
                }
            }
            fillFormFromHeader();
        }
    }

    /**
     * Header list and header save failures are ignored; the form keeps whatever it already shows.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceHeaderService")
    public void getInvoiceHeaderServiceFail(String tag, String... strings) {

    }

    @NetCallBack(tag = "getInvoiceHistoryDetail", type = CallBackType.SUC, value = "InvoiceHitstoryService")
    public void getInvoiceHitstoryService_getInvoiceHistoryDetailSuc(String tag, BaseDataBean<InvoiceHistoryDetailBean> object) {

        // A null detail leaves the form and tripIds unchanged.
        InvoiceHistoryDetailBean d = NetUtil.converObj(object);
        if (null == d) {
            return;
        }
        // Only the shown fields are restored from the history detail. The header type follows
        // whether a tax number was stored; bank and account keep their current values.
        boolean isCompany = !TextUtils.isEmpty(d.getDutyParagraph());
        binding.cbInvoiceCompany.setChecked(isCompany);
        binding.cbInvoicePerson.setChecked(!isCompany);
        companyType = isCompany;
        updateDutyVisibility();
        binding.etInvoiceHeader.setText(d.getHeader());
        binding.etInvoiceNumber.setText(d.getDutyParagraph());
        binding.etInvoiceEmail.setText(d.getEmail());
        binding.etInvoiceAddress.setText(d.getAddress());
        binding.etInvoicePhone.setText(d.getMobile());
        binding.etInvoiceRemark.setText(d.getRemark());
        // Trip ids of the earlier invoice are appended to tripIds, which start empty in reopen
        // mode, so the resubmit covers the same trips.
        for (InvoiceHistoryTripsBean trip : d.getTrips()) {
            tripIds.add(trip.getId());
        }
    }

    /**
     * Detail failures are ignored, leaving the form and tripIds as they were.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceHitstoryService")
    public void getInvoiceHitstoryServiceFail(String tag, String... strings) {

    }


    /**
     * Copies the header, tax number, address, phone, bank, account and email of selectedHeader
     * into the form. It sets the checkbox pair and companyType from headerType, where "1" means
     * company and any other value means personal. The remark is left untouched, and nothing
     * happens when no header is selected.
     */
    public final void fillFormFromHeader() {
        if (null != selectedHeader) {
            binding.etInvoiceHeader.setText(selectedHeader.getHeader());
            if ("1".equals(selectedHeader.getHeaderType())) {
                binding.cbInvoiceCompany.setChecked(true);
                binding.cbInvoicePerson.setChecked(false);
                companyType = true;
                updateDutyVisibility();
            } else {
                binding.cbInvoiceCompany.setChecked(false);
                binding.cbInvoicePerson.setChecked(true);
                companyType = false;
                updateDutyVisibility();
            }
            binding.etInvoiceNumber.setText(selectedHeader.getDutyParagraph());
            binding.etInvoiceAddress.setText(selectedHeader.getAddress());
            binding.etInvoicePhone.setText(selectedHeader.getMobile());
            binding.etInvoiceBank.setText(selectedHeader.getBank());
            binding.etInvoiceAccount.setText(selectedHeader.getAccount());
            binding.etInvoiceEmail.setText(selectedHeader.getEmail());
        }
    }

}
