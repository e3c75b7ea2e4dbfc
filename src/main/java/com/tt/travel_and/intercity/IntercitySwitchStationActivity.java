/*
 * Lets the user pick an intercity city or station and returns the choice through
 * setResultAndFinish with code 4610. The mode comes from the cityCode extra. When it is empty, the
 * screen queries start stations by device location and shows a header of nearby stations above an
 * alphabetised city list. Otherwise it queries end stations for that city, or for a siteId when
 * one is given, and shows them as search results. Typing a keyword and pressing done reruns the
 * query for the current mode. The stations list backs the city adapter, the item click handler and
 * the letter sidebar, so all three share its positions.
 */
package com.tt.travel_and.intercity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.utils.ChineseFirstUtil;
import com.tt.travel_and.base.utils.gd.GDLocationUtil;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.databinding.ActivityIntercitySelectStationBinding;
import com.tt.travel_and.intercity.adapter.IntercityMyLocationStationAdapter;
import com.tt.travel_and.intercity.adapter.IntercitySearchStationAdapter;
import com.tt.travel_and.intercity.adapter.IntercityStationAdapter;
import com.tt.travel_and.intercity.bean.IntercityStartStationBean;
import com.tt.travel_and.intercity.bean.SearchEntryBean;
import com.tt.travel_and.intercity.bean.SwitchStationBean;
import com.tt.travel_and.intercity.service.IntercityEndCityService;
import com.tt.travel_and.intercity.service.IntercityStartCityService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 切换站点
 */
public class IntercitySwitchStationActivity extends BaseNetPresenterActivity<ActivityIntercitySelectStationBinding> {
    @NetService("IntercityStartCityService")
    public IntercityStartCityService startCityService;
    @NetService("IntercityEndCityService")
    public IntercityEndCityService endCityService;

    public IntercityStationAdapter stationAdapter;

    /**
     * The city row last tapped in the main list; it is set just before that row is returned as the
     * result.
     */
    public SwitchStationBean selectedStation;
    /**
     * Final and refilled in place by sortAndFilterStations, so positions reported by
     * stationAdapter and SideUtil index straight into it.
     */
    public final List<SwitchStationBean> stations = new ArrayList<>();
    /**
     * Left null when no cached fix exists; the async callback in initIntent may fill it later, and
     * onSearchAction checks it before a start-station query.
     */
    public AMapLocation location;
    /**
     * Empty means start-station mode; StringUtils.isEmpty treats a missing extra (null) the same
     * as an empty string, and every later query choice reads this field.
     */
    public String cityCode = "";
    /**
     * Trimmed search text from the last editor action. In the start-station success handler, an
     * empty value selects list mode; the value is also handed to the search adapter.
     */
    public String keyword = "";
    /**
     * Site id read from the intent in end-station mode; when it is empty, end-station queries send
     * -1 in its place.
     */
    public String siteId = "";

    @Override
    public ActivityIntercitySelectStationBinding attachBinding() {
        return ActivityIntercitySelectStationBinding.inflate(getLayoutInflater());
    }

    /**
     * Callback for the async location fix requested in initIntent. It stores the fix and sends the
     * start-station query only in start-station mode. It skips the query when the activity is
     * already finishing, so a fix that arrives after the user has left starts no request.
     */
    private void setLocation(AMapLocation location) {
        this.location = location;
        if (location != null && StringUtils.isEmpty(cityCode) && !isFinishing()) {
            startCityService.getStartStation(keyword, location.getLongitude(), location.getLatitude());
        }
    }

    /**
     * Returns only the located city's code and name, with no station, when the header's city row
     * is tapped.
     */
    private void selectLocationCity(String cityCodeNew, String cityNew, View v) {
        SwitchStationBean bean = new SwitchStationBean();
        bean.setCityCode(cityCodeNew);
        bean.setCity(cityNew);

        setResultAndFinish(4610, bean);
        finish();
    }

    private void finishWithStation(SwitchStationBean bean) {
        setResultAndFinish(4610, bean);
        finish();
    }

    /**
     * Builds the header above the city list: the located city name, a collapsible list of nearby
     * stations, and expand/fold buttons. mineSites is the inner adapter's backing list and starts
     * with the first half of sites, rounded down. For example, 5 sites give count 2, so two rows
     * show until expand swaps in all 5 and fold restores the first 2. An empty sites list gives
     * count 0 and an empty inner list.
     */
    public final void addStartCityHeader(String startCity, String startCityCode, List<SearchEntryBean.Sites> sites) {

        int count = sites.size() / 2;

        List<SearchEntryBean.Sites> mineSites = new ArrayList<>();
        mineSites.addAll(sites.subList(0, count));

        View headerView = getLayoutInflater().inflate(R.layout.header_intercity_start_station, null);

        ((TextView) headerView.findViewById(R.id.tv_intercity_start_city)).setText(startCity);

        headerView.findViewById(R.id.ll_select_location_click).setOnClickListener(v -> selectLocationCity(startCityCode, startCity, v));

        RecyclerView rlv = headerView.findViewById(R.id.rlv_intercity_station_list);

        rlv.setLayoutManager(new LinearLayoutManager(activity));
        IntercityMyLocationStationAdapter adapter = new IntercityMyLocationStationAdapter(activity, R.layout.item_intercity_station, mineSites);
        rlv.setAdapter(adapter);

        // Attaching the header to stationAdapter puts it above the city rows in the same
        // RecyclerView.
        stationAdapter.setHeaderView(headerView);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tapped nearby station returns the located city together with that station's
                // name and id. The position indexes mineSites, which holds exactly the rows the
                // inner adapter currently shows, collapsed or expanded.
                SwitchStationBean bean = new SwitchStationBean();
                bean.setCityCode(startCityCode);
                bean.setCity(startCity);
                bean.setStationName(mineSites.get(position).getName());
                bean.setStationId(mineSites.get(position).getId());
                setResultAndFinish(4610, bean);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //点击展开
        headerView.findViewById(R.id.iv_show_station).setOnClickListener(v -> {
            // Clears and refills the same list object the adapter holds, then notifies it, so the
            // new rows appear without a new adapter.
            mineSites.clear();
            mineSites.addAll(sites);
            adapter.notifyDataSetChanged();
        });

        //点击折叠
        headerView.findViewById(R.id.iv_fold_station).setOnClickListener(v -> {
            mineSites.clear();
            mineSites.addAll(sites.subList(0, count));
            adapter.notifyDataSetChanged();
        });

    }

    /**
     * Gives each city an uppercase initial, sorts by that initial, copies the result into stations
     * and, when the search box has text, drops cities whose name does not contain it. A city whose
     * name contains 重庆 is put under C. Every other initial is the first letter of the
     * ChineseFirstUtil spelling, upper-cased.
     */
    public final void sortAndFilterStations(List<SwitchStationBean> stationEntities) {
        for (SwitchStationBean switchStationBean : stationEntities) {
            if (switchStationBean.getCity().contains("重庆")) {
                switchStationBean.setInitial("C");
            } else {
                String initial = StringUtils.upperFirstLetter(ChineseFirstUtil.getSpells(switchStationBean.getCity())).substring(0, 1);
                switchStationBean.setInitial(initial);
            }
        }
        List<SwitchStationBean> mPersons = new ArrayList<>();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // The stream sort is stable, so cities that share an initial keep the order the server
            // sent them in.
            mPersons = new ArrayList<>(stationEntities).stream().sorted(Comparator.comparing(SwitchStationBean::getInitial)).collect(Collectors.toList());
        }

        stations.clear();
        stations.addAll(mPersons);

        if (ObjectUtils.isNotEmpty(binding.etSearch.getText().toString())) {
            // Walks backwards so that removing index i never shifts an entry not yet checked. For
            // example, in [A,B,C], removing B at index 1 leaves A at index 0 still to be visited.
            for (int i = stations.size() - 1; i >= 0; i--) {
                if (!stations.get(i).getCity().contains(binding.etSearch.getText().toString())) {
                    stations.remove(i);
                }
            }
        }

        stationAdapter.setList(stations);
    }


    /**
     * Returns the tapped search entry's city code and city name, without a station.
     */
    private void onSearchResultClick(List<SearchEntryBean> data, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SearchEntryBean initsData = data.get(position);
        SwitchStationBean bean = new SwitchStationBean();
        bean.setCityCode(initsData.getCode());
        bean.setCity(initsData.getCity());
        setResultAndFinish(4610, bean);
    }

    private void onStationClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes stations, the list stationAdapter was last given in
        // sortAndFilterStations.
        selectedStation = stations.get(position);
        setResultAndFinish(4610, selectedStation);
        finish();
    }

    public final void initStationAdapter() {
        binding.rlvCity.setLayoutManager(new LinearLayoutManager(activity));
        stationAdapter = new IntercityStationAdapter(R.layout.item_intercity_city);
        binding.rlvCity.setAdapter(stationAdapter);
        stationAdapter.setOnItemClickListener(this::onStationClick);
    }

    private void scrollToLetter(String letter) {
        int position = SideUtil.getLetterPosition(stations, letter);
        // 有些特殊情况是没有的，比如右侧标签多了单没有这个数据
        if (position != -1) {
            binding.rlvCity.smoothScrollToPosition(position);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Editor action handler for the search box. The keyword updates on every action, but a query
     * runs only for the done action. In start-station mode the query needs a location fix, and the
     * user gets a toast without one. In end-station mode it queries by cityCode with siteId or -1.
     * Returning false leaves the editor's default handling of the action in place.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        keyword = v.getText().toString().trim();

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.etSearch.clearFocus();
            if (StringUtils.isEmpty(cityCode)) {
                if (location == null) {
                    ToastUtils.showShort("定位失败，请稍后重试");
                } else {
                    startCityService.getStartStation(keyword, location.getLongitude(), location.getLatitude());
                }
            } else {
                if (StringUtils.isEmpty(siteId)) {
                    endCityService.getEndStation(keyword, cityCode, "-1");
                } else {
                    endCityService.getEndStation(keyword, cityCode, siteId);
                }

            }

        }
        return false;
    }

    /**
     * Success handler for start-station queries. An empty keyword selects the list view: a header
     * built from the located city and its stations, then the sorted city list. A keyword switches
     * to the search view instead. An empty payload only shows a toast and leaves the views
     * unchanged.
     */
    @NetCallBack(value = "IntercityStartCityService", type = CallBackType.SUC)
    public void getIntercityStartCityServiceSuc(String methodRL, BaseDataBean<IntercityStartStationBean> result) {
        if (ObjectUtils.isEmpty(result.getData())) {
            ToastUtils.showLong("暂无数据");
            return;
        }

        IntercityStartStationBean data = result.getData();

        if (StringUtils.isEmpty(keyword)) {
            binding.layoutCityList.setVisibility(View.VISIBLE);
            binding.rlvSearchStation.setVisibility(View.GONE);

            addStartCityHeader(data.getPositioningCity(), data.getPositioningCityCode(), data.getStations());

            sortAndFilterStations(data.getCityList());
        } else {

            binding.layoutCityList.setVisibility(View.GONE);
            binding.rlvSearchStation.setVisibility(View.VISIBLE);
            if (ObjectUtils.isEmpty(data.getSearchEntry())) {
                ToastUtils.showLong("暂无该信息");
                return;
            }
            showSearchResults(data.getSearchEntry());
        }

    }

    @NetCallBack(value = "IntercityStartCityService", type = CallBackType.FAIL)
    public void getIntercityStartCityServiceFail(String methodRL, String... error) {
        // The second error argument is shown as the message.
        ToastUtils.showShort(error[1]);
    }

    /**
     * Builds a fresh adapter on each call, so earlier results and listeners are replaced, and
     * hands the current keyword to it with the list. Its value callback returns a full station
     * bean, while child clicks return only the entry's city.
     */
    public final void showSearchResults(List<SearchEntryBean> list) {
        RecyclerView recyclerView = binding.rlvSearchStation;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        IntercitySearchStationAdapter adapter = new IntercitySearchStationAdapter(R.layout.item_intercity_search_station, keyword);
        recyclerView.setAdapter(adapter);
        adapter.setList(list);

        adapter.setValueCallBack(stationBean -> finishWithStation(stationBean));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onSearchResultClick(list, adapter1, view, position));

    }

    /**
     * Picks the mode from the intent and sends the first query. A cached fix is used at once.
     * Without one, an async fix is requested, and setLocation sends the start-station query when
     * it arrives.
     */
    @Override
    public void initIntent(Intent intent) {
        cityCode = intent.getStringExtra("cityCode");

        location = GDLocationUtil.getLastLocation();
        if (location == null) {
            GDLocationUtil.getSingleton().getCurrentLocation(this::setLocation);
        }
        if (location == null && StringUtils.isEmpty(cityCode)) {
            ToastUtils.showShort("定位失败，请稍后重试");
            // The start-station flow waits for the async fix, which sends the query when it
            // arrives; the end-station flow does not need coordinates.
            return;
        }

        if (StringUtils.isEmpty(cityCode)) {
            startCityService.getStartStation(keyword, location.getLongitude(), location.getLatitude());
        } else {
            // Read only in end-station mode. When it is present, the first query sends an empty
            // city code along with it; otherwise it sends cityCode with -1.
            siteId = intent.getStringExtra("siteId");

            if (StringUtils.isEmpty(siteId)) {
                endCityService.getEndStation(keyword, cityCode, "-1");
            } else {
                endCityService.getEndStation(keyword, "", siteId);
            }


            // End-station mode has no header or city list, so the search results view is shown
            // from the start.
            binding.layoutCityList.setVisibility(View.GONE);
            binding.rlvSearchStation.setVisibility(View.VISIBLE);
        }

    }

    @NetCallBack(value = "IntercityEndCityService", type = CallBackType.SUC)
    public void getIntercityEndCityServiceSuc(String methodRL, BaseDataBean<List<SearchEntryBean>> result) {
        // The end-station payload goes straight into a new search results list.
        showSearchResults(result.getData());
    }

    @NetCallBack(value = "IntercityEndCityService", type = CallBackType.FAIL)
    public void getIntercityEndCityServiceFail(String methodRL, String... error) {
        ToastUtils.showShort(error[1]);
    }

    /**
     * stationAdapter has to exist before either start-station result path runs, because
     * addStartCityHeader and sortAndFilterStations both use it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {


        //初始化列表
        initStationAdapter();


        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.etSearch.setOnEditorActionListener(this::onSearchAction);


        // 根据字母滚动试图
        binding.sideIndexBar.setOnSelectIndexItemListener(this::scrollToLetter);
    }
}
