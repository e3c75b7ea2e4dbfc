/*
 * Runs the shared screen logic for a passenger's live trip on an AMap map. Order details arrive
 * either through the OrderDetailService NetCallBack or through refreshOrderDetail. Both feed
 * getOrderDetailServiceSuc, which fills the addresses and driver position, passes a status code to
 * the subclass's handleOrderState and then starts a distance search whose result
 * onDistanceSearched turns into an InfoBean for the car marker and the trip panel. Driver movement
 * is drawn by calling drawRoute once and then updateRouteProgress repeatedly, which consumes
 * routePoints from the front. EventBus events (payment, zoom, share, refresh) are received while
 * the activity is registered between onCreate and onDestroy, and scheduleStatusCheck runs a
 * one-second timer that raises a dialog once an order is more than three minutes old.
 */
package com.tt.travel_and.base.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.gd.AMapUtil;
import com.tt.travel_and.base.utils.gd.GDDistanceUtil;
import com.tt.travel_and.base.utils.gd.GDLocationGeoUtil;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.member.order.bean.OrderGeoBean;
import com.tt.travel_and.member.order.service.OrderDetailService;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.shuttle.fragment.AirportPickUpingFragment;
import com.tt.travel_and.trip.bean.InfoBean;
import com.tt.travel_and.trip.bean.MessageShareBean;
import com.tt.travel_and.trip.bean.RefreshOrderBean;
import com.tt.travel_and.trip.bean.TripAmountBean;
import com.tt.travel_and.trip.bean.TripCheckBean;
import com.tt.travel_and.trip.event.TripDriverGeoEvent;
import com.tt.travel_and.trip.event.ZoomEevent;
import com.tt.travel_and.trip.fragment.TripCancelFragment;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;
import com.tt.travel_and.trip.service.TripCancelService;
import com.tt.travel_and.trip.service.TripMessageShareService;
import com.tt.travel_and.trip.service.TripUploadGeoService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseTripDrivingRouteActivity<V extends ViewBinding> extends BaseDrivingRouteActivity<V> implements DistanceSearch.OnDistanceSearchListener, GDLocationGeoUtil.MyLocationListener {
    /**
     * Read from the "type" intent extra; it falls back to 0 when the extra is absent.
     */
    public int tripType;
    /**
     * Comes from the intent first and is then replaced by the id in each loaded order detail;
     * refreshOrderDetail fetches by this value.
     */
    public String orderId;

    /**
     * Rebuilt on every successful distance search and attached to driverMarker so its info window
     * can show distance, time, amount or start time.
     */
    public InfoBean infoBean;//算出的经过目标点距离
    public TripCheckBean tripCheckBean;
    /**
     * Filled by the TripAmountService success callback; its amount is copied into infoBean only in
     * states 1600 and 1650.
     */
    public TripAmountBean tripAmountBean;
    public TripDriverGeoEvent driverGeoEvent;

    public String pendingState;
    public String statusText;
    public int pendingCount;

    public String vettingId;
    /**
     * Assigned in getOrderDetailServiceSuc; cancelTrip2, shareTripBySms, localRelsult, the
     * status-check timer and the 1500 branch of onDistanceSearched all read it, so they expect a
     * detail to have been loaded.
     */
    public OrderDetailBean orderDetail;
    public AirportPickUpingFragment airportPickUpFragment;
    /*
     监控订单状态的定时任务
     */
    public ThreadUtils.SimpleTask<Object> refreshTask;
    public TripTripFragment tripFragment;
    public TripPayFragment payFragment;
    public TripEvaluateFragment evaluateFragment;
    public TripCancelFragment cancelFragment;
    /**
     * The fragment most recently passed to switchFragment, recorded even when the replace itself
     * throws.
     */
    public Fragment currentFragment;

    /**
     * Both launchers open SearchActivity; the end launcher also passes the extra "end" = "1", and
     * each result goes to the matching set*Address method.
     */
    public ActivityResultLauncher startAddressLauncher;
    public ActivityResultLauncher endAddressLauncher;

    public AddressBean startAddress;
    public AddressBean endAddress;
    public LatLonPoint driverPoint;//司机实时位置
    public Marker driverMarker;
    /**
     * Created in drawRoute only when driverPoint is known; updateRouteProgress moves the car
     * marker through it.
     */
    public MovingPointOverlay movingOverlay;
    /**
     * Compared against status codes in recalculateDistance, onDistanceSearched and localRelsult;
     * the initial "0" matches none of their branches.
     */
    public String orderState = "0";
    /**
     * Flattened polyline of the planned drive, in travel order; updateRouteProgress removes points
     * from the front as the driver passes them.
     */
    public List<LatLonPoint> routePoints = new ArrayList<>();
    /**
     * Copy of routePoints taken just before each trim in updateRouteProgress.
     */
    public List<LatLonPoint> passedPoints = new ArrayList<>();
    public AMap.InfoWindowAdapter infoWindowAdapter;
    public boolean enabled = true;
    /**
     * Starts as "" and is overwritten by the "source" intent extra and later by the order detail's
     * type; the codes "2" and "31" and isShuttleExpress are checked against it.
     */
    public String orderType = "";

    /**
     * The launchers are registered during construction, so they exist before the activity can
     * receive any result.
     */
    public BaseTripDrivingRouteActivity() {
        super();
        startAddressLauncher = registerLauncher(SearchActivity.class, this::setStartAddress);
        endAddressLauncher = registerLauncherWithExtra(SearchActivity.class, "end", "1", this::setEndAddress);
    }


    /**
     * A null result leaves the current address and state untouched; a chosen address sends the
     * screen back to state "0" so the subclass redraws with it.
     */
    private void setStartAddress(AddressBean addressBean) {
        if (addressBean != null) {
            this.startAddress = addressBean;
            handleOrderState("0");
        }
    }

    private void setEndAddress(AddressBean addressBean) {
        if (addressBean != null) {
            this.endAddress = addressBean;
            handleOrderState("0");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(activity);

        setTranslucentDarkStatusBar();
        initGoBack();
    }

    /**
     * Besides unregistering from EventBus, cancels the fixed-rate status task so it cannot fire a
     * dialog after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
        if (refreshTask != null) {
            ThreadUtils.cancel(refreshTask);
        }
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        orderId = getIntent().getStringExtra("orderId");
        tripType = getIntent().getIntExtra("type", 0);
        vettingId = intent.getStringExtra("vettingId");
        orderType = intent.getStringExtra("source");
    }

    /**
     * Copies the markers created by drivingRouteOverlay, so it must run after that overlay exists.
     */
    public void initOverlay() {
        startMarker = drivingRouteOverlay.startMarker;
        endMarker = drivingRouteOverlay.endMarker;
        aMap.setOnMarkerClickListener(this);
    }

    /**
     * Subclasses map a status code to UI. It receives "0" after an address pick, the server status
     * after a detail load (remapped for shuttle orders), and "2200" after a non-shuttle payment.
     */
    public abstract void handleOrderState(String status);

    @NetCallBack(type = CallBackType.SUC, value = "TripAmountService")
    public void getTripAmountServiceSuc(String methodName, BaseDataBean<TripAmountBean> dataBean) {
        tripAmountBean = NetUtil.converObj(dataBean);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripAmountService")
    public void getTripAmountServiceFail(String methodName, String... values) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "OrderDetailService")
    public void getOrderDetailServiceSuc(String methodName, BaseDataBean<OrderDetailBean> dataBean) {
        orderDetail = dataBean.getData();
        orderId = orderDetail.getId();
        orderType = orderDetail.getType();
        // The last entry of the driver geo list is taken as the current position. driverPoint is
        // created once and afterwards updated in place.
        if (ObjectUtils.isNotEmpty(orderDetail.getDriverGeo())) {
            OrderGeoBean geoBean = orderDetail.getDriverGeo().get(orderDetail.getDriverGeo().size() - 1);
            if (driverPoint == null) {
                driverPoint = new LatLonPoint(geoBean.getLat(), geoBean.getLng());
            }
            driverPoint.setLatitude(geoBean.getLat());
            driverPoint.setLongitude(geoBean.getLng());
        }
        // Existing address objects are reused, so an end address handed in by onRefreshOrder has
        // its fields refilled here from the server's end coordinates.
        if (startAddress == null) {
            startAddress = new AddressBean();
        }
        startAddress.setAddress(orderDetail.getAreaStart());
        startAddress.setLongitude(orderDetail.getLngStart());
        startAddress.setLatitude(orderDetail.getLatStart());
        startAddress.setLatLonPoint(new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart()));

        if (endAddress == null) {
            endAddress = new AddressBean();
        }

        endAddress.setAddress(orderDetail.getAreaEnd());
        endAddress.setLongitude(orderDetail.getLngEnd());
        endAddress.setLatitude(orderDetail.getLatEnd());
        endAddress.setLatLonPoint(new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd()));


        // For shuttle or express orders, server status 1250 becomes 3100 and 1300 becomes 3110;
        // 1900 and every other code pass through unchanged. Example: a shuttle order in status
        // "1300" calls handleOrderState("3110").
        if (SelfStringUtils.isShuttleExpress(orderType)) {
            if ("1900".equals(orderDetail.getStatus())) {
                handleOrderState("1900");
            } else if ("1250".equals(orderDetail.getStatus())) {
                handleOrderState("3100");
            } else if ("1300".equals(orderDetail.getStatus())) {
                handleOrderState("3110");
            } else {
                handleOrderState(orderDetail.getStatus());
            }
        } else {
            handleOrderState(orderDetail.getStatus());
        }
        // Runs after the state dispatch because recalculateDistance chooses its target from
        // orderState.
        recalculateDistance();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailService")
    public void getOrderDetailServiceFail(String methodName, String... values) {
    }

    /**
     * Hands the icon and a bitmap rendered from the view to the route overlay, then zooms so the
     * whole route fits on screen.
     */
    public void addViewMarker
            (BitmapDescriptor icon, View view) {

        drivingRouteOverlay.addToMap(icon, BitmapDescriptorFactory.fromView(view));
        drivingRouteOverlay.zoomToSpan(true);

    }


    /**
     * Opens the system contact picker with request code 0; the pick comes back through
     * onActivityResult.
     */
    private void pickContact(List list, boolean granted) {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(contactPickerIntent, 0);
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            Cursor cursor = contentResolver.query(data.getData(), null,
                    null, null, null);
            if (cursor.moveToFirst()) {
                String phoneNum = "";
                // 得到联系人ID
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // 得到联系人名称
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // Get the phone number
                Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                //一个人可能有几个号码，取最后一个
                while (phone.moveToNext()) {
                    //手机号码
                    phoneNum = phone
                            .getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNum = phoneNum.replaceAll(" ", "").trim();
                }
                phone.close();
                shareTripBySms(phoneNum);
            }
        }

    }

    /**
     * 取消订单
     */

    public final void cancelTrip2() {
        // Sends the loaded order's id as tripId in an unencrypted body; on success it shows a
        // toast and closes the screen, and a failure does nothing.
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("tripId", orderDetail.getId());
        TripCancelService service = new NetManager().getBaseRetrofit().create(TripCancelService.class);
        Observable<BaseDataBean<Object>> call = service.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
        RxJavaNetUnit<Object> netUnit = new RxJavaNetUnit<>();
        netUnit.setObservable(call).request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onSuc(BaseDataBean<Object> bean) {
                ToastUtils.showLong("取消订单成功");
                finish();

            }

            @Override
            public void onFail(String... values) {
            }
        });
    }

    /**
     * Driver-to-pickup in state 1400, driver-to-destination in 1600 and 1650; any other state, or
     * an unknown driver position, starts no search.
     */
    public void recalculateDistance() {
        if (driverPoint == null) {
            return;
        }
        if (SelfStringUtils.equals(orderState, "1400")) {
            calculateDistance(driverPoint, startAddress.getLatLonPoint());
        } else if (SelfStringUtils.equals(orderState, "1600")) {
            calculateDistance(driverPoint, endAddress.getLatLonPoint());
        } else if (SelfStringUtils.equals(orderState, "1650")) {
            calculateDistance(driverPoint, endAddress.getLatLonPoint());
        }
    }

    /**
     * The search runs asynchronously, and its result comes back to onDistanceSearched because this
     * activity is the listener.
     */
    public void calculateDistance(LatLonPoint from, LatLonPoint end) {
        LogUtils.e("重新进行距离测算");
        GDDistanceUtil.getDistance(from, end, this);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        LogUtils.e("路程计算成功" + i);
        if (1000 == i) {
            DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
            double distanceItemDistance = DoubleUtils.retain(Double.parseDouble(distanceItem.getDistance() + "") / 1000d);
            int time = ((int) distanceItem.getDuration() / 60);
            infoBean = new InfoBean();
            infoBean.setDistance(distanceItemDistance + "");
            infoBean.setTime(time + "");
            // State 1500 shows the planned start time. States 1600 and 1650 add the running amount
            // and tell the trip panel the driver is heading to the destination. State 1400 reports
            // the driver on the way to the pickup.
            if (SelfStringUtils.equals(orderState, "1500")) {
                infoBean.setStartTime(orderDetail.getStartTime());
            } else if (SelfStringUtils.equals(orderState, "1600", "1650")) {
                //行程中金额更新
                if (tripAmountBean != null) {
                    infoBean.setAmount(tripAmountBean.getAmount());
                }
                if (tripFragment != null) {
                    tripFragment.updateDriverLineTimeDistance("前往目的地", time, distanceItemDistance);
                }
            } else if (SelfStringUtils.equals(orderState, "1400")) {
                if (tripFragment != null) {
                    tripFragment.updateDriverLineTimeDistance("司机正在赶来", time, distanceItemDistance);
                }
            } else {
                LogUtils.e("未处理的订单状态～～");
            }
            // The InfoBean becomes the marker's object so the info window can render it, and
            // showInfoWindow redraws the window with the new values.
            if (driverMarker != null) {
                driverMarker.setObject(infoBean);
                driverMarker.showInfoWindow();
            }

        }
    }

    /**
     * Dialog styling helpers; every one sets 14 sp text and only the colour differs.
     */
    private void stylePositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void styleTitle(TitleParams titleParams) {
        titleParams.textSize = 14;
        titleParams.textColor = getResources().getColor(R.color.black_323854);
    }

    private void styleNegativeButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    /**
     * Returns true as the click result of the dialog button and takes no other action.
     */
    private static boolean dismissClick(View v) {
        return true;
    }

    /**
     * The null check keeps repeated calls from starting a second timer. The task fires every
     * second on ThreadUtils' single-thread pool; doInBackground does no work, and each onSuccess
     * compares now with the order's creation time.
     */
    public void scheduleStatusCheck() {
        if (refreshTask == null) {
            ThreadUtils.executeBySingleAtFixRate(refreshTask = new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    // 下单超过三分钟后停止检查并弹出提示
                    if (TimeUtils.getNowMills() - TimeUtils.string2Millis(orderDetail.getCreateTime()) > 180000L) {
                        // Once the 180000 ms (three minutes) window has passed, the timer is
                        // cancelled first, so the dialog below appears at most once.
                        ThreadUtils.cancel(refreshTask);
                        if (SelfStringUtils.isShuttleExpress(orderType)) {
                            // The time shown is the planned time, plus useTime minutes for type
                            // "31", minus 30 minutes. Example: planned 10:00 with useTime 45 gives
                            // 10:45, shown as 10:15.
                            Date date = TimeUtils.string2Date(orderDetail.getPlanTime());
                            if ("31".equals(orderType)) {
                                date.setMinutes(date.getMinutes() + Integer.parseInt(orderDetail.getUseTime()));
                            }
                            date.setMinutes(date.getMinutes() - 30);
                            new CircleDialog.Builder().setRadius(15).setWidth(0.8f)
                                    .setTitle("系统将会在 " + TimeUtils.date2String(date, "yyyy-MM-dd HH:mm")
                                            + " 时间内告知司机信息，无车必赔，保障出行")
                                    .configTitle(params -> styleTitle(params))
                                    .setPositive("确定", view -> dismissClick(view))
                                    .configPositive(params -> stylePositiveButton(params))
                                    .show(getSupportFragmentManager());
                        } else {
                            // Non-shuttle orders of type "2" get no dialog; other non-shuttle
                            // orders are offered a choice between cancelling and keeping the
                            // order.
                            if ("2".equals(orderType)) {
                                return;
                            }
                            new CircleDialog.Builder().setRadius(15).setWidth(0.8f)
                                    .setTitle("\n附近暂无司机，建议您取消订单，重新呼叫\n")
                                    .configTitle(params -> styleCancelTitle(params))
                                    .setNegative("确定取消", view -> cancelTripClick(view))
                                    .configNegative(params -> styleNegativeButton(params))
                                    .setPositive("暂不取消", view -> keepOrderClick(view))
                                    .configPositive(params -> styleKeepButton(params))
                                    .show(getSupportFragmentManager());
                        }
                    }
                }
            }, 1L, TimeUnit.SECONDS);
        }
    }

    private void styleKeepButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * Keeps the order by returning true from the click without any request.
     */
    private static boolean keepOrderClick(View v) {
        return true;
    }

    private void styleCancelTitle(TitleParams titleParams) {
        titleParams.textSize = 14;
        titleParams.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * Cancels through cancelTrip2, which relies on orderDetail being loaded.
     */
    private boolean cancelTripClick(View v) {
        cancelTrip2();
        return true;
    }

    /**
     * Fetches the order by orderId and sends both outcomes to the same handlers as the NetCallBack
     * path, so state handling has a single entry point.
     */
    public final void refreshOrderDetail() {
        OrderDetailService orderDetailService = new NetManager().getBaseRetrofit().create(OrderDetailService.class);
        Observable<BaseDataBean<OrderDetailBean>> call = orderDetailService.getOrderDetail(orderId);
        RxJavaNetUnit<OrderDetailBean> netUnit = new RxJavaNetUnit<>();
        netUnit.setObservable(call).request(new BaseObserver<BaseDataBean<OrderDetailBean>>() {
            @Override
            public void onSuc(BaseDataBean<OrderDetailBean> bean) {
                BaseTripDrivingRouteActivity.this.getOrderDetailServiceSuc("getOrderDetail", bean);
            }

            @Override
            public void onFail(String... values) {
                BaseTripDrivingRouteActivity.this.getOrderDetailServiceFail("getOrderDetail", values);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean payResponseBean) {
        if (payResponseBean.isPaySuc()) {
            LogUtils.e("支付成功");
            if (SelfStringUtils.isShuttleExpress(orderType)) {
                refreshOrderDetail();
            } else {
                handleOrderState("2200");
            }

        } else {
            ToastUtils.showLong("支付失败,请重试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventZoom(ZoomEevent zoomEevent) {
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.zoomToSpan(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageShare(MessageShareBean messageShareBean) {
        getPermission((list, granted) -> pickContact(list, granted), "android.permission.READ_CONTACTS");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrder(RefreshOrderBean refreshOrderBean) {
        if (refreshOrderBean.getEndAddress() != null) {
            endAddress = refreshOrderBean.getEndAddress();
        }
        refreshOrderDetail();
    }

    /**
     * Posts the phone number with the order id; only success gives feedback.
     */
    public final void shareTripBySms(String mobile) {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("mobile", mobile);
        travelRequest.put("tripId", orderDetail.getId());
        TripMessageShareService service = new NetManager().getBaseRetrofit().create(TripMessageShareService.class);
        Observable<BaseDataBean> call = service.getTripMessageShare(travelRequest.getFinalRequetBodyNoEncrypt());
        RxJavaNetUnit<BaseDataBean> netUnit = new RxJavaNetUnit<>();
        netUnit.setObservable(call).request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onSuc(BaseDataBean<Object> responseObject) {
                ToastUtils.showLong("短信分享成功");
            }

            @Override
            public void onFail(String... values) {

            }
        });
    }

    @Override
    public void localRelsult(AMapLocation aMapLocation) {
        if (orderDetail == null || !orderState.equals("1600")) {
            GDLocationGeoUtil.stopLocal();
        } else {
            LogUtils.e("上传乘客点位点了");
            TravelRequest travelRequest = new TravelRequest();
            travelRequest.put("lat", aMapLocation.getLatitude());
            travelRequest.put("lng", aMapLocation.getLongitude());
            TripUploadGeoService service = new NetManager().getBaseRetrofit().create(TripUploadGeoService.class);
            Observable<BaseDataBean<Object>> call = service.upLoadPasGeo(orderDetail.getId(), travelRequest.getFinalRequetBodyNoEncrypt());
            RxJavaNetUnit<Object> netUnit = new RxJavaNetUnit<>();
            netUnit.setObservable(call).request(new BaseObserver<BaseDataBean<Object>>() {
                @Override
                public void onSuc(BaseDataBean<Object> responseObject) {

                }

                @Override
                public void onFail(String... values) {

                }
            });
        }
    }

    /**
     * Each call adds a new car marker. When the driver position is known, it hides the overlay's
     * start marker and wraps the car in a MovingPointOverlay at that position. Every step's
     * polyline is appended to routePoints, which is not cleared first.
     */
    public void drawRoute(DrivePath drivePath) {

        driverMarker = aMap.addMarker(new MarkerOptions().title(" ").snippet(" ").anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car)));
        if (driverPoint != null) {
            drivingRouteOverlay.setStartMarerVisiable(false);
            movingOverlay = new MovingPointOverlay(aMap, driverMarker);
            movingOverlay.setPosition(AMapUtil.convertToLatLng(driverPoint));
        }
        for (int i = 0; i < drivePath.getSteps().size(); i++) {
            routePoints.addAll(drivePath.getSteps().get(i).getPolyline());
        }
    }

    /**
     * Finds the first route index reached by the point: index 0 if within 20 m, or index i if the
     * point lies on segment i-1 to i or within 20 m of vertex i. Example: with five route points
     * and the point near point 2, the car animates across points 0 to 2 and routePoints keeps
     * points 2, 3 and 4.
     */
    public void updateRouteProgress(LatLonPoint point) {
        List<LatLng> target = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(routePoints)) {
            int actualIndex = -1;
            for (int i = 0; i < routePoints.size(); i++) {
                if (i > 0) {
                    List<LatLng> lines = new ArrayList<>();
                    lines.add(AMapUtil.convertToLatLng(routePoints.get(i - 1)));
                    lines.add(AMapUtil.convertToLatLng(routePoints.get(i)));
                    //线段判断
                    if (AMapUtil.polylineCon(lines, AMapUtil.convertToLatLng(point))) {
                        actualIndex = i;
                        break;
                    }
                    //点判断
                    if (AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(routePoints.get(i)), AMapUtil.convertToLatLng(point)) <= 20) {
                        actualIndex = i;
                        break;
                    }
                } else {
                    if (AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(routePoints.get(i)), AMapUtil.convertToLatLng(point)) <= 20) {
                        actualIndex = i;
                        break;
                    }
                }


            }
            if (-1 != actualIndex) {
                for (int i = 0; i < actualIndex + 1; i++) {
                    target.add(AMapUtil.convertToLatLng(routePoints.get(i)));
                }
                // pair.first is the index SpatialRelationUtil reports for the nearest position to
                // newPoint. That slot is replaced by newPoint and the animation path starts there.
                LatLng newPoint = target.get(0);
                Pair pair = SpatialRelationUtil.calShortestDistancePoint(target, newPoint);
                target.set((int) pair.first, newPoint);

                List<LatLng> latLngList = target.subList((int) pair.first, target.size());

                // A smooth move needs at least two points; with fewer, the car is placed on the
                // first route point instead. The move lasts 4 seconds.
                if (CollectionUtils.isNotEmpty(latLngList) && latLngList.size() > 1) {
                    movingOverlay.setPoints(latLngList);
                    movingOverlay.setTotalDuration(4);
                    drivingRouteOverlay.removePolyline(routePoints.get(actualIndex));
                    movingOverlay.startSmoothMove();
                } else {
                    movingOverlay.setPosition(AMapUtil.convertToLatLng(routePoints.get(0)));
                }

                // The full list is saved before trimming, so passedPoints still holds the points
                // just passed.
                passedPoints.clear();
                passedPoints.addAll(routePoints);
                // Clearing the subList removes indices 0 to actualIndex-1 in place, leaving the
                // reached point at the head.
                if (actualIndex > 0) {
                    routePoints.subList(0, actualIndex).clear();
                }
                //只剩一个设原点
                if (routePoints.size() == 1) {
                    // Once routePoints is empty, later calls skip all work because the isNotEmpty
                    // check fails.
                    driverPoint = routePoints.get(0);
                    routePoints.clear();
                }

            } else {
                //距离司机终点超过200米算偏航,进行重算
                if (CollectionUtils.isNotEmpty(routePoints) && AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(driverPoint), AMapUtil.convertToLatLng(routePoints.get(0))) >= 200) {
                    // The distance is measured from driverPoint, not from the point passed in;
                    // reRouteSearch is an empty hook here that subclasses can override.
                    reRouteSearch();
                } else {
                    // Within 200 m, the car is placed on the first remaining route point.
                    movingOverlay.setPosition(AMapUtil.convertToLatLng(routePoints.get(0)));
                }
            }

        }
    }

    public void reRouteSearch() {
    }

    /**
     * The evaluation fragment hides the pay layout and replaces the container without animation;
     * any other fragment shows the layout and slides in with the route animations. Exceptions are
     * printed and swallowed.
     */
    public void switchFragment(Fragment fragment, View llPayLayout) {
        try {
            currentFragment = fragment;
            if (fragment instanceof TripEvaluateFragment) {
                llPayLayout.setVisibility(View.GONE);
                FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.ll_trip_fragment_container);
            } else {
                llPayLayout.setVisibility(View.VISIBLE);
                FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.ll_trip_fragment_container, "", R.anim.anim_route_in, R.anim.anim_route_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
