/*
 * Shows a keyword address search screen: every edit of the search field queries GDSearchUtil with
 * the stored city code and the last known location. Only results for the latest keyword fill the
 * shared addressList, each with its straight-line distance from that location. Tapping a result or
 * one of its sub-POIs finishes the screen with the chosen AddressBean. The city label opens
 * CityActivity, and the city picked there replaces the global BaseVariable.cityCode used by later
 * searches.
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
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.common.BaseVariable;
import com.tt.travel_and.base.utils.ConvertUtil;
import com.tt.travel_and.base.utils.gd.AMapUtil;
import com.tt.travel_and.base.utils.gd.GDLocationUtil;
import com.tt.travel_and.base.utils.gd.GDSearchUtil;
import com.tt.travel_and.databinding.ActivitySearchOnlyBinding;
import com.tt.travel_and.search.adapter.SearchAdapter;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址搜索
 */
public class SearchOnlyActivity extends BaseNetPresenterActivity<ActivitySearchOnlyBinding>
        implements GDSearchUtil.GDSearchListener {
    /**
     * Only "1" and "2" change the hint; any other value, or none, keeps the layout's own hint.
     */
    public String type; //1代表家 2 代表公司
    public List<AddressBean> addressList = new ArrayList<>();
    public SearchAdapter adapter;
    /**
     * Left null when GDLocationUtil has no last location, and then passed as null to both the
     * search query and the distance calculation.
     */
    public LatLonPoint location;
    //搜索关键字
    public String keyword;

    /**
     * Created while the activity is being constructed, so the launcher exists before the city
     * label can be tapped.
     */
    public ActivityResultLauncher cityLauncher = registerLauncher(
            CityActivity.class, this::onCitySelected
    );

    @Override
    public ActivitySearchOnlyBinding attachBinding() {
        return ActivitySearchOnlyBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initIntent(Intent intent) {
        type = intent.getStringExtra("type");
        if ("1".equals(type)) {
            binding.etSearch.setHint("请输入家的地址");
        } else if ("2".equals(type)) {
            binding.etSearch.setHint("请输入公司地址");
        }
        // The last location is read three times; its latitude and longitude are copied into a
        // LatLonPoint that later queries use.
        if (GDLocationUtil.getLastLocation() != null) {
            location = new LatLonPoint(GDLocationUtil.getLastLocation().getLatitude(),
                    GDLocationUtil.getLastLocation().getLongitude());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The label falls back to a fixed city name when no city name has been stored, but the
        // search itself uses cityCode, which this screen never sets from cityName.
        binding.tvCity.setText(TextUtils.isEmpty(BaseVariable.cityName) ? "天津" : BaseVariable.cityName);
        // The adapter gets the same addressList instance, so clearing or refilling the list and
        // then notifying the adapter is how the rows are refreshed.
        adapter = new SearchAdapter(activity, R.layout.item_search, addressList);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSearch.setAdapter(adapter);
        //选择地址返回数据后就要结束
        adapter.setOnSubPoiItemClickListener(new SearchAdapter.onSubPoiItemClickListener() {
            @Override
            public void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoi) {
                ConvertUtil.convertSubPoiToAddress(addressBean, subPoi);
                // The sub-POI's data is merged into its parent AddressBean first, so the result
                // carries the sub-POI rather than the main address.
                setResultAndFinish(4610, addressBean);
            }

            @Override
            public void onDeletaItemClick(int position) {

            }

            @Override
            public void onAddressItemClick(int position) {
                // The position comes from SearchAdapter's row click and indexes the same
                // addressList the adapter displays.
                setResultAndFinish(4610, addressList.get(position));
            }
        });
        binding.backView.setOnClickListener(this::onBackClick);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches run on every change, with the text trimmed, so input of only spaces
                // clears the list instead of querying.
                search(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvCity.setOnClickListener(this::onCityClick);

        binding.etSearch.requestFocus();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCityClick(View view) {
        // The launcher is started with a null input; the chosen city arrives through
        // onCitySelected.
        cityLauncher.launch(null);
    }

    private void onCitySelected(CityBean cityBean) {
        if (cityBean == null) {
            return;
        }
        // Only the global city code changes; the current keyword is not searched again until the
        // text changes.
        BaseVariable.cityCode = cityBean.getCode();
        binding.tvCity.setText(cityBean.getCity());
    }

    public final void search(String keyword) {
        // The keyword is stored before the query starts, so onSearchResult can drop results that
        // belong to an older keyword.
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            GDSearchUtil.doSearchQuery(keyword, BaseVariable.cityCode, 0, location, this);
        } else {
            clearResults();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void clearResults() {
        addressList.clear();
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSearchResult(List<AddressBean> searchResult, int searchTargetId, String keyword) {
        //只处理当前关键字的结果
        if (CollectionUtils.isNotEmpty(searchResult)) {
            // Results whose keyword differs from the latest one are ignored; an empty result also
            // leaves the current list unchanged.
            if (TextUtils.equals(keyword, this.keyword)) {
                addressList.clear();
                for (AddressBean address : searchResult) {
                    LatLng start = AMapUtil.convertToLatLng(
                            location);// 起点
                    LatLng end = new LatLng(address.getLatitude(), address.getLongitude());// 终点
                    // Distance in metres, truncated to int, e.g. 1534.8 becomes 1534; it is set on
                    // the beans before they are added to the list.
                    address.setDistance((int) AMapUtils.calculateLineDistance(start, end));
                }
                addressList.addAll(searchResult);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Search errors leave the list as it was.
     */
    @Override
    public void onSearchError(int errorCode) {

    }

}
