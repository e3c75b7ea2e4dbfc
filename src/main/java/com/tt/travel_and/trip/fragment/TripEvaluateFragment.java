/*
 * Shows a finished trip's summary and lets the rider rate the driver and choose praise tags.
 * initView draws the order passed in, then starts two requests. The order-detail answer may show a
 * coupon line and replaces orderDetail; the driver answer fills in the driver's nick, avatar and
 * plate. Only once the driver request answers, by success or failure, are the safety, hotline and
 * invoice buttons wired. Tapping the stars or a tag expands the bottom sheet; the submit button
 * sends the rating and tags, then closes the screen or offers a retry.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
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
import com.tt.travel_and.databinding.FragmentTripEvaluateBinding;
import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.member.order.service.OrderDetailService;
import com.tt.travel_and.trip.TripCostDetailActivity;
import com.tt.travel_and.trip.adapter.TripEvaluateAdapter;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.event.ZoomEevent;
import com.tt.travel_and.trip.service.TripDriverService;
import com.tt.travel_and.trip.service.TripEvaService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class TripEvaluateFragment extends BaseNetPresenterFragment<FragmentTripEvaluateBinding> {
    public OrderDetailBean orderDetail;
    public TripEvaluateAdapter evaluateAdapter;
    public TripDriverBean driverBean;

    @NetService("OrderDetailService")
    public OrderDetailService mOrderDetailService;

    @NetService("TripDriverService")
    public TripDriverService mTripDriverService;

    @NetService("TripEvaService")
    public TripEvaService mTripEvaService;

    /**
     * Tags in the order they were first picked; tapping a tag again removes it. The list is sent
     * as "appraises".
     */
    public List<String> selectedTags = new ArrayList<>();


    public TripEvaluateFragment() {
    }

    public TripEvaluateFragment(OrderDetailBean order) {
        this.orderDetail = order;
        // Kept in the arguments too, so a fragment that the system recreates has the order.
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", order);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads the order's id straight away, so the order must be present in the
        // arguments.
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
    }

    @Override
    public FragmentTripEvaluateBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripEvaluateBinding.inflate(inflater, container, false);
    }

    /**
     * 获取订单详情的回调
     */
    @NetCallBack(type = CallBackType.SUC, value = "OrderDetailService")
    public void getOrderDetailServiceSuc(String key, BaseDataBean<OrderDetailBean> loginwrapBaseDat) {

        // An empty result leaves both the screen and orderDetail unchanged.
        OrderDetailBean orderDetalTemp = NetUtil.converObj(loginwrapBaseDat);
        if (ObjectUtils.isEmpty(orderDetalTemp)) {
            return;
        }

        // 判断是否存在优惠
        if (!StringUtils.isEmpty(orderDetalTemp.getAmountCoupon()) && !"0.00".equals(orderDetalTemp.getAmountCoupon())) {
            // The coupon line is only ever made visible here and in initView, never hidden; it
            // shows unless the amount is empty or exactly "0.00".
            binding.tvTripCoupon.setVisibility(View.VISIBLE);
            binding.tvTripCoupon.setText(String.format("已优惠%s元", orderDetalTemp.getAmountCoupon()));
        }

        // From here on, sendAppraise, openCostDetail and the driver callback read the refreshed
        // order.
        orderDetail = orderDetalTemp;
    }

    /**
     * 评价订单的接口的回调
     */
    @NetCallBack(type = CallBackType.SUC, value = "TripEvaService")
    public void getTripEvaServiceSuc(String key, BaseDataBean<Object> objectBaseDataBean) {
        // 提示评价成功
        ToastUtils.showLong("评价订单成功");
        // Finishing closes the whole host activity, not just this fragment.
        activity.finish();
    }

    /**
     * 评价订单失败的接口回调
     */
    @NetCallBack(type = CallBackType.FAIL, value = "TripEvaService")
    public void getTripEvaServiceFail(String key, String... objectBaseDataBean) {
        // 是一个弹窗，点击刷新
        showNetErrorPrompt(objectBaseDataBean[1], this::retrySendAppraise);
    }

    /**
     * Resends the rating and tags as they stand when the retry is tapped.
     */
    private boolean retrySendAppraise(View v) {
        sendAppraise();
        return false;
    }


    /**
     * 司机详情的接口回调
     */
    @SuppressLint("SetTextI18n")
    @NetCallBack(type = CallBackType.SUC, value = "TripDriverService")
    public void getTripDriverServiceSuc(String key, BaseDataBean<TripDriverBean> objectBaseDataBean) {

        // An empty driver result leaves the screen as it is. The paid
        // amount comes from whichever orderDetail is current at that moment, which may be the
        // refreshed one or the original.
        driverBean = NetUtil.converObj(objectBaseDataBean);
        if (driverBean == null) {
            // Calling the fail handler with no message array is how the empty case still wires the
            // buttons.
            getTripDriverServiceFail(key);
            return;
        }

        // 展示司机昵称
        binding.tvTripDriverNick.setText(driverBean.getNick());
        // 展示订单实付金额
        binding.tvTripEvaPrice.setText("" + orderDetail.getAmountPayable());
        // 设置头像
        GlideUtils.loadProfileAvatar(activity, driverBean.getSex(), binding.civTripDriverProfile);

        // 配置司机车牌号
        if (driverBean.getVehicle() != null) {
            // Without a vehicle the plate label keeps its layout text.
            binding.tvTripDriverCarNum.setText(driverBean.getVehicle().getVehicleNumber());
        }

        // These click listeners are attached once the driver request answers, or when it fails;
        // before that, the buttons do nothing.
        wireActionButtons();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripDriverService")
    public void getTripDriverServiceFail(String key, String... objectBaseDataBean) {
        wireActionButtons();
    }

    private void wireActionButtons() {
        binding.llSafePolice.setOnClickListener(this::callPolice);

        binding.llSafeCus.setOnClickListener(this::callHotline);

        binding.rlTripInvoice.setOnClickListener(this::openInvoiceList);
    }

    /**
     * 获取订单详情失败的回调
     */
    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailService")
    public void getOrderDetailServiceFail(String key, String... loginwrapBaseDat) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {

        // 获取订单详情
        mOrderDetailService.getOrderDetail(orderDetail.getId());

        // For business type "6" the invoice row and its divider are hidden, so the invoice
        // listener wired later cannot be reached.
        if ("6".equals(orderDetail.getBusinessType())) {
            binding.rlTripInvoice.setVisibility(View.GONE);
            binding.rlTripInvoiceDiv.setVisibility(View.GONE);
        }

        // 车型
        String modelStr = SelfStringUtils.getBusinessTypeString(orderDetail.getBusinessType());
        binding.tvTripOrderBusinessType.setText(modelStr);
        // 行程
        double distance = (double) orderDetail.getTravelDistance() / 1000;
        double totalTime = (double) orderDetail.getTravelTime() / 60;
        binding.tvTripOrderDistanceTime.setText("全程" + DoubleUtils.round(distance, 2) + "公里 " + DoubleUtils.round(totalTime, 2) + "分钟");

        // 判断是否存在优惠
        if (!StringUtils.isEmpty(orderDetail.getAmountCoupon()) && !"0.00".equals(orderDetail.getAmountCoupon())) {
            binding.tvTripCoupon.setVisibility(View.VISIBLE);
            binding.tvTripCoupon.setText(String.format("已优惠%s元", orderDetail.getAmountCoupon()));
        }


        // 展示底部的评估标签
        List<String> evaItem = new ArrayList<>();

        evaItem.add("车内舒适整洁");
        evaItem.add("有礼貌");
        evaItem.add("沟通友好");
        evaItem.add("风雨无阻");
        evaItem.add("认路准");
        evaItem.add("驾驶平稳");

        // Six fixed tags laid out in a two-column grid.
        evaluateAdapter = new TripEvaluateAdapter(activity, R.layout.item_eva, evaItem);
        binding.rvTripEva.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvTripEva.setAdapter(evaluateAdapter);


        // 星级点击评估的监听
        binding.arbTripEva.setOnTouchListener((v, event) -> {
            // 展开评价标签
            showAllEva();
            // Returning false lets the rating bar still handle the touch, so the stars change as
            // well as the sheet expanding.
            return false;
        });

        // 添加标签监听
        evaluateAdapter.setEvaClick(content -> {
            showAllEva();
            // Toggles the tag: a second tap removes it, so each tag appears at most once.
            if (selectedTags.contains(content)) {
                selectedTags.remove(content);
            } else {
                selectedTags.add(content);
            }
        });

        // 设置评估的逻辑
        binding.btnTripEva.setOnClickListener(this::onSubmitClick);

        // 发送缩放事件
        binding.ivTripZoom.setOnClickListener(TripEvaluateFragment::postZoomEvent);

        // 获取司机的信息
        mTripDriverService.getTripDriverMsg(orderDetail.getId());

        // 查看费用明细
        binding.ivTripEvaAllow.setOnClickListener(this::openCostDetail);

    }

    private void onSubmitClick(View v) {
        sendAppraise();
    }

    /**
     * Not sticky, so only subscribers registered at that moment receive it.
     */
    public static void postZoomEvent(View v) {
        EventBus.getDefault().post(new ZoomEevent());
    }

    public final void sendAppraise() {
        TravelRequest request = new TravelRequest();
        // 订单id
        request.add("orderId", orderDetail.getId());
        // 评分
        request.add("star", binding.arbTripEva.getRating());
        // The rating and tag list are sent as they stand, including zero stars or no tags.
        request.addStrList("appraises", selectedTags);

        mTripEvaService.appraiseTrip(request.getFinalRequetBodyNoEncrypt());
    }

    private void callPolice(View v) {
        callPhone("110");
    }

    private void callHotline(View v) {
        callPhone("400-000-0000");
    }

    private void openInvoiceList(View v) {
        goActivity(InvoiceListActivity.class);
    }

    public void showAllEva() {
        try {
            // The casts throw if the sheet's parent is not a CoordinatorLayout or its behaviour is
            // not a BottomSheetBehavior; the catch prints the error and leaves the sheet as it
            // was.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.llBottomSheet.getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openCostDetail(View v) {
        Intent intent = new Intent(activity, TripCostDetailActivity.class);

        intent.putExtra("id", orderDetail.getId());
        // The cost-detail screen receives the order id and a fixed type value of 1.
        intent.putExtra("type", 1);

        startActivity(intent);
    }


}
