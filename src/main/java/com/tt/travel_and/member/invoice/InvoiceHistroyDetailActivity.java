/*
 * Detail screen for one issued invoice, identified by the string extra "id". initData sets up the
 * trip list and requests getInvoiceHistoryDetail. The success callback stores the detail, appends
 * its trips to the adapter's list and fills the text views. A failure offers a retry with the same
 * id. Two click handlers expand or collapse the extra-info block and the trip list.
 */
package com.tt.travel_and.member.invoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.ActivityInvoiceHistoryDetailBinding;
import com.tt.travel_and.member.invoice.adapter.InvoiceHistoryTripAdapter;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryDetailBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryTripsBean;
import com.tt.travel_and.member.invoice.service.InvoiceHitstoryService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class InvoiceHistroyDetailActivity extends BaseNetPresenterActivity<ActivityInvoiceHistoryDetailBinding> {

    @NetService("InvoiceHitstoryService")
    public InvoiceHitstoryService mInvoiceHitstoryService;

    public InvoiceHistoryDetailBean detail;
    /**
     * Read in initIntent and reused unchanged by every retry.
     */
    public String invoiceId;//开票id

    /**
     * Shared with tripAdapter; the success callback appends to it and then notifies the adapter.
     */
    public List<InvoiceHistoryTripsBean> trips = new ArrayList<>();
    public InvoiceHistoryTripAdapter tripAdapter;

    @Override
    public ActivityInvoiceHistoryDetailBinding attachBinding() {
        return ActivityInvoiceHistoryDetailBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceHitstoryService")
    public void getInvoiceHitstoryServiceFail(String method, String... objects) {
        // Only the detail call is made on this screen, so every failure offers the same retry;
        // objects[1] is the prompt text.
        showNetErrorPrompt(objects[1], this::retryDetail);
    }

    private boolean retryDetail(View v) {
        mInvoiceHitstoryService.getInvoiceHistoryDetail(invoiceId);
        return false;
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @NetCallBack(tag = "getInvoiceHistoryDetail", type = CallBackType.SUC, value = "InvoiceHitstoryService")
    public void getInvoiceHitstoryService_getInvoiceHistoryDetailSuc(String method, BaseDataBean<InvoiceHistoryDetailBean> kltBean) {
        detail = NetUtil.converObj(kltBean);
        // A null detail leaves the screen unfilled.
        if (detail != null) {
            // Trips are appended, not replaced, and the count shown below is read after the
            // append.
            trips.addAll(detail.getTrips());
            tripAdapter.notifyDataSetChanged();

            // An empty or null electronicInvoice value falls back to the default label.
            binding.tvInvoiceHisType.setText(TextUtils.isEmpty(detail.getElectronicInvoice()) ? "电子发票" : detail.getElectronicInvoice());
            // Example: three trips give "一张发票，包含3个行程".
            binding.tvTripNum.setText("一张发票，包含" + trips.size() + "个行程");

            // Status codes "0", "1", "-1" and "3" get labels; any other value leaves the state
            // text blank.
            String statusName = "";
            switch (detail.getStatus()) {
                case "0":
                    statusName = "开票中";
                    break;
                case "1":
                    statusName = "已开票";
                    break;
                case "-1":
                    statusName = "开票失败";
                    break;
                case "3":
                    statusName = "已退票";
                    break;
            }
            binding.tvInvoiceHisState.setText(statusName);

            binding.tvInvoiceHisHead.setText(detail.getHeader());
            binding.tvInvoiceHisNum.setText(detail.getDutyParagraph());
            binding.tvInvoiceHisContent.setText(detail.getContent());
            binding.tvInvoiceHisAmount.setText(detail.getAmount());
            binding.tvInvoiceHisEmail.setText(detail.getEmail());
            binding.tvInvoiceHisAddress.setText(detail.getAddress());
            binding.tvInvoiceHisPhone.setText(detail.getMobile());
            binding.tvInvoiceHisRemark.setText(detail.getRemark());
        }
    }

    @Override
    public void initIntent(Intent intent) {
        // Null if the extra is absent, and passed as it is to the request.
        invoiceId = intent.getStringExtra("id");
    }

    @Override
    public void initData(Bundle bundle) {
        setBarTitle("电子发票详情");
        initGoBack();

        tripAdapter = new InvoiceHistoryTripAdapter(activity, R.layout.item_invoice_his_trip, trips);

        binding.rvInvoiceHisTrip.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvInvoiceHisTrip.setAdapter(tripAdapter);

        binding.llMore.setOnClickListener(this::toggleMoreInfo);
        binding.llTripMore.setOnClickListener(this::toggleTrips);

        // The request is made after the adapter exists, because the success callback notifies it.
        mInvoiceHitstoryService.getInvoiceHistoryDetail(invoiceId);
    }

    /**
     * Clicking llMore shows or hides the extra-info block llInvoiceHisMore and switches the label
     * and arrow icon to match. Its hidden state is GONE, which the check relies on.
     */
    private void toggleMoreInfo(View view) {
        if (binding.llInvoiceHisMore.getVisibility() == View.GONE) {
            binding.tvMore.setText("收起");
            binding.ivMore.setImageResource(R.mipmap.icon_arrow_up_gray_small);
            binding.llInvoiceHisMore.setVisibility(View.VISIBLE);
        } else {
            binding.tvMore.setText("展开更多信息");
            binding.ivMore.setImageResource(R.mipmap.icon_arrow_down_gray_small);
            binding.llInvoiceHisMore.setVisibility(View.GONE);
        }
    }

    /**
     * Clicking llTripMore shows or hides the trip list rvInvoiceHisTrip and flips the arrow icon
     * on ivTripMore.
     */
    private void toggleTrips(View view) {
        if (binding.rvInvoiceHisTrip.getVisibility() == View.GONE) {
            binding.ivTripMore.setImageResource(R.mipmap.icon_arrow_up_gray_small);
            binding.rvInvoiceHisTrip.setVisibility(View.VISIBLE);
        } else {
            binding.ivTripMore.setImageResource(R.mipmap.icon_arrow_down_gray_small);
            binding.rvInvoiceHisTrip.setVisibility(View.GONE);
        }
    }
}
