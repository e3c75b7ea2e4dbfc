/*
 * Shows a finished trip that is waiting for payment. On creation it reads the order id and route
 * coordinates from the launching Intent and requests the driver's name and the user's coupons from
 * the server. It then posts handler message 1, which draws a driving route between the two points
 * and fetches the order amount. The user picks Alipay or WeChat and may swap the auto-chosen
 * coupon; the pay button runs PaymentTask off the main thread to get a charge, hands it to Pingpp,
 * and handles the outcome in onActivityResult. A connectivity receiver re-queries the order after
 * the network returns and opens the evaluation screen once the order status is "5".
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingplusplus.android.Pingpp;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.bean.AlreadyPayBean;
import com.tt.travel_and.bean.CouponBean;
import com.tt.travel_and.bean.OrderNumBean;
import com.tt.travel_and.bean.ReceivableBean;
import com.tt.travel_and.bean.RouteToHomeBean;
import com.tt.travel_and.routeplan.DrivingRouteOverlay;
import com.tt.travel_and.routeplan.OverlayManager;
import com.tt.travel_and.util.CheckPermissionUtil;
import com.tt.travel_and.util.Json2String;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.LogUtils;
import com.tt.travel_and.util.MqttClientUtils;
import com.tt.travel_and.util.NetUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONObject;

/**
 * 乘客端已到终点，等待支付
 */
public class WaitPayActivity extends BaseActivity implements OnGetRoutePlanResultListener, OnGetGeoCoderResultListener {

    /**
     * Request code for the runtime permission prompt; onRequestPermissionsResult acts only when
     * the returned code matches this value.
     */
    private static int REQUEST_CODE_PERMISSION = 0x99;
    /**
     * All six permissions must be granted before initLocation runs, so a single missing one (even
     * camera or storage) triggers the permission prompt instead of starting location.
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
     * Value sent as "channel" in the charge request when payMethod is anything other than "1".
     */
    private static final String CHANNEL_WECHAT = "wx";
    /**
     * Value sent as "channel" in the charge request when payMethod is "1".
     */
    private static final String CHANNEL_ALIPAY = "alipay";
    /**
     * Copied into every PaymentRequest through its livemode field.
     */
    public static final boolean LIVEMODE = false; //是否为Live模式，若想在应用内测试，请设置为false。

    private RelativeLayout layout_title_left;
    private CustomTextView main_name;
    private RelativeLayout rl_news;
    private RelativeLayout rl_chahao;
    private CustomTextView tv_fee;
    private CustomTextView tv_pay_money;
    private Button btn_pay;
    private RelativeLayout rl_zfb, rl_wx;
    private RelativeLayout rl_look_detail;
    private ImageView iv_wx_select, iv_zfb_select;
    private LocationClient mLocationClient;
    private GeoCoder mSearch;
    private boolean isLogin;
    private String userId;
    private String userName;
    private String userUuid;
    private MapView mapView;
    private BaiduMap mapController;
    private String orderId;
    private String startWei;
    private String startJing;
    private String endWei;
    private String endJing;
    private CustomTextView tv_jing;
    private CustomTextView tv_wei;
    private RouteToHomeBean routeToHomeBean;
    private Intent intent;
    private String order_status;
    /**
     * Read by MyDrivingRouteOverlay.getStartMarker: "2" selects the car icon for the route start,
     * and any other value selects the plain start icon.
     */
    private String carPosi_Flag = "1";
    OverlayManager mrouteOverlay = null;
    boolean isMapSlide = false;
    /**
     * Gate checked on every location fix; fixes are processed only while this holds "1".
     */
    private String isInitStartPosi = "1";
    /**
     * Stays true until a fix has been pushed to the map and the map's stored location matches it,
     * so the camera recentres on each fix until then.
     */
    private boolean isFirstLoc = true;
    /**
     * "1" means Alipay and "2" means WeChat; btn_pay sends the Alipay channel only for "1" and
     * treats every other value as WeChat.
     */
    private String payMethod = "1";
    private String orderStates;
    /**
     * Intent extra that decides how back and close behave: "2" just finishes this screen, while
     * "1" or any other value, null included, posts RouteToHomeBean and exits the app's activity
     * stack.
     */
    private String jumpCorrespondingActivity;
    private CustomTextView tv_coupon;
    private RelativeLayout rl_coupon;
    /**
     * Coupon id sent with the charge; filled either by the best coupon from getCouponPrice or by
     * the CouponActivity result, and left null when neither happens.
     */
    private String discountId;
    /**
     * Order amount in yuan from getMoneyServer; PaymentTask reads this field directly and converts
     * it to fen, so it stays 0.0 if the amount request has not succeeded.
     */
    private double money;
    private String discountMemberId;
    private String driverId;
    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;
    /**
     * Result of the last connectivity check made by the pay and detail buttons.
     */
    private boolean checkNetFlag;
    private String order_id;
    private String start_jing;
    private String start_wei;
    private String end_jing;
    private String end_wei;
    private String driver_id;
    /**
     * Scratch reference reused while building checkedBeanList; after the loop it points to the
     * last coupon built, not the chosen one.
     */
    private CouponCheckedBean checkedBean;
    private List<CouponCheckedBean> checkedBeanList;
    /**
     * Displayed coupon amount as text, set from the highest-value coupon or from the
     * CouponActivity result.
     */
    private String couponMoney;


    /**
     * Startup order matters: getApplication4Mqtt reads the Intent, starts the driver lookup and
     * queues the route and amount work before the coupon query is sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_pay);
        // Turns on the payment SDK's debug flag for this process.
        Pingpp.DEBUG = true;
        BaseApplication.getApp().addActivity(this);
        getApplication4Mqtt();
        // Local copies are read from preferences here because the userId and userUuid fields are
        // only filled in onResume, which runs after onCreate.
        String userId = PrefUtils.getString(this, "userId", "");
        String userUuid = PrefUtils.getString(this, "userUuid", "");
        getCouponPrice(userId, userUuid);

        //注册广播监听网络状态
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        // Listens for connectivity changes for the whole life of the activity; onDestroy
        // unregisters this receiver.
        registerReceiver(networkChangeReceiver, intentFilter);

    }


    /**
     * Posts the member id to the coupon service. On code 200 with a positive total it wraps each
     * coupon in a CouponCheckedBean, sorts them ascending by amount and keeps the last one, the
     * largest. For example, vouchers "5", "10" and "3" sort to 3, 5, 10, so 10 is chosen and shown
     * as ￥10. The loading dialog shown here is dismissed in both the error and the response
     * callback.
     */
    private void getCouponPrice(String userId, String userUuid) {
        LoadingDialogUtils.showDialog(this);
        Map<String, Object> mapHead = new HashMap<String, Object>();
        mapHead.put("memberId", userId);
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.10:8021/app/discount/querydiscount.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LoadingDialogUtils.dissmisDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("couponResponse", response + "------");
                        LoadingDialogUtils.dissmisDialog();

                        // Gson returns null for an empty body, which the null check below turns
                        // into a silent no-op.
                        CouponBean coupon = new Gson().fromJson(response, CouponBean.class);
                        if (coupon != null) {
                            if (coupon.getCode() == 200) {
                                if (coupon.getData() != null && coupon.getData().getTotalCount() > 0) {
                                    List<CouponBean.DataBean.ListBean> list = coupon.getData().getList();
                                    checkedBeanList = new ArrayList<CouponCheckedBean>();
                                    for (int i = 0; i < list.size(); i++) {
                                        // The voucher amount must arrive as whole-number text
                                        // because Integer.parseInt accepts no decimal point.
                                        int coupon_couponMoney = Integer.parseInt(list.get(i).getFreeVoucher());
                                        // The coupon's own id becomes discountId, while its
                                        // getDiscountId value is stored as discountMemberId;
                                        // PaymentTask sends both under those names.
                                        String coupon_discountId = list.get(i).getId() + "";
                                        String coupon_discountMemberId = list.get(i).getDiscountId();
                                        checkedBean = new CouponCheckedBean();
                                        checkedBean.setCouponMoney(coupon_couponMoney);
                                        checkedBean.setDiscountId(coupon_discountId);
                                        checkedBean.setDiscountMemberId(coupon_discountMemberId);
                                        checkedBeanList.add(checkedBean);
                                    }

                                    // Uses CouponCheckedBean.compareTo, which orders by
                                    // couponMoney ascending.
                                    Collections.sort(checkedBeanList);
                                    // One bean is added per list entry, so list.size() - 1 is the
                                    // last index of checkedBeanList, which after the ascending
                                    // sort holds the largest amount.
                                    CouponCheckedBean coupon_checkedBean = checkedBeanList.get(list.size() - 1);

                                    LogUtils.e("筛选优惠券列表优惠金额最多的优惠券", coupon_checkedBean.toString());

                                    // Built from an int, so this text is never empty and the label
                                    // below is always updated.
                                    couponMoney = coupon_checkedBean.getCouponMoney() + "";
                                    discountId = coupon_checkedBean.getDiscountId();
                                    discountMemberId = coupon_checkedBean.getDiscountMemberId();

                                    if (!TextUtils.isEmpty(couponMoney)) {
                                        tv_coupon.setText("￥" + couponMoney);
                                    }
                                }

                            } else if (coupon.getCode() == 500) {
                                // Only code 500 produces a message; any other non-200 code leaves
                                // the coupon row unchanged.
                                showShortMsg("系统异常");
                            }
                        }
                    }
                });
    }

    /**
     * 获取Mqtt参数
     */
    private void getApplication4Mqtt() {
        // Every value comes from the launching Intent, so a missing extra leaves the matching
        // field null.
        orderStates = getIntent().getStringExtra("order_status");
        orderId = getIntent().getStringExtra("order_id");

        String isAgainSubscribe = getIntent().getStringExtra("isAgainSubscribe");
        // A value of "2" asks this screen to re-subscribe to the order's message topic before
        // anything else runs.
        if (!TextUtils.isEmpty(isAgainSubscribe) && isAgainSubscribe.equals("2")) {
            subscribeOrderTopic(orderId);
        }

        start_jing = getIntent().getStringExtra("startJing");
        start_wei = getIntent().getStringExtra("startWei");
        end_jing = getIntent().getStringExtra("endJing");
        end_wei = getIntent().getStringExtra("endWei");
        Log.e("waitPay-->", start_jing + "===" + start_wei + "==" + end_jing + "==" + end_wei);

        jumpCorrespondingActivity = getIntent().getStringExtra("jumpCorrespondingActivity");

        // Starts the order-detail request, which in turn loads the driver's name; it also sets the
        // userUuid field that getMoneyServer later sends as a header.
        doOrderDetail1(orderId);

        // Queues message 1 on the main looper instead of drawing the route and loading the amount
        // inline, so that work runs after onCreate returns.
        handler.sendEmptyMessage(1);
    }

    /**
     * 重新订阅订单消息
     */
    private void subscribeOrderTopic(String normalOrderId) {
        try {
            // The topic is the prefix plus the order id, for example "/monitor/order_123". It is
            // added to the shared application list only if absent, so repeated calls add no
            // duplicates.
            if (!BaseApplication.arrayList.contains(myTopic + normalOrderId)) {
                BaseApplication.arrayList.add(myTopic + normalOrderId);
            }
            // Subscribes every topic stored in the shared list at QoS 2, including topics of
            // earlier orders, not just the current one; any failure is caught and only printed.
            for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                MqttClientUtils.getMqtt(this).subscribe(BaseApplication.arrayList.get(i), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Topic prefix joined with the order id to form the per-order message topic.
     */
    private String myTopic = "/monitor/order_";
    /**
     * Created with the no-argument constructor during construction on the main thread, so messages
     * are handled on the main looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled; it is the single message sent, from getApplication4Mqtt.
            switch (msg.what) {
                case 1:
                    // Draws the route first; the amount request runs right after it, independently
                    // of the route search finishing.
                    setRoutePlan(start_jing, start_wei, end_jing, end_wei);

                    getMoneyServer(orderId);
                    break;
            }
        }
    };

    //路径规划
    private void setRoutePlan(String start_jing, String start_wei, String end_jing, String end_wei) {
        try {
            RoutePlanSearch mRoutePlanSearch = RoutePlanSearch.newInstance();
            mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
            // LatLng takes latitude then longitude, so the startJing and endJing extras fill the
            // latitude slot and startWei and endWei the longitude. A null or non-numeric extra
            // makes parseDouble throw; the catch below swallows it and no route is drawn.
            LatLng resume_lng1 = new LatLng(Double.parseDouble(start_jing), Double.parseDouble(start_wei));
            PlanNode stNode = PlanNode.withLocation(resume_lng1);
            LatLng resume_lng2 = new LatLng(Double.parseDouble(end_jing), Double.parseDouble(end_wei));
            PlanNode enNode = PlanNode.withLocation(resume_lng2);
            mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption()
                    .from(stNode)
                    .to(enNode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds views and defers the permission check; the map controller fetched here is fetched
     * again in initLocation.
     */
    @Override
    public void initView() {
        layout_title_left = (RelativeLayout) findViewById(R.id.layout_title_left);
        RelativeLayout rl_button = (RelativeLayout) findViewById(R.id.rl_button);
        // Raises the bottom button bar above the map view so it draws on top with a shadow.
        rl_button.setTranslationZ(20);
        main_name = (CustomTextView) findViewById(R.id.main_name);
        main_name.setText(getResources().getString(R.string.wait_pay));  //显示待支付标题
        rl_news = (RelativeLayout) findViewById(R.id.rl_news);
        mapView = (MapView) findViewById(R.id.mapView);
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        mapController = mapView.getMap();
        rl_chahao = (RelativeLayout) findViewById(R.id.rl_chahao);
        tv_fee = (CustomTextView) findViewById(R.id.tv_fee);
        tv_pay_money = (CustomTextView) findViewById(R.id.tv_pay_money);
        iv_zfb_select = (ImageView) findViewById(R.id.iv_zfb_select);
        iv_wx_select = (ImageView) findViewById(R.id.iv_wx_select);
        rl_zfb = (RelativeLayout) findViewById(R.id.rl_zfb);
        rl_wx = (RelativeLayout) findViewById(R.id.rl_wx);
        btn_pay = (Button) findViewById(R.id.btn_pay);
        rl_look_detail = (RelativeLayout) findViewById(R.id.rl_look_detail);
        // Posting puts checkPermission after the current main-thread work, so it runs once
        // initView has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        });
        tv_jing = (CustomTextView) findViewById(R.id.tv_jing);
        tv_wei = (CustomTextView) findViewById(R.id.tv_wei);
        rl_coupon = (RelativeLayout) findViewById(R.id.rl_coupon);
        tv_coupon = (CustomTextView) findViewById(R.id.tv_coupon);
    }

    /**
     * 定位SDK监听函数
     */
    BDLocationListener locListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes are dropped until both a location and the map controller exist.
            if (location == null || mapController == null) {
                return;
            } else {// 构造定位数据

                if (!TextUtils.isEmpty(isInitStartPosi) && isInitStartPosi.equals("1")) {
                    MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                            .direction(location.getDirection())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude()).build();
                    // 设置定位数据
                    mapController.setMyLocationData(locData);
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    String start_latitude = Double.toString(latitude);
                    String start_longitude = Double.toString(longitude);
                    // tv_jing shows the latitude and tv_wei the longitude.
                    tv_jing.setText(start_latitude);
                    tv_wei.setText(start_longitude);
                    Log.e("======开始的经纬度====", latitude + "---" + longitude);

                    // Stored as Double.toString text under type_lati and type_long for use outside
                    // this screen.
                    PrefUtils.putString(WaitPayActivity.this, "type_lati", start_latitude);   //定位获取的经纬度 存本地
                    PrefUtils.putString(WaitPayActivity.this, "type_long", start_longitude);

                    //第一次定位时，将地图位置移动到当前位置
                    if (isFirstLoc) {
                        // Double.MIN_VALUE, the smallest positive double, is treated as "no
                        // position"; returning here also skips the address storage and reverse
                        // geocoding below.
                        if (latitude == Double.MIN_VALUE && longitude == Double.MIN_VALUE) {
                            return;
                        }
                        LatLng ll = new LatLng(location.getLatitude(),
                                location.getLongitude());
                        // Animates the camera to the fix at zoom level 18.
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(ll, 18);
                        mapController.animateMapStatus(msu);

                        if (mapController != null) {
                            if (mapController.getLocationData() != null) {
                                double startLatitude = mapController.getLocationData().latitude;
                                double startLongitude = mapController.getLocationData().longitude;
                                // setMyLocationData was just called with these exact values, so
                                // the comparison normally succeeds on the first valid fix and
                                // stops further recentring.
                                if (startLatitude == location.getLatitude() && startLongitude == location.getLongitude()) {
                                    isFirstLoc = false;
                                }
                            }
                        }
                    }
                    String currentPosi = location.getAddrStr();
                    PrefUtils.putString(WaitPayActivity.this, "type_address", currentPosi);
                    Log.e("firstPosition-->", location.getAddress() + "==" + location.getPoiList() + "==" + location.getAddrStr() + "==" + location.getBuildingName() + "==" + location.getCity() + "==" + location.getCountry() + "==" + location.getDirection() + "==" + location.getDistrict() + "==" + location.getLocationDescribe());
                    // The same address text is stored under two preference keys, type_address and
                    // order_start_address2.
                    PrefUtils.putString(WaitPayActivity.this, "order_start_address2", currentPosi);

                    LatLng lat1 = new LatLng(location.getLatitude(), location.getLongitude());
                    String city = location.getCity();
                    ReverseGeoCodeOption mOption = new ReverseGeoCodeOption();
                    mOption.location(new LatLng(location.getLatitude(), location.getLongitude()));
                    // The listener is set again after the request, but initLocation already
                    // registered this activity as the geocode listener before location started.
                    mSearch.reverseGeoCode(mOption);
                    mSearch.setOnGetGeoCodeResultListener(WaitPayActivity.this);
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    /**
     * Forward geocode results are not used.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    /**
     * Reverse geocode results, both from location fixes and from map panning, are discarded here.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    /**
     * 动态权限检查
     */
    public void checkPermission() {
        // A single denied permission out of the six leads to the system prompt, whose answer comes
        // back in onRequestPermissionsResult.
        boolean isAllGranted = CheckPermissionUtil.checkPermissions(this, PERMISSION);
        if (isAllGranted) {
            //初始化定位
            initLocation();
        } else {
            CheckPermissionUtil.requestPermission(this, PERMISSION, REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        //设置地图缩放级别18
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(18);
        // Fetched again so this method does not depend on the controller saved in initView.
        mapController = mapView.getMap();
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        //设置缩放级别
        mapController.setMapStatus(msu);
        mapController.setMyLocationEnabled(true);//允许百度定位
        //定位初始化
        mLocationClient = new LocationClient(this);
        //注册百度定位监听
        mLocationClient.registerLocationListener(locListener);
        //定位参数
        LocationClientOption option = new LocationClientOption();
        // 打开GPS
        option.setOpenGps(true);
        // bd09ll is the coordinate system the Baidu map draws in, so fixes can go straight onto
        // the map without conversion.
        option.setCoorType("bd09ll");
        // 返回的定位结果是百度经纬，默认值gcj02
        option.setAddrType("all");
        // 返回的定位结果包含地址信息
        option.setIsNeedAddress(true);
        // 设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);
        // 设置是否需要周边POI列表
        option.setIsNeedLocationPoiList(true);
        // 设置定位模式，
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 打开GPS
        option.setOpenGps(true);
        //使用option
        mLocationClient.setLocOption(option);
        //开启定位
        mLocationClient.start();

        // When a pan or zoom ends, the map centre is reverse-geocoded and isMapSlide is set to
        // true.
        mapController.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus arg0) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus arg0) {
                //设置转换经纬度
                isMapSlide = true;
                LatLng ptCenter = mapController.getMapStatus().target;
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
            }

            @Override
            public void onMapStatusChange(MapStatus arg0) {
            }
        });

    }

    /**
     * Grant results are checked only for this screen's request code; if any permission is refused,
     * a dialog offers the app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (CheckPermissionUtil.verifyPermissions(grantResults)) {
                initLocation();
            } else {
                WaitPayActivity.showTipsDialog(this);
            }
        }
    }

    /**
     * 显示提示信息
     *
     * @param context
     */
    public static void showTipsDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少定位权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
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

    /**
     * 启动应用的设置
     *
     * @param context
     */
    private static void startAppSettings(Context context) {
        // The "package:" URI plus the package name targets this app's own details page in system
        // settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }


    /**
     * Every clickable view is routed to onClick, which switches on the view id.
     */
    @Override
    public void initListener() {
        layout_title_left.setOnClickListener(this);
        rl_news.setOnClickListener(this);
        rl_chahao.setOnClickListener(this);
        rl_zfb.setOnClickListener(this);
        rl_wx.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        rl_look_detail.setOnClickListener(this);
        rl_coupon.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Posts the order id and, on code 200, stores the order amount in money and shows it. The UUID
     * header comes from the userUuid field, which doOrderDetail1 sets synchronously before message
     * 1 triggers this call. Its other caller is doOrderDetail when the status is "4".
     */
    public void getMoneyServer(String order_id) {
        Map<String, Object> mapHead = new HashMap<String, Object>();
        mapHead.put("orderId", order_id);
        Log.e("qqqqiiiii", order_id + "--");
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/orderdetail.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shows a failure toast that includes the exception message.
                        ToastUtils.showMyToast(WaitPayActivity.this, 1, "获取金额失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response---money", response + "-------");
                        if (response != null) {
                            ReceivableBean receivableBean = new Gson().fromJson(response, ReceivableBean.class);
                            if (receivableBean != null) {
                                try {
                                    if (receivableBean.getCode() == 200) {

                                        ToastUtils.showMyToast(WaitPayActivity.this, 0, "获取金额成功");

                                        // The amount is kept in yuan; PaymentTask multiplies it by
                                        // 100 to get fen.
                                        money = receivableBean.getData().getOrderAmount();
                                        // Double.toString always gives a decimal form, so 12.5
                                        // displays as "12.5" and 10 as "10.0".
                                        String strMoney = Double.toString(money);
                                        Log.e("response---money", strMoney + "-------");
                                        if (!TextUtils.isEmpty(strMoney) && strMoney.length() > 0 && !strMoney.equals("null")) {
                                            tv_pay_money.setText(strMoney);
                                        }
                                    } else {
                                        // Among non-200 replies only HTTP 401 is acted on, by
                                        // opening the login screen; all others are ignored.
                                        if (receivableBean.getHttpCode().intValue() != 0) {
                                            if (receivableBean.getHttpCode().intValue() == 401) {
                                                showShortMsg("未登录或登录失效，请重新登录");
                                                StartActivityUtil.startActivityFromRight(WaitPayActivity.this, LoginActivity.class);
                                            }
                                        }
                                    }
                                } catch (Exception e1) {
                                    // Exceptions in parsing the body, such as missing data or a
                                    // missing httpCode, are only printed.
                                    e1.printStackTrace();
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Credentials are re-read every time the screen returns, so a login done elsewhere is picked
     * up before the next click.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mapView.onResume();
        isLogin = PrefUtils.getBoolean(this, "isLogin", false);
        userId = PrefUtils.getString(this, "userId", "");
        userUuid = PrefUtils.getString(this, "userUuid", "");
        userName = PrefUtils.getString(this, "driverUserName", "");
    }

    @Override
    protected void onPause() {
        // The map view must be paused alongside the activity, matching the onResume call above.
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mapView.onPause();
    }

    /**
     * Payment-method rows switch the check icons and payMethod. Close and back share one exit rule
     * based on jumpCorrespondingActivity. The detail and pay buttons first require a network
     * connection.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_zfb:  //选择支付宝支付
                iv_zfb_select.setImageResource(R.mipmap.check_call);
                iv_wx_select.setImageResource(R.mipmap.uncheck_car);
                payMethod = "1";
                break;
            case R.id.rl_wx:  //选择微信支付
                iv_wx_select.setImageResource(R.mipmap.check_call);
                iv_zfb_select.setImageResource(R.mipmap.uncheck_car);
                payMethod = "2";
                break;
            case R.id.rl_news:  //消息
                // isLogin comes from preferences in onResume.
                if (isLogin) {
                    StartActivityUtil.startActivityFromBottom(this, NewsActivity.class);
                } else {
                    StartActivityUtil.startActivityFromRight(this, LoginActivity.class);
                }
                break;
            case R.id.rl_coupon:  //优惠券
                Intent intent = new Intent(this, CouponActivity.class);
                intent.putExtra("waitPay", "waitPay");
                // Request code 666 is matched in onActivityResult together with result code 888 to
                // take the chosen coupon.
                startActivityForResult(intent, 666);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                break;
            case R.id.rl_chahao:  //叉号
                if (!TextUtils.isEmpty(jumpCorrespondingActivity) && jumpCorrespondingActivity.equals("1")) {
                    routeToHomeBean = new RouteToHomeBean();
                    routeToHomeBean.setRouteToHome("1");
                    EventBus.getDefault().post(routeToHomeBean);
                    //要关闭多个界面
                    BaseApplication.getApp().exit();
                } else if (!TextUtils.isEmpty(jumpCorrespondingActivity) && jumpCorrespondingActivity.equals("2")) {
                    finish();
                } else {
                    RouteToHomeBean routeToHomeBean = new RouteToHomeBean();
                    routeToHomeBean.setRouteToHome("1");
                    EventBus.getDefault().post(routeToHomeBean);
                    //要关闭多个界面
                    BaseApplication.getApp().exit();
                }
                break;
            case R.id.rl_look_detail:  //查看详情
                // The first call's result is discarded; only the second one is stored and checked.
                NetUtils.checkNetWork(this);
                checkNetFlag = NetUtils.checkNetWork(this);
                if (!checkNetFlag) {
                    showShortMsg(getResources().getString(R.string.no_net));
                    return;
                }
                // Stored in the intent field, which doOrderDetail also reuses for the evaluation
                // screen.
                this.intent = new Intent(WaitPayActivity.this, LookDetailActivity.class);
                this.intent.putExtra("havePayType", "2");
                this.intent.putExtra("orderId", orderId);
                startActivity(this.intent);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                break;
            case R.id.layout_title_left:  //返回按钮
                if (!TextUtils.isEmpty(jumpCorrespondingActivity) && jumpCorrespondingActivity.equals("1")) {
                    routeToHomeBean = new RouteToHomeBean();
                    routeToHomeBean.setRouteToHome("1");
                    EventBus.getDefault().post(routeToHomeBean);
                    //要关闭多个界面
                    BaseApplication.getApp().exit();
                } else if (!TextUtils.isEmpty(jumpCorrespondingActivity) && jumpCorrespondingActivity.equals("2")) {
                    finish();
                } else {
                    RouteToHomeBean routeToHomeBean = new RouteToHomeBean();
                    routeToHomeBean.setRouteToHome("1");
                    EventBus.getDefault().post(routeToHomeBean);
                    //要关闭多个界面
                    BaseApplication.getApp().exit();
                }
                break;
            case R.id.btn_pay:  //立即支付
                NetUtils.checkNetWork(this);
                checkNetFlag = NetUtils.checkNetWork(this);
                if (!checkNetFlag) {
                    showShortMsg(getResources().getString(R.string.no_net));
                    return;
                }
                // The member id is read at click time from preferences, not from the userId field.
                String userId = PrefUtils.getString(this, "userId", "");

                // Fixed texts sent as the charge's subject, body and description, whatever the
                // trip actually was.
                String str1 = "天津出行";
                String str2 = "朝阳区到汉庭酒店";
                String str3 = "全程共计2.0公里，收款1元";
                if (!TextUtils.isEmpty(payMethod) && payMethod.equals("1")) {
                    // PaymentTask computes the charged amount from the activity's money field, not
                    // from the value passed here, so both are the same only because money is
                    // passed unchanged.
                    new PaymentTask().execute(new PaymentRequest(orderId, CHANNEL_ALIPAY, money, str1, str2, str3, discountId, userId, discountMemberId));
                    Log.e("payMethod", orderId + "--alipay----" + str1 + "--" + str2 + "--" + str3);
                } else {
                    new PaymentTask().execute(new PaymentRequest(orderId, CHANNEL_WECHAT, money, str1, str2, str3, discountId, userId, discountMemberId));
                }
                break;
        }
    }

    /**
     * Called when connectivity returns. On code 200 with a non-empty status it reloads the
     * driver's name and resets the title. Status "4" fetches the amount again, and status "5"
     * opens EvaluateActivity with extras telling it to re-subscribe and to route home when closed;
     * this screen itself is not finished.
     */
    private void doOrderDetail(String orderId) {
        Map<String, Object> mapHead = new HashMap<String, Object>();
        mapHead.put("orderId", orderId);
        Log.e("eeeeeeeeee", orderId + "----");
        String jsonHead = Json2String.buildRequestParams(mapHead);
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
                        ToastUtils.showMyToast(WaitPayActivity.this, 1, "获取订单数失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response---ddd", response + "-------");
                        ReceivableBean receivableBean = new Gson().fromJson(response, ReceivableBean.class);
                        if (receivableBean != null) {
                            if (receivableBean.getCode() == 200) {
                                if (receivableBean.getData() != null) {
                                    if (!TextUtils.isEmpty(receivableBean.getData().getOrderStatus())) {
                                        String orderStatus = receivableBean.getData().getOrderStatus();
                                        // The id returned by the server replaces the orderId
                                        // parameter in the calls below.
                                        long longOrderId = receivableBean.getData().getId();
                                        String orderId = String.valueOf(longOrderId);

                                        long longDriverId = receivableBean.getData().getDriverId();
                                        String driverId = String.valueOf(longDriverId);

                                        // Refreshes the driver's name shown in tv_fee.
                                        getDriverInfo(driverId);
                                        Log.e("rightEvaluate-->", orderStatus + "==" + orderId + "==" + driverId);

                                        main_name.setText(getResources().getString(R.string.wait_pay));

                                        if (!TextUtils.isEmpty(orderStatus) && orderStatus.equals("4")) {
                                            getMoneyServer(orderId);
                                        }

                                        if (!TextUtils.isEmpty(orderStatus) && orderStatus.equals("5")) {
                                            intent = new Intent(WaitPayActivity.this, EvaluateActivity.class);
                                            intent.putExtra("order_status", orderStatus);
                                            intent.putExtra("order_id", orderId);
                                            intent.putExtra("driver_id", driverId);
                                            intent.putExtra("isAgainSubscribe", "2");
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
     * Startup variant of the order query that only loads the driver's name; errors are ignored. It
     * reads userUuid into the field first, because onResume has not yet run during onCreate and
     * later requests reuse that field.
     */
    private void doOrderDetail1(String orderId) {
        Map<String, Object> mapHead = new HashMap<String, Object>();
        mapHead.put("orderId", orderId);
        userUuid = PrefUtils.getString(this, "userUuid", "");
        Log.e("eeeeeeeeee", orderId + "----");
        String jsonHead = Json2String.buildRequestParams(mapHead);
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
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response---ddd", response + "-------");
                        ReceivableBean receivableBean = new Gson().fromJson(response, ReceivableBean.class);
                        if (receivableBean != null) {
                            if (receivableBean.getCode() == 200) {
                                if (receivableBean.getData() != null) {

                                    long longDriverId = receivableBean.getData().getDriverId();
                                    String driverId = String.valueOf(longDriverId);

                                    getDriverInfo(driverId);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Handles two results: the coupon picked in CouponActivity, and the Pingpp payment outcome.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A coupon is taken only for request 666 together with result 888; it replaces the coupon
        // that getCouponPrice chose automatically.
        if (requestCode == 666 && resultCode == 888) {
            // The coupon screen is expected to return extras named couponMoney, discountId and
            // discountMemberId.
            Bundle bundle = data.getExtras();
            couponMoney = bundle.getString("couponMoney");
            discountId = bundle.getString("discountId");
            discountMemberId = bundle.getString("discountMemberId");
            if (!TextUtils.isEmpty(couponMoney)) {
                tv_coupon.setText("￥" + couponMoney);
            }
            Log.e("discountId-->", couponMoney + "==" + discountId + "++" + discountMemberId);
        }

        // 支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    LogUtils.e("RESULT_OK====", data.toString());
                    // The SDK's outcome is read from the pay_result extra.
                    String result = data.getExtras().getString("pay_result");
                    btn_pay.setOnClickListener(this);

                    // Only "success" unsubscribes every topic in the shared list; any other
                    // outcome keeps the subscriptions.
                    if ("success".equals(result)) {
                        for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                            MqttClientUtils.getMqtt(this).unsubscribe(BaseApplication.arrayList.get(i));
                        }
                    }
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                LogUtils.e("RESULT_CANCELED====", data.toString());
                // When the payment screen is cancelled, the app posts RouteToHomeBean and closes
                // the whole activity stack instead of staying on this screen.
                btn_pay.setOnClickListener(this);

                routeToHomeBean = new RouteToHomeBean();
                routeToHomeBean.setRouteToHome("1");
                EventBus.getDefault().post(routeToHomeBean);
                //要关闭多个界面
                BaseApplication.getApp().exit();

            }
        }
    }

    /**
     * Value holder that carries the charge parameters from the click handler into PaymentTask.
     */
    class PaymentRequest {
        String channel;
        Double money;
        boolean livemode;
        String orderid;
        String str1;
        String str2;
        String str3;
        String discountMemberId;
        String discountId;
        String userId;

        public PaymentRequest(String orderid, String channel, Double money, String str1, String str2, String str3, String discountId, String userId, String discountMemberId) {
            this.orderid = orderid;
            this.channel = channel;
            this.money = money;
            this.str1 = str1;
            this.str2 = str2;
            this.str3 = str3;
            this.livemode = LIVEMODE;
            this.discountId = discountId;
            this.userId = userId;
            this.discountMemberId = discountMemberId;
        }
    }

    /**
     * Builds the charge JSON and posts it in doInBackground, because postJson blocks on network
     * I/O and cannot run on the main thread. onPostExecute runs on the main thread and hands the
     * returned charge to Pingpp.
     */
    class PaymentTask extends AsyncTask<PaymentRequest, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(PaymentRequest... pr) {
            // Only the first request passed to execute is used.
            PaymentRequest paymentRequest = pr[0];
            String data = null;
            try {

                JSONObject object = new JSONObject();
                object.put("orderNo", paymentRequest.orderid);
                object.put("channel", paymentRequest.channel);
                // Converting through BigDecimal of the decimal text avoids binary rounding. For
                // example, 0.29 * 100 as a double is 28.999999999999996 and would truncate to 28,
                // while BigDecimal gives 29.00, which rounds half-up to 29 fen; 12.345 becomes
                // 1234.5, which rounds to 1235.
                BigDecimal a1 = new BigDecimal(Double.toString(money));
                BigDecimal b1 = new BigDecimal(Double.toString(100));
                int amount = a1.multiply(b1).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                object.put("amount", amount);//以分为单位
                object.put("subject", paymentRequest.str1);
                object.put("body", paymentRequest.str2);
                object.put("description", paymentRequest.str3);

                // With no coupon, both discount fields are sent as empty strings. With a coupon,
                // discountMemberId is taken from the activity field, not from the request object.
                if (!TextUtils.isEmpty(paymentRequest.discountId)) {
                    object.put("discountMemberId", WaitPayActivity.this.discountMemberId);
                    object.put("discountId", paymentRequest.discountId);
                    Log.e("dddddddddd", amount + "=00==" + paymentRequest.discountId + "=11111=" + paymentRequest.userId + "== paymentRequest.discountMemberId==" + paymentRequest.discountMemberId);
                } else {
                    object.put("discountMemberId", "");
                    object.put("discountId", "");
                    Log.e("dddddddddd", amount + "0==0" + paymentRequest.discountId + "=22222=" + paymentRequest.userId + "== paymentRequest.discountMemberId==" + paymentRequest.discountMemberId);
                }
                object.put("memberId", paymentRequest.userId);
                String json = object.toString();

                // Any exception from building the JSON or from the request leaves data null, which
                // onPostExecute reports in a dialog.
                data = postJson(AppConfig.server("http://203.0.113.10:8051/app/pay/charge.api"), json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPostExecute(String data) {
            // Null means the server replied with something other than 200, or the request threw.
            if (data == null) {
                showMsg("请求出错", "请检查URL", "URL无法获取charge");
            } else {
                try {
                    if (!TextUtils.isEmpty(data) && data.length() > 0) {
                        JsonParser parser = new JsonParser();
                        // The body must be a JSON object with a "charge" member, whose JSON text
                        // is given to Pingpp. If it is missing, the resulting exception is only
                        // printed and no payment starts.
                        JsonObject jsonData = parser.parse(data).getAsJsonObject();
                        Log.e("charge---------", jsonData.get("charge").toString());
                        Pingpp.createPayment(WaitPayActivity.this, jsonData.get("charge").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Joins the title with each non-empty message on its own line; for example ("a", "", "c")
     * becomes "a\nc".
     */
    public void showMsg(String title, String msg1, String msg2) {
        String str = title;
        if (null != msg1 && msg1.length() != 0) {
            str += "\n" + msg1;
        }
        if (null != msg2 && msg2.length() != 0) {
            str += "\n" + msg2;
        }

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setTitle("提示");
        builder.setPositiveButton("确定", null);
        builder.create().show();
    }

    /**
     * Synchronous POST, so it may only be called from a background thread such as PaymentTask. It
     * sends the token from preferences as the UUID header, with 8-second connect and read
     * timeouts. It returns the body read as UTF-8 with line breaks dropped, or null for any status
     * other than 200.
     */
    private String postJson(String urlStr, String json) throws IOException {
        String userUuid = PrefUtils.getString(this, "userUuid", "");  //读取token
        Log.e("cesUuid--->", (TextUtils.isEmpty(userUuid) ? "empty" : "set") + "--------");
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(8000);
        conn.setReadTimeout(8000);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("UUID", userUuid);
        conn.setDoOutput(true);
        conn.setDoInput(true);
        // getBytes without a charset encodes the body in the platform default charset.
        conn.getOutputStream().write(json.getBytes());
        if (conn.getResponseCode() == 200) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
            StringBuilder response = new StringBuilder();

            String str = null;
            while ((str = reader.readLine()) != null) {
                response.append(str);
                Log.e("reshhhhh---->", response.toString() + "-----");
            }
            return response.toString();
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Stops location updates first so locListener stops receiving fixes while the views are
        // torn down.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        layout_title_left = null;
        main_name = null;
        rl_news = null;
        // The map view must be destroyed here to release its resources, completing the onResume
        // and onPause pairing.
        mapView.onDestroy();
        mapView = null;
        BaseApplication.getApp().clearActivity();

        // Unregisters the receiver registered in onCreate.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
    }


    /**
     * Route overlay whose start icon depends on carPosi_Flag and whose end icon is fixed.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {
        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (carPosi_Flag.length() > 0 && carPosi_Flag.equals("2")) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.home_car);
            } else {
                return BitmapDescriptorFactory.fromResource(R.mipmap.start);
            }
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.end);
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

    /**
     * Reached from the search started in setRoutePlan. A null result or any error code shows a
     * toast; otherwise the first route line is drawn, marker clicks go to the overlay, and
     * zoomToSpan fits the camera to the whole route.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(WaitPayActivity.this, "抱歉，未找到结果" + (drivingRouteResult == null ? "" : drivingRouteResult.error),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mapController);
            this.mrouteOverlay = overlay;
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
     * Posts the driver id and, on code 200 with a non-empty user name, shows that name in tv_fee.
     * It reloads userUuid from preferences before sending, since it can run before onResume has
     * set the field.
     */
    public void getDriverInfo(String driver_id) {
        Map<String, Object> mapHead = new HashMap<String, Object>();
        mapHead.put("driverId", driver_id);
        String jsonHead = Json2String.buildRequestParams(mapHead);
        userUuid = PrefUtils.getString(this, "userUuid", "");
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/getdriver.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showMyToast(WaitPayActivity.this, 1, "获取司机信息失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response---ddd", response + "-------");
                        AlreadyPayBean alreadyBean = new Gson().fromJson(response, AlreadyPayBean.class);
                        if (alreadyBean != null) {
                            if (alreadyBean.getCode() == 200) {
                                if (alreadyBean.getData() != null) {
                                    String userName = alreadyBean.getData().getUserName();
                                    if (!TextUtils.isEmpty(userName)) {
                                        tv_fee.setText(userName);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 优惠券优惠券金额最多的优惠券类
     */
    class CouponCheckedBean implements Comparable<CouponCheckedBean> {
        /**
         * Holds one coupon's id, member id and whole amount so the coupons can be sorted by
         * amount.
         */
        private String discountId;
        private String discountMemberId;
        private int couponMoney;

        public String getDiscountId() {
            return discountId;
        }

        public void setDiscountId(String discountId) {
            this.discountId = discountId;
        }

        public String getDiscountMemberId() {
            return discountMemberId;
        }

        public void setDiscountMemberId(String discountMemberId) {
            this.discountMemberId = discountMemberId;
        }

        public int getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(int couponMoney) {
            this.couponMoney = couponMoney;
        }

        @Override
        public String toString() {
            return "CouponCheckedBean{" +
                    "discountId='" + discountId + '\'' +
                    ", discountMemberId='" + discountMemberId + '\'' +
                    ", couponMoney=" + couponMoney +
                    '}';
        }

        /**
         * Orders by couponMoney ascending and returns 1 whenever this amount is greater than or
         * equal to the other. For example, 5 against 10 gives -1, while 10 against 5 and 7 against
         * 7 both give 1.
         */
        @Override
        public int compareTo(CouponCheckedBean another) {
            int flag;
            flag = couponMoney >= another.getCouponMoney() ? 1 : -1;
            return flag;
        }
    }

    /**
     * 网络状态监听广播
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        private String str_orderId;

        /**
         * Re-queries the order only on a change from disconnected to connected. connectNetFlag
         * starts true, so a connected broadcast with no earlier disconnect does nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
            // Mobile and Wi-Fi connections are treated the same way; other connection types fall
            // to default and leave the flag unchanged.
            if (networkInfo != null && networkInfo.isAvailable()) { //有网
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        if (!connectNetFlag) {
                            connectNetFlag = true;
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
                    default:
                        break;
                }
            } else { //无网
                // Marks the network as lost so that the next mobile or Wi-Fi broadcast triggers
                // doOrderDetail.
                connectNetFlag = false;
            }
        }
    }

    /**
     * Shared with NetworkChangeReceiver; it starts true, so only a drop followed by a reconnect
     * refreshes the order.
     */
    private boolean connectNetFlag = true;  //网络是否正常，true为正常，false为断开
}
