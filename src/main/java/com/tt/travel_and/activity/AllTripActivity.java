/*
 * Runs a passenger's waiting-for-driver screen: a Baidu map follows the device location, a driving
 * route is drawn between the start and end coordinates passed in the launching Intent, and a
 * Chronometer shows how long the order has waited. initData reads the order extras, may subscribe
 * the order's MQTT topic again, then posts message 1 to handlerOrder; that plans the route, which
 * in turn posts message 2 to start the wait timer. A connectivity receiver registered in onCreate
 * re-reads the order detail when the network comes back, and opens StateActivity_2 if the server
 * reports status "2". Cancelling goes through a confirm dialog and a server call, then
 * unsubscribes the stored topics, clears the route, posts a RouteToHomeBean and exits through
 * BaseApplication.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.iflytek.cloud.SpeechUtility;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.bean.CancelOrderBean;
import com.tt.travel_and.bean.MqttBean;
import com.tt.travel_and.bean.OrderNumBean;
import com.tt.travel_and.bean.PushNewsBean;
import com.tt.travel_and.bean.ReceivableBean;
import com.tt.travel_and.bean.RouteToHomeBean;
import com.tt.travel_and.routeplan.DrivingRouteOverlay;
import com.tt.travel_and.routeplan.OverlayManager;
import com.tt.travel_and.util.CheckPermissionUtil;
import com.tt.travel_and.util.Json2String;
import com.tt.travel_and.util.MqttClientUtils;
import com.tt.travel_and.util.NetUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.TimeTransformationUtils;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.CircleImageView;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Call;
import okhttp3.MediaType;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Implements the geocoder and route-plan listener interfaces so the activity itself can be passed
 * as the listener. Among those callbacks only onGetDrivingRouteResult has a body. The Runnable run
 * method is empty.
 */
public class AllTripActivity extends BaseActivity implements
        OnGetGeoCoderResultListener, OnGetRoutePlanResultListener, Runnable {
    /**
     * checkPermission checks and requests the whole array in one call. onRequestPermissionsResult
     * matches the answer by REQUEST_CODE_PERMISSION.
     */
    public static final String[] PERMISSION = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.CALL_PHONE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};
    private AlertDialog alertDialog;
    private RelativeLayout layout_title_left;
    private ImageView location_img;
    private CustomTextView main_name, tv_jing, tv_wei, tv_cancel_customer, tv_fee, tv_driver, car_license, tv_order_num;
    private CustomTextView tv_grade;
    private ImageView iv_call;
    private CircleImageView iv_driver_icon;
    private RelativeLayout rl_news, rl_posi_1, rl_posi_2;
    private RelativeLayout rl_appoint, rl_chahao, rl_look_detail;
    private Handler handler;
    private MapView mapView;
    private Intent intent;
    private BaiduMap mapController;
    private String order_status, order_id, driver_id;
    private String pushNewsType, pushNewsAcceptor, pushNewsContent;
    private Button btn_cancel_order;
    private Chronometer tv_wait_time;
    private CustomTextView tv_cancel_order;
    private LinearLayout ll_state_1, ll_wait_time, ll_state_2, ll_state_4, ll_only_cancel, ll_cancel_order;
    private LinearLayout ll_cancel_and_customer;
    /**
     * Latest device fix, written on every location callback once the map exists. The locate button
     * re-centres the map on it, so it holds nothing until the first fix arrives.
     */
    private LatLng latLng;
    private MqttClient client;
    private MqttConnectOptions options;
    private MqttBean mqttBean;
    private ScheduledExecutorService scheduler;
    private String userName = "YOUR_MQTT_USERNAME";
    ;
    private String passWord = "YOUR_MQTT_PASSWORD";
    ;
    /**
     * Prefix for an order's MQTT topic. subscribeOrderTopic appends the order id, so order 42
     * becomes "/monitor/order_42".
     */
    private String myTopic = "/monitor/order_";
    ;
    private String myDriverTopic = "/monitor/vehicle_";
    private String myTopic_News = "/monitor/push_";
    private String pushMessageId;
    private PushNewsBean pushNewsBean;
    private String userId;
    private String userUuid;
    private boolean isLogin;
    private IntentFilter intentFilter;
    boolean isMapSlide = false;
    /**
     * Gate checked in the location callback: only while it equals "1" does a fix update the
     * marker, the text views, the prefs and the reverse geocode. Only latLng is written regardless
     * of it.
     */
    private String isInitStartPosi = "1";
    String isLatLngChange = "1";
    /**
     * While true, each valid fix animates the camera to zoom 18. It is cleared only when the map's
     * stored location data exactly equals the fix.
     */
    private boolean isFirstLoc = true;
    private ImageView iv_wx_select, iv_zfb_select;
    private CustomTextView tv_pay_money, tv_contact_service, tv_car_type;
    private Button btn_pay;
    private RelativeLayout rl_wx, rl_zfb;
    /**
     * Links the permission request to onRequestPermissionsResult. Results carrying any other code
     * get only the superclass handling.
     */
    private static int REQUEST_CODE_PERMISSION = 0x99;
    private String orderId;
    /**
     * Back-button mode from the launching Intent. "2" just finishes this screen; any other value,
     * null included, posts a RouteToHomeBean "1" and exits through BaseApplication.
     */
    private String jumpCorrespondingActivity;
    /**
     * Kept as strings from the Intent extras and parsed in doRoutePlan. startJing and endJing are
     * used as latitude, startWei and endWei as longitude.
     */
    private String startJing, startWei, endJing, endWei;
    private String vehicleId;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private LocationClient mLocationClient;
    private RoutePlanSearch mRoutePlanSearch;
    private GeoCoder mSearch;
    /**
     * Points at the overlay last built by onGetDrivingRouteResult or clearRoutePlan.
     */
    OverlayManager mrouteOverlay = null;

    /**
     * Adds this order's topic to the app-wide list BaseApplication.arrayList, then subscribes at
     * QoS 2 to every topic in that list, so topics added for earlier orders are subscribed again
     * as well. Any exception from MqttClientUtils or the client is printed and swallowed, which
     * leaves the topics after the failing one unsubscribed.
     */
    private void subscribeOrderTopic(String theOrderId) {
        try {
            // The contains check keeps the list free of duplicates when the same order is opened
            // again.
            if (!BaseApplication.arrayList.contains(myTopic + theOrderId)) {
                BaseApplication.arrayList.add(myTopic + theOrderId);
            }
            for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                MqttClientUtils.getMqtt(AllTripActivity.this).subscribe(BaseApplication.arrayList.get(i), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 车的位置和终点Flag(1，2)
     */
    private String carPosi_Flag = "1";

    /**
     * Main-thread handler that sequences startup. Message 1 plans the route, and doRoutePlan posts
     * message 2 whether or not planning threw, so the waiting panel and timer come up after the
     * route request in every case. Other message codes are ignored.
     */
    private Handler handlerOrder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    doRoutePlan();

                    break;
                case 2:
                    doCountDown();
                    break;
            }
        }
    };

    /**
     * Receives a fix every 5000 ms, the scan span set in initLocation, for as long as
     * mLocationClient is started.
     */
    BDLocationListener locListener = new BDLocationListener() {
        private String city;
        private String currentPosi;
        private LatLng ll;

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && mapController != null) {
                // Stored before the isInitStartPosi gate so the locate button always uses the
                // newest fix.
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                if (!TextUtils.isEmpty(isInitStartPosi) && isInitStartPosi.equals("1")) {
                    // Feeds the map's my-location marker, using the fix's radius as accuracy and
                    // its direction for the heading.
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .direction(location.getDirection())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude())
                            .build();
                    mapController.setMyLocationData(locData);
                    double latitude1 = location.getLatitude();
                    double longitude1 = location.getLongitude();
                    String start_latitude2 = Double.toString(latitude1);
                    String start_longitude2 = Double.toString(longitude1);
                    // tv_jing shows the latitude and tv_wei the longitude, the same order
                    // doRoutePlan uses for startJing and startWei.
                    tv_jing.setText(start_latitude2);
                    tv_wei.setText(start_longitude2);
                    Log.e("======开始的经纬度====", latitude1 + "---" + longitude1);
                    // Saves the fix under type_lati and type_long, and further down the address
                    // under type_address and order_start_address2. This keeps the last known start
                    // point after the activity is gone.
                    PrefUtils.putString(AllTripActivity.this, "type_lati", start_latitude2);
                    PrefUtils.putString(AllTripActivity.this, "type_long", start_longitude2);
                    if (isFirstLoc) {
                        // 经纬度无效时不移动地图
                        if (latitude1 == Double.MIN_VALUE && longitude1 == Double.MIN_VALUE) {
                            // This return leaves the whole callback, so a fix rejected here also
                            // skips the address, prefs and reverse-geocode steps below.
                            return;
                        }
                        ll = new LatLng(location.getLatitude(), location.getLongitude());
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(ll, 18.0f);
                        mapController.animateMapStatus(msu);
                        // Exact double comparison against the data just set on the map. Once it
                        // matches, isFirstLoc turns false and later fixes stop moving the camera.
                        if (mapController.getLocationData() != null
                                && mapController.getLocationData().latitude == location.getLatitude()
                                && mapController.getLocationData().longitude == location.getLongitude()) {
                            isFirstLoc = false;
                        }
                    }
                    currentPosi = location.getAddrStr();
                    PrefUtils.putString(AllTripActivity.this, "type_address", currentPosi);
                    Log.e("firstPosition-->", location.getAddress() + "==" + location.getPoiList() + "=="
                            + location.getAddrStr() + "==" + location.getBuildingName() + "==" + location.getCity()
                            + "==" + location.getCountry() + "==" + location.getDirection() + "=="
                            + location.getDistrict() + "==" + location.getLocationDescribe());
                    PrefUtils.putString(AllTripActivity.this, "order_start_address2", currentPosi);
                    new LatLng(location.getLatitude(), location.getLongitude());
                    isLatLngChange = "1";
                    city = location.getCity();
                    // Uses the shared GeoCoder created in initLocation. Its answer arrives in
                    // onGetReverseGeoCodeResult, whose body is empty here.
                    GeoCoder geoCoder = mSearch;
                    ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                    reverseGeoCodeOption.location(new LatLng(location.getLatitude(), location.getLongitude()));
                    geoCoder.reverseGeoCode(reverseGeoCodeOption);
                    geoCoder.setOnGetGeoCodeResultListener(AllTripActivity.this);
                }
            }
        }
    };

    /**
     * Creates a new RoutePlanSearch on each call and asks for a driving route from the start
     * coordinates to the end coordinates. The answer comes back asynchronously in
     * onGetDrivingRouteResult. A null or malformed coordinate string throws during parsing; the
     * exception is caught and printed, and no search is sent.
     */
    public void doRoutePlan() {
        try {
            mRoutePlanSearch = RoutePlanSearch.newInstance();
            mRoutePlanSearch.setOnGetRoutePlanResultListener(this);

            // For example, startJing "39.9" and startWei "116.4" give LatLng(39.9, 116.4).
            // Double.valueOf on a null extra throws NullPointerException, which the catch below
            // absorbs.
            LatLng resume_lng1 = new LatLng(Double.valueOf(startJing), Double.valueOf(startWei));
            PlanNode stNode = PlanNode.withLocation(resume_lng1);

            LatLng resume_lng2 = new LatLng(Double.valueOf(endJing), Double.valueOf(endWei));
            PlanNode enNode = PlanNode.withLocation(resume_lng2);
            mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption()
                    .from(stNode).to(enNode));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posted after the try so the countdown starts even when the route request could not be
        // built.
        handlerOrder.sendEmptyMessage(2);
    }

    /**
     * Set false when a broadcast finds no active network. The next connected broadcast sets it
     * back to true and, if an order id is known, fetches the order detail. A connected broadcast
     * that arrives while it is already true only shows the toast.
     */
    private boolean connectNetFlag = true;

    class NetworkChangeReceiver extends BroadcastReceiver {
        private String str_orderId;

        /**
         * Inner class, so getSystemService and the toasts use the enclosing activity.
         */
        @Override
        public void onReceive(Context context, Intent intent) {   // 重载onReceive方法

            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isAvailable()) {
                // 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI, and both branches
                // behave the same. Any other connected type falls to default and shows no toast.
                switch (networkInfo.getType()) {
                    case 0:

                        Toast.makeText(AllTripActivity.this, "网络已连接", Toast.LENGTH_SHORT).show();//显示网络连接

                        if (!connectNetFlag) {
                            connectNetFlag = true;
                            if (!TextUtils.isEmpty(orderId)) {
                                doOrderDetail(orderId);
                            }
                        }
                        break;
                    case 1:

                        Toast.makeText(AllTripActivity.this, "网络已连接", Toast.LENGTH_SHORT).show();//显示网络连接

                        if (!connectNetFlag) {
                            connectNetFlag = true;
                            if (!TextUtils.isEmpty(orderId)) {
                                doOrderDetail(orderId);
                            }
                        }

                        break;
                    default:
                        break;
                }
            } else {

                Toast.makeText(AllTripActivity.this, "当前无网络连接", Toast.LENGTH_SHORT).show();//显示网络断开

                // Arms the refetch, so the next mobile or Wi-Fi connection reloads the order
                // detail.
                connectNetFlag = false;
            }
        }
    }

    private NetworkChangeReceiver networkChangeReceiver;

    /**
     * Posts the order id as JSON and checks the reply step by step: code 200, non-null data, then
     * a non-empty status. Only status "2" acts. It opens StateActivity_2 with the server's ids and
     * coordinates, plus isAgainSubscribe "2" and jumpCorrespondingActivity "1". Any other status
     * or code, or null data, does nothing, and a transport error shows a toast.
     */
    private void doOrderDetail(String theOrderId) {
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", theOrderId);

        Log.e("eeeeeeeeee", theOrderId + "----");

        String jsonHead = Json2String.buildRequestParams(mapHead);
        // The UUID header comes from userUuid, which onResume loads from prefs, so it is empty
        // until the first resume.
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/orderdetail.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    private OrderNumBean orderNumBean;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showMyToast(AllTripActivity.this, 1, "获取订单数失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("response---ddd", response + "-------");

                        ReceivableBean receivableBean = new Gson().fromJson(response, ReceivableBean.class);

                        if (receivableBean != null) {
                            if (receivableBean.getCode() == 200) {
                                if (receivableBean.getData() != null) {
                                    if (!TextUtils.isEmpty(receivableBean.getData().getOrderStatus())) {
                                        String netOrderStatus = receivableBean.getData().getOrderStatus();

                                        // These locals shadow the activity's orderId and
                                        // coordinate fields, so the fields keep their Intent
                                        // values. The server values go only into the new Intent.
                                        long orderId = receivableBean.getData().getId();
                                        String netOrderId = String.valueOf(orderId);

                                        long driverId = receivableBean.getData().getDriverId();
                                        String netDriverId = String.valueOf(driverId);

                                        // getStartLat feeds startJing and getStartLon feeds
                                        // startWei, which keeps the latitude-first order that
                                        // doRoutePlan expects.
                                        double dStartJing = receivableBean.getData().getStartLat();
                                        double dStartWei = receivableBean.getData().getStartLon();
                                        double dEndJing = receivableBean.getData().getEndLat();
                                        double dEndWei = receivableBean.getData().getEndLon();

                                        String startJing = String.valueOf(dStartJing);
                                        String startWei = String.valueOf(dStartWei);
                                        String endJing = String.valueOf(dEndJing);
                                        String endWei = String.valueOf(dEndWei);

                                        Log.e("netOrderDetail", netOrderStatus + "==" + netOrderId + "==" + netDriverId);

                                        if (!TextUtils.isEmpty(netOrderStatus) && netOrderStatus.equals("2")) {

                                            intent = new Intent(AllTripActivity.this, StateActivity_2.class);
                                            intent.putExtra("order_status", netOrderStatus);
                                            intent.putExtra("order_id", netOrderId);
                                            intent.putExtra("driver_id", netDriverId);
                                            intent.putExtra("isAgainSubscribe", "2");
                                            intent.putExtra("startJing", startJing);
                                            intent.putExtra("startWei", startWei);
                                            intent.putExtra("endJing", endJing);
                                            intent.putExtra("endWei", endWei);
                                            intent.putExtra("jumpCorrespondingActivity", "1");
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Shows the waiting panel and picks the timer mode from the isChronometer extra. "1" counts up
     * from zero, "2" counts from the order's creation time, and any other value, null included,
     * leaves the Chronometer stopped.
     */
    public void doCountDown() {

        ll_state_1.setVisibility(View.VISIBLE);

        //等待计时
        ll_wait_time.setVisibility(View.VISIBLE);
        // The tick listener's body is empty, so each tick only refreshes the displayed time.
        tv_wait_time.setOnChronometerTickListener(new OnChronometerTickListenerImpl());

        main_name.setText(getResources().getString(R.string.wait_answer));
        if (!TextUtils.isEmpty(isChronometer) && isChronometer.equals("1")) {
            showNormalTimer();
        }

        if (!TextUtils.isEmpty(isChronometer) && isChronometer.equals("2")) {
            showDifferenceTimer();
        }
    }

    private String isChronometer;
    /**
     * Numeric string parsed with Long.parseLong in showDifferenceTimer and converted to a
     * date-time by TimeTransformationUtils.getTime.
     */
    private String l_createTime;


    /*
     * Init UI
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The connectivity receiver is registered here and unregistered in onDestroy, so it stays
        // registered for the activity's whole lifetime.
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_all_trip);
        BaseApplication.getApp().addActivity(this);

        SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");  //appid替换为你申请的appid
        intentFilter = new IntentFilter();
        // The action string equals ConnectivityManager.CONNECTIVITY_ACTION.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetworkChangeReceiver();
        this.registerReceiver(networkChangeReceiver, intentFilter);
    }

    /**
     * The map controller is taken here as well as in initLocation, so route drawing and the locate
     * button have a map even when permission is refused and initLocation never runs.
     */
    @Override
    public void initView() {
        layout_title_left = (RelativeLayout) findViewById(R.id.layout_title_left);
        RelativeLayout rl_button = (RelativeLayout) findViewById(R.id.rl_button);
        location_img = (ImageView) findViewById(R.id.iv_go_original_location);
        // 通过代码的方式来设置 Z 轴方向上的高度
        rl_button.setTranslationZ(20);
        main_name = (CustomTextView) findViewById(R.id.main_name);
        main_name.setText(getResources().getString(R.string.wait_answer));

        rl_news = (RelativeLayout) findViewById(R.id.rl_news);
        mapView = (MapView) findViewById(R.id.mapView);
        mapView.showScaleControl(false); //隐藏比例尺
        mapView.showZoomControls(false); //隐藏放大缩小控件

        mapController = mapView.getMap();

        // Posting to a new main-thread Handler defers the permission check until the current pass
        // has finished. By then the views found below are already assigned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        });

        tv_jing = (CustomTextView) findViewById(R.id.tv_jing);
        tv_wei = (CustomTextView) findViewById(R.id.tv_wei);

        ll_state_1 = (LinearLayout) findViewById(R.id.ll_state_1);
        ll_state_2 = (LinearLayout) findViewById(R.id.ll_state_2);
        ll_state_4 = (LinearLayout) findViewById(R.id.ll_state_4);

        btn_cancel_order = (Button) findViewById(R.id.btn_cancel_order);
        ll_wait_time = (LinearLayout) findViewById(R.id.ll_wait_time);
        tv_wait_time = (Chronometer) findViewById(R.id.tv_wait_time);
    }

    public void checkPermission() {
        //获取权限（如果没有开启权限，会弹出对话框，询问是否开启权限）
        if (CheckPermissionUtil.checkPermissions(this, PERMISSION)) {
            initLocation();
        } else {
            //requestPermissions方法申请权限，申请的结果会在onRequestPermissionsResult中回调
            CheckPermissionUtil.requestPermission(this, PERMISSION, REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * Runs only from checkPermission or from a granted permission result. It creates the shared
     * GeoCoder and starts a LocationClient that reports in bd09ll coordinates with address,
     * description and POI data. It also reverse-geocodes the map centre whenever a pan or zoom
     * settles.
     */
    public void initLocation() {
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(18.0f);

        mapController = mapView.getMap();
        mSearch = GeoCoder.newInstance();//初始化地址解析库
        mSearch.setOnGetGeoCodeResultListener(this);//初始化地址解析库
        mapController.setMapStatus(msu);
        mapController.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(locListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setAddrType("all");
        // Interval in milliseconds between fixes, so locListener fires about every 5 seconds while
        // the client runs. onStop and onRestart stop and restart it.
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        mapController.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus arg0) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus arg0) {
                isMapSlide = true;

                LatLng ptCenter = mapController.getMapStatus().target;
                // Reverse-geocodes the settled map centre. The result reaches the empty
                // onGetReverseGeoCodeResult.
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
            }

            @Override
            public void onMapStatusChange(MapStatus arg0) {

            }
        });
    }

    /**
     * If CheckPermissionUtil accepts the grant results for REQUEST_CODE_PERMISSION, location
     * starts. Otherwise the tips dialog offers the settings page or quitting.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (CheckPermissionUtil.verifyPermissions(grantResults)) {

                initLocation();
            } else {
                showTipsDialog(this);
            }
        }
    }

    /**
     * 权限拒绝弹窗
     *
     * @param context
     */
    public static void showTipsDialog(final Context context) {
        // The negative button calls System.exit(0), which ends the whole process rather than just
        // this activity. The positive button opens this app's system settings page.
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少定位权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings(context);
            }
        }).show();
    }

    /**
     * 跳转到权限设置界面
     *
     * @param context
     */
    private static void startAppSettings(Context context) {
        // The "package:" Uri plus the package name selects this app's details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }


    /**
     * Reloads login state and identifiers on every resume, so prefs written while another screen
     * was on top are seen on return. userUuid is the header for both server calls here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        isLogin = PrefUtils.getBoolean(this, "isLogin", false);
        userId = PrefUtils.getString(this, "userId", "");
        userUuid = PrefUtils.getString(this, "userUuid", "");
    }


    @Override
    public void run() {


    }

    /**
     * The map view gets pause, resume and destroy from this activity's matching lifecycle
     * callbacks.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * The activity is the click listener for all four views and dispatches them by id in onClick.
     */
    @Override
    public void initListener() {
        layout_title_left.setOnClickListener(this);
        btn_cancel_order.setOnClickListener(this);
        rl_news.setOnClickListener(this);
        location_img.setOnClickListener(this);
    }

    /**
     * Reads the order id, coordinates, timer mode, creation time and vehicle id from the launching
     * Intent. When isAgainSubscribe is "2", the order topic is subscribed before message 1 starts
     * route planning.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");

        startJing = intent.getStringExtra("startJing");
        startWei = intent.getStringExtra("startWei");
        endJing = intent.getStringExtra("endJing");
        endWei = intent.getStringExtra("endWei");

        String isAgainSubscribe = intent.getStringExtra("isAgainSubscribe");
        jumpCorrespondingActivity = intent.getStringExtra("jumpCorrespondingActivity");
        isChronometer = getIntent().getStringExtra("isChronometer");
        l_createTime = getIntent().getStringExtra("l_createTime");
        vehicleId = getIntent().getStringExtra("vehicleId");

        Log.e("l_createTime",l_createTime+"=========="+isChronometer);

        if (!TextUtils.isEmpty(isAgainSubscribe) && isAgainSubscribe.equals("2")) {
            subscribeOrderTopic(orderId);
        }
        //规划行程路线
        handlerOrder.sendEmptyMessage(1);
    }

    /**
     * Makes the Chronometer show the time since the order was created. Both times are formatted
     * with one seconds-precision pattern and parsed back, so any sub-second part is dropped from
     * the difference. Only ParseException is caught here.
     */
    private void showDifferenceTimer() {
        SimpleDateFormat    df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String  nowtime = df.format(new Date());// new Date()为获取当前系统时间

        long longCreateTime = Long.parseLong(l_createTime);
        String theCreateTime = TimeTransformationUtils.getTime(longCreateTime);

        try {
            //这个是精确到秒的计算
            long result = (df.parse(nowtime).getTime() - df.parse(theCreateTime).getTime()) / 1000;
            System.out.println("当前时间减去测试时间=" + result + "秒");
            Log.e("timeDiff", "当前时间减去测试时间=" + result + "秒");
            // If now parses to 12:00:30 and the creation time to 12:00:00, result is 30. The base
            // becomes elapsedRealtime minus 30000 ms, so the display starts at 00:30 and keeps
            // counting.
            tv_wait_time.setBase(SystemClock.elapsedRealtime() - result*1000);
            tv_wait_time.start();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void showNormalTimer() {
        // A base of the current elapsedRealtime makes the display start at 00:00.
        tv_wait_time.setBase(SystemClock.elapsedRealtime());
        tv_wait_time.start();
    }

    /**
     * The superclass gets the click first; the switch then handles this screen's four views by id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.iv_go_original_location:
                //重置地图中心
                //获取地图新状态
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(latLng)
                        .build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                        .newMapStatus(mMapStatus);
                //改变地图状态
                mapController.animateMapStatus(mMapStatusUpdate);
                break;
            case R.id.rl_news:
                //跳转到消息界面
                if (isLogin) {
                    // isLogin is the value read from prefs in the last onResume.
                    StartActivityUtil.startActivityFromBottom(this, NewsActivity.class);
                } else {
                    StartActivityUtil.startActivityFromRight(this, LoginActivity.class);
                }
                break;
            case R.id.layout_title_left:
                //退出此界面

                if (!TextUtils.isEmpty(jumpCorrespondingActivity) && jumpCorrespondingActivity.equals("1")) {

                    // The "1" branch and the fallback branch do the same thing. Only "2" keeps the
                    // rest of the app running and simply finishes this screen.
                    RouteToHomeBean routeToHomeBean = new RouteToHomeBean();
                    routeToHomeBean.setRouteToHome("1");
                    EventBus.getDefault().post(routeToHomeBean);
                    BaseApplication.getApp().exit();

                } else if (!TextUtils.isEmpty(jumpCorrespondingActivity) && jumpCorrespondingActivity.equals("2")) {

                    finish();
                } else {
                    RouteToHomeBean routeToHomeBean = new RouteToHomeBean();
                    routeToHomeBean.setRouteToHome("1");
                    EventBus.getDefault().post(routeToHomeBean);
                    BaseApplication.getApp().exit();
                }

                // finish() only schedules teardown, so tv_wait_time, which onDestroy sets to null,
                // is still assigned at this point.
                tv_wait_time.setBase(SystemClock.elapsedRealtime());
                break;
            case R.id.btn_cancel_order:

                NetUtils.checkNetWork(this);
                // Only this second result is used. With no network a message is shown and no
                // dialog opens.
                boolean checkNetFlag = NetUtils.checkNetWork(this);

                if (!checkNetFlag) {
                    showShortMsg(getResources().getString(R.string.no_net));
                    return;
                }

                //取消订单
                showCancelOrderDialog(orderId);
                break;
        }
    }

    /**
     * Dismisses any dialog still showing and builds a new one, centred vertically at 0.8 of the
     * screen width. cancelOrderId is captured as final, so confirming sends the id given here even
     * if orderId changes later.
     */
    public void showCancelOrderDialog(final String cancelOrderId) {

        if(alertDialog != null && alertDialog.isShowing()){
            alertDialog.dismiss();
        }
        alertDialog = null;
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.DialogStyle_one);
        WindowManager m = window.getWindowManager();
        window.setGravity(Gravity.CENTER_VERTICAL);
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高

        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080 px wide display gives (int)(1080 * 0.8) = 864 px.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        window.setAttributes(p); // 设置生效

        // Set after show(), because an AlertDialog installs its own content when it is first shown
        // and would replace a view set earlier.
        window.setContentView(R.layout.dialog_new_cancel_order);

        //确认取消订单
        Button btn_confirm = (Button) window.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认取消订单
                doCancelOrder(cancelOrderId);
                // Dismissing right away is fine because the result arrives later in
                // doCancelOrder's callback, which does not use the dialog.
                alertDialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹框
                alertDialog.dismiss();
            }
        });
    }

    //取消订单
    public void doCancelOrder(String cancelOrderId) {
        // Posts the order id with status "8". On code 200 it unsubscribes every topic in
        // BaseApplication.arrayList, clears the route, posts a RouteToHomeBean "2" and exits. Code
        // 451 shows a status-change failure. Otherwise an httpCode of 401 opens the login screen,
        // and any other code is silent. Malformed JSON is caught and printed.
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", cancelOrderId);
        // 订单状态 8：取消订单
        mapHead.put("orderStatus", "8");

        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/membercancleorder.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //toast异常信息
                        ToastUtils.showMyToast(AllTripActivity.this, 1, "取消订单失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            CancelOrderBean cancelOrderBean = new Gson().fromJson(response, CancelOrderBean.class);

                            if (cancelOrderBean.getCode() == 200) {

                                ToastUtils.showMyToast(AllTripActivity.this, 0, "取消订单成功");

                                try {
                                    // A failing unsubscribe ends the loop, so the topics after it
                                    // in the list stay subscribed.
                                    for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                                        //执行取消该订单的订阅
                                        MqttClientUtils.getMqtt(AllTripActivity.this).unsubscribe(BaseApplication.arrayList.get(i));
                                    }
                                } catch (MqttException e) {
                                    e.printStackTrace();
                                }

                                clearRoutePlan();
                                //返回到首页
                                RouteToHomeBean routeToHomeBean = new RouteToHomeBean();
                                // "2" marks a cancellation, while the back button posts "1".
                                routeToHomeBean.setRouteToHome("2");
                                EventBus.getDefault().post(routeToHomeBean);
                                BaseApplication.getApp().exit();
                                // Runs after exit() is called, so it depends on the views still
                                // being assigned at that point.
                                tv_wait_time.setBase(SystemClock.elapsedRealtime());
                            } else if (cancelOrderBean.getCode() == 451) {
                                showShortMsg("更改订单状态失败");
                            } else if (cancelOrderBean.getHttpCode() != 0) {
                                if (cancelOrderBean.getHttpCode() == 401) {
                                    showShortMsg("未登录或登录失效，请重新登录");
                                    StartActivityUtil.startActivityFromRight(AllTripActivity.this, LoginActivity.class);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * mapController.clear() removes every overlay from the map. A fresh empty overlay then becomes
     * both mrouteOverlay and the marker-click listener, so nothing points at the old route any
     * more.
     */
    public void clearRoutePlan() {
        mapController.clear();
        DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mapController);
        mrouteOverlay = overlay;
        mapController.setOnMarkerClickListener(overlay);
        overlay.removeFromMap();
        overlay.zoomToSpan();
    }

    /**
     * mLocationClient is null until initLocation runs, which is why both lifecycle methods check
     * it. Location stops while the screen is hidden and starts again when it returns.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * All pending handlerOrder messages are removed before it is set to null, so a queued
     * route-plan or countdown message cannot run after teardown. The receiver registered in
     * onCreate is unregistered at the end.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        layout_title_left = null;
        main_name = null;
        rl_news = null;
        mapView.onDestroy();
        mapView = null;
        rl_posi_1 = null;
        btn_cancel_order = null;
        ll_wait_time = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handlerOrder != null) {
            handlerOrder.removeCallbacksAndMessages(null);
            handlerOrder = null;
        }
        mRoutePlanSearch = null;
        tv_wait_time = null;
        BaseApplication.getApp().clearActivity();
        if (networkChangeReceiver != null) {
            this.unregisterReceiver(networkChangeReceiver);
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    /**
     * A null result or any error shows a toast with the error code and returns. Otherwise the
     * route is drawn with the custom start and end markers and the map zooms to fit it. Because
     * the overlay is also the marker-click listener, it receives clicks on its markers.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果" + (drivingRouteResult == null ? "" : drivingRouteResult.error),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mapController);
            mrouteOverlay = overlay;
            mapController.setOnMarkerClickListener(overlay);
            // Only the first of the returned route lines is drawn.
            overlay.setData(drivingRouteResult.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * Overrides only the start and end icons of the route overlay. Everything else comes from
     * DrivingRouteOverlay.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * The length check adds nothing beyond equals; any value other than "2" gives the start
         * icon.
         */
        public BitmapDescriptor getStartMarker() {//设置起点图标

            if (carPosi_Flag.length() > 0 && carPosi_Flag.equals("2")) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.home_car);
            } else {
                return BitmapDescriptorFactory.fromResource(R.mipmap.start);
            }
        }

        public BitmapDescriptor getTerminalMarker() {//设置终点图标

            return BitmapDescriptorFactory.fromResource(R.mipmap.end);
        }
    }

    /**
     * Attached in doCountDown. Its tick callback is empty, so the Chronometer does its own text
     * updates.
     */
    public class OnChronometerTickListenerImpl implements Chronometer.OnChronometerTickListener {
        @Override
        public void onChronometerTick(Chronometer chronometer) {

        }
    }
}
