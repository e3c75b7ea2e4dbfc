/*
 * Lets the user pick a place for a trip. As text is typed, Baidu suggestion search returns matches
 * for the chosen or located city. Picking a match stores its address and coordinates in
 * preferences, posts an EventHomeBean over EventBus and closes the screen. On open, the list shows
 * places picked earlier, read from LocationDao, and the home and company rows show addresses saved
 * in preferences. Location fixes keep the city field current until a city is picked from the
 * popup; that city is prepended to every suggestion keyword. Tapping the home or company row
 * either opens SearchNearActivity2 or posts a MasterHome2 with that slot's coordinates.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.tt.travel_and.bean.EventHomeBean;
import com.tt.travel_and.bean.MasterHome2;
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
 * The activity is its own listener for clicks, POI search, location fixes, suggestion results,
 * geocoding and text changes, so every callback arrives on this instance. Of these, only onClick,
 * onTextChanged, onReceiveLocation and onGetSuggestionResult do any work.
 */
public class SearchNearActivity extends Activity implements View.OnClickListener, OnGetPoiSearchResultListener, BDLocationListener, OnGetSuggestionResultListener, OnGetGeoCoderResultListener, TextWatcher {
    /**
     * Raw list from the latest suggestion result; it is read only inside onGetSuggestionResult
     * while rebuilding datas.
     */
    private List<SuggestionResult.SuggestionInfo> suggestionInfos;
    /**
     * Search input. This activity is its TextWatcher, and of the three watcher methods only
     * onTextChanged acts on edits.
     */
    private AutoCompleteTextView searchAddress;
    private ListView searchPois;
    /**
     * A new instance is created in initView, for each non-empty suggestion result and on cancel,
     * always over the same datas list.
     */
    private PoiSearchAdapter poiSearchAdapter;
    private ImageView iv_edit_home;
    private ImageView iv_edit_company;
    private CustomTextView ctv_show_home;
    private CustomTextView ctv_show_company;
    private CustomTextView tv_current_location;
    private RelativeLayout rl_route_home;
    private RelativeLayout rl_route_company;
    private CustomTextView tv_cancel;
    private List<PoiInfo> poiInfos;
    private LatLng locationLatLng;
    private List<String> suggest;
    /**
     * Used as both prefix and city filter for every suggestion request. It follows each location
     * fix until isCityPicked becomes true; after that it holds the popup choice.
     */
    private String city;
    /**
     * Only ever set to true here, so once a city is chosen, later location fixes no longer
     * overwrite city.
     */
    private boolean isCityPicked = false;//是否已手动选择城市
    private LocationClient mLocClient;
    // 搜索相关
    private PoiSearch poiSearch;
    private SuggestionSearch mSuggestionSearch;
    /**
     * Place history: read once in initView and appended to each time a suggestion row is picked.
     */
    private LocationDao dao;
    /**
     * Rows behind the list. It is first filled with saved places, then cleared and refilled with
     * each suggestion result. Row positions in both click listeners index into it.
     */
    private List<SuggestionResult.SuggestionInfo> datas = new ArrayList<SuggestionResult.SuggestionInfo>();
    private String companyaddress;
    private String setHomeAddress;
    /**
     * Stored home coordinates from the s_lati and s_long preferences.
     */
    private String e_latitude2, e_longitude2;
    /**
     * Stored company coordinates from the s_lati_2 and s_long_2 preferences.
     */
    private String e_latitude22, e_longitude22;
    /**
     * The last place received through onEventMainThread. When click_falg matches the tapped slot,
     * it takes priority over the stored coordinates in onClick.
     */
    private String e_address, e_latitude, e_longitude;
    /**
     * Copy of the click_falg preference, taken when an event arrives: "1" marks the home slot, "2"
     * the company slot.
     */
    private String click_falg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_near);
        // initView must run first because initListener attaches listeners to views that initView
        // looks up.
        initView();
        initListener();
        // The guard avoids registering twice, which makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * 初始化相关view
     */
    public void initView() {
        // All three POI result callbacks are empty, so only suggestion search produces visible
        // results.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        // 初始化建议搜索模块，注册建议搜索事件监听
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
        searchAddress = (AutoCompleteTextView) findViewById(R.id.main_search_address);
        searchAddress.addTextChangedListener(this);
        searchAddress.setCursorVisible(true);
        searchPois = (ListView) findViewById(R.id.main_search_pois);
        iv_edit_home = (ImageView) findViewById(R.id.iv_edit_home);
        iv_edit_company = (ImageView) findViewById(R.id.iv_edit_company);
        ctv_show_home = (CustomTextView) findViewById(R.id.ctv_show_home);
        ctv_show_company = (CustomTextView) findViewById(R.id.ctv_show_company);
        tv_current_location = (CustomTextView) findViewById(R.id.tv_current_location);
        rl_route_home = (RelativeLayout) findViewById(R.id.rl_route_home);
        rl_route_company = (RelativeLayout) findViewById(R.id.rl_route_company);
        tv_cancel = (CustomTextView) findViewById(R.id.tv_cancel);

        PrefUtils.getString(SearchNearActivity.this, "address", "");
        // A clickPosition of "1" loads the stored home pair and "2" the stored company pair; any
        // other value leaves both pairs null. onClick re-reads the pair for the tapped row anyway.
        String clickPosition = PrefUtils.getString(SearchNearActivity.this, "clickPosition", "");
        if (!TextUtils.isEmpty(clickPosition) && clickPosition.equals("1")) {
            e_latitude2 = PrefUtils.getString(SearchNearActivity.this, "s_lati", "");
            e_longitude2 = PrefUtils.getString(SearchNearActivity.this, "s_long", "");
        } else {
            if (!TextUtils.isEmpty(clickPosition) && clickPosition.equals("2")) {
                e_latitude22 = PrefUtils.getString(SearchNearActivity.this, "s_lati_2", "");
                e_longitude22 = PrefUtils.getString(SearchNearActivity.this, "s_long_2", "");
            }
        }

        Log.e("gggggggbbbbb", clickPosition + "--" + e_latitude2 + "---" + e_longitude2 + "--" + e_latitude22 + "--" + e_longitude22);
        // A non-empty saved address replaces the row text; otherwise the row keeps its prompt.
        // onClick and onEventMainThread compare against that prompt to decide whether a slot is
        // set.
        setHomeAddress = PrefUtils.getString(SearchNearActivity.this, "homeaddress", "");
        companyaddress = PrefUtils.getString(SearchNearActivity.this, "companyaddress", "");
        if (!TextUtils.isEmpty(setHomeAddress)) {
            ctv_show_home.setText(setHomeAddress);
        }
        if (!TextUtils.isEmpty(companyaddress)) {
            ctv_show_company.setText(companyaddress);
        }
        dao = new LocationDao(this);
        // Saved places are copied into SuggestionInfo rows so one adapter can show both history
        // and live suggestions. At this point datas and mDatas share order, so one position
        // indexes both.
        final List<LocationInfo> mDatas = dao.findAll();
        for (int i = 0; i < mDatas.size(); i++) {
            SuggestionResult.SuggestionInfo ss = new SuggestionResult.SuggestionInfo();
            ss.city = mDatas.get(i).getCity();
            ss.district = mDatas.get(i).getDistrict();
            ss.key = mDatas.get(i).getKey();
            ss.pt = mDatas.get(i).getPt();
            datas.add(ss);
        }
        // poiSearchAdapter is still null when called from onCreate, so the adapter is created
        // here.
        if (poiSearchAdapter == null) {
            poiSearchAdapter = new PoiSearchAdapter(this, datas);
            searchPois.setAdapter(poiSearchAdapter);
        } else {
            poiSearchAdapter.notifyDataSetChanged();
        }
        // This listener serves the history rows and reads coordinates from mDatas by position. It
        // stays in place until a suggestion result with at least one row installs its own
        // listener.
        searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String city = datas.get(position).city.toString();
                String district = datas.get(position).district.toString();
                String key = datas.get(position).key.toString();
                String save_latitude = mDatas.get(position).getLatitude();
                String save_longitude = mDatas.get(position).getLongitude();
                LogUtils.e("district-->", save_latitude + "--" + save_longitude + "--" + city + "==" + district + "==" + key);
                // The preference values and the posted EventHomeBean carry the same data. The
                // address joins city, district and key with no separator, so city X, district Y
                // and key Z give XYZ.
                PrefUtils.putString(SearchNearActivity.this, "address", city + district + key);
                PrefUtils.putString(SearchNearActivity.this, "event_latitude", save_latitude);
                PrefUtils.putString(SearchNearActivity.this, "event_longtitude", save_longitude);
                EventHomeBean eventHomeBean = new EventHomeBean();
                eventHomeBean.setAddress(city + district + key);
                eventHomeBean.setLatitude(save_latitude);
                eventHomeBean.setLongitude(save_longitude);
                EventBus.getDefault().post(eventHomeBean);
                finish();
            }
        });

        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // Address output is enabled; onReceiveLocation reads the city name from each fix.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        mLocClient.setLocOption(option);
        // Fixes keep arriving through onReceiveLocation until onDestroy stops the client.
        mLocClient.start();//开启定位
        //添加选择城市
        tv_current_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the city popup anchored under the current-location label.
                fxPopWindow.showPopupWindow(tv_current_location);
            }
        });
    }

    //弹框的pop
    final FXPopWindow fxPopWindow = new FXPopWindow(SearchNearActivity.this, R.layout.fx_popupwindow_add, new FXPopWindow.OnItemClickListener() {//条目点击事件
                @Override
                public void onClick(int position) {
                    // Positions 0 to 2 each set a fixed city, mark it as picked and show it; any
                    // other position changes nothing. The new city applies from the next
                    // keystroke, since no search is re-run here.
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
            }
    );

    /**
     * 隐藏键盘
     */
    public boolean dismissSoftKeyboard() {
        // Hides the keyboard using the focused view's window, or the decor view's window when
        // nothing has focus. It returns what InputMethodManager reports, or false if an exception
        // is thrown.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (((getCurrentFocus()) != null)) {
                return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            return imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change that leaves text in the field issues a fresh suggestion request, whose
        // result arrives asynchronously in onGetSuggestionResult. With city C and text T, the
        // keyword is CT and the search is also limited to C.
        if (s.length() > 0 && !"".equals(s.toString())) {
            searchPois.setVisibility(View.VISIBLE);
            // 使用建议搜索服务获取建议列表，结果在onGetSuggestionResult()中更新
            mSuggestionSearch
                    .requestSuggestion((new SuggestionSearchOption())
                            .keyword(city + s.toString()).city(city));
        } else {
            // Emptying the field only hides the list; datas keeps its rows.
            searchPois.setVisibility(View.GONE);
        }
    }

    List<LatLng> latLngs = new ArrayList<LatLng>();
    private ArrayAdapter<String> sugAdapter = null;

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
     * Set false by the first fix and never reset, so the block it guards runs once per activity
     * instance.
     */
    private boolean isFirstLoc = true;

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        if (isFirstLoc) {
            isFirstLoc = false;
            LatLng ll = new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude());
            MapStatusUpdateFactory.newLatLngZoom(ll, 18);
        }
        locationLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        // The city follows fixes until a city is picked from the popup.
        if (!isCityPicked) {
            // The city is read on every fix, so a move across a city boundary changes the
            // suggestion filter unless a city was picked.
            city = bdLocation.getCity();
        }
        // The label is updated through message 1 on the handler, which was created on the main
        // thread as an activity field, so handleMessage runs there.
        handler.sendEmptyMessage(1);
        Log.e("cesCity--->", city + "--------");
        geoCoder = GeoCoder.newInstance();
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        // The reverse-geocode result is delivered to onGetReverseGeoCodeResult, which is empty.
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
     * Only message 1 is handled: it copies the current city into tv_current_location. Other
     * message codes are ignored.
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
     * Rebuilds datas from a suggestion result. Old rows, whether history or earlier suggestions,
     * are dropped first and the adapter is notified. A null result, or one with no suggestion
     * list, therefore leaves the list empty.
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        if (datas != null && datas.size() > 0) {
            datas.clear();
            poiSearchAdapter.notifyDataSetChanged();
        }
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }
        suggestionInfos = res.getAllSuggestions();
        for (int i = 0; i < suggestionInfos.size(); i++) {
            SuggestionResult.SuggestionInfo ss = new SuggestionResult.SuggestionInfo();
            ss.city = suggestionInfos.get(i).city;
            ss.pt = suggestionInfos.get(i).pt;
            // Skips rows whose key equals the current city or whose district equals their own
            // city, which drops bare city-level entries. For example, with city C, a suggestion
            // whose key is C is left out.
            if (!TextUtils.equals(suggestionInfos.get(i).key, city) && !TextUtils.equals(suggestionInfos.get(i).district, ss.city)) {
                ss.district = suggestionInfos.get(i).district;
                ss.key = suggestionInfos.get(i).key;
                Log.e("cesCity==>", ss.district + "==" + ss.key);
                datas.add(ss);
            }
        }
        if (datas != null && datas.size() > 0) {
                // A new adapter and click listener are installed for every non-empty result. From
                // then on, taps take coordinates from the row's pt instead of mDatas, even after
                // cancel shows the list again.
                poiSearchAdapter = new PoiSearchAdapter(SearchNearActivity.this, datas);
                searchPois.setAdapter(poiSearchAdapter);
            searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String city = datas.get(position).city;
                    String district = datas.get(position).district;
                    String key = datas.get(position).key;
                    // A row without a point is ignored.
                    LatLng ll = datas.get(position).pt;
                    if (ll == null) {
                        return;
                    }
                    final double latitude = ll.latitude;
                    final double longitude = ll.longitude;
                    LogUtils.e("onGetSuggestionResult==>", city + "==" + district + "==" + key);
                    // Coordinates are kept as Double.toString text, so 39.9 becomes "39.9". That
                    // text goes to preferences, to LocationDao.add and into the event.
                    String start_latitude = Double.toString(latitude);
                    String start_longitude = Double.toString(longitude);
                    PrefUtils.putString(SearchNearActivity.this, "address", city + district + key);
                    PrefUtils.putString(SearchNearActivity.this, "event_latitude", start_latitude);
                    PrefUtils.putString(SearchNearActivity.this, "event_longtitude", start_longitude);
                    // The picked place joins the history that initView reads through findAll the
                    // next time the screen opens.
                    long result = dao.add(city, district, key, start_latitude, start_longitude);
                    int i = (int) result;
                    final EventHomeBean locationHome = new EventHomeBean();
                    locationHome.setAddress(city + district + key);
                    locationHome.setLatitude(start_latitude);
                    locationHome.setLongitude(start_longitude);
                    // This activity is still registered, so its own onEventMainThread also
                    // receives this event, as does any other subscriber.
                    EventBus.getDefault().post(locationHome);
                    finish();
                }
            });
        }
    }

    private GeoCoder geoCoder;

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

    /**
     * Only the home, company and cancel rows go through onClick; the current-location label has
     * its own listener set in initView.
     */
    public void initListener() {
        rl_route_home.setOnClickListener(this);
        rl_route_company.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel first clears non-empty search text; only a tap on empty text closes the
                // screen. Clearing fires onTextChanged with empty text, which hides the list. The
                // next lines then show it again with a fresh adapter over whatever datas holds.
                if (!TextUtils.isEmpty(searchAddress.getText().toString())) {
                    searchAddress.setText("");
                    if (datas.size() >= 0) {
                        searchPois.setVisibility(View.VISIBLE);
                        poiSearchAdapter = new PoiSearchAdapter(this, datas);
                        searchPois.setAdapter(poiSearchAdapter);
                    }
                } else {
                    finish();
                    super.finish();
                }

                break;
            case R.id.rl_route_home:

                // The slot flag is written before branching, so onEventMainThread applies any
                // EventHomeBean that arrives afterwards to the home row.
                PrefUtils.putString(SearchNearActivity.this, "click_falg", "1");
                // While the row still shows the home prompt, no home is set, so the
                // address-setting screen opens with click_flag "1" instead of posting anything.
                if (ctv_show_home.getText().equals("请设置家庭地址")) {
                    Intent intent = new Intent(SearchNearActivity.this, SearchNearActivity2.class);
                    intent.putExtra("click_flag", "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                } else {
                    // The stored pair is re-read on every tap instead of relying on initView,
                    // which loads it only when clickPosition is "1".
                    e_latitude2 = PrefUtils.getString(SearchNearActivity.this, "s_lati", "");
                    e_longitude2 = PrefUtils.getString(SearchNearActivity.this, "s_long", "");
                    // A place received through onEventMainThread for the home slot takes priority
                    // over the stored home coordinates; if neither pair is complete, nothing is
                    // posted and the screen stays open.
                    if ("1".equals(click_falg) && !TextUtils.isEmpty(e_latitude) && !TextUtils.isEmpty(e_longitude)) {
                        Log.e("e_latitude2", ctv_show_home.getText().toString() + "--" + e_latitude + "--" + e_longitude);
                        MasterHome2 locationHome = new MasterHome2();
                        locationHome.setAddress(e_address);
                        locationHome.setLatitude(e_latitude);
                        locationHome.setLongitude(e_longitude);
                        EventBus.getDefault().post(locationHome);
                        finish();
                    } else if (!TextUtils.isEmpty(e_latitude2) && !TextUtils.isEmpty(e_longitude2)) {
                        Log.e("cescggggggggg", ctv_show_home.getText().toString() + "--" + e_latitude2 + "--" + e_longitude2);
                        MasterHome2 locationHome = new MasterHome2();
                        locationHome.setAddress(setHomeAddress);
                        locationHome.setLatitude(e_latitude2);
                        locationHome.setLongitude(e_longitude2);
                        EventBus.getDefault().post(locationHome);
                        finish();
                    }
                }


                break;
            case R.id.rl_route_company:
                // Same flow as the home row, with flag "2", the company prompt and the _2
                // preference keys.
                PrefUtils.putString(SearchNearActivity.this, "click_falg", "2");
                if (ctv_show_company.getText().equals("请设置公司地址")) {
                    Intent intent = new Intent(SearchNearActivity.this, SearchNearActivity2.class);
                    intent.putExtra("click_flag", "2");
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                } else {
                    // Re-read on every tap, because initView loads this pair only when
                    // clickPosition is "2".
                    e_latitude22 = PrefUtils.getString(SearchNearActivity.this, "s_lati_2", "");
                    e_longitude22 = PrefUtils.getString(SearchNearActivity.this, "s_long_2", "");
                    // Coordinates from the last received event win here too, but only when they
                    // were received for the company slot.
                    if ("2".equals(click_falg) && !TextUtils.isEmpty(e_latitude) && !TextUtils.isEmpty(e_longitude)) {
                        Log.e("eeeeeeeeee", ctv_show_home.getText().toString() + "--" + e_latitude + "--" + e_longitude);
                        MasterHome2 locationHome = new MasterHome2();
                        locationHome.setAddress(e_address);
                        locationHome.setLatitude(e_latitude);
                        locationHome.setLongitude(e_longitude);
                        EventBus.getDefault().post(locationHome);
                        finish();
                    } else if (!TextUtils.isEmpty(e_latitude22) && !TextUtils.isEmpty(e_longitude22)) {
                        Log.e("etetettetetet", companyaddress + "--" + e_latitude22 + "--" + e_longitude22);
                        MasterHome2 locationHome = new MasterHome2();
                        locationHome.setAddress(companyaddress);
                        locationHome.setLatitude(e_latitude22);
                        locationHome.setLongitude(e_longitude22);
                        EventBus.getDefault().post(locationHome);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * EventBus calls this on the main thread for every EventHomeBean posted while the activity is
     * registered. It always records the place and refreshes click_falg from preferences. A row is
     * filled only when it still shows its prompt and the address is non-empty: flag "1" targets
     * home, "2" targets company, anything else neither. A row that is already set keeps its text,
     * but onClick will still post these event coordinates for it.
     */
    public void onEventMainThread(EventHomeBean locationHome) {
        e_address = locationHome.getAddress();
        e_latitude = locationHome.getLatitude();
        e_longitude = locationHome.getLongitude();
        click_falg = PrefUtils.getString(SearchNearActivity.this, "click_falg", "");
        if (!TextUtils.isEmpty(click_falg) && click_falg.equals("1")) {
            if (ctv_show_home.getText().toString().equals("请设置家庭地址")) {
                if (ctv_show_home.getText().toString().equals("请设置家庭地址")) {
                    if (!TextUtils.isEmpty(e_address)) {
                        ctv_show_home.setText(e_address);
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(click_falg) && click_falg.equals("2")) {
                if (ctv_show_company.getText().toString().equals("请设置公司地址")) {
                    if (ctv_show_company.getText().toString().equals("请设置公司地址")) {
                        if (!TextUtils.isEmpty(e_address)) {
                            ctv_show_company.setText(e_address);
                        }
                    }
                }
            }
        }


    }

    @Override
    protected void onDestroy() {
        // After EventBus unregistration, no further events reach this instance. Both search
        // objects are released and nulled, and location updates stop along with the listener.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // 释放检索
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
}
