/*
 * Prepares a ride from an EnterpriseDetailBean passed in the msg extra. initIntent fills the start
 * and end AddressBeans from its names and coordinates and disables the start pick and end search
 * buttons. It then requests a driving route, which onDriveRouteResult draws with labeled markers
 * and frames on the map. Search results and reverse geocoding can replace the addresses through
 * setStartAddress and setEndAddress. The three booking buttons pass both addresses, the bean's id
 * as vettingId and the back flag on to SubCallActivity, AppointmentActivity or TripActivity. Those
 * buttons therefore need enterpriseDetail to be non-null.
 */
package com.tt.travel_and.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.tt.travel_and.base.activity.BaseDrivingRouteActivity;
import com.tt.travel_and.base.utils.ConvertUtil;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.base.widget.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.databinding.ActivityEnterpriseBinding;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.member.login.LoginActivity;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.TripActivity;

public class EnterpriseActivity extends BaseDrivingRouteActivity<ActivityEnterpriseBinding> implements GeocodeSearch.OnGeocodeSearchListener {

  public GeocodeSearch geocodeSearch;
  /**
   * This is the point of the latest reverseGeocode request. onRegeocodeSearched applies a result
   * only when its query point equals this one, so replies to earlier requests are dropped.
   */
  public LatLonPoint clickPoint;
  /**
   * The start and end begin as empty beans so initIntent can fill them in place. setStartAddress
   * ignores null, so startAddress never becomes null, but setEndAddress can set endAddress to
   * null.
   */
  public AddressBean startAddress = new AddressBean();
  public AddressBean endAddress = new AddressBean();
  public AddressBean pendingAddress;



  public DrivingRouteNewOverlay routeOverlay;

  /**
   * 传入的企业信息
   */
  public EnterpriseDetailBean enterpriseDetail;

  /**
   * 起始点坐标
   */
  public LatLonPoint startPoint;
  /**
   * 目的地坐标
   */
  public LatLonPoint endPoint;


  public LatLng latLng;

  /**
   * 是否往返单
   */
  public boolean backFlag;

  /**
   * Each launcher opens SearchActivity and hands the chosen AddressBean to its handler. Both start
   * launchers feed setStartAddress, and the end launcher also sends the extra end=1.
   */
  public ActivityResultLauncher startSearchLauncher = registerLauncher(SearchActivity.class, this::onStartSearchResult);
  public ActivityResultLauncher startPickLauncher = registerLauncher(SearchActivity.class, this::onStartPickResult);
  public ActivityResultLauncher endSearchLauncher = registerLauncherWithExtras(
      SearchActivity.class, "end", "1", this::onEndSearchResult);

  private void onStartSearchResult(AddressBean addressBean) {
    setStartAddress(addressBean);
  }

  private void onStartPickResult(AddressBean addressBean) {
    setStartAddress(addressBean);
  }

  private void onEndSearchResult(AddressBean addressBean) {
    setEndAddress(addressBean);
  }

  public final void setEndAddress(AddressBean addressBean) {
    // A null result clears the end, after which goToTrip returns early until a new end is set.
    if (addressBean == null) {
      endAddress = null;
      binding.endAddressText.setText("");
    } else {
      this.endAddress = addressBean;
      binding.endAddressText.setText(addressBean.getAddress());
    }
  }

  public final void setStartAddress(AddressBean addressBean) {
    // A null result leaves the current start untouched, unlike setEndAddress, which clears the
    // end.
    if (addressBean == null) {
      return;
    }
    this.startAddress = addressBean;
    binding.startAddressText.setText(addressBean.getAddress());
  }

  private void onStartSearchClick(View view) {
    // Each search entry opens LoginActivity instead when TravelSpUtils reports no login.
    if (TravelSpUtils.isLogin()) {
      startSearchLauncher.launch(null);
    } else {
      goActivity(LoginActivity.class);
    }
  }

  private void onStartPickClick(View view) {
    if (TravelSpUtils.isLogin()) {
      startPickLauncher.launch(null);
    } else {
      goActivity(LoginActivity.class);
    }
  }

  private void onEndSearchClick(View view) {
    if (TravelSpUtils.isLogin()) {
      endSearchLauncher.launch(null);
    } else {
      goActivity(LoginActivity.class);
    }
  }

  private void onRouteRefreshClick(View view) {
    reRouteSearch();
  }

  private void onSubCallClick(View view) {
    // enterpriseDetail must be non-null here for its id; source is always "1" from this screen.
    Intent intent = new Intent(activity, SubCallActivity.class);
    intent.putExtra("vettingId", enterpriseDetail.getId());
    intent.putExtra("start", startAddress);
    intent.putExtra("end", endAddress);
    intent.putExtra("source", "1");
    intent.putExtra("back", backFlag);
    startActivity(intent);
  }

  private void onAppointmentClick(View view) {
    Intent intent = new Intent(activity, AppointmentActivity.class);
    intent.putExtra("vettingId", enterpriseDetail.getId());
    intent.putExtra("start", startAddress);
    intent.putExtra("end", endAddress);
    intent.putExtra("source", "1");
    intent.putExtra("back", backFlag);
    startActivity(intent);
  }

  private void onTripClick(View view) {
    goToTrip(0);
  }

  @Override
  public View createEndMarkerView() {
    // The base marker view is built first, then its address block is hidden in favour of one text
    // line showing the end address. This means endAddress must be non-null whenever a route is
    // drawn.
    View endMarker = super.createEndMarkerView();
    endMarkerBinding.rlAmapEndAddress.setVisibility(View.GONE);
    endMarkerBinding.tvAmapEnd.setVisibility(View.VISIBLE);
    endMarkerBinding.tvAmapEnd.setText(endAddress.getAddress());
    return endMarker;
  }

  @Override
  public View createStartMarkerView() {
    View startMarker = super.createStartMarkerView();
    startMarkerBinding.rlAmapStartAddress.setVisibility(View.GONE);
    startMarkerBinding.tvAmapStart.setVisibility(View.VISIBLE);
    startMarkerBinding.tvAmapStart.setText(startAddress.getAddress());
    return startMarker;
  }

  @Override
  public ActivityEnterpriseBinding attachBinding() {
    return ActivityEnterpriseBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceResult) {
    super.onCreate(savedInstanceResult);
    setTranslucentDarkStatusBar();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * 跳转到行程页面
   *
   * @param period 为0时跳转
   */
  public final void goToTrip(int period) {
    // Either address being null stops the method. Only period 0 starts an activity; other values
    // build an intent and launch nothing.
    if (startAddress == null || endAddress == null) {
      return;
    }
    Intent intent = new Intent();
    if (period == 0) {
      intent.setClass(activity, TripActivity.class);
      intent.putExtra("start", startAddress);
      intent.putExtra("end", endAddress);
      intent.putExtra("vettingId", enterpriseDetail.getId());
      intent.putExtra("back", backFlag);
      startActivity(intent);
    }
  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
    // Matching on clickPoint ties each result to the latest tap, so a slower reply for an older
    // point cannot overwrite the start.
    if (regeocodeResult.getRegeocodeQuery().getPoint().equals(clickPoint)) {
      AddressBean addressBean = ConvertUtil.convertRegeocodeToAddress(regeocodeResult, clickPoint);
      setStartAddress(addressBean);
    }
  }

  @Override
  public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

  }

  public final void reverseGeocode(LatLng latLng) {
    // clickPoint is replaced before querying, so any reply for the previous point will no longer
    // match.
    clickPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
    // 创建逆地理编码查询对象
    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(clickPoint, 200, GeocodeSearch.AMAP);
    // 异步查询逆地理编码结果
    if (geocodeSearch != null) {
      // The query is skipped when initGeocoder failed to create geocodeSearch.
      geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }
  }

  public final void initGeocoder() {
    // Hides the start search entry and the hidden entry and panel before creating the geocoder. A
    // failed creation is only logged and leaves geocodeSearch null.
    binding.startSearch.setVisibility(View.GONE);
    binding.hiddenEntry.setVisibility(View.GONE);
    binding.hiddenPanel.setVisibility(View.GONE);
    try {
      geocodeSearch = new GeocodeSearch(getApplicationContext());
      geocodeSearch.setOnGeocodeSearchListener(this);
    } catch (AMapException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDriveRouteResult(DriveRouteResult result, int rCode) {

    // Nothing is drawn unless the search succeeded with at least one path, and only the first path
    // is used.
    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
      if (result != null && CollectionUtils.isNotEmpty(result.getPaths())) {
        // 取第一条路线
        DrivePath drivePath = result.getPaths().get(0);
        routeOverlay = new DrivingRouteNewOverlay(
            activity, aMap, drivePath, result.getStartPos(),
            result.getTargetPos());
        // 移除之前的覆盖物
        routeOverlay.removeFromMap();
        // 起点和终点图标
        routeOverlay.addToMap(BitmapDescriptorFactory.fromView(createStartMarkerView()),
            BitmapDescriptorFactory.fromView(createEndMarkerView()));

        // 把路线都移入到可视范围内
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The bounds cover only the two markers, padded by 100, so the camera frames the start and
        // end points rather than every bend of the path.
        builder.include(routeOverlay.startMarker.getPosition());
        builder.include(routeOverlay.endMarker.getPosition());
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));

      }
    }
  }

  public final void reRouteSearch() {
    // Both addresses and their LatLonPoints must be set; initIntent sets them before its call.
    searchDriveRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
  }

  @Override
  public void initIntent(Intent intent) {
    // Everything below depends on the msg extra. Without it the addresses stay empty and no route
    // is requested.
    enterpriseDetail = (EnterpriseDetailBean) intent.getSerializableExtra("msg");
    backFlag = intent.getBooleanExtra("back", false);
    if (enterpriseDetail != null) {
      // person and mode each equal to "1" disable one booking button. equals is called on the
      // getter result, so both fields need values.
      if (enterpriseDetail.getPerson().equals("1")) {
        binding.subCall.setEnabled(false);
      }
      if (enterpriseDetail.getMode().equals("1")) {
        binding.appointment.setEnabled(false);
      }

      // The coordinates arrive as strings and go through Double.parseDouble, which throws on null
      // or non-numeric text; "30.5", for example, becomes 30.5.
      startPoint = new LatLonPoint(Double.parseDouble(enterpriseDetail.getUseStartAreaAxisLat()), Double.parseDouble(enterpriseDetail.getUseStartAreaAxisLng()));
      endPoint = new LatLonPoint(Double.parseDouble(enterpriseDetail.getUseEndAreaAxisLat()), Double.parseDouble(enterpriseDetail.getUseEndAreaAxisLng()));
      startAddress.setAddress(enterpriseDetail.getUseStartAreaName());
      // The same point is stored both as a LatLonPoint and as separate latitude and longitude, so
      // code reading either form sees matching values.
      startAddress.setLatLonPoint(startPoint);
      startAddress.setLongitude(startPoint.getLongitude());
      startAddress.setLatitude(startPoint.getLatitude());

      endAddress.setAddress(enterpriseDetail.getUseEndAreaName());
      endAddress.setLatLonPoint(endPoint);
      endAddress.setLongitude(endPoint.getLongitude());
      endAddress.setLatitude(endPoint.getLatitude());

      binding.startAddressText.setText(enterpriseDetail.getUseStartAreaName());
      // 指定坐标
      binding.startPick.setEnabled(false);
      binding.endAddressText.setText(enterpriseDetail.getUseEndAreaName());
      binding.endSearch.setEnabled(false);

      // The route search runs only after both addresses hold the bean's coordinates.
      reRouteSearch();

      // startTrip stays visible only when mode is "1", the same value that disabled the
      // appointment button above.
      if (!"1".equals(enterpriseDetail.getMode())) {
        binding.startTrip.setVisibility(View.GONE);
      }

    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    initGoBack();

    binding.startSearch.setOnClickListener(this::onStartSearchClick);
    binding.startPick.setOnClickListener(this::onStartPickClick);
    binding.endSearch.setOnClickListener(this::onEndSearchClick);
    binding.refreshRoute.setOnClickListener(this::onRouteRefreshClick);
    binding.subCall.setOnClickListener(this::onSubCallClick);
    binding.appointment.setOnClickListener(this::onAppointmentClick);
    binding.startTrip.setOnClickListener(this::onTripClick);

    // initGeocoder runs after the listeners are wired and hides startSearch, so that button's
    // listener is never reachable on this screen.
    initGeocoder();
  }

}
