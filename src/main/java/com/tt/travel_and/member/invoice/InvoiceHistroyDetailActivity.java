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
    public String invoiceId;//开票id

    public List<InvoiceHistoryTripsBean> trips = new ArrayList<>();
    public InvoiceHistoryTripAdapter tripAdapter;

    @Override
    public ActivityInvoiceHistoryDetailBinding attachBinding() {
        return ActivityInvoiceHistoryDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Every failure from this service, not just the detail request, offers a retry of the detail
     * request. objects[1] is read as the message.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceHitstoryService")
    public void getInvoiceHitstoryServiceFail(String method, String... objects) {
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
        if (detail != null) {
            // Trips are appended and never cleared, so a repeated success, such as after a retry,
            // would list them twice and inflate the count shown below. getTrips() must not be
            // null.
            trips.addAll(detail.getTrips());
            tripAdapter.notifyDataSetChanged();

            // An empty electronic-invoice name falls back to the default label.
            binding.q.setText(TextUtils.isEmpty(detail.getElectronicInvoice()) ? "电子发票" : detail.getElectronicInvoice());
            binding.s.setText("一张发票，包含" + trips.size() + "个行程");

            String statusName = "";
            // Status codes map to labels, and an unknown code leaves the label blank. getStatus()
            // must not be null, or the switch throws.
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
            binding.p.setText(statusName);

            binding.l.setText(detail.getHeader());
            binding.m.setText(detail.getDutyParagraph());
            binding.j.setText(detail.getContent());
            binding.i.setText(detail.getAmount());
            binding.k.setText(detail.getEmail());
            binding.h.setText(detail.getAddress());
            binding.n.setText(detail.getMobile());
            binding.o.setText(detail.getRemark());
        }
    }

    @Override
    public void initIntent(Intent intent) {
        invoiceId = intent.getStringExtra("id");
    }

    @Override
    public void initData(Bundle bundle) {
        setBarTitle("电子发票详情");
        initGoBack();

        tripAdapter = new InvoiceHistoryTripAdapter(activity, R.layout.item_invoice_his_trip, trips);

        binding.g.setLayoutManager(new LinearLayoutManager(activity));
        binding.g.setAdapter(tripAdapter);

        binding.e.setOnClickListener(this::toggleMoreInfo);
        binding.f.setOnClickListener(this::toggleTrips);

        // The detail request runs only once, here, using the id passed in the "id" extra by the
        // history list.
        mInvoiceHitstoryService.getInvoiceHistoryDetail(invoiceId);
    }

    /**
     * Clicking e shows or hides the extra-info block d and switches the label and arrow icon to
     * match. Its hidden state is GONE, which the check relies on.
     */
    private void toggleMoreInfo(View view) {
        if (binding.d.getVisibility() == View.GONE) {
            binding.r.setText("收起");
            binding.b.setImageResource(R.mipmap.icon_arrow_up_gray_small);
            binding.d.setVisibility(View.VISIBLE);
        } else {
            binding.r.setText("展开更多信息");
            binding.b.setImageResource(R.mipmap.icon_arrow_down_gray_small);
            binding.d.setVisibility(View.GONE);
        }
    }

    /**
     * Clicking f shows or hides the trip list g and flips the arrow icon on c.
     */
    private void toggleTrips(View view) {
        if (binding.g.getVisibility() == View.GONE) {
            binding.c.setImageResource(R.mipmap.icon_arrow_up_gray_small);
            binding.g.setVisibility(View.VISIBLE);
        } else {
            binding.c.setImageResource(R.mipmap.icon_arrow_down_gray_small);
            binding.g.setVisibility(View.GONE);
        }
    }
}
