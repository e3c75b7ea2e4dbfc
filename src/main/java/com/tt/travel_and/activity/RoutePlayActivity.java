/*
 * Shows the driving route between the start and end points passed in the Intent and estimates the
 * fare, time and distance. When the call button is pressed, it checks the user's unfinished orders
 * before placing a new one. initData starts a driving search, and onGetDrivingRouteResult draws
 * the first route line and fills the estimate texts. A click runs orderList, then
 * classificationOrder and haveNoFinishOrder, which either open a dialog for an existing order or
 * reach doPassengerOrder, directly or through handler message 1. The coordinate fields start with
 * the Intent values, but the ergodic methods overwrite them with the last order they scan, so
 * later calls use those values.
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
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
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
import com.tt.travel_and.bean.OrderListBean;
import com.tt.travel_and.bean.OrderListBean.DataBean.ListBean;
import com.tt.travel_and.bean.PlaceOrderBean;
import com.tt.travel_and.bean.RouteToHomeBean;
import com.tt.travel_and.routeplan.DrivingRouteOverlay;
import com.tt.travel_and.routeplan.OverlayManager;
import com.tt.travel_and.util.DateTimeUtils;
import com.tt.travel_and.util.MqttClientUtils;
import com.tt.travel_and.util.NetUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.RetainedDecimalUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.TimeTransformationUtils;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.eclipse.paho.client.mqttv3.MqttClient;

/**
 * Implements OnGetRoutePlanResultListener so the driving search started in initData reports back
 * to onGetDrivingRouteResult in this activity.
 */
public class RoutePlayActivity extends BaseActivity implements OnGetRoutePlanResultListener{
	private BaseApplication application;
	private RelativeLayout layout_title_left,rl_news,rl_posi,rl_button,rl_charge_meter;
	private CustomTextView main_name,tv_taximeter_valuation,tv_consuming,tv_charge_meter;
	private MapView mapView;
	/**
	 * Created and given this activity as its listener in initData; stays null if that setup throws
	 * before the assignment.
	 */
	private RoutePlanSearch mRoutePlanSearch;
	protected BaiduMap mapController;
	/**
	 * Last position from MyLocationListener, replaced on every callback; stays null until the
	 * first location arrives, and the locate button centres the map on it.
	 */
	private LatLng mLatLng;
	private Button btn_call_taxi;

	private boolean checkNetFlag;
	private boolean isLogin;
	private IntentFilter intentFilter;  
	/**
	 * getStartMarker shows the car icon only when carPosi_Flag equals "2"; it starts as "1".
	 * startJing, startWei, endJing and endWei come from the Intent, and ergodicNormalList or
	 * ergodicAppointList can overwrite them.
	 */
	private String carPosi_Flag="1",startPosition,endPosition,userId,startJing,
			startWei,endJing,endWei,orderType,orderCalltime,carType,userUuid,
			normalOrderId,normalDriverId,normalStates,mType;
	/**
	 * appointPlaceTime is the call time of the last appointment order scanned; l_createTime is the
	 * create time of the last order scanned and is passed on as an extra.
	 */
	private long appointPlaceTime,l_createTime;
	/**
	 * a1 and a2 hold the steps of turning the time part of orderCalltime into "HH:mm" form, in the
	 * handler and in doPassengerOrder.
	 */
	private String a1,a2,b2,b3,d11,d12,currentDate;
	private int tomorrowDay;
	private LinearLayout ll_money;
	
	/**
	 * Holds the overlay drawn by the latest successful driving result.
	 */
	OverlayManager mrouteOverlay = null;
	public  static final String[] PERMISSION={Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CALL_PHONE,
		   Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
	private static int REQUEST_CODE_PERMISSION=0x99;
	
	private String userName = "YOUR_MQTT_USER";
    private String passWord = "YOUR_MQTT_PASSWORD";
    private MqttClient client;
    /**
     * Prefix of the per-order topic; doPassengerOrder appends the new order id and subscribes to
     * it.
     */
    private String myTopic = "/monitor/order_";
    private String myDriverTopic = "/monitor/vehicle_";
    private String myTopic_News= "/monitor/push_";
    private String client1;
	
	/**
	 * Request body for doPassengerOrder, rebuilt on each call; orderList builds its own local map
	 * instead.
	 */
	private Map<String, Object> mapHead;
	
	/**
	 * normalList collects orders of type "1" or "4", and apponitList those of type "2" or "5";
	 * classificationOrder clears and refills both each time.
	 */
	List<OrderListBean.DataBean.ListBean> normalList = new ArrayList<>();
	List<OrderListBean.DataBean.ListBean> apponitList = new ArrayList<>();
	
	private CheckBox cb_charge_meter;
	/**
	 * Set to "1" when cb_charge_meter is checked and to "2" when it is not, just before each order
	 * request.
	 */
	private String meteredFlag = "1";
	
	private RouteToHomeBean routeToHomeBean;
	/**
	 * One dialog at a time: each show method dismisses the current one if it is showing, then
	 * replaces the reference.
	 */
	private AlertDialog alertDialog;


    /**
     * Message 1 is sent by orderList when the server reports no unfinished orders, so the new
     * order is placed from here.
     */
    private Handler handler = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		super.handleMessage(msg);
    		switch (msg.what) {
    		case 1:
				if (!TextUtils.isEmpty(orderCalltime)) {
					// The first 10 characters are taken as the date and the rest as the time. For
					// example, a time part "14点30分" becomes "14:30:" style text in a1, then
					// "14:30" in a2, giving "<date> 14:30:00".
					String bb = orderCalltime.substring(0,10);
					String aa = orderCalltime.substring(10);
					if (!TextUtils.isEmpty(aa)) {
						if (aa.contains("点")) {
							a1 = aa.replace("点", ":");
						}
						// a1 is only assigned when the time part contains "点"; otherwise it keeps
						// whatever value it held before.
						if (a1.contains("分")) {
							a2 = a1.replace("分", "");
						}
					}
					long stringToDate = TimeTransformationUtils.getStringToDate(bb+ " " +a2+":00");
					int cc =TimeTransformationUtils.doCalculate(stringToDate);
					 // Only a result strictly between 0 and 30 from doCalculate blocks the order;
					 // the message asks for a reservation at least 30 minutes ahead.
					 if (cc > 0 && cc < 30) {
						 showShortMsg("预约时间必须在30分钟之后");

						 // Same sequence as the back button: tell listeners to return home, then
						 // exit through BaseApplication.
						 routeToHomeBean = new RouteToHomeBean();
						 routeToHomeBean.setRouteToHome("1");
						 EventBus.getDefault().post(routeToHomeBean);
						 BaseApplication.getApp().exit();

					 } else {
						 // A reservation time that passes the check is ordered with the Intent
						 // values still in the fields.
						 doPassengerOrder(startPosition, endPosition, startJing, startWei, endJing, endWei, orderType);
					 }

				} else {
					// No call time means an immediate order, so no time check is needed.
					doPassengerOrder(startPosition, endPosition, startJing, startWei, endJing, endWei, orderType);
				}
    			break;
    		}
    	}
    };
    
    //定位
  	public LocationClient mLocationClient = null;
  	private MyLocationListener myListener = new MyLocationListener();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_route_plan);
		
		BaseApplication.getApp().addActivity(this);
		//定位
		mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption(); //LocationClientOption 配置定位参数
        
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        // "bd09ll" gives coordinates in the same system the Baidu map uses, so mLatLng can be used
        // directly as a map target.
        option.setCoorType("bd09ll");

        // Requests a new location every 5000 ms, so mLatLng is refreshed about every 5 seconds
        // while the client runs.
        option.setScanSpan(5000);
        option.setOpenGps(true);

        option.setLocationNotify(true);

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        option.setEnableSimulateGps(false);
        
        mLocationClient.setLocOption(option); //定位设置参数
	}

	@Override
	public void initView() {
		application = (BaseApplication) getApplicationContext();
		
		rl_button = (RelativeLayout) findViewById(R.id.rl_button);
		// Raises the button panel 20 px in elevation so it draws above the map view.
		rl_button.setTranslationZ(20f);
		layout_title_left = (RelativeLayout) findViewById(R.id.layout_title_left);
		main_name = (CustomTextView) findViewById(R.id.main_name);
		main_name.setText(getResources().getString(R.string.confirm_call));

		rl_news = (RelativeLayout) findViewById(R.id.rl_news);
		
		mapView = (MapView) findViewById(R.id.mapView);
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
		// The BaiduMap used both by the route overlay and by the locate button.
		mapController = mapView.getMap();
		
		rl_posi = (RelativeLayout) findViewById(R.id.rl_posi);
		
		tv_taximeter_valuation = (CustomTextView) findViewById(R.id.tv_taximeter_valuation);
		tv_consuming = (CustomTextView) findViewById(R.id.tv_consuming);
		tv_charge_meter = (CustomTextView) findViewById(R.id.tv_charge_meter);
		
		btn_call_taxi = (Button) findViewById(R.id.btn_call_taxi);
		
		ll_money = (LinearLayout) findViewById(R.id.ll_money);
		rl_charge_meter = (RelativeLayout) findViewById(R.id.rl_charge_meter);
		cb_charge_meter = (CheckBox) findViewById(R.id.cb_charge_meter);
		
	}

	@Override
	public void initListener() {
		layout_title_left.setOnClickListener(this);
		rl_news.setOnClickListener(this);
		rl_posi.setOnClickListener(this);
		btn_call_taxi.setOnClickListener(this);
	}

	@Override
	public void initData() {
		startPosition = getIntent().getStringExtra("startPosition");
		endPosition = getIntent().getStringExtra("endPosition");
		startJing = getIntent().getStringExtra("startJing");
		startWei = getIntent().getStringExtra("startWei");
		endJing = getIntent().getStringExtra("endJing");
		endWei = getIntent().getStringExtra("endWei");
		orderType = getIntent().getStringExtra("orderType");
		orderCalltime = getIntent().getStringExtra("orderCalltime");
		carType = getIntent().getStringExtra("carType");
		
		// The button text depends on the pair: carType "1" with orderType "1" or "2", or carType
		// "2" with orderType "4" or "5". Any other pair keeps the layout's text.
		if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
			if (!TextUtils.isEmpty(orderType)) {
				if (orderType.equals("1")) {
					btn_call_taxi.setText(getResources().getString(R.string.call_taxi));
				} 
				if (orderType.equals("2")) {
					btn_call_taxi.setText(getResources().getString(R.string.call_net_taxi));
				}
			}
		}
		if (!TextUtils.isEmpty(carType) && carType.equals("2")) {
			if (!TextUtils.isEmpty(orderType)) {
				if (orderType.equals("4")) {
					Log.e("uuuuuuuuuuuu",carType+"===="+orderType);
					btn_call_taxi.setText(getResources().getString(R.string.call_taxi2));
				}
				if (orderType.equals("5")) {
					Log.e("uuuuuuuuuuuu",carType+"===="+orderType);
					btn_call_taxi.setText(getResources().getString(R.string.appoint_taxi2));
				}
			}
		}
		
		// carType "1" shows the money estimate and hides the meter option. carType "2" with
		// orderType "5" hides both. carType "2" otherwise shows only the meter checkbox. An empty
		// carType changes neither view.
		if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
			ll_money.setVisibility(View.VISIBLE);
			rl_charge_meter.setVisibility(View.GONE);
		} else if (!TextUtils.isEmpty(carType) && carType.equals("2") && orderType.equals("5")){
			rl_charge_meter.setVisibility(View.GONE);
			ll_money.setVisibility(View.GONE);
		} else if (!TextUtils.isEmpty(carType) && carType.equals("2")) {
			rl_charge_meter.setVisibility(View.VISIBLE);
			ll_money.setVisibility(View.GONE);
		}
		// A missing or non-numeric coordinate extra throws in Double.parseDouble; the catch
		// swallows it, so no route is drawn and the estimate texts stay as in the layout.
		try {
			mRoutePlanSearch = RoutePlanSearch.newInstance();
			mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
			// startJing and endJing go in as the first (latitude) argument of LatLng, and startWei
			// and endWei as the second.
			LatLng resume_lng1 = new LatLng(Double.parseDouble(startJing), Double.parseDouble(startWei));
			PlanNode stNode = PlanNode.withLocation(resume_lng1);
			LatLng resume_lng2 = new LatLng(Double.parseDouble(endJing), Double.parseDouble(endWei));
			PlanNode enNode = PlanNode.withLocation(resume_lng2);
			// Asynchronous; the result is delivered to onGetDrivingRouteResult.
			mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		//跳转消息页面
		case R.id.rl_news:
			// isLogin is reloaded from preferences in every onResume, so a login done in
			// LoginActivity counts on return.
			if (isLogin) {
				StartActivityUtil.startActivityFromBottom(this, NewsActivity.class);
			} else {
				StartActivityUtil.startActivityFromRight(this, LoginActivity.class);
			}
			break;
		//用户位置定位
		case R.id.rl_posi:
			// Centres the map on the last known position from MyLocationListener.
			MapStatus mMapStatus = new MapStatus.Builder().target(mLatLng).build();
			MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);  
			mapController.animateMapStatus(mMapStatusUpdate);
			break;
		//呼叫出租车
		case R.id.btn_call_taxi:
			NetUtils.checkNetWork(this);
			// Only the result of this second check decides whether the order flow starts.
			checkNetFlag=NetUtils.checkNetWork(this);
			if (!checkNetFlag) {
				showShortMsg(getResources().getString(R.string.no_net));
			}else {
				btn_call_taxi.setEnabled(true);
				// Checks existing orders first; a new order is placed only through the paths in
				// orderList and haveNoFinishOrder.
				orderList(userId, userUuid);
			}
			break;
			
		case R.id.layout_title_left:
			RouteToHomeBean routeToHomeBean = new RouteToHomeBean();
			routeToHomeBean.setRouteToHome("1");
			EventBus.getDefault().post(routeToHomeBean);
			BaseApplication.getApp().exit();
			break;

		default:
			break;
		}
	}

	/**
	 * Asks for the first page of at most 15 of the member's orders in statuses 1 to 4. userId goes
	 * in the body and userUuid in the UUID header, both loaded in onResume.
	 */
	private void orderList(String userId, String userUuid) {
		Map<String, Object> mapHead = new HashMap<>();
		mapHead.put("orderStatus", "1,2,3,4");  //1-创建待指派 2-待上车 3-乘车中 4-待支付
		mapHead.put("memberId", userId);
		mapHead.put("page", "1");
		mapHead.put("pageSize", "15");

		String jsonHead = buildRequestParams(mapHead);

		OkHttpUtils
		.postString()
		.url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/queryorderlist.api"))
		.addHeader("UUID",userUuid)
		.mediaType(MediaType.parse("application/json; charset=utf-8"))
		.content(jsonHead)
		.build()
		.execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Log.e("rrrrrrrr", e.getMessage() + "------");
				ToastUtils.showMyToast(RoutePlayActivity.this, 1, "网络请求失败");
			}
			@Override
			public void onResponse(String response, int id) {
				Log.e("cesOrderList--->", response + "------");
				OrderListBean orderListBean = new Gson().fromJson(response, OrderListBean.class);
				if (orderListBean != null) {
					// Code 200 with a non-empty list goes to classification; 200 with an empty or
					// null list triggers handler message 1. A non-200 reply acts only on httpCode
					// 401, which opens the login screen; other codes show nothing.
					if (orderListBean.getCode() == 200) {
						List<OrderListBean.DataBean.ListBean> mNoFinishOrderList  = orderListBean.getData().getList();
						if (mNoFinishOrderList!=null && mNoFinishOrderList.size()>0) {
							classificationOrder(mNoFinishOrderList);
						} else {
							handler.sendEmptyMessage(1);
						}
					} else {
						if (orderListBean.getHttpCode() != 0) {
							if (orderListBean.getHttpCode() == 401) {
								showShortMsg("未登录或登录失效，请重新登录");
								StartActivityUtil.startActivityFromRight(RoutePlayActivity.this, LoginActivity.class);
							}
						}
					}
				}
			}
		});
	}
	/**
	 * Splits the unfinished orders by type. For example, types "1", "5" and "3" put the first in
	 * normalList and the second in apponitList, while "3" is dropped. mType ends holding the last
	 * order's type.
	 */
	private void classificationOrder(List<OrderListBean.DataBean.ListBean> mNoFinishOrderList) {
		normalList.clear();
		apponitList.clear();
		for(int i=0;i<mNoFinishOrderList.size();i++) {
			mType=mNoFinishOrderList.get(i).getOrderType();
			if (!TextUtils.isEmpty(mType) && (mType.equals("1")||mType.equals("4"))) {
				normalList.add(mNoFinishOrderList.get(i));
			}
			if (!TextUtils.isEmpty(mType) && (mType.equals("2")||mType.equals("5"))) {
				apponitList.add(mNoFinishOrderList.get(i));
			}
		}
		haveNoFinishOrder(normalList,apponitList);
	}
	/**
	 * Existing normal orders always take precedence over appointment orders. For orderType "1" or
	 * "4" with both lists empty, for example when every unfinished order had another type, nothing
	 * happens. For "2" or "5", that case places the order.
	 */
	private void haveNoFinishOrder(List<ListBean> normalList2, List<ListBean> apponitList2) {
		Log.e("routeOrderType",orderType+"=="+normalList2.size()+"=="+apponitList2.size());
		
		if (!TextUtils.isEmpty(orderType) && (orderType.equals("1")||orderType.equals("4"))) {
			if (normalList2!=null &&normalList2.size()>0) {
				ergodicNormalList(normalList2);
			} else {
				if (apponitList2!=null&&apponitList2.size()>0) {
					ergodicAppointList(apponitList2);
				}
			}
		}
		if (!TextUtils.isEmpty(orderType) && (orderType.equals("2")||orderType.equals("5"))) {
			if (normalList2!=null &&normalList2.size()>0) {
				ergodicNormalList(normalList2);
			} else {
				if (apponitList2!=null&&apponitList2.size()>0) {
					ergodicAppointList(apponitList2);
				} else {
					// Reached only when both lists are empty, so the new order is placed.
					if (apponitList2.size() == 0 || normalList2.size() == 0) {
						doPassengerOrder(startPosition, endPosition, startJing, startWei, endJing, endWei, orderType);
					}
				}
			}
		}
	}
	/**
	 * 遍历预约订单列表
	 */
	private void ergodicAppointList(List<ListBean> apponitList2) {
		// Each iteration overwrites the shared fields, so after the loop they hold the last
		// order's status, ids, coordinates and call time.
		for (int i = 0; i < apponitList2.size(); i++) {
			normalStates=apponitList2.get(i).getOrderStatus();
			long longOrderId=apponitList2.get(i).getId();
			normalOrderId=String.valueOf(longOrderId);
			long objectDriverId=apponitList2.get(i).getDriverId();
			normalDriverId=String.valueOf(objectDriverId);
			l_createTime=apponitList2.get(i).getCreateTime();
			double douStartJing=apponitList2.get(i).getStartLat();
			startJing=String.valueOf(douStartJing);
			double douStartWei=apponitList2.get(i).getStartLon();
			startWei=String.valueOf(douStartWei);
			double douEndJing=apponitList2.get(i).getEndLat();
			endJing=String.valueOf(douEndJing);
			double douEndWei=apponitList2.get(i).getEndLon();
			endWei=String.valueOf(douEndWei);
			appointPlaceTime=apponitList2.get(i).getOrderCalltime();
		}
		// Status "2" means a driver is assigned, so that driver id is saved to preferences under
		// "normalDriverId".
		if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) {
			PrefUtils.putString(RoutePlayActivity.this, "normalDriverId", normalDriverId);
		}
		
		// Both the current time and the appointment time are parsed with the same "yyyy-MM-dd
		// HH:mm:ss" pattern, so the difference is in milliseconds between them.
		String date = TimeTransformationUtils.getStringDate();
		String currentDate = DateTimeUtils.times2(appointPlaceTime);
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		Date d1;
		Date d2;
		try {
			d1 = df.parse(date);
			d2 = df.parse(currentDate);
			long diff = d2.getTime() - d1.getTime();
			// Splits the difference and recombines it into whole minutes, dropping seconds. For
			// example, 93,900,000 ms gives 1 day, 2 hours and 5 minutes, so timeDiff = 1440 + 120
			// + 5 = 1565. A past appointment gives non-positive parts and a timeDiff of zero or
			// less.
			long days = diff / (1000 * 60 * 60 * 24);
			long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
			long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
			
			int timeDiff = new Long(days).intValue() * 24 * 60 +new Long(hours).intValue() * 60 + new Long(minutes).intValue(); 

			// Both callers pass only non-empty lists, so this branch shows the first "already have
			// an appointment order" message.
			if (timeDiff > 150) {	
				
				if (apponitList2.size() > 0) {
					showShortMsg("您已有一个预约订单，不能再次创建订单");
				} else {
					if (normalList.size() == 0){
						doPassengerOrder(startPosition, endPosition, startJing, startWei, endJing, endWei, orderType);
					} else {
						showShortMsg("您已有一个预约订单，不能再次创建订单");
					}
				}
			
			} //预约时间大于150分钟
			else if ((0 < timeDiff) && (timeDiff <= 30)) { //预约的时间和系统的时间只差，大于0，小于等于30
				
				if (!TextUtils.isEmpty(normalStates) && normalStates.equals("1")) {
					showNoFinishOrderDialog2(normalStates,normalOrderId,startJing,startWei,endJing,endWei);
				} else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) {
					showNoFinishOrderDialog2(normalStates,normalOrderId,startJing,startWei,endJing,endWei);
				} else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("3")) {
					showNoFinishOrderDialog2(normalStates,normalOrderId,startJing,startWei,endJing,endWei);
				} else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("4")) {
					showPayOrderDialog(normalStates,normalOrderId,startJing,startWei,endJing,endWei);
				}

			} else {  //其他时间差，提示已有预约订单
				showShortMsg("您已有一个预约订单，不能再次创建订单");
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Appointment version of the unfinished-order dialog, using the dialog_appoint_order layout.
	 * Unlike showNoFinishOrderDialog, its intents carry no order_status or driver_id extras.
	 */
	private void showNoFinishOrderDialog2(final String normalStates2, final String finalNormalOrderId, 
			final String startJing, final String startWei, final String endJing, final String endWei) {
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
		
		alertDialog = null;
		alertDialog = new AlertDialog.Builder(this).create();
		// show() comes before setContentView so the custom layout replaces the content AlertDialog
		// installs when it is first shown.
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setWindowAnimations(R.style.DialogStyle_one); // 添加动画
		WindowManager m = window.getWindowManager();
		window.setGravity(Gravity.CENTER_VERTICAL);
		Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
		WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
		// Dialog width is 80% of the display width; for example, a 1080 px wide screen gives 864
		// px.
		p.width = (int) (d.getWidth() * 0.8);
		window.setAttributes(p);
		window.setContentView(R.layout.dialog_appoint_order);
		Button btn_confirm = (Button) window.findViewById(R.id.btn_confirm);
		Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
		
		// Status "1" opens AllTripActivity with timing on, "2" opens StateActivity_2 and "3" opens
		// StateActivity_3. isAgainSubscribe "2" marks a return to an existing order rather than a
		// new one.
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			private Intent intent;
			@Override
			public void onClick(View v) {
				//去看是哪种订单状态码
				if (!TextUtils.isEmpty(normalStates2) && normalStates2.equals("1")) { //订单已经创建，未指派，待上车
					intent = new Intent(RoutePlayActivity.this, AllTripActivity.class);
					intent.putExtra("order_id", finalNormalOrderId);
					intent.putExtra("startJing", startJing);
					intent.putExtra("startWei", startWei);
					intent.putExtra("endJing", endJing);
					intent.putExtra("endWei", endWei);
					intent.putExtra("isAgainSubscribe", "2");
					intent.putExtra("jumpCorrespondingActivity", "1"); //返回显示相应的界面
					intent.putExtra("isChronometer", "2"); //订单还未开始，1：不开始计时 2:正常开始计时
					intent.putExtra("l_createTime", String.valueOf(l_createTime));
					startActivity(intent);
					overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
				} else if (!TextUtils.isEmpty(normalStates2) && normalStates2.equals("2")) { //订单已经指派，待上车
					intent = new Intent(RoutePlayActivity.this, StateActivity_2.class);
					intent.putExtra("order_id", finalNormalOrderId);
					intent.putExtra("startJing", startJing);
					intent.putExtra("startWei", startWei);
					intent.putExtra("endJing", endJing);
					intent.putExtra("endWei", endWei);
					intent.putExtra("isAgainSubscribe", "2");
					intent.putExtra("jumpCorrespondingActivity", "1"); //返回显示相应的界面
					startActivity(intent);
					overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
				} else if (!TextUtils.isEmpty(normalStates2) && normalStates2.equals("3")) { //订单已经在进行中
					intent = new Intent(RoutePlayActivity.this, StateActivity_3.class);
					intent.putExtra("order_id", finalNormalOrderId);
					intent.putExtra("startJing", startJing);
					intent.putExtra("startWei", startWei);
					intent.putExtra("endJing", endJing);
					intent.putExtra("endWei", endWei);
					intent.putExtra("isAgainSubscribe", "2");
					intent.putExtra("jumpCorrespondingActivity", "1"); //返回显示相应的界面
					startActivity(intent);
					overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
				}
				// Dismisses for any status, including one that matched no branch.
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
	// 遍历普通车订单
	private void ergodicNormalList(List<ListBean> normalList2) {
		// Same overwrite as the appointment loop, except that appointPlaceTime is left unchanged;
		// the last order in the list decides the dialog.
		for (int i = 0; i < normalList2.size(); i++) {
			normalStates=normalList2.get(i).getOrderStatus();
			long longOrderId=normalList2.get(i).getId();
			normalOrderId=String.valueOf(longOrderId);
			long objectDriverId=normalList2.get(i).getDriverId();
			normalDriverId=String.valueOf(objectDriverId);
			l_createTime=normalList2.get(i).getCreateTime();
			double douStartJing=normalList2.get(i).getStartLat();
			startJing=String.valueOf(douStartJing);
			double douStartWei=normalList2.get(i).getStartLon();
			startWei=String.valueOf(douStartWei);
			double douEndJing=normalList2.get(i).getEndLat();
			endJing=String.valueOf(douEndJing);
			double douEndWei=normalList2.get(i).getEndLon();
			endWei=String.valueOf(douEndWei);
		}
		
		if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) {
			PrefUtils.putString(RoutePlayActivity.this, "normalDriverId", normalDriverId);
		}
		
		
		// Statuses "1" to "3" open the unfinished-order dialog, and "4" opens the payment dialog;
		// any other status shows nothing.
		if (!TextUtils.isEmpty(normalStates) && normalStates.equals("1")) { //订单已经创建，未指派，待上车
			showNoFinishOrderDialog(normalStates,normalOrderId,normalDriverId,startJing,startWei,endJing,endWei);
		} else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) { //订单已经指派，待上车
			showNoFinishOrderDialog(normalStates,normalOrderId,normalDriverId,startJing,startWei,endJing,endWei);
		} else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("3")) { //订单已经在进行中
			showNoFinishOrderDialog(normalStates,normalOrderId,normalDriverId,startJing,startWei,endJing,endWei);
		} else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("4")) { //订单待支付页面
			showPayOrderDialog(normalStates,normalOrderId,startJing,startWei,endJing,endWei);
		}
		
	}
	
	//产生订单状态为1，2，3的订单 要跳转相关的页面
	private void showNoFinishOrderDialog(final String normalStates, final String finalNormalOrderId,
			final String normalDriverId, final String startJing, final String startWei, final String endJing,
			final String endWei) {
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
		alertDialog = null;
		alertDialog = new AlertDialog.Builder(RoutePlayActivity.this).create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setWindowAnimations(R.style.DialogStyle_one); // 添加动画
		WindowManager m = window.getWindowManager();
		window.setGravity(Gravity.CENTER_VERTICAL);
		Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
		WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.8);
		window.setAttributes(p);
		window.setContentView(R.layout.dialog_no_finish_order);
		Button btn_confirm = (Button) window.findViewById(R.id.btn_confirm);
		Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
		
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			private Intent intent;
			@Override
			public void onClick(View v) {
				//去看是哪种订单状态码
				if (!TextUtils.isEmpty(normalStates) && normalStates.equals("1")) { //订单已经创建，未指派，待上车
					intent = new Intent(RoutePlayActivity.this, AllTripActivity.class);
					intent.putExtra("order_id", finalNormalOrderId);
					intent.putExtra("order_status", normalStates);
					intent.putExtra("startJing", startJing);
					intent.putExtra("startWei", startWei);
					intent.putExtra("endJing", endJing);
					intent.putExtra("endWei", endWei);
					intent.putExtra("isAgainSubscribe", "2");
					intent.putExtra("jumpCorrespondingActivity", "1"); //返回显示相应的界面
					// The create time goes along with isChronometer "2" so the trip screen times
					// the pending call.
					intent.putExtra("l_createTime", String.valueOf(l_createTime)); 
					intent.putExtra("isChronometer", "2"); //订单还未开始 1：不开始计时 2:计时
					startActivity(intent);
					overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
				} else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) { //订单已经指派，待上车
					intent = new Intent(RoutePlayActivity.this, StateActivity_2.class);
					intent.putExtra("order_id", finalNormalOrderId);
					intent.putExtra("order_status", normalStates);
					intent.putExtra("driver_id", normalDriverId);
					intent.putExtra("startJing", startJing);
					intent.putExtra("startWei", startWei);
					intent.putExtra("endJing", endJing);
					intent.putExtra("endWei", endWei);
					intent.putExtra("isAgainSubscribe", "2");
					intent.putExtra("jumpCorrespondingActivity", "1"); //返回显示相应的界面
					startActivity(intent);
					overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
				} else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("3")) { //订单已经在进行中
					intent = new Intent(RoutePlayActivity.this, StateActivity_3.class);
					intent.putExtra("order_id", finalNormalOrderId);
					intent.putExtra("order_status", normalStates);
					intent.putExtra("startJing", startJing);
					intent.putExtra("startWei", startWei);
					intent.putExtra("endJing", endJing);
					intent.putExtra("endWei", endWei);
					intent.putExtra("isAgainSubscribe", "2");
					intent.putExtra("jumpCorrespondingActivity", "1"); //返回显示相应的界面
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
	//产生订单状态为4的订单
	private void showPayOrderDialog(final String normalStates, final String finalNormalOrderId, final String startJing, final String startWei, final String endJing, final String endWei) {
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
		alertDialog = null;
		alertDialog = new AlertDialog.Builder(RoutePlayActivity.this).create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setWindowAnimations(R.style.DialogStyle_one); // 添加动画
		WindowManager m = window.getWindowManager();
		window.setGravity(Gravity.CENTER_VERTICAL);
		Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
		WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.8);
		window.setAttributes(p);
		window.setContentView(R.layout.dialog_payment_order);
		Button btn_confirm = (Button) window.findViewById(R.id.btn_confirm);
		
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RoutePlayActivity.this, WaitPayActivity.class);
				intent.putExtra("order_id", finalNormalOrderId);
				intent.putExtra("startJing", startJing);
				intent.putExtra("startWei", startWei);
				intent.putExtra("endJing", endJing);
				intent.putExtra("endWei", endWei);
				intent.putExtra("isAgainSubscribe", "2");
				intent.putExtra("jumpCorrespondingActivity", "1"); //返回显示相应的界面
				startActivity(intent);
				overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
			}
		});
	}
	
	/**
	 * 乘客下单操作
	 */
	private void doPassengerOrder(final String startPosition, final String endPosition, final String startJing, final String startWei, final String endJing, final String endWei, final String orderType) {
		String urlPath=AppConfig.server("http://203.0.113.10:8031/app/orderlist/memberorder.api");
		mapHead = new HashMap<String, Object>();
		if (!TextUtils.isEmpty(userId) && !userId.equals("null") && !userId.equals("")) {
			mapHead.put("memberId",userId);
		}
		mapHead.put("orderStart", startPosition);
		mapHead.put("orderEnd",endPosition);
		mapHead.put("startLat",startJing);
		mapHead.put("startLon",startWei);
		mapHead.put("orderStatus","1");
		mapHead.put("endLat",endJing);
		mapHead.put("endLon",endWei);
		mapHead.put("orderType",orderType);
		// Reservation orders convert orderCalltime the same way as the handler, and send the value
		// returned by getStringToDate.
		if (!TextUtils.isEmpty(orderCalltime)) {
			String bb = orderCalltime.substring(0, 10);
			String aa = orderCalltime.substring(10);
			if (!TextUtils.isEmpty(aa)) {
				if (aa.contains("点")) {
					a1 = aa.replace("点", ":");
				}
				if (a1.contains("分")) {
					a2 = a1.replace("分", "");
				}
			}
			mapHead.put("orderCalltime", TimeTransformationUtils.getStringToDate(bb+ " " +a2+":00"));
		}
		// The checkbox is read even when rl_charge_meter is hidden, so carType "1" orders also
		// carry a meteredFlag.
		if (cb_charge_meter.isChecked() == false) {
			//未勾选，不计费
			meteredFlag = "2";
			mapHead.put("meteredFlag", meteredFlag);
			Log.e("routePlanType",cb_charge_meter.isChecked()+"=="+meteredFlag);
		} else {
			//勾选，计费
			meteredFlag = "1";
			mapHead.put("meteredFlag", meteredFlag);
			Log.e("routePlanType",cb_charge_meter.isChecked()+"=="+meteredFlag);
		}
		Log.e("mmmmmmmmmm===",orderType+"=="+cb_charge_meter.isChecked()+"==="+(!cb_charge_meter.isChecked())+"======="+
		orderCalltime+"=="+startPosition+"--"+endPosition+"--"+startJing+"--"+startWei+"--"+endJing+"--"+endWei+"--"+orderType);
		
		String jsonHead = buildRequestParams(mapHead);
		
		OkHttpUtils
		.postString()
		.url(urlPath)
		.mediaType(MediaType.parse("application/json; charset=utf-8"))
		.addHeader("UUID",userUuid)
		.content(jsonHead)
		.build()
		.execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				ToastUtils.showMyToast(RoutePlayActivity.this, 1, "下单失败");
			}
			@Override
			public void onResponse(String response, int id) {
				Log.e("response---->", response + "----------");
				if (response!=null) {
					PlaceOrderBean placeOrderBean = new Gson().fromJson(response, PlaceOrderBean.class);
					if (placeOrderBean != null) {
						// On success, the new order id is stored as "mqttOrderId" before
						// subscribing, then AllTripActivity opens with isAgainSubscribe "1" and
						// isChronometer "1".
						if (placeOrderBean.getCode() == 200) {
							ToastUtils.showMyToast(RoutePlayActivity.this, 0, "下单成功");
							long longOrderId=placeOrderBean.getData().getId();
							String orderId=String.valueOf(longOrderId);
							PrefUtils.putString(RoutePlayActivity.this, "mqttOrderId", orderId);
							
							//订阅当前的结果
							try {
								//订阅订单号
								if (!BaseApplication.arrayList.contains(myTopic+orderId)) {
									Log.e("ttttttttttt",myTopic+orderId+"==="+MqttClientUtils.getMqtt(RoutePlayActivity.this));
									BaseApplication.arrayList.add(myTopic+orderId);
								}
								
								//订阅
								for(int i=0; i<BaseApplication.arrayList.size(); i++) {
									MqttClientUtils.getMqtt(RoutePlayActivity.this).subscribe(BaseApplication.arrayList.get(i),2);
								}
							} catch (Exception e) {
								Log.e("完成订阅后", e.getMessage());
								e.printStackTrace();
							}
							
							Intent intent = new Intent(RoutePlayActivity.this, AllTripActivity.class);
							intent.putExtra("order_id", orderId);
							intent.putExtra("startJing", startJing);
							intent.putExtra("startWei", startWei);
							intent.putExtra("endJing", endJing);
							intent.putExtra("endWei", endWei);
							intent.putExtra("isAgainSubscribe", "1");
							intent.putExtra("isChronometer", "1"); //下单时，乘客直接去呼叫中去
							intent.putExtra("jumpCorrespondingActivity", "1"); //返回显示相应的界面
							startActivity(intent);
							overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
						} else {
							// 401 sends the user to login, and 451 shows the server's message;
							// other non-200 codes show nothing.
							if (placeOrderBean.getCode() != 0) {
								if (placeOrderBean.getCode() == 401) {
									showShortMsg("未登录或登录失效，请重新登录");
									StartActivityUtil.startActivityFromRight(RoutePlayActivity.this, LoginActivity.class);
								} else if (placeOrderBean.getCode() == 451) {
									showShortMsg(placeOrderBean.getMsg());
								}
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
		mapView.onResume();
		isLogin = PrefUtils.getBoolean(this, "isLogin", false);
		userId = PrefUtils.getString(this, "userId", "");
		userUuid = PrefUtils.getString(this, "userUuid", "");
		
		mLocationClient.start();
	}
	/**
	 * Serialises the request map to a JSON object string, for example
	 * {"page":"1","pageSize":"15",...}; HashMap gives no fixed key order.
	 */
	public String buildRequestParams(Object params) {
		Gson gson = new Gson();
		String jsonStr = gson.toJson(params);
		return jsonStr;
	}
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mLocationClient.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		layout_title_left = null;
		main_name = null;
		rl_news = null;
		// The map view gets its destroy call before the reference is cleared.
		mapView.onDestroy();
		mapView = null;
		BaseApplication.getApp().clearActivity();
	}


	//定位监听器
	public class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) { //当前位置
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			
			mLatLng = new LatLng(latitude, longitude);
		}
		@Override
		public void onConnectHotSpotMessage(String s, int i) {
			//定位结果回调，s是当前 Wi-Fi 连接热点的MAC地址，如果没有则为空，i是连接状态，0表示输入正确的热点密码以连接当前 Wi-Fi，1表示正在连接当前 Wi-Fi
		}
	}
	/**
	 * initData issues only driving searches, so the walking, transit, indoor and biking callbacks
	 * have nothing to handle.
	 */
	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
		
	}
	@Override
	public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
		
	}
	@Override
	public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
		
	}
//实现地图画线
	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
		//获取路径规划数据,(以返回的 error 值为 NO_ERROR 为准，其他都为错误)
		if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果" + (drivingRouteResult == null ? "" : drivingRouteResult.error),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // The overlay also becomes the map's marker click listener, and only the first
            // returned route line is drawn and used.
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mapController);
            mrouteOverlay = overlay;
            mapController.setOnMarkerClickListener(overlay);
            overlay.setData(drivingRouteResult.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
            
            int distance = drivingRouteResult.getRouteLines().get(0).getDistance(); //获取路径总长度, 单位米
            int duration = drivingRouteResult.getRouteLines().get(0).getDuration(); //获取路径规划预计行驶时间, 单位秒
            double d = distance;
            double t = duration;
            // Metres become kilometres and seconds become minutes, each rounded to 2 places.
            BigDecimal b = new BigDecimal(d/1000);
            BigDecimal bt = new BigDecimal(t/60);
            double chargeMeter=b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(); //公里
            double chargeMeterDuration=bt.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(); //分钟
            // Estimate = 1.7 per km + 0.3 per minute. For example, 12,000 m and 1,500 s give 12.00
            // km and 25.00 min, so 20.4 + 7.5 = 27.9.
            double aboutMoney=1.7*chargeMeter+0.3*chargeMeterDuration; //预计金额（里程费加时长费）
            int intMoney = new Double(aboutMoney).intValue();
            
            // The integer part decides: 27.9 gives 27, so the computed amount is shown. A 3,000 m,
            // 600 s trip gives 8.1, which becomes 8, so the fixed 9.0 shown. Any estimate below
            // 10, even 9.9, shows 9.0.
            if (intMoney > 9) {
            	tv_taximeter_valuation.setText("预计金额：共"+RetainedDecimalUtils.doubleToString(aboutMoney)+"元");
                tv_consuming.setText("预计耗时：共"+RetainedDecimalUtils.doubleToString(chargeMeterDuration)+"分钟");
                tv_charge_meter.setText("预计公里："+RetainedDecimalUtils.doubleToString(chargeMeter)+"公里");
			} else {
				tv_taximeter_valuation.setText("预计金额：共9.0元");
                tv_consuming.setText("预计耗时：共"+RetainedDecimalUtils.doubleToString(chargeMeterDuration)+"分钟");
                tv_charge_meter.setText("预计公里："+RetainedDecimalUtils.doubleToString(chargeMeter)+"公里");
			}
        }
	}
	@Override
	public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
		
	}
	@Override
	public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
		
	}
	
	/**
	 * Supplies the icons for the route drawn by onGetDrivingRouteResult.
	 */
	private class MyDrivingRouteOverlay extends DrivingRouteOverlay {
		public MyDrivingRouteOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}
		//起点图标
		@Override
		public BitmapDescriptor getStartMarker() {
			// The car icon is used only when carPosi_Flag is "2"; otherwise the start icon.
			if (carPosi_Flag.length() > 0 && carPosi_Flag.equals("2")) {
				return BitmapDescriptorFactory.fromResource(R.mipmap.home_car);
			} else {
				return BitmapDescriptorFactory.fromResource(R.mipmap.start);
			}
		}
		//终点图标 
		@Override
		public BitmapDescriptor getTerminalMarker() {
			return BitmapDescriptorFactory.fromResource(R.mipmap.end);
		}
	}
	
	@Override
	public void onBackPressed() {
		RouteToHomeBean routeToHomeBean = new RouteToHomeBean();
		routeToHomeBean.setRouteToHome("1");
		EventBus.getDefault().post(routeToHomeBean);
		BaseApplication.getApp().exit();
	}
}
