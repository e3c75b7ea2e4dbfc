/*
 * Shows an order that a driver created for a face-to-face ride and lets the passenger confirm it.
 * The order comes in through the constructor, is saved in the arguments and is read back in
 * onCreate; initView then fills the trip type, driver, car, addresses and price from it. A tap on
 * the confirm button disables the button and sends the order id to the face-to-face service. On
 * success, the returned id, or the order's own id when the reply has none, is wrapped in a
 * DriverMsgBean and posted on EventBus as a "1234" TripEvent. On failure the button is enabled
 * again and a retry is offered.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.FragmentTripCallFace2FaceBinding;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.mqtt.bean.DriverMsgBean;
import com.tt.travel_and.trip.bean.CreateSucBean;
import com.tt.travel_and.trip.service.TripCallFace2FaceService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * Face-to-face ride: the order the driver made (read from the driver's QR code) is shown with its
 * driver, car, addresses and estimate; the passenger confirms it, and the trip screen then loads
 * the confirmed order as it does for a called one (event "1234").
 */
public class TripFace2FaceCallFragment extends BaseNetPresenterFragment<FragmentTripCallFace2FaceBinding> {
    public OrderDetailBean orderDetail;

    @NetService("TripCallFace2FaceService")
    public TripCallFace2FaceService mTripCallFace2FaceService;

    /**
     * The system uses this constructor when it recreates the fragment. The order then comes only
     * from the arguments read in onCreate.
     */
    public TripFace2FaceCallFragment() {
    }

    public TripFace2FaceCallFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        // Kept in the arguments too, so a fragment that the system recreates has the order.
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", orderDetail);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This overwrites the field with the copy held in the arguments. requireArguments throws
        // if no arguments were set, so a fragment made with the empty constructor needs
        // setArguments with an "orderDetail" entry first.
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
    }

    @Override
    public FragmentTripCallFace2FaceBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripCallFace2FaceBinding.inflate(inflater, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        binding.tvTripCallType.setText(SelfStringUtils.getBusinessTypeString(orderDetail.getBusinessType()));
        binding.tvTripDriverNick.setText(orderDetail.getDriverNick());
        binding.tvTripCarNum.setText(orderDetail.getCarNo());
        binding.tvOrderStart.setText(orderDetail.getAreaStart());
        binding.tvOrderEnd.setText(orderDetail.getAreaEnd());
        // With no planned amount the price line is hidden rather than shown with an empty number.
        if (ObjectUtils.isNotEmpty(orderDetail.getAmountPlan())) {
            binding.tvTripPrice.setText("预估 " + orderDetail.getAmountPlan() + " 元");
        } else {
            binding.tvTripPrice.setVisibility(View.GONE);
        }
        binding.btnTripConfirmCall.setOnClickListener(this::confirmOrder);
    }

    private void confirmOrder(View v) {
        // Disabled until the answer comes, so one tap confirms once.
        binding.btnTripConfirmCall.setEnabled(false);
        TravelRequest request = new TravelRequest();
        request.put("orderId", orderDetail.getId());
        // The reply arrives in one of the two callbacks below, which are matched by the
        // "TripCallFace2FaceService" name.
        mTripCallFace2FaceService.createFace2FaceTrip(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "TripCallFace2FaceService", type = CallBackType.SUC)
    public void getTripCallFace2FaceServiceSuc(String name, BaseDataBean<CreateSucBean> result) {
        CreateSucBean created = NetUtil.converObj(result);
        // The id the server returned is preferred. For example, a reply with no data or an empty
        // id falls back to orderDetail's id.
        String id = created != null && ObjectUtils.isNotEmpty(created.getId()) ? created.getId() : orderDetail.getId();
        ToastUtils.showShort("确认成功");
        DriverMsgBean msgBean = new DriverMsgBean();
        // Long.parseLong throws NumberFormatException unless the chosen id is a decimal number, so
        // order ids must be numeric strings.
        msgBean.setOrderId(Long.parseLong(id));
        msgBean.setMsg("面对面叫车");
        TripEvent<String> event = new TripEvent<>();
        event.setType("1234");
        // The content is the DriverMsgBean as JSON, so the receiver must parse it back to get
        // orderId.
        event.setContent(GsonUtils.toJson(msgBean));
        EventBus.getDefault().post(event);
    }

    @NetCallBack(value = "TripCallFace2FaceService", type = CallBackType.FAIL)
    public void getTripCallFace2FaceServiceFail(String name, String... error) {
        // The button is enabled again first, so the passenger can tap it directly instead of using
        // the prompt.
        binding.btnTripConfirmCall.setEnabled(true);
        // error[1] is shown only when at least two strings came back; otherwise a generic failure
        // text is shown. The retry calls confirmOrder, which disables the button again before
        // resending.
        showNetErrorPrompt(error.length > 1 ? error[1] : "确认失败", view -> {
            confirmOrder(view);
            return false;
        });
    }
}
