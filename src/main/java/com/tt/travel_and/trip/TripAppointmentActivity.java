/*
 * Runs the trip screen for a booked order. It reads the order, addresses and flight details from
 * the launching intent. A new order (tripType 0) first goes through a range check for
 * shuttle-express types or a trip check for the rest, and either answer builds the call fragment;
 * an existing order (tripType 1) is loaded by order id. handleOrderState stores orderState, swaps
 * the fragment in rlTripOp and calls reRouteSearch, and onDriveRouteResult then picks the markers
 * and lines for that same orderState. TripEvent messages refetch the detail, move the driver point
 * or jump to a state. Because route drawing reads orderState, it must be set before a search
 * starts.
 */
package com.tt.travel_and.trip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseTripDrivingRouteActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.gd.AMapUtil;
import com.tt.travel_and.base.utils.gd.GDLocationGeoUtil;
import com.tt.travel_and.base.widget.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.databinding.ActivityTripAppointmentBinding;
import com.tt.travel_and.enterprise.EnterpriseActivity;
import com.tt.travel_and.enterprise.EnterprisePassListActivity;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.intercity.fragment.IntercityAppointmentSuccessFragment;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.main.sub.SubCallDetailActivity;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.member.order.bean.OrderGeoBean;
import com.tt.travel_and.member.order.service.OrderDetailService;
import com.tt.travel_and.member.security.SecurityCenterActivity;
import com.tt.travel_and.mqtt.bean.DriverMsgBean;
import com.tt.travel_and.shuttle.fragment.AirportPickUpingFragment;
import com.tt.travel_and.shuttle.service.CheckRangeService;
import com.tt.travel_and.trip.adapter.InfoWinGoAdapter;
import com.tt.travel_and.trip.adapter.InfoWinTripAdapter;
import com.tt.travel_and.trip.adapter.InfoWinWaitAdapter;
import com.tt.travel_and.trip.bean.TripCheckBean;
import com.tt.travel_and.trip.event.TripDriverGeoEvent;
import com.tt.travel_and.trip.fragment.TripAppointmentCallFragment;
import com.tt.travel_and.trip.fragment.TripAppointmentFindFragment;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;
import com.tt.travel_and.trip.service.TripAmountService;
import com.tt.travel_and.trip.service.TripCheckService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripAppointmentActivity extends BaseTripDrivingRouteActivity<ActivityTripAppointmentBinding> {
    @NetService("CheckRangeService")
    public CheckRangeService mCheckRangeService;
    @NetService("TripCheckService")
    public TripCheckService mTripCheckService;
    @NetService("OrderDetailService")
    public OrderDetailService mOrderDetailService;
    /**
     * Used only to refresh the amount after every sixth driver position update while the trip is
     * in state 1600 or 1650.
     */
    @NetService("TripAmountService")
    private TripAmountService mTripAmountService;
    public TripAppointmentFindFragment findFragment;
    public TripAppointmentCallFragment callFragment;
    /**
     * Starts as an empty string but is overwritten in initIntent by the orderNo extra, which is
     * null when the intent does not carry it.
     */
    public String orderNo = "";
    public String siteId;
    public String flightDate;
    public String flightLandTime;
    public String flightNum;
    /**
     * Passed to the call fragment and parsed by checkTripStatus, which expects a month/day/time
     * text without year or seconds.
     */
    public String planTime;

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        // Reads from getIntent() while the other extras come from the intent argument; the two
        // agree only when initIntent is called with the activity's own intent.
        planTime = getIntent().getStringExtra("planTime");
        flightNum = intent.getStringExtra("flightNum");
        flightDate = intent.getStringExtra("flightDate");
        flightLandTime = intent.getStringExtra("flightLandTime");
        siteId = intent.getStringExtra("siteId");
        orderNo = intent.getStringExtra("orderNo");
        // tripType 0 starts a new booking from addresses in the intent; tripType 1 reopens an
        // existing order through its orderId.
        if (tripType == 0) {
            startAddress = intent.getParcelableExtra("start");
            endAddress = intent.getParcelableExtra("end");

            // The phone extra is stored in pendingState and the name extra in statusText; both go
            // into the call fragment's constructor later.
            pendingState = intent.getStringExtra("phone");
            statusText = intent.getStringExtra("name");
            if (SelfStringUtils.isShuttleExpress(orderType)) {
                TravelRequest travelRequest = new TravelRequest();
                // An empty orderType is sent as trip type 1.
                travelRequest.put("tripType", ObjectUtils.isEmpty(orderType) ? "1" : orderType);
                travelRequest.put("siteId", siteId);
                // For order types 31 and 33 the range is checked at the end address, for every
                // other type at the start address; retryCheckRange repeats this same choice.
                if (!"31".equals(orderType) && !"33".equals(orderType)) {
                    travelRequest.put("lng", startAddress.getLongitude());
                    travelRequest.put("lat", startAddress.getLatitude());
                } else {
                    travelRequest.put("lng", endAddress.getLongitude());
                    travelRequest.put("lat", endAddress.getLatitude());
                }
                mCheckRangeService.getCheckRange(travelRequest.getFinalRequetBodyNoEncrypt());
            } else {
                // Non-shuttle bookings go straight to state 0, which runs checkTripStatus instead
                // of the range check.
                handleOrderState("0");
            }
        } else if (1 == tripType) {
            mOrderDetailService.getOrderDetail(orderId);
        }
    }

    @Override
    public void initData(Bundle b) {
        super.initData(b);
        // The zoom button does nothing until a route overlay exists, which happens only after a
        // successful route search or drawRouteWithDriverGeo.
        binding.ivTripZoom.setOnClickListener(v -> {
            if (drivingRouteOverlay != null) {
                drivingRouteOverlay.zoomToSpan(true);
            }
        });
        binding.ivTripSafe.setOnClickListener(v -> {
            goActivity(SecurityCenterActivity.class);
        });
    }

    /**
     * Delivered on the main thread, so the handlers can touch the map and fragments directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent event) {
        LogUtils.e("收到mqtt消息" + event.toString());
        switch (event.getType()) {
            // These event types carry no state of their own; the current order detail is fetched
            // again instead.
            case "1001":
            case "1201":
            case "1301":
            case "1401":
            case "1501":
                mOrderDetailService.getOrderDetail(orderId);
                break;
            case "1101":
                // Driver positions are used only while orderState is 1400, 1500, 1600 or 1650; in
                // any other state they are logged and dropped.
                if (SelfStringUtils.equals(orderState, "1400", "1500", "1600", "1650")) {
                    if (SelfStringUtils.equals(orderState, "1600", "1650")) {
                        // Counts position updates during the ride; for example the first five
                        // updates only increment the counter, the sixth fetches the amount and
                        // resets it to 0.
                        pendingCount++;
                        if (pendingCount >= 6) {
                            mTripAmountService.getAmount(orderId, 0);
                            pendingCount = 0;
                        }
                    }
                    // Assumes the content of a 1101 event is a TripDriverGeoEvent; any other
                    // content type throws here.
                    driverGeoEvent = (TripDriverGeoEvent) event.getContent();

                    // On the first position no driver point exists yet, so the overlay is
                    // discarded; this forces the else branch below and a fresh route search
                    // starting at the driver.
                    if (driverPoint == null) {
                        drivingRouteOverlay = null;
                    }
                    // The existing point object is updated in place, so code holding driverPoint
                    // sees the new position without being handed a new object.
                    if (driverPoint != null) {
                        driverPoint.setLatitude(driverGeoEvent.getGeo().getLat());
                        driverPoint.setLongitude(driverGeoEvent.getGeo().getLng());
                    } else {
                        driverPoint = new LatLonPoint(driverGeoEvent.getGeo().getLat(), driverGeoEvent.getGeo().getLng());
                    }
                    if (drivingRouteOverlay != null && CollectionUtils.isNotEmpty(routePoints)) {
                        drivingRouteOverlay.setStartMarerVisiable(false);
                        LatLng currentPoint = AMapUtil.convertToLatLng(driverPoint);
                        LatLng refreshPoint = AMapUtil.convertToLatLng(routePoints.get(0));
                        // Straight-line distance in meters from the driver to the first remaining
                        // route point.
                        float lineDistance = AMapUtils.calculateLineDistance(currentPoint, refreshPoint);
                        // Within 500 meters the driver is taken to be still on the drawn route,
                        // which is trimmed and re-measured; farther away, a new route is searched
                        // from the driver's current position.
                        if (lineDistance <= 500) {
                            LogUtils.e("进行移动了");
                            recalculateDistance();
                            updateRouteProgress(driverPoint);
                        } else {
                            LogUtils.e("距离大于500了");
                            reRouteSearch();
                        }
                    } else {
                        LogUtils.e("路线规划异常");
                        reRouteSearch();
                    }
                } else {
                    LogUtils.e("司机传点了,但不需要显示");
                }
                break;
            case "1234":
                // The content is turned back into JSON text and parsed; orderId is replaced before
                // the detail is fetched, so later events work on this order.
                DriverMsgBean data = GsonUtils.fromJson(event.getContent().toString(), DriverMsgBean.class);
                orderId = String.valueOf(data.getOrderId());
                mOrderDetailService.getOrderDetail(orderId);
                break;
            case "1601":
            case "3002":
                mOrderDetailService.getOrderDetail(orderId);
                break;
            case "1602":
                // With a vettingId the order goes straight to the evaluate state 2200; without one
                // it goes to 1250.
                if (ObjectUtils.isNotEmpty(vettingId)) {
                    handleOrderState("2200");
                } else {
                    handleOrderState("1250");
                }
                break;
            case "1603":
                // In state 2100 this event is ignored; in any other state the detail is refetched.
                if (!orderState.equals("2100")) {
                    mOrderDetailService.getOrderDetail(orderId);
                }
                break;

            case "2001":
                ToastUtils.showLong("订单超时");
                finish();
                break;
            // Shows the order-cancelled dialog through handleOrderState rather than closing at
            // once.
            case "2003":
                handleOrderState("2500");
                break;
            case "2004":
                ToastUtils.showLong("客服取消订单");
                finish();
                break;
            case "30000":
                DriverMsgBean dataAccon = GsonUtils.fromJson(event.getContent().toString(), DriverMsgBean.class);
                // orderState is set to 30000 before the fetch; handleOrderState has no case for
                // it, so it stays at 30000 until the fetched detail sets another state.
                orderState = "30000";
                String order = String.valueOf(dataAccon.getOrderId());
                orderId = String.valueOf(order);
                mOrderDetailService.getOrderDetail(order);
                break;
            default:
                LogUtils.e("异常的事件", event.getType(), event.getContent());
                break;

        }

    }

    @NetCallBack(value = "CheckRangeService", type = CallBackType.SUC)
    public void getCheckRangeServiceSuc(String url, BaseDataBean<TripCheckBean> res) {
        // An empty converted body counts as a failure and only the server message is shown.
        if (ObjectUtils.isNotEmpty(NetUtil.converObj(res))) {
            tripCheckBean = res.getData();
            // The flight landing time, or an empty string when absent, is stored on the check
            // result before the call fragment receives it.
            tripCheckBean.setTime(TextUtils.isEmpty(flightLandTime) ? "" : flightLandTime);
            callFragment = new TripAppointmentCallFragment(startAddress, endAddress,
                    tripCheckBean, statusText, pendingState, planTime, vettingId, orderType);
            callFragment.setTimeOfEntry(new Date());
            callFragment.setShuttleExpressInformation(flightNum, flightDate);
            // The call fragment is shown before the route search, so the start-to-end route is
            // drawn under it.
            switchFragment(callFragment, binding.rlTripOp);
            reRouteSearch();
        } else {
            ToastUtils.showLong(res.getMsg());
        }
    }


    @NetCallBack(value = "CheckRangeService", type = CallBackType.FAIL)
    public void getCheckRangeServiceFail(String url, String... msg) {
        // Shows the second message element in an error prompt; retry repeats the range request and
        // cancel closes the screen.
        showNetErrorPrompt(msg[1], this::retryCheckRange, this::cancelOnCheckRangeFail);
    }

    /**
     * Chooses the route endpoints from orderState: in 1400 and 1500 from the driver to the pickup,
     * in 1600 and 1650 from the driver to the destination, and start to end when no driver
     * position is known or in any other state.
     */
    @Override
    public void reRouteSearch() {
        if (SelfStringUtils.equals(orderState, "1400")) {
            if (driverPoint != null) {
                searchDriveRoute(driverPoint, startAddress.getLatLonPoint());
            } else {
                searchDriveRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
            }
        } else if (SelfStringUtils.equals(orderState, "1600", "1650")) {
            if (driverPoint != null) {
                searchDriveRoute(driverPoint, endAddress.getLatLonPoint());
            } else {
                searchDriveRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
            }
        } else if (SelfStringUtils.equals(orderState, "1500")) {
            if (driverPoint != null) {
                searchDriveRoute(driverPoint, startAddress.getLatLonPoint());
            } else {
                searchDriveRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
            }
        } else if (Objects.equals(orderType, "2") && SelfStringUtils.equals(orderState, "1100", "1300")) {
            drawRouteWithDriverGeo(startAddress.getLatLonPoint(), endAddress.getLatLonPoint(), orderDetail);
        } else {
            searchDriveRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
        }
    }

    @Override
    public void handleOrderState(String s) {
        // Stored first because reRouteSearch, the marker views and onDriveRouteResult all read
        // orderState.
        orderState = s;
        LogUtils.e("asd = " + orderState);
        switch (s) {
            // State 0 is the pre-booking check; the call fragment appears only after the trip
            // check succeeds.
            case "0":
                checkTripStatus();
                break;
            // For any order type other than 2 there is no break, so 1100 falls through and is
            // handled exactly like 1200.
            case "1100":
                if (orderType.equals("2")) {
                    IntercityAppointmentSuccessFragment appointmentSuccessFragment = new IntercityAppointmentSuccessFragment(orderDetail);
                    switchFragment(appointmentSuccessFragment, binding.rlTripOp);
                    reRouteSearch();
                    return;
                }
            case "1200":
                // Starts the periodic status check kept by the base activity; case 1300 cancels
                // refreshTask before moving on to the trip fragment.
                scheduleStatusCheck();
                // Closes the booking screens that led here; a failure is only printed so the find
                // fragment is still shown.
                try {
                    ActivityUtils.finishActivity(SubCallActivity.class);
                    ActivityUtils.finishActivity(SubCallDetailActivity.class);
                    ActivityUtils.finishActivity(AppointmentActivity.class);
                    ActivityUtils.finishActivity(EnterpriseActivity.class);
                    ActivityUtils.finishActivity(EnterprisePassListActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                findFragment = new TripAppointmentFindFragment(orderDetail);
                switchFragment(findFragment, binding.rlTripOp);
                reRouteSearch();
                break;

            case "1250":
                scheduleStatusCheck();
                // Repeated 1250 events do not rebuild the screen when an evaluate fragment exists
                // or the find fragment is already showing.
                if (evaluateFragment != null || currentFragment instanceof TripAppointmentFindFragment) {
                    return;
                }
                findFragment = new TripAppointmentFindFragment(orderDetail);
                switchFragment(findFragment, binding.rlTripOp);
                reRouteSearch();
                break;
            case "1300":
                if (orderType.equals("2")) {
                    IntercityAppointmentSuccessFragment appointmentSuccessFragment = new IntercityAppointmentSuccessFragment(orderDetail);
                    switchFragment(appointmentSuccessFragment, binding.rlTripOp);
                    reRouteSearch();
                    return;
                }
                // No break follows, so after cancelling the refresh task 1300 falls through to
                // 1400 and shows the trip fragment.
                if (refreshTask != null) {
                    ThreadUtils.cancel(refreshTask);
                }
            case "1400":
                tripFragment = new TripTripFragment(orderDetail);
                switchFragment(tripFragment, binding.rlTripOp);
                reRouteSearch();
                break;
            case "1500":
            case "1700":
                tripFragment = new TripTripFragment(orderDetail);
                switchFragment(tripFragment, binding.rlTripOp);
                reRouteSearch();
                break;
            case "1600":
            case "1650":
                tripFragment = new TripTripFragment(orderDetail);
                switchFragment(tripFragment, binding.rlTripOp);
                reRouteSearch();
                // Requests one device location with this activity as callback, only in the ride
                // states 1600 and 1650.
                GDLocationGeoUtil.getLocation(activity, this);
                break;
            case "1800":
            case "1850":
            case "1900":
            case "2100":
                payFragment = new TripPayFragment(orderDetail);
                switchFragment(payFragment, binding.rlTripOp);
                // Shuttle-express orders pass their order type to the pay fragment after it is
                // shown.
                if (SelfStringUtils.isShuttleExpress(orderType)) {
                    payFragment.setShuttleExpressInformation(orderType);
                }
                reRouteSearch();
                break;
            case "2200":
                // Keeps the evaluate fragment from being rebuilt when the event repeats.
                if (evaluateFragment != null || currentFragment instanceof TripEvaluateFragment) {
                    return;
                }
                evaluateFragment = new TripEvaluateFragment(orderDetail);
                switchFragment(evaluateFragment, binding.rlTripOp);
                reRouteSearch();
                break;
            // States 3100 and 3110 run the same steps: status polling plus the airport pick-up
            // fragment.
            case "3100":
                scheduleStatusCheck();
                airportPickUpFragment = new AirportPickUpingFragment(orderDetail, orderType);
                switchFragment(airportPickUpFragment, binding.rlTripOp);
                reRouteSearch();
                break;
            case "3110":
                scheduleStatusCheck();
                airportPickUpFragment = new AirportPickUpingFragment(orderDetail, orderType);
                switchFragment(airportPickUpFragment, binding.rlTripOp);
                reRouteSearch();
                break;
            case "2500":
                // Closing the dialog's positive button finishes the activity through
                // onCancelOrderConfirm.
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n订单已取消\n")
                        .configTitle(this::styleTitle)
                        .setPositive("确定", this::onCancelOrderConfirm)
                        .configPositive(this::stylePositiveButton)
                        .show(getSupportFragmentManager());
                break;
            // Any state not listed, including 30000, is only logged; the fragment and route stay
            // as they were.
            default:
                LogUtils.e("异常的订单状态", orderState);
                break;

        }

    }

    /**
     * Styles the positive button of the cancelled-order dialog.
     */
    private void stylePositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * Closes the trip screen when the cancelled-order dialog is confirmed.
     */
    private boolean onCancelOrderConfirm(View v) {
        finish();
        return true;
    }


    /**
     * Styles the title text of the cancelled-order dialog.
     */
    private void styleTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    @Override
    public void onDriveRouteResult(DriveRouteResult result, int errorCode) {
        super.onDriveRouteResult(result, errorCode);
        LogUtils.e("路线规划收到" + errorCode + " 订单状态" + orderState);
        if (errorCode == 1000) {
            if (result != null && CollectionUtils.isNotEmpty(result.getPaths())) {
                // Only the first path the search returns is drawn.
                DrivePath selectDrivePath = result.getPaths().get(0);

                drivingRouteOverlay = new DrivingRouteNewOverlay(activity, aMap, selectDrivePath,
                        result.getStartPos(),
                        result.getTargetPos());
                drivingRouteOverlay.removeFromMap();
                // Cleared so that drawRoute can refill the remaining route points from this path;
                // the 500-meter check in onTripEvent measures against the first of them.
                routePoints.clear();
                switch (orderState) {
                    // Waiting state: the info window and distance are measured along the route
                    // from its first polyline point to the pickup, and no end marker is drawn.
                    case "1500":
                        infoWindowAdapter = new InfoWinWaitAdapter(orderType);
                        aMap.setInfoWindowAdapter(infoWindowAdapter);
                        addViewMarker(null, createStartMarkerView());
                        drawRoute(selectDrivePath);
                        calculateDistance(selectDrivePath.getPolyline().get(0), startAddress.getLatLonPoint());
                        break;
                    // In these states only start and end markers are placed and no route line is
                    // drawn.
                    case "0":
                    case "1250":
                    case "1300":
                    case "2200":
                    case "1200":
                    case "3110":
                    case "1100":
                    case "1900":
                    case "1850":
                    case "1800":
                    case "2100":
                    case "3100":
                    case "1700":
                        addViewMarker(BitmapDescriptorFactory.fromView(createStartMarkerView()), createEndMarkerView());
                        break;
                    // During the ride a car icon takes the start position and the distance is
                    // measured from the route's first point to the destination.
                    case "1600":
                    case "1650":
                        infoWindowAdapter = new InfoWinTripAdapter();
                        aMap.setInfoWindowAdapter(infoWindowAdapter);
                        addViewMarker(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car), createEndMarkerView());
                        drawRoute(selectDrivePath);
                        calculateDistance(selectDrivePath.getPolyline().get(0), endAddress.getLatLonPoint());
                        break;
                    // Driver heading to pickup: the car icon is shown and the distance is measured
                    // from driverPoint to the pickup.
                    case "1400":
                        infoWindowAdapter = new InfoWinGoAdapter();
                        aMap.setInfoWindowAdapter(infoWindowAdapter);
                        addViewMarker(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car), createStartMarkerView());
                        drawRoute(selectDrivePath);
                        calculateDistance(driverPoint, startAddress.getLatLonPoint());
                        break;
                    default:
                        LogUtils.e("异常的订单状态", orderState);
                        break;
                }
                // Runs after every handled state, including the default branch.
                initOverlay();
            }
        }
    }


    @Override
    public ActivityTripAppointmentBinding attachBinding() {
        return ActivityTripAppointmentBinding.inflate(LayoutInflater.from(this));
    }

    @NetCallBack(value = "TripCheckService", type = CallBackType.SUC)
    public void getTripCheckServiceSuc(String url, BaseDataBean<TripCheckBean> res) {
        tripCheckBean = NetUtil.converObj(res);
        callFragment = new TripAppointmentCallFragment(startAddress, endAddress,
                tripCheckBean, statusText, pendingState, planTime, vettingId, orderType);
        callFragment.setTimeOfEntry(new Date());
        callFragment.setShuttleExpressInformation(flightNum, flightDate);
        switchFragment(callFragment, binding.rlTripOp);
        reRouteSearch();


    }

    @NetCallBack(value = "TripCheckService", type = CallBackType.FAIL)
    public void getTripCheckServiceFail(String url, String... msg) {
        showNetErrorPrompt(msg[1], this::retryCheckTrip, this::cancelOnCheckTripFail);
    }

    /**
     * Sends the start and end coordinates, order type, vettingId and plan time to the trip check;
     * the answer arrives in getTripCheckServiceSuc or getTripCheckServiceFail.
     */
    public final void checkTripStatus() {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("type", ObjectUtils.isEmpty(orderType) ? "1" : orderType);
        travelRequest.put("lngStart", startAddress.getLongitude());
        travelRequest.put("latStart", startAddress.getLatitude());
        travelRequest.put("lngEnd", endAddress.getLongitude());
        travelRequest.put("latEnd", endAddress.getLatitude());
        travelRequest.put("vettingId", vettingId);
        if ("31".equals(orderType)) {
            String reserveTime = "2022-09-15 13:43:56";
            travelRequest.put("planTime", reserveTime);
        } else {
            // The current year is put in front and ":00" added, so a planTime in
            // month-day-hour-minute form becomes a full date with seconds, which is then
            // reformatted as yyyy-MM-dd HH:mm:ss.
            String reserveTime = Calendar.getInstance().get(Calendar.YEAR) + "年" + planTime + ":00";
            try {
                Date date = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").parse(reserveTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String finalTime = sdf.format(date);
                travelRequest.put("planTime", finalTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mTripCheckService.checkTrip(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    private boolean cancelOnCheckTripFail(View v) {
        finish();
        return false;
    }

    /**
     * Retry from the error prompt simply reissues the full trip check.
     */
    private boolean retryCheckTrip(View v) {
        checkTripStatus();
        return false;
    }

    /**
     * Rebuilds the same range request as initIntent, including the end-address choice for types 31
     * and 33.
     */
    private boolean retryCheckRange(View v) {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("tripType", ObjectUtils.isEmpty(orderType) ? "1" : orderType);
        travelRequest.put("siteId", siteId);
        if (!"31".equals(orderType) && !"33".equals(orderType)) {
            travelRequest.put("lng", startAddress.getLongitude());
            travelRequest.put("lat", startAddress.getLatitude());
        } else {
            travelRequest.put("lng", endAddress.getLongitude());
            travelRequest.put("lat", endAddress.getLatitude());
        }
        mCheckRangeService.getCheckRange(travelRequest.getFinalRequetBodyNoEncrypt());

        return false;
    }

    private boolean cancelOnCheckRangeFail(View v) {
        finish();
        return false;
    }


    @Override
    public View createEndMarkerView() {
        View view = super.createEndMarkerView();
        if ("0".equals(orderState)) {
            endMarkerBinding.tvAmapEnd.setVisibility(View.GONE);
            endMarkerBinding.rlAmapEndAddress.setVisibility(View.VISIBLE);
            endMarkerBinding.tvAmapEndAddress.setText(endAddress.getAddress());
            if (SelfStringUtils.isShuttleExpress(orderType)) {
                endMarkerBinding.tvAmapEndMsg.setVisibility(View.GONE);
            } else {
                try {
                    // The check distance is taken as meters; for example 12345 becomes 12.345
                    // before DoubleUtils.retain formats it for the kilometer label. A null
                    // tripCheckBean throws here and is only printed.
                    double ceil = (double) tripCheckBean.getDistance() / 1000;
                    SpanUtils.with(endMarkerBinding.tvAmapEndMsg)
                            .append("全程")
                            .append(DoubleUtils.retain(ceil) + "公里")
                            .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                            .create();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            endMarkerBinding.rlAmapEndAddress.setVisibility(View.GONE);
            endMarkerBinding.tvAmapEnd.setVisibility(View.VISIBLE);
            endMarkerBinding.tvAmapEnd.setText(endAddress.getAddress());
        }
        return view;
    }

    @Override
    public View createStartMarkerView() {
        View view = super.createStartMarkerView();
        // In state 0 the start marker shows its address panel without a message line; in other
        // states it shows only the address text.
        if ("0".equals(orderState)) {
            startMarkerBinding.tvAmapStart.setVisibility(View.GONE);
            startMarkerBinding.rlAmapStartAddress.setVisibility(View.VISIBLE);
            startMarkerBinding.tvAmapStartAddress.setText(startAddress.getAddress());
            startMarkerBinding.tvAmapStartMsg.setVisibility(View.GONE);
        } else {
            startMarkerBinding.rlAmapStartAddress.setVisibility(View.GONE);
            startMarkerBinding.tvAmapStart.setVisibility(View.VISIBLE);
            startMarkerBinding.tvAmapStart.setText(startAddress.getAddress());
        }
        return view;
    }

    @Override
    public void onEndMarkerClick(Marker marker) {
        super.onEndMarkerClick(marker);
        // The end address can be changed only before booking (state 0) and only when there is no
        // vettingId.
        if ("0".equals(orderState) && TextUtils.isEmpty(vettingId)) {
            endAddressLauncher.launch(null);
        }
    }

    @Override
    public void onStartMarkerClick(Marker marker) {
        super.onStartMarkerClick(marker);
        // Same rule for the start address: state 0 and no vettingId.
        if ("0".equals(orderState) && TextUtils.isEmpty(vettingId)) {
            startAddressLauncher.launch(null);
        }
    }

    /**
     * Draws start and end markers and the recorded driver track without a route search, then fits
     * the camera to all of them; any exception is only printed.
     */
    public void drawRouteWithDriverGeo(LatLonPoint start, LatLonPoint end, OrderDetailBean orderDetail) {
        try {
            drivingRouteOverlay = new DrivingRouteNewOverlay(activity, aMap);
            // 添加起点终点标记
            drivingRouteOverlay.addMarker(BitmapDescriptorFactory.fromView(createStartMarkerView()), AMapUtil.convertToLatLng(start));
            drivingRouteOverlay.addMarker(BitmapDescriptorFactory.fromView(createEndMarkerView()), AMapUtil.convertToLatLng(end));

            // 提取并转换司机轨迹点
            Set<LatLonPoint> driverPointsSet = new LinkedHashSet<LatLonPoint>();
            List<LatLonPoint> driverPoints = new ArrayList<LatLonPoint>();

            if (orderDetail != null && CollectionUtils.isNotEmpty(orderDetail.getDriverGeo())) {
                for (OrderGeoBean pointDetail : orderDetail.getDriverGeo()) {
                    LatLonPoint driverPoint = new LatLonPoint(pointDetail.getLat(), pointDetail.getLng());
                    driverPointsSet.add(driverPoint);
                }

                // 将去重后的司机轨迹点转换为 List
                driverPoints = new ArrayList<>(driverPointsSet);
                drivingRouteOverlay.addPolyLine(driverPoints);
            }

            // 合并起点终点和司机轨迹点，用于计算 LatLngBounds
            driverPoints.add(start);
            driverPoints.add(end);

            drivingRouteOverlay.zoomToSpan(AMapUtil.getLatLngBounds(driverPoints));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
