/*
 * Lets the user pick a city from a server list, then resolves it to coordinates and city codes
 * held in the shared BaseVariable fields. initIntent sets up the list, search box, letter side bar
 * and geocoder, and initData requests the list; the success callback tags each city with an
 * initial letter, sorts by it and filters by the search text. A tap starts a lookup by name. If
 * the result matches the current city, the screen just closes. Otherwise the coordinates are
 * stored and a reverse lookup fills in the adcode, city code and name, optionally posts an event,
 * and closes with result code 4609.
 */
package com.tt.travel_and.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.common.BaseVariable;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.utils.ChineseFirstUtil;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.databinding.ActivitySwitchCitiesBinding;
import com.tt.travel_and.main.adapter.SwitchCitiesAdapter;
import com.tt.travel_and.main.bean.SwitchCitiesBean;
import com.tt.travel_and.main.service.SwitchCitiesService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class SwitchCitiesActivity extends BaseNetPresenterActivity<ActivitySwitchCitiesBinding>
    implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Read from the intent; when true, a successful reverse lookup posts a BaseVariable event on
     * the default EventBus.
     */
    public boolean needUpdateCityInfo;
    public GeocodeSearch geocodeSearch;
    public SwitchCitiesAdapter adapter;
    public SwitchCitiesBean selectedCity;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place and then the adapter
     * is notified, so this instance must never be replaced.
     */
    public List<SwitchCitiesBean> cityList = new ArrayList<>();
    @NetService("SwitchCitiesService")
    public SwitchCitiesService mSwitchCitiesService;

    private void onCloseClick(View v) {
        finish();
    }

    /*
    * 根据城市名称返回经纬度*/
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // 1000 is the success code from the search service. Only the first address in the result
        // is used; a name with no address counts as a failed search.
        if (1000 == rCode && !result.getGeocodeAddressList().isEmpty()) {
            // The first three characters of the result's adcode are looked for in the stored city
            // code, or the result's city is compared with the stored name. For example, adcode
            // "110105" gives "110"; if the stored code contains it, the tapped city counts as the
            // current one and the screen closes without setting a result.
            if (BaseVariable.cityCode.contains(result.getGeocodeAddressList().get(0).getAdcode().substring(0,3))
                    || BaseVariable.cityName.equals(result.getGeocodeAddressList().get(0).getCity())){
                finish();
            } else {
                // Reverse lookup of the found point with a radius of 200 and AMap coordinates; its
                // reply arrives in onRegeocodeSearched.
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(result.getGeocodeAddressList().get(0).getLatLonPoint(),
                        200,GeocodeSearch.AMAP));
                // The coordinates are written now. The adcode, city code and city name are written
                // later, when the reverse lookup succeeds.
                BaseVariable.latitude = result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                BaseVariable.longitude = result.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
            }
        } else {
            ToastUtils.showLong("搜索失败");
        }
    }
    /*
    * 根据经纬度返回城市名称*/
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // A failed lookup leaves the city codes and name as they were, and the screen open.
        if (1000 != rCode) {
            ToastUtils.showLong("搜索失败");
            return;
        }
        // Completes the shared city fields after the coordinates written earlier, so all of them
        // now describe the tapped city.
        BaseVariable.adCode = result.getRegeocodeAddress().getAdCode();
        BaseVariable.cityCode = result.getRegeocodeAddress().getCityCode();
        BaseVariable.cityName = result.getRegeocodeAddress().getCity();
        if(needUpdateCityInfo){
            EventBus.getDefault().post(new BaseVariable());
        }
        // Result code 4609 with an empty string is set only on this path; the unchanged-city path
        // closes without it.
        setResultAndFinish(4609,"");
    }
    @NetCallBack(type = CallBackType.SUC,value = "SwitchCitiesService")
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getSwitchCitiesServiceSuc(String url,BaseDataBean<List<SwitchCitiesBean>> resData){
        if(ObjectUtils.isNotEmpty(resData.getData())){
            List<SwitchCitiesBean> cityListNew = resData.getData();
            for(SwitchCitiesBean city:cityListNew) {
                // Names containing this city get the initial C directly instead of going through
                // the spelling helper.
                if(city.getCityValue().contains("重庆")){
                    city.setInitial("C");
                }else {
                    // Otherwise the initial is the first character of the spelled name after
                    // upper-casing its first letter.
                    city.setInitial(StringUtils.upperFirstLetter(ChineseFirstUtil.getSpells(city.getCityValue())).substring(0, 1));
                }
            }
            cityList.clear();
            // Sorting by initial is stable, so cities sharing a letter keep the server's order;
            // the stream API is why the method needs API level N.
            cityListNew = new ArrayList<>(cityListNew).stream().sorted(Comparator.comparing(SwitchCitiesBean::getInitial)).collect(Collectors.toList());
            cityList.addAll(cityListNew);
            // With search text present, only cities whose name contains it are kept. The loop
            // walks backward so removals don't shift unvisited indexes: with three items where the
            // first and last fail, index 2 is removed, then index 0.
            if(ObjectUtils.isNotEmpty(binding.etSwitchCities.getText().toString())) {
                for (int i = cityList.size()-1; i >= 0; i--) {
                    if(!cityList.get(i).getCityValue().contains(binding.etSwitchCities.getText().toString())) {
                        cityList.remove(i);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }else{
            ToastUtils.showLong("暂无数据");
        }
    }

    /**
     * A failed request changes nothing, so the current list stays shown.
     */
    @NetCallBack(type = CallBackType.FAIL,value = "SwitchCitiesService")
    public void getSwitchCitiesServiceFail(String url,String... args) {

    }

    @Override
    public ActivitySwitchCitiesBinding attachBinding() {
        return ActivitySwitchCitiesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        needUpdateCityInfo = intent.getBooleanExtra("key_update_city_info", false);
        binding.rvSwitchCitiesData.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SwitchCitiesAdapter(activity, R.layout.item_city, cityList);
        binding.rvSwitchCitiesData.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes cityList, the same list the adapter displays, so filtering
                // stays in step.
                selectedCity = cityList.get(position);
                // Forward lookup by name, narrowed by the city's code; the reply arrives in
                // onGeocodeSearched.
                geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(selectedCity.getCityValue(),selectedCity.getCityCode()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
        binding.tvSwitchCitiesCancel.setOnClickListener(this::onCloseClick);
        binding.etSwitchCities.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == 6) {//键值6为完成键
                    //按下键盘完成键后重新加载城市列表
                    binding.etSwitchCities.clearFocus();
                    // The list is fetched again with an empty argument; the typed text is applied
                    // on the client side by the success callback.
                    mSwitchCitiesService.getSwitchCities("");
                }
                // Returning false leaves the editor's own action handling in place.
                return false;
            }
        });
        binding.wsSwitchCitiesSidebar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                int position = SideUtil.getLetterPosition(cityList, index);
                // -1 means no city has that initial, so the list doesn't scroll.
                if (position != -1) {
                    binding.rvSwitchCitiesData.smoothScrollToPosition(position);
                }
            }
        });
        try {
            // The GeocodeSearch constructor can throw AMapException; if it does, the trace is
            // printed and geocodeSearch stays unset.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fetches the full list with an empty argument; sorting and filtering happen in
        // getSwitchCitiesServiceSuc.
        mSwitchCitiesService.getSwitchCities("");
    }
}
