/*
 * Shows a finished trip and lets the passenger rate the driver with stars and tag phrases.
 * onCreate restores the order from the arguments, and initView then uses the status to decide
 * whether the screen is read-only, fills the tag grid, wires the rating bar and the tags, and asks
 * TripDriverService for the driver. The driver callback fills in the driver and amount fields, and
 * both the success and the failure path then wire the police, hotline and invoice buttons.
 * Submitting sends the star count and the chosen tags through TripEvaService. On success it posts
 * an OrderStateEvent and closes the activity, and on failure it offers a retry.
 */
package com.tt.travel_and.member.order.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.glide.GlideUtils;
import com.tt.travel_and.databinding.FragmentOrderEvaluateBinding;
import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.member.order.adapter.OrderEvaluateAdapter;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.member.order.event.OrderStateEvent;
import com.tt.travel_and.trip.TripCostDetailActivity;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.service.TripDriverService;
import com.tt.travel_and.trip.service.TripEvaService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class OrderEvaluateFragment extends BaseNetPresenterFragment<FragmentOrderEvaluateBinding> {
    @NetService("TripDriverService")
    public TripDriverService mTripDriverService;

    @NetService("TripEvaService")
    public TripEvaService mTripEvaService;

    /**
     * Starts false and is set only by the status switch in initView.
     */
    public boolean readOnly;

    public OrderDetailBean orderDetail;

    //保存点中的评价
    public List<String> selectedAppraises = new ArrayList<>();
    /**
     * Holds the tags shown in the grid: either the six fixed phrases or the appraisals saved on
     * the order.
     */
    public List<String> appraiseOptions = new ArrayList<>();
    public OrderEvaluateAdapter adapter;
    /**
     * Stays null until the driver request succeeds with data.
     */
    public TripDriverBean driverInfo;

    public OrderEvaluateFragment() {
    }

    public OrderEvaluateFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        // Kept in the arguments too, so a fragment that the system recreates has the order.
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", orderDetail);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Business type "6" hides the invoice entry and its divider line, although
        // wireActionButtons still attaches a listener to the hidden view.
        if ("6".equals(orderDetail.getBusinessType())) {
            binding.tvInvoice.setVisibility(View.GONE);
            binding.viewInvoiceLine.setVisibility(View.GONE);
        }

        String businessType = SelfStringUtils.getBusinessTypeString(orderDetail.getBusinessType());
        binding.tvBusinessType.setText(businessType);

        // Distance is divided by 1000 and time by 60 before rounding to two places, so 12345 and
        // 930 become 12.345 and 15.5.
        double travelDistance = orderDetail.getTravelDistance() / 1000.0;
        double travelTime = orderDetail.getTravelTime() / 60.0;
        binding.tvTripInfo.setText("全程" + DoubleUtils.round(travelDistance, 2) + "公里 " + DoubleUtils.round(travelTime, 2) + "分钟");

        // Any status not listed keeps readOnly false, which leaves the screen editable. A null
        // status would throw here.
        switch (orderDetail.getStatus()) {
            case "1900":
            case "2300":
            case "2400":
                readOnly = true;
                break;
            case "2200":
                readOnly = false;
                break;
        }

        if (!readOnly) {
            appraiseOptions.add("车内舒适整洁");
            appraiseOptions.add("有礼貌");
            appraiseOptions.add("沟通友好");
            appraiseOptions.add("风雨无阻");
            appraiseOptions.add("认路准");
            appraiseOptions.add("驾驶平稳");
        } else {
            appraiseOptions.addAll(orderDetail.getAppraise());
            // The saved rating is shown, and the bar becomes a display-only indicator.
            binding.ratingBar.setRating(orderDetail.getAppraiseStar());
            binding.ratingBar.setIsIndicator(true);
        }

        // The adapter is given the same list instance and the readOnly flag, and the grid has two
        // columns.
        adapter = new OrderEvaluateAdapter(activity, R.layout.item_eva, appraiseOptions, readOnly);
        binding.rvEvaluate.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvEvaluate.setAdapter(adapter);

        // Returning false lets the rating bar still handle the touch, so the stars change while
        // the bottom sheet expands.
        binding.ratingBar.setOnTouchListener((v, event) -> {
            showAllEva();
            return false;
        });

        // A tag click always expands the sheet. In edit mode it also toggles the tag, so each tag
        // appears at most once in selectedAppraises.
        adapter.setEvaClick(eva -> {
            showAllEva();
            if (!readOnly) {
                if (selectedAppraises.contains(eva)) {
                    selectedAppraises.remove(eva);
                } else {
                    selectedAppraises.add(eva);
                }
            }
        });

        binding.btnSubmit.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        binding.btnSubmit.setOnClickListener(view -> {
            submitAppraise();
        });


        // The result arrives in getTripDriverServiceSuc or getTripDriverServiceFail.
        mTripDriverService.getTripDriverMsg(orderDetail.getId());

        binding.tvAmount.setOnClickListener(view -> {
            openCostDetail(view);
        });

        // The coupon line appears only when the amount is non-empty and its text is not exactly
        // "0.00".
        if (!StringUtils.isEmpty(orderDetail.getAmountCoupon()) && !"0.00".equals(orderDetail.getAmountCoupon())) {
            binding.tvCoupon.setVisibility(View.VISIBLE);
            binding.tvCoupon.setText(String.format("已优惠%s元", orderDetail.getAmountCoupon()));
        }
    }

    /**
     * The cast drops any fractional stars, so 3.5 is sent as 3. The selected tags are sent as a
     * string list, which may be empty, in an unencrypted body.
     */
    public final void submitAppraise() {
        TravelRequest request = new TravelRequest();
        request.add("orderId", orderDetail.getId());
        // The stars chosen on the bar are sent as the rating.
        request.add("star", Integer.valueOf((int) binding.ratingBar.getRating()));
        request.addStrList("appraises", selectedAppraises);
        mTripEvaService.appraiseTrip(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripDriverService")
    @SuppressLint("SetTextI18n")
    public void getTripDriverServiceSuc(String method, BaseDataBean<TripDriverBean> baseDataBean) {
        // A null conversion is handled like a failed request, so the action buttons still get
        // wired.
        driverInfo = NetUtil.<TripDriverBean>converObj(baseDataBean);
        if (driverInfo == null) {
            getTripDriverServiceFail(method);
            return;
        }
        binding.tvDriverName.setText(driverInfo.getNick());

        // A carpool flag of 1 shows the payable amount, and any other value shows the paid amount.
        // The amount is filled only on this success path.
        if (orderDetail.getCarpoolFlag() == 1) {
            binding.tvAmount.setText(orderDetail.getAmountPayable());
        } else {
            binding.tvAmount.setText(orderDetail.getAmountPaid());
        }

        // The avatar is chosen from the driver's sex.
        GlideUtils.loadProfileAvatar(activity, driverInfo.getSex(), binding.ivDriverAvatar);
        if (driverInfo.getVehicle() != null) {
            binding.tvCarNumber.setText(driverInfo.getVehicle().getVehicleNumber());
        }

        wireActionButtons();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripDriverService")
    public void getTripDriverServiceFail(String method, String... response) {
        // Because response is varargs, the one-argument call from the success path also reaches
        // this method.
        wireActionButtons();
    }

    /**
     * Until one of the driver callbacks runs, these three views have no listeners.
     */
    private void wireActionButtons() {
        binding.tvCallPolice.setOnClickListener(this::callPolice);
        binding.tvCallService.setOnClickListener(this::callHotline);
        binding.tvInvoice.setOnClickListener(this::openInvoiceList);
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripEvaService")
    public void getTripEvaServiceSuc(String method, BaseDataBean<Object> baseDataBean) {
        //评论成功的接口刷新一下
        EventBus.getDefault().post(new OrderStateEvent(orderDetail.getId(), "2300"));
        ToastUtils.showLong("评价订单成功");
        activity.finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripEvaService")
    public void getTripEvaServiceFail(String method, String... response) {
        // Reads the second response entry, so the failure callback must supply at least two.
        showNetErrorPrompt(response[1], this::retrySubmit);
    }

    @Override
    public FragmentOrderEvaluateBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentOrderEvaluateBinding.inflate(inflater, container, false);
    }

    /**
     * Reads the BottomSheetBehavior from the sheet's layout parameters. A null behavior is
     * skipped, and any exception, such as a failed cast when the parent is not a
     * CoordinatorLayout, is printed and ignored.
     */
    public void showAllEva() {
        try {
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) binding.layoutBottomSheet.getLayoutParams()).getBehavior();
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callPolice(View view) {
        callPhone("110");
    }

    private void callHotline(View view) {
        callPhone("400-000-0000");
    }

    private void openInvoiceList(View view) {
        goActivity(InvoiceListActivity.class);
    }

    /**
     * Rebuilds the request from the current star rating and tag selection, then returns false to
     * showNetErrorPrompt.
     */
    private boolean retrySubmit(View v) {
        submitAppraise();
        return false;
    }

    /**
     * Passes the order id together with a fixed type of 1.
     */
    private void openCostDetail(View view) {
        Intent intent = new Intent(activity, TripCostDetailActivity.class);
        intent.putExtra("id", orderDetail.getId());
        intent.putExtra("type", 1);
        startActivity(intent);
    }
}
