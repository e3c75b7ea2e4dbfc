/*
 * Starts the app's shared services when the process comes up. onCreate stores static handles to
 * itself, the application context, a main-thread Handler and the main thread id. It then loads two
 * fonts from assets and starts the Baidu map SDK, with a receiver that shows toasts for its
 * network and key-check error broadcasts. Finally it creates an image folder on external storage
 * and sets up Umeng analytics. Apart from onCreate, it hands out a lazily built shared xUtils
 * HttpUtils, holds an MqttClient that other code sets, and keeps a list of activities that exit()
 * finishes together. The static handles set in onCreate read as null until it has run.
 */
package com.tt.travel_and.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.lidroid.xutils.HttpUtils;
import com.tt.travel_and.bean.MqttBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.paho.client.mqttv3.MqttClient;

public class BaseApplication extends Application {

	public Typeface fromAsset;
	public Typeface numFontAsset;
	public ArrayList<Activity> activityList;

	/**
	 * Set in onCreate, alongside mAppApplication.
	 */
	private static BaseApplication singleton;
	/**
	 * Computed once when the class loads, from the external storage root plus a fixed folder name.
	 */
	public static final String IMAGE_PATH = Environment.getExternalStorageDirectory().getPath()
			+ "/yllianbank/"; // 文件路径
	public static ArrayList<String> arrayList = new ArrayList<String>();
	private static Handler handler;
	private static int mainThreadId;
	private MqttClient client;
	private static Context context;
	private static MqttBean mqttBean;
	private static BaseApplication mAppApplication;

	private static HttpUtils mHttp;

	/**
	 * Returns the instance stored in onCreate, or null if onCreate has not run yet.
	 */
	public static BaseApplication getInstance() {
		return singleton;
	}

	public MqttClient getClient() {
		return client;
	}

	public void setClient(MqttClient client) {
		this.client = client;
	}

	protected MyReceiver receiver = new MyReceiver();
	public static ExitApplication exitApp;

	@Override
	public void onCreate() {
		super.onCreate();
		// The order matters: context is assigned before initBaiduSDK, which passes that static
		// context to SDKInitializer.initialize.
		mAppApplication = this;
		singleton = this;
		context = getApplicationContext();
		// onCreate runs on the main thread, so this Handler posts to the main looper. The stored
		// thread id lets callers check whether they are on that thread.
		handler = new Handler();
		mainThreadId = android.os.Process.myTid();
		exitApp = ExitApplication.getInstance();
		initTypeFace();
		initBaiduSDK();
		//创建图片缓存文件夹
		File imgFile=new File(IMAGE_PATH);
		if(!imgFile.exists()){
			// mkdir creates only the last folder, so the storage root above it must already exist.
			imgFile.mkdir();
		}

		//友盟相关配置
		UMConfigure.setLogEnabled(true);
		UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "android_travel", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");

		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

		MobclickAgent.setSecret(this, "YOUR_UMENG_SECRET");

		//禁止默认的页面统计方式
		MobclickAgent.openActivityDurationTrack(false);

	}

	public static Context getContext() {
		return context;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static int getMainThreadId() {
		return mainThreadId;
	}

	/**
	 * 初始化百度Map 的SDK
	 */
	private void initBaiduSDK() {
		SDKInitializer.initialize(context);
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction(SDKInitializer.SDK_BROADCAST_ACTION_STRING_NETWORK_ERROR);
		iFilter.addAction(SDKInitializer.SDK_BROADCAST_ACTION_STRING_PERMISSION_CHECK_ERROR);
		registerReceiver(receiver, iFilter);
	}

	/**
	 * 自定义方式加载字体
	 */

	public void initTypeFace() {
		AssetManager mgr = getApplicationContext().getAssets();// 得到AssetManager
		fromAsset = Typeface.createFromAsset(mgr, "fonts/PingFang.ttf");// 根据路径得到Typeface
		numFontAsset = Typeface.createFromAsset(mgr, "fonts/Farrington.ttf");// 根据路径得到Typeface
	}

	/**
	 * The first call builds the client, and later calls return that same one. It uses a 30,000 ms
	 * timeout (1000 * 30) and one retry. Both cache expiries are set to 0, so replies are not
	 * served from the HTTP cache.
	 */
	public static HttpUtils getHttp() {
		if (mHttp == null) {
			mHttp = new HttpUtils(1000 * 30);
			mHttp.configTimeout(1000 * 30);
			mHttp.configRequestRetryCount(1);
			mHttp.configDefaultHttpCacheExpiry(0);
			mHttp.configCurrentHttpCacheExpiry(0);
		}

		return mHttp;
	}

	public static BaseApplication getApp() {

		if (mAppApplication == null) {
			mAppApplication = new BaseApplication();
		}
		return mAppApplication;
	}


	/**
	 *添加指定activity对象到集合中
	 */
	  public void addActivity(Activity acitivity){
		  // The list is created on the first add. Activities stay referenced until exit or
		  // clearActivity runs.
		  if(activityList==null){
			  activityList=new ArrayList<>();
		  }
		  activityList.add(acitivity);
	  }

	  /**
	   * 清空activitylist集合中所有的activity对象
	   */
	  public void clearActivity(){
		  if(activityList==null){
			  return;
		  }
		  activityList.clear();
	  }

	  /**
	   * 遍历所有的Activity对象并finish(),然后调用clearActivity()方法，清空activityList集合
	   */
	  public void exit(){
		  if(activityList==null){
			  return;
		  }
		  // Finishes every registered activity, then empties the list. clearActivity on its own
		  // only drops the references and leaves the activities running.
		  for (Activity activity:activityList) {
			  activity.finish();
		  }
		  clearActivity();
	  }
	
	/**
	 * 构造广播监听类，监听 SDK key 验证以及网络异常广播
	 */
	class MyReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String s = intent.getAction();
			// Each matching action shows its own toast; any other action falls through with no
			// effect.
			if (SDKInitializer.SDK_BROADCAST_ACTION_STRING_NETWORK_ERROR.equals(s)) {
				Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
			}
			if (intent.getAction().equals(
					SDKInitializer.SDK_BROADCAST_ACTION_STRING_PERMISSION_CHECK_ERROR)) {
				Toast.makeText(context, "Key验证异常", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
