/*
 * Shows a booked airport shuttle trip while it waits for pickup: the boarding deadline, the
 * free-cancellation deadline, the route and the assigned driver. It also lets the rider cancel,
 * share the trip, or place a call. initView fills the screen from orderDetail and tripType and
 * starts the driver lookup. Its result comes back asynchronously and switches between the driver
 * card and the no-driver hint. Cancelling is two-step: the server is first asked whether and how
 * the trip may be cancelled, and only confirming the resulting dialog sends the actual cancel
 * request. Success of that request closes the host activity.
 */
package com.tt.travel_and.shuttle.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.WxShareUtils;
import com.tt.travel_and.base.utils.glide.GlideUtils;
import com.tt.travel_and.databinding.FragmentAirportPickUpingBinding;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.shuttle.activity.ShuttleExpressWebActivity;
import com.tt.travel_and.trip.bean.CheckToCancelBean;
import com.tt.travel_and.trip.bean.MessageShareBean;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.pop.TripSharePop;
import com.tt.travel_and.trip.service.CheckToCancelService;
import com.tt.travel_and.trip.service.TripCancelService;
import com.tt.travel_and.trip.service.TripDriverService;

import java.util.Calendar;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * binding, activity and callPhone are not declared here and come from the base fragment chain.
 */
public class AirportPickUpingFragment extends BaseNetPresenterFragment<FragmentAirportPickUpingBinding> {


    @NetService("TripDriverService")
    public TripDriverService mTripDriverService;
    @NetService("CheckToCancelService")
    public CheckToCancelService mCheckToCancelService;
    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    /**
     * Must be non-null before initView runs, since every screen field and every request id is read
     * from it.
     */
    public OrderDetailBean orderDetail;
    /**
     * Only "31" gets the flight-arrival layout; any other value, including empty or null, takes
     * the plan-time branch.
     */
    public String tripType = "";

    /**
     * Built on the first share tap and reused afterwards, so its listener is attached only once.
     */
    public TripSharePop tripSharePop;

    /**
     * Used when the system recreates the fragment; the fields are then restored from the arguments
     * in onCreate.
     */
    public AirportPickUpingFragment() {
    }

    /**
     * The order and trip type come in through the constructor and are kept in the arguments, so a
     * fragment that the system recreates has them as well.
     */
    public AirportPickUpingFragment(OrderDetailBean orderDetailBean, String tripType) {
        this.orderDetail = orderDetailBean;
        this.tripType = tripType;
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", orderDetailBean);
        arguments.putString("tripType", tripType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so a fragment
        // made with the no-arg constructor needs arguments supplied some other way.
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
        tripType = requireArguments().getString("tripType");
    }

    @Override
    public FragmentAirportPickUpingBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAirportPickUpingBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Fired before the views are filled; the driver card is updated later in
        // getTripDriverServiceSuc or getTripDriverServiceFail.
        mTripDriverService.getTripDriverMsg(orderDetail.getId());
        // startdeCalendar ends up as the boarding deadline and deCalendar as the free-cancellation
        // deadline, which is two hours before it.
        Calendar startdeCalendar = Calendar.getInstance();
        Calendar deCalendar = Calendar.getInstance();
        // type "31" shows the flight's arrival info
        if ("31".equals(tripType)) {
            binding.flightInfo.setVisibility(View.VISIBLE);
            binding.flightStatus.setVisibility(View.VISIBLE);
            binding.tripHeader.setText(orderDetail.getHeader());
            startdeCalendar.setTime(TimeUtils.string2Date(orderDetail.getFlightArrTimeReadyDate()));
            // Boarding deadline is the flight arrival plus useTime minutes, e.g. arrival 10:00
            // with useTime "30" gives 10:30; parseInt throws NumberFormatException if useTime is
            // not integer text.
            startdeCalendar.add(Calendar.MINUTE, Integer.parseInt(orderDetail.getUseTime()));
            deCalendar.setTime(TimeUtils.string2Date(orderDetail.getFlightArrTimeReadyDate()));
            deCalendar.add(Calendar.MINUTE, Integer.parseInt(orderDetail.getUseTime()));
            // Continuing the example, 10:30 minus two hours makes free cancellation possible until
            // 08:30.
            deCalendar.add(Calendar.HOUR, -2);
            binding.flightInfo.setText(orderDetail.getFlightNo() + " " + orderDetail.getFlightDep() + "-" + orderDetail.getFlightArr());
            // The status line shows the raw arrival time, not the shifted boarding time,
            // highlighted in blue.
            SpanUtils.with(binding.flightStatus)
                    .append("航班正常，预计当地时间")
                    .append(TimeUtils.date2String(TimeUtils.string2Date(orderDetail.getFlightArrTimeReadyDate()), "MM月dd日 HH:mm"))
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                    .append("抵达")
                    .create();
        } else {
            binding.flightInfo.setVisibility(View.GONE);
            binding.flightStatus.setVisibility(View.GONE);
            // For other types the planned time itself is the boarding deadline, e.g. plan 14:00
            // gives boarding by 14:00 and free cancellation until 12:00.
            startdeCalendar.setTime(TimeUtils.string2Date(orderDetail.getPlanTime()));
            deCalendar.setTime(TimeUtils.string2Date(orderDetail.getPlanTime()));
            deCalendar.add(Calendar.HOUR, -2);
            binding.tripHeader.setText(TimeUtils.date2String(TimeUtils.string2Date(orderDetail.getPlanTime()), "MM月dd日 HH:mm") + "用车");
        }
        // SpanUtils applies setForegroundColor to the segment appended just before it, so only the
        // two deadlines are blue; the boarding deadline shows a full date and the cancel deadline
        // only the hour and minute.
        SpanUtils.with(binding.boardingTip)
                .append("请与")
                .append(TimeUtils.date2String(startdeCalendar.getTime(), "yyyy-MM-dd HH:mm"))
                .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                .append("前前往" + orderDetail.getAreaStart() + "上车，若您改变行程，可在")
                .append(TimeUtils.date2String(deCalendar.getTime(), "HH:mm"))
                .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                .append("前免费取消。请戴好口罩，安全出行")
                .create();
        binding.areaStart.setText(orderDetail.getAreaStart());
        binding.areaEnd.setText(orderDetail.getAreaEnd());

        // The no-driver hint and the riding-notice link both open ShuttleExpressWebActivity with
        // type "3" and the same page.
        binding.noDriverHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShuttleExpressWebActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("url", "https://agreement.shuttle.example/ridingNotice.html");
                startActivity(intent);
            }
        });
        binding.ridingNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShuttleExpressWebActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("url", "https://agreement.shuttle.example/ridingNotice.html");
                startActivity(intent);
            }
        });
        binding.callPolice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the police emergency number through the inherited callPhone.
                callPhone("110");
            }
        });
        binding.contactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone("400-000-0000");
            }
        });
        binding.cancelTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is cancelled here; the server's answer decides which dialog, if any,
                // getCheckToCancelServiceSuc shows.
                mCheckToCancelService.getCheckToCancel(orderDetail.getId());
            }
        });
        binding.shareTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lazy creation keeps one popup and one listener for the fragment's lifetime.
                if (tripSharePop == null) {
                    tripSharePop = new TripSharePop(activity);
                    tripSharePop.setTripShareListener(new TripSharePop.TripShareListener() {
                        @Override
                        public void messageShare() {
                            // Message sharing is only announced on the default EventBus; this
                            // fragment sends no message itself.
                            EventBus.getDefault().post(new MessageShareBean());
                        }

                        @Override
                        public void weixinShare() {
                            // The share logo resource has to decode to a BitmapDrawable for this
                            // cast to succeed.
                            Bitmap logoResource = ((BitmapDrawable) ContextCompat.getDrawable(activity, R.mipmap.icon_app_logo_share)).getBitmap();
                            // The shared link carries only the trip id, with a fixed title and an
                            // empty description.
                            WxShareUtils.getInstance().shareUrl(activity, "https://share.shuttle.example/?tripId=" + orderDetail.getId(), "行程分享", "", logoResource);
                        }

                        @Override
                        public void cancelShare() {

                        }
                    });
                }
                // The check stops repeated taps from calling show on a popup that is already
                // visible.
                if (!tripSharePop.isShowing()) {
                    tripSharePop.show();
                }
            }
        });
    }

    @NetCallBack(value = "TripDriverService", type = CallBackType.SUC)
    public void getTripDriverServiceSuc(String tag, BaseDataBean<TripDriverBean> data) {
        // A driver counts as assigned only when the data and its nick are both non-empty; in that
        // case getVehicle must also be non-null, because it is read without a check.
        if (ObjectUtils.isNotEmpty(data.getData()) && ObjectUtils.isNotEmpty(data.getData().getNick())) {
            TripDriverBean tripDriverBean = data.getData();
            binding.driverInfo.setVisibility(View.VISIBLE);
            binding.noDriverHint.setVisibility(View.GONE);
            GlideUtils.loadProfileAvatar(activity, tripDriverBean.getSex(), binding.driverAvatar);
            binding.driverNick.setText(tripDriverBean.getNick());
            binding.vehicleInfo.setText(tripDriverBean.getVehicle().getVehicleColor() + " · " + tripDriverBean.getVehicle().getBrand());
            binding.vehicleNumber.setText(tripDriverBean.getVehicle().getVehicleNumber());
        } else {
            binding.driverInfo.setVisibility(View.GONE);
            binding.noDriverHint.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A failed lookup is shown the same way as no driver assigned.
     */
    @NetCallBack(value = "TripDriverService", type = CallBackType.FAIL)
    public void getTripDriverServiceFail(String tag, String... errorMsg) {
        binding.driverInfo.setVisibility(View.GONE);
        binding.noDriverHint.setVisibility(View.VISIBLE);
    }

    @NetCallBack(value = "CheckToCancelService", type = CallBackType.SUC)
    public void getCheckToCancelServiceSuc(String tag, BaseDataBean<CheckToCancelBean> data) {
        CheckToCancelBean checkToCancelBean = data.getData();
        // Only codes "5" and "6" lead to a dialog; a null bean, an empty code or any other code
        // leaves the screen unchanged.
        if (ObjectUtils.isNotEmpty(checkToCancelBean) && ObjectUtils.isNotEmpty(checkToCancelBean.getCode())) {
            if ("5".equals(checkToCancelBean.getCode())) {
                // Code 5 asks a fixed question, and confirming it sends a cancel of type 5.
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n确定取消吗?\n")
                        .configTitle(params -> configCancelTitle(params))
                        .setPositive("暂不取消", v -> {
                            // Keeping the trip sends no request; the handler only returns true.
                            return keepTrip(v);
                        })
                        .configPositive(params -> configPositiveButton(params))
                        .setNegative("确定取消", this::cancelTripType5)
                        .configNegative(params -> configNegativeButton(params))
                        .show(getActivity().getSupportFragmentManager());
            } else if ("6".equals(checkToCancelBean.getCode())) {
                // For code 6 the server's value text becomes the title, padded with newlines like
                // the code 5 title, and confirming it sends a cancel of type 6.
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n" + checkToCancelBean.getValue() + "\n")
                        .configTitle(params -> configRemindTitle(params))
                        .setPositive("暂不取消", v -> {
                            return keepTripRemind(v);
                        })
                        .configPositive(params -> configRemindPositiveButton(params))
                        .setNegative("确定取消", this::cancelTripType6)
                        .configNegative(params -> configRemindNegativeButton(params))
                        .show(getActivity().getSupportFragmentManager());
            }

        }
    }

    /**
     * A failed permission check is ignored, so the tap then has no visible effect.
     */
    @NetCallBack(value = "CheckToCancelService", type = CallBackType.FAIL)
    public void getCheckToCancelServiceFail(String tag, String... errorMsg) {

    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.SUC)
    public void getTripCancelServiceSuc(String tag, BaseDataBean<Object> data) {
        // A successful cancel closes the whole host activity, not just this fragment.
        activity.finish();
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String tag, String... errorMsg) {
        // Shows the second error string, so the failure callback must pass at least two messages
        // or this throws ArrayIndexOutOfBoundsException.
        ToastUtils.showLong(errorMsg[1]);
    }

    /**
     * Dialog titles use 14 text in dark gray; positive buttons use blue and negative buttons light
     * gray, and the remind variants repeat the same values.
     */
    private void configCancelTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * Static and ignores the view; both keep handlers just return true.
     */
    public static boolean keepTrip(View v) {
        return true;
    }

    public static boolean keepTripRemind(View v) {
        return true;
    }

    private void configPositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * Builds an unencrypted body with tripId and type 5, sends it, and returns true like the keep
     * handlers; the result arrives in the TripCancelService callbacks.
     */
    private boolean cancelTripType5(View v) {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("tripId", orderDetail.getId());
        travelRequest.put("type", 5);
        mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
        return true;
    }

    private void configNegativeButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    /**
     * Identical to cancelTripType5 except that the type sent is 6.
     */
    private boolean cancelTripType6(View v) {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("tripId", orderDetail.getId());
        travelRequest.put("type", 6);
        mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
        return true;
    }

    private void configRemindTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    private void configRemindPositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void configRemindNegativeButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }
}
