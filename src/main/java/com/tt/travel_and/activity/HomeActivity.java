/*
 * Runs the passenger home screen of a car-booking app. It shows a map centred on the device
 * location, keeps the pickup address in step with GPS fixes or map drags, and lets the user pick
 * pickup and drop-off points, taxi or charter, and a ride now or a booked time. It then opens
 * route planning with those choices. In parallel it keeps an MQTT client connected through a
 * five-second scheduler and re-subscribes its topics after each connect. Each incoming payload
 * becomes a voice-and-notification push, an order-status screen jump or a driver-position event.
 * On data load it fetches the user's unfinished orders and offers to resume them. Much of the
 * state is shared through string flags and through the coordinate text views (tv_jing, tv_wei,
 * tv_jing2, tv_wei2), which every route and order intent reads.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.bean.DriverPosiBean;
import com.tt.travel_and.bean.EventHomeBean;
import com.tt.travel_and.bean.EventLoginAfterMain;
import com.tt.travel_and.bean.MasterHome2;
import com.tt.travel_and.bean.MqttBean;
import com.tt.travel_and.bean.NearByCarBean;
import com.tt.travel_and.bean.OrderListBean;
import com.tt.travel_and.bean.RouteToHomeBean;
import com.tt.travel_and.bean.TimeBean;
import com.tt.travel_and.fragment.DrawerMenuFragment;
import com.tt.travel_and.util.CheckPermissionUtil;
import com.tt.travel_and.util.DateTimeUtils;
import com.tt.travel_and.util.LogUtils;
import com.tt.travel_and.util.MqttClientUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.TimePickerUtils;
import com.tt.travel_and.util.TimeTransformationUtils;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.util.VoiceListeneUtils;
import com.tt.travel_and.view.CustomTextView;
import com.tt.travel_and.view.RangeSeekBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.feezu.liuli.timeselector.Utils.TextUtil;

/**
 * Implements the reverse-geocode listener so that both the GeoCoder built in each initLocation
 * call and the one built for each GPS fix report back to onGetReverseGeoCodeResult on this
 * activity.
 */
public class HomeActivity extends BaseActivity implements OnGetGeoCoderResultListener {
    DrawerMenuFragment drawerMenuFragment;
    private HorizontalScrollView h_sv;
    private CustomTextView main_name,tv_jing,tv_wei,tv_jing2,tv_wei2;
    private RelativeLayout rl_user,rl_news,rl_user1,rl_posi;
    private CustomTextView tv_car_1,tv_car_2;
    boolean isMapSlide = false;

    /**
     * Connection options built once in init() and reused by every connect() attempt, so init()
     * must run before startReconnect(); onCreate keeps that order.
     */
    private MqttConnectOptions options2;
    /**
     * Single-thread scheduler created by startReconnect; onDestroy shuts it down and disconnects
     * the client, but only when it is non-null.
     */
    private ScheduledExecutorService scheduler;
    private MapView mapView;
    /**
     * Filled from each GPS fix; appointCallCar and jumpCallCar put it in front of any address text
     * that does not already contain it.
     */
    private String city = "";
    private String loginAfterUserUuid,loginAfterUserId;
    /**
     * Main-thread handler fed from two places: the MQTT callback posts what=1 with the raw
     * payload, and connect() posts what=2 on success or what=3 on failure.
     */
    private Handler mHandler; // 订阅后收到的消息
    /**
     * Pickup and drop-off coordinates of the order last read by ergodicNormalList or
     * ergodicAppointList; the resume dialogs read them when a button is tapped, not when the
     * dialog is built.
     */
    private String startJing,startWei,endJing,endWei;
    private DrawerLayout mDrawerLayout;
    private IntentFilter intentFilter;

    /**
     * Static notification counter, so ids keep rising across every instance of this activity for
     * the life of the process.
     */
    private static int id = 0;
    private String userName = "MQTT_USERNAME";
    private String passWord = "MQTT_PASSWORD";
    /**
     * Prefix for per-order topics; subscribeOrderTopic appends the order id to it.
     */
    private String myTopic = "/monitor/order_";
    /**
     * Prefix for vehicle topics.
     */
    private String myDriverTopic = "/monitor/vehicle_";
    /**
     * Push-message topic, subscribed as-is after each successful connect in the what=2 branch of
     * mHandler.
     */
    private String myTopic_News = "/monitor/push_";

    /**
     * Request code that onRequestPermissionsResult compares against, so results from other
     * permission requests are ignored there.
     */
    private static int REQUEST_CODE_PERMISSION = 153;
    /**
     * checkPermission goes straight to initLocation only when all six of these are already
     * granted; if any one is missing, the whole set is requested again.
     */
    public static final String[] PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    //定位
    private LocationClient mLocationClient;
    private  RoutePlanSearch mRoutePlanSearch;
    private BaiduMap mapController;
    /**
     * Gates the one-time camera centring and nearby-car query in onReceiveLocation; every "locate
     * me again" path sets it back to true before calling initLocation.
     */
    private boolean isFirstLoc = true;// 是否首次定位
    private LatLng ll;//存放定位坐标
    /**
     * Last chosen pickup point, from a map-drag geocode or a picked place; the pick handlers
     * animate the camera to it.
     */
    private LatLng locationLatLng;
    //初始启动应用时是否将定位到当前位置值赋值给起点文本?
    private String isInitStartPosi = "1";
    //判断是否给点击地图坐标后的手动点的位置经纬度赋值
    String isLatLngChange = "1";
    //是否给滑动地图后反查到的地址重新赋值
    private String isSlideMapAssignment = "1";
    private GeoCoder geoCoder;
    //地址是否被规划？
    private String rutePlaning = "1";
    /**
     * Address and coordinates of the last station picked through the MasterHome2 event; the start
     * half goes to prefs and the text views, the end half only to the text views.
     */
    private String master_address,master_address2,ppp_latitude,ppp_longitude;
    private String selectFlag1 = "0";
    /**
     * The three picker levels are parallel lists: level 1 holds three day strings,
     * options2Items.get(d) holds the hours for day d, and options3Items.get(d).get(h) holds the
     * minutes for hour h of that day.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();
    OptionsPickerView pvOptions;
    private TextView tvTime, tvOptions;
    private String userId;
    private String userUuid = "";
    private CustomTextView ctv_appoint_start_position,ctv_appoint_stop_position,tv_appoint_car,tv_call_car;
    private LinearLayout ll_appoint_start_position,ll_appoint_stop_position,ll_appoint_select_time;
    private ImageView iv_appoint_home,iv_call_home;
    private AlertDialog alertDialog;
    private RangeSeekBar seekbar1;
    private MqttBean mqttBean;
    //车辆类别 1出租车 2包车
    private String carType = "1";
    private Intent intent;
    private String driverId,orderStatus,orderId;
    /**
     * Order type sent to route planning. It is derived from carType and the slider: carType "1"
     * gives "1" for now or "2" for booked; carType "2" gives "4" for now or "5" for booked.
     */
    private String orderType;
    private String mOrderType;
    //定位到的起点经纬度
    private String start_latitude2,start_longitude2;
    //滑动地图后反查到的起点经纬度
    private String order_latitude2,order_longitude2;
    /**
     * Posts the start-address updates to the UI. Case 1 follows a GPS fix; case 2 follows a
     * reverse geocode of the map centre after a drag or a new fix.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case 1:
                try {
                    // Case 1 only overwrites the pickup text and saved start coordinates while the
                    // start still follows GPS (isInitStartPosi "1"); after the user picks a start,
                    // fixes no longer change it.
                    if(!TextUtils.isEmpty(currentPosi)){
                        if(isInitStartPosi.equals("1")){
                            ctv_appoint_start_position.setText(currentPosi);
                            main_name.setText(city);
                            // The prefs keys start_jing/start_wei are also written by the
                            // EventHomeBean handler, so they always hold whichever start was set
                            // last.
                            PrefUtils.putString(HomeActivity.this,"start_jing",start_latitude2);
                            PrefUtils.putString(HomeActivity.this,"start_wei",start_longitude2);
                            tv_jing.setText(start_latitude2);
                            tv_wei.setText(start_longitude2);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    // Case 2 uses the drag coordinates (order_latitude2/order_longitude2) set by
                    // onGetReverseGeoCodeResult just before this message was sent.
                    if(!TextUtils.isEmpty(currentPosi)){
                        ctv_appoint_start_position.setText(currentPosi);
                        PrefUtils.putString(HomeActivity.this,"start_jing",order_latitude2);
                        PrefUtils.putString(HomeActivity.this,"start_wei",order_longitude2);
                        tv_jing.setText(order_latitude2);
                        tv_wei.setText(order_longitude2);
                    }else{
                        // With no address text, the default prompt asks the user to slide the map
                        // again, and the saved start coordinates are left unchanged.
                        ctv_appoint_start_position.setText("暂未找到该位置请重新滑动地图");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
            }

        }

    };
    //定位监听
    BDLocationListener locListener = new BDLocationListener() {
        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }

        // Handles each location fix, but only while isInitStartPosi is "1", so once the user has
        // picked a start, fixes no longer touch the map or the address. A fix sets the location
        // dot, saves the coordinates as strings, centres and queries cars on the first valid fix,
        // stores the address, posts handler message 1, and reverse-geocodes the fix.
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && mapController != null
                    && !TextUtils.isEmpty(isInitStartPosi) && isInitStartPosi.equals("1")) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                // Sets the location dot first, so the equality check below can compare the map's
                // location data with this same fix.
                mapController.setMyLocationData(locData);
                double latitude1 = location.getLatitude();
                double longitude1 = location.getLongitude();
                start_latitude2 = Double.toString(latitude1);
                start_longitude2 = Double.toString(longitude1);
                Log.e("======开始的经纬度====", latitude1+"---"+longitude1);
                if (isFirstLoc) {
                    //未取得有效坐标时不处理
                    if (latitude1 == Double.MIN_VALUE && longitude1 == Double.MIN_VALUE) {
                        return;
                    }
                    try {
                        // Nearby cars are fetched at most once per locate session (while
                        // isFirstLoc is true), with the literal flag "1", for which the response
                        // handler has no extra action.
                        doNearByCars(latitude1, longitude1, "1");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    ll = new LatLng(location.getLatitude(), location.getLongitude());
                    // Zoom 18 matches the zoom set in initLocation, so the re-centre does not jump
                    // the scale.
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(ll, 18.0f);
                    mapController.animateMapStatus(msu);
                    // isFirstLoc is cleared only when the map's location data equals this fix. If
                    // it does not, the next fix centres the camera and queries cars again.
                    if (mapController.getLocationData() != null
                            && mapController.getLocationData().latitude == location.getLatitude()
                            && mapController.getLocationData().longitude == location.getLongitude()) {
                        isFirstLoc = false;
                    }
                }
                // currentPosi is what handler case 1 shows as the pickup. Saving it under two
                // prefs keys lets other screens read the same start address.
                currentPosi = location.getAddrStr();
                PrefUtils.putString(HomeActivity.this,"type_address",currentPosi);
                Log.e("firstPosition-->", location.getAddress()+"=="+location.getPoiList()+"=="+location.getAddrStr()+"=="
                        +location.getBuildingName()+"=="+location.getCity()+"=="+location.getCountry()+"=="
                        +location.getDirection()+"=="+location.getDistrict()+"=="+location.getLocationDescribe());
                PrefUtils.putString(HomeActivity.this,"order_start_address2",currentPosi);
                handler.sendEmptyMessage(1);
                new LatLng(location.getLatitude(), location.getLongitude());
                isLatLngChange = "1";
                // city comes from each fix and is later put in front of addresses in the route
                // intents.
                city = location.getCity();
                // Reverse-geocoding the fix sends control to onGetReverseGeoCodeResult, which
                // stops the location client; so each locate session ends after the first geocode
                // result.
                GeoCoder geoCoder = GeoCoder.newInstance();
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                reverseGeoCodeOption.location(new LatLng(location.getLatitude(), location.getLongitude()));
                geoCoder.reverseGeoCode(reverseGeoCodeOption);
                geoCoder.setOnGetGeoCodeResultListener(HomeActivity.this);
            }
        }
    };
    /**
     * Booked call time, in milliseconds, of the last scheduled order read in ergodicAppointList;
     * DateTimeUtils.times2 turns it into a date string.
     */
    private long appointPlaceTime;
    /**
     * Status string of the last order read by either ergodic method: "1" to "3" mean unfinished,
     * "4" means awaiting payment.
     */
    private String normalStates;
    /**
     * Orders with type 1 or 4; onNewIntent, the routeToHome "2" event and a cancel push clear it.
     */
    List<OrderListBean.DataBean.ListBean> normalList = new ArrayList<>();
    List<OrderListBean.DataBean.ListBean> apponitList = new ArrayList<>();
    private String normalOrderId,normalDriverId,createTime;
    /**
     * Address shown as pickup. GPS fixes, map-drag geocodes and picked places all write it, and
     * both handler cases read it.
     */
    private String currentPosi,currentCity;
    private CustomTextView ctv_appoint_select_time;
    private RelativeLayout view_select_time_line;

    /**
     * Creates the screen in a set order: register for EventBus, start the speech library, build
     * the MQTT options and callback, create mHandler, then start the reconnect loop. mHandler must
     * exist before startReconnect, because the first connect runs at once and posts to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_home);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The speech library has to be initialised here, before doNewsServer makes any voice
        // announcement through VoiceListeneUtils.
        SpeechUtility.createUtility(this, "appid=YOUR_XF_APPID");
        init();
        mHandler = new Handler(){
            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                // Payload messages are told apart by which field is present, in this order:
                // acceptor means a push message, order_status means an order update, non-zero
                // coordinates mean a driver position. A payload with both acceptor and
                // order_status is handled only as a push.
                if (msg.what == 1) {
                    String mqttNewsMsg = (String) msg.obj;
                    Log.e("nofinishmqttMsg--->", mqttNewsMsg+"-------");
                    if(mqttNewsMsg!=null){
                        mqttBean = new Gson().fromJson(mqttNewsMsg,MqttBean.class);
                        if(mqttBean.getAcceptor()!=null){
                            doNewsServer(mqttBean);
                        }else if(mqttBean.getOrder_status()!=null){
                            doOrderServer(mqttBean);
                        }else if(mqttBean.getLatitude()!=0.0&&mqttBean.getLongitude()!=0.0){//经纬度不为0时发送司机位置
                            doDriverPosi(mqttBean);
                        }

                    }

                }else if (msg.what == 2){
                    try {
                        MqttClientUtils.getMqtt(HomeActivity.this).subscribe(myTopic_News, 2);
                        for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                            MqttClientUtils.getMqtt(HomeActivity.this).subscribe(BaseApplication.arrayList.get(i), 2);
                            Log.e("cesSubscribe--->", BaseApplication.arrayList.size()+"=="+BaseApplication.arrayList.get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (msg.what == 3){
                }
            }
        };
        startReconnect(MqttClientUtils.getMqtt(HomeActivity.this));
    }
    /**
     * Sets defaults (taxi, ride-now order type "1"), binds views and hides the map's scale and
     * zoom controls. It then defers the permission check and drawer wiring with Handler.post, so
     * they run after this method and the rest of the current main-thread message.
     */
    @Override
    public void initView() {
        showNoFinishOrderDialog = "1";
        //1出租车 4包车
        orderType = "1";
        Log.e("ggggggggg", orderType+"========");
        geoCoder = GeoCoder.newInstance();
        tv_car_1 = (CustomTextView) findViewById(R.id.tv_car_1);
        tv_car_2 = (CustomTextView) findViewById(R.id.tv_car_2);
        // Taxi starts highlighted, matching carType "1".
        tv_car_1.setTextColor(getResources().getColor(R.color.app_color));
        tv_car_2.setTextColor(getResources().getColor(R.color.start_posi));
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawerLayout);
        h_sv = (HorizontalScrollView) findViewById(R.id.h_sv);
        rl_user = (RelativeLayout) findViewById(R.id.rl_user);
        main_name = (CustomTextView) findViewById(R.id.main_name);
        rl_news = (RelativeLayout) findViewById(R.id.rl_news);
        mapView = (MapView) findViewById(R.id.mapView);
        mapView.showScaleControl(false);// 去掉缩放比例尺
        mapView.showZoomControls(false);// 去掉缩放按钮
        tv_jing = (CustomTextView) findViewById(R.id.tv_jing);
        tv_wei = (CustomTextView) findViewById(R.id.tv_wei);
        tv_jing2 = (CustomTextView) findViewById(R.id.tv_jing2);
        tv_wei2 = (CustomTextView) findViewById(R.id.tv_wei2);
        //快车
        ctv_appoint_start_position = (CustomTextView) findViewById(R.id.ctv_appoint_start_position);
        ctv_appoint_stop_position = (CustomTextView) findViewById(R.id.ctv_appoint_stop_position);
        ll_appoint_start_position = (LinearLayout) findViewById(R.id.ll_appoint_start_position);
        ll_appoint_stop_position = (LinearLayout) findViewById(R.id.ll_appoint_stop_position);
        rl_posi = (RelativeLayout) findViewById(R.id.rl_posi);
        //drawerLayout
        drawerMenuFragment  = (DrawerMenuFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);
        //检查权限
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                checkPermission();
                initEvents();
            }
        });
        //换车型信息
        iv_call_home = (ImageView) findViewById(R.id.iv_call_home);
        iv_appoint_home = (ImageView) findViewById(R.id.iv_appoint_home);
        iv_appoint_home.setVisibility(View.VISIBLE);
        seekbar1 = (RangeSeekBar) findViewById(R.id.seekbar1);
        tv_call_car = (CustomTextView) findViewById(R.id.tv_call_car);
        tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
        tv_appoint_car = (CustomTextView) findViewById(R.id.tv_appoint_car);
        ll_appoint_select_time = (LinearLayout) findViewById(R.id.ll_appoint_select_time);
        view_select_time_line = (RelativeLayout) findViewById(R.id.view_select_time_line);
        ctv_appoint_select_time = (CustomTextView) findViewById(R.id.ctv_appoint_select_time);
        // The booking-time picker is built once per screen creation, so its day list reflects the
        // clock at that moment.
        initOptionsPicker();

    }

    /**
     * Installs the slider listener that reads carType each time it fires. At the left end (0) it
     * picks ride now and hides the time row; at the right end (100) it picks a booked ride, shows
     * the time row and resets the time prompt. For example, min=100 with carType "2" gives
     * orderType "5". Values from 1 to 99 only recolour the labels and leave orderType unchanged.
     */
    private void initCar() {
        seekbar1.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                if((int) min==0){
                    iv_call_home.setVisibility(View.VISIBLE);
                    tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
                    tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                    ll_appoint_select_time.setVisibility(View.GONE);
                    view_select_time_line.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(carType) && carType.equals("1")){
                        orderType = "1";
                    }else if(!TextUtils.isEmpty(carType) && carType.equals("2")){
                        orderType = "4";
                    }
                }
                // At min=100 this block and the ==100 block both run; the later block's colours
                // win.
                if((int) min>0){
                    iv_call_home.setVisibility(View.VISIBLE);
                    tv_call_car.setTextColor(getResources().getColor(R.color.appoint_car));
                    tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                }
                if((int) min==100){
                    iv_appoint_home.setVisibility(View.GONE);
                    tv_call_car.setTextColor(getResources().getColor(R.color.appoint_car));
                    tv_appoint_car.setTextColor(getResources().getColor(R.color.call_car));
                    ll_appoint_select_time.setVisibility(View.VISIBLE);
                    view_select_time_line.setVisibility(View.GONE);
                    ctv_appoint_select_time.setText("请选择用车时间");
                    if(!TextUtils.isEmpty(carType) && carType.equals("1")){
                        orderType = "2";
                    }else if(!TextUtils.isEmpty(carType) && carType.equals("2")){
                        orderType = "5";
                    }
                }
                // Runs for every position below 100, including 0, and restores the now-ride
                // colours and the booking icon.
                if((int) min<100){
                    iv_appoint_home.setVisibility(View.VISIBLE);
                    tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
                    tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                }
            }
        });
    }

    /**
     * Builds the three-level day/hour/minute picker for booked rides. After 23:20 today is left
     * out: days start tomorrow, and every day uses the full-day hour and minute lists. Otherwise
     * today uses the partial lists getTodayHourData and getmD2.
     */
    private void initOptionsPicker() {

        //条件选择器
        pvOptions = new OptionsPickerView(this);
        //选项1
        int hour = TimePickerUtils.currentHour();
        int minute = TimePickerUtils.currentMin();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The cut-off is 23:21 or later; at 23:20 the normal branch still offers today.
        if(hour==23&&minute>20){
            for (int i = 1;i<4;i++){
                // 得到当前系统时间
                Date date = new Date();
                // A new Calendar is made on each pass, so add(Calendar.DATE, i) offsets from now:
                // for example i=1..3 gives tomorrow and the next two days.
                Calendar now = Calendar.getInstance();
                now.setTime(date);
                Calendar c = now;
                c.add(Calendar.DATE,i);
                date = c.getTime();
                // 将date用SimpleDateformat格式化后输出为字符串
                String str3 = sdf.format(date);
                options1Items.add(new TimeBean(str3));
            }
        }else {
            for (int i = 0;i<3;i++){
                // 得到当前系统时间
                Date date = new Date();
                Calendar now = Calendar.getInstance();
                now.setTime(date);
                Calendar c = now;
                c.add(Calendar.DATE,i);
                date = c.getTime();
                // 将date用SimpleDateformat格式化后输出为字符串
                String str3 = sdf.format(date);
                options1Items.add(new TimeBean(str3));
            }
        }

        //选项2
        ArrayList<String> options2Items_02 = TimePickerUtils.getTodayHourData();
        ArrayList<String> options2Items_03=TimePickerUtils.getHourData();
        ArrayList<String> options2Items_04=TimePickerUtils.getHourData();
        // Index 0 of each level has to line up with the first day above. After the cut-off, day 0
        // is tomorrow and gets full-day hours.
        if(hour==23&&minute>20){
            options2Items.add(options2Items_03);
            options2Items.add(options2Items_04);
            options2Items.add(options2Items_04);
        }else {
            options2Items.add(options2Items_02);
            options2Items.add(options2Items_03);
            options2Items.add(options2Items_04);
        }

        //选项3
        ArrayList<ArrayList<IPickerViewData>> options3Items_01 = new ArrayList<>();
        ArrayList<ArrayList<IPickerViewData>> options3Items_02 = new ArrayList<>();
        ArrayList<ArrayList<IPickerViewData>> options3Items_03 = new ArrayList<>();
        if(hour==23&&minute>20){
            options3Items_03 = TimePickerUtils.getmD3();
            ArrayList<ArrayList<IPickerViewData>> options3Items_04 =TimePickerUtils. getmD();
            options3Items.add(options3Items_03);
            options3Items.add(options3Items_04);
            options3Items.add(options3Items_04);
        }else {
            options3Items_02 = TimePickerUtils.getmD2();
            options3Items_03 = TimePickerUtils.getmD();
            ArrayList<ArrayList<IPickerViewData>> options3Items_04 =TimePickerUtils. getmD();
            options3Items.add(options3Items_02);
            options3Items.add(options3Items_03);
            options3Items.add(options3Items_04);
        }

        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items,true);
        //设置选择的三级单位
        pvOptions.setTitle(" ");
        pvOptions.setCyclic(false, false, false);
        //设置默认选中的三级项目
        pvOptions.setSelectOptions(0, 0, 0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx =options1Items.get(options1).getPickerViewText()
                        +options2Items.get(options1).get(option2)
                        +options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                ctv_appoint_select_time.setText(tx);
                //预约用车中选好时间和终点后跳转到路径规划
                if(!TextUtils.isEmpty(orderType) && (orderType.equals("2") || orderType.equals("5"))
                        && !ctv_appoint_select_time.getText().toString().equals("请选择用车时间") && !ctv_appoint_stop_position.getText().toString().equals("您在哪下车")){

                    appointCallCar(orderType);

                }

            }
        });
    }

    /**
     * After the drawer closes it is locked shut, so after the first close it opens only through
     * openDrawer from rl_user; it is unlocked while open so the user can swipe it closed.
     */
    private void initEvents() {
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            @Override
            public void onDrawerClosed(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // The fragment gets the DrawerLayout so its own items can close the drawer.
        drawerMenuFragment.setDrawerLayout(mDrawerLayout);
    }

    /**
     * Resets the booking state when the activity is reused with a new intent: clears normal
     * orders, locates again, goes back to taxi and ride now, and restores both prompts. The
     * taxi-only listener set here is replaced by initCar in onResume, which the platform calls
     * after onNewIntent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        normalList.clear();
        // isSlideMapAssignment must be "1" so the next reverse geocode sets the pickup text again.
        isSlideMapAssignment = "1";
        isFirstLoc = true;
        initLocation();
        tv_car_1.setTextColor(getResources().getColor(R.color.app_color));
        tv_car_2.setTextColor(getResources().getColor(R.color.start_posi));
        carType = "1";
        orderType = "1";
        ctv_appoint_stop_position.setText("您在哪下车");
        ctv_appoint_select_time.setText("请选择用车时间");
        seekbar1.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                if((int) min==0){
                    iv_call_home.setVisibility(View.VISIBLE);
                    tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
                    tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                    ll_appoint_select_time.setVisibility(View.GONE);
                    view_select_time_line.setVisibility(View.GONE);
                    orderType = "1";
                }
                if((int) min>0){
                    iv_call_home.setVisibility(View.VISIBLE);
                    tv_call_car.setTextColor(getResources().getColor(R.color.appoint_car));
                    tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                }
                if((int) min==100){
                    iv_appoint_home.setVisibility(View.GONE);
                    tv_call_car.setTextColor(getResources().getColor(R.color.appoint_car));
                    tv_appoint_car.setTextColor(getResources().getColor(R.color.call_car));
                    ll_appoint_select_time.setVisibility(View.VISIBLE);
                    view_select_time_line.setVisibility(View.GONE);
                    ctv_appoint_select_time.setText("请选择用车时间");
                    orderType = "2";
                }
                if((int) min<100){
                    iv_appoint_home.setVisibility(View.VISIBLE);
                    tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
                    tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                }
            }
        });
    }

    /**
     * 检测应用缺少的权限
     */
    public void checkPermission(){
        // Starts location straight away when everything is granted; otherwise the request result
        // comes back through onRequestPermissionsResult, which calls initLocation or shows the
        // settings dialog.
        if (CheckPermissionUtil.checkPermissions(this, PERMISSION)) {
            initLocation();
        } else {
            CheckPermissionUtil.requestPermission(this,PERMISSION, REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * Starts a new locate session: zoom to 18, a new GeoCoder for map-centre lookups, and a new
     * LocationClient with GPS, address, location description and POI list on high accuracy. Each
     * finished map move reverse-geocodes the new centre. Callers set isFirstLoc and
     * isSlideMapAssignment first, because the callbacks read them.
     */
    public void initLocation() {
        rl_user.setEnabled(true);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(18.0f);
        mapController = mapView.getMap();
        mapController.setMapStatus(msu);
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        //1.定位获取当前位置
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(locListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll asks for coordinates in the map library's own system, so fixes can go to the map
        // and the server without conversion.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setAddrType("all");
        option.setIsNeedAddress(true);
        //获取额外信息
        option.setIsNeedLocationDescribe(true);
        //获取反地址信息
        option.setIsNeedLocationPoiList(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 打开gps
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        //获取中心点
        mapController.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            //地图状态改变开始时的坐标
            @Override
            public void onMapStatusChangeStart(MapStatus arg0) {
            }
            //地图状态改变接受的坐标
            @Override
            public void onMapStatusChangeFinish(MapStatus arg0) {
                isMapSlide = true;
                //拿到屏幕的中心的经纬度坐标
                LatLng ptCenter = mapController.getMapStatus().target;
                // The centre's geocode result arrives in onGetReverseGeoCodeResult, which sets the
                // pickup to the dragged-to place.
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
            }
            @Override
            public void onMapStatusChange(MapStatus arg0) {

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes fall through untouched.
        if(requestCode == REQUEST_CODE_PERMISSION){
            if(CheckPermissionUtil.verifyPermissions(grantResults)){
                initLocation();
            }else {
                showTipsDialog(HomeActivity.this);
            }
        }
    }

    /**
     * Static so any Context can show it. Cancel ends the whole process with System.exit(0); OK
     * opens this app's system settings page so the user can grant location.
     */
    public static void showTipsDialog(final Context context){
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

    private static void startAppSettings(Context context){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings action needs a package: URI naming this app's package to open its details
        // page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return super.onGenericMotionEvent(event);
    }
    // 实现OnGetGeoCoderResultListener接口
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Stops location first, so a session ends with its first geocode result. On success, and
        // while isSlideMapAssignment is "1", it centres the map on the result, saves the semantic
        // description as the pickup, keeps its coordinates as the drag coordinates and posts
        // handler message 2. A null or failed result shows a toast and changes nothing.
        mLocationClient.stop();
        try{
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                //请求成功
                if(!TextUtils.isEmpty(isSlideMapAssignment) && isSlideMapAssignment.equals("1")){
                    mapController.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
                    // The semantic description is the short place description, saved under the
                    // same two prefs keys the GPS path uses.
                    changePosition =result.getSematicDescription();
                    PrefUtils.putString(HomeActivity.this,"order_start_address2",changePosition);
                    PrefUtils.putString(HomeActivity.this,"type_address",changePosition);
                    currentPosi = changePosition;
                    LatLng locationChange=result.getLocation();
                    isLatLngChange = "2";
                    double latitude1  = locationChange.latitude;
                    double longitude1   = locationChange.longitude;
                    locationLatLng = locationChange;
                    // Saved as strings because handler case 2 writes them to prefs and to the text
                    // views.
                    order_latitude2   = Double.toString(latitude1);//取得小数  如：30.33454xxx
                    order_longitude2   = Double.toString(longitude1);//取得小数  如：120.1846xxx
                    // Only a non-empty description is sent to the handler; an empty one leaves the
                    // shown pickup unchanged.
                    if(!TextUtils.isEmpty(currentPosi) && currentPosi.length()>0){
                        handler.sendEmptyMessage(2);
                    }
                }

            }else {
                Toast.makeText(this, "抱歉，根据经纬度未能找到对应地址", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The activity itself handles all eight views; onClick tells them apart by view id.
     */
    @Override
    public void initListener() {
        rl_posi.setOnClickListener(this);
        ll_appoint_start_position.setOnClickListener(this);
        ll_appoint_stop_position.setOnClickListener(this);
        rl_news.setOnClickListener(this);
        rl_user.setOnClickListener(this);
        ll_appoint_select_time.setOnClickListener(this);
        tv_car_1.setOnClickListener(this);
        tv_car_2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The ids are read fresh from prefs here rather than taken from the fields, which onResume
        // fills only later.
        try {
            String userId = PrefUtils.getString(HomeActivity.this, "userId", "");
            String userUuid = PrefUtils.getString(HomeActivity.this, "userUuid", "");
            orderList(userId,userUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a JSON body asking for orders with status 1 to 4, first page of 15, with the user UUID
     * as a header. A 200 reply with a non-empty list goes to classificationOrder; httpCode 401
     * sends the user to login. Only those first 15 orders are ever looked at.
     */
    private void orderList(String userId, String userUuid) {
        //请求订单列表接口
        String urlPath = AppConfig.server("http://203.0.113.10:8031/app/orderlist/queryorderlist.api");
        Map<String,Object> mapHead = new HashMap();
        mapHead.put("orderStatus","1,2,3,4");
        mapHead.put("memberId",userId);
        mapHead.put("page","1");
        mapHead.put("pageSize","15");
        String jsonHead = buildRequestParams(mapHead);
        OkHttpUtils
                .postString()
                .url(urlPath)
                .addHeader("UUID",userUuid)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonHead)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Log.e("agagagagagag",e.getMessage()+"------");
                        // A network failure only shows a toast; no resume dialog appears.
                        ToastUtils.showMyToast(HomeActivity.this, 1, "请求订单列表失败"+e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("orderList--->", response+"------");
                        OrderListBean orderListBean = new Gson().fromJson(response,OrderListBean.class);
                        if(orderListBean!=null){
                            if (orderListBean.getCode()==200){
                                List<OrderListBean.DataBean.ListBean> mNoFinishOrderList = orderListBean.getData().getList();
                                if(mNoFinishOrderList!=null && mNoFinishOrderList.size()>0){
                                    classificationOrder(mNoFinishOrderList);
                                }
                            }else if(orderListBean.getHttpCode()!=0 && orderListBean.getHttpCode()==401){
                                showShortMsg("未登录或登录失效，请重新登录");
                                StartActivityUtil.startActivityFromRight(HomeActivity.this, LoginActivity.class);
                            }
                        }
                    }
                });
    }
    private String mType;
    /**
     * Splits the orders by type: "1" and "4" are ride-now orders, "2" and "5" are booked orders,
     * and any other or empty type is dropped. Both lists are cleared first, so repeated loads do
     * not pile up entries.
     */
    private void classificationOrder(List<OrderListBean.DataBean.ListBean> mNoFinishOrderList) {
        //订单类型1、4归为普通订单 2、5归为预约订单
        normalList.clear();
        apponitList.clear();
        for (int i = 0; i < mNoFinishOrderList.size(); i++){
            mType = mNoFinishOrderList.get(i).getOrderType();
            if(!TextUtils.isEmpty(mType) && (mType.equals("1")||mType.equals("4"))){
                normalList.add(mNoFinishOrderList.get(i));
            }
            if(!TextUtils.isEmpty(mType) && (mType.equals("2")||mType.equals("5"))){
                apponitList.add(mNoFinishOrderList.get(i));
            }
        }
        haveNoFinishOrder(normalList,apponitList);
    }

    /**
     * Ride-now orders win: the booked list is looked at only when there is no unfinished ride-now
     * order, so at most one resume dialog comes from a load.
     */
    private void haveNoFinishOrder(List<OrderListBean.DataBean.ListBean> normalList, List<OrderListBean.DataBean.ListBean> apponitList) {
        Log.e("cesNormalList", normalList.size()+"=="+apponitList.size());
        if(normalList!=null&&normalList.size()>0){
            ergodicNormalList(normalList);
        }else if(apponitList!=null&&apponitList.size()>0){
            ergodicAppointList(apponitList);
        }
    }

    /**
     * Copies every order's fields into shared fields, so only the last booked order in the list
     * survives. If it has status "2", its driver id is saved. Then it works out the whole minutes
     * until its call time and shows the resume dialog only when that is from 1 to 30.
     */
    private void ergodicAppointList(List<OrderListBean.DataBean.ListBean> apponitList) {
        for (int i = 0; i < apponitList.size(); i++) {
            normalStates = apponitList.get(i).getOrderStatus();
            long longOrderId = apponitList.get(i).getId();
            normalOrderId = String.valueOf(longOrderId);
            long objectDriverId = apponitList.get(i).getDriverId();
            normalDriverId = String.valueOf(objectDriverId);
            long longCreateTime = apponitList.get(i).getCreateTime();
            createTime = String.valueOf(longCreateTime);
            double douStartJing = apponitList.get(i).getStartLat();
            startJing   = String.valueOf(douStartJing);//取得小数  如：30.33454xxx
            double douStartWei = apponitList.get(i).getStartLon();
            startWei   = String.valueOf(douStartWei);//取得小数  如：120.1846xxx

            double douEndJing = apponitList.get(i).getEndLat();
            endJing   = String.valueOf(douEndJing);//取得小数  如：30.33454xxx
            double douEndWei = apponitList.get(i).getEndLon();
            endWei   = String.valueOf(douEndWei);//取得小数  如：120.1846xxx
            appointPlaceTime = apponitList.get(i).getOrderCalltime();
        }
        if (!TextUtils.isEmpty(normalStates)&& normalStates.equals("2")){
            //把对应的司机id保存到全局变量里面
            PrefUtils.putString(HomeActivity.this,"normalDriverId",normalDriverId);
        }
        //判断距预约时间是否在30分钟内
        String date = TimeTransformationUtils.getStringDate();//正常时间格式
        // Both strings are parsed with the pattern below, so both helpers must produce yyyy-MM-dd
        // HH:mm:ss; on any other format the ParseException is caught and no dialog appears.
        String currentDate = DateTimeUtils.times2(appointPlaceTime);//预约时间戳转化的字符串
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        try {
            Date d1 = df.parse(date);
            Date d2 = df.parse(currentDate);
            long diff = d2.getTime() - d1.getTime();//这样得到的差值是毫秒级别
            // Splitting into days, hours and minutes and joining them again equals diff divided by
            // 60000, cut toward zero. For example, diff 90,061,000 ms gives 1 day, 1 hour, 1
            // minute, so 1501 minutes.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            int newDay = new Long(days).intValue();//取得算出来的天数
            int newHour = new Long(hours).intValue();//取得算出来的小时数
            int newMin = new Long(minutes).intValue();//取得算出来的分钟数
            int newTime = newDay*24*60+newHour*60+newMin;//算出来的时间一共距离当前时间多少分钟
            // A call time 25 min 40 s away gives 25 and shows the dialog. A call time that has
            // passed gives zero or less, and more than 30 minutes gives over 30; neither shows a
            // dialog.
            if(newTime>0&&newTime<=30){
                showNoFinishOrderDialog2(normalStates,normalOrderId);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    //距预约出发时间在30分钟内
        private void showNoFinishOrderDialog2(final String normalStates, final String normalOrderId) {
        // Shows the booked-order resume dialog, closing any dialog already shown. The custom
        // layout is 80% of the screen width. Confirm routes by status: 1 to the trip screen with
        // the create time, 2 and 3 to their status screens, 4 to the payment dialog. The
        // coordinate fields are read when the button is tapped.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.DialogStyle_one);
        WindowManager m = window.getWindowManager();
        //set layout显示在屏幕正中间
        window.setGravity(Gravity.CENTER_VERTICAL);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Width is set after show(), because the dialog window takes its final attributes only
        // once it is shown.
        p.width = (int) (d.getWidth() * 0.8);    //宽度为设置为全屏的0.8
        window.setAttributes(p);     //设置生效
        window.setContentView(R.layout.dialog_appoint_order);
        Button btn_confirm = (Button) window.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据订单状态跳转到对应页面
                if(normalStates.length()>0&&normalStates.equals("1")){
                    intent = new Intent(HomeActivity.this, AllTripActivity.class);
                    intent.putExtra("order_id",normalOrderId);
                    intent.putExtra("driver_id",normalDriverId);
                    intent.putExtra("order_status",normalStates);
                    intent.putExtra("startJing",startJing);
                    intent.putExtra("startWei",startWei);
                    intent.putExtra("endJing",endJing);
                    intent.putExtra("endWei",endWei);
                    intent.putExtra("l_createTime",createTime);
                    // isAgainSubscribe "2" marks a resume started from this screen's order query;
                    // doOrderServer passes "1" for live pushes.
                    intent.putExtra("isAgainSubscribe","2");
                    intent.putExtra("isChronometer","2");
                    intent.putExtra("jumpCorrespondingActivity","1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                }else if(normalStates.length()>0&&normalStates.equals("2")){
                    intent = new Intent(HomeActivity.this, StateActivity_2.class);
                    intent.putExtra("order_id",normalOrderId);
                    intent.putExtra("driver_id",normalDriverId);
                    intent.putExtra("order_status",normalStates);
                    intent.putExtra("startJing",startJing);
                    intent.putExtra("startWei",startWei);
                    intent.putExtra("endJing",endJing);
                    intent.putExtra("endWei",endWei);
                    intent.putExtra("isAgainSubscribe","2");
                    intent.putExtra("jumpCorrespondingActivity","1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                }else if(normalStates.length()>0&&normalStates.equals("3")){
                    intent = new Intent(HomeActivity.this, StateActivity_3.class);
                    intent.putExtra("order_id",normalOrderId);
                    intent.putExtra("driver_id",normalDriverId);
                    intent.putExtra("order_status",normalStates);
                    intent.putExtra("startJing",startJing);
                    intent.putExtra("startWei",startWei);
                    intent.putExtra("endJing",endJing);
                    intent.putExtra("endWei",endWei);
                    intent.putExtra("isAgainSubscribe","2");
                    intent.putExtra("jumpCorrespondingActivity","1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                }else if(normalStates.length()>0&&normalStates.equals("4")){

                    // Status 4 swaps this dialog for the payment prompt, which replaces
                    // alertDialog.
                    showPaymentOrder(normalStates,normalOrderId,normalDriverId);

                }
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
     * Payment prompt reached from the booked-order dialog. It has one confirm button and no
     * cancel; confirm opens the wait-for-payment screen with the order id, status and the shared
     * coordinate fields.
     */
    private void showPaymentOrder(final String normalStates, final String normalOrderId, final String normalDriverId) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.DialogStyle_one);
        WindowManager m = window.getWindowManager();
        //set layout显示在屏幕正中间
        window.setGravity(Gravity.CENTER_VERTICAL);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度为设置为全屏的0.8
        window.setAttributes(p);     //设置生效
        window.setContentView(R.layout.dialog_payment_order);
        Button btn_confirm = (Button) window.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HomeActivity.this, WaitPayActivity.class);
                intent.putExtra("order_id",normalOrderId);
                intent.putExtra("order_status",normalStates);
                intent.putExtra("startJing",startJing);
                intent.putExtra("startWei",startWei);
                intent.putExtra("endJing",endJing);
                intent.putExtra("endWei",endWei);
                intent.putExtra("isAgainSubscribe","2");
                intent.putExtra("jumpCorrespondingActivity","1");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 取出普通订单的信息 根据订单状态弹出未完成或待支付的对话框
     * @param normalList 普通订单
     */
    private void ergodicNormalList(List<OrderListBean.DataBean.ListBean> normalList) {
        // Same last-one-wins copy as the booked version, over ride-now orders; the resume dialog
        // that follows describes the last order in the list.
        for (int i = 0; i < normalList.size(); i++) {
            normalStates = normalList.get(i).getOrderStatus();
            long longOrderId = normalList.get(i).getId();
            normalOrderId = String.valueOf(longOrderId);
            long objectDriverId = normalList.get(i).getDriverId();
            normalDriverId = String.valueOf(objectDriverId);
            long longCreateTime = normalList.get(i).getCreateTime();
            createTime = String.valueOf(longCreateTime);
            double douStartJing = normalList.get(i).getStartLat();
            startJing   = String.valueOf(douStartJing);//取得小数  如：30.33454xxx
            double douStartWei = normalList.get(i).getStartLon();
            startWei   = String.valueOf(douStartWei);//取得小数  如：120.1846xxx
            double douEndJing = normalList.get(i).getEndLat();
            endJing   = String.valueOf(douEndJing);//取得小数  如：30.33454xxx
            double douEndWei = normalList.get(i).getEndLon();
            endWei   = String.valueOf(douEndWei);//取得小数  如：120.1846xxx
        }
        // Status "2" saves the driver id, so a screen opened later can read it from prefs.
        if (!TextUtils.isEmpty(normalStates)&& normalStates.equals("2")){
            //把对应的司机id保存到全局变量里面
            PrefUtils.putString(HomeActivity.this,"normalDriverId",normalDriverId);
        }
        // Statuses 1 to 3 open the unfinished-order dialog and status 4 the payment dialog; any
        // other status shows nothing.
        if (!TextUtils.isEmpty(normalStates) && normalStates.equals("1")){
            showNoFinishOrderDialog(normalStates,normalOrderId,startJing,startWei,endJing,endWei);
        }else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")){
            showNoFinishOrderDialog(normalStates,normalOrderId,startJing,startWei,endJing,endWei);
        }else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("3")){
            showNoFinishOrderDialog(normalStates,normalOrderId,startJing,startWei,endJing,endWei);
        }else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("4")){

            showPayOrderDialog(normalStates,normalOrderId,startJing,startWei,endJing,endWei);

        }
    }

    /**
     * Payment prompt for a ride-now order. The coordinates are passed as parameters, and unlike
     * showPaymentOrder it puts no order_status extra in the intent.
     */
    private void showPayOrderDialog(final String normalStates, final String normalOrderId, final String startJing, final String startWei, final String endJing, final String endWei) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.DialogStyle_one);
        WindowManager m = window.getWindowManager();
        //set layout显示在屏幕正中间
        window.setGravity(Gravity.CENTER_VERTICAL);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度为设置为全屏的0.8
        window.setAttributes(p);     //设置生效
        window.setContentView(R.layout.dialog_payment_order);
        Button btn_confirm = (Button) window.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HomeActivity.this, WaitPayActivity.class);
                intent.putExtra("order_id",normalOrderId);
                intent.putExtra("startJing",startJing);
                intent.putExtra("startWei",startWei);
                intent.putExtra("endJing",endJing);
                intent.putExtra("endWei",endWei);
                intent.putExtra("isAgainSubscribe","2");
                intent.putExtra("jumpCorrespondingActivity","1");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Unfinished-order dialog for ride-now orders. The order id, status and coordinates come from
     * parameters, while the driver id and create time are read from fields when the button is
     * tapped. Only statuses 1 to 3 reach it, so confirm has no payment branch.
     */
    private void showNoFinishOrderDialog(final String normalStates, final String normalOrderId, final String startJing, final String startWei, final String endJing, final String endWei) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.DialogStyle_one);
        WindowManager m = window.getWindowManager();
        //set layout显示在屏幕正中间
        window.setGravity(Gravity.CENTER_VERTICAL);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度为设置为全屏的0.8
        window.setAttributes(p);     //设置生效
        window.setContentView(R.layout.dialog_no_finish_order);
        Button btn_confirm = (Button) window.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据订单状态跳转到对应页面
                if(!TextUtils.isEmpty(normalStates) && normalStates.equals("1")){
                    intent = new Intent(HomeActivity.this, AllTripActivity.class);
                    intent.putExtra("order_id",normalOrderId);
                    intent.putExtra("driver_id",normalDriverId);
                    intent.putExtra("order_status",normalStates);
                    intent.putExtra("startJing",startJing);
                    intent.putExtra("startWei",startWei);
                    intent.putExtra("endJing",endJing);
                    intent.putExtra("endWei",endWei);
                    intent.putExtra("isAgainSubscribe","2");
                    // Only the status-1 trip screen gets the create time and chronometer flag.
                    intent.putExtra("l_createTime",createTime);
                    intent.putExtra("isChronometer","2");
                    intent.putExtra("jumpCorrespondingActivity","1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                }else if(!TextUtils.isEmpty(normalStates) && normalStates.equals("2")){
                    intent = new Intent(HomeActivity.this, StateActivity_2.class);
                    intent.putExtra("order_id",normalOrderId);
                    intent.putExtra("driver_id",normalDriverId);
                    intent.putExtra("order_status",normalStates);
                    intent.putExtra("startJing",startJing);
                    intent.putExtra("startWei",startWei);
                    intent.putExtra("endJing",endJing);
                    intent.putExtra("endWei",endWei);
                    intent.putExtra("isAgainSubscribe","2");
                    intent.putExtra("jumpCorrespondingActivity","1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                }else if(!TextUtils.isEmpty(normalStates) && normalStates.equals("3")){
                    intent = new Intent(HomeActivity.this, StateActivity_3.class);
                    intent.putExtra("order_id",normalOrderId);
                    intent.putExtra("driver_id",normalDriverId);
                    intent.putExtra("order_status",normalStates);
                    intent.putExtra("startJing",startJing);
                    intent.putExtra("startWei",startWei);
                    intent.putExtra("endJing",endJing);
                    intent.putExtra("endWei",endWei);
                    intent.putExtra("isAgainSubscribe","2");
                    intent.putExtra("jumpCorrespondingActivity","1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                }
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
     * Serialises the map with Gson into a JSON object body. Values keep their Java types: the
     * strings in orderList stay JSON strings, while the Double coordinates in doNearByCars become
     * JSON numbers.
     */
    public static String buildRequestParams(Object params)
    {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        return jsonStr;
    }
    /**
     * Resumes the map view, reloads the login flag and ids from prefs, and installs the
     * carType-aware slider listener again. Any fixed listener set by onNewIntent or a reset event
     * is replaced each time the screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //地图控件管理
        mapView.onResume();
        //读取持久化登陆状态
        isLogin = PrefUtils.getBoolean(this, "isLogin", false);
        userId = PrefUtils.getString(HomeActivity.this, "userId", "");
        userUuid = PrefUtils.getString(HomeActivity.this, "userUuid", "");
        initCar();
    }

    /**
     *
     * @param mqttBean 把司机的位置信息通过EventBus发送出去
     */
    private void doDriverPosi(MqttBean mqttBean) {
        // Wraps the pushed driver coordinates in a DriverPosiBean and posts it on the default
        // EventBus for any registered subscriber; this screen does not draw it.
        double latitude = mqttBean.getLatitude();
        double longitude =mqttBean.getLongitude();
        DriverPosiBean posiBean = new DriverPosiBean();
        posiBean.setLatitude(latitude);
        posiBean.setLongitude(longitude);
        EventBus.getDefault().post(posiBean);

    }

    private void subscribeOrderTopic(String normalOrderId) {
        try {
            if(!BaseApplication.arrayList.contains(myTopic+normalOrderId)){
                BaseApplication.arrayList.add(myTopic+normalOrderId);
            }
            for (int i = 0; i < BaseApplication.arrayList.size(); i++) {
                MqttClientUtils.getMqtt(HomeActivity.this).subscribe(BaseApplication.arrayList.get(i), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param mqttBean
     * 消息推送
     */
    public void doNewsServer(MqttBean mqttBean) {
        // Reacts only to pushes whose acceptor is "2" or "9": it speaks the new-message string and
        // posts a system notification. Other acceptors are ignored.
        String pushNewsType = mqttBean.getType();
        String pushMessageId = mqttBean.getMessage_id();
        String pushNewsAcceptor = mqttBean.getAcceptor();
        String pushNewsContent = mqttBean.getContent();
        if(!TextUtil.isEmpty(pushNewsAcceptor) && (pushNewsAcceptor.equals("2")|| pushNewsAcceptor.equals("9"))){
            VoiceListeneUtils.startHeCheng(HomeActivity.this, getResources().getString(R.string.voice_new_news));
            setNotification(pushNewsType, pushMessageId, pushNewsContent);
        }
    }

    /**
     *
     *
     * @param mqttBean 订单信息
     * 根据订阅后收到的订单状态来执行相应的操作
     */

    public void doOrderServer(MqttBean mqttBean) {
        // Copies the pushed status, driver and order ids into fields, then opens the screen for
        // that status: 2 the driver-assigned screen with the driver's position, 3 the next status
        // screen, 4 payment, 5 evaluation. Status 8 shows a cancel toast and clears the ride-now
        // list. The start and end coordinates come from the four text views.
        orderStatus = mqttBean.getOrder_status();
        driverId = mqttBean.getDriver_id();
        orderId = mqttBean.getOrder_id();
        double latitude =mqttBean.getLatitude();
        double longitude =mqttBean.getLongitude();

        Log.e("orderStatus===>", orderStatus+"===="+driverId+"==="+orderId+"==");
        Log.e("homeStartJing===>", tv_jing.getText().toString()+"===="+tv_wei.getText().toString()+"==="+tv_jing2.getText().toString()+"=="+tv_wei2.getText().toString());
        //处理的状态有2 3 4 5 8(取消)
        if( !TextUtils.isEmpty(orderStatus) && orderStatus.equals("2")){
            //把对应的司机id保存到全局变量里面
            PrefUtils.putString(HomeActivity.this,"driverId",driverId);
        }

        if(!TextUtils.isEmpty(orderStatus)){
            if(orderStatus.equals("2")){
                intent = new Intent(HomeActivity.this,StateActivity_2.class);
                intent.putExtra("startJing",tv_jing.getText().toString());
                intent.putExtra("startWei",tv_wei.getText().toString());
                intent.putExtra("endJing",tv_jing2.getText().toString());
                intent.putExtra("endWei",tv_wei2.getText().toString());
                intent.putExtra("order_status",orderStatus);
                intent.putExtra("order_id",orderId);
                intent.putExtra("driver_id",driverId);

                intent.putExtra("isAgainSubscribe","1");
                // Only the status-2 screen gets the driver position, as strings: for example,
                // latitude 30.5 becomes "30.5".
                intent.putExtra("showDriverJing", String.valueOf(latitude));
                intent.putExtra("showDriverWei", String.valueOf(longitude));
                intent.putExtra("jumpCorrespondingActivity","1");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
            }else if(orderStatus.equals("3")){
                intent = new Intent(HomeActivity.this,StateActivity_3.class);
                intent.putExtra("startJing",tv_jing.getText().toString());
                intent.putExtra("startWei",tv_wei.getText().toString());
                intent.putExtra("endJing",tv_jing2.getText().toString());
                intent.putExtra("endWei",tv_wei2.getText().toString());
                intent.putExtra("order_status",orderStatus);
                intent.putExtra("order_id",orderId);
                intent.putExtra("isAgainSubscribe","1");
                intent.putExtra("jumpCorrespondingActivity","1");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
            }else if(orderStatus.equals("4")){
                intent = new Intent(HomeActivity.this,WaitPayActivity.class);
                intent.putExtra("startJing",tv_jing.getText().toString());
                intent.putExtra("startWei",tv_wei.getText().toString());
                intent.putExtra("endJing",tv_jing2.getText().toString());
                intent.putExtra("endWei",tv_wei2.getText().toString());
                intent.putExtra("order_status",orderStatus);
                intent.putExtra("order_id",orderId);
                intent.putExtra("isAgainSubscribe","1");
                intent.putExtra("jumpCorrespondingActivity","1");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
            }else if(orderStatus.equals("5")){
                intent = new Intent(HomeActivity.this,EvaluateActivity.class);
                intent.putExtra("startJing",tv_jing.getText().toString());
                intent.putExtra("startWei",tv_wei.getText().toString());
                intent.putExtra("endJing",tv_jing2.getText().toString());
                intent.putExtra("endWei",tv_wei2.getText().toString());
                intent.putExtra("order_status",orderStatus);
                intent.putExtra("order_id",orderId);
                intent.putExtra("isAgainSubscribe","1");
                intent.putExtra("jumpCorrespondingActivity","1");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
            }else if(orderStatus.equals("8")){
                showShortMsg("乘客已取消订单");
                normalList.clear();
            }
        }

    }

    // 使用消息机制发出通知
    protected void setNotification(String pushNewsType, String pushMessageId, String pushNewsContent) {
        // Builds and posts a notification whose tap opens the news detail screen with the message
        // id. Request code 0 with FLAG_UPDATE_CURRENT means every call updates the extras of one
        // shared PendingIntent. The second setDefaults replaces the first, so sound and lights are
        // used. The title depends on whether the type is "1".
        id++;
        long when = System.currentTimeMillis();
        Intent intent = new Intent(HomeActivity.this, NewsDetailActivity.class);
        intent.putExtra("pushMessageId",pushMessageId);
        PendingIntent contentIntent = PendingIntent.getActivity(HomeActivity.this,0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(HomeActivity.this);
        builder
                .setAutoCancel(true) /* 点击完成后删除 */
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(when)
                .setSmallIcon(R.mipmap.app_logo)
                .setTicker("Hearty365")
                .setContentTitle(pushNewsType.equals("1")?"通告":"警告")
                .setContentText(pushNewsContent)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(contentIntent) /* 点击后显示的activity */
                .setContentInfo(pushNewsContent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id++, builder.build());
    }

    /**
     * Read from prefs in onResume; the news entry and both address pickers send the user to login
     * when it is false.
     */
    private boolean isLogin;
    /**
     *
     * @param locationHome 判断是回到首页应刷新页面
     * 登陆回到首页把定位到当前位置
     */
    public void onEventMainThread(EventLoginAfterMain locationHome) {
        // After login returns to this screen with backHome "1": locate again, query nearby cars at
        // the coordinates in the start text views, and take the new user ids. If the text views do
        // not parse as numbers, the exception is caught and only the car query is skipped.
        if(!TextUtils.isEmpty(locationHome.getBackHome()) && locationHome.getBackHome().equals("1")){
            isFirstLoc = true;
            initLocation();
                try {
                    Double mLatitude = Double.parseDouble(tv_jing.getText().toString());
                    Double mLongitude = Double.parseDouble(tv_wei.getText().toString());
                    doNearByCars(mLatitude,mLongitude,"1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            loginAfterUserUuid = locationHome.getUserUuid();
            loginAfterUserId = locationHome.getUserId();
            userUuid = loginAfterUserUuid;
            userId = loginAfterUserId;
            Log.e("xxxxxxxxxx", "---"+userId);
            // Set again so the next geocode result can fill the pickup once more.
            isSlideMapAssignment = "1";
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
    /**
     * Posts the latitude and longitude and draws a car marker for each vehicle returned. Each
     * stored coordinate is divided by 10000: for example, a lat of 301234 becomes 30.1234. Markers
     * are only ever added, never removed here, so each call adds markers on top of earlier ones.
     * The UUID header comes from the userUuid field.
     */
    public void doNearByCars(Double latitude, Double longitude, String nearPlaceOrder) {
        String urlPath = AppConfig.server("http://203.0.113.10:8031/app/order/nearest.api");
        Map<String, Object> mapHead = new HashMap();
        mapHead.put("longitude", longitude);
        mapHead.put("latitude", latitude);
        Log.e("rrrreeee",isLogin+"--"+longitude+"--"+latitude+"--"+urlPath);
        String jsonHead = buildRequestParams(mapHead);
        OkHttpUtils
                .postString()
                .url(urlPath)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("wwwwwwww", e.getMessage()+"----------");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("bbbbbbbbbb---->", response+"----------");
                        if (response != null) {

                           NearByCarBean nearByCarBean = new Gson().fromJson(response, NearByCarBean.class);
                            if (nearByCarBean != null) {
                                if((nearByCarBean.getCode()==200)){
                                    if(nearByCarBean.getData()!=null){
                                        List<NearByCarBean.DataBean.ListBean> listBeen = nearByCarBean.getData().getList();
                                        if(listBeen!=null&&listBeen.size()>0){
                                            //在地图上标出附近的车辆
                                            for (int i = 0; i < listBeen.size(); i++) {
                                                double lat = listBeen.get(i).getLat();
                                                double lon = listBeen.get(i).getLon();
                                                double resultLat = lat / 10000;
                                                double resultLon = lon / 10000;
                                                LatLng latLng = new LatLng(resultLat, resultLon);
                                                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.home_car);
                                                OverlayOptions overlayOptions = new MarkerOptions().position(latLng).icon(bitmap).zIndex(5).draggable(true);
                                                // zIndex 5 draws car markers above lower overlays;
                                                // the cast is on the overlay returned by addOverlay.
                                                Marker marker = (Marker) mapController.addOverlay(overlayOptions);
                                            }
                                            if(!TextUtils.isEmpty(nearPlaceOrder) && nearPlaceOrder.equals("1")){

                                            }
                                        }

                                    }

                                }

                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.rl_news:
                if(isLogin ){
                    StartActivityUtil.startActivityFromBottom(HomeActivity.this, NewsActivity.class);
                }else {
                    StartActivityUtil.startActivityFromRight(HomeActivity.this, LoginActivity.class);
                }
                break;

            case R.id.rl_posi:
                // 定位到当前位置

                if((!TextUtils.isEmpty(isInitStartPosi) && isInitStartPosi.equals("1"))){
                    isSlideMapAssignment = "1";
                    isFirstLoc = true;
                    initLocation();
                }else if((!TextUtils.isEmpty(isInitStartPosi) && isInitStartPosi.equals("2"))){
                    isInitStartPosi = "1";
                    isSlideMapAssignment = "1";
                    isFirstLoc = true;
                    initLocation();
                }
                break;
            // Only carType and orderType change here. The listener from initCar reads carType when
            // it fires, so the slider picks taxi types from now on.
            case R.id.tv_car_1:
                //1出租车 4包车
                tv_car_1.setTextColor(getResources().getColor(R.color.app_color));
                tv_car_2.setTextColor(getResources().getColor(R.color.start_posi));
                carType = "1";
                orderType = "1";
                Log.e("11111111", "点击出租车了===" + carType+"=="+orderType);
                break;

            // Charter mode resets the slider to the ride-now end and installs a listener fixed to
            // charter types "4" and "5" until the next onResume puts the carType-aware one back.
            case R.id.tv_car_2:
                tv_car_1.setTextColor(getResources().getColor(R.color.start_posi));
                tv_car_2.setTextColor(getResources().getColor(R.color.app_color));
                carType = "2";
                orderType = "4";
                Log.e("11111111", "点击出租车了===" + carType+"=="+orderType);
                //用车类别
                seekbar1.setValue(0);
                seekbar1.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                        if((int) min==0){
                            iv_call_home.setVisibility(View.VISIBLE);
                            tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
                            tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                            ll_appoint_select_time.setVisibility(View.GONE);
                            view_select_time_line.setVisibility(View.GONE);
                            orderType = "4";
                        }
                        if((int) min>0){
                            iv_call_home.setVisibility(View.VISIBLE);
                            tv_call_car.setTextColor(getResources().getColor(R.color.appoint_car));
                            tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                        }
                        if((int) min==100){
                            iv_appoint_home.setVisibility(View.GONE);
                            tv_call_car.setTextColor(getResources().getColor(R.color.appoint_car));
                            tv_appoint_car.setTextColor(getResources().getColor(R.color.call_car));
                            ll_appoint_select_time.setVisibility(View.VISIBLE);
                            view_select_time_line.setVisibility(View.GONE);
                            ctv_appoint_select_time.setText("请选择用车时间");
                            orderType = "5";
                        }
                        if((int) min<100){
                            iv_appoint_home.setVisibility(View.VISIBLE);
                            tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
                            tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                        }
                    }
                });
                break;

            case R.id.ll_appoint_select_time:
                // The picker's confirm handler writes the time and may open route planning on its
                // own.
                pvOptions.show();
                break;
            //点击上车
            case R.id.ll_appoint_start_position:
                if(isLogin){
                    PrefUtils.putString(HomeActivity.this, "clickFlag", "1");
                    StartActivityUtil.startActivityFromBottom(HomeActivity.this, SearchNearActivity.class);
                }else {
                    StartActivityUtil.startActivityFromRight(HomeActivity.this, LoginActivity.class);
                }

                break;
            //点击下车
            case R.id.ll_appoint_stop_position:
                if(isLogin){
                    PrefUtils.putString(HomeActivity.this, "clickFlag", "2");
                    StartActivityUtil.startActivityFromBottom(HomeActivity.this, SearchNearActivity.class);
                }else {
                    StartActivityUtil.startActivityFromRight(HomeActivity.this, LoginActivity.class);
                }
                break;
            case R.id.rl_user:
                mDrawerLayout.openDrawer(Gravity.LEFT);
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    /**
     * 接收选择的起点或终点
     * @param locationHome
     */

    public void onEventMainThread(EventHomeBean locationHome) {
        // Uses the saved clickFlag to decide which field the picked place fills. The event's
        // latitude and longitude must be numeric strings, because they are parsed straight away. A
        // start pick pins the start (isInitStartPosi "2"), centres the map on it and starts
        // location again. An end pick saves the drop-off and, for a ride now or a booked ride with
        // a time set, opens route planning.
        String clickFlag = PrefUtils.getString(HomeActivity.this,"clickFlag","");
        LogUtils.d("返回的是起点的数据还是终点的数据",clickFlag);
        if(!TextUtils.isEmpty(clickFlag) && clickFlag.equals("1")){
            //赋值全局起点的名称 经纬度
            home_address = locationHome.getAddress();
            String home_latitude = locationHome.getLatitude();
            String home_longitude = locationHome.getLongitude();
            tv_jing.setText(home_latitude);
            tv_wei.setText(home_longitude);

            PrefUtils.putString(HomeActivity.this,"start_address",home_address);
            PrefUtils.putString(HomeActivity.this,"start_jing",home_latitude);
            PrefUtils.putString(HomeActivity.this,"start_wei",home_longitude);
            double latitude1  = Double.parseDouble(home_latitude);
            double longitude1   = Double.parseDouble(home_longitude);
            locationLatLng = new LatLng(latitude1, longitude1);
            isLatLngChange = "3";
            currentPosi = home_address;
            ctv_appoint_start_position.setText(home_address);
            h_sv.setVisibility(View.VISIBLE);
            // From here on, GPS fixes are ignored until the locate button sets the flag back to
            // "1".
            isInitStartPosi = "2";
            //设置中心点
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(locationLatLng, 18.0f);
            mapController.animateMapStatus(msu);
            isFirstLoc = false;
            initLocation();
            isSlideMapAssignment = "1";
        }
        if(!TextUtils.isEmpty(clickFlag) && clickFlag.equals("2")){
            //赋值终点的名称 经纬度
            e_address = locationHome.getAddress();
            e_latitude = locationHome.getLatitude();
            e_longitude = locationHome.getLongitude();

            PrefUtils.putString(HomeActivity.this,"end_address",e_address);
            PrefUtils.putString(HomeActivity.this,"end_jing",e_latitude);
            PrefUtils.putString(HomeActivity.this,"end_wei",e_longitude);
            ctv_appoint_stop_position.setText(e_address);
            tv_jing2.setText(e_latitude);
            tv_wei2.setText(e_longitude);
            // Ride-now orders ("1" taxi, "4" charter) go straight to route planning once a
            // drop-off is chosen.
            if(!TextUtils.isEmpty(orderType)){
                if(orderType.equals("4")){
                    jumpCallCar(orderType);
                }
                if(orderType.equals("1")){
                    jumpCallCar(orderType);
                }
            }
            //快车选择终点后  跳转到路线规划再次请求
            //预约用车中点击上车之前可能选过用车时间在点击上车地点时时间赋值 保证orederType还是用车选择的时间orderType
            if(!TextUtils.isEmpty(orderType) && (orderType.equals("2") || orderType.equals("5"))
                    && !ctv_appoint_select_time.getText().toString().equals("请选择用车时间") && !ctv_appoint_stop_position.getText().toString().equals("您在哪下车")){
                appointCallCar(orderType);
            }

        }
    }

    /**
     * Opens route planning for a booked ride with the chosen time text as orderCalltime. The city
     * is put in front of each address that lacks it: for example, city "Springfield" with start
     * "Main St" sends "SpringfieldMain St".
     */
    private void appointCallCar(String orderType) {
        Log.e("cesAppointCallCar", orderType+"========"+carType);
        intent = new Intent(this,RoutePlayActivity.class);
        if(ctv_appoint_start_position.getText().toString().contains(city)){
            intent.putExtra("startPosition",ctv_appoint_start_position.getText().toString());
        }else{
            intent.putExtra("startPosition",city+ctv_appoint_start_position.getText().toString());
        }
        if(ctv_appoint_stop_position.getText().toString().contains(city)){
            intent.putExtra("endPosition",ctv_appoint_stop_position.getText().toString());
        }else{
            intent.putExtra("endPosition",city+ctv_appoint_stop_position.getText().toString());
        }
        intent.putExtra("startJing",tv_jing.getText().toString());
        intent.putExtra("startWei",tv_wei.getText().toString());
        intent.putExtra("endJing",tv_jing2.getText().toString());
        intent.putExtra("endWei",tv_wei2.getText().toString());
        intent.putExtra("orderType",orderType);
        intent.putExtra("orderCalltime",ctv_appoint_select_time.getText().toString());
        intent.putExtra("carType",carType);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    /**
     * Same intent as appointCallCar but for ride-now orders, so orderCalltime is empty.
     */
    private void jumpCallCar(String orderType) {
        Log.e("cesjumpCallCar", orderType+"========"+carType);
        intent = new Intent(this,RoutePlayActivity.class);
        if(ctv_appoint_start_position.getText().toString().contains(city)){
            intent.putExtra("startPosition",ctv_appoint_start_position.getText().toString());
        }else{
            intent.putExtra("startPosition",city+ctv_appoint_start_position.getText().toString());
        }
        if(ctv_appoint_stop_position.getText().toString().contains(city)){
            intent.putExtra("endPosition",ctv_appoint_stop_position.getText().toString());
        }else{
            intent.putExtra("endPosition",city+ctv_appoint_stop_position.getText().toString());
        }
        intent.putExtra("startJing",tv_jing.getText().toString());
        intent.putExtra("startWei",tv_wei.getText().toString());
        intent.putExtra("endJing",tv_jing2.getText().toString());
        intent.putExtra("endWei",tv_wei2.getText().toString());
        intent.putExtra("orderType",orderType);
        //快车预约时间为空
        intent.putExtra("orderCalltime","");
        intent.putExtra("carType",carType);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }
    /**
     *
     * @param masterHome
     * 接收选择的站点作为起点或终点
     *
     */
    public void onEventMainThread(MasterHome2 masterHome) {
        // Handles a station picked from the station list, in the same way as EventHomeBean. A
        // start pick is saved under its own prefs keys (type_lati, type_long,
        // order_start_address2) and pins the start. An end pick fills only the text views and
        // opens route planning by the same order-type rules.
        String clickFlag = PrefUtils.getString(HomeActivity.this,"clickFlag","");
        LogUtils.d("//1表示起点 2表示目的地",clickFlag);
        if(!TextUtils.isEmpty(clickFlag) && clickFlag.equals("1")){
            master_address = masterHome.getAddress();
            String master_latitude = masterHome.getLatitude();
            String master_longitude = masterHome.getLongitude();
            PrefUtils.putString(HomeActivity.this,"type_lati",master_latitude);
            PrefUtils.putString(HomeActivity.this,"type_long",master_longitude);
            PrefUtils.putString(HomeActivity.this,"order_start_address2",master_address);

            tv_jing.setText(master_latitude);
            tv_wei.setText(master_longitude);
            Log.e("onEvent--->", master_latitude+"---"+master_longitude);
            // The station's coordinates must be numeric strings; they are parsed to centre the
            // map.
            double latitude1  = Double.parseDouble(master_latitude);
            double longitude1   = Double.parseDouble(master_longitude);
            locationLatLng = new LatLng(latitude1, longitude1);
            isLatLngChange = "3";
            currentPosi = master_address;
            ctv_appoint_start_position.setText(master_address);
            h_sv.setVisibility(View.VISIBLE);
            isInitStartPosi = "2";
            //设置中心点
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(locationLatLng, 18.0f);
            mapController.animateMapStatus(msu);
            isFirstLoc = false;
            initLocation();
            isSlideMapAssignment = "1";
        }

        if(!TextUtils.isEmpty(clickFlag) && clickFlag.equals("2")){
            //请求路径规划
            master_address2 = masterHome.getAddress();
            ppp_latitude = masterHome.getLatitude();
            ppp_longitude = masterHome.getLongitude();
            tv_jing2.setText(ppp_latitude);
            tv_wei2.setText(ppp_longitude);
            ctv_appoint_stop_position.setText(master_address2);
            //两种车型都需要点击终点跳转到路径规划
            if(!TextUtils.isEmpty(orderType) && (orderType.equals("1") || orderType.equals("4"))){
                jumpCallCar(orderType);
            }
            //预约用车中点击上车之前可能选过用车时间在点击上车地点时时间赋值 保证orederType还是用车选择的时间orderType
            if(!TextUtils.isEmpty(orderType) && (orderType.equals("2") || orderType.equals("5"))
                    && !ctv_appoint_select_time.getText().toString().equals("请选择用车时间") && !ctv_appoint_stop_position.getText().toString().equals("您在哪下车")){
                appointCallCar(orderType);
            }

        }
    }

    /**
     *
     * @param routeToHomeBean EventBus放到HomeActivity刷新页面
     *
     */
    public void onEventMainThread(RouteToHomeBean routeToHomeBean) {
        // Resets the screen when route planning returns. "1" resets to taxi and ride now and moves
        // the slider to 0; "2" also clears the ride-now list but leaves the slider where it is.
        // Both install a taxi-only listener that onResume replaces.
        String routeToHome = routeToHomeBean.getRouteToHome();
        Log.e("routeToHome", routeToHome+"=====");
        if(!TextUtils.isEmpty(routeToHome) && routeToHome.equals("1")){
            isSlideMapAssignment = "1";
            isFirstLoc = true;
            initLocation();
            tv_car_1.setTextColor(getResources().getColor(R.color.app_color));
            tv_car_2.setTextColor(getResources().getColor(R.color.start_posi));
            carType = "1";
            orderType = "1";
            ctv_appoint_stop_position.setText("您在哪下车");
            ctv_appoint_select_time.setText("请选择用车时间");
            seekbar1.setValue(0);
            seekbar1.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                    if((int) min==0){
                        iv_call_home.setVisibility(View.VISIBLE);
                        tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
                        tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                        ll_appoint_select_time.setVisibility(View.GONE);
                        view_select_time_line.setVisibility(View.GONE);
                        orderType = "1";
                    }
                    if((int) min>0){
                        iv_call_home.setVisibility(View.VISIBLE);
                        tv_call_car.setTextColor(getResources().getColor(R.color.appoint_car));
                        tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                    }
                    if((int) min==100){
                        iv_appoint_home.setVisibility(View.GONE);
                        tv_call_car.setTextColor(getResources().getColor(R.color.appoint_car));
                        tv_appoint_car.setTextColor(getResources().getColor(R.color.call_car));
                        ll_appoint_select_time.setVisibility(View.VISIBLE);
                        view_select_time_line.setVisibility(View.GONE);
                        ctv_appoint_select_time.setText("请选择用车时间");
                        orderType = "2";
                    }
                    if((int) min<100){
                        iv_appoint_home.setVisibility(View.VISIBLE);
                        tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
                        tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                    }
                }
            });
        }else if(!TextUtils.isEmpty(routeToHome) && routeToHome.equals("2")){
            normalList.clear();
            isSlideMapAssignment = "1";
            isFirstLoc = true;
            initLocation();
            tv_car_1.setTextColor(getResources().getColor(R.color.app_color));
            tv_car_2.setTextColor(getResources().getColor(R.color.start_posi));
            carType = "1";
            orderType = "1";
            ctv_appoint_stop_position.setText("您在哪下车");
            ctv_appoint_select_time.setText("请选择用车时间");
            seekbar1.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                    if((int) min==0){
                        iv_call_home.setVisibility(View.VISIBLE);
                        tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
                        tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                        ll_appoint_select_time.setVisibility(View.GONE);
                        view_select_time_line.setVisibility(View.GONE);
                        orderType = "1";
                    }
                    if((int) min>0){
                        iv_call_home.setVisibility(View.VISIBLE);
                        tv_call_car.setTextColor(getResources().getColor(R.color.appoint_car));
                        tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                    }
                    if((int) min==100){
                        iv_appoint_home.setVisibility(View.GONE);
                        tv_call_car.setTextColor(getResources().getColor(R.color.appoint_car));
                        tv_appoint_car.setTextColor(getResources().getColor(R.color.call_car));
                        ll_appoint_select_time.setVisibility(View.VISIBLE);
                        view_select_time_line.setVisibility(View.GONE);
                        ctv_appoint_select_time.setText("请选择用车时间");
                        orderType = "2";
                    }
                    if((int) min<100){
                        iv_appoint_home.setVisibility(View.VISIBLE);
                        tv_call_car.setTextColor(getResources().getColor(R.color.call_car));
                        tv_appoint_car.setTextColor(getResources().getColor(R.color.appoint_car));
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rl_user=null;
        main_name=null;
        rl_news=null;
        mapView.onDestroy();
        mapView=null;

        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if (scheduler!=null) {
            try {
                scheduler.shutdown();
                MqttClientUtils.getMqtt(HomeActivity.this).disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Builds the connection options (clean session, 10 s connect timeout, 20 s keep-alive) and
     * sets the client callback. messageArrived runs on the MQTT library's thread, so it only
     * passes the payload string to mHandler as what=1, and all parsing and UI work happens on the
     * main thread.
     */
    private void init() {
        try {
            Log.e("rrrrrrrrrrr","---开始订阅消息了-"+MqttClientUtils.getMqtt(HomeActivity.this).toString()+"==222==="+ MqttClientUtils.getMqtt(HomeActivity.this));
            //MQTT的连接设置
            options2 = new MqttConnectOptions();
            //设置是否清空session,这里如果设置为false表示服务器会保留客户端的连接记录，这里设置为true表示每次连接到服务器都以新的身份连接
            options2.setCleanSession(true);
            //设置连接的用户名
            options2.setUserName(userName);
            //设置连接的密码
            options2.setPassword(passWord.toCharArray());
            // 设置超时时间 单位为秒
            options2.setConnectionTimeout(10);
            // 设置会话心跳时间 单位为秒
            options2.setKeepAliveInterval(20);
            //设置回调
            MqttClientUtils.getMqtt(HomeActivity.this).setCallback(new MqttCallback() {

                @Override
                public void connectionLost(Throwable cause) {
                    System.out.println("connectionLost----------" + MqttClientUtils.getMqtt(HomeActivity.this).getClientId());
                    Log.e("connectionLost", "连接丢失了.." + MqttClientUtils.getMqtt(HomeActivity.this).getClientId());

                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    //publish后会执行到这里
                    System.out.println("deliveryComplete---------" + token.isComplete());
                }

                @Override
                public void messageArrived(String topicName, MqttMessage message) throws Exception {
                    //subscribe后得到的消息会执行到这里面
                    System.out.println("messageArrived----------");
                    Log.e("newsMessage", topicName+"---"+message);
                    android.os.Message msg = new android.os.Message();
                    msg.what = 1;
                    msg.obj = message.toString();
                    // mHandler is created in onCreate right after init() returns and before the
                    // first connect, so no message can arrive before it exists.
                    mHandler.sendMessage(msg);

                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    /**
     * mqtt重连
     */
    private void startReconnect(final MqttClient client) {
        // Polls the shared client every 5000 ms, starting at once, and connects whenever it is not
        // connected. This single loop handles both the first connect and every reconnect after a
        // lost connection.
        Log.e("clientFlag--->", MqttClientUtils.getMqtt(HomeActivity.this).isConnected()+"=开始连接了==="+ MqttClientUtils.getMqtt(HomeActivity.this).toString());
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (!MqttClientUtils.getMqtt(HomeActivity.this).isConnected()) {
                    Log.e("clientFlag--->",MqttClientUtils.getMqtt(HomeActivity.this).isConnected()+"====="+ MqttClientUtils.getMqtt(HomeActivity.this).toString());
                    connect(MqttClientUtils.getMqtt(HomeActivity.this));
                }
            }
        }, 0 * 1000, 5 * 1000, TimeUnit.MILLISECONDS);

    }
    /**
     * 连接
     */
    private void connect(final MqttClient client) {
        // Runs on the scheduler thread and blocks until connect succeeds or fails. Success posts
        // what=2 to subscribe again, failure posts what=3; the next tick retries either way.
        try {
            MqttClientUtils.getMqtt(HomeActivity.this).connect(options2);
            android.os.Message msg = new android.os.Message();
            msg.what = 2;
            mHandler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            android.os.Message msg = new android.os.Message();
            msg.what = 3;
            if(mHandler != null){
                mHandler.sendMessage(msg);
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (MqttClientUtils.getMqtt(HomeActivity.this) != null) {// 断开连接
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                try {
                    MqttClientUtils.getMqtt(HomeActivity.this).disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Last semantic description from a map-centre geocode.
     */
    private String changePosition;
    /**
     * GeoCoder from the latest initLocation, used for reverse geocodes of the map centre.
     */
    private GeoCoder mSearch;
    private long longCreateTime;
    private String showNoFinishOrderDialog;
    /**
     * Last picked drop-off, also saved to prefs under end_address/end_jing/end_wei.
     */
    private String e_longitude;
    private String e_latitude;
    private String e_address;
    /**
     * Last picked start address from EventHomeBean, also saved under start_address.
     */
    private String home_address;
}
