/*
 * Lets the user pick an address and hands it back to the calling activity. At start, rows loaded
 * from LocationDao are shown in the list as SuggestionInfo entries. Each keystroke sends a Baidu
 * suggestion request for the current city, and onGetSuggestionResult refills the shared datas list
 * and rebinds the list view. Tapping a row joins city, district and key, stores the text in
 * preferences and in the result intent under "companyaddress", sets result code 22 and finishes.
 * The city comes from the location client until the popup sets isCityPicked, and cancel either
 * clears the query or leaves the screen.
 */
package com.tt.travel_and.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.tt.travel_and.R;
import com.tt.travel_and.adapter.PoiSearchAdapter;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.db.dao.LocationDao;
import com.tt.travel_and.domain.LocationInfo;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.view.CustomTextView;
import com.tt.travel_and.weight.FXPopWindow;

import java.util.ArrayList;
import java.util.List;

public class SearchNearActivity4 extends Activity implements View.OnClickListener, OnGetPoiSearchResultListener, BDLocationListener, OnGetSuggestionResultListener, OnGetGeoCoderResultListener, TextWatcher {

	private PoiSearch poiSearch;
	private GeoCoder geoCoder;
	private SuggestionSearch mSuggestionSearch;
	// 存放搜索的位置
	private List<PoiInfo> poiInfos;
	private List<SuggestionResult.SuggestionInfo> suggestionInfos;
	/**
	 * Backs the list for both saved locations and live suggestions. It is cleared and refilled in
	 * place, and every adapter here is built on this same list object.
	 */
	private List<SuggestionResult.SuggestionInfo> datas = new ArrayList<SuggestionResult.SuggestionInfo>();
	private PoiSearchAdapter poiSearchAdapter;
	private LatLng locationLatLng;
	private RelativeLayout rl_route_home;
	private RelativeLayout rl_route_company;
	private AutoCompleteTextView searchAddress;
	private ImageView iv_edit_home;
	private ImageView iv_edit_company;
	// 设置房子和公司人的填写地点
	private CustomTextView ctv_show_home;
	private CustomTextView ctv_show_company;
	private LocationDao dao;
	private CustomTextView tv_cancel;
	private ListView searchPois;
	private String e_address;
	private String e_longitude;
	private String e_latitude;
	private String click_falg;
	private CustomTextView tv_current_location;
	/**
	 * Search city, used as the keyword prefix and as the request's city scope. It is set by
	 * location callbacks or by the popup, whichever applies.
	 */
	private String city;
	private boolean isCityPicked = false;//是否已手动选择城市
	private LocationClient mLocClient;
	private boolean isFirstLoc = true;

	/**
	 * Message 1 copies city into the location label. onReceiveLocation posts this message instead
	 * of setting the text itself.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					tv_current_location.setText(city);
					break;
			}
		}
	};
	/**
	 * Positions 0 to 2 fix the city to one of three cities and set isCityPicked, so later location
	 * fixes stop overwriting it. Any other position changes nothing.
	 */
	final FXPopWindow fxPopWindow = new FXPopWindow(SearchNearActivity4.this, R.layout.fx_popupwindow_add, new FXPopWindow.OnItemClickListener() {
		@Override
		public void onClick(int position) {
			switch (position) {
				case 0:
					city = "天津市";
					isCityPicked = true;
					tv_current_location.setText(city);
					break;
				case 1:
					city = "北京市";
					isCityPicked = true;
					tv_current_location.setText(city);
					break;
				case 2:
					city = "上海市";
					isCityPicked = true;
					tv_current_location.setText(city);
					break;
			}

		}
	});
	List<LatLng> latLngs = new ArrayList<LatLng>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_near4);
		// initListener reads views that initView looks up, so these two calls must stay in this
		// order.
		initView();
		initListener();
	}

	public void initView() {

		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		mSuggestionSearch = SuggestionSearch.newInstance();
		mSuggestionSearch.setOnGetSuggestionResultListener(this);
		searchAddress = (AutoCompleteTextView) findViewById(R.id.main_search_address);
		searchAddress.addTextChangedListener(this);
		searchPois = (ListView) findViewById(R.id.main_search_pois);
		iv_edit_home = (ImageView) findViewById(R.id.iv_edit_home);
		iv_edit_company = (ImageView) findViewById(R.id.iv_edit_company);
		ctv_show_home = (CustomTextView) findViewById(R.id.ctv_show_home);
		ctv_show_company = (CustomTextView) findViewById(R.id.ctv_show_company);
		tv_current_location = (CustomTextView) findViewById(R.id.tv_current_location);
		rl_route_home = (RelativeLayout) findViewById(R.id.rl_route_home);
		rl_route_company = (RelativeLayout) findViewById(R.id.rl_route_company);
		tv_cancel = (CustomTextView) findViewById(R.id.tv_cancel);
		dao = new LocationDao(SearchNearActivity4.this);
		// Saved locations are turned into SuggestionInfo rows so that the same adapter can show
		// history and live suggestions. With no saved rows, the list starts empty.
		List<LocationInfo> mDatas = dao.findAll();

		for (int i = 0; i < mDatas.size(); i++) {
			SuggestionResult.SuggestionInfo ss = new SuggestionResult.SuggestionInfo();
			ss.city = mDatas.get(i).getCity();
			ss.district = mDatas.get(i).getDistrict();
			ss.key = mDatas.get(i).getKey();
			ss.pt = (mDatas.get(i).getPt());
			datas.add(ss);
		}
		// initView runs only from onCreate, so on a new instance the adapter is still null and the
		// first branch builds and attaches it.
		if (poiSearchAdapter == null) {
			poiSearchAdapter = new PoiSearchAdapter(SearchNearActivity4.this, datas);
			searchPois.setAdapter(poiSearchAdapter);
		} else {
			poiSearchAdapter.notifyDataSetChanged();
		}
		// Handles taps while the list still shows saved rows; it is replaced once a suggestion
		// result adds at least one row. For example, city "A", district "B" and key "C" are
		// returned as "ABC" with result code 22.
		searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String city = datas.get(position).city.toString();
				String district = datas.get(position).district.toString();
				String key = datas.get(position).key.toString();
				Log.e("district-->", city + "--" + district + "--" + key);
				mDatas.get(position).getLatitude();
				mDatas.get(position).getLongitude();
				PrefUtils.putString(SearchNearActivity4.this, "companyaddress", city + district + key);
				Intent intent = getIntent();
				intent.putExtra("companyaddress", city + district + key);
				setResult(22, intent);
				finish();
			}
		});
		// Address output is turned on because each fix's getCity feeds the search city. start
		// begins the callbacks into onReceiveLocation.
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(this);
		LocationClientOption option = new LocationClientOption();
		option.setCoorType("bd09ll");
		option.setIsNeedAddress(true);
		option.setIsNeedLocationDescribe(true);
		option.setIsNeedLocationPoiList(true);
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setOpenGps(true);
		mLocClient.setLocOption(option);
		mLocClient.start();

		// Tapping the city label opens the city popup anchored under it.
		tv_current_location.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fxPopWindow.showPopupWindow(tv_current_location);

			}
		});
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The keyword is the city followed by the typed text, so city "X" and input "mall" send
		// "Xmall", and the city parameter limits results to X. Empty input hides the list and
		// sends no request.
		if (s.length() > 0 && (!"".equals(s.toString()))) {
			searchPois.setVisibility(View.VISIBLE);
			mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(city + s.toString()).city(city));
		} else {
			searchPois.setVisibility(View.GONE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

	}

	@Override
	public void onGetPoiResult(PoiResult poiResult) {
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
	}

	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
		MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
		if (isFirstLoc) {
			isFirstLoc = false;
			MapStatusUpdateFactory.newLatLngZoom(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), 18F);
		}
		// Stores the latest fix on every callback, not only the first one.
		locationLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
		// The city follows location callbacks until a city is picked from the popup.
		if (!isCityPicked) {
			city = bdLocation.getCity();
		}
		// Posted on every fix, so the label shows either the located city or the popup pick that
		// was kept.
		handler.sendEmptyMessage(1);
		// Each fix creates a new GeoCoder and asks for a reverse geocode of that point; the
		// reverse geocode handler below leaves the answer unused.
		geoCoder = GeoCoder.newInstance();
		ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
		reverseGeoCodeOption.location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
		geoCoder.reverseGeoCode(reverseGeoCodeOption);
		geoCoder.setOnGetGeoCodeResultListener(this);
	}

	@Override
	public void onConnectHotSpotMessage(String s, int i) {
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return super.onGenericMotionEvent(event);
	}

	@Override
	public void onGetSuggestionResult(SuggestionResult suggestionResult) {

		// Earlier rows, saved or suggested, are dropped first, so a null result or an empty one
		// leaves an empty list.
		if (datas != null && datas.size() > 0) {
			datas.clear();
			poiSearchAdapter.notifyDataSetChanged();
		}
		if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
			return;
		}
		suggestionInfos = suggestionResult.getAllSuggestions();
		for (int i = 0; i < suggestionInfos.size(); i++) {
			SuggestionResult.SuggestionInfo ss = new SuggestionResult.SuggestionInfo();
			ss.city = suggestionInfos.get(i).city;
			ss.pt = suggestionInfos.get(i).pt;
			// A row is skipped when its key equals the search city, or when its district equals
			// its own city. With city "C", a row with key "C" is dropped, and so is a row whose
			// city and district are both "C".
			if (!TextUtils.equals(suggestionInfos.get(i).key, city) && !TextUtils.equals(suggestionInfos.get(i).district, ss.city)) {
				ss.district = suggestionInfos.get(i).district;
				ss.key = suggestionInfos.get(i).key;
				Log.e("cesCity==>", ss.district + "==" + ss.key);
				datas.add(ss);
			}
		}
		// The new listener replaces the one for saved rows. Unlike that one, it also records the
		// tapped suggestion in LocationDao.
		if (datas != null && datas.size() > 0) {
			poiSearchAdapter = new PoiSearchAdapter(SearchNearActivity4.this, datas);
			searchPois.setAdapter(poiSearchAdapter);
			searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					String city = datas.get(position).city;
					String district = datas.get(position).district;
					String key = datas.get(position).key;
					// Only rows with a point are written to history, with coordinates stored as
					// decimal strings (39.9 becomes "39.9"). Rows without a point are still
					// returned to the caller.
					if (datas.get(position).pt != null) {
						double latitude = datas.get(position).pt.latitude;
						double longitude = datas.get(position).pt.longitude;
						String start_latitude = Double.toString(latitude);
						String start_longitude = Double.toString(longitude);
						dao.add(city, district, key, start_latitude, start_longitude);
					}
					PrefUtils.putString(SearchNearActivity4.this, "companyaddress", city + district + key);
					Intent intent = getIntent();
					intent.putExtra("companyaddress", city + district + key);
					setResult(22, intent);
					finish();
				}
			});

		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}


	public void initListener() {
		rl_route_home.setOnClickListener(this);
		rl_route_company.setOnClickListener(this);
		tv_cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_cancel:
				// Clearing the text fires onTextChanged with an empty string, which hides the
				// list; the lines after it show the list again with whatever datas holds. If the
				// box is already empty, cancel removes this activity from the app's exit list and
				// finishes without setting a result.
				if (!TextUtils.isEmpty(searchAddress.getText().toString())) {
					searchAddress.setText("");
					if (datas.size() >= 0) {
						searchPois.setVisibility(View.VISIBLE);
						poiSearchAdapter = new PoiSearchAdapter(SearchNearActivity4.this, datas);
						searchPois.setAdapter(poiSearchAdapter);
					}
				} else {
					BaseApplication.exitApp.removeActivity(this);
					super.finish();
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// The SDK search objects are released here, and mLocClient is stopped. geoCoder is not
		// destroyed in this method.
		super.onDestroy();
		// The listener is unregistered before the client stops, so no further fixes reach this
		// activity during teardown.
		if (mLocClient != null) {
			mLocClient.unRegisterLocationListener(this);
			mLocClient.stop();
		}
		if (poiSearch != null) {
			poiSearch.destroy();
			poiSearch = null;
		}
		if (mSuggestionSearch != null) {
			mSuggestionSearch.destroy();
			mSuggestionSearch = null;
		}
	}

}
