/*
 * Keeps the waiting-for-driver panel up to date and handles its cancel button. The order and the
 * created order id come through the constructor, are saved in the arguments and are read back in
 * onCreate. initView starts a one-second loop on a main-thread handler that redraws the elapsed
 * wait, and onDestroyView removes the pending tick. Cancelling passes through a confirm prompt and
 * then TripCancelService. On success the cancellation-reasons screen opens for the order and the
 * host activity finishes.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.databinding.FragmentTripFindBinding;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.service.TripCancelService;

import java.util.Locale;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * Shown while an immediate order waits for a driver (1100/1200): the waiting time since the order
 * was created, the estimated price, and a cancel button. A confirmed cancel closes the trip screen
 * and asks for the reason.
 */
public class TripFindFragment extends BaseNetPresenterFragment<FragmentTripFindBinding> {
    public OrderDetailBean orderDetail;
    /**
     * The id of the order just created, as the "1234" event gave it to the trip screen.
     */
    public String driverOrderId;

    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    /**
     * The handler is bound to the main looper, so each tick runs on the UI thread and may touch
     * the binding.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is reused so that removeCallbacks(tick) can find and drop the
     * queued tick.
     */
    private final Runnable tick = this::showWaitingTime;

    public TripFindFragment() {
    }

    public TripFindFragment(OrderDetailBean orderDetail, String driverOrderId) {
        this.orderDetail = orderDetail;
        this.driverOrderId = driverOrderId;
        // Kept in the arguments too, so a fragment that the system recreates has them.
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", orderDetail);
        arguments.putString("driverOrderId", driverOrderId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
        driverOrderId = requireArguments().getString("driverOrderId");
    }

    @Override
    public FragmentTripFindBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripFindBinding.inflate(inflater, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        binding.tvTripStatus.setText("正在为您寻找附近的司机");
        if (orderDetail != null && ObjectUtils.isNotEmpty(orderDetail.getAmountPlan())) {
            binding.tvTripPrice.setText("预估 " + orderDetail.getAmountPlan() + " 元");
        } else {
            binding.tvTripPrice.setVisibility(View.GONE);
        }
        binding.btnTripCancelCall.setOnClickListener(this::onCancelClick);
        showWaitingTime();
    }

    /**
     * Shows how long the order has waited (mm:ss since it was created) and repeats every second
     * while the view is shown.
     */
    public void showWaitingTime() {
        // Removing any queued tick first keeps only one loop running, even when initView calls
        // this while a tick is still pending.
        handler.removeCallbacks(tick);
        // Once the view is gone the loop ends here, because no new tick is posted.
        if (binding == null) {
            return;
        }
        // With no order, or a create time that string2Millis cannot turn into a positive value,
        // the wait shows 00:00.
        long created = orderDetail == null ? -1 : TimeUtils.string2Millis(orderDetail.getCreateTime());
        // For example, an order created 125000 ms ago gives 125 seconds, shown as 02:05. A device
        // clock behind the create time is clamped to 0.
        long seconds = created <= 0 ? 0 : Math.max(0, (TimeUtils.getNowMills() - created) / 1000);
        binding.tvTripTime.setText(String.format(Locale.CHINA, "已等待 %02d:%02d", seconds / 60, seconds % 60));
        handler.postDelayed(tick, 1000);
    }

    private void onCancelClick(View view) {
        showMsgConfirmCancelPrompt("确定取消订单吗?", "确定取消", "暂不取消", this::cancelTrip);
    }

    private boolean cancelTrip(View view) {
        TravelRequest request = new TravelRequest();
        // This falls back to driverOrderId when there is no order, so the cancel still names the
        // trip that was created.
        request.put("tripId", orderDetail != null ? orderDetail.getId() : driverOrderId);
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return true;
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.SUC)
    public void getTripCancelServiceSuc(String request, BaseDataBean<Object> obj) {
        ToastUtils.showLong("取消订单成功");
        // The reasons screen gets the same id that was just cancelled.
        goActivity(CancellationReasonsActivity.class, "orderId", orderDetail != null ? orderDetail.getId() : driverOrderId);
        activity.finish();
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String request, String... error) {
        showNetErrorPrompt(error[1], this::cancelTrip);
    }

    @Override
    public void onDestroyView() {
        // Dropping the queued tick means no redraw is scheduled after the view is gone.
        handler.removeCallbacks(tick);
        super.onDestroyView();
    }
}
