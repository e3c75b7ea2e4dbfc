/*
 * Lets the user search for an address. On creation it lists addresses read from a local database
 * as history and starts a location client; each location fix sets the current city unless a city
 * was picked from the popup. Each text change asks the suggestion search for that city plus the
 * typed text. Results replace the shared datas list behind the list view. Tapping a row stores
 * city, district and key joined under "homeaddress" in preferences, returns the same text with
 * result code 11, and finishes. The city field is written by location fixes and the popup, and
 * read by the text watcher.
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
import java.util.LinkedList;
import java.util.List;

/**
 * 收索附近的地址 ,同时传入当前城市及关键词请求建议
 */
public class SearchNearActivity3 extends Activity implements View.OnClickListener, OnGetPoiSearchResultListener,BDLocationListener, OnGetSuggestionResultListener, OnGetGeoCoderResultListener, TextWatcher {
    /**
     * 管理activity的栈
     */
    public static List<Activity> activityList = new LinkedList<>();

    private PoiSearch poiSearch;
    private SuggestionSearch mSuggestionSearch;
    private PoiSearchAdapter poiSearchAdapter;
    private AutoCompleteTextView searchAddress;
    private ListView searchPois;
    private ImageView iv_edit_home, iv_edit_company;
    private CustomTextView ctv_show_home, ctv_show_company, tv_current_location, tv_cancel;//自定义字体的TextView

    private RelativeLayout rl_route_home, rl_route_company;//选择家和公司的地址
    private List<SuggestionResult.SuggestionInfo> suggestionInfos;//搜索结果的集合
    private LocationDao dao;
    private String e_address, e_longitude, e_latitude,click_falg;
    private LatLng locationLatLng;
    private List<PoiInfo> poiInfos;
    private GeoCoder geoCoder;
    private LocationClient mLocClient;

    private String city;//当前定位的城市
    /**
     * Once set by the popup, later location fixes stop replacing city, so a picked city stays in
     * use for queries.
     */
    private boolean isCityPicked = false;//是否已手动选择城市
    /**
     * Shared rows behind the list adapter: first filled from saved history, then cleared and
     * refilled by each suggestion result; both item-click listeners index into it by position, so
     * a row's position must match its entry here.
     */
    private List<SuggestionResult.SuggestionInfo> datas = new ArrayList<>();
    /**
     * True until the first location callback, which clears it so the zoom step runs just once.
     */
    private boolean isFirstLoc = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added to the shared static list here and removed in onDestroy, so the list holds only
        // activities that are not yet destroyed.
        activityList.add(this);
        setContentView(R.layout.activity_search_near3);

        // initListener attaches click listeners to views that initView looks up, so initView has
        // to run first.
        initView();
        initListener();

    }

    public void initView() {

        //创建一个POI检索实例对象
        poiSearch = PoiSearch.newInstance();
        //设置Poi监听者
        poiSearch.setOnGetPoiSearchResultListener(this);

        //创建Sug检索实例
        mSuggestionSearch = SuggestionSearch.newInstance();
        //设置sug检索结果监听者
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        searchAddress = (AutoCompleteTextView) findViewById(R.id.main_search_address);

        searchAddress.addTextChangedListener(this);  //查询结果以动态的方式刷新在ListView中
        searchPois = (ListView) findViewById(R.id.main_search_pois);
        iv_edit_home = (ImageView) findViewById(R.id.iv_edit_home);
        iv_edit_company = (ImageView) findViewById(R.id.iv_edit_company);
        ctv_show_home = (CustomTextView) findViewById(R.id.ctv_show_home);
        ctv_show_company = (CustomTextView) findViewById(R.id.ctv_show_company);
        tv_current_location = (CustomTextView) findViewById(R.id.tv_current_location);
        rl_route_home = (RelativeLayout) findViewById(R.id.rl_route_home);
        rl_route_company = (RelativeLayout) findViewById(R.id.rl_route_company);
        tv_cancel = (CustomTextView) findViewById(R.id.tv_cancel);


        dao = new LocationDao(this);

        // Each saved LocationInfo is copied into a SuggestionInfo so history rows and suggestion
        // rows share the adapter's item type; only city, district, key and pt are carried over.
        List<LocationInfo> mDatas = dao.findAll();
        for (int i = 0; i < mDatas.size(); i++) {

            SuggestionResult.SuggestionInfo ss = new SuggestionResult.SuggestionInfo();
            ss.city = mDatas.get(i).getCity();
            ss.district = mDatas.get(i).getDistrict();
            ss.key = mDatas.get(i).getKey();
            ss.pt = mDatas.get(i).getPt();
            datas.add(ss);
        }

        // When reached from onCreate the adapter is still null, so a new adapter over datas is
        // created and attached.
        if (poiSearchAdapter == null) {
            poiSearchAdapter = new PoiSearchAdapter(this, datas);
            searchPois.setAdapter(poiSearchAdapter);
        } else {
            poiSearchAdapter.notifyDataSetChanged();
        }

        //ListView 监听事件

        searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The address is built by joining city, district and key with no separator, e.g.
                // city "A", district "B", key "C" gives "ABC".
                String city = datas.get(position).city.toString();
                String district = datas.get(position).district.toString();
                String key = datas.get(position).key.toString();


                Log.e("district-->", city+"--"+district+"--"+key);

                mDatas.get(position).getLatitude();
                mDatas.get(position).getLongitude();

                PrefUtils.putString(SearchNearActivity3.this, "homeaddress",city+ district+key);
                Intent intent = getIntent();
                intent.putExtra("homeaddress", city+ district+key);
                // The launching intent is reused to carry the address back under "homeaddress"
                // with result code 11.
                setResult(11, intent);
                finish();

            }
        });

        //定位
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);

        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");//设置定位的坐标类型
        option.setIsNeedAddress(true);//是否需要地址
        option.setIsNeedLocationDescribe(true);//是否需要语义化描述
        option.setIsNeedLocationPoiList(true);//是否需要POI信息
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        option.setOpenGps(true); //是否打开gps进行定位
        mLocClient.setLocOption(option); //将LocationClientOption对象 设置到LocationClient中
        // After start, fixes arrive through onReceiveLocation on this activity, which was
        // registered above.
        mLocClient.start(); //开启定位

        tv_current_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // fxPopWindow is a field built when the activity is constructed, so it already
                // exists here; it opens anchored to the current-city label.
                fxPopWindow.showPopupWindow(SearchNearActivity3.this.tv_current_location);

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        // Empty text hides the list and sends no request; otherwise the keyword is the city with
        // the typed text appended, e.g. city "北京市" and text "西站" give "北京市西站", and the search is
        // limited to that city.
        if (s.length() <= 0 || "".equals(s.toString())) {

            searchPois.setVisibility(View.GONE);


        } else {

            searchPois.setVisibility(View.VISIBLE);

            /**
             * 将要查询的城市和关键词传入，以便发起检索
             */
            mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                    .keyword(city + s.toString())
                    .city(city));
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

    /**
     * 通过handler将对当前定位城市进行显示
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is sent by onReceiveLocation after city is updated; the label is set when
            // the handler processes it on the looper of the thread that created the activity.
            switch (msg.what) {
                case 1:

                    tv_current_location.setText(city);
                    break;



            }
        }
    };

    /**
     * 定位的监听事件
     *
     * @param bdLocation
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {

        new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        // Only the first fix enters this block, because the flag is cleared inside it.
        if (isFirstLoc) {
            isFirstLoc = false;
            MapStatusUpdateFactory.newLatLngZoom(new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude()), 18);
        }
        locationLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

        //获取定位的城市名称
        if (!isCityPicked) {
            // The city from the fix is used only while no city has been picked from the popup.
            city = bdLocation.getCity();
        }
        // Asks the handler to copy the current city into the label.
        handler.sendEmptyMessage(1);

        // 反Geo搜索
        geoCoder = GeoCoder.newInstance();

        // Each fix starts a reverse geocode of its coordinates on a new GeoCoder, and this
        // activity receives the result in onGetReverseGeoCodeResult.
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude()));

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

    /**
     * 获取最新的自动补全的结果
     *
     * @param suggestionResult  检索结果，详见{@link SuggestionResult}
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {

        // Old rows are removed and the adapter told first, so a null or empty result leaves the
        // list blank instead of showing stale rows.
        if (datas != null && datas.size() > 0) {

            datas.clear();
            poiSearchAdapter.notifyDataSetChanged();

        }


        // A null result or a null suggestion list stops here, leaving datas empty.
        if (null != suggestionResult && suggestionResult.getAllSuggestions() != null) {

            suggestionInfos = suggestionResult.getAllSuggestions();

            /**
             * 使@link SuggestionResult.SuggestionInfo实体保存有意义的数据
             */
            for (int i = 0; i < suggestionInfos.size(); i++) {

                // City and point are copied for every suggestion, but the entry is added only if
                // it passes the filter below.
                SuggestionResult.SuggestionInfo ss = new SuggestionResult.SuggestionInfo();
                ss.city = suggestionInfos.get(i).city;
                ss.pt = suggestionInfos.get(i).pt;
                // This skips entries whose key is just the current city, or whose district equals
                // their own city. Such rows would repeat the city name that is already prefixed
                // onto the stored address. A null key or district counts as no match.
                if (!TextUtils.equals(suggestionInfos.get(i).key, city) &&
                        !TextUtils.equals(suggestionInfos.get(i).district, ss.city)) {

                    // With city "北京市", a suggestion whose key is "北京市" is dropped, as is one whose
                    // city and district are both "北京市"; one with key "西站" and district "丰台区" is
                    // kept.
                    ss.district = suggestionInfos.get(i).district;
                    ss.key = suggestionInfos.get(i).key;
                    Log.e("cesCity==>", ss.district + "==" + ss.key);
                    datas.add(ss);
                }

            }

            if (datas != null && datas.size() > 0) {

                // A new adapter and click listener are built on every non-empty result. The
                // listener saves history only for an entry with a point.
                poiSearchAdapter = new PoiSearchAdapter(this, datas);
                searchPois.setAdapter(poiSearchAdapter);

                searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        String city = datas.get(position).city;
                        String district = datas.get(position).district;
                        String key = datas.get(position).key;
                        if (datas.get(position).pt != null) {
                            double latitude = datas.get(position).pt.latitude;
                            double longitude = datas.get(position).pt.longitude;

                            // Coordinates are stored as decimal text from Double.toString, e.g.
                            // 39.9 becomes "39.9".
                            String start_latitude = Double.toString(latitude);
                            String start_longitude = Double.toString(longitude);
                            //检索完成以后，并且点击后，将点击的数据保存进入Sqlite中，为查询历史提供依据
                            dao.add(city, district, key, start_latitude, start_longitude);
                        }
                        // Tapping a suggestion returns the result in the same way as tapping a
                        // history row, whether or not it was saved.
                        PrefUtils.putString(SearchNearActivity3.this, "homeaddress", city + district + key);
                        Intent intent = getIntent();
                        intent.putExtra("homeaddress", city + district + key);
                        setResult(11, intent);
                        finish();

                    }
                });
            }
        }
    }

    /**
     * Geo搜索结果回调
     *
     * @param geoCodeResult 地理编码查询结果
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {


    }

    /**
     * 反Geo搜索结果的回调
     *
     * @param reverseGeoCodeResult 反向地理编码查询结果
     */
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

        // Only these three views use the activity as click listener, and onClick acts only on the
        // cancel label.
        rl_route_home.setOnClickListener(this);
        rl_route_company.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:


                // With text present, cancel clears it. setText("") triggers onTextChanged, which
                // hides the list, so the list is made visible again afterwards with a new adapter
                // over the current datas.
                if (!TextUtils.isEmpty(searchAddress.getText().toString())) {

                    searchAddress.setText("");

                    if (datas.size() >= 0) {

                        searchPois.setVisibility(View.VISIBLE);
                        poiSearchAdapter = new PoiSearchAdapter(this, datas);
                        searchPois.setAdapter(poiSearchAdapter);

                    }


                } else {

                    // With no text, cancel unregisters the activity from the application's
                    // activity tracker and closes it.
                    BaseApplication.exitApp.removeActivity(this);
                    super.finish();

                }

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityList.remove(this);
        // The search instances are destroyed and set to null, and the location listener is removed
        // before the client stops, so no callback reaches this activity after it is destroyed.
        if (poiSearch != null) {
            poiSearch.destroy();
            poiSearch = null;
        }
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
            mSuggestionSearch = null;
        }
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(this);
            mLocClient.stop();
        }
    }


    /**
     * 单击进行弹出当前经常到达的城市，选择默认进行展示
     */
    final FXPopWindow fxPopWindow = new FXPopWindow(this, R.layout.fx_popupwindow_add, new FXPopWindow.OnItemClickListener() {
        @Override
        public void onClick(int position) {
            // Positions 0, 1 and 2 each set a fixed city and mark it as picked, so later fixes
            // keep it; the label is set directly here, and any other position changes nothing.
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
}
