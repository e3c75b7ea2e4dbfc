/*
 * Shows the passenger's map screen for an order a driver has taken, while the passenger waits to
 * meet the driver. Order ids, status and route coordinates arrive as intent extras in onCreate.
 * When the status is "2", a handler message draws a driving route, fetches the driver's profile
 * and completed-order count over HTTP, and the profile reply subscribes MQTT topics for the
 * order's vehicle. Driver positions reach the map from the intent or from DriverPosiBean events on
 * EventBus, while the Baidu location client feeds the passenger's own position into the map and
 * preferences. A connectivity receiver refetches the order detail after the network returns, which
 * can move on to StateActivity_3, and cancelling runs a cancel request followed by a vehicle
 * status request that ends by closing the app's activities.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.Manifest;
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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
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
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.bean.CancelOrderBean;
import com.tt.travel_and.bean.ChangeStateBean;
import com.tt.travel_and.bean.DriverInfoBean;
import com.tt.travel_and.bean.DriverPosiBean;
import com.tt.travel_and.bean.OrderNumBean;
import com.tt.travel_and.bean.ReceivableBean;
import com.tt.travel_and.bean.RouteToHomeBean;
import com.tt.travel_and.routeplan.DrivingRouteOverlay;
import com.tt.travel_and.routeplan.OverlayManager;
import com.tt.travel_and.util.CheckPermissionUtil;
import com.tt.travel_and.util.GlideUtils;
import com.tt.travel_and.util.Json2String;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.MqttClientUtils;
import com.tt.travel_and.util.NetUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.CircleImageView;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.eclipse.paho.client.mqttv3.MqttException;

/*
* 此页表示司机已经抢单，乘客等待见面的页面
* */
public class StateActivity_2 extends BaseActivity implements OnGetRoutePlanResultListener, OnGetGeoCoderResultListener {
    /**
     * Set only from a successful driver profile reply. It serves as the suffix of the vehicle MQTT
     * topic and as the id sent by doChangeState after a cancel, so it is still 0 if the profile
     * never loaded.
     */
    private long vehicleId;
    private RelativeLayout layout_title_left;
    private RelativeLayout rl_news;
    private MapView mapView;
    private RelativeLayout rl_appoint;
    private RelativeLayout rl_posi_2;
    private CircleImageView iv_driver_icon;
    /**
     * Read only by MyDrivingRouteOverlay.getStartMarker: "2" selects the car icon for the route
     * start, and any other value, including the initial "1", selects the plain start icon.
     */
    private String carPosi_Flag = "1";
    private CustomTextView tv_driver;
    private CustomTextView tv_grade;
    private CustomTextView tv_order_num;
    private CustomTextView car_license;
    private CustomTextView tv_car_type;
    private LinearLayout ll_state_1;
    private LinearLayout ll_state_2;
    private LinearLayout ll_cancel_order;
    private LinearLayout ll_cancel_and_customer;
    private CustomTextView tv_cancel_order;
    private CustomTextView tv_cancel_customer;
    private LinearLayout ll_only_cancel;
    private String longitude;//司机的经纬度
    private String latitude;
    private Marker marker;
    /**
     * Route endpoints as text from the intent. setRoutePlan parses them with Double.parseDouble,
     * so a missing or non-numeric value ends in its catch block and no route is drawn.
     */
    private String start_jing;
    private String start_wei;
    private String end_jing;
    private String end_wei;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only reacts while this activity
     * exists.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;
    private String showDriverJing;
    private String showDriverWei;
    private String jumpCorrespondingActivity;
    private CustomTextView tv_jing;
    private CustomTextView tv_wei;
    private String order_id;
    private ImageView iv_call;
    private String userId;
    private String userUuid;
    private String driver_id;
    private String order_status;
    private CustomTextView tv_contact_service;
    public static final String[] PERMISSION = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Matches the reply in onRequestPermissionsResult to the request made in checkPermission;
     * replies with any other code are ignored there.
     */
    private static int REQUEST_CODE_PERMISSION = 0x99;
    private LocationClient mLocationClient;

    private BaiduMap mapController;

    /**
     * Holds the latest route overlay; each drawn route and each clearRoutePlan call replace it
     * with a new overlay.
     */
    OverlayManager mrouteOverlay = null;
    private boolean isLogin;
    private GeoCoder mSearch;
    /**
     * Set to true whenever a map gesture or animation finishes.
     */
    boolean isMapSlide = false;
    /**
     * Gate for locListener: only while this is "1" does a fix update the map, the coordinate
     * labels, the stored preferences and the reverse geocoding. It starts as "1".
     */
    private String isInitStartPosi = "1";
    /**
     * Stays true until the map's stored location data equals a fix, so the camera keeps
     * re-centering on the passenger at each fix until that comparison succeeds.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    private String orderStates;
    private String driverId;
    private String orderId;
    private CustomTextView main_name;
    /**
     * MQTT topic prefix for an order; the order id is appended, so order 42 gives
     * "/monitor/order_42".
     */
    private String myTopic = "/monitor/order_";
    /**
     * MQTT topic prefix for a vehicle; vehicle 7 gives "/monitor/vehicle_7".
     */
    private String driverTopic = "/monitor/vehicle_";
    /**
     * True while the last connectivity broadcast saw a usable network. Starting at true means only
     * a broadcast that follows a lost connection triggers a refetch of the order detail.
     */
    private boolean connectNetFlag=true;
    /**
     * The single cancel-confirmation dialog; showCancelOrderDialog dismisses any one still showing
     * before building a new one.
     */
    private AlertDialog alertDialog;
    /**
     * Latest passenger fix from the location client, read by the rl_posi_2 button. Before the
     * first fix both are 0.0, so pressing the button then moves the map to 0,0.
     */
    private double mLatitude;
    public double mLongitude;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to the application's activity list, which exit and clearActivity in
        // BaseApplication act on later.
        BaseApplication.getApp().addActivity(this);
        setContentView(R.layout.activity_state2);
        // Reads the extras and may queue route and profile loading before the receiver and
        // EventBus are registered; the queued message is handled only after onCreate returns, on a
        // later turn of the main loop.
        getApplication2Mqtt();
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetworkChangeReceiver();
        // The receiver is registered dynamically for the connectivity action and must be
        // unregistered in onDestroy to avoid leaking it.
        registerReceiver(networkChangeReceiver, intentFilter);
        // EventBus throws if an object registers twice, so registration is guarded; it is needed
        // for onEventMainThread to receive driver positions.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Copies the order, driver and route extras into fields and starts the work they allow. A
     * driver position is drawn at once when both of its extras are present. An isAgainSubscribe of
     * "2" resubscribes the order topic, and a status of "2" queues handler message 1.
     */
    public void getApplication2Mqtt() {
        orderStates = getIntent().getStringExtra("order_status");
        driverId = getIntent().getStringExtra("driver_id");
        orderId = getIntent().getStringExtra("order_id");
        String isAgainSubscribe = getIntent().getStringExtra("isAgainSubscribe");
        start_jing = getIntent().getStringExtra("startJing");
        start_wei = getIntent().getStringExtra("startWei");
        end_jing = getIntent().getStringExtra("endJing");
        end_wei = getIntent().getStringExtra("endWei");
        jumpCorrespondingActivity = getIntent().getStringExtra("jumpCorrespondingActivity");
        Log.e("stateActivity2-->", isAgainSubscribe + "==" + start_jing + "==" + start_wei + "==" + end_jing + "===" + end_wei);
        latitude = getIntent().getStringExtra("showDriverJing");
        longitude = getIntent().getStringExtra("showDriverWei");
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            // Both extras must be non-empty before parsing; they are passed to showDriverPosi in
            // the order they were read, latitude field first.
            showDriverPosi(Double.parseDouble(latitude), Double.parseDouble(longitude));
            showShortMsg("这个是传递过来司机的经纬度" + latitude + "==" + longitude);
        }
        // Only the exact text "2" resubscribes; null, empty or any other value leaves the MQTT
        // subscriptions unchanged.
        if (!TextUtils.isEmpty(isAgainSubscribe) && isAgainSubscribe.equals("2")) {
            subscribeOrderTopic(orderId);
        }

        // The handler does the route and network work, so any other status, or none, leaves the
        // map without a route and the driver panel empty.
        if (!TextUtils.isEmpty(orderStates) && orderStates.equals("2")) {//2司机已经抢单
            handler.sendEmptyMessage(1);
        }

    }

    /**
     * Adds the order topic to the application-wide topic list if it is not already there, then
     * subscribes every topic in that list at QoS 2, so topics added by other screens are
     * subscribed again too. Any exception, including a parse or client error, is only printed, and
     * the loop stops at the first failure.
     */
    private void subscribeOrderTopic(String normalOrderId) {
        try {
            if (!BaseApplication.arrayList.contains(myTopic + normalOrderId)) {
                BaseApplication.arrayList.add(myTopic + normalOrderId);
            }
            for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                MqttClientUtils.getMqtt(StateActivity_2.this).subscribe(BaseApplication.arrayList.get(i), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts an asynchronous driving search between the two points using a new RoutePlanSearch
     * each call. The reply arrives in onGetDrivingRouteResult. Parsing errors are caught here, so
     * bad coordinates produce no search and no toast.
     */
    private void setRoutePlan(String start_jing, String start_wei, String end_jing, String end_wei) {
        try {
            RoutePlanSearch mRoutePlanSearch = RoutePlanSearch.newInstance();
            mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
            LatLng resume_lng1 = new LatLng(Double.parseDouble(start_jing), Double.parseDouble(start_wei));
            PlanNode stNode = PlanNode.withLocation(resume_lng1);
            LatLng resume_lng2 = new LatLng(Double.parseDouble(end_jing), Double.parseDouble(end_wei));
            PlanNode enNode = PlanNode.withLocation(resume_lng2);
            mRoutePlanSearch.drivingSearch((new DrivingRoutePlanOption())
                    .from(stNode)
                    .to(enNode));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created when the activity is constructed on the main thread, so messages are handled on the
     * main looper and may touch views. Message 1 is the only case handled; other codes are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The status is checked again because it is read from the field, which
                    // getApplication2Mqtt has already set by the time the message runs.
                    if (!TextUtils.isEmpty(orderStates) && orderStates.equals("2")) {
                        main_name.setText(getResources().getString(R.string.wait_meet));
                    }
                    // The route search and both HTTP requests run independently, and their replies
                    // can arrive in any order.
                    setRoutePlan(start_jing, start_wei, end_jing, end_wei);
                    // Its reply also subscribes the vehicle topic and wires the call and cancel
                    // buttons, so those buttons stay inactive until this request succeeds.
                    getDriverInfo(driverId, orderId);
                    getOrderNum(driverId, orderStates);
                    break;

            }
        }
    };


    @Override
    public void initView() {
        layout_title_left = (RelativeLayout) findViewById(R.id.layout_title_left);
        RelativeLayout rl_button = (RelativeLayout) findViewById(R.id.rl_button);
        // Raises the bottom button panel above the map view in drawing order and shadow.
        rl_button.setTranslationZ(20);
        main_name = (CustomTextView) findViewById(R.id.main_name);
        rl_news = (RelativeLayout) findViewById(R.id.rl_news);
        mapView = (MapView) findViewById(R.id.mapView);
        // Hides the scale bar; the zoom buttons are hidden on the next line.
        mapView.showScaleControl(false);
        //去掉缩放
        mapView.showZoomControls(false);
        mapController = mapView.getMap();
        iv_driver_icon = (CircleImageView) findViewById(R.id.iv_driver_icon);
        tv_driver = (CustomTextView) findViewById(R.id.tv_driver);
        tv_grade = (CustomTextView) findViewById(R.id.tv_grade);
        tv_order_num = (CustomTextView) findViewById(R.id.tv_order_num);
        car_license = (CustomTextView) findViewById(R.id.car_license);
        iv_call = (ImageView) findViewById(R.id.iv_call);
        tv_cancel_order = (CustomTextView) findViewById(R.id.tv_cancel_order);
        tv_cancel_customer = (CustomTextView) findViewById(R.id.tv_cancel_customer);
        ll_cancel_and_customer = (LinearLayout) findViewById(R.id.ll_cancel_and_customer);
        ll_only_cancel = (LinearLayout) findViewById(R.id.ll_only_cancel);
        tv_contact_service = (CustomTextView) findViewById(R.id.tv_contact_service);
        // The permission check is posted rather than called directly, so it runs after the current
        // main-thread message finishes and all views here have been bound; initLocation relies on
        // mapView.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        });
        tv_jing = (CustomTextView) findViewById(R.id.tv_jing);
        tv_wei = (CustomTextView) findViewById(R.id.tv_wei);
        rl_posi_2 = (RelativeLayout) findViewById(R.id.rl_posi_2);
    }

    /**
     * Reloads the order after the network comes back. A status of "2" reloads the driver profile
     * and order count; a status of "3" opens StateActivity_3 with the same kind of extras this
     * screen reads, isAgainSubscribe "2" and jumpCorrespondingActivity "1". Any other status only
     * resets the title.
     */
    private void doOrderDetail(String orderId) {
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", orderId);
        Log.e("eeeeeeeeee", orderId + "----");
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/orderdetail.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    private OrderNumBean orderNumBean;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showMyToast(StateActivity_2.this, 1, "获取订单数失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response---ddd", response + "-------");
                        // Gson returns null for an empty body, which the null check then skips.
                        ReceivableBean receivableBean = new Gson().fromJson(response, ReceivableBean.class);
                        if (receivableBean != null) {

                            if (receivableBean.getCode() == 200) {
                                if (receivableBean.getData() != null) {
                                    if (!TextUtils.isEmpty(receivableBean.getData().getOrderStatus())) {
                                        String orderStatus = receivableBean.getData().getOrderStatus();
                                        // Numeric ids are turned into text, so an id of 1024
                                        // becomes "1024" in the extras.
                                        long longOrderId = receivableBean.getData().getId();
                                        String orderId = String.valueOf(longOrderId);
                                        long longDriverId = receivableBean.getData().getDriverId();
                                        String driverId = String.valueOf(longDriverId);
                                        // getStartLat goes into startJing and getStartLon into
                                        // startWei, matching the order in which setRoutePlan
                                        // builds its LatLng values.
                                        double doubleStartJing = receivableBean.getData().getStartLat();
                                        double doubleStartWei = receivableBean.getData().getStartLon();
                                        double doubleEndJing = receivableBean.getData().getEndLat();
                                        double doubleEndWei = receivableBean.getData().getEndLon();
                                        String startJing = String.valueOf(doubleStartJing);
                                        String startWei = String.valueOf(doubleStartWei);
                                        String endJing = String.valueOf(doubleEndJing);
                                        String endWei = String.valueOf(doubleEndWei);
                                        Log.e("netOrderDetail", orderStatus + "==" + orderId + "==" + driverId);
                                        // The title is reset for every status that reaches this
                                        // point, including ones that lead to a new screen.
                                        main_name.setText(getResources().getString(R.string.wait_meet));
                                        if (!TextUtils.isEmpty(orderStatus) && orderStatus.equals("2")) {//2派单成功
                                            getDriverInfo(driverId, orderId);
                                            getOrderNum(driverId, orderStatus);
                                        }
                                        if (!TextUtils.isEmpty(orderStatus) && orderStatus.equals("3")) {//3聚合见面
                                            Intent intent = new Intent(StateActivity_2.this, StateActivity_3.class);
                                            intent.putExtra("order_status", orderStatus);
                                            intent.putExtra("order_id", orderId);
                                            intent.putExtra("driver_id", driverId);
                                            intent.putExtra("isAgainSubscribe", "2");
                                            intent.putExtra("startJing", startJing);
                                            intent.putExtra("startWei", startWei);
                                            intent.putExtra("endJing", endJing);
                                            intent.putExtra("endWei", endWei);
                                            intent.putExtra("jumpCorrespondingActivity", "1");
                                            // This activity is not finished here, so it stays on
                                            // the back stack under StateActivity_3.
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
     * Location starts only when all six permissions in PERMISSION are already granted; otherwise
     * the whole set is requested and the result arrives in onRequestPermissionsResult.
     */
    public void checkPermission() {
        if (CheckPermissionUtil.checkPermissions(this, PERMISSION)) {
            // 已有权限
            initLocation();

        } else {
            CheckPermissionUtil.requestPermission(this, PERMISSION, REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * Sets zoom 18, enables the my-location layer, and starts a high-accuracy location client that
     * reports bd09ll coordinates to locListener. It also reverse-geocodes the map centre each time
     * a map movement finishes. Geocoding replies go to onGetReverseGeoCodeResult.
     */
    public void initLocation() {
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(18.0f);
        //获取百度地图的控制器
        mapController = mapView.getMap();
        // The geocoder must exist before the location client starts, because locListener uses
        // mSearch on each fix.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        mapController.setMapStatus(msu);
        mapController.setMyLocationEnabled(true);
        //开启定位

        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(locListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setCoorType("bd09ll"); //设置坐标类型
        option.setAddrType("all");
        // A span of 5000 ms makes the client report a fix about every five seconds while started;
        // onStop stops it and onRestart starts it again.
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度

        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        mapController.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {


            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                isMapSlide = true;
                // The centre is read from the map's current status rather than from the callback
                // argument.
                LatLng ptCenter = mapController.getMapStatus().target;

                // 反Geo搜索
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(ptCenter));
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Replies for other request codes pass through untouched.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Any denied permission in the set leads to the tips dialog instead of starting
            // location.
            if (CheckPermissionUtil.verifyPermissions(grantResults)) {
                initLocation();
            } else {
                showTipsDialog(this);
            }

        }
    }


    /**
     * Static, so it only needs a Context. The negative button calls System.exit(0), which ends the
     * whole process; the positive button opens the system settings page for this app.
     */
    public static void showTipsDialog(final Context context) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少定位权限，该功能暂时无法使用。如若需要，请单击【确定】按钮" +
                        "前往设置中心进行权限授权。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(context);
                    }
                }).show();
    }

    // 启动应用的设置
    private static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme selects this app's own details page in system settings.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }


    /**
     * ll_only_cancel is also given its own listener in getDriverInfo, which replaces this one once
     * a profile reply succeeds.
     */
    @Override
    public void initListener() {
        layout_title_left.setOnClickListener(this);
        rl_news.setOnClickListener(this);
        ll_only_cancel.setOnClickListener(this);
        rl_posi_2.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * The order_status argument is only logged. The request always asks for statuses "4,5" with
     * dayFlag "2" for the given driver, and a reply with code 200 shows orderTotal plus "单", so a
     * total of 12 shows as "12单".
     */
    public void getOrderNum(String driver_id, final String order_status) {
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("driverId", driver_id);
        mapHead.put("orderStatus", "4,5");
        mapHead.put("dayFlag", "2");
        Log.e("eeeeeeeeee", driver_id + "----" + order_status);
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/driverordersum.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    private OrderNumBean orderNumBean;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showMyToast(StateActivity_2.this, 1, "获取订单数失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response---ddd", response + "-------");
                        if (response != null) {
                            // The parsed bean is kept in the callback's own field, not in the
                            // activity.
                            orderNumBean = new Gson().fromJson(response, OrderNumBean.class);
                            if (orderNumBean != null) {
                                if (orderNumBean.getCode() == 200) {
                                    int orderTotal = orderNumBean.getData().getOrderTotal();
                                    // The order amount is read but not shown.
                                    orderNumBean.getData().getOrderAmount();
                                    if (!TextUtils.isEmpty(orderTotal + "")) {
                                        tv_order_num.setText(orderTotal + "单");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /*
    * 获取司机信息
    * */
    public void getDriverInfo(String driver_id, final String orderId) {
        // Loads the driver profile and fills the driver panel. On code 200 with data it stores
        // vehicleId, the name and the score in preferences, wires the call, cancel and
        // customer-service buttons, and subscribes the vehicle topic. On an httpCode of 401 it
        // sends the user to LoginActivity; other failures are ignored.
        Log.e("cesDriverId", driver_id + "========");
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("driverId", driver_id);
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/getdriver.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("rrrrrrrr", e.getMessage() + "------");
                        ToastUtils.showMyToast(StateActivity_2.this, 1, "登录失败");
                        LoadingDialogUtils.dissmisDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("eeeeeeeeee", response + "------");
                        final DriverInfoBean driverInfoBean = new Gson().fromJson(response, DriverInfoBean.class);
                        if (driverInfoBean != null) {
                            if (driverInfoBean.getCode() == 200) {
                                if (driverInfoBean.getData() != null) {
                                    final String iconUrl = driverInfoBean.getData().getUserPicture();
                                    String userName = driverInfoBean.getData().getUserName();
                                    Log.e("driverUserName", userName + "=====");
                                    final String telphone = driverInfoBean.getData().getPhoneNumber();
                                    String carNo = driverInfoBean.getData().getCarNo();
                                    vehicleId = driverInfoBean.getData().getVehicleId();
                                    // The vehicle id is also kept in preferences under "vehicleId"
                                    // as text, for example "7".
                                    PrefUtils.putString(StateActivity_2.this, "vehicleId", String.valueOf(vehicleId));
                                    double douScore = driverInfoBean.getData().getScore();
                                    if (!TextUtils.isEmpty(iconUrl)) {
                                        // The picture path from the reply is relative and is
                                        // appended to the server base, with holder_user shown
                                        // while loading or on failure.
                                        GlideUtils.loadImageView(StateActivity_2.this, AppConfig.server("http://203.0.113.10/") + iconUrl, iv_driver_icon, R.mipmap.holder_user);
                                    }
                                    if (!TextUtils.isEmpty(userName)) {
                                        tv_driver.setText(userName);
                                        PrefUtils.putString(StateActivity_2.this, "driverUserName", userName);

                                    } else {
                                        tv_driver.setText("请设置昵称");
                                    }
                                    // Listeners are set anew on each successful reply and capture
                                    // this reply's phone number and the orderId argument. With no
                                    // phone number the button does nothing.
                                    iv_call.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!TextUtils.isEmpty(telphone)) {
                                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                                        .parse("tel:" + telphone));
                                                StateActivity_2.this.startActivity(intent);
                                            }
                                        }
                                    });
                                    tv_cancel_order.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NetUtils.checkNetWork(StateActivity_2.this);
                                            // Network state is checked before showing the cancel
                                            // dialog; with no network only a message is shown.
                                            boolean checkNetFlag = NetUtils.checkNetWork(StateActivity_2.this);
                                            if (!checkNetFlag) {
                                                showShortMsg(getResources().getString(R.string.no_net));
                                            } else {
                                                // Only opens the confirmation dialog; the cancel
                                                // request is sent from its confirm button.
                                                showCancelOrderDialog(orderId);
                                            }
                                        }
                                    });
                                    tv_cancel_customer.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                                            startActivity(intent);
                                        }
                                    });
                                    if (!TextUtils.isEmpty(carNo)) {
                                        car_license.setText(carNo);

                                    }
                                    // A score of exactly 0 is treated as no score: the panel shows
                                    // "6.0分" and nothing is stored. A score of 4.5 shows "4.5分"
                                    // and saves "4.5".
                                    if (douScore != 0) {
                                        tv_grade.setText(String.valueOf(douScore) + "分");
                                        PrefUtils.putString(StateActivity_2.this, "douScore", String.valueOf(douScore));
                                    } else {
                                        tv_grade.setText("6.0分");
                                    }
                                    ll_only_cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                                            startActivity(intent);
                                        }
                                    });
                                    // Runs after vehicleId has been set from this reply, so the
                                    // topic carries this reply's vehicle id.
                                    subscribeDriverTopic(String.valueOf(vehicleId));
                                }
                            } else if (driverInfoBean.getHttpCode() != 0) {
                                if (driverInfoBean.getHttpCode() == 401) {
                                    showShortMsg("未登录或登录失效，请重新登录");
                                    StartActivityUtil.startActivityFromRight(StateActivity_2.this, LoginActivity.class);

                                }
                            }

                        }
                    }


                });
    }

    /**
     * Same pattern as subscribeOrderTopic: adds the vehicle topic to the shared list only if
     * absent, then subscribes every listed topic at QoS 2, printing any exception.
     */
    private void subscribeDriverTopic(String vehicleId) {
        try {
            if (!BaseApplication.arrayList.contains(driverTopic + vehicleId)) {
                BaseApplication.arrayList.add(driverTopic + vehicleId);
            }
            for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                MqttClientUtils.getMqtt(StateActivity_2.this).subscribe(BaseApplication.arrayList.get(i), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the cancel-confirmation dialog, showing only one at a time. show() runs before the
     * window is customised because an AlertDialog installs its own content when first shown;
     * calling setContentView afterwards replaces it with the custom layout.
     */
    public void showCancelOrderDialog(final String orderId) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
        alertDialog = new AlertDialog.Builder(
                this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.DialogStyle_one);
        WindowManager m = window.getWindowManager();
        window.setGravity(Gravity.CENTER_VERTICAL);
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Width is 80% of the display width, so a 1080-pixel-wide screen gives an 864-pixel
        // dialog.
        p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕80%
        window.setAttributes(p);

        window.setContentView(R.layout.dialog_new_cancel_order);
        Button btn_confirm = (Button) window.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent and the dialog closed at once, without waiting for the
                // reply.
                doCancelOrder(orderId);
                alertDialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Asks the server to set the order to status "8". On code 200 it unsubscribes every topic in
     * the shared list and then resets the vehicle through doChangeState. Code 451 shows a failure
     * message, and an httpCode of 401 sends the user to login.
     */
    public void doCancelOrder(String orderId) {

        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", orderId);
        mapHead.put("orderStatus", "8");
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/membercancleorder.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showMyToast(StateActivity_2.this, 1, "取消订单失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CancelOrderBean cancelOrderBean = new Gson().fromJson(response, CancelOrderBean.class);
                        if (cancelOrderBean.getCode() == 200) {
                            try {
                                ToastUtils.showMyToast(StateActivity_2.this, 0, "取消订单成功");
                                // An MqttException ends the loop, so topics after the failing one
                                // stay subscribed; the list itself is not emptied here.
                                for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                                    MqttClientUtils.getMqtt(StateActivity_2.this).unsubscribe(BaseApplication.arrayList.get(i));
                                }
                            } catch (MqttException e) {
                                e.printStackTrace();
                            }
                            // Runs even if unsubscribing failed, using the vehicleId from the last
                            // profile reply.
                            doChangeState(vehicleId);
                        } else if (cancelOrderBean.getCode() == 451) {//更改状态失败
                            showShortMsg("更改订单状态失败");
                        } else if (cancelOrderBean.getHttpCode() != 0) {
                            if (cancelOrderBean.getHttpCode() == 401) {
                                showShortMsg("未登录或登录失效，请重新登录");
                                StartActivityUtil.startActivityFromRight(StateActivity_2.this, LoginActivity.class);

                            }
                        }
                    }
                });
    }

    /**
     * Sets the vehicle's status to "1". On code 200 it clears the map, posts a RouteToHomeBean
     * with "2" on EventBus and then calls the application's exit. A 401 reply sends the user to
     * login, and other replies are ignored.
     */
    private void doChangeState(long vehicleId) {

        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("vehicleId", vehicleId);
        mapHead.put("status", "1");
        Log.e("userUuid--->", "--" + vehicleId);
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/order/updatelocationsts.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("rrrrrrrr", e.getMessage() + "------");
                        ToastUtils.showMyToast(StateActivity_2.this, 1, "状态改变失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("doChangeState", response + "------");
                        final ChangeStateBean stateBean = new Gson().fromJson(response, ChangeStateBean.class);
                        if (stateBean.getCode() == 200) {
                            ToastUtils.showMyToast(StateActivity_2.this, 0, "状态改变成功");
                            clearRoutePlan();
                            RouteToHomeBean routeToHomeBean = new RouteToHomeBean();
                            routeToHomeBean.setRouteToHome("2");
                            // The event is posted before exit, so subscribers get it while their
                            // activities still exist.
                            EventBus.getDefault().post(routeToHomeBean);
                            BaseApplication.getApp().exit();

                        }else if (stateBean.getHttpCode() != 0) {
                            if (stateBean.getHttpCode() == 401) {
                                showShortMsg("未登录或登录失效，请重新登录");
                                StartActivityUtil.startActivityFromRight(StateActivity_2.this, LoginActivity.class);

                            }
                        }
                    }
                });
    }

    /**
     * mapController.clear removes every overlay, including the route and the driver marker. A new
     * empty route overlay then becomes the stored overlay and the marker click listener.
     */
    public void clearRoutePlan() {
        mapController.clear();
        DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mapController);
        mrouteOverlay = overlay;
        mapController.setOnMarkerClickListener(overlay);
        overlay.removeFromMap();
        overlay.zoomToSpan();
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

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // A null result or any error code shows a toast with the error, or nothing after the
        // message when the result is null, and draws nothing.
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(StateActivity_2.this, "抱歉，未找到结果" + (drivingRouteResult == null ? "" : drivingRouteResult.error), Toast.LENGTH_SHORT).show();
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mapController);
            mrouteOverlay = overlay;
            mapController.setOnMarkerClickListener(overlay);
            // Only the first route line is drawn; any alternative lines in the result are ignored.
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

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Login state and the UUID header are read again on each resume, so changes made on other
        // screens, such as logging in, are used by later requests.
        isLogin = PrefUtils.getBoolean(this, "isLogin", false);
        userId = PrefUtils.getString(this, "userId", "");
        userUuid = PrefUtils.getString(this, "userUuid", "");

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view must be paused and resumed with the activity, as the Baidu map SDK
        // requires.
        mapView.onPause();
    }

    /**
     * EventBus delivers events to methods named onEventMainThread on the main thread, so the
     * marker can be moved here directly. Each DriverPosiBean moves the car marker to its position.
     */
    public void onEventMainThread(DriverPosiBean posiBean) {
        double latitude = posiBean.getLatitude();
        double longitude = posiBean.getLongitude();
        showDriverPosi(latitude, longitude);
    }

    /**
     * Removes the previous marker before adding the new one, so at most one car marker is on the
     * map. clearRoutePlan can also remove it through mapController.clear.
     */
    private void showDriverPosi(double latitude, double longitude) {
        Log.e("uuiiiaaaaooooo", latitude + "=====" + longitude);
        if (marker != null) {
            marker.remove();
        }
        LatLng latLng = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.home_car);
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        marker = (Marker) (mapController.addOverlay(option));
    }

    /**
     * Handles each fix from the location client. It stores the latest position, and while
     * isInitStartPosi is "1" it updates the my-location layer, the coordinate labels and
     * preferences, re-centers the map until the first fix is confirmed, saves the address and
     * starts a reverse geocode.
     */
    BDLocationListener locListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes arriving before the map controller exists, or null fixes, are dropped.
            if (bdLocation == null || mapController == null) {
                return;
            }

            mLatitude = bdLocation.getLatitude();
            mLongitude = bdLocation.getLongitude();


            if (!TextUtils.isEmpty(isInitStartPosi) && isInitStartPosi.equals("1")) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                // Feeds the blue location dot with the fix's radius and heading.
                mapController.setMyLocationData(locData);
                Double latitude = bdLocation.getLatitude();
                Double longitude = bdLocation.getLongitude();
                String start_latitude2 = Double.toString(latitude);
                String start_longitude2 = Double.toString(longitude);
                tv_jing.setText(start_latitude2);
                tv_wei.setText(start_longitude2);
                Log.e("======开始的经纬度====", latitude + "---" + longitude);
                // Coordinates are stored as text under "type_lati" and "type_long", for example
                // "30.5" and "114.3".
                PrefUtils.putString(StateActivity_2.this, "type_lati", start_latitude2);
                PrefUtils.putString(StateActivity_2.this, "type_long", start_longitude2);

                if (isFirstLoc) {
                    // A fix whose latitude and longitude both equal Double.MIN_VALUE carries no
                    // position; returning here also skips the address and geocoding steps below.
                    if (latitude == Double.MIN_VALUE && longitude == Double.MIN_VALUE) {
                        return;
                    }
                    LatLng ll = new LatLng(bdLocation.getLatitude(),
                            bdLocation.getLongitude());
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(ll, 18.0f);
                    // Animates to the fix at zoom 18 on every fix until isFirstLoc is cleared.
                    mapController.animateMapStatus(msu);
                    if (mapController.getLocationData() != null) {
                        // isFirstLoc is cleared only when the map's location data exactly equals
                        // this fix's coordinates.
                        if (mapController.getLocationData().latitude == bdLocation.getLatitude()
                                && mapController.getLocationData().longitude == bdLocation.getLongitude()) {
                            isFirstLoc = false;
                        }

                    }

                }
                String currentPosi = bdLocation.getAddrStr();
                // The same address text is stored under two keys, "type_address" and
                // "order_start_address2".
                PrefUtils.putString(StateActivity_2.this, "type_address", currentPosi);
                PrefUtils.putString(StateActivity_2.this, "order_start_address2", currentPosi);
                new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                bdLocation.getCity();
                GeoCoder geoCoder = mSearch;
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                reverseGeoCodeOption.location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                // Each fix starts a reverse geocode through the shared geocoder; replies go to
                // onGetReverseGeoCodeResult.
                geoCoder.reverseGeoCode(reverseGeoCodeOption);
                geoCoder.setOnGetGeoCodeResultListener(StateActivity_2.this);

            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    /**
     * Supplies the icons for routes drawn by DrivingRouteOverlay: the start icon depends on
     * carPosi_Flag, and the end always uses the end icon.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {
        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {

            // The length check is kept before equals; an empty flag falls through to the plain
            // start icon.
            if (carPosi_Flag.length() > 0) {
                if (carPosi_Flag.equals("2")) {
                    return BitmapDescriptorFactory
                            .fromResource(R.mipmap.home_car);
                }
            }
            return BitmapDescriptorFactory.fromResource(R.mipmap.start);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.end);
        }
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's handler runs first for every click.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_news:
                // The messages screen opens only when the login flag read in onResume is true;
                // otherwise the login screen opens.
                if (isLogin) {
                    StartActivityUtil.startActivityFromBottom(this, NewsActivity.class);

                } else {
                    StartActivityUtil.startActivityFromRight(this, LoginActivity.class);

                }
                break;
            case R.id.rl_posi_2:
                // Moves the camera to the latest fix without changing the zoom.
                LatLng ll = new LatLng(mLatitude, mLongitude);
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
                mapController.animateMapStatus(update);
                break;
            case R.id.layout_title_left:
                // "2" only closes this screen. "1", null, empty or any other value posts a
                // RouteToHomeBean with "1" and calls the application's exit, so every path except
                // "2" leaves by the same route.
                if (!TextUtils.isEmpty(jumpCorrespondingActivity) && jumpCorrespondingActivity.equals("1")) {
                    Log.e("rererewwwwwwww", jumpCorrespondingActivity + "=========");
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
                break;
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mLocationClient != null) {
            // The client exists only after location was started, so before permission is granted
            // nothing restarts.
            mLocationClient.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 定位客户端只在取得权限后才创建
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        layout_title_left = null;
        main_name = null;
        rl_news = null;
        // The map view must be destroyed with the activity to release its resources; the field is
        // cleared afterwards.
        mapView.onDestroy();
        mapView = null;
        // Clears the application's activity list as this screen is destroyed.
        BaseApplication.getApp().clearActivity();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The receiver is created in onCreate, so the null check only matters if onCreate did not
        // reach that point.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }

    }

    /**
     * Detects a network coming back and reloads the order. Trace: the network drops, so
     * connectNetFlag becomes false; Wi-Fi returns, so the flag becomes true and doOrderDetail runs
     * once; later broadcasts while connected do nothing.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        private String str_orderId;

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectionManager = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            // getSystemService is called on the enclosing activity, not on the broadcast's
            // context.
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
            // A missing or unavailable network marks the connection as lost, which arms the next
            // reconnect to refetch.
            if (networkInfo != null && networkInfo.isAvailable()) {
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        if (!connectNetFlag) {
                            connectNetFlag = true;
                            // No refetch is made without an order id from the intent, but the flag
                            // is still reset.
                            if (!TextUtils.isEmpty(orderId)) {
                                doOrderDetail(orderId);
                            }
                        }
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        if (!connectNetFlag) {
                            connectNetFlag = true;
                            if (!TextUtils.isEmpty(orderId)) {

                                doOrderDetail(orderId);
                            }
                        }

                        break;
                    // Other network types neither refetch nor change the flag, so it stays false
                    // until mobile data or Wi-Fi becomes available.
                    default:
                        break;
                }
            } else {
                connectNetFlag = false;
            }
        }
    }
}
