/*
 * Shows a booked order's planned amount with a cancel button, and handles the order's
 * cancellation. Pressing the button opens a confirm dialog. Its destructive choice sends a cancel
 * request carrying the order id as "tripId" through the injected cancel service. The success
 * callback opens the cancellation-reasons screen for that order and finishes the host activity.
 * The failure callback offers a retry that sends the same request again. The order must be present
 * before initView runs, since every handler reads its id.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.databinding.FragmentTripAppointmentFindBinding;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.service.TripCancelService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class TripAppointmentFindFragment extends BaseNetPresenterFragment<FragmentTripAppointmentFindBinding> {
    /**
     * Read again from the arguments in onCreate, so it is set after the system rebuilds the
     * fragment through the empty constructor as well.
     */
    public OrderDetailBean orderDetail;

    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    /**
     * Used when the system recreates the fragment; the order then comes only from arguments saved
     * by the other constructor, and requireArguments throws if none were set.
     */
    public TripAppointmentFindFragment() {
    }

    /**
     * The order is also kept in the arguments, so a fragment that the system recreates has it as
     * well; every method here assumes orderDetail is non-null.
     */
    public TripAppointmentFindFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", orderDetail);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the order back from the bundle gives a fresh instance and a recreated one the
        // same source.
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
    }

    @Override
    public FragmentTripAppointmentFindBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripAppointmentFindBinding.inflate(inflater, container, false);
    }

    /**
     * Runs after a successful cancel. It shows a toast, opens the cancellation-reasons screen with
     * the order id under "orderId", then finishes the host activity.
     */
    @NetCallBack(value = "TripCancelService", type = CallBackType.SUC)
    public void getTripCancelServiceSuc(String request, BaseDataBean<Object> obj) {
        ToastUtils.showLong("取消订单成功");
        goActivity(CancellationReasonsActivity.class, "orderId", orderDetail.getId());
        activity.finish();
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String request, String... error) {
        // The second error string goes to the error prompt; its button listener rebuilds the same
        // "tripId" request as onCancelTripClick and sends it again.
        showNetErrorPrompt(error[1], new OnButtonClickListener() {
            @Override
            public boolean onClick(View v) {
                TravelRequest request = new TravelRequest();
                request.put("tripId", orderDetail.getId());
                mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
                return false;
            }
        });

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // Concatenating with an empty string makes the amount a String, since an int passed
        // straight to setText would be read as a string resource id.
        binding.tvAmountPlan.setText(orderDetail.getAmountPlan()+"");
        binding.btnCancelTrip.setOnClickListener(v -> {
            showCancelDialog(v);
        });
    }

    /**
     * 显示取消弹框
     */
    private void showCancelDialog(View v){
        // The negative button carries the destructive cancel action and the positive one keeps the
        // order; the style methods below set each part's text size and color.
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8F)
                .setTitle("\n确定取消吗?\n")
                .configTitle(params -> styleTitle(params))
                .setNegative("确定取消", this::onCancelTripClick)
                .configNegative(params -> styleNegativeButton(params))
                .setPositive("暂不取消", TripAppointmentFindFragment::dismissDialog)
                .configPositive(params -> stylePositiveButton(params))
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * 标题样式
     */
    private void styleTitle(TitleParams params) {
        // 字体变小
        params.textSize = 14;
        // 修改文字颜色
        int color = getResources().getColor(R.color.black_323854);
        params.textColor = color;
    }

    /**
     * NegativeButton样式
     */
    private void styleNegativeButton(ButtonParams params) {
        // 字体变小
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    /**
     * PositiveButton样式
     */
    private void stylePositiveButton(ButtonParams params) {
        // 字体变小
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * 点击取消弹框
     */
    private boolean onCancelTripClick(View view){
        // The outcome of this request arrives in the TripCancelService callbacks above.
        TravelRequest request = new TravelRequest();
        request.put("tripId", orderDetail.getId());
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return  true;
    }

    /**
     * 暂不取消
     */
    public static boolean dismissDialog(View view){

        // Only returns true; choosing to keep the order sends no request.
        return  true;
    }

}
