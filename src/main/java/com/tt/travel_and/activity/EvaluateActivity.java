/*
 * Shows the rating screen after a trip ends: it reads the order id and the start and end
 * coordinates from the launching intent and draws the driving route between them on a Baidu map.
 * It also lets the rider pick a 1–5 star rating and up to four tag buttons, then posts the rating
 * to the evaluate endpoint. Route drawing is queued through the handler and finished in
 * onGetDrivingRouteResult; submission goes from onClick to doEvaluate. The rating and tags live in
 * ratingBarNum and checkItems, and the UUID header comes from userUuid, which onResume reloads
 * from preferences.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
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
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.bean.EvaluateBean;
import com.tt.travel_and.bean.OrderNumBean;
import com.tt.travel_and.bean.ReceivableBean;
import com.tt.travel_and.bean.RouteToHomeBean;
import com.tt.travel_and.routeplan.DrivingRouteOverlay;
import com.tt.travel_and.routeplan.OverlayManager;
import com.tt.travel_and.util.Json2String;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.MqttClientUtils;
import com.tt.travel_and.util.NetUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class EvaluateActivity extends BaseActivity implements OnGetGeoCoderResultListener, OnGetRoutePlanResultListener {
    /**
     * Request code and permission list for a runtime permission request; neither is read by the
     * code in this class.
     */
    private static int REQUEST_CODE_PERMISSION = 0x99;
    public static final String[] PERMISSION = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA

    };
    private RelativeLayout layout_title_left;
    private CustomTextView main_name;
    private RelativeLayout rl_news;
    private MapView mapView;
    private RelativeLayout rl_chahao;
    private RatingBar room_ratingbar_success;
    private CustomTextView tv_good;
    private Button btn_1;
    private Button btn_2;
    private Button btn_3;
    private Button btn_4;
    private EditText et_detail_evaluate;
    private Button btn_submit;
    private CustomTextView tv_jing;
    private CustomTextView tv_wei;

    /**
     * The coordinate fields below hold the raw intent extras as strings; only start_jing,
     * start_wei, end_jing and end_wei are used, and they are parsed to doubles in setRoutePlan.
     */
    boolean isMapSlide = false;
    /**
     * Gate for locListener: it only acts while this equals "1", and this class never assigns it
     * any other value.
     */
    private String isInitStartPosi = "1";
    private String start_jing;
    private String start_wei;
    private String end_jing;
    private String end_wei;
    private String startJing;
    private String startWei;
    private String endJing;
    private String endWei;
    String isLatLngChange = "1";
    private boolean isLogin;
    private String userId;
    private String userUuid;
    private String order_status;
    private String driver_id;
    private String order_id;
    private String orderStates;
    private String orderId;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private GeoCoder mSearch;
    private BaiduMap mapController;
    private boolean isFirstLoc = true;
    /**
     * Chooses the route start icon in MyDrivingRouteOverlay: "2" gives the car icon, anything else
     * the start icon. It stays "1" here, so the start icon is used.
     */
    private String carPosi_Flag = "1";
    private String jumpCorrespondingActivity;
    OverlayManager mrouteOverlay = null;
    /**
     * Prefix of the per-order MQTT topic; subscribeOrderTopic appends the order id, so order 42
     * gives "/monitor/order_42".
     */
    private String myTopic = "/monitor/order_";

    /**
     * Message 1 runs the driving route search with the coordinates read in getApplication5Mqtt.
     * Sending it as a message delays the search until the main looper handles it, after onCreate
     * has returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setRoutePlan(start_jing, start_wei, end_jing, end_wei);
                    break;
            }
        }
    };
    private IntentFilter intentFilter;
    private Intent intent;
    private int ratingBarNum;
    /**
     * Codes ("1" to "4") of the tag buttons now selected, in the order they were turned on;
     * doEvaluate joins them with commas.
     */
    private List<String> checkItems = new ArrayList<>();
    private String checkItemPosi;
    /**
     * Toggle state of btn_1 to btn_4; each click flips one flag and either adds or removes that
     * button's code in checkItems.
     */
    boolean isChecked = false;
    boolean isChecked2 = false;
    boolean isChecked3 = false;
    boolean isChecked4 = false;
    private RouteToHomeBean routeToHomeBean;
    private String driverId;
    /**
     * Code of the last tag turned on; it starts at "5" and is only used as the value added to
     * checkItems.
     */
    String evaluate_position = "5";//5是默认
    private AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        BaseApplication.getApp().addActivity(this);
        // Reads the intent extras, may re-subscribe the order topic, and queues the route search.
        getApplication5Mqtt();

    }

    private void getApplication5Mqtt() {
        // Every extra may be null; a null coordinate later makes parseDouble throw inside
        // setRoutePlan's try, so no route is drawn.
        orderStates = getIntent().getStringExtra("order_status");
        orderId = getIntent().getStringExtra("order_id");
        String isAgainSubscribe = getIntent().getStringExtra("isAgainSubscribe");
        start_jing = getIntent().getStringExtra("startJing");
        start_wei = getIntent().getStringExtra("startWei");
        end_jing = getIntent().getStringExtra("endJing");
        end_wei = getIntent().getStringExtra("endWei");
        jumpCorrespondingActivity = getIntent().getStringExtra("jumpCorrespondingActivity");
        Log.e("evaluateJing-->", start_jing + "===" + start_wei + "==" + end_jing + "==" + end_wei);

        // Only the exact value "2" triggers a re-subscribe; a missing or empty extra skips it.
        if (!TextUtils.isEmpty(isAgainSubscribe) && isAgainSubscribe.equals("2")) {
            subscribeOrderTopic(orderId);
        }

        // Queues message 1 so the handler calls setRoutePlan with the four coordinate strings
        // stored just above.
        handler.sendEmptyMessage(1);
    }

    /*
    重新订阅
     */
    private void subscribeOrderTopic(String normalOrderId) {
        try {
            // BaseApplication.arrayList is shared across the app; the contains check keeps the
            // topic from being added twice when this screen opens again for the same order.
            if (!BaseApplication.arrayList.contains(myTopic + normalOrderId)) {
                BaseApplication.arrayList.add(myTopic + normalOrderId);
            }

            // Subscribes to every topic in the shared list, not only the new one, each at MQTT QoS
            // 2 (exactly once). An exception ends the loop, so later topics in the list are not
            // subscribed on that pass.
            for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                MqttClientUtils.getMqtt(this).subscribe(BaseApplication.arrayList.get(i), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 驾车路线规划
     */
    private void setRoutePlan(String start_jing, String start_wei, String end_jing, String end_wei) {
        // Any parse or search failure is caught and printed, leaving the map with no route; the
        // result arrives later through onGetDrivingRouteResult on this activity.
        try {
            // 初始化搜索模块
            RoutePlanSearch mRoutePlanSearch = RoutePlanSearch.newInstance();
            // 设置监听
            mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
            // 路线规划

            // 起点坐标

            LatLng resume_lng1 = new LatLng(Double.parseDouble(start_jing), Double.parseDouble(start_wei));
            // The first string becomes the LatLng's first argument, which Baidu's LatLng treats as
            // latitude; the end point follows the same order.
            PlanNode stNode = PlanNode.withLocation(resume_lng1);
            // 终点坐标
            LatLng resume_lng2 = new LatLng(Double.parseDouble(end_jing), Double.parseDouble(end_wei));
            PlanNode enNode = PlanNode.withLocation(resume_lng2);

            // Starts an asynchronous driving search from start to end; no overlay is drawn until
            // the listener callback receives a result.
            mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        layout_title_left = findViewById(R.id.layout_title_left);

        RelativeLayout rl_button = findViewById(R.id.rl_button);
        // Raises the button bar's elevation so it is drawn above the map view below it.
        rl_button.setTranslationZ(20);

        main_name = findViewById(R.id.main_name);
        // The title is fixed to the trip-over text; doOrderDetail sets the same text again after a
        // successful response.
        main_name.setText(getResources().getString(R.string.trip_over));
        rl_news = findViewById(R.id.rl_news);
        mapView = findViewById(R.id.mapView);
        // Hides the map's scale and zoom controls; mapController is kept for the location data and
        // the route overlay.
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        mapController = mapView.getMap();
        rl_chahao = findViewById(R.id.rl_chahao);
        room_ratingbar_success = findViewById(R.id.room_ratingbar_success);
        tv_good = findViewById(R.id.tv_good);
        btn_1 = findViewById(R.id.btn_1);
        btn_2 = findViewById(R.id.btn_2);
        btn_3 = findViewById(R.id.btn_3);
        btn_4 = findViewById(R.id.btn_4);
        et_detail_evaluate = findViewById(R.id.et_detail_evaluate);
        btn_submit = findViewById(R.id.btn_submit);
        tv_jing = findViewById(R.id.tv_jing);
        tv_wei = findViewById(R.id.tv_wei);

    }


    /**
     * Posts the order id as JSON to the order-detail endpoint with the current userUuid as the
     * UUID header. Nothing in this class calls it.
     */
    private void doOrderDetail(String orderId) {
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", orderId);
        Log.e("eeeeeeeeee", orderId + "----");
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.20:8031/app/orderlist/orderdetail.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    private OrderNumBean orderNumBean;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showMyToast(EvaluateActivity.this, 0x01, "获取订单数失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response---ddd", response + "-------");
                        // Gson returns null for an empty body, which the null check below handles;
                        // malformed JSON throws instead.
                        ReceivableBean receivableBean = new Gson().fromJson(response, ReceivableBean.class);
                        if (receivableBean != null) {
                            if (receivableBean != null && receivableBean.getCode() == 200) {
                                if (receivableBean.getData() != null) {
                                    // Only a 200 response carrying a non-empty order status gets
                                    // this far; the id and driver id are turned into strings for
                                    // logging and not stored.
                                    if (!TextUtils.isEmpty(receivableBean.getData().getOrderStatus())) {
                                        String orderStatus = receivableBean.getData().getOrderStatus();//当前订单状态
                                        long longOrderId = receivableBean.getData().getId();
                                        String orderId = String.valueOf(longOrderId);
                                        long longDriverId = receivableBean.getData().getDriverId();
                                        String driverId = String.valueOf(longDriverId);
                                        Log.e("netOrderDetail", orderStatus + "==" + orderId + "==" + driverId);
                                        main_name.setText(getResources().getString(R.string.trip_over));//默认是行程结束
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mapView.onResume();
        // The login flag, user id and UUID are reloaded from preferences on each resume, so
        // requests sent after returning to this screen use the latest stored values.
        isLogin = PrefUtils.getBoolean(this, "isLogin", false);
        userId = PrefUtils.getString(this, "userId", "");
        userUuid = PrefUtils.getString(this, "userUuid", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mapView.onPause();
    }


    @Override
    public void initListener() {
        // Every clickable view sends clicks to this activity's onClick, which dispatches on view
        // id.
        layout_title_left.setOnClickListener(this);
        rl_news.setOnClickListener(this);
        rl_chahao.setOnClickListener(this);
        btn_1.setOnClickListener(this);
        btn_2.setOnClickListener(this);
        btn_3.setOnClickListener(this);
        btn_4.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        room_ratingbar_success.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is cut to an int, so a half-star value of 3.5 is stored as 3
                // and sent as level "3".
                ratingBarNum = (int) rating;
                Log.e("cesNum-->", "" + ratingBarNum + "-----");
                // Zero hides the caption; values 1 to 5 each select their own caption string, and
                // any other value leaves the caption as it was.
                if (("" + ratingBarNum).equals("0")) {
                    tv_good.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty("" + ratingBarNum) && ("" + ratingBarNum).equals("1")) {
                    tv_good.setText(getResources().getString(R.string.evaluate_1));
                } else if (!TextUtils.isEmpty("" + ratingBarNum) && ("" + ratingBarNum).equals("2")) {
                    tv_good.setText(getResources().getString(R.string.evaluate_2));
                } else if (!TextUtils.isEmpty("" + ratingBarNum) && ("" + ratingBarNum).equals("3")) {
                    tv_good.setText(getResources().getString(R.string.evaluate_3));
                } else if (!TextUtils.isEmpty("" + ratingBarNum) && ("" + ratingBarNum).equals("4")) {
                    tv_good.setText(getResources().getString(R.string.evaluate_4));
                } else if (!TextUtils.isEmpty("" + ratingBarNum) && ("" + ratingBarNum).equals("5")) {
                    tv_good.setText(getResources().getString(R.string.evaluate_5));
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                // The network check runs twice; only the result of the second call decides whether
                // to go on.
                NetUtils.checkNetWork(EvaluateActivity.this);
                boolean checkNetFlag = NetUtils.checkNetWork(EvaluateActivity.this);
                if (!checkNetFlag) {
                    showShortMsg(getResources().getString(R.string.no_net));
                    return;
                }
                // The score comes from preferences with a default of "0"; Double.valueOf below
                // throws NumberFormatException if the stored text is not a number.
                String douScore = PrefUtils.getString(EvaluateActivity.this, "douScore", "0");
                // The driver id also comes from preferences (default ""), not from the intent,
                // while the order id comes from the intent.
                driverId = PrefUtils.getString(EvaluateActivity.this, "driverId", "");

                Log.e("eva_driverId", douScore + "==" + driverId);
                // A rating of zero, including no touch on the bar at all, blocks submission with a
                // toast.
                if (ratingBarNum == 0) {
                    showShortMsg("星级不能为空");
                    return;
                }
                // The tag codes in checkItems and the ratingBarNum set by the rating listener are
                // read inside doEvaluate.
                doEvaluate(driverId, orderId, et_detail_evaluate.getText().toString(), Double.valueOf(douScore));

                break;
            case R.id.rl_chahao:
                // Posts a RouteToHomeBean with value "1" on the EventBus for subscribers
                // elsewhere, then opens HomeActivity with a slide animation; this activity is not
                // finished.
                routeToHomeBean = new RouteToHomeBean();
                routeToHomeBean.setRouteToHome("1");
                EventBus.getDefault().post(routeToHomeBean);
                intent = new Intent(EvaluateActivity.this, HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);

                break;
            case R.id.btn_1:
                // Each click flips the selection: turning on shows the blue background and adds
                // "1" to checkItems, turning off shows the gray one and removes the entry.
                isChecked = !isChecked;
                if (isChecked) {
                    btn_1.setBackground(getResources().getDrawable(R.mipmap.textcolor_lan));
                    btn_1.setTextColor(getResources().getColor(R.color.tab_text_color_selected));
                    evaluate_position = "1";
                    checkItems.add(evaluate_position);


                } else {
                    btn_1.setBackground(getResources().getDrawable(R.mipmap.textcolor_gray));
                    btn_1.setTextColor(getResources().getColor(R.color.evaluate2));
                    if (checkItems != null && checkItems.size() > 0) {
                        // Walks the list and removes matching entries, stepping i back after each
                        // removal so the element that moves into that slot is still checked.
                        for (int i = 0; i < checkItems.size(); i++) {
                            if (checkItems.get(i) == "1") {
                                checkItems.remove(i);
                                i--;
                            }
                        }
                    }
                }
                break;
            case R.id.btn_2:
                // Same toggle as btn_1, using code "2".
                isChecked2 = !isChecked2;
                if (isChecked2) {
                    btn_2.setBackground(getResources().getDrawable(R.mipmap.textcolor_lan));
                    btn_2.setTextColor(getResources().getColor(R.color.tab_text_color_selected));
                    evaluate_position = "2";
                    checkItems.add(evaluate_position);


                } else {
                    btn_2.setBackground(getResources().getDrawable(R.mipmap.textcolor_gray));
                    btn_2.setTextColor(getResources().getColor(R.color.evaluate2));
                    if (checkItems != null && checkItems.size() > 0) {
                        for (int i = 0; i < checkItems.size(); i++) {
                            if (checkItems.get(i) == "2") {
                                checkItems.remove(i);
                                i--;
                            }
                        }
                    }
                }
                break;
            case R.id.btn_3:
                // Same toggle as btn_1, using code "3".
                isChecked3 = !isChecked3;
                if (isChecked3) {
                    btn_3.setBackground(getResources().getDrawable(R.mipmap.textcolor_lan));
                    btn_3.setTextColor(getResources().getColor(R.color.tab_text_color_selected));
                    evaluate_position = "3";
                    checkItems.add(evaluate_position);


                } else {
                    btn_3.setBackground(getResources().getDrawable(R.mipmap.textcolor_gray));
                    btn_3.setTextColor(getResources().getColor(R.color.evaluate2));
                    if (checkItems != null && checkItems.size() > 0) {
                        for (int i = 0; i < checkItems.size(); i++) {
                            if (checkItems.get(i) == "3") {
                                checkItems.remove(i);
                                i--;
                            }
                        }
                    }
                }
                break;
            case R.id.btn_4:
                // Same toggle as btn_1, using code "4".
                isChecked4 = !isChecked4;
                if (isChecked4) {
                    btn_4.setBackground(getResources().getDrawable(R.mipmap.textcolor_lan));
                    btn_4.setTextColor(getResources().getColor(R.color.tab_text_color_selected));
                    evaluate_position = "4";
                    checkItems.add(evaluate_position);


                } else {
                    btn_4.setBackground(getResources().getDrawable(R.mipmap.textcolor_gray));
                    btn_4.setTextColor(getResources().getColor(R.color.evaluate2));
                    if (checkItems != null && checkItems.size() > 0) {
                        for (int i = 0; i < checkItems.size(); i++) {
                            if (checkItems.get(i) == "4") {
                                checkItems.remove(i);
                                i--;
                            }
                        }
                    }
                }
                break;
            case R.id.layout_title_left:
                // Same path as the close button: posts RouteToHomeBean "1" and opens HomeActivity
                // without finishing this screen.
                routeToHomeBean = new RouteToHomeBean();
                routeToHomeBean.setRouteToHome("1");
                EventBus.getDefault().post(routeToHomeBean);
                intent = new Intent(EvaluateActivity.this, HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                break;
        }
    }

    public void doEvaluate(String driver_id, String order_id, String additional, Double score) {
        Log.e("gggggggggggg", driver_id + "==" + order_id + "==" + score);
        // The loading dialog is shown before the request and closed in both onError and
        // onResponse.
        LoadingDialogUtils.showDialog(this);
        // Joins the selected codes in selection order, so choosing btn_2 and then btn_4 gives
        // "2,4". With no tag selected the loop is skipped and checkItemPosi keeps its earlier
        // value, which is null until the first join.
        if (checkItems.size() > 0) {
            checkItemPosi = checkItems.get(0);
            for (int i = 1; i < checkItems.size(); i++) {
                checkItemPosi += ("," + checkItems.get(i));
            }
        }

        // The member id is read from preferences again here, not taken from the field set in
        // onResume.
        String userId = PrefUtils.getString(this, "userId", "");
        Map<String, Object> mapHead = new HashMap<>();
        // Level is the whole-star rating as text; score is the preference value formatted by
        // String.valueOf, so 4.5 is sent as "4.5".
        mapHead.put("level", ratingBarNum + "");
        mapHead.put("driverId", driver_id);
        mapHead.put("memberId", userId);
        mapHead.put("orderId", order_id);
        mapHead.put("content", checkItemPosi);
        mapHead.put("additional", additional);
        mapHead.put("score", String.valueOf(score));
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.20:8021/app/evaluate/evaluate.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("rrrrrrrr", e.getMessage() + "------");
                        ToastUtils.showMyToast(EvaluateActivity.this, 0x01, "评价失败");
                        LoadingDialogUtils.dissmisDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("newsResponse", response + "------");
                        LoadingDialogUtils.dissmisDialog();
                        // Only code 200 counts as success: it shows a toast, opens HomeActivity
                        // and finishes this screen. Any other code closes the dialog and leaves
                        // the screen open with no message.
                        if (response != null) {
                            EvaluateBean evaluateBean = new Gson().fromJson(response, EvaluateBean.class);
                            if (evaluateBean != null) {
                                if (evaluateBean != null && evaluateBean.getCode() == 200) {
                                    ToastUtils.showMyToast(EvaluateActivity.this, 0x00, "恭喜您，评价成功！");
                                    Intent intent = new Intent(EvaluateActivity.this, HomeActivity.class);
                                    intent.setFlags(0x3E8);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                                    finish();
                                }
                            }
                        }


                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed before its reference is cleared, to match the onResume and
        // onPause forwarding to the MapView lifecycle.
        mapView.onDestroy();
        layout_title_left = null;
        main_name = null;
        rl_news = null;
        mapView = null;
        rl_chahao = null;
        room_ratingbar_success = null;
        tv_good = null;
        btn_1 = null;
        btn_2 = null;
        btn_3 = null;
        btn_4 = null;
        et_detail_evaluate = null;
        btn_submit = null;
        tv_jing = null;
        tv_wei = null;
        // Clears the activities tracked by BaseApplication, in which onCreate registered this one.
        BaseApplication.getApp().clearActivity();
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }


    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    /**
     * Location callback that shows the rider's position on the map and stores it in preferences.
     * This class never registers it with a location client, so it only runs if something else
     * passes it one.
     */
    BDLocationListener locListener = new BDLocationListener() {
        private String city;
        private LatLng ll;
        private String currentPosi;


        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Skips updates that arrive before initView has set mapController or while
                // isInitStartPosi is not "1".
                if (mapController == null) {
                    return;
                }
                if (TextUtils.isEmpty(isInitStartPosi) || (!TextUtils.isEmpty(isInitStartPosi) && !isInitStartPosi.equals("1"))) {
                    return;
                }

                MyLocationData locData = new MyLocationData
                        .Builder()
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
                tv_jing.setText(start_latitude2);
                tv_wei.setText(start_longitude2);
                Log.e("======开始的经纬度====", latitude1 + "---" + longitude1);
                // Stores latitude and longitude as strings under "type_lati" and "type_long", and
                // the address text under "type_address" and "order_start_address2", for other
                // screens to read.
                PrefUtils.putString(EvaluateActivity.this, "type_lati", start_latitude2);
                PrefUtils.putString(EvaluateActivity.this, "type_long", start_longitude2);
                if (isFirstLoc) {
                    // A fix where both coordinates equal Double.MIN_VALUE is treated as having no
                    // position, and the camera move is skipped.
                    if (latitude1 == Double.MIN_VALUE && longitude1 == Double.MIN_VALUE) {
                        return;
                    }
                    ll = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    // Moves the camera to the fix at zoom level 18.
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(ll, 18.0f);

                    mapController.animateMapStatus(msu);
                    // isFirstLoc is cleared only once the map's stored location equals this fix
                    // exactly; until then every update moves the camera again.
                    if (mapController.getLocationData() != null && mapController.getLocationData().latitude == location.getLatitude() && mapController.getLocationData().longitude == location.getLongitude()) {
                        isFirstLoc = false;
                    }
                }

                currentPosi = location.getAddrStr();
                PrefUtils.putString(EvaluateActivity.this, "type_address", currentPosi);

                Log.e("firstPosition-->", location.getAddress() + "==" + location.getPoiList() + "==" + location.getAddrStr() + "==" + location.getBuildingName() + "==" + location.getCity() + "==" + location.getCountry() + "==" + location.getDirection() + "==" + location.getDistrict() + "==" + location.getLocationDescribe());

                PrefUtils.putString(EvaluateActivity.this, "order_start_address2", currentPosi);//存上车地点
                new LatLng(location.getLatitude(), location.getLongitude());
                isLatLngChange = "1";
                city = location.getCity();
                // Starts a reverse geocode of this fix; its listener is set after the request is
                // made, and results go to onGetReverseGeoCodeResult.
                GeoCoder geoCoder = GeoCoder.newInstance();
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                reverseGeoCodeOption.location(new LatLng(location.getLatitude(), location.getLongitude()));


                geoCoder.reverseGeoCode(reverseGeoCodeOption);
                geoCoder.setOnGetGeoCodeResultListener(EvaluateActivity.this);
            }
        }

        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // A toast appears for a null result or any error, including the ambiguous-address case
        // handled just below.
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(EvaluateActivity.this, "抱歉，未找到结果" + (drivingRouteResult == null ? null : drivingRouteResult.error), Toast.LENGTH_SHORT).show();
        }
        if (drivingRouteResult == null) {
            return;
        }

        // Ambiguous start or end addresses stop here with no overlay drawn.
        if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        // On success only the first route line is drawn; the overlay also becomes the map's marker
        // click listener, and the camera zooms to fit the whole route.
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mapController);
            // Keeps the overlay in mrouteOverlay; a new search result replaces the reference but
            // this class never removes the earlier overlay from the map.
            mrouteOverlay = overlay;
            mapController.setOnMarkerClickListener(overlay);
            overlay.setData(drivingRouteResult.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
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
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }


    /**
     * 驾车路线规划，起点终点图标设置
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {
        /**
         * Draws the route's start and end markers with this app's icons instead of the overlay
         * defaults.
         */
        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Because carPosi_Flag is never set to "2" in this class, the plain start icon is the
            // one returned.
            if (carPosi_Flag.length() > 0 && carPosi_Flag.equals("2")) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.home_car);
            }
            return BitmapDescriptorFactory.fromResource(R.mipmap.start);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.end);
        }
    }

}
