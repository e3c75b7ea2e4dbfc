/*
 * Shows a confirmed intercity booking from the OrderDetailBean given to the constructor and drives
 * its follow-up actions through annotated network services. initView fills the route, time, seat
 * and passenger views and asks for driver details. Each request's reply comes back to the
 * @NetCallBack method whose value matches the service's @NetService name. Cancelling first asks
 * the server whether cancelling is allowed, then shows a confirm dialog for code "5" or "6", and
 * only then sends the cancel request. Changing a ticket either shows a notice dialog or sends a
 * change request whose success or confirmed failure opens IntercityShiftActivity. Every handler
 * reads orderDetail, so none can work before an order is set.
 */
package com.tt.travel_and.intercity.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.TimeUtil;
import com.tt.travel_and.base.utils.glide.GlideUtils;
import com.tt.travel_and.databinding.DialogIntercityTicketChangePrivacypolicyBinding;
import com.tt.travel_and.databinding.FragmentIntercityAappointmentSuccessBinding;
import com.tt.travel_and.intercity.IntercityShiftActivity;
import com.tt.travel_and.intercity.adapter.IntercitySelectedPassengerListAdapter;
import com.tt.travel_and.intercity.bean.IntercityChangeTicketBean;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;
import com.tt.travel_and.intercity.bean.SwitchStationBean;
import com.tt.travel_and.intercity.service.SchedulesChangeTicketService;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.trip.bean.CheckToCancelBean;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.service.CheckToCancelService;
import com.tt.travel_and.trip.service.TripCancelService;
import com.tt.travel_and.trip.service.TripDriverService;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class IntercityAppointmentSuccessFragment extends BaseNetPresenterFragment<FragmentIntercityAappointmentSuccessBinding>{

    @NetService("TripDriverService")
    public TripDriverService mTripDriverService;


    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    @NetService("CheckToCancelService")
    public CheckToCancelService mCheckToCancelService;

    @NetService("SchedulesChangeTicketService")
    public SchedulesChangeTicketService changeTicketService;

    /**
     * The only shared state; it is set only by the one-argument constructor, and every click
     * handler and callback dereferences it.
     */
    public OrderDetailBean orderDetail;

    /**
     * Used when the system recreates the fragment from saved state; the order then stays null.
     */
    public IntercityAppointmentSuccessFragment() {
    }

    /**
     * Takes the order to display; the fragment adds no data of its own beyond this bean.
     */
    public IntercityAppointmentSuccessFragment(OrderDetailBean orderDetailBean) {
        orderDetail = orderDetailBean;
    }

    @Override
    public FragmentIntercityAappointmentSuccessBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentIntercityAappointmentSuccessBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // With no order nothing is bound or requested and no click listener is installed, so the
        // handlers below can never run on a null order.
        if (orderDetail == null) {
            return;
        }

        // Fired before binding; the reply lands later in getTripDriverServiceSuc or
        // getTripDriverServiceFail, which decide between the driver card and the notice.
        mTripDriverService.getTripDriverMsg(orderDetail.getId());

        // Used only in the status branch below to work out the boarding deadline.
        final Calendar calendar = Calendar.getInstance();

        // Default prompt with the "two hours" phrase tinted blue; the status branch below may hide
        // it.
        SpanUtils.with(binding.reserveSucPrompt)
                .append("示例约车最晚将会在发车前")
                .append("两小时")
                .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                .append("告知您司机信息，无车必赔，保障出行")
                .create();

        // Comparing from the literal side means a null status also takes this branch, just like
        // any status other than "1100".
        if (!"1100".equals(orderDetail.getStatus())) {
            binding.reserveSucPromptTime.setVisibility(View.VISIBLE);
            binding.reserveSucPrompt.setVisibility(View.GONE);
            binding.reserveSucDriver.setVisibility(View.VISIBLE);
            // The boarding deadline is the plan time minus one hour; a plan time of 14:30 shows
            // 13:30 in the prompt.
            calendar.setTime(TimeUtils.string2Date(orderDetail.getPlanTime()));
            calendar.add(Calendar.HOUR, -1);

            SpanUtils.with(binding.reserveSucPromptTime)
                    .append("请与")
                    .append(TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd HH:mm"))
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                    .append("前前往" + orderDetail.getAreaStart() + "上车，若您改变行程，可在")
                    .append(TimeUtils.date2String(TimeUtils.string2Date(orderDetail.getFreeCancelTime()), "HH:mm") + "前")
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                    .append("前免费取消。")
                    .create();
        }

        binding.startCity.setText(orderDetail.getAreaStart());
        binding.endCity.setText(orderDetail.getAreaEnd());

        binding.startCityCarYard.setText(orderDetail.getStartCarYard());
        binding.endCityCarYard.setText(orderDetail.getEndCarYard());

        // Plan time is reformatted as month, day, hour and minute with Chinese month and day
        // markers, then suffixed with the departure word.
        String timeStr = TimeUtils.millis2String(TimeUtils.string2Millis(orderDetail.getPlanTime()), TimeUtils.getSafeDateFormat("MM月dd日HH:mm"));
        binding.intercityTime.setText(timeStr + "出发");

        // The same list feeds both the seat summary and the passenger RecyclerView below.
        List<IntercityPassengerBean> list = orderDetail.getPassengerInfo();

        StringBuilder passengerInfoSB = new StringBuilder();
        for (IntercityPassengerBean item : list) {
            // Entries whose seat number is "unitary" are left out of the seat text but still
            // appear in the passenger list.
            if (item.getSeatNo().equals("unitary")) {
                continue;
            }
            passengerInfoSB.append(item.getSeatNo());
            // Child seats get a bracketed tag, and every seat ends with a space; seats "3" and
            // child "4" give "3 4(儿童) ".
            if (Objects.equals(item.getSeatType(), "child")) {
                passengerInfoSB.append("(");
                passengerInfoSB.append("儿童");
                passengerInfoSB.append(")");
            }
            passengerInfoSB.append(" ");
        }

        binding.seatInfo.setText(passengerInfoSB.toString());


        //乘客信息列表
        IntercitySelectedPassengerListAdapter passengerListAdapter = new IntercitySelectedPassengerListAdapter(activity, R.layout.item_intercity_passenger_selected, list);
        // A vertical LinearLayoutManager is needed before the adapter can lay out the rows.
        binding.passengerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.passengerList.setAdapter(passengerListAdapter);


        //上下车点
        binding.reserveSucStartArea.setText(orderDetail.getBoardingPoint());
        binding.reserveSucEndArea.setText(orderDetail.getAlightingPoint());


        // Both notice views open the same service agreement page through near-identical helpers.
        binding.reserveSucNotice.setOnClickListener(view -> {
            //乘车服务协议
            openPassengerAgreement(view);
        });
        binding.reserveSucNotice2.setOnClickListener(view -> {
            //乘车服务协议
            openPassengerAgreementAgain(view);
        });
        binding.reserveSucPolice.setOnClickListener(view -> {
            //call 报警电话
            callPoliceHotline(view);
        });
        binding.reserveSucCustomer.setOnClickListener(view -> {
            //call 客服热线
            callServiceHotline(view);
        });


        // Cancelling starts with an eligibility check; the real cancel request is only sent from
        // the dialog built in getCheckToCancelServiceSuc.
        binding.reserveSucCancel.setOnClickListener(v -> {

            //调取订单是否可以取消接口
            checkCancelEligibility(v);

        });

        binding.ticketClick.setOnClickListener(v -> {

            onChangeTicketClick(v);

        });


    }



    /**
     * Opens the in-app web page, passing its title and address as the "title" and "url" extras.
     */
    private void openPassengerAgreement(View view) {
        Intent webIntent = new Intent(activity, AgreementWebActivity.class);
        webIntent.putExtra("title", "乘车服务协议");
        webIntent.putExtra("url", "https://agreement.example/passengerNoticeIntercity.html");
        startActivity(webIntent);
    }


    private void openPassengerAgreementAgain(View view) {
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "乘车服务协议");
        intent.putExtra("url", "https://agreement.example/passengerNoticeIntercity.html");
        startActivity(intent);
    }


    /**
     * Both hotline helpers only differ in the number passed to the inherited callPhone.
     */
    private void callPoliceHotline(View view) {
        callPhone("110");
    }


    private void callServiceHotline(View view) {
        callPhone("400-000-0000");
    }

    /**
     * The check result is delivered to getCheckToCancelServiceSuc; a failure is ignored by
     * getCheckToCancelServiceFail.
     */
    private void checkCancelEligibility(View view) {
        /*** 调取订单取消校验接口 */
        mCheckToCancelService.getCheckToCancel(orderDetail.getId());
    }


    private void onChangeTicketClick(View view) {
        // Integer division truncates toward zero: 119 minutes gives 1 and 59 minutes gives 0, so
        // any offset under 60 minutes, negative ones included, yields less than 1.
        long hours = TimeUtil.getOffsetMinutes(orderDetail.getPlanTime()) / 60;

        // Under one hour no request is sent; the dialog only shows a tip built from hours plus a
        // rules link and a dismiss button.
        if (hours < 1) {
            showConfirmTicketChangingDialog(hours);
        } else {
            TravelRequest travelRequest = new TravelRequest();

            travelRequest.add("orderId", orderDetail.getId());

            // A successful change opens the shift picker; a failure shows a prompt that can still
            // lead there.
            changeTicketService.changeTicket(travelRequest.getFinalRequetBodyNoEncrypt());

        }

    }


    /**
     * Confirm action of the change-failure prompt, letting the user reach the shift picker even
     * though the change request failed.
     */
    private boolean openShiftOnChangeFail(View view) {
        openShiftActivity();
        return false;
    }

    /**
     * Sends the cancel request with type 6, matching check code "6"; its result goes to the
     * TripCancelService callbacks.
     */
    private boolean cancelTripWithTypeSix(View view) {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("tripId", orderDetail.getId());
        travelRequest.put("type", 6);

        mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());

        return true;
    }



    /**
     * Same as the type 6 variant but with type 5, used for check code "5".
     */
    private boolean cancelTripWithTypeFive(View view) {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("tripId", orderDetail.getId());
        travelRequest.put("type", 5);

        mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());

        return true;
    }


    /**
     * "Keep trip" button actions; they do nothing but return true, leaving the order as it is.
     */
    public static boolean keepTripOnCancel(View view) {
        return true;
    }

    public static boolean keepTripOnCancelForChange(View view) {
        return true;
    }

    /**
     * A failed eligibility check shows nothing, so tapping cancel then has no visible effect.
     */
    @NetCallBack(value = "CheckToCancelService", type = CallBackType.FAIL)
    public void getCheckToCancelServiceFail(String msg, String... result) {
    }

    @NetCallBack(value = "CheckToCancelService", type = CallBackType.SUC)
    public void getCheckToCancelServiceSuc(String msg, BaseDataBean<CheckToCancelBean> dataBean) {
        CheckToCancelBean data = dataBean.getData();
        // Only codes "5" and "6" lead to a dialog; empty data or any other code gives no feedback.
        if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.getCode())) {
            if ("5".equals(data.getCode())) {
                // Title is the server's message padded with blank lines; the positive button keeps
                // the trip and the negative one sends the type 5 cancel.
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n" + data.getValue() + "\n")
                        .configTitle(params -> styleTitleForCancel(params))
                        .setPositive("暂不取消", (v) -> keepTripOnCancel(v))
                        .configPositive(params -> stylePositiveButton(params))
                        .setNegative("确定取消", (v) -> cancelTripWithTypeFive(v))
                        .configNegative(params -> styleNegativeButton(params))
                        .show(getActivity().getSupportFragmentManager());
            } else if ("6".equals(data.getCode())) {
                // Same layout as the code "5" dialog, but its negative button sends the type 6
                // cancel.
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n" + data.getValue() + "\n")
                        .configTitle(params -> styleTitleForChange(params))
                        .setPositive("暂不取消", (v) -> keepTripOnCancelForChange(v))
                        .configPositive(params -> stylePositiveButtonForChange(params))
                        .setNegative("确定取消", (v) -> cancelTripWithTypeSix(v))
                        .configNegative(params -> styleNegativeButtonForChange(params))
                        .show(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * The driver card is shown only when data and the driver's nickname are both non-empty;
     * otherwise the notice takes its place.
     */
    @NetCallBack(value = "TripDriverService", type = CallBackType.SUC)
    public void getTripDriverServiceSuc(String code, BaseDataBean<TripDriverBean> result) {
        //出行司机信息请求成功
        if (ObjectUtils.isNotEmpty(result.getData()) && ObjectUtils.isNotEmpty(result.getData().getNick())) {
            TripDriverBean data = result.getData();
            binding.reserveSucDriver.setVisibility(View.VISIBLE);
            binding.reserveSucNotice.setVisibility(View.GONE);
            // The avatar is chosen from the driver's sex rather than loaded from a picture
            // address.
            GlideUtils.loadProfileAvatar(activity, data.getSex(), binding.driverAvatar);
            binding.reserveSucDriverName.setText(data.getNick());
            // Car text joins colour and brand with a middle dot, such as "白色 · 大众".
            binding.reserveSucCarMsg.setText(data.getVehicle().getVehicleColor() + " · " + data.getVehicle().getBrand());
            binding.reserveSucCarNum.setText(data.getVehicle().getVehicleNumber());
        } else {
            binding.reserveSucDriver.setVisibility(View.GONE);
            binding.reserveSucNotice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A successful cancel closes the host activity instead of refreshing this view.
     */
    @NetCallBack(value = "TripCancelService", type = CallBackType.SUC)
    public void getTripCancelServiceSuc(String result, BaseDataBean<Object> data) {
        //订单取消成功后续操作
        activity.finish();
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String result, String... data) {
        // The second element of the failure strings is used as the toast message.
        ToastUtils.showLong(data[1]);
    }

    @NetCallBack(value = "TripDriverService", type = CallBackType.FAIL)
    public void getTripDriverServiceFail(String code, String... result) {
        // Same fallback as the empty-driver branch of the success callback.
        binding.reserveSucDriver.setVisibility(View.GONE);
        binding.reserveSucNotice.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the order id and the start and end city and station, each packed into a
     * SwitchStationBean, under the keys the shift screen reads.
     */
    public final void openShiftActivity() {
        Intent openShiftActivity = new Intent(activity, IntercityShiftActivity.class);
        openShiftActivity.putExtra("intercity_ticket_param", orderDetail.getId());
        SwitchStationBean openInfoStart = new SwitchStationBean();
        openInfoStart.setCity(orderDetail.getAreaStart());
        openInfoStart.setStationName(orderDetail.getStartCarYard());
        SwitchStationBean openInfoEnd = new SwitchStationBean();
        openInfoEnd.setCity(orderDetail.getAreaEnd());
        openInfoEnd.setStationName(orderDetail.getEndCarYard());
        openShiftActivity.putExtra("city_start_bean_info", openInfoStart);
        openShiftActivity.putExtra("city_end_bean_info", openInfoEnd);
        ActivityUtils.startActivity(openShiftActivity);

    }

    /**
     * The change response body is not read; success alone opens the shift picker.
     */
    @NetCallBack(value = "SchedulesChangeTicketService", type = CallBackType.SUC, tag = "changeTicket")
    public void getSchedulesChangeTicketService_changeTicketSuc(String result, BaseDataBean<IntercityChangeTicketBean> changeTicketResult) {
        openShiftActivity();
    }

    @NetCallBack(value = "SchedulesChangeTicketService", type = CallBackType.FAIL)
    public void getSchedulesChangeTicketServiceFail(String result, String... changeTicketResult) {
        // Shows the second failure string with confirm and cancel buttons; only confirm opens the
        // shift picker.
        showMsgConfirmCancelPrompt(changeTicketResult[1], "确定", "取消", v -> openShiftOnChangeFail(v));
    }

    /**
     * The cancel-dialog styles and the change-dialog styles below set identical sizes and colours,
     * so editing one pair leaves the other unchanged.
     */
    private void styleTitleForCancel(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    private void stylePositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void styleNegativeButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    private void styleTitleForChange(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    private void stylePositiveButtonForChange(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void styleNegativeButtonForChange(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }


    /**
     * Fixes the body text height at 300 and sets its colour for the ticket-change dialog.
     */
    private void styleTicketChangeDialogText(TextParams params) {
        params.height = 300;
        params.textColor = getResources().getColor(R.color.black_323854);
    }


    /**
     * Closes the dialog built by this same builder; the view argument is not used.
     */
    public static void dismissTicketChangeDialog(CircleDialog.Builder builder, View view) {
        builder.dismiss();
    }

    private void openRefundRules(View view) {
        Intent webIntent = new Intent(activity, AgreementWebActivity.class);
        webIntent.putExtra("title", "退改签规则");
        webIntent.putExtra("url", "https://agreement.example/rulesRorReturningAndChanging.html");
        startActivity(webIntent);
    }

    /**
     * Runs once the body layout is inflated, binding it through its root view and filling the tip
     * with the hours value via the string resource's format argument.
     */
    private void bindChangeTicketDialog(long hours, CircleDialog.Builder builder, CircleViewHolder holder) {
        DialogIntercityTicketChangePrivacypolicyBinding dialogBinding = DialogIntercityTicketChangePrivacypolicyBinding.bind(holder.getDialogView().findViewById(R.id.ll_dialog_root));

        String s = getString(R.string.dialog_intercity_ticket_change_tip, hours);
        dialogBinding.tvDialogContentTips.setText(s);

        // The agree button only dismisses; the policy link opens the refund and change rules page.
        dialogBinding.mainAgreeTv.setOnClickListener(view -> dismissTicketChangeDialog(builder, view));
        dialogBinding.mainTickChangPolicyTv.setOnClickListener(view1 -> openRefundRules(view1));
    }

    /**
     * The dialog cannot be dismissed by an outside touch, so the agree button is the way to close
     * it.
     */
    public void showConfirmTicketChangingDialog(long hours) {
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setRadius(15)
                .configText(params -> styleTicketChangeDialogText(params))
                .setCanceledOnTouchOutside(false)
                .setWidth(0.8f);

        // The builder is captured by the body callback so that the agree button inside the dialog
        // can dismiss it.
        builder.setBodyView(R.layout.dialog_intercity_ticket_change_privacypolicy,
                holder -> bindChangeTicketDialog(hours, builder, holder));

        builder.show(getActivity().getSupportFragmentManager());
    }
}
