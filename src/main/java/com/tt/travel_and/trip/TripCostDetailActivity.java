/*
 * Shows a trip's fee breakdown in one of two modes, chosen by whether the launching intent carried
 * an order detail object. Without one, the screen requests the cost detail by id through the net
 * service. The success callback then fills the breakdown list and the totals, and the failure
 * callback offers a retry with the same id. With one, the intercity case is filled at once from
 * the passed order: one row per passenger seat, then the total, the rebooking fee and the amount
 * payable. The breakdown rows live in costDetails, which the adapter reads and the success
 * callback appends to.
 */
package com.tt.travel_and.trip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.databinding.ActivityTripCostDetailBinding;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.trip.adapter.IntercityCostAdapter;
import com.tt.travel_and.trip.adapter.TripCostAdapter;
import com.tt.travel_and.trip.bean.TripCostBean;
import com.tt.travel_and.trip.bean.TripCostDetailBean;
import com.tt.travel_and.trip.service.TripCostDetailService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 账单详情
 */

public class TripCostDetailActivity extends BaseNetPresenterActivity<ActivityTripCostDetailBinding> {

    /**
     * Taken from the intent extra "id"; it is sent with the first request and again on every
     * retry.
     */
    public String detailId;
    /**
     * Defaults to 0 when the extra is absent, and 0 hides the payment-info block in the city-trip
     * mode.
     */
    public int costType;

    /**
     * Backing list shared with costAdapter, which is built on this same instance, so appending
     * here and notifying is enough to refresh the list.
     */
    public List<TripCostDetailBean> costDetails = new ArrayList<>();
    public TripCostAdapter costAdapter;

    public TripCostBean costBean;

    /**
     * Null selects the city-trip mode that loads data over the network; non-null selects the
     * intercity mode that needs no request.
     */
    public OrderDetailBean orderDetail;

    /**
     * Injected by the net presenter framework under this name; both callback methods below are
     * matched to it by the same string.
     */
    @NetService("TripCostDetailService")
    public TripCostDetailService mTripCostDetailService;

    @Override
    public ActivityTripCostDetailBinding attachBinding() {
        return ActivityTripCostDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        detailId = intent.getStringExtra("id");
        costType = intent.getIntExtra("type", 0);
        orderDetail = (OrderDetailBean) intent.getSerializableExtra("orderDetailBean");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("费用详情");
        initGoBack();

        if (orderDetail == null) {

            //市内行程详情
            mTripCostDetailService.getCostDetail(detailId);
            costAdapter = new TripCostAdapter(mContext, costDetails);
            binding.rvTripCost.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rvTripCost.setAdapter(costAdapter);

            // Both an explicit type of 0 and a missing extra reach this branch.
            if (costType == 0) {
                binding.llPayMsg.setVisibility(View.GONE);
            }

            //计价规则
            binding.tvTripCostDetailRule.setOnClickListener(this::openCostRule);

        } else {
            //长途行程详情
            binding.tvTripCostDetailRule.setVisibility(View.GONE);
            // The rule link and the type title are hidden in this mode because the intercity
            // fields below reuse the coupon and real-price rows with different titles.
            binding.tvTripCostTypeTitle.setVisibility(View.GONE);

            List<IntercityPassengerBean> passengerInfoBeans = orderDetail.getPassengerInfo();
            // Passes the passenger list to the adapter, so each passenger seat becomes one row.
            IntercityCostAdapter intercityCostAdapter = new IntercityCostAdapter(mContext, R.layout.item_intercity_cost_list, passengerInfoBeans);
            binding.rvTripCost.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rvTripCost.setAdapter(intercityCostAdapter);

            // Concatenating with "" turns the amount into text whatever its declared type is.
            binding.tvTripCostAllPrice.setText(orderDetail.getAmount() + "");
            binding.tvTripCostCouponTitle.setText("改签手续费");
            // The rebooking fee is shown as a deduction, so a fee of 5 appears as "-5元".
            binding.tvTripCostCouponPrice.setText("-" + orderDetail.getChargeForTrouble() + "元");
            binding.tvTripCostRealTitle.setText("实付");
            binding.tvTripCostRealPrice.setText(orderDetail.getAmountPayable());
        }
    }

    @SuppressLint("SetTextI18n")
    @NetCallBack(value = "TripCostDetailService", type = CallBackType.SUC)
    public void getTripCostDetailServiceSuc(String tag, BaseDataBean<TripCostBean> result) {
        // When the conversion yields null, no view is touched and the screen keeps its initial
        // texts.
        costBean = NetUtil.converObj(result);

        if (costBean != null) {

            // Order type "6" shows a single amount block with distance and duration instead of the
            // itemised list.
            if ("6".equals(costBean.getOrderType())) {
                binding.rlTripTaxiRootAmount.setVisibility(View.VISIBLE);
                binding.itemTvTripCostPrice.setText(costBean.getAmount() + "元");
                try {
                    // Duration is divided by 60 and distance by 1000, so a duration of "930" and a
                    // distance of "12340" become 15.5 minutes and 12.34 km, each rounded to 2
                    // places.
                    double minute = Double.parseDouble(costBean.getDuration()) / 60;
                    double km = Double.parseDouble(costBean.getDistance()) / 1000;

                    binding.itemTvTripCostTagDetail.setText("含里程" + DoubleUtils.round(km, 2) + "公里，时长" + DoubleUtils.round(minute, 2) + "分钟");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else {
                // A null or empty detail list hides the list container rather than showing an
                // empty list.
                if (CollectionUtils.isEmpty(costBean.getDetail())) {
                    binding.vTripCost.setVisibility(View.GONE);
                } else {
                    // The rows are appended, not swapped in, so the list keeps anything already in
                    // costDetails.
                    costDetails.addAll(costBean.getDetail());
                    costAdapter.notifyDataChanged();
                }
            }

            binding.tvTripCostAllPrice.setText(costBean.getAmount());
            binding.tvTripCostCouponPrice.setText("-" + costBean.getAmountCoupon() + "元");
            binding.tvTripCostRealPrice.setText(costBean.getAmountPayable());
            binding.tvTripCostTypePrice.setText(costBean.getAmountPaid() + "元");
            // Any channel other than "ALIPAY", including null, is labelled as WeChat payment.
            binding.tvTripCostType.setText("ALIPAY".equals(costBean.getPayChannel()) ? "支付宝支付" : "微信支付");

        }
    }

    /**
     * Failure callback: the second message element is used as the prompt text.
     */
    @NetCallBack(value = "TripCostDetailService", type = CallBackType.FAIL)
    public void getTripCostDetailServiceFail(String tag, String... msg) {
        showNetErrorPrompt(msg[1], new OnButtonClickListener() {
            @Override
            public boolean onClick(View view) {
                // The retry button repeats the same request with the stored detailId, and a later
                // result comes back through the same two callbacks.
                mTripCostDetailService.getCostDetail(detailId);
                return false;
            }
        });
    }

    /**
     * 打开计费规则页面
     */
    private void openCostRule(View view) {
        //计费规则
        Intent intent = new Intent(mContext, AgreementWebActivity.class);
        // AgreementWebActivity reads the page title and address from these two extras.
        intent.putExtra("title", "计价规则");
        intent.putExtra("url", "https://agreement.ridehail.example/valuation.html");
        startActivity(intent);
    }
}
