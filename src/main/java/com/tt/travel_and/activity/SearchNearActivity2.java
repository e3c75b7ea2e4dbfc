/*
 * Lets the user choose a home or company address. The screen first lists places saved in
 * LocationDao. As the user types, Baidu keyword suggestions replace that list, and a tap stores
 * the chosen place and closes the screen. The intent extra click_flag picks the target: "1" writes
 * the home preference keys and "2" writes the company keys. Either path also posts an
 * EventHomeBean holding the address and coordinate strings on the default EventBus, then calls
 * finish. A Baidu LocationClient supplies the current city, which scopes every suggestion request
 * unless a city was chosen in the pop-up. The list datas backs the ListView throughout, so the
 * attached click listener decides whether a row is read as a saved place or a fresh suggestion.
 */
package com.tt.travel_and.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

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
import com.tt.travel_and.bean.EventHomeBean;
import com.tt.travel_and.db.dao.LocationDao;
import com.tt.travel_and.domain.LocationInfo;
import com.tt.travel_and.util.LogUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.view.CustomTextView;
import com.tt.travel_and.weight.FXPopWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself for location, suggestion, POI, geocoder and text-change callbacks, so every
 * callback below runs on this one instance and shares its fields.
 */
public class SearchNearActivity2 extends Activity implements View.OnClickListener, OnGetPoiSearchResultListener, BDLocationListener,OnGetSuggestionResultListener,OnGetGeoCoderResultListener,TextWatcher{
    private CustomTextView tv_cancel;
    private AutoCompleteTextView searchAddress;
    private ListView searchPois;
    /**
     * Raw list from the latest suggestion result; only the filtered copies go into datas.
     */
    private List<SuggestionResult.SuggestionInfo> suggestionInfos;//搜索
    private List<PoiInfo> poiInfos;
    private PoiSearchAdapter poiSearchAdapter;
    /**
     * Rows shown by the ListView: first the saved places in DAO order, later the filtered
     * suggestions. It is cleared and refilled in place, so every adapter built on it sees the same
     * list object.
     */
    private List<SuggestionResult.SuggestionInfo> datas = new ArrayList<>();
    private LocationClient mLocClient;
    /**
     * Cleared on the first location report, so the zoom step runs once per activity instance.
     */
    private boolean isFirstLoc = true;//是否第一次定位
    private CustomTextView tv_current_location,ctv_show_home,ctv_show_company;
    private LatLng locationLatLng;
    private GeoCoder geoCoder;
    private String city;
    /**
     * Set by the city pop-up; once true, location reports no longer overwrite city.
     */
    private boolean isCityPicked = false;//是否已手动选择城市
    private PoiSearch poiSearch;
    private SuggestionSearch mSuggestionSearch=null;
    private RelativeLayout rl_route_home,rl_route_company;
    private LocationDao dao;
    private ImageView iv_edit_home,iv_edit_company;
    /**
     * Intent extra naming the target: "1" for home, "2" for company. With any other value or none,
     * a tap writes no preferences and does not finish.
     */
    private String click_flag;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_near2);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    /**
     * Wires both Baidu search clients to this activity and looks up the views. It then loads saved
     * places into the list, installs the saved-row click handler and starts location updates.
     */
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
        tv_cancel = (CustomTextView) findViewById(R.id.tv_cancel);
        // Read once here; both row listeners branch on it.
        click_flag = getIntent().getStringExtra("click_flag");
        //1代表是点击的家
        dao = new LocationDao(this);
        //得到数据库数据，并显示出来初始化的
        final List<LocationInfo> mDatas = dao.findAll();
        // Copies each LocationInfo into a SuggestionInfo so saved places and suggestions share one
        // row type and one adapter. Index i in datas matches index i in mDatas, which the
        // saved-row listener relies on.
        for (int i = 0; i < mDatas.size(); i++) {
            SuggestionResult.SuggestionInfo ss = new SuggestionResult.SuggestionInfo();
            ss.city=mDatas.get(i).getCity();
            ss.district=mDatas.get(i).getDistrict();
            ss.key=mDatas.get(i).getKey();
            ss.pt=mDatas.get(i).getPt();
            datas.add(ss);
        }
        // When called from onCreate the field is still null, so a new adapter is attached to the
        // ListView.
        if(poiSearchAdapter==null){
            poiSearchAdapter = new PoiSearchAdapter(this,datas);
            searchPois.setAdapter(poiSearchAdapter);
        }else{
            poiSearchAdapter.notifyDataSetChanged();
        }
        // Handles taps while the list shows saved places. The stored latitude and longitude
        // strings are read from mDatas rather than from pt.
        searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String city=datas.get(position).city.toString();
                String district=datas.get(position).district.toString();
                String key=datas.get(position).key.toString();
                // Reads mDatas at the same position; this is valid because datas was built from
                // mDatas in the same order. Once a non-empty suggestion result arrives, a new
                // listener replaces this one.
                String save_latitude=mDatas.get(position).getLatitude();
                String save_longitude=mDatas.get(position).getLongitude();
                LogUtils.e("district-->",city + "--" + district + "--" + key + "--" + save_latitude + "--" + save_longitude + "--" + datas.get(position).pt);
                // Flag "1" writes the home keys homeaddress, s_lati and s_long; the next branch
                // writes the company keys with a _2 suffix. The address is city, district and key
                // joined without separators, so city A, district B and key C give "ABC".
                if (!TextUtils.isEmpty(click_flag)&&click_flag.equals("1")) {
                    PrefUtils.putString(SearchNearActivity2.this,"clickPosition","1");
                    PrefUtils.putString(SearchNearActivity2.this,"homeaddress",city+district+key);
                    PrefUtils.putString(SearchNearActivity2.this,"s_lati",save_latitude);
                    PrefUtils.putString(SearchNearActivity2.this,"s_long",save_longitude);
                    //准备好要传送的EventBus的javabean对象
                    EventHomeBean locationHome=new EventHomeBean();
                    locationHome.setAddress(city+district+key);
                    locationHome.setLatitude(save_latitude);
                    locationHome.setLongitude(save_longitude);
                    //发布事件
                    EventBus.getDefault().post(locationHome);
                    //销毁掉当前activity
                    finish();
                } else if (!TextUtils.isEmpty(click_flag)&&click_flag.equals("2")){
                    PrefUtils.putString(SearchNearActivity2.this,"clickPosition","2");
                    PrefUtils.putString(SearchNearActivity2.this,"companyaddress",city+district+key);
                    PrefUtils.putString(SearchNearActivity2.this,"s_lati_2",save_latitude);
                    PrefUtils.putString(SearchNearActivity2.this,"s_long_2",save_longitude);
                    //准备好要传送的EventBus的javabean对象
                    EventHomeBean locationHome=new EventHomeBean();
                    locationHome.setAddress(city+district+key);
                    locationHome.setLatitude(save_latitude);
                    locationHome.setLongitude(save_longitude);
                    //发布事件
                    EventBus.getDefault().post(locationHome);
                    //销毁掉当前activity
                    finish();
                }
            }
        });

        // Position reports arrive in onReceiveLocation. The address, location description and
        // nearby POI options ask the SDK to include those details, and bd09ll requests Baidu's
        // latitude/longitude system.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);//设置可以返回地址信息,不设置不能返回地址信息
        option.setIsNeedLocationDescribe(true);//设置可以返回位置描述
        option.setIsNeedLocationPoiList(true);//设置返回周边POI列表
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式:高精度模式
        option.setOpenGps(true);//设置打开gps
        mLocClient.setLocOption(option);
        mLocClient.start();
        //显示当前的城市，点击城市信息框，显示选择的城市
        tv_current_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fxPopWindow is a field built when the activity is constructed, so it exists
                // before this click can fire.
                fxPopWindow.showPopupWindow(tv_current_location);
            }
        });
    }

    public void initListener() {
        tv_cancel.setOnClickListener(this);
    }

    /**
     * Cancel works in two ways: with empty input it closes the screen; otherwise it clears the
     * input and shows the list again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if("".equals(searchAddress.getText().toString())||TextUtils.isEmpty(searchAddress.getText().toString())){
                    finish();
                    super.finish();
                }else{
                    // setText fires onTextChanged with empty text, which hides the list, so
                    // visibility has to be restored after this call.
                    searchAddress.setText("");
                    // The rebuilt adapter shows whatever datas holds now: the saved places if no
                    // suggestion result has arrived, otherwise the latest filtered suggestions.
                    if(datas.size()>=0){
                        // 清空输入后重新显示列表
                        searchPois.setVisibility(View.VISIBLE);
                        poiSearchAdapter=new PoiSearchAdapter(SearchNearActivity2.this,datas);
                        searchPois.setAdapter(poiSearchAdapter);
                    }
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each change that leaves non-empty text sends one suggestion request, and results come back
     * later in onGetSuggestionResult. The keyword is prefixed with the current city and the search
     * is limited to that city, so city "C" and input "park" give the keyword "Cpark".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (((s.length() > 0)) && (!("".equals(s.toString())))) {
            searchPois.setVisibility(View.VISIBLE);
            mSuggestionSearch
                    .requestSuggestion((new SuggestionSearchOption())
                            .keyword(city + s.toString()).city(city));
        } else {
            // Empty input hides the list rather than restoring the saved places.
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

    /**
     * Called by the LocationClient for each position report. It updates locationLatLng and, unless
     * a city was picked, city. It then refreshes the city label through the handler and starts a
     * reverse geocode of the same point.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .build();
        // Runs only on the first report after the activity is created.
        if (isFirstLoc) {
            isFirstLoc = false;
            MapStatusUpdateFactory.newLatLngZoom(new LatLng(
                    bdLocation.getLatitude(), bdLocation.getLongitude()), 18.0f);
        }
        locationLatLng = new LatLng(bdLocation.getLatitude(),
                bdLocation.getLongitude());
        // The city follows location reports until a city is chosen in the pop-up window.
        if (!isCityPicked) {
            // Picking a city in the pop-up stops this overwrite for the rest of the activity's
            // life.
            city = bdLocation.getCity();
        }
        // Message 1 makes the handler write city into tv_current_location.
        handler.sendEmptyMessage(1);
        // A new GeoCoder is created for each report; its reverse-geocode result is delivered to
        // onGetReverseGeoCodeResult below.
        geoCoder = GeoCoder.newInstance();
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(new LatLng(bdLocation.getLatitude(),
                bdLocation.getLongitude()));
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
     * Rebuilds the list from a suggestion result and installs the handler that saves the tapped
     * suggestion and returns it to the caller.
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // Clears the shared list first, so saved places or earlier suggestions disappear even if
        // this result holds no usable entries.
        if (datas != null && datas.size() > 0) {
            datas.clear();
            poiSearchAdapter.notifyDataSetChanged();
        }
        if (suggestionResult != null) {
               if(suggestionResult.getAllSuggestions()!=null){
                   suggestionInfos=suggestionResult.getAllSuggestions();
                   for (int i = 0; i < suggestionInfos.size(); i++) {
                       // City and pt are copied first; district and key are copied only for
                       // entries that pass the filter, and only those are added. With city "C", a
                       // suggestion whose key is "C" is dropped, as is one whose district equals
                       // its own city.
                       SuggestionResult.SuggestionInfo ss = new SuggestionResult.SuggestionInfo();
                       ss.city=suggestionInfos.get(i).city;
                       ss.pt=suggestionInfos.get(i).pt;
                       //排除关键字等于当前城市、或区县等于城市的结果
                       if (!TextUtils.equals(suggestionInfos.get(i).key, city)&&!TextUtils.equals(suggestionInfos.get(i).district, ss.city)) {
                           ss.district=suggestionInfos.get(i).district;
                           ss.key=suggestionInfos.get(i).key;
                           LogUtils.e("onGetSuggestionResult==>",ss.city+"=="+ss.district+"=="+ss.key);
                           datas.add(ss);
                       }
                   }
                   // A new adapter and click listener are attached only when something passed the
                   // filter; otherwise the previous adapter stays and shows the now cleared list.
                   if (datas != null&&datas.size()>0) {
                       poiSearchAdapter = new PoiSearchAdapter(SearchNearActivity2.this,datas);
                       searchPois.setAdapter(poiSearchAdapter);
                       // Replaces the saved-row listener, so from here on taps are read as
                       // suggestions and coordinates come from pt.
                       searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                           @Override
                           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                               String city=datas.get(position).city;
                               String district=datas.get(position).district;
                               String key=datas.get(position).key;
                               // Rows without a point are ignored on tap: nothing is saved and the
                               // screen stays open.
                               if (datas.get(position).pt == null) {
                                   return;
                               }
                               double latitude = datas.get(position).pt.latitude;
                               double longitude = datas.get(position).pt.longitude;
                               String start_latitude=Double.toString(latitude);
                               String start_longitude=Double.toString(longitude);
                               //将选中的数据存入数据库
                               long result=dao.add(city,district,key,start_latitude,start_longitude);
                               LogUtils.e("onGetSuggestionResult==>",city+"=="+district+"=="+key);
                               int intResult=(int)result;
                               // Uses the same preference keys and event as the saved-row
                               // listener, but the coordinates are pt values formatted with
                               // Double.toString, so 39.9 becomes "39.9".
                               if (!TextUtils.isEmpty(click_flag)&&click_flag.equals("1")) {
                                   PrefUtils.putString(SearchNearActivity2.this, "clickPosition", "1");
                                   PrefUtils.putString(SearchNearActivity2.this, "homeaddress", city + district + key);
                                   PrefUtils.putString(SearchNearActivity2.this,"s_lati",start_latitude);
                                   PrefUtils.putString(SearchNearActivity2.this,"s_long",start_longitude);
                                   //准备好要传送的EventBus的javabean对象
                                   EventHomeBean locationHome=new EventHomeBean();
                                   locationHome.setAddress(city+district+key);
                                   locationHome.setLatitude(start_latitude);
                                   locationHome.setLongitude(start_longitude);
                                   //发布事件
                                   EventBus.getDefault().post(locationHome);
                                   //销毁掉当前activity
                                   finish();
                               } else if (!TextUtils.isEmpty(click_flag)&&click_flag.equals("2")){
                                   PrefUtils.putString(SearchNearActivity2.this, "clickPosition", "2");
                                   PrefUtils.putString(SearchNearActivity2.this, "companyaddress", city + district + key);
                                   PrefUtils.putString(SearchNearActivity2.this, "s_lati_2", start_latitude);
                                   PrefUtils.putString(SearchNearActivity2.this, "s_long_2", start_longitude);
                                   //准备好要传送的EventBus的javabean对象
                                   EventHomeBean locationHome = new EventHomeBean();
                                   locationHome.setAddress(city + district + key);
                                   locationHome.setLatitude(start_latitude);
                                   locationHome.setLongitude(start_longitude);
                                   //发布事件
                                   EventBus.getDefault().post(locationHome);
                                   //销毁掉当前activity
                                   finish();
                               }
                           }
                       });
                   }
               }
        }
    }

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it binds
     * to that thread's looper, the main thread, and its messages update views there.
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

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    /**
     * Built as a field initializer with this activity as context, before onCreate runs. Positions
     * 0 to 2 each set a fixed city, mark it as picked so location reports stop overriding it, and
     * update the label directly; any other position changes nothing.
     */
    final FXPopWindow fxPopWindow = new FXPopWindow(this, R.layout.fx_popupwindow_add, new FXPopWindow.OnItemClickListener() {
        @Override
        public void onClick(int position) {
            switch (position) {
                case 0:
                    city="天津市";
                    isCityPicked = true;
                    tv_current_location.setText(city);
                    break;
                case 1:
                    city="北京市";
                    isCityPicked = true;
                    tv_current_location.setText(city);
                    break;
                case 2:
                    city="上海市";
                    isCityPicked = true;
                    tv_current_location.setText(city);
                    break;
            }
        }
    });

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops position reports while the screen is not visible; the client is started only in
        // initView.
        mLocClient.stop();
    }

    @Override
    protected void onDestroy() {
        // Releases both Baidu search clients and nulls the fields; ButterKnife.unbind pairs with
        // the bind in onCreate.
        super.onDestroy();
        ButterKnife.unbind(this);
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
