/*
 * Lets the user choose a pickup or drop-off address for an intercity station, limited to the
 * station's service area drawn on the map. initFenceFromSchedule reads the start or end station
 * from the schedule passed in the intent. After a successful location fix, the area is drawn
 * either as a circle around the station, when a radius is given, or as a polygon built through
 * GeoFenceClient from the fence points. The user can move the map, which reverse-geocodes the
 * centre, or pick a row from the keyword search list; either way the address and its distance from
 * the station are shown, and withinRange records whether the point lies inside the drawn shape.
 * Confirming returns the address only when one is selected and withinRange is true.
 */
package com.tt.travel_and.intercity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseIntercityStationActivity;
import com.tt.travel_and.base.common.BaseVariable;
import com.tt.travel_and.base.utils.ConvertUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.gd.AMapUtil;
import com.tt.travel_and.base.utils.gd.GDSearchUtil;
import com.tt.travel_and.databinding.ActivityIntercityStationMapFenceBinding;
import com.tt.travel_and.intercity.bean.IntercitySchedulesDetailsBean;
import com.tt.travel_and.search.adapter.SearchAdapter;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class IntercityStationMapFenceActivity extends BaseIntercityStationActivity<ActivityIntercityStationMapFenceBinding> implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, GDSearchUtil.GDSearchListener, GeoFenceListener {

    /**
     * Created only on the polygon path in addGeoFence and null on the circle path, which is why
     * onDestroy checks it before removing fences.
     */
    public GeoFenceClient geoFenceClient = null;
    /**
     * Grows with every successful fence-create callback, and onGeoFenceCreateFinished draws the
     * whole accumulated list each time.
     */
    public List<GeoFence> geoFences = new ArrayList<>();
    public LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    /**
     * Set only by drawCircleFence; once non-null it decides every range check, even if a polygon
     * was also drawn.
     */
    public Circle fenceCircle;
    public SearchAdapter searchAdapter;
    public List<AddressBean> addressList = new ArrayList<>();
    public Polygon fencePolygon;
    public GeocodeSearch geocodeSearch;
    /**
     * Point of the latest camera reverse-geocode request; onRegeocodeSearched treats a result as a
     * camera result only when its query point equals this value.
     */
    public LatLonPoint cameraPoint;
    public LatLng stationLatLng;
    /**
     * Result of the most recent range check; the confirm button refuses to finish while it is
     * false.
     */
    public boolean withinRange = false;
    public IntercitySchedulesDetailsBean schedulesDetails;
    public boolean isEndStation;
    /**
     * Radius in kilometres, kept as text from the schedule; empty or "0" selects the polygon fence
     * instead of the circle.
     */
    public String fenceRadius;
    /**
     * Point of the station reverse-geocode sent at start-up; a result for this point is taken as
     * the station's own address.
     */
    public LatLonPoint stationPoint;
    public AddressBean selectedAddress;
    /**
     * Fence vertices for the chosen station; addGeoFence needs at least three of them.
     */
    public List<LatLng> fencePoints = new ArrayList<>();
    /**
     * Trimmed text of the search box; results returned for any other query are dropped.
     */
    public String searchKeyword;
    public AMapLocationClient locationClient;

    @Override
    public ActivityIntercityStationMapFenceBinding attachBinding() {
        return ActivityIntercityStationMapFenceBinding.inflate(getLayoutInflater());
    }

    /**
     * Tests a point against whichever fence has been drawn and, as a side effect, shows the
     * out-of-range toast when the point falls outside, so every caller that checks a point also
     * warns the user.
     */
    public final boolean isInsideRange(LatLng latLng) {
        LogUtils.d("判断范围--》" + latLng.latitude);
        boolean contains;
        // The circle takes priority when both shapes exist. The polygon field is only set by
        // drawPolygonFence, so a call made before either fence is drawn counts as outside.
        if (fenceCircle != null) {
            contains = fenceCircle.contains(latLng);
        } else if (fencePolygon != null) {
            contains = fencePolygon.contains(latLng);
        } else {
            return false;
        }
        if (contains == false) {
            ToastUtils.showLong(R.string.select_station_out_rang_tip);
        }
        return contains;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LogUtils.d("地图变化");
    }

    // 监听拖动地图 中心点
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LogUtils.d("onCameraChangeFinish==>地图变化结束");
        // The camera target can be missing, and in that case no reverse-geocode is requested and
        // the selection stays unchanged.
        if (cameraPosition != null && cameraPosition.target != null) {
            LatLng target2 = cameraPosition.target;
            // 逆地理编码获取地址
            requestRegeocode(target2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (geoFenceClient != null) {
            geoFenceClient.removeGeoFence();
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> list, int errorCode, String customId) {
        // The new fences are appended before the loop, and the loop then draws the whole list, so
        // fences from earlier successful callbacks are drawn again.
        if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
            geoFences.addAll(list);
            // 绘制多边形围栏
            for (GeoFence geoFence : geoFences) {
                drawPolygonFence(geoFence);
            }
        } else {
            ToastUtils.showShort("围栏添加失败");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        LogUtils.d("onGeocodeSearched===>" + geocodeResult.getGeocodeQuery().getCity());
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        LogUtils.d("onRegeocodeSearched===>" + regeocodeResult.getRegeocodeQuery().getExtensions());
        // Results arrive asynchronously, so the query point is matched against the latest camera
        // point first and then against the station point, which decides whether the map was
        // dragged or the station was resolved.
        if (regeocodeResult.getRegeocodeQuery().getPoint().equals(cameraPoint)) {
            // 地图移动，显示和选择的下车目的地
            AddressBean selectedAddress = ConvertUtil.convertRegeocodeToAddress(regeocodeResult, cameraPoint);
            showSelectedAddress(selectedAddress, false);
            // The range check runs after the address is shown, so a point outside the fence still
            // appears in the panel while withinRange becomes false.
            withinRange = isInsideRange(AMapUtil.convertToLatLng(cameraPoint));
        } else if (regeocodeResult.getRegeocodeQuery().getPoint().equals(stationPoint)) {
            // The station point is accepted without a shape check, and its address also fills the
            // station address label.
            withinRange = true;
            selectedAddress = ConvertUtil.convertRegeocodeToAddress(regeocodeResult, AMapUtil.convertToLatLngPoint(stationLatLng));
            // 站点地址
            binding.tvIntercityStartStationAddress.setText(selectedAddress.getAddress());
            showSelectedAddress(selectedAddress, true);
        } else {
            LogUtils.d("查询失败");
        }
        // 定位在中心
        centerMapOnPin();
    }

    @Override
    public void onSearchResult(List<AddressBean> addressBeans, int pageNum, String query) {
        // Both conditions matter: an empty result list leaves the previous rows in place, and a
        // reply for an outdated keyword cannot overwrite results for the current text.
        if (CollectionUtils.isNotEmpty(addressBeans) && TextUtils.equals(query, searchKeyword)) {
            addressList.clear();
            addressList.addAll(addressBeans);
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSearchError(int errorCode) {

    }

    /**
     * Handles a tap on a search row; a sub-POI, when present, is passed with the address to
     * ConvertUtil.convertSubPoiToAddress before the range check.
     */
    public final void selectAddress(AddressBean addressBean, SubPoiItem subPoiItem) {
        selectedAddress = addressBean;
        if (subPoiItem != null) {
            ConvertUtil.convertSubPoiToAddress(selectedAddress, subPoiItem);
        }
        // The range is checked on the stored address's point after any sub-POI conversion, before
        // the search list is hidden.
        withinRange = isInsideRange(AMapUtil.convertToLatLng(selectedAddress.getLatLonPoint()));

        binding.etSwitchStationAddress.setText(selectedAddress.getAddress());
        hideSearchResults();
        LogUtils.d("两点距离--》" + formatDistance(addressBean));
        // addressBean is the same reference stored in selectedAddress, so the panel and the zoom
        // use the converted address.
        showSelectedAddress(addressBean, true);
    }

    /**
     * Example: a radius of "1.5" gives 1.5 * 1000 = 1500 metres around stationLatLng; a
     * non-numeric radius makes Double.parseDouble throw.
     */
    public final void drawCircleFence() {
        fenceCircle = aMap.addCircle(new CircleOptions()
                .center(stationLatLng)
                .radius(Double.parseDouble(fenceRadius) * 1000)
                .fillColor(getResources().getColor(R.color.blue_D7E5FE))
                .strokeColor(getResources().getColor(R.color.blue_417FF7))
                .strokeWidth(5));
    }

    // 画多边形围栏
    public final void drawPolygonFence(GeoFence geoFence) {
        // A fence may hold several rings; each ring becomes its own polygon, and every vertex is
        // added to boundsBuilder.
        List<List<DPoint>> pointList = geoFence.getPointList();
        if (pointList != null && !pointList.isEmpty()) {
            for (List<DPoint> points : pointList) {
                List<LatLng> drawPoints = new ArrayList<>();
                PolygonOptions options = new PolygonOptions();
                for (DPoint point : points) {
                    drawPoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                    boundsBuilder.include(new LatLng(point.getLatitude(), point.getLongitude()));
                }
                options.addAll(drawPoints);
                options.strokeColor(getResources().getColor(R.color.blue_417FF7))
                        .fillColor(getResources().getColor(R.color.blue_D7E5FE))
                        .strokeWidth(5);
                // Each ring overwrites fencePolygon, so range checks use the last ring drawn.
                fencePolygon = aMap.addPolygon(options);

                // 以围栏中心作为站点位置并移动地图
                DPoint centerPoint = geoFence.getCenter();
                // The fence centre replaces the station position from the schedule, so later
                // distances are measured from this centre, and the map zooms to it at level 15.
                stationLatLng = new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude());
                LatLonPoint stationCenter = AMapUtil.convertToLatLngPoint(stationLatLng);
                zoomNewLocation(stationCenter, true, 15);
            }
        }
    }

    /**
     * Uses metres up to 1000 and kilometres above that, rounded to two places; for example,
     * 2345.678 m becomes 2345.678 / 1000 rounded to 2.35 followed by "km", while exactly 1000
     * stays in metres.
     */
    public final String formatDistance(AddressBean addressBean) {
        StringBuilder sb = new StringBuilder();
        LatLng end = new LatLng(addressBean.getLatitude(), addressBean.getLongitude());
        double distance = distanceBetween(stationLatLng, end);
        if (distance > 1000) {
            sb.append(DoubleUtils.round(distance / 1000, 2)).append("km");
        } else {
            sb.append(DoubleUtils.round(distance, 2)).append("m");
        }
        return sb.toString();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void clearAddressList() {
        addressList.clear();
        searchAdapter.notifyDataSetChanged();
    }


    /**
     * Stores the point before sending the query so that onRegeocodeSearched can recognise the
     * matching result; the query uses a 200 metre search radius with AMap coordinates.
     */
    public final void requestRegeocode(LatLng regoinLatLng) {
        this.cameraPoint = new LatLonPoint(regoinLatLng.latitude, regoinLatLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(cameraPoint, 200, GeocodeSearch.AMAP);
        if (geocodeSearch != null) {
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    @Override
    public void initIntent(Intent intent) {
        // The schedule bean is required later by initFenceFromSchedule; the end-station flag
        // defaults to false, which selects the start station.
        schedulesDetails = (IntercitySchedulesDetailsBean) intent.getSerializableExtra("intercity_station_info");
        isEndStation = intent.getBooleanExtra("intercity_station_info_end",false);
    }

    public final void hideSearchResults() {
        binding.rlvIntercityStationAddress.setVisibility(View.GONE);
        binding.clIntercityStationSelectAddress.setVisibility(View.VISIBLE);
        clearAddressList();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTranslucentDarkStatusBar();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The soft-input mode is set before the base setup, so the keyboard pans the layout rather
        // than resizing the map.
        super.initData(savedInstanceState);

        // initMap must run before initFenceFromSchedule, because the station reverse-geocode is
        // skipped while geocodeSearch is still null.
        initMap();

        initSearchList();

        setupListeners();

        // Fills fenceRadius and fencePoints, which onLocationResult reads when the asynchronous
        // location fix arrives.
        initFenceFromSchedule();
    }

    public final void setupListeners() {
        binding.etSwitchStationAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a search on the trimmed text, limited to the current city,
                // with page index 0; clearing the box empties the list and shows the address panel
                // again.
                searchKeyword = s.toString().trim();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    binding.rlvIntercityStationAddress.setVisibility(View.VISIBLE);
                    binding.clIntercityStationSelectAddress.setVisibility(View.GONE);
                    GDSearchUtil.doSearchQuery(searchKeyword,
                            BaseVariable.currentCity, 0, IntercityStationMapFenceActivity.this);
                } else {
                    clearAddressList();
                    binding.rlvIntercityStationAddress.setVisibility(View.GONE);
                    binding.clIntercityStationSelectAddress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Method references keep the click handling in onConfirmClick and onBackClick.
        binding.tvIntercityStationConfirmClick.setOnClickListener(this::onConfirmClick);
        binding.tvSearchAddressCancel.setOnClickListener(this::onBackClick);
    }

    public final void initFenceFromSchedule() {
        String stationTitle;
        // The end or start fields are chosen by the intent flag, and the car-yard name is used
        // when the station name is empty.
        if (isEndStation) {
            stationTitle = schedulesDetails.getEndName();
            if (SelfStringUtils.isEmpty(stationTitle)) {
                stationTitle = schedulesDetails.getEndCarYard();
            }
            stationLatLng = new LatLng(schedulesDetails.getEndLatitude(), schedulesDetails.getEndLongitude());
            fenceRadius = schedulesDetails.getEndRadius();
            for (IntercitySchedulesDetailsBean.StartFencePointsDTO dto : schedulesDetails.getEndFencePoints()) {
                // Fence coordinates arrive as strings and are parsed one by one; a non-numeric
                // value throws NumberFormatException.
                LatLng latLng = new LatLng(Double.parseDouble(dto.getLat()), Double.parseDouble(dto.getLng()));
                fencePoints.add(latLng);
            }
        } else {
            stationTitle = schedulesDetails.getStartName();
            if (SelfStringUtils.isEmpty(stationTitle)) {
                stationTitle = schedulesDetails.getStartCarYard();
            }
            stationLatLng = new LatLng(schedulesDetails.getStartLatitude(), schedulesDetails.getStartLongitude());
            fenceRadius = schedulesDetails.getStartRadius();
            for (IntercitySchedulesDetailsBean.StartFencePointsDTO dto : schedulesDetails.getStartFencePoints()) {
                LatLng latLng = new LatLng(Double.parseDouble(dto.getLat()), Double.parseDouble(dto.getLng()));
                fencePoints.add(latLng);
            }
        }

        stationPoint = AMapUtil.convertToLatLngPoint(stationLatLng);
        // Sends the station reverse-geocode; its result is recognised through stationPoint.
        RegeocodeQuery query = new RegeocodeQuery(stationPoint, 200, GeocodeSearch.AMAP);
        if (geocodeSearch != null) {
            geocodeSearch.getFromLocationAsyn(query);
        }

        binding.tvIntercityStartStation.setText(stationTitle);
        // One layout serves both directions, so the label switches between arrival and departure
        // station.
        binding.tvIntercityStartStationLab.setText(isEndStation ? "到达站点" : "出发站点");
        binding.tvModifyAddressTag.setText(stationTitle);
    }

    private void onConfirmClick(View view) {
        // Both a selection and a passing range check are required before the address is returned.
        if (selectedAddress == null) {
            ToastUtils.showShort("请选择上车/下车地址");
            return;
        }
        if (withinRange == false) {
            ToastUtils.showShort(R.string.select_station_out_rang_tip);
            return;
        }
        setResultAndFinish(4610, selectedAddress);
    }

    private void onBackClick(View view) {
        // While search results are visible for a non-empty keyword, back closes the list instead
        // of the screen.
        if (SelfStringUtils.isNotEmpty(searchKeyword) && binding.rlvIntercityStationAddress.getVisibility() == View.VISIBLE) {
            hideSearchResults();
        } else {
            ActivityUtils.finishActivity(this);
        }
    }

    public final void initLocation() {
        try {
            // Client creation can throw, and the failure is only logged, so no fence is drawn in
            // that case.
            locationClient = new AMapLocationClient(activity);

            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Requests the freshest single fix; the fence is drawn from the first successful
            // result.
            option.setOnceLocationLatest(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this::onLocationResult);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLocationResult(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // The fence shape is chosen only after a successful fix, the circle when a radius
                // is set and the polygon otherwise.
                if (SelfStringUtils.isEmpty(fenceRadius) || "0".equals(fenceRadius)) {
                    addGeoFence();
                } else {
                    drawCircleFence();
                    centerMapOnPin();
                }
                // Location is stopped only on success; on an error code it keeps running and each
                // failure is logged.
                locationClient.stopLocation();
            } else {
                LogUtils.e("AmapErrorlocation Error, ErrCode:"
                        + aMapLocation.getErrorCode() + "+\n errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        } else {
            LogUtils.e("定位失败");
        }
    }

    public final void addGeoFence() {
        // The distance line is hidden on the polygon path.
        binding.tvIntercityStartStationAddressDistance.setVisibility(View.GONE);
        geoFenceClient = new GeoFenceClient(activity);
        geoFenceClient.setGeoFenceListener(this);
        //设置希望侦测的围栏触发行为
        geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_STAYED);

        // 添加围栏
        if (fencePoints != null && fencePoints.size() >= 3) {
            List<DPoint> dPoints = new ArrayList<>();
            for (LatLng latLng : fencePoints) {
                dPoints.add(new DPoint(latLng.latitude, latLng.longitude));
            }
            // The fence is added asynchronously, and onGeoFenceCreateFinished receives the result.
            geoFenceClient.addGeoFence(dPoints, "first");
        } else {
            Toast.makeText(getApplicationContext(), "参数不全", Toast.LENGTH_SHORT).show();
        }
    }

    public final void initSearchList() {
        // The adapter shares the addressList instance, so clearing or refilling that list and then
        // calling notifyDataSetChanged updates the rows.
        searchAdapter = new SearchAdapter(activity, R.layout.item_search, addressList);
        binding.rlvIntercityStationAddress.setLayoutManager(new LinearLayoutManager(activity));
        binding.rlvIntercityStationAddress.setAdapter(searchAdapter);
        searchAdapter.setOnSubPoiItemClickListener(new SearchAdapter.onSubPoiItemClickListener() {

            @Override
            public void onAddressItemClick(int position) {
                LogUtils.d("选择de地址==》onAddressItemClick==" + position);
                // A plain row tap selects the address without a sub-POI.
                AddressBean addressBean = addressList.get(position);
                selectAddress(addressBean, null);
            }

            @Override
            public void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem) {
                LogUtils.d("选择de地址==》" + addressBean.getAddress());
                selectAddress(addressBean, subPoiItem);
            }

            @Override
            public void onDeletaItemClick(int position) {

            }
        });
    }

    public final void initMap() {
        // Registers this class for camera callbacks so that drag-to-select works.
        aMap.setOnCameraChangeListener(this);
        try {
            // Geocoder creation can throw AMapException; geocodeSearch then stays null, and both
            // reverse-geocode paths skip their requests.
            geocodeSearch = new GeocodeSearch(getApplicationContext());
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        initLocation();
    }

    // 将地图定位在中心
    public final void centerMapOnPin() {
        // Pinch zoom then scales around the map centre.
        aMap.getUiSettings().setGestureScaleByMapCenter(true);

        // We need to get the position of the 'pin' (view at center of the screen).
        int[] location = new int[2];

        // Reads the on-screen position of the centre pin view and passes it to setPointToCenter,
        // so the map treats the pin as its centre even when the pin is not at the middle of the
        // screen.
        binding.ivMapCenterPoint.getLocationOnScreen(location);

        // Tell the map where the 'center' is on the screen.
        aMap.setPointToCenter(location[0], location[1]);
    }

    public final void showSelectedAddress(AddressBean selectedAddress, boolean needZoom) {
        // A null address leaves the panel and the selection unchanged.
        if (selectedAddress == null) {
            return;
        }
        this.selectedAddress = selectedAddress;
        binding.tvModifyAddressTag.setText(selectedAddress.getAddress());
        // The distance is measured from stationLatLng, which on the polygon path is the fence
        // centre.
        binding.tvIntercityStartStationAddressDistance.setText("所选地址距离站点" + formatDistance(selectedAddress));
        // Camera-driven results skip the zoom, since the map already sits on that point.
        if (needZoom) {
            zoomNewLocation(selectedAddress.getLatLonPoint(), true, 15);
        }
    }
}
