/*
 * Shows the saved home and company addresses and lets the user change them or clear both. initView
 * fills the two address labels from the PrefUtils keys homeaddress and companyaddress, leaving a
 * label as laid out when its key is empty. Tapping a row opens a search screen for a result, and
 * onActivityResult writes the returned text into the matching label. The right title button,
 * labelled delete, clears both labels and both keys. Each onResume starts a Baidu LocationClient
 * whose listener records the latest coordinates and city, and onPause stops it.
 */
package com.tt.travel_and.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.tt.travel_and.R;
import com.tt.travel_and.adapter.PoiSearchAdapter;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.db.dao.LocationDao;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.view.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class CommonAddressActivity extends BaseActivity implements TextWatcher, OnGetPoiSearchResultListener, BDLocationListener, OnGetSuggestionResultListener, OnGetGeoCoderResultListener {

    TextView tv_title_right;

    @Bind(R.id.layout_title_left)
    RelativeLayout layoutTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private Intent intent;
    private PoiSearchAdapter poiSearchAdapter;
    private AlertDialog alertDialog;
    // 显示我的位置
    private LocationClient mLocationClient;
    /**
     * initLocation registers this listener on the client, not the activity itself.
     */
    BDLocationListener locListener = new BDLocationListener() {
        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The built MyLocationData is not kept; only the fields assigned below carry the
            // location forward.
            new MyLocationData.Builder()
                    .accuracy(0)
                    .direction(0)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            // Updated on every fix, so latitude and longitude always hold the most recent
            // position.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // 附近定位
            if (isFirstLoc) {
                isFirstLoc = false;
                ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatusUpdateFactory.newLatLng(ll);

                currentCity = location.getCity();
            }

        }
    };
    private LatLng ll;
    private LocationClient mLocClient;
    private boolean isFirstLoc = true;// 是否首次定位
    private String currentCity;

    private double latitude;// 纬度
    private double longitude;

    @Bind(R.id.rl_home)
    RelativeLayout rl_home;
    @Bind(R.id.rl_company)
    RelativeLayout rl_company;
    private String showHomeAddress;
    private String showCompanyAddress;
    private CustomTextView tv_set_home;
    private CustomTextView tv_set_company;

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a new LocationClient; onPause stops it and nulls it, so the two calls
        // must stay paired.
        initLocation();
        // Compares both labels with their placeholder string resources. If both still show the
        // placeholders there is nothing to delete and the button is hidden. Example: a home
        // address is saved and the company key is empty, so the home label differs and the button
        // is shown.
        if (tv_set_home.getText().toString().equals(getResources().
                getString(R.string.set_home_address)) && tv_set_company.getText().toString().
                equals(getResources().getString(R.string.set_company_address))) {
            tv_title_right.setVisibility(View.GONE);
        } else {
            tv_title_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_address);
        // Fills layoutTitleLeft, tvTitle, rl_home and rl_company and hooks up the click handlers
        // before tvTitle is used on the next line.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.common_address));
    }

    @Override
    public void initView() {
        // onResume dereferences tv_title_right, tv_set_home and tv_set_company, so all three must
        // be assigned by then.
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        tv_title_right.setText(getResources().getString(R.string.delete));
        tv_set_home = (CustomTextView) findViewById(R.id.tv_set_home);
        tv_set_company = (CustomTextView) findViewById(R.id.tv_set_company);
        // The empty default means a missing key and a key cleared by the delete button look the
        // same; in both cases the label is left as laid out.
        String homeaddress = PrefUtils.getString(this, "homeaddress", "");
        String companyaddress = PrefUtils.getString(this, "companyaddress", "");
        if (!TextUtils.isEmpty(homeaddress)) {
            tv_set_home.setText(homeaddress);
        }
        if (!TextUtils.isEmpty(companyaddress)) {
            tv_set_company.setText(companyaddress);
        }


    }

    private List<PoiInfo> datas = new ArrayList<>();
    private List<PoiInfo> poiInfos;
    private SuggestionSearch mSuggestionSearch;


    @Override
    public void initListener() {


    }

    @Override
    public void initData() {

    }


    /**
     * The listeners that call this method for all four ids are attached by the binder's bind.
     */
    @OnClick({R.id.layout_title_left, R.id.tv_title_right, R.id.rl_home, R.id.rl_company})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_home:
                // Request code 11 matches the home branch of onActivityResult, which also requires
                // result code 11.
                intent = new Intent(this, SearchNearActivity3.class);
                startActivityForResult(intent, 11);
                overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_out_to_top);
                break;
            case R.id.rl_company:
                // Request code 22 matches the company branch, which also requires result code 22.
                intent = new Intent(this, SearchNearActivity4.class);
                startActivityForResult(intent, 22);
                overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_out_to_top);
                break;
            case R.id.layout_title_left:
                // exitApp is inherited from BaseActivity; this activity is removed from it before
                // finishing.
                exitApp.removeActivity(this);
                super.finish();
                break;
            case R.id.tv_title_right:
                // Snapshots the two label texts into showHomeAddress and showCompanyAddress, which
                // the next check reads.
                getContent();
                // If both labels still show the literal placeholder texts, nothing is cleared and
                // the button is left as it is.
                if (showHomeAddress.equals("设置家庭地址") && showCompanyAddress.equals("设置公司地址")) {
                    return;
                }
                showHomeAddress = "";
                showCompanyAddress = "";
                // Puts the placeholders back into the labels and writes empty strings to both
                // keys, which initView treats as unset.
                tv_set_home.setText("设置家庭地址");
                tv_set_company.setText("设置公司地址");
                PrefUtils.putString(this, "homeaddress", "");
                PrefUtils.putString(this, "companyaddress", "");
                // Hidden here directly, because onResume only re-checks visibility on the next
                // resume.
                tv_title_right.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }


    /**
     * Reads the current label text, not the stored preferences.
     */
    public void getContent() {

        showHomeAddress = tv_set_home.getText().toString();
        showCompanyAddress = tv_set_company.getText().toString();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so any other result code leaves the label untouched. Only the
        // label changes here; the preference key is not written in this method.
        if (requestCode == 11 && resultCode == 11) {
            String homeaddress = data.getExtras().getString("homeaddress");
            tv_set_home.setText(homeaddress);
            Log.d("tv_set_home", homeaddress + "--------");

        }
        if (requestCode == 22 && resultCode == 22) {
            String companyaddress = data.getExtras().getString("companyaddress");
            tv_set_company.setText(companyaddress);
        }
    }

    /**
     * Each call makes a new client with locListener registered on it. The options turn on GPS,
     * request bd09ll coordinates, and set setAddrType("all") so that address details such as the
     * city are available to the listeners.
     */
    public void initLocation() {
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(locListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setAddrType("all");
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Hides the result list when the text is empty. Otherwise it starts a POI search in city for
     * the typed text, with page number 1 and up to 50 results, and the results go to
     * onGetPoiResult.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if (s.length() == 0 || "".equals(s.toString())) {
            searchPois.setVisibility(View.GONE);
        } else {
            searchPois.setVisibility(View.VISIBLE);
            PoiSearch poiSearch = PoiSearch.newInstance();
            poiSearch.setOnGetPoiSearchResultListener(this);
            PoiCitySearchOption option = new PoiCitySearchOption();
            option.keyword(s.toString());
            option.city(city);
            option.pageCapacity(50);
            option.pageNum(1);
            poiSearch.searchInCity(option);
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {


    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    /**
     * 实现定位监听
     *
     * @param bdLocation
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Handles a fix the same way as locListener but zooms to 18 on the first fix. It also
        // stores locationLatLng and city and issues a reverse geocode whose result goes to
        // onGetReverseGeoCodeResult.
        new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .build();
        if (isFirstLoc) {
            isFirstLoc = false;
            MapStatusUpdateFactory.newLatLngZoom(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), 18.0f);

        }

        locationLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        // city is the value afterTextChanged searches in; it stays null until this callback has
        // run.
        city = bdLocation.getCity();
        //解析地图地址信息
        geoCoder = GeoCoder.newInstance();
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        geoCoder.reverseGeoCode(option);
        geoCoder.setOnGetGeoCodeResultListener(this);

    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // The null check makes a repeated pause harmless, and nulling the client lets the next
        // onResume build a fresh one.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(locListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the binder's unbind. tv_title_right is cleared by hand because the binder never
        // stores it.
        ButterKnife.unbind(this);
        layoutTitleLeft = null;
        tvTitle = null;
        tv_title_right = null;
        rl_home= null;

    }

    private LatLng locationLatLng;
    private String city;
    private GeoCoder geoCoder;

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {


    }

    private ListView searchPois;
    private LocationDao dao;

}
