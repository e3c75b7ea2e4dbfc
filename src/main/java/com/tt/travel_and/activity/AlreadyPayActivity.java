/*
 * Shows a finished, paid trip. Once the order id, driver id and order status arrive in the
 * launching Intent, four separate POST requests fetch the driver profile, the fare, the driver's
 * order count and the recorded track. Each callback fills its own views or draws on the Baidu map.
 * Every request body is a small map turned into JSON by buildRequestParams, and each carries the
 * userUuid header that onResume loads from preferences. Taps then dial the driver or support, open
 * messages or the fare detail, or open an evaluation screen chosen by a further request.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.bean.AlreadyPayBean;
import com.tt.travel_and.bean.HaveEvaluateBean;
import com.tt.travel_and.bean.LocationStrackBean;
import com.tt.travel_and.bean.OrderNumBean;
import com.tt.travel_and.bean.ReceivableBean;
import com.tt.travel_and.util.GlideUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.CircleImageView;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class AlreadyPayActivity extends BaseActivity {


    RelativeLayout layoutTitleLeft;
    TextView tvTitle;
    private CircleImageView iv_driver_icon_trip_over;
    private CustomTextView tv_driver_trip_over;
    private CustomTextView tv_grade_trip_over;
    private CustomTextView tv_order_num_trip_over;
    private CustomTextView car_license_trip_over;
    private CustomTextView tv_money;
    private RelativeLayout rl_look_detail;
    private RelativeLayout rl_look_evaluate;
    private LinearLayout ll_customer_service;
    private LinearLayout ll_call_trip_over;
    private RelativeLayout layout_title_left;
    /**
     * Holds the Intent built by the fare-detail click; the other click branches build local
     * Intents instead.
     */
    private Intent intent;
    /**
     * Driver phone number, set only by a successful getDriverInfo response; until then it is null
     * and the call-driver tap does nothing.
     */
    private String telphone;
    private MapView mapView;
    /**
     * Map of mapView, taken in initView; getDriverPoint adds its markers and route line here, so
     * it must be set before a track response arrives.
     */
    private BaiduMap mapController;
    /**
     * These three are copied from the Intent in initData; driverId and orderId go into request
     * bodies, while orderStates is passed to getOrderNum, which only logs it.
     */
    private String orderStates;
    private String driverId;
    private String orderId;
    /**
     * Message 1 starts all four requests from one place. They run independently and their
     * responses can arrive in any order, which works because each callback touches only its own
     * views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getDriverInfo(driverId, orderId);
                    getMoneyServer(orderId);
                    getOrderNum(driverId, orderStates);
                    getDriverPoint(orderId);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_pay);
    }

    /**
     * Fetches the order's recorded positions and draws a start icon on the first point, an end
     * icon on the last and a red line through all of them. A parse failure or a missing data or
     * list returns silently and leaves the map blank.
     */
    private void getDriverPoint(String orderId) {
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", orderId);
        String jsonHead = buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/locationstrack.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showMyToast(AlreadyPayActivity.this, 1, "获取金额失败" + e.getMessage());
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("strackResponse", response + "-------");
                LocationStrackBean locationStraceBean;
                // A malformed body makes Gson throw; catching it here lets the callback return
                // without drawing anything.
                try {
                    locationStraceBean = new Gson().fromJson(response, LocationStrackBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (locationStraceBean == null || locationStraceBean.getData() == null
                        || locationStraceBean.getData().getList() == null) {
                    return;
                }
                List<LocationStrackBean.DataBean.ListBean> list = locationStraceBean.getData().getList();
                List<LatLng> points = new ArrayList<>();
                for (int i = 0;i < list.size();i++) {
                    LocationStrackBean.DataBean.ListBean listBean = list.get(i);
                    // Each stored latitude and longitude is divided by 10000.0 before it goes into
                    // LatLng, e.g. 399123 becomes 39.9123.
                    LatLng point = new LatLng(listBean.getLat()/10000.0, listBean.getLon()/10000.0);
                    points.add(point);
                    // With a single point only this branch runs, so the start marker appears and
                    // no end marker. With two points, index 0 gets the start icon and index 1 gets
                    // the end icon.
                    if (i == 0) {
                        LatLng markerPoint = new LatLng(listBean.getLat()/10000.0, listBean.getLon()/10000.0);
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.start);
                        OverlayOptions option = new MarkerOptions().position(markerPoint).icon(bitmap);
                        mapController.addOverlay(option);
                    } else if (i == list.size()-1) {
                        LatLng markerPoint = new LatLng(listBean.getLat()/10000.0, listBean.getLon()/10000.0);
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.end);
                        OverlayOptions option = new MarkerOptions().position(markerPoint).icon(bitmap);
                        mapController.addOverlay(option);
                    }
                }
                // A line needs at least two points, so a one-point track shows only its start
                // marker. The colour 0xAAFF0000 is red with alpha 0xAA.
                if (points.size() > 1) {
                    OverlayOptions ooPolyline = new PolylineOptions().width(10)
                            .color(0xAAFF0000).points(points);
                    Polyline polyline = (Polyline) mapController.addOverlay(ooPolyline);
                }
            }
        });
    }

    @Override
    public void initView() {
        layoutTitleLeft = (RelativeLayout) findViewById(R.id.layout_title_left);
        TextView main_name = (TextView) findViewById(R.id.main_name);
        main_name.setText(getResources().getString(R.string.already_pay));

        RelativeLayout rl_button = (RelativeLayout) findViewById(R.id.rl_button);
        // Raises the button bar's elevation by 20 pixels, which sets its shadow and its drawing
        // order among its siblings.
        rl_button.setTranslationZ(20);
        rl_news = (RelativeLayout) findViewById(R.id.rl_news);
        mapView = (MapView) findViewById(R.id.mapView);
        // Hides the map's built-in scale and zoom controls.
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        mapController = mapView.getMap();

        iv_driver_icon_trip_over = (CircleImageView) findViewById(R.id.iv_driver_icon_trip_over);
        tv_driver_trip_over = (CustomTextView) findViewById(R.id.tv_driver_trip_over);
        tv_grade_trip_over = (CustomTextView) findViewById(R.id.tv_grade_trip_over);
        tv_order_num_trip_over = (CustomTextView) findViewById(R.id.tv_order_num_trip_over);
        car_license_trip_over = (CustomTextView) findViewById(R.id.car_license_trip_over);
        tv_money = (CustomTextView) findViewById(R.id.tv_money);
        rl_look_detail = (RelativeLayout) findViewById(R.id.rl_look_detail);
        rl_look_evaluate = (RelativeLayout) findViewById(R.id.rl_look_evaluate);
        ll_call_trip_over = (LinearLayout) findViewById(R.id.ll_call_trip_over);
        ll_customer_service = (LinearLayout) findViewById(R.id.ll_customer_service);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause on to the map view, since the Baidu MapView follows its host's
        // lifecycle callbacks; onResume and onDestroy do the same.
        mapView.onPause();
    }

    @Override
    public void initListener() {
        // Every listener is this activity, so all taps end in onClick. rl_news is found in
        // initView, so initView has to run before this.
        layoutTitleLeft.setOnClickListener(this);
        rl_look_detail.setOnClickListener(this);
        rl_look_evaluate.setOnClickListener(this);
        ll_call_trip_over.setOnClickListener(this);
        ll_customer_service.setOnClickListener(this);
        rl_news.setOnClickListener(this);
    }

    @Override
    public void initData() {

        orderStates = getIntent().getStringExtra("order_status");
        driverId = getIntent().getStringExtra("driver_id");
        // Stores the driver id in preferences under the key "driverId".
        PrefUtils.putString(AlreadyPayActivity.this, "driverId", driverId);
        orderId = getIntent().getStringExtra("order_id");
        handler.sendEmptyMessage(1);
    }

    /**
     * Fetches the order detail and, on code 200, shows orderAmount in tv_money. When the code is
     * not 200 and httpCode is 401, it sends the user to login; other codes change nothing.
     */
    private void getMoneyServer(String orderId) {
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", orderId);
        String jsonHead = buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/orderdetail.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showMyToast(AlreadyPayActivity.this, 1, "获取金额失败" + e.getMessage());
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("response---money", response + "-------");
                if (response != null) {
                    ReceivableBean receivableBean = new Gson().fromJson(response, ReceivableBean.class);
                    if (receivableBean != null) {
                        // If code 200 comes with null data, getOrderAmount throws. The exception
                        // is caught here and only printed, so tv_money keeps its old text.
                        try {
                            if (receivableBean.getCode() == 200) {
                                ToastUtils.showMyToast(AlreadyPayActivity.this, 0, "获取金额成功");
                                double money = receivableBean.getData().getOrderAmount();
                                // Double.toString writes 23.5 as "23.5" and 20 as "20.0".
                                String strMoney = Double.toString(money);
                                if (!TextUtils.isEmpty(strMoney)) {
                                    if (strMoney.length() > 0) {
                                        if (!strMoney.equals("null")) {
                                            tv_money.setText(strMoney);
                                        }
                                    }
                                }
                            } else if (receivableBean.getHttpCode() != 0) {

                                if (receivableBean.getHttpCode() == 401) {//登录失效，跳转登录页
                                    showShortMsg("未登录或登录失效，请重新登录");
                                    StartActivityUtil.startActivityFromRight(AlreadyPayActivity.this, LoginActivity.class);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up the driver by driverId alone; the orderId argument is not sent. A code 200 reply
     * fills the avatar, name, plate and score, and stores the phone number for the call button.
     */
    public void getDriverInfo(String driver_id, String orderId) {//获取司机信息
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("driverId", driver_id);
        String jsonHead = buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/getdriver.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showMyToast(AlreadyPayActivity.this, 1, "获取司机信息失败" + e.getMessage());
            }
            @Override
            public void onResponse(String response, int id) {

                Log.e("response---ddd", response + "-------");

                    AlreadyPayBean alreadyBean = new Gson().fromJson(response, AlreadyPayBean.class);
                    if (alreadyBean != null) {
                        if (alreadyBean.getCode() == 200) {//200成功
                            if (alreadyBean.getData() != null) {
                                String iconUrl = alreadyBean.getData().getUserPicture();
                                String userName = alreadyBean.getData().getUserName();
                                Log.e("driverUserName", userName + "=====");
                                telphone = alreadyBean.getData().getPhoneNumber();
                                String carNo = alreadyBean.getData().getCarNo();
                                double scoreDType = alreadyBean.getData().getScore();
                                if (!TextUtils.isEmpty(iconUrl)) {
                                    // The avatar URL is the server base joined with the returned
                                    // relative path; holder_user is the placeholder image.
                                    GlideUtils.loadImageView(AlreadyPayActivity.this, AppConfig.server("http://203.0.113.10/") + iconUrl, iv_driver_icon_trip_over, R.mipmap.holder_user);
                                }
                                if (!TextUtils.isEmpty(userName)) {
                                    tv_driver_trip_over.setText(userName);
                                    // The name is saved to preferences only when it is non-empty;
                                    // an empty name shows a prompt in the view instead.
                                    PrefUtils.putString(AlreadyPayActivity.this, "driverUserName", userName);
                                } else {
                                    tv_driver_trip_over.setText("请设置昵称");
                                }
                                if (!TextUtils.isEmpty(carNo)) {
                                    car_license_trip_over.setText(carNo);
                                }

                                // A score of exactly 0 counts as absent. For example, 4.8 shows
                                // "4.8分" and is stored as "douScore", while 0.0 shows a fixed
                                // "6.0分" and writes nothing.
                                if (scoreDType != 0) {
                                    tv_grade_trip_over.setText(String.valueOf(scoreDType) + "分");
                                    PrefUtils.putString(AlreadyPayActivity.this, "douScore", String.valueOf(scoreDType));

                                } else {
                                    tv_grade_trip_over.setText("6.0分");
                                }
                            }
                        }
                    }
            }
        });
    }

    /**
     * Asks for the driver's order total with fixed filters, orderStatus "4,5" and dayFlag "2". The
     * order_status argument is only logged and never sent.
     */
    public void getOrderNum(String driver_id, String order_status) {
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("driverId", driver_id);
        mapHead.put("orderStatus", "4,5");
        mapHead.put("dayFlag", "2");
        Log.e("eeeeeeeeee", driver_id + "----" + order_status);
        String jsonHead = buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/driverordersum.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build().execute(new StringCallback() {
            // Kept as a field of the callback and overwritten by each response.
            private OrderNumBean orderNumBean;

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showMyToast(AlreadyPayActivity.this, 1, "获取订单数失败" + e.getMessage());
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("response---ddd", response + "-------");
                if (response != null) {
                    orderNumBean = new Gson().fromJson(response, OrderNumBean.class);
                    if (orderNumBean != null) {
                        if (orderNumBean.getCode() == 200) {//200成功
                            // If code 200 comes with null data, this line throws inside the
                            // callback, because nothing here guards getData().
                            int num = orderNumBean.getData().getOrderTotal();
                            orderNumBean.getData().getOrderAmount();
                            if (!TextUtils.isEmpty(num + "")) {
                                // For example, a total of 12 is shown as "12单".
                                tv_order_num_trip_over.setText(num + "单");
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Serializes any object with a fresh Gson. A map holding orderId "123" becomes
     * {"orderId":"123"}. It is static, so it needs no activity instance.
     */
    public static String buildRequestParams(Object params) {

        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        return jsonStr;
    }



    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Login state and uuid are read again on every resume, so the messages button and the UUID
        // header of any later request follow a login done on another screen while this one was
        // paused.
        isLogin = PrefUtils.getBoolean(this, "isLogin", false);
        userId = PrefUtils.getString(this, "userId", "");
        userUuid = PrefUtils.getString(this, "userUuid", "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        layoutTitleLeft = null;
        tvTitle = null;
    }

    private boolean isLogin;
    private String userId;
    private String userUuid;
    private RelativeLayout rl_news;

    @Override
    public void onClick(View v) {
        // Calls the base handler first, then picks a branch by view id; ids not listed here do
        // nothing.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_customer_service:// 客服 打电话
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));//拨打电话
                startActivity(intent);
                break;
            case R.id.rl_news:// 消息
                // isLogin holds the value read at the last onResume.
                if (isLogin) {
                    StartActivityUtil.startActivityFromBottom(AlreadyPayActivity.this, NewsActivity.class);
                } else {
                    StartActivityUtil.startActivityFromRight(AlreadyPayActivity.this, LoginActivity.class);
                }
                break;
            case R.id.rl_look_detail:
                this.intent = new Intent(AlreadyPayActivity.this, LookDetailActivity.class);
                this.intent.putExtra("havePayType", "1");// 1已经支付
                this.intent.putExtra("orderId", orderId);
                startActivity(this.intent);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                break;
            case R.id.rl_look_evaluate:
                // The evaluation screen is not opened directly here; a query first decides whether
                // to show the existing evaluation or the form to write one.
                doHaveEvaluate(orderId);
                break;
            case R.id.ll_call_trip_over:
                if (!TextUtils.isEmpty(telphone)) {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telphone));
                    startActivity(intent1);
                }
                break;
            case R.id.layout_title_left:
                exitApp.removeActivity(this);
                super.finish();
                break;
        }
    }

    /**
     * Queries any evaluation already saved for this order, on a different port from the other
     * requests. A code 200 reply with data opens AlreadyEvaluateActivity, and one without data
     * opens EvaluateActivity. A 500 reply shows a short message; other codes and network errors
     * only toast or log.
     */
    private void doHaveEvaluate(String orderId) {
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", orderId);
        String jsonHead = buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8021/app/evaluate/queryevaluate.api"))
                .addHeader("UUID", userUuid)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonHead)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("rrrrrrrr", e.getMessage() + "------");
                ToastUtils.showMyToast(AlreadyPayActivity.this, 1, "是否已经评论失败" );
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("alreadyEvaluate", response + "------");
                HaveEvaluateBean evaluateBean = new Gson().fromJson(response, HaveEvaluateBean.class);
                if (evaluateBean != null) {
                    if (evaluateBean.getCode() == 200) {//200成功
                        if (evaluateBean.getData() != null) {
                            String level = evaluateBean.getData().getLevel();
                            String content = evaluateBean.getData().getContent();
                            String additional = evaluateBean.getData().getAdditional();
                            jumpAlreadyEva(level, content, additional);
                        } else {
                            jumpEva();
                        }
                    } else if (evaluateBean.getCode() == 500) {//500 服务器异常
                        showShortMsg("系统走神了,请稍候再试");
                    }
                }
            }
        });
    }

    /**
     * Passes the order id under the key "order_id", not the "orderId" key used for the detail
     * screen.
     */
    private void jumpEva() {
        Intent intent = new Intent(this, EvaluateActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    /**
     * Passes the three evaluation strings on unchanged; a null field in the response becomes a
     * null extra.
     */
    private void jumpAlreadyEva(String level, String content, String additional) {
        Intent intent = new Intent(AlreadyPayActivity.this, AlreadyEvaluateActivity.class);
        intent.putExtra("level", level);
        intent.putExtra("content", content);
        intent.putExtra("additional", additional);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

}
