/*
 * Runs the passenger's in-trip screen for one order. It reads the order id, status and trip
 * coordinates from the launching intent, may re-subscribe to the order's MQTT topic, and, when the
 * status is "3", queues a handler message. That message sets the title and cancel panels, asks the
 * route planner for a driving route, and fetches driver details and an order count over HTTP.
 * After location permissions are granted, a location client centres the map on the user. A
 * connectivity receiver reloads the order detail once the network comes back, and opens the
 * payment screen when the order has reached status "4".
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
import android.view.View;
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
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.bean.DriverInfoBean;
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

/**
 * 状态3:行程
 */
public class StateActivity_3 extends BaseActivity implements OnGetRoutePlanResultListener, OnGetGeoCoderResultListener {
    private RelativeLayout layout_title_left;
    private CustomTextView main_name;
    private RelativeLayout rl_news;
    private CustomTextView tv_driver;//司机名
    private MapView mapView;
    private BaiduMap mapController;
    private CustomTextView tv_grade;//评分
    private CustomTextView tv_order_num;//订单数
    private CustomTextView car_license;//车牌号
    private ImageView iv_call;//打电话
    private RelativeLayout rl_posi_2;
    private CustomTextView tv_cancel_order;
    private CustomTextView tv_cancel_customer;
    private LinearLayout ll_state_1;
    private LinearLayout ll_state_2;
    private LinearLayout ll_cancel_and_customer;//取消或客服
    private LinearLayout ll_cancel_order;//取消
    private LinearLayout ll_only_cancel;//仅仅取消
    private RelativeLayout rl_appoint;//预约
    private CircleImageView iv_driver_icon;
    private CustomTextView tv_car_type;//车型
    /**
     * Only the value "2" makes the start marker of the route overlay use the car icon. This field
     * is set to "1" and is not reassigned in this class, so the start icon is used.
     */
    private String carPosi_Flag = "1";
    /**
     * The same code is compared in onRequestPermissionsResult so that only this activity's own
     * request triggers initLocation or the tips dialog.
     */
    private static int REQUEST_CODE_PERMISSION = 153;
    /**
     * CheckPermissionUtil checks all six entries together, so location tracking starts only when
     * the whole set passes. Otherwise one system request is made for the full array.
     */
    public static final String[] PERMISSION = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Holds the most recent route overlay. It is replaced each time a driving route arrives or
     * clearRoutePlan builds an empty overlay.
     */
    OverlayManager mrouteOverlay = null;
    boolean isMapSlide = false;
    private LocationClient mLocationClient;
    private CustomTextView tv_contact_service;//联系客服
    /**
     * The location listener handles a fix only while this equals "1". This class assigns it only
     * here, so every non-null fix is processed.
     */
    private String isInitStartPosi = "1";
    private GeoCoder mSearch;
    /**
     * Stays true until a fix matches the map's stored location data. Until then, each fix animates
     * the camera back onto the user.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    private CustomTextView tv_jing, tv_wei;
    private String endJing, endWei, startJing, startWei;
    private String orderStates;
    private String order_status;
    private String start_jing, start_wei, end_jing, end_wei;
    private String userId;
    private boolean isLogin;
    private String order_id;
    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;
    private String userUuid;
    private AlertDialog alertDialog;
    /**
     * The prefix has the order id appended to form a topic, for example order id "42" gives
     * "/monitor/order_42".
     */
    private String myTopic = "/monitor/order_";
    /**
     * Starts true, so the connectivity broadcast delivered right after registration does not
     * reload anything. It turns false only on disconnect, so a reload happens only on the
     * transition back to connected.
     */
    private boolean connectNetFlag = true;
    private String orderId;//普通订单id
    private String driverId;//司机id
    private String driver_id;
    /**
     * Any value other than "2", including null, is handled like "1" in onClick.
     */
    private String jumpCorrespondingActivity;//跳转到相应的activity:1-首页或地图页面  2-上一个界面

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getApp().addActivity(this);
        setContentView(R.layout.activity_state3);
        // Intent data is read before the receiver is registered, so orderId is already set if a
        // connectivity broadcast arrives at once.
        getApplication3Mqtt();
        //监听网络
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity.
        registerReceiver(networkChangeReceiver, intentFilter);
    }


    /**
     * Copies the trip parameters from the intent into fields. Missing extras stay null, which
     * setRoutePlan and the HTTP calls later receive unchanged.
     */
    public void getApplication3Mqtt() {
        orderStates = getIntent().getStringExtra("order_status");
        driverId = PrefUtils.getString(this, "driverId", "");
        orderId = getIntent().getStringExtra("order_id");
        // Only the value "2" subscribes; null, empty or any other value skips MQTT entirely.
        String isAgainSubscribe = getIntent().getStringExtra("isAgainSubscribe"); //判断是否需要重新订阅
        start_jing = getIntent().getStringExtra("startJing");
        start_wei = getIntent().getStringExtra("startWei");
        end_jing = getIntent().getStringExtra("endJing");
        end_wei = getIntent().getStringExtra("endWei");
        jumpCorrespondingActivity = getIntent().getStringExtra("jumpCorrespondingActivity");

        if (!TextUtils.isEmpty(isAgainSubscribe)) {
            if (isAgainSubscribe.equals("2")) {
                subscribeOrderTopic(orderId);
            }
        }

        if (!TextUtils.isEmpty(orderStates)) {
            if (orderStates.equals("3")) {
                // Sent rather than run inline, so the UI update, route search and requests happen
                // later on the main thread's message loop, not during onCreate.
                handler.sendEmptyMessage(1);
            }
        }


    }

    /**
     * Adds the order topic to the application-wide list only if absent, then subscribes every
     * topic in that list at QoS 2. This renews subscriptions for earlier orders too. An exception
     * from any subscribe stops the loop, leaving the later topics unsubscribed.
     */
    private void subscribeOrderTopic(String normalOrderId) {
        try {
            if (!BaseApplication.arrayList.contains(myTopic + normalOrderId)) {
                BaseApplication.arrayList.add(myTopic + normalOrderId);
            }
            for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                MqttClientUtils.getMqtt(this).subscribe(BaseApplication.arrayList.get(i), 2);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an asynchronous driving-route search; the result arrives in onGetDrivingRouteResult.
     * A null or non-numeric coordinate string makes Double.parseDouble throw. The exception is
     * caught and printed, and no route is drawn.
     */
    private void setRoutePlan(String start_jing, String start_wei, String end_jing, String end_wei) {
        try {
        RoutePlanSearch mRoutePlanSearch = RoutePlanSearch.newInstance();
        mRoutePlanSearch.setOnGetRoutePlanResultListener(this);

        // The first string becomes the LatLng latitude and the second the longitude. Callers must
        // pass them in that order.
        LatLng resume_lng1 = new LatLng(Double.parseDouble(start_jing), Double.parseDouble(start_wei));// 起点坐标
        PlanNode stNode = PlanNode.withLocation(resume_lng1);

        LatLng resume_lng2 = new LatLng(Double.parseDouble(end_jing), Double.parseDouble(end_wei));//  终点坐标
        PlanNode enNode = PlanNode.withLocation(resume_lng2);

        mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption()
                .from(stNode)
                .to(enNode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        layout_title_left = (RelativeLayout) findViewById(R.id.layout_title_left);
        RelativeLayout rl_button = (RelativeLayout) findViewById(R.id.rl_button);
        // Raises the bottom button panel above the map view so it draws on top of the map.
        rl_button.setTranslationZ(20);
        main_name = (CustomTextView) findViewById(R.id.main_name);
        rl_news = (RelativeLayout) findViewById(R.id.rl_news);
        mapView = (MapView) findViewById(R.id.mapView);
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        mapController = mapView.getMap();
        iv_driver_icon = (CircleImageView) findViewById(R.id.iv_driver_icon);
        tv_driver = (CustomTextView) findViewById(R.id.tv_driver);
        tv_grade = (CustomTextView) findViewById(R.id.tv_grade);
        tv_order_num = (CustomTextView) findViewById(R.id.tv_order_num);
        car_license = (CustomTextView) findViewById(R.id.car_license);
        iv_call = (ImageView) findViewById(R.id.iv_call);//打司机电话
        tv_cancel_order = (CustomTextView) findViewById(R.id.tv_cancel_order);
        tv_cancel_customer = (CustomTextView) findViewById(R.id.tv_cancel_customer);
        ll_cancel_and_customer = (LinearLayout) findViewById(R.id.ll_cancel_and_customer);
        ll_only_cancel = (LinearLayout) findViewById(R.id.ll_only_cancel);
        tv_contact_service = (CustomTextView) findViewById(R.id.tv_contact_service);
        // Posting defers the permission check until initView has returned, so location setup runs
        // after all views are bound.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        });
        tv_jing = (CustomTextView) findViewById(R.id.tv_jing);
        tv_wei = (CustomTextView) findViewById(R.id.tv_wei);
    }

    /**
     * Posts the order id as JSON with the UUID header read in onResume. On code 200 with a
     * non-empty status, it acts on only two statuses. With "3" it shows the in-trip panels and
     * reloads driver info and order count, without redrawing the route. With "4" it opens
     * WaitPayActivity. Any other status changes nothing.
     */
    private void doOrderDetail(String orderId) {
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", orderId);
        Log.e("eeeeeeeeee", orderId + "----");
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.1:8031/app/orderlist/orderdetail.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    private OrderNumBean orderNumBean;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showMyToast(StateActivity_3.this, 1, "获取订单数失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response---ddd", response + "-------");
                        // Gson returns null for an empty body, which the null check below handles.
                        // Malformed JSON throws JsonSyntaxException, which is not caught in this
                        // callback.
                        ReceivableBean receivableBean = new Gson().fromJson(response, ReceivableBean.class);
                        if (receivableBean != null) {
                            int code = receivableBean.getCode();
                            if (code == 200) {
                                if (receivableBean.getData() != null) {
                                    if (!TextUtils.isEmpty(receivableBean.getData().getOrderStatus())) {
                                        String orderStatus = receivableBean.getData().getOrderStatus();
                                        long longOrderId = receivableBean.getData().getId();
                                        String orderId = String.valueOf(longOrderId);
                                        long longDriverId = receivableBean.getData().getDriverId();
                                        String driverId = String.valueOf(longDriverId);
                                        // The server's numbers are turned back into strings for
                                        // intent extras, for example 39.9 becomes "39.9". The next
                                        // screen receives the same string shape this activity
                                        // expects.
                                        double doubleStartJing = receivableBean.getData().getStartLat();
                                        double doubleStartWei = receivableBean.getData().getStartLon();
                                        double doubleEndJing = receivableBean.getData().getEndLat();
                                        double doubleEndWei = receivableBean.getData().getEndLon();
                                        String startJing = String.valueOf(doubleStartJing);
                                        String startWei = String.valueOf(doubleStartWei);
                                        String endJing = String.valueOf(doubleEndJing);
                                        String endWei = String.valueOf(doubleEndWei);
                                        Log.e("netOrderDetail", orderStatus + "==" + orderId + "==" + driverId);
                                        if (!TextUtils.isEmpty(orderStatus)) {
                                            if (orderStatus.equals("3")) {
                                                main_name.setText(getResources().getString(R.string.stroke_during));
                                                ll_only_cancel.setVisibility(View.VISIBLE);
                                                ll_cancel_and_customer.setVisibility(View.GONE);
                                                getDriverInfo(driverId, orderId);
                                                getOrderNum(driverId, orderStatus);
                                            }
                                        }
                                        if (!TextUtils.isEmpty(orderStatus)) {
                                            if (orderStatus.equals("4")) {
                                                Intent intent = new Intent(StateActivity_3.this, WaitPayActivity.class);
                                                intent.putExtra("order_status", orderStatus);
                                                intent.putExtra("order_id", orderId);
                                                intent.putExtra("driver_id", driverId);
                                                // "2" makes the next screen re-subscribe to the
                                                // order topic, and "1" makes its back button return
                                                // home.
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
                    }
                });
    }


    /**
     * Either starts location at once or asks the system. In the second case initLocation runs
     * later from onRequestPermissionsResult, only if the grants pass.
     */
    public void checkPermission() {
        if (CheckPermissionUtil.checkPermissions(this, PERMISSION)) {
            initLocation();
        } else {
            CheckPermissionUtil.requestPermission(this, PERMISSION, REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * Sets zoom 18, creates the geocoder before the location client, and starts locating in
     * high-accuracy mode with bd09ll coordinates and address details. The geocoder must exist
     * first, because both the location listener and the map-move listener call mSearch.
     */
    public void initLocation() {
        //设置地图的初始规模大小
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(18f);
        // Fetches the same map object again, so the later calls work even if initView's assignment
        // was lost.
        mapController = mapView.getMap();

        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        mapController.setMapStatus(msu);
        mapController.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(locListener);


        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开GPS
        option.setCoorType("bd09ll");
        option.setAddrType("all");//返回的定位结果包含地址信息
        option.setIsNeedAddress(true);//设置需要地址信息，默认为无地址
        option.setIsNeedLocationDescribe(true);// 地址描述
        option.setIsNeedLocationPoiList(true); // 可选
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//定位为精确定位模式
        option.setOpenGps(true);     // 打开gps
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        // Each time a pan or zoom gesture ends, the map centre is reverse-geocoded. The result is
        // delivered to onGetReverseGeoCodeResult.
        mapController.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                isMapSlide = true;
                LatLng ptCenter = mapController.getMapStatus().target;
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for other request codes are passed to the superclass and otherwise ignored.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (CheckPermissionUtil.verifyPermissions(grantResults)) {
                initLocation();
            } else {
                // With any required permission denied, location never starts and the user is
                // offered the settings page.
                showTipsDialog(this);
            }
        }
    }

    /**
     * 提示用户到权限中心设置中重新开启权限的对话框
     */
    public static void showTipsDialog(final Context context) {
        // The negative button ends the whole process with System.exit(0). The positive button
        // opens this app's settings page. Dismissing with the back key does neither, since the
        // builder is cancelable by default.
        new androidx.appcompat.app.AlertDialog.Builder(context).setTitle("提示信息")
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
     * 启动应用的设置
     */
    private static void startAppSettings(Context context) {
        // The "package:" URI with this app's package name opens the app's own details page, where
        // permissions can be changed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * 百度定位监听
     */
    BDLocationListener locListener = new BDLocationListener() {
        //定位结果
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapController == null) {
                // Drops fixes after the map is gone, and null fixes, so nothing below touches a
                // released map.
                return;
            }
            if (!TextUtils.isEmpty(isInitStartPosi)) {
                if (isInitStartPosi.equals("1")) {
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(location.getDirection())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude())
                            .build();
                    // Feeds the blue location dot with accuracy radius, heading and position.
                    mapController.setMyLocationData(locData);

                    //获取定位信息，调整地图中心
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    //latitude  纬度
                    //longitude 经度
                    final String start_latitude2 = Double.toString(latitude);
                    final String start_longitude2 = Double.toString(longitude);
                    //更新坐标
                    tv_jing.setText(start_latitude2);
                    tv_wei.setText(start_longitude2);
                    Log.e("======开始的经纬度====", latitude + "---" + longitude);
                    // Persisted in preferences so the latest fix outlives this activity.
                    PrefUtils.putString(StateActivity_3.this, "type_lati", start_latitude2);
                    PrefUtils.putString(StateActivity_3.this, "type_long", start_longitude2);
                    if (isFirstLoc) {
                        // A fix with both coordinates equal to Double.MIN_VALUE ends handling
                        // here. That skips the address storage and reverse geocoding below as
                        // well.
                        if (latitude == Double.MIN_VALUE
                                && longitude == Double.MIN_VALUE) {
                            return;
                        }
                        //获取当前位置经纬度
                        LatLng ll = new LatLng(location.getLatitude(),
                                location.getLongitude());
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(ll, 18.0f);
                        mapController.animateMapStatus(msu);
                        // isFirstLoc is cleared only when the stored location data equals this fix
                        // exactly. If they differ, the next fix centres the map again.
                        if (mapController.getLocationData() != null) {
                            //重复
                            if (mapController.getLocationData().latitude == location.getLatitude() && mapController.getLocationData().longitude == location.getLongitude()) {
                                isFirstLoc = false;
                            }
                        }
                    }

                    //获取地址
                    String currentPosi = location.getAddrStr();
                    // The same address string is saved under two keys, "type_address" and
                    // "order_start_address2".
                    PrefUtils.putString(StateActivity_3.this, "type_address", currentPosi);
                    Log.e("firstPosition-->", location.getAddress() + "=="
                            + location.getPoiList() + "==" + location.getAddrStr()
                            + "==" + location.getBuildingName() + "=="
                            + location.getCity() + "==" + location.getCountry()
                            + "==" + location.getDirection() + "==" + location.getDistrict()
                            + "==" + location.getLocationDescribe());
                    PrefUtils.putString(StateActivity_3.this, "order_start_address2", currentPosi);
                    //得到定位坐标
                    LatLng curPosi = new LatLng(location.getLatitude(), location.getLongitude()); //构建 坐标点
                    String cityName = location.getCity();
                    //反向地理编码
                    GeoCoder geoCoder = mSearch;
                    ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                    reverseGeoCodeOption.location(new LatLng(location.getLatitude(), location.getLongitude()));
                    geoCoder.reverseGeoCode(reverseGeoCodeOption);
                    // The listener is the same activity set in initLocation, so setting it again
                    // after the request changes nothing about where results go.
                    geoCoder.setOnGetGeoCodeResultListener(StateActivity_3.this);


                }
            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };


    @Override
    public void initListener() {
        // Both ll_only_cancel and tv_contact_service are routed to onClick, which dials the same
        // number for each. getDriverInfo later replaces tv_contact_service's listener with one
        // that dials the same number.
        layout_title_left.setOnClickListener(this);
        rl_news.setOnClickListener(this);
        ll_only_cancel.setOnClickListener(this);
        tv_contact_service.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }


    /**
     * Bound to the looper of the thread that creates the activity, the main thread, so
     * handleMessage can touch views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    main_name.setText(getResources().getString(R.string.stroke_during));
                    ll_only_cancel.setVisibility(View.VISIBLE);
                    ll_cancel_and_customer.setVisibility(View.GONE);
                    // The route here uses only the coordinates from the launching intent; a null
                    // extra means no route is drawn.
                    setRoutePlan(start_jing, start_wei, end_jing, end_wei);
                    getDriverInfo(driverId, orderId);
                    getOrderNum(driverId, orderStates);
                    break;
                default:
                    break;
            }
        }
    };


    //订单数
    public void getOrderNum(String driver_id, String order_status) {
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("driverId", driver_id);
        mapHead.put("orderStatus", "4,5");
        mapHead.put("dayFlag", "2");
        Log.e("eeeeeeeeee", driver_id + "----" + order_status);
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.1:8031/app/orderlist/driverordersum.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    private OrderNumBean orderNumBean;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showMyToast(StateActivity_3.this, 1, "获取订单数失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response---ddd", response + "-------");
                        if (response != null) {
                            orderNumBean = new Gson().fromJson(response, OrderNumBean.class);
                            if (orderNumBean != null) {
                                if (orderNumBean.getCode() == 200) {
                                    // The total is read only when code is 200. getOrderAmount is
                                    // called, but its value is not used.
                                    int OrderTotal = orderNumBean.getData().getOrderTotal();
                                    orderNumBean.getData().getOrderAmount();
                                    // Concatenating with "" always yields a non-empty string, so
                                    // the label is always set on code 200. For example, 12 shows
                                    // as "12单".
                                    if (!TextUtils.isEmpty(OrderTotal + "")) {
                                        tv_order_num.setText(OrderTotal + "单");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取司机信息
     *
     * @param driver_id
     */
    public void getDriverInfo(String driver_id, String orderId) {
        Log.e("cesDriverId", driver_id + "========");
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("driverId", driver_id);
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.1:8031/app/orderlist/getdriver.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("rrrrrrrr", e.getMessage() + "------");
                        ToastUtils.showMyToast(StateActivity_3.this, 1, "登录失败");
                        LoadingDialogUtils.dissmisDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("eeeeeeeeee", response + "------");
                        DriverInfoBean driverInfoBean = new Gson().fromJson(response, DriverInfoBean.class);
                        int httpCode, code;
                        if (driverInfoBean != null) {
                            code = driverInfoBean.getCode();
                            if (code == 200) {
                                if (driverInfoBean.getData() != null) {
                                    String iconUrl = driverInfoBean.getData().getUserPicture();
                                    String userName = driverInfoBean.getData().getUserName();
                                    final String telphone = driverInfoBean.getData().getPhoneNumber();
                                    String carNo = driverInfoBean.getData().getCarNo();
                                    driverInfoBean.getData().getVehicleId();
                                    double douScore = driverInfoBean.getData().getScore();
                                    if (!TextUtils.isEmpty(iconUrl)) {
                                        // The avatar URL is treated as a path relative to the
                                        // server base, so the base string is prefixed before
                                        // loading with a placeholder image.
                                        GlideUtils.loadImageView(StateActivity_3.this, AppConfig.server("http://203.0.113.1/") + iconUrl, iv_driver_icon, R.mipmap.holder_user);
                                    }
                                    if (!TextUtils.isEmpty(userName)) {
                                        tv_driver.setText(userName);
                                        PrefUtils.putString(StateActivity_3.this, "userName", userName);
                                    } else {
                                        tv_driver.setText("请设置昵称");
                                    }
                                    // The phone number is captured when the response arrives, so
                                    // tapping before any response does nothing. An empty number
                                    // also makes the tap do nothing.
                                    iv_call.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!TextUtils.isEmpty(telphone)) {
                                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telphone));
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                    if (!TextUtils.isEmpty(carNo)) {
                                        car_license.setText(carNo);
                                    }
                                    // A non-zero score such as 4.8 shows as "4.8分" and is saved. A
                                    // score of exactly 0 shows the fixed text "6.0分" and is not
                                    // saved.
                                    if (douScore != 0) {
                                        tv_grade.setText(String.valueOf(douScore) + "分");
                                        PrefUtils.putString(StateActivity_3.this, "douScore", String.valueOf(douScore));
                                    } else {
                                        tv_grade.setText("6.0分");
                                    }
                                    tv_contact_service.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                            startActivity(intent);
                                        }
                                    });
                                }
                            } else {
                                // The httpCode is checked only when the business code is not 200;
                                // any code other than 401 is ignored.
                                if (driverInfoBean.getHttpCode() != 0) {
                                    httpCode = driverInfoBean.getHttpCode();
                                    if (httpCode == 401) {
                                        showShortMsg("未登录或登录失效，请重新登录");
                                        StartActivityUtil.startActivityFromRight(StateActivity_3.this, LoginActivity.class);
                                    }
                                }
                            }
                        }
                    }
                });
    }


    // 清除线路
    public void clearRoutePlan() {
        // Removes every overlay from the map, including the route. It then installs a new overlay
        // with no route data as the marker-click handler and current overlay.
        mapController.clear();
        DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mapController);
        this.mrouteOverlay = overlay;
        mapController.setOnMarkerClickListener(overlay);
        overlay.removeFromMap();
        overlay.zoomToSpan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Login state and UUID are re-read on every resume. Requests sent afterwards carry the
        // UUID current at that time.
        isLogin = PrefUtils.getBoolean(this, "isLogin", false);
        userId = PrefUtils.getString(this, "userId", "");
        userUuid = PrefUtils.getString(this, "userUuid", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        RouteToHomeBean routeToHomeBean;
        switch (v.getId()) {
            // The news screen needs login; without it the login screen opens from the right.
            case R.id.rl_news:
                if (isLogin) {
                    StartActivityUtil.startActivityFromBottom(this, NewsActivity.class);
                } else {
                    StartActivityUtil.startActivityFromRight(this, LoginActivity.class);
                }
                break;

            case R.id.ll_only_cancel:
            // Falls through, so the cancel panel and the contact text both open the dialer rather
            // than cancelling.
            case R.id.tv_contact_service:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
                break;

            case R.id.layout_title_left:
                // For "1", or any value other than "2", a RouteToHomeBean is posted on the
                // EventBus and the application exits all its activities. For "2", only this screen
                // closes.
                if (!TextUtils.isEmpty(jumpCorrespondingActivity) && jumpCorrespondingActivity.equals("1")) {
                    routeToHomeBean = new RouteToHomeBean();
                    routeToHomeBean.setRouteToHome("1");
                    EventBus.getDefault().post(routeToHomeBean);
                    BaseApplication.getApp().exit();
                } else if (!TextUtils.isEmpty(jumpCorrespondingActivity) && jumpCorrespondingActivity.equals("2")) {
                    StateActivity_3.this.finish();
                } else {
                    routeToHomeBean = new RouteToHomeBean();
                    routeToHomeBean.setRouteToHome("1");
                    EventBus.getDefault().post(routeToHomeBean);
                    BaseApplication.getApp().exit();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped before the map is destroyed, so no further fixes reach
        // the released map.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        layout_title_left = null;
        main_name = null;
        rl_news = null;
        mapView.onDestroy();
        mapView = null;
        // Unregistering only when the receiver exists avoids an IllegalArgumentException if
        // onCreate never reached registration.
        BaseApplication.getApp().clearActivity();
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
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
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // 获取路线规划结果
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果" + (result == null ? "" : result.error), Toast.LENGTH_SHORT).show();
            return;
        }

        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mapController);
            this.mrouteOverlay = overlay;
            mapController.setOnMarkerClickListener(overlay);
            // Only the first suggested route line is drawn, then the camera zooms to fit it.
            overlay.setData(result.getRouteLines().get(0));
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
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        //获取经纬度
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    /**
     * Supplies the start and end marker icons for the route overlay; the start icon depends on
     * carPosi_Flag.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // A null or empty flag, or any value other than "2", falls back to the plain start
            // icon.
            if (carPosi_Flag != null && carPosi_Flag.length() > 0) {
                if (carPosi_Flag.equals("2")) {
                    return BitmapDescriptorFactory.fromResource(R.mipmap.home_car);
                } else {
                    return BitmapDescriptorFactory.fromResource(R.mipmap.start);
                }
            } else {
                return BitmapDescriptorFactory.fromResource(R.mipmap.start);
            }
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.end);
        }
    }


    /**
     * Watches connectivity broadcasts so the order status is reloaded after an outage, without
     * polling.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        private String str_orderId;

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectionManager = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
            // No active network, or one that is unavailable, sets the disconnected flag.
            if (networkInfo != null && networkInfo.isAvailable()) {
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        // For example, after a disconnect the next Wi-Fi broadcast sets the flag
                        // back and reloads the order once. Further broadcasts while connected do
                        // nothing.
                        if (!connectNetFlag) {
                            connectNetFlag = true;
                            if (!TextUtils.isEmpty(orderId)) {
                                doOrderDetail(orderId);
                            }

                        }
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        if (!connectNetFlag) {
                            connectNetFlag = true;
                            if (!TextUtils.isEmpty(orderId)) {
                                doOrderDetail(orderId);
                            }

                        }
                        break;
                    // Other connection types neither reload nor reset the flag. After an outage,
                    // only a Wi-Fi or mobile connection triggers the reload.
                    default:
                        break;
                }
            } else {
                connectNetFlag = false;
            }
        }
    }

}
