/*
 * Runs one ride screen, driven by an order state string. handleOrderState stores the state, puts
 * the matching fragment into rlTripOp and asks for a new route; onDriveRouteResult then draws that
 * route and picks markers and info windows for the same state. onTripEvent reacts to pushed events
 * on the main thread: it refetches order details, moves the driver point along the route or
 * replans it, refreshes the fare, or closes the screen. initIntent decides the entry. tripType 0
 * starts at state "0", whose trip check callback builds the call fragment. tripType 1 fetches an
 * existing order. orderState, driverPoint, routePoints and drivingRouteOverlay are shared by all
 * these paths.
 */
package com.tt.travel_and.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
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
import com.tt.travel_and.databinding.ActivityTripBinding;
import com.tt.travel_and.enterprise.EnterpriseActivity;
import com.tt.travel_and.enterprise.EnterprisePassListActivity;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.main.sub.SubCallDetailActivity;
import com.tt.travel_and.member.order.service.OrderDetailService;
import com.tt.travel_and.member.security.SecurityCenterActivity;
import com.tt.travel_and.mqtt.bean.DriverMsgBean;
import com.tt.travel_and.trip.adapter.InfoWinGoAdapter;
import com.tt.travel_and.trip.adapter.InfoWinTripAdapter;
import com.tt.travel_and.trip.adapter.InfoWinWaitAdapter;
import com.tt.travel_and.trip.bean.TripCheckBean;
import com.tt.travel_and.trip.event.TripDriverGeoEvent;
import com.tt.travel_and.trip.event.TripFoundEvent;
import com.tt.travel_and.trip.fragment.TripCallFragment;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;
import com.tt.travel_and.trip.fragment.TripFace2FaceCallFragment;
import com.tt.travel_and.trip.fragment.TripFindFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;
import com.tt.travel_and.trip.service.TripAmountService;
import com.tt.travel_and.trip.service.TripCheckService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripActivity extends BaseTripDrivingRouteActivity<ActivityTripBinding> {

    /**
     * Services are injected through the NetService annotation. Replies arrive on methods whose
     * NetCallBack value names the same service, such as getTripCheckServiceSuc and
     * getTripCheckServiceFail for this one.
     */
    @NetService("TripCheckService")
    public TripCheckService mTripCheckService;
    @NetService("OrderDetailService")
    public OrderDetailService mOrderDetailService;
    @NetService("TripAmountService")
    private TripAmountService mTripAmountService;

    /**
     * Assigned when state "1100" or "1200" is handled. Each time, a new instance replaces the
     * previous one.
     */
    public TripFindFragment tripFindFragment;
    public TripCallFragment tripCallFragment;
    public TripFace2FaceCallFragment tripFace2FaceFragment;

    /**
     * Filled from the order id inside a "1234" event and passed to TripFindFragment. That event
     * also uses it instead of orderId to fetch details.
     */
    public String driverOrderId;
    /**
     * Read from the intent only when tripType is 1. In state "1100" it picks the face-to-face
     * fragment over the find fragment.
     */
    public boolean isFace2Face;

    @Override
    public ActivityTripBinding attachBinding() {
        return ActivityTripBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both buttons are wired after super.initData, so the base class has already set up
        // mBinding.
        mBinding.ivTripZoom.setOnClickListener(this::onZoomToRouteClick);
        mBinding.ivTripSafe.setOnClickListener(this::onSecurityCenterClick);
    }

    private void onSecurityCenterClick(View view) {
        goActivity(SecurityCenterActivity.class);
    }

    private void onZoomToRouteClick(View view) {
        // The overlay exists only after a route result has been drawn. A "1101" event can also
        // reset it to null, so a tap before or between routes does nothing.
        if (drivingRouteOverlay != null)
            drivingRouteOverlay.zoomToSpan(true);
    }

    /**
     * Sends the pickup and drop-off coordinates, the vettingId and type "1" as an unencrypted
     * body. startAddress and endAddress must already be set, as initIntent does for tripType 0.
     * The reply comes back in getTripCheckServiceSuc or getTripCheckServiceFail.
     */
    public final void requestTripCheck() {
        TravelRequest requestParams = new TravelRequest();
        requestParams.put("type", "1");
        requestParams.put("lngStart", startAddress.getLongitude());
        requestParams.put("latStart", startAddress.getLatitude());
        requestParams.put("lngEnd", endAddress.getLongitude());
        requestParams.put("latEnd", endAddress.getLatitude());
        requestParams.put("vettingId", vettingId);
        mTripCheckService.checkTrip(requestParams.getFinalRequetBodyNoEncrypt());
    }

    /**
     * 绘制路线后, 添加marker
     *
     * @param driveRouteResult
     * @param errorCode
     */
    @Override
    public void onDriveRouteResult(DriveRouteResult driveRouteResult, int errorCode) {
        // The base handling runs first. Anything below adds to it and only happens when errorCode
        // is 1000 and at least one path came back; otherwise the existing overlay and markers stay
        // as they are.
        super.onDriveRouteResult(driveRouteResult, errorCode);
        LogUtils.e("路线规划收到" + errorCode + " 订单状态" + orderState);
        if (errorCode == 1000) {
            if (driveRouteResult != null && CollectionUtils.isNotEmpty(driveRouteResult.getPaths())) {
                // Only the first path is drawn, even when several are returned.
                DrivePath drivePath = driveRouteResult.getPaths().get(0);
                if (drivingRouteOverlay != null) {
                    // The old overlay is removed before its reference is replaced, otherwise its
                    // lines would stay on the map with nothing pointing at them.
                    drivingRouteOverlay.removeFromMap();
                }
                drivingRouteOverlay = new DrivingRouteNewOverlay(activity, aMap, drivePath,
                        driveRouteResult.getStartPos(),
                        driveRouteResult.getTargetPos());
                // The previous overlay is removed and routePoints is cleared before drawing, so that
                // points from the previous route never mix with the new path, which is always the
                // first one returned.
                routePoints.clear();
                // Each state picks an info window adapter, a marker icon and view, and the two
                // points whose distance is calculated.
                switch (orderState) {
                    case "1400":
                        infoWindowAdapter = new InfoWinGoAdapter();
                        aMap.setInfoWindowAdapter(infoWindowAdapter);
                        addViewMarker(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car), createStartMarkerView());
                        drawRoute(drivePath);
                        // The distance here is measured from driverPoint, not from the route
                        // polyline, so it is the driver's distance to the pickup address.
                        calculateDistance(driverPoint, startAddress.getLatLonPoint());
                        break;
                    case "1600":
                    case "1650":
                        infoWindowAdapter = new InfoWinTripAdapter(orderDetail.getBusinessType());
                        aMap.setInfoWindowAdapter(infoWindowAdapter);
                        addViewMarker(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car), createEndMarkerView());
                        drawRoute(drivePath);
                        // The distance runs from the first polyline point to the destination. When
                        // reRouteSearch had a driver point, that first point sits at the driver.
                        calculateDistance(drivePath.getPolyline().get(0), endAddress.getLatLonPoint());
                        break;
                    case "1500":
                        infoWindowAdapter = new InfoWinWaitAdapter(orderType);
                        aMap.setInfoWindowAdapter(infoWindowAdapter);
                        // The wait state places the start marker view with no icon, unlike the car
                        // icon used in the two cases above.
                        addViewMarker(null, createStartMarkerView());
                        drawRoute(drivePath);
                        calculateDistance(drivePath.getPolyline().get(0), startAddress.getLatLonPoint());
                        break;
                    case "1100":
                    case "1200":
                    case "1300":
                    case "1700":
                    case "1800":
                    case "1850":
                    case "2200":
                    case "2100":
                    case "1900":
                    case "3100":
                    case "3110":
                    case "0":
                        // These states draw no route line. They only place the start view, turned
                        // into a bitmap, and the end marker view.
                        addViewMarker(BitmapDescriptorFactory.fromView(createStartMarkerView()), createEndMarkerView());
                        break;
                    default:
                        // An unknown state is logged only; initOverlay below still runs for it.
                        LogUtils.e("异常的订单状态", orderState);
                        break;
                }
                // Runs for every state, including the default case, once the new overlay has been
                // built.
                initOverlay();
            }
        }
    }

    @Override
    public View createEndMarkerView() {
        // The base view is built first; the code below only fills in or hides its parts through
        // endMarkerBinding.
        View endMarkerView = super.createEndMarkerView();
        if ("0".equals(orderState)) {
            endMarkerBinding.tvAmapEnd.setVisibility(View.GONE);
            endMarkerBinding.rlAmapEndAddress.setVisibility(View.VISIBLE);
            endMarkerBinding.tvAmapEndAddress.setText(endAddress.getAddress());
            try {
                // getDistance is divided by 1000 to get kilometres. For example, 12345 becomes
                // 12.345 before DoubleUtils.retain formats it.
                double distance = tripCheckBean.getDistance() / 1000.0;
                SpanUtils.with(endMarkerBinding.tvAmapEndMsg)
                        .append("全程")
                        .append(DoubleUtils.retain(distance) + "公里")
                        .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                        .append("  ")
                        .append("预计")
                        .append(TimeUtils.date2String(TimeUtils.string2Date(tripCheckBean.getTime()), "HH:mm"))
                        .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                        .append("到达")
                        .create();
            } catch (Exception e) {
                // A null tripCheckBean or an unparsable time is only printed. The address has
                // already been set, and the message text is left as it was.
                e.printStackTrace();
            }
        } else {
            // Outside state "0", only the plain address line is shown.
            endMarkerBinding.rlAmapEndAddress.setVisibility(View.GONE);
            endMarkerBinding.tvAmapEnd.setVisibility(View.VISIBLE);
            endMarkerBinding.tvAmapEnd.setText(endAddress.getAddress());
        }
        return endMarkerView;
    }

    @Override
    public View createStartMarkerView() {
        // Mirrors createEndMarkerView. In state "0" it shows the address and the getAfterStr
        // pickup text; otherwise it shows just the address.
        View startMarkerView = super.createStartMarkerView();
        if ("0".equals(orderState)) {
            startMarkerBinding.tvAmapStart.setVisibility(View.GONE);
            startMarkerBinding.rlAmapStartAddress.setVisibility(View.VISIBLE);
            startMarkerBinding.tvAmapStartAddress.setText(startAddress.getAddress());
            try {
                SpanUtils.with(startMarkerBinding.tvAmapStartMsg)
                        .append(tripCheckBean.getAfterStr() + "后")
                        .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                        .append("上车")
                        .create();
            } catch (Exception e) {
                // An exception here, such as tripCheckBean still being null, leaves the message
                // unset but keeps the address.
                e.printStackTrace();
            }
        } else {
            startMarkerBinding.rlAmapStartAddress.setVisibility(View.GONE);
            startMarkerBinding.tvAmapStart.setVisibility(View.VISIBLE);
            startMarkerBinding.tvAmapStart.setText(startAddress.getAddress());
        }
        return startMarkerView;
    }

    @Override
    public void onEndMarkerClick(Marker marker) {
        // Tapping either endpoint opens its address launcher only in state "0". In every other
        // state the tap does nothing beyond the base handling.
        super.onEndMarkerClick(marker);
        if ("0".equals(orderState)) {
            endAddressLauncher.launch(null);
        }
    }

    @Override
    public void onStartMarkerClick(Marker marker) {
        super.onStartMarkerClick(marker);
        if ("0".equals(orderState)) {
            startAddressLauncher.launch(null);
        }
    }

    /**
     * 校验失败
     *
     * @param requestUrl
     * @param dialogContent
     */
    @NetCallBack(value = "TripCheckService", type = CallBackType.FAIL)
    public void getTripCheckServiceFail(String requestUrl, String... dialogContent) {
        // The second entry of dialogContent is used as the prompt text, so at least two entries
        // must be passed. Retry sends the check again and cancel closes the screen.
        showNetErrorPrompt(dialogContent[1], this::retryTripCheck, this::onNetErrorCancel);
    }

    //重试出行确认
    private boolean retryTripCheck(View view) {
        // Rebuilds the request from the current addresses and vettingId, so a changed endpoint is
        // picked up.
        requestTripCheck();
        return false;
    }

    private boolean onNetErrorCancel(View view) {
        finish();
        return false;
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripCheckService")
    public void getTripCheckServiceSuc(String requestUrl, BaseDataBean<TripCheckBean> bean) {
        // The result is stored before the fragment is built, because createStartMarkerView and
        // createEndMarkerView read it once the route below comes back.
        tripCheckBean = NetUtil.converObj(bean);

        tripCallFragment = new TripCallFragment(startAddress, endAddress,
                tripCheckBean, statusText,
                pendingState, vettingId);
        switchFragment(tripCallFragment, mBinding.rlTripOp);
        // In state "0" this takes the last branch of reRouteSearch, routing from the start address
        // to the end address.
        reRouteSearch();

    }

    @Override
    public void handleOrderState(String orderState) {
        // Stored before the switch because reRouteSearch and onDriveRouteResult read orderState to
        // pick their branch.
        this.orderState = orderState;
        switch (orderState) {
            case "0":
                requestTripCheck();
                break;
            case "1100":
                // Without the face-to-face flag, "1100" falls through into the "1200" branch.
                if (isFace2Face) {//面对面叫车
                    tripFace2FaceFragment = new TripFace2FaceCallFragment(orderDetail);
                    switchFragment(tripFace2FaceFragment, mBinding.rlTripOp);
                    reRouteSearch();
                    break;
                }
            case "1200":
                // scheduleStatusCheck runs first. The order screens listed below are then closed,
                // and any exception is only printed, so the find fragment is still shown.
                scheduleStatusCheck();
                //结束之前的页面
                try {
                    ActivityUtils.finishActivity(SubCallActivity.class);
                    ActivityUtils.finishActivity(SubCallDetailActivity.class);
                    ActivityUtils.finishActivity(AppointmentActivity.class);
                    ActivityUtils.finishActivity(EnterpriseActivity.class);
                    ActivityUtils.finishActivity(EnterprisePassListActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tripFindFragment = new TripFindFragment(orderDetail, driverOrderId);
                switchFragment(tripFindFragment, mBinding.rlTripOp);
                reRouteSearch();
                break;
            case "1300":
                // "1300" stops refreshTask and then falls through to show the trip fragment, like
                // "1400".
                if (refreshTask != null)
                    ThreadUtils.cancel(refreshTask);//停止刷新任务
            case "1400":
            case "1500":
            case "1700":
                tripFragment = new TripTripFragment(orderDetail);
                switchFragment(tripFragment, mBinding.rlTripOp);
                reRouteSearch();
                break;
            case "1600":
            case "1650":
                tripFragment = new TripTripFragment(orderDetail);
                switchFragment(tripFragment, mBinding.rlTripOp);
                reRouteSearch();
                // Only the two in-trip states also request a location fix, with this activity as
                // the listener.
                GDLocationGeoUtil.getLocation(activity, this);
                break;
            case "1800":
            case "1850":
            case "1900":
            case "2100":
                payFragment = new TripPayFragment(orderDetail);
                switchFragment(payFragment, mBinding.rlTripOp);
                reRouteSearch();
                break;
            case "2200":
                // Both checks prevent a second evaluation fragment when "2200" arrives again, for
                // example through a "1602" event. A repeated "2200" returns without rerouting.
                if (evaluateFragment == null && !(currentFragment instanceof TripEvaluateFragment)) {
                    evaluateFragment = new TripEvaluateFragment(orderDetail);
                    switchFragment(evaluateFragment, mBinding.rlTripOp);
                    reRouteSearch();
                } else {
                    return;
                }
                break;
            case "2500":
                // The dialog's only button closes the screen through onOrderCancelConfirm.
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n订单已取消\n")
                        .configTitle(this::configTitleStyle)
                        .setPositive("确定", this::onOrderCancelConfirm)
                        .configPositive(this::configPositiveStyle)
                        .show(getSupportFragmentManager());
                break;
            default:
                LogUtils.e("异常的订单状态", this.orderState);
                break;
        }
    }

    private boolean onOrderCancelConfirm(View view) {
        finish();
        return true;
    }

    private void configTitleStyle(TitleParams titleParams) {
        titleParams.textSize = 14;
        titleParams.textColor = getResources().getColor(R.color.black_323854);
    }

    private void configPositiveStyle(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent event) {
        // Runs on the main thread, so map overlays and fragments can be changed directly.
        LogUtils.e("收到mqtt消息" + event.toString());
        switch (event.getType()) {
            case "1001":
            case "1201":
            case "1301":
            case "1401":
            case "1501":
                // When the JSON parses, its order id replaces orderId. The detail request below
                // runs either way, with the old id when parsing fails.
                TripFoundEvent foundEvent = GsonUtils.fromJson(event.getContent().toString(), TripFoundEvent.class);
                if (foundEvent != null) {
                    orderId = foundEvent.getOrderId();
                }
                mOrderDetailService.getOrderDetail(orderId);
                break;
            case "1101":
                // Driver positions are used only in these four states; in every other state they
                // are just logged.
                if (SelfStringUtils.equals(orderState, "1400", "1500", "1650", "1600")) {
                    //每收到6次位置后刷新一次费用
                    if (SelfStringUtils.equals(orderState, "1600", "1650")) {
                        // The fare is requested on every sixth position in "1600" or "1650".
                        // Positions 1 to 5 only count, the 6th requests and resets to 0, and the
                        // 12th requests again.
                        pendingCount++;
                        if (pendingCount >= 6) {
                            mTripAmountService.getAmount(orderId, 0);
                            pendingCount = 0;
                        }
                    }
                    // Content must already be a TripDriverGeoEvent object here; it is cast, not
                    // parsed from JSON.
                    driverGeoEvent = (TripDriverGeoEvent) event.getContent();
                    if (driverPoint == null) {
                        // On the first driver position the overlay is dropped. The check below
                        // then replans from the driver instead of moving along a route that starts
                        // at the pickup address.
                        drivingRouteOverlay = null;
                    }
                    if (driverPoint != null) {
                        // An existing point is updated in place, so other holders of driverPoint
                        // see the new position.
                        driverPoint.setLatitude(driverGeoEvent.getGeo().getLat());
                        driverPoint.setLongitude(driverGeoEvent.getGeo().getLng());
                    } else {
                        driverPoint = new LatLonPoint(driverGeoEvent.getGeo().getLat(), driverGeoEvent.getGeo().getLng());
                    }
                    if (drivingRouteOverlay != null && CollectionUtils.isNotEmpty(routePoints)) {
                        drivingRouteOverlay.setStartMarerVisiable(false);
                        // This is the straight-line distance in metres from the driver to the
                        // first route point. For example, 320 moves the car along the current
                        // route, while 650 replans it.
                        float distance = AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(driverPoint), AMapUtil.convertToLatLng(routePoints.get(0)));
                        if (distance <= 500) {//距离在500以内沿路线移动
                            LogUtils.e("进行移动了");
                            recalculateDistance();
                            updateRouteProgress(driverPoint);
                        } else {//距离太远需要重新规划路线
                            LogUtils.e("距离大于500了");
                            reRouteSearch();
                        }
                    } else {//路线规划异常
                        // Reached when there is no overlay or routePoints is empty, so a new route
                        // is always requested.
                        LogUtils.e("路线规划异常");
                        reRouteSearch();
                    }
                } else {
                    LogUtils.e("司机传点了,但不需要显示");
                }
                break;
            case "1601":
            case "3002":
                mOrderDetailService.getOrderDetail(orderId);
                break;
            case "1602":
                // Goes straight to the evaluation state without fetching order details.
                handleOrderState("2200");
                break;
            case "1603":
                // Details are refetched unless the order is already in "2100".
                if (!orderState.equals("2100")) {
                    mOrderDetailService.getOrderDetail(orderId);
                }
                break;
            case "2001":
                // "2001" and "2004" show a toast and close at once, while "2003" goes through the
                // cancel dialog.
                ToastUtils.showLong("订单超时");
                finish();
                break;
            case "2003":
                handleOrderState("2500");
                break;
            case "2004":
                ToastUtils.showLong("客服取消订单");
                finish();
                break;
            case "1234":
                // The content is parsed as JSON. Details are then fetched by the driver order id,
                // not by orderId.
                DriverMsgBean msgBean = GsonUtils.fromJson(event.getContent().toString(), DriverMsgBean.class);
                driverOrderId = String.valueOf(msgBean.getOrderId());
                mOrderDetailService.getOrderDetail(driverOrderId);
                break;
            default:
                LogUtils.e("异常的事件", event.getType(), event.getContent());
                break;
        }
    }

    @Override
    public void reRouteSearch() {
        // Picks the route endpoints. In "1400" and "1500" the route runs from the driver to the
        // pickup point, and in "1600" and "1650" from the driver to the destination. Without a
        // driver point, and in every other state, it runs from start to end. The result is drawn
        // by onDriveRouteResult.
        if (SelfStringUtils.equals(orderState, "1400", "1500")) {
            if (driverPoint != null) {//有司机位置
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
        } else {
            searchDriveRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
        }
    }


    @Override
    public void initIntent(Intent bundle) {
        // tripType is checked only after super.initIntent has run. Any value other than 0 or 1
        // leaves the screen without a state.
        super.initIntent(bundle);
        if (tripType == 0) {
            startAddress = bundle.getParcelableExtra("start");
            endAddress = bundle.getParcelableExtra("end");
            // The "phone" extra is stored in pendingState and the "name" extra in statusText. Both
            // are later handed to TripCallFragment.
            pendingState = bundle.getStringExtra("phone");
            statusText = bundle.getStringExtra("name");
            // Entering state "0" starts the trip check, which builds the call fragment once it
            // succeeds.
            handleOrderState("0");
        } else if (1 == tripType) {
            isFace2Face = bundle.getBooleanExtra("isFace2Face", false);
            // An existing order starts from a detail fetch by orderId instead of a fixed state.
            mOrderDetailService.getOrderDetail(orderId);
        }
    }
}
