/*
 * Lets the user pick an address by typing a keyword, by tapping a saved home or company address,
 * or by choosing a history or nearby recommendation, and returns the choice through
 * setResultAndFinish with code 4610. Typing runs a GDSearchUtil query, and its results come back
 * through onSearchResult. There they get a straight-line distance from the last known location and
 * replace the recommendation and home/company panels; clearing the text brings those panels back.
 * Home and company are read in onResume from local storage keyed by the login token, and
 * AddressService is called only when neither is stored. Picking a search result or a sub-point
 * also rewrites the global city and coordinates in BaseVariable, and can post a BaseVariable event
 * through EventBus.
 */
package com.tt.travel_and.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.common.BaseVariable;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.ConvertUtil;
import com.tt.travel_and.base.utils.gd.AMapUtil;
import com.tt.travel_and.base.utils.gd.GDLocationUtil;
import com.tt.travel_and.base.utils.gd.GDSearchUtil;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.databinding.ActivitySearchBinding;
import com.tt.travel_and.main.SwitchCitiesActivity;
import com.tt.travel_and.member.cus.AddressActivity;
import com.tt.travel_and.member.cus.service.AddressService;
import com.tt.travel_and.search.adapter.RecommendAddressAdapter;
import com.tt.travel_and.search.adapter.SearchAdapter;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.AdjectiveAddressBean;
import com.tt.travel_and.search.bean.RecommendHistoryAddressBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseNetPresenterActivity<ActivitySearchBinding> implements GDSearchUtil.GDSearchListener {

    // 网络请求
    @NetService("AddressService")
    private AddressService mAddressService;

    // 核心数据
    private final List<AddressBean> searchResults = new ArrayList<>();
    /**
     * Two groups in fixed order, history locations first and nearby locations second, as filled by
     * the history callback.
     */
    private final List<List<AdjectiveAddressBean>> recommendGroups = new ArrayList<>();
    /**
     * Latest address list from AddressService, which the success callback scans for entries of
     * type "1" (home) and "2" (company).
     */
    private final List<AdjectiveAddressBean> addressList = new ArrayList<>();

    // 适配器
    private SearchAdapter searchAdapter;
    private RecommendAddressAdapter recommendAdapter;

    // 状态变量
    private String endKeyword;
    /**
     * Stays null until it is loaded from storage or from the getAddress response; while it is
     * null, tapping the home row opens AddressActivity instead of returning a result.
     */
    private AddressBean homeAddress;
    private AddressBean companyAddress;
    /**
     * The last known location at launch, or null if none exists. It serves as the search centre
     * and as the origin for result distances.
     */
    private LatLonPoint userLocation;
    /**
     * Set from the key_update_city_info extra. Together with an empty end keyword, it lets a pick
     * post a BaseVariable event.
     */
    private boolean updateCityInfo;


    /**
     * Any city value the switch screen returns is ignored; onCitySwitched just reads
     * BaseVariable.cityName again.
     */
    private ActivityResultLauncher cityLauncher =  registerLauncher(SwitchCitiesActivity.class, this::onCitySwitched);
    @Override
    protected ActivitySearchBinding attachBinding() {
        return ActivitySearchBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initIntent(Intent intent) {
        // A non-empty end extra changes the search hint and stops the BaseVariable event from
        // being posted after a pick.
        updateCityInfo = intent.getBooleanExtra("key_update_city_info", false);
        endKeyword = intent.getStringExtra("end");

        if (!TextUtils.isEmpty(endKeyword)) {
            binding.etSearch.setHint("您要到哪里");
        }

        // The location is read three times here; a non-null first read is what guards the two
        // coordinate reads below.
        if (GDLocationUtil.getLastLocation() != null) {
            userLocation = new LatLonPoint(
                    GDLocationUtil.getLastLocation().getLatitude(),
                    GDLocationUtil.getLastLocation().getLongitude()
            );
        }

        // History and nearby recommendations are requested only when a location exists, because
        // the request sends its latitude and longitude.
        if (userLocation != null) {
            mAddressService.getHistoryAddress(userLocation.getLatitude(), userLocation.getLongitude());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to the label 天津 when no global city name has been set.
        binding.tvSearchCity.setText(TextUtils.isEmpty(BaseVariable.cityName) ? "天津" : BaseVariable.cityName);
        // Must run before the text watcher is attached, because searchAddress and onSearchResult
        // both notify these adapters.
        initAdapters();

        // 绑定点击事件
        binding.tvSearchCancel.setOnClickListener(this::onBackClick);
        binding.llSearchHome.setOnClickListener(this::onHomeClick);
        binding.llSearchCompany.setOnClickListener(this::onCompanyClick);
        binding.tvSearchCity.setOnClickListener(this::onCityClick);

        // 搜索框文本变化监听
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchAddress(s.toString().trim());
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        binding.etSearch.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so coming back from AddressActivity picks up any address
        // stored meanwhile. Keys carry the login token as a prefix, so each account keeps its own
        // pair.
        try {
            // 加载本地缓存的家/公司地址
            homeAddress = TravelSpUtils.getObj(TravelSpUtils.getToken() + "travel_address_home", AddressBean.class);
            companyAddress = TravelSpUtils.getObj(TravelSpUtils.getToken() + "travel_address_company", AddressBean.class);

            // The service is called only when both entries are missing; one stored entry is enough
            // to skip the call and leave the other label blank.
            if (homeAddress != null || companyAddress != null) {
                binding.tvSearchHome.setText(homeAddress != null ? homeAddress.getAddress() : "");
                binding.tvSearchCompany.setText(companyAddress != null ? companyAddress.getAddress() : "");
            } else {
                // 无缓存则请求接口
                mAddressService.getAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ========== 点击事件处理 ==========
    private void onBackClick(View v) {
        finish();
    }

    private void onHomeClick(View v) {
        // Without a saved home address, this opens AddressActivity so one can be set, rather than
        // finishing.
        if(homeAddress != null) {
            setResultAndFinish(4610, homeAddress);
        } else {
            goActivity(AddressActivity.class);
        }

    }

    private void onCompanyClick(View v) {
        if(companyAddress != null) {
            setResultAndFinish(4610, companyAddress);
        } else {
            goActivity(AddressActivity.class);
        }
    }

    private void onCityClick(View v) {
        // Launched with no input; when the city screen returns, control comes back through
        // onCitySwitched.
        cityLauncher.launch(null);
    }

    private void onCitySwitched(String city){
        // 更新城市名称显示
        binding.tvSearchCity.setText(TextUtils.isEmpty(BaseVariable.cityName) ? "天津" : BaseVariable.cityName);
    }

    /**
     * Bound to the recommendation adapter's clear action; the success callback does nothing, so
     * the groups on screen are left as they are.
     */
    private void onClearHistory() {
        // 清空历史记录（调用接口）
        mAddressService.deleteHistoryAddress();
    }

    private void onRecommendSelected(AdjectiveAddressBean bean) {
        // 更新全局经纬度
        BaseVariable.latitude = bean.getLat();
        // Only the coordinates are overwritten here. City name, city code and ad code in
        // BaseVariable keep their old values, unlike a pick from the search results.
        BaseVariable.longitude = bean.getLng();

        // 处理EventBus事件
        if (TextUtils.isEmpty(endKeyword) && updateCityInfo) {
            EventBus.getDefault().post(new BaseVariable());
        }

        // 构造AddressBean并返回结果
        AddressBean addressBean = new AddressBean();
        // The name becomes the address and the address becomes the subaddress, the opposite of the
        // mapping used for home and company in getAddressService_getAddressSuc.
        addressBean.setAddress(bean.getName());
        addressBean.setSubaddress(bean.getAddress());
        addressBean.setLatitude(bean.getLat());
        addressBean.setLongitude(bean.getLng());
        addressBean.setLatLonPoint(new LatLonPoint(bean.getLat(), bean.getLng()));
        setResultAndFinish(4610, addressBean);
    }

    // ========== 网络请求回调 ==========
    @NetCallBack(type = CallBackType.FAIL, value = "AddressService")
    public void getAddressServiceFail(String tag, String... args) {
    }

    @NetCallBack(tag = "getAddress", type = CallBackType.SUC, value = "AddressService")
    public void getAddressService_getAddressSuc(String tag, BaseDataBean<List<AdjectiveAddressBean>> bean) {
        addressList.clear();
        // The list is replaced with the server data; entries whose type is neither "1" nor "2" are
        // skipped by the loop below.
        addressList.addAll(bean.getData());

        // 筛选家/公司地址并缓存
        for (AdjectiveAddressBean item : addressList) {
            // If several entries share a type, each later one overwrites the earlier both in
            // memory and in storage, so the last one wins.
            if (item.getType().equals("1")) {
                homeAddress = new AddressBean();
                homeAddress.setAddress(item.getAddress());
                homeAddress.setSubaddress(item.getName());
                homeAddress.setLatitude(item.getLat());
                homeAddress.setLongitude(item.getLng());
                homeAddress.setLatLonPoint(new LatLonPoint(item.getLat(), item.getLng()));
                binding.tvSearchHome.setText(item.getAddress());
                // Stored under the same token-prefixed key that onResume reads, so later resumes
                // skip the network request.
                TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_home", homeAddress);
            } else if (item.getType().equals("2")) {
                companyAddress = new AddressBean();
                companyAddress.setAddress(item.getAddress());
                companyAddress.setSubaddress(item.getName());
                companyAddress.setLatitude(item.getLat());
                companyAddress.setLongitude(item.getLng());
                companyAddress.setLatLonPoint(new LatLonPoint(item.getLat(), item.getLng()));
                binding.tvSearchCompany.setText(item.getAddress());
                TravelSpUtils.put(TravelSpUtils.getToken() + "travel_address_company", companyAddress);
            }
        }
    }

    @NetCallBack(tag = "getHistoryAddress", type = CallBackType.SUC, value = "AddressService")
    public void getAddressService_getHistoryAddressSuc(String tag, BaseDataBean<RecommendHistoryAddressBean> bean) {
        RecommendHistoryAddressBean historyBean = NetUtil.converObj(bean);
        // When both groups are empty the method returns early, and any recommendations shown
        // before stay on screen.
        if (historyBean.getHistoryLocations().isEmpty() && historyBean.getNearbyLocations().isEmpty()) {
            return;
        }

        recommendGroups.clear();
        // The order matters: the adapter receives history as the first group and nearby as the
        // second.
        recommendGroups.add(historyBean.getHistoryLocations());
        recommendGroups.add(historyBean.getNearbyLocations());
        recommendAdapter.notifyDataSetChanged();
    }

    @NetCallBack(tag = "deleteHistoryAddress", type = CallBackType.SUC, value = "AddressService")
    public void getAddressService_deleteHistoryAddressSuc(String tag, BaseDataBean<Object> bean) {
        // 清空历史记录回调
    }

    // ========== 搜索相关逻辑 ==========
    private void searchAddress(String keyword) {
        // Called on every text change with trimmed text, so input of only spaces counts as empty
        // and brings back the default panels.
        if (!TextUtils.isEmpty(keyword)) {
            // Searches inside the city code stored in BaseVariable.cityCode; results come
            // back through onSearchResult.
            GDSearchUtil.doSearchQuery(
                    keyword,
                    BaseVariable.cityCode,
                    0,
                    userLocation,
                    this
            );
        } else {
            clearResults();
            binding.rvSearch.setVisibility(View.GONE);
            binding.rvSearchRecommendAddress.setVisibility(View.VISIBLE);
            binding.llSearchHomeCompanyRoot.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearResults() {
        // Empties the list in place, so the adapter keeps its reference to searchResults.
        searchResults.clear();
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onSearchResult(List<AddressBean> addressBeanList, int error, String keyword) {
        // A null or empty result only switches the panels back; the earlier searchResults are kept
        // rather than cleared.
        if (CollectionUtils.isNotEmpty(addressBeanList)) {
            binding.rvSearch.setVisibility(View.VISIBLE);
            binding.rvSearchRecommendAddress.setVisibility(View.GONE);
            binding.llSearchHomeCompanyRoot.setVisibility(View.GONE);
            searchResults.clear();

            // 计算距离
            for (AddressBean bean : addressBeanList) {
                // calculateLineDistance returns metres as a float, and the cast truncates it; for
                // example, 1234.7 m is stored as 1234.
                int distance = (int) AMapUtils.calculateLineDistance(
                        AMapUtil.convertToLatLng(userLocation),
                        new LatLng(bean.getLatitude(), bean.getLongitude())
                );
                bean.setDistance(distance);
            }
            searchResults.addAll(addressBeanList);

            // The keyword from the callback is handed to the adapter before the notify, so rows
            // are drawn with the keyword that produced them.
            searchAdapter.setKeyWord(keyword);
            searchAdapter.notifyDataSetChanged();
        } else {
            binding.rvSearch.setVisibility(View.GONE);
            binding.rvSearchRecommendAddress.setVisibility(View.VISIBLE);
            binding.llSearchHomeCompanyRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchError(int error) {
        // 搜索失败回调
    }

    // ========== 初始化适配器 ==========
    private void initAdapters() {
        // 搜索结果适配器
        searchAdapter = new SearchAdapter(activity, R.layout.item_search, searchResults);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSearch.setAdapter(searchAdapter);

        searchAdapter.setOnSubPoiItemClickListener(new SearchAdapter.onSubPoiItemClickListener() {
            @Override
            public void onAddressItemClick(int pos) {
                // A result that has sub-points ignores a plain tap; only onSubPoiItemClick can
                // select from it.
                if (ObjectUtils.isNotEmpty(searchResults.get(pos).getSubPoiItems())) return;

                AddressBean searchResult = searchResults.get(pos);
                // Choosing a result moves the app-wide city, city code, ad code and coordinates to
                // that place before the result is returned.
                BaseVariable.adCode = searchResult.getAdCode();
                BaseVariable.cityCode = searchResult.getCitycode();
                BaseVariable.cityName = searchResult.getCity();
                BaseVariable.latitude = searchResult.getLatitude();
                BaseVariable.longitude = searchResult.getLongitude();

                if (TextUtils.isEmpty(endKeyword) && updateCityInfo) {
                    EventBus.getDefault().post(new BaseVariable());
                }

                setResultAndFinish(4610, searchResults.get(pos));
            }

            @Override
            public void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem) {
                // 更新全局城市与位置信息
                ConvertUtil.convertSubPoiToAddress(addressBean, subPoiItem);
                // These values are read after convertSubPoiToAddress has run on addressBean, so
                // they hold whatever that call filled in from the sub-point.
                BaseVariable.adCode = addressBean.getAdCode();
                BaseVariable.cityCode = addressBean.getCitycode();
                BaseVariable.cityName = addressBean.getCity();
                BaseVariable.latitude = addressBean.getLatitude();
                BaseVariable.longitude = addressBean.getLongitude();

                // 处理EventBus事件
                if (TextUtils.isEmpty(endKeyword) && updateCityInfo) {
                    EventBus.getDefault().post(new BaseVariable());
                }

                // 返回结果
                setResultAndFinish(4610, addressBean);
            }

            @Override
            public void onDeletaItemClick(int pos) {
                // 删除项点击事件
            }
        });

        // 推荐地址适配器
        recommendAdapter = new RecommendAddressAdapter(activity, R.layout.item_recommend_history_address, recommendGroups);
        binding.rvSearchRecommendAddress.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSearchRecommendAddress.setAdapter(recommendAdapter);

        // Recommendation picks go to onRecommendSelected, and the adapter's clear action calls
        // onClearHistory.
        recommendAdapter.setSelectClickAddress(this::onRecommendSelected);
        recommendAdapter.setVoidCallBackListener(this::onClearHistory);
    }
}
