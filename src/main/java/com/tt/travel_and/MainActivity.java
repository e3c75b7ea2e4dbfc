/*
 * Runs the home map screen of a ride-hailing client: it follows the device location, turns the map
 * centre into a start address, asks the server which businesses are open at the current
 * coordinates, and sends each entry tap to the matching screen. A tap stores a code in
 * selectedBusinessType, triggers a service-open query (sometimes after a trip-in-progress check),
 * and dispatchBusinessType acts on that code when the reply arrives. Shared state ties the flows
 * together: currentLatLng feeds the service query and the 5-second nearby-driver poll,
 * manualCameraChange stops programmatic camera moves from being reverse-geocoded again, and
 * serviceOpens gates every entry. Replies arrive in NetCallBack methods matched by service name,
 * and EventBus events drive trip refresh, MQTT subscription, re-login and city switching.
 */
package com.tt.travel_and;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.king.zxing.CameraScan;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.base.activity.BaseMapActivity;
import com.tt.travel_and.base.common.BaseVariable;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.ConvertUtil;
import com.tt.travel_and.base.utils.PermissionsUtil;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.gd.GDLocationUtil;
import com.tt.travel_and.base.utils.glide.GlideUtils;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.databinding.ActivityMainBinding;
import com.tt.travel_and.databinding.DialogBodyCouponReceiveBinding;
import com.tt.travel_and.enterprise.EnterpriseMainActivity;
import com.tt.travel_and.enterprise.EnterpriseNewActivity;
import com.tt.travel_and.event.CouponClickEvent;
import com.tt.travel_and.event.HideMenuEvent;
import com.tt.travel_and.event.ReLoginEvent;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.intercity.IntercityActivity;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.main.QRCodeActivity;
import com.tt.travel_and.main.SwitchCitiesActivity;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.bean.CorporateInfoBean;
import com.tt.travel_and.main.bean.NearDriverBean;
import com.tt.travel_and.main.bean.PrivatePhoneBean;
import com.tt.travel_and.main.bean.ServiceOpenBean;
import com.tt.travel_and.main.bean.UpdateBean;
import com.tt.travel_and.main.pop.TripMorePop;
import com.tt.travel_and.main.service.CouponBestService;
import com.tt.travel_and.main.service.EnterpriseAccountService;
import com.tt.travel_and.main.service.PrivatePhoneService;
import com.tt.travel_and.main.service.QueryNearDriverService;
import com.tt.travel_and.main.service.ServiceOpenService;
import com.tt.travel_and.main.service.UpdateService;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.member.coupon.CouponListActivity;
import com.tt.travel_and.member.coupon.bean.CouponBean;
import com.tt.travel_and.member.login.LoginActivity;
import com.tt.travel_and.member.login.LoginSetPwdActivity;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.msg.event.MembermsgEvent;
import com.tt.travel_and.member.security.SecurityCenterActivity;
import com.tt.travel_and.mqtt.MqttManager;
import com.tt.travel_and.mqtt.MqttService;
import com.tt.travel_and.mqtt.event.MqttStateEvent;
import com.tt.travel_and.onecallcar.OneCallCarActivity;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.shuttle.activity.ShuttleExpressActivity;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.bean.TripProgressBean;
import com.tt.travel_and.trip.service.TripProgressService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/** 主页
 */
public class MainActivity extends BaseMapActivity<ActivityMainBinding> implements GDLocationUtil.MyLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Version check requested from initMapSearch; the reply is handled by the NetCallBack methods
     * whose value is "UpdateService".
     */
    @netpresenter.annotations.NetService("UpdateService")
    public UpdateService mUpdateService;
    // 地图搜索辅助类
    public GeocodeSearch geocodeSearch;


    /**
     * Used only for trips whose type is not "2"; the private number in the reply is passed to
     * callMarkPhone.
     */
    @netpresenter.annotations.NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    /**
     * Queried on every onResume while logged in; the reply decides what the enterprise entry opens
     * when tapped.
     */
    @netpresenter.annotations.NetService("EnterpriseAccountService")
    public EnterpriseAccountService mEnterpriseAccountService;

    /**
     * Queried by requestServiceOpen with currentLatLng; its reply rebuilds serviceOpens and the
     * entry visibility, then runs dispatchBusinessType.
     */
    @netpresenter.annotations.NetService("ServiceOpenService")
    public ServiceOpenService mServiceOpenService;

    // 行程进行中
    @netpresenter.annotations.NetService("TripProgressService")
    public TripProgressService mTripProgressService;
    /**
     * Cleared and refilled in place by each TripProgressService success, and handed to TripMorePop
     * and read by its item listener by position.
     */
    public final List<TripProgressBean> tripProgressList = new ArrayList<>();
    /**
     * Static and rebuilt from zero on each service-open reply: business type "1" appends "1," and
     * type "3" appends "2". For example, a reply listing types 1, 2 and 3 leaves "1,2".
     */
    public static StringBuffer businessTypes = new StringBuffer();
    /**
     * Requested from localRelsult only while logged in and while no coupon has been stored yet.
     */
    @netpresenter.annotations.NetService("CouponBestService")
    public CouponBestService couponBestService;

    /**
     * 点击的业务
     * "1","2":选择起点,
     * "3":选择终点,
     * "4":预约出发,
     * "5":快巴,
     * "6":代叫车,
     * "7":城际,
     * "-1":仅刷新开通业务
     */
    public String selectedBusinessType;

    /**
     * Created on the first tap of the trip strip and reused afterwards; its data and listeners are
     * set again on every tap.
     */
    public TripMorePop tripMorePop;

    // 扫码用车启动器
    public ActivityResultLauncher<Bundle> scanLauncher =
            registerLauncher(QRCodeActivity.class, (Intent result) -> handleScanResult(result));

    /**
     * Scanning is a three-step chain: this explanation prompt, then the camera permission request,
     * then openScanner.
     */
    private void onScanClick(View v) {
         showCameraPermissionPrompt();
    }

    /**
     * 启动扫码界面
     * @param permissions 已授予的权限
     * @param allGranted 是否全部授予
     */
    private void openScanner(List permissions, boolean allGranted) {
        // The extras set the scanner title and continuous-scan mode; the scanned Intent returns
        // through scanLauncher to handleScanResult.
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("key_title", "扫码用车");
        bundle.putBoolean("key_continuous_scan", true);
        scanLauncher.launch(bundle);
    }

    /**
     * 处理扫码结果
     */
    public static void handleScanResult(Intent result) {
        // A null Intent means the scanner returned no data, so nothing is shown.
        if(result==null){
            return;
        }
        // An empty or blank scan text is reported as a failure rather than parsed.
        String bean = result.getStringExtra(CameraScan.SCAN_RESULT);
        if (StringUtils.isTrimEmpty(bean)) {
            ToastUtils.showLong("扫码失败，请稍后重试。");
            return;
        }
        // Keeps only the text after the last '=', so "scan?c={...}" becomes "{...}"; without any
        // '=' lastIndexOf gives -1 and the whole trimmed string is kept.
        bean = bean.substring(bean.lastIndexOf("=") + 1).trim();
        LogUtils.d("解析bean==》" + bean);
        try {
            // Anything that is not a JSON object lands in the JSONException branch and shows the
            // same failure toast; "type" is only logged and does not affect the route.
            JSONObject beanObj = new JSONObject(bean);
            LogUtils.d("解析type==》" + JsonUtils.getString(beanObj, "type"));
            // A missing "info" object falls back to an empty object, so the order id is read from
            // whatever "info" holds.
            JSONObject infoObj = JsonUtils.getJSONObject(beanObj, "info", new JSONObject("{}"));
            LogUtils.d("解析info==》" +  infoObj);
            String orderId = JsonUtils.getString(infoObj, "id");
            // The scanned order opens TripActivity as a face-to-face trip with type 1.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("type", 1);
            bundle.putBoolean("isFace2Face",true);
            ActivityUtils.startActivity(bundle,TripActivity.class);
        } catch (JSONException e) {
            ToastUtils.showLong("扫码失败，请稍后重试。");
        }
    }

    /**
     * Passes the current startAddress, which is still null until the first location fix or a
     * chosen address sets it.
     */
    private void onOneCallCarClick(View v) {
        goActivity(OneCallCarActivity.class, "start", startAddress);
    }

    /**
     * The actual navigation does not happen here: requestServiceOpen queries the server and
     * getServiceOpenServiceSuc then dispatches on "1".
     */
    private void onTaxiClick(View v){
        if(TravelSpUtils.isLogin()){
            this.selectedBusinessType = "1";
            requestServiceOpen();
        }else{
            goActivity(LoginActivity.class);
        }
    }

    /**
     * Code "2" goes through the same start-address search as "1" once the reply confirms business
     * type "1" is open.
     */
    private void onPremiumCarClick(View v){
        if (TravelSpUtils.isLogin()) {
            this.selectedBusinessType = "2";
            requestServiceOpen();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /**
     * Checks trips in progress first; the trip reply either shows the unfinished-order dialog or
     * calls requestServiceOpen, whose reply dispatches "3" to the end-address search.
     */
    private void onTripDetailClick(View v){
        if (TravelSpUtils.isLogin()) {
            this.selectedBusinessType = "3";
            mTripProgressService.getProgessTripDetail();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /**
     * Resets the flags so the next fix is handled as a first fix: the camera moves with animation
     * and the start address is replaced, while manualCameraChange keeps that move from being
     * reverse-geocoded.
     */
    private void onLocateClick(View v){
        manualCameraChange = true;
        isFirstLoc = true;
        animal = true;
        GDLocationUtil.getSingleton().startLocation();
    }

    /**
     * Code "6" also passes through the trip check before the service query dispatches it to
     * SubCallActivity.
     */
    private void onSubCallClick(View v){
        if (TravelSpUtils.isLogin()) {
            this.selectedBusinessType = "6";
            mTripProgressService.getProgessTripDetail();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /**
     * Click handler for the password prompt shown by initIntent; it only opens the password setup
     * page.
     */
    private boolean onSetPasswordClick(View v){
        goActivity(LoginSetPwdActivity.class);
        return false;
    }

    /**
     * The drawer is kept locked closed, so for logged-in users this is the only way it opens.
     */
    private void onMenuClick(View v){
        if (TravelSpUtils.isLogin()) {
            binding.drawerLayout.openDrawer(Gravity.LEFT);
        } else {
            goActivity(LoginActivity.class);
        }
    }

    @Override
    public ActivityMainBinding attachBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // EventBus registration comes first so the subscriber methods below can receive events;
        // checkPermissions may already run initMapSearch, and the privacy dialog is shown last.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(activity);
        setTranslucentDarkStatusBar();
        checkPermissions();
        startMqttService();
        showPrivacyDialog();
    }


    @Override
    public void onDestroy() {
        // Stops the 5-second polling task and unregisters from EventBus, otherwise the bus would
        // keep delivering events to the destroyed activity.
        super.onDestroy();
        ThreadUtils.cancel(nearDriverTask);
        EventBus.getDefault().unregister(activity);
    }

    @Override
    public void onResume() {
        // Clearing the end address means navigateToTripIfReady cannot fire again on a stale
        // destination after returning here; a new end must be chosen.
        super.onResume();
        setEndAddress(null);
        // isResumed gates the nearby-driver poll, which skips its request while this is false.
        isResumed = true;
        if (TravelSpUtils.isLogin()) {
            // "-1" makes the service reply that follows the trip check only refresh the entries,
            // since dispatchBusinessType has no branch for it.
            selectedBusinessType = "-1";
            mEnterpriseAccountService.getEnterPise();
            mTripProgressService.getProgessTripDetail();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The polling task keeps firing while paused, but its onSuccess sends nothing until
        // onResume sets this back.
        isResumed = false;
    }

    /**
     * Replaced by each service-open reply's own list; hasBusinessType searches it, so an empty or
     * failed reply leaves every business reported as not open.
     */
    public List<ServiceOpenBean> serviceOpens = new ArrayList<>();
    /**
     * Holds the previous poll's drivers; buildCarPath reads it to find where each car was before
     * the new positions arrive.
     */
    public final List<NearDriverBean> nearDrivers = new ArrayList<>();

    @Override
    public void initIntent(Intent data) {
        // 检查是否有密码，没有密码给出提示
        if (TravelSpUtils.getMemberMsg() != null && TravelSpUtils.isLogin() && TravelSpUtils.getMemberMsg().getWarnPassword() != null  && TravelSpUtils.getMemberMsg().getWarnPassword().equals("1")) {
            // Shown only when the stored member has warnPassword "1"; the flag is then written
            // back as "0" so later launches skip the prompt.
            showPromptDialog("您还未设置登录密码，请前往设置", "设置", "取消", true, v -> onSetPasswordClick(v), null);
            MemberBean bean = TravelSpUtils.getMemberMsg();
            if (bean != null) {
                bean.setWarnPassword("0");
                TravelSpUtils.putMemberMsg(bean);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The drawer is unlocked while open so it can be swiped shut, and locked closed again once
        // shut so an edge swipe cannot open it.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                ((ActivityMainBinding) getActivityBinding(MainActivity.this)).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                ((ActivityMainBinding) getDrawerBinding(MainActivity.this)).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Starts locked closed; onMenuClick is the only opener.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 抽屉
        binding.avatarImage.setOnClickListener(this::onMenuClick);

        // 点击事件
        bindClickListeners();
        // 获取头像
        GlideUtils.loadRectImage(activity, TravelSpUtils.getMemberMsg().getAvatar(), binding.avatarImage, 10.0F);

        // 开启定位
        GDLocationUtil.getSingleton().startLocation();

        // 使用缓存位置查询开通业务
        AddressBean person = TravelSpUtils.getLocation();
        // A cached location lets the service-open query run before the first fix of this session
        // arrives.
        if (person != null) {
            currentLatLng = new LatLng(person.getLatitude(), person.getLongitude());
            requestServiceOpen();
        }

        // 5秒轮询
        if( nearDriverTask != null ) {
            // Runs the task at a fixed 5-second rate on a single thread; the task body is empty
            // and the query is issued from its onSuccess.
            ThreadUtils.executeBySingleAtFixRate( nearDriverTask, 5, TimeUnit.SECONDS );
        }
    }

    public final void checkPermissions() {
        // Two stored values drive the flow: isFirstEnter (default true) and the "permission"
        // counter in "PermissionFrequency" (0 not asked, 1 all granted, 2 partly granted).
        boolean flag = SPUtils.getInstance().getBoolean("isFirstEnter", true);
        int str = SPUtils.getInstance("PermissionFrequency").getInt("permission", 0);
        // After the first run, missing location permission only shows a toast and returns, so
        // initMapSearch never runs. For example, a user who denied on first launch has
        // isFirstEnter false and counter 0, and gets this toast on the next launch.
        if (!flag) {
            // 非首次进入时检查定位权限是否已授予
            if (!XXPermissions.isGranted(activity, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                ToastUtils.showLong("请去设置页面权限管理打开应用所需权限,否则应用将无法使用");
                return;
            } else {
                // Permissions granted later in system settings are recorded as 1 here, so the
                // branch below initialises the map search.
                SPUtils.getInstance("PermissionFrequency").put("permission", 1);
                str = SPUtils.getInstance("PermissionFrequency").getInt("permission", 0);
            }
        }

        if (str == 0) {
            // Confirming the prompt leads to requestLocationPermission; declining leaves the map
            // search uninitialised.
            showMsgConfirmCancelPrompt("需要开启您的定位权限，用来获取您的城市所开通的服务", "授权", "拒绝", this::onRequestPermissionClick);
        } else if (1 == str) {
            initMapSearch();
        } else if (2 == str) {
            ToastUtils.showLong("请去设置页面权限管理打开应用所需权限,否则应用将无法使用");
        }
    }

    private boolean onRequestPermissionClick(View v) {
        requestLocationPermission();
        return false;
    }


    public final void requestLocationPermission() {
        // Any grant, even partial, initialises the map search; the counter records 1 for all and 2
        // for partial, and isFirstEnter is cleared either way.
        PermissionsUtil.PermissionListener myListener = new PermissionsUtil.PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean isAll) {
                initMapSearch();
                if (isAll) {
                    SPUtils.getInstance("PermissionFrequency").put("permission", 1);
                } else {
                    SPUtils.getInstance("PermissionFrequency").put("permission", 2);
                    ToastUtils.showLong("请去设置页面权限管理打开应用所需权限,否则应用将无法使用");
                }
                SPUtils.getInstance().put("isFirstEnter",false);
            }

            @Override
            public void onFail(List<String> permissions, boolean isAll) {
                // A full refusal leaves the counter unchanged and does not initialise the map
                // search; only isFirstEnter is cleared.
                ToastUtils.showLong("请去设置页面权限管理打开应用所需权限,否则应用将无法使用");
                SPUtils.getInstance().put("isFirstEnter",false);
            }
        };

        String[] permissions = { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION" };
        PermissionsUtil.setPermissions(activity, myListener, permissions);
    }

    public final void showCameraPermissionPrompt() {
        // The explanation prompt comes before the system camera request; confirming it calls
        // onCameraPermissionConfirmClick.
        showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_camera_permission_explain),
                StringUtils.getString(R.string.accredit), StringUtils.getString(R.string.turn_down),
                this::onCameraPermissionConfirmClick);
    }

    private boolean onCameraPermissionConfirmClick(View v) {
        // When the camera permission result arrives, openScanner receives it and opens the
        // scanner.
        getPermission(this::openScanner, "android.permission.CAMERA");
        return false;
    }

    /**
     * Set from the first fix, from reverse-geocoding the map centre, or from the start search;
     * navigateToTripIfReady needs it together with endAddress.
     */
    public AddressBean startAddress;
    public AddressBean endAddress;

    /**
     * Set only by the service-open reply when business type "1" is present; while true,
     * setStartAddress also writes the address into the taxi entry.
     */
    public boolean fastCarOpen = false;
    /**
     * Written by location fixes, reverse-geocode replies and city switches; read by the service
     * query, the driver poll and the 1-metre check in onCameraChangeFinish.
     */
    public LatLng currentLatLng;
    // 不触发回调
    public boolean manualCameraChange = true;
    // 反查点地址
    public LatLonPoint regeocodePoint;
    /**
     * A start chosen in search is applied without camera animation and can immediately open
     * TripActivity if an end is already set.
     */
    public ActivityResultLauncher<Bundle> startSearchLauncher = registerLauncher(SearchActivity.class, (AddressBean res) -> {
        setStartAddress(res, false);
    });
    /**
     * The end search is opened with extra "end" set to "1"; the chosen address goes to
     * setEndAddress, which opens TripActivity when a start exists.
     */
    public ActivityResultLauncher<Bundle> endSearchLauncher = registerLauncherWithExtras(SearchActivity.class, "end", "1", (AddressBean res) -> setEndAddress(res));
    /**
     * Static accessor that returns the activity held by the given instance; used inside anonymous
     * listeners.
     */
    public static Activity getHostActivity(MainActivity self) { return self.activity; }
    /**
     * 将地图中心点设置到中心标记所在位置
     */
    public final void setMapCenterPoint() {
        // Scaling around the map centre keeps the pin over the same place while pinching.
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        int[] location = new int[2];
        // getLocationOnScreen fills the array with x then y, and setPointToCenter makes that
        // screen point the map target, so the camera target lines up with the centre pin.
        binding.centerMarker.getLocationOnScreen(location);
        aMap.setPointToCenter(location[0], location[1]);
    }

    public final void requestServiceOpen() {
        LatLng it = currentLatLng;
        // Does nothing until some location is known; otherwise the reply arrives in
        // getServiceOpenServiceSuc.
        if (it == null) return;
        mServiceOpenService.getServiceOpen(it.latitude, it.longitude);
    }

    /**
     * Time of the last back press that showed the exit toast, in milliseconds.
     */
    public long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms close the screen. For example, a press at 10000 ms (previous
        // 0) shows the toast, and a press at 11500 ms gives 1500, which is not above 2000, so
        // finish runs.
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
            ToastUtils.showLong("再按一次退出程序");
            this.lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    public final void bindClickListeners() {
        // Each entry handler checks login itself; security centre, city name, scan and
        // one-call-car act without that check.
        binding.taxiEntryText.setOnClickListener(this::onTaxiClick);
        binding.premiumCarEntry.setOnClickListener(this::onPremiumCarClick);
        binding.destinationEntry.setOnClickListener(this::onTripDetailClick);
        binding.locateButton.setOnClickListener(this::onLocateClick);
        binding.subCallEntry.setOnClickListener(this::onSubCallClick);

        binding.appointmentEntry.setOnClickListener(this::onAppointmentClick);
        binding.shuttleEntry.setOnClickListener(this::onShuttleClick);
        binding.intercityEntry.setOnClickListener(this::onIntercityClick);

        binding.securityCenterButton.setOnClickListener(this::onSecurityCenterClick);
        binding.tripProgressLayout.setOnClickListener(this::onTripMoreClick);
        binding.cityNameText.setOnClickListener(this::onSwitchCityClick);
        binding.scanButton.setOnClickListener(this::onScanClick);
        binding.oneCallCarEntry.setOnClickListener(this::onOneCallCarClick);
    }


    /**
     * Code "4" waits for the trip check and then needs business type "1" to open
     * AppointmentActivity with the current start.
     */
    private void onAppointmentClick(View v){
        if (TravelSpUtils.isLogin()) {
            this.selectedBusinessType = "4";
            mTripProgressService.getProgessTripDetail();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /**
     * Code "5" skips the trip check; dispatch needs business type "3" and then passes orderType to
     * ShuttleExpressActivity.
     */
    private void onShuttleClick(View v){
        if (TravelSpUtils.isLogin()) {
            this.selectedBusinessType = "5";
            requestServiceOpen();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /**
     * Code "7" skips the trip check; dispatch needs business type "2" to open IntercityActivity.
     */
    private void onIntercityClick(View v){
        if (TravelSpUtils.isLogin()) {
            this.selectedBusinessType = "7";
            requestServiceOpen();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    private void onSecurityCenterClick(View v){
        goActivity(SecurityCenterActivity.class);
    }

    private void onTripMoreClick(View v){
        // Data and listeners are set again on every tap, so the popup always reflects the latest
        // tripProgressList.
        if (tripMorePop == null) {
            tripMorePop = new TripMorePop(activity);
        }
        tripMorePop.setData(tripProgressList);
        tripMorePop.setItemLisenter(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                tripMorePop.dismiss();
                Intent intent = new Intent();
                // Reads the shared list by position at click time, so it relies on the list not
                // having been refilled with fewer items while the popup was open.
                TripProgressBean bean = tripProgressList.get(position);
                intent.putExtra("source", bean.getType());
                intent.putExtra("type", 1);
                intent.putExtra("orderId", bean.getId());
                intent.setClass(getActivityContext(MainActivity.this), TripActivity.class);
                // TripActivity is the default target; business type "2" or a shuttle-express trip
                // type switches it to TripAppointmentActivity.
                if ("2".equals(bean.getBusinessType()) || SelfStringUtils.isShuttleExpress(bean.getType())) {
                    intent.setClass(getHostActivity(MainActivity.this), TripAppointmentActivity.class);
                }
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The popup's call action routes to callDriverOrPassenger.
        tripMorePop.setLisenter(this::callDriverOrPassenger);
        tripMorePop.show();
    }

    /**
     * Static accessor returning the instance's activity, used from the anonymous item listener.
     */
    public static Activity getActivityContext(MainActivity self) { return self.activity; }

    /**
     * 拨打电话：类型为"2"时直接拨打司机电话，否则获取隐私号
     */
    private void callDriverOrPassenger(TripProgressBean bean) {
        // Type "2" dials the driver's mobile straight away; any other type asks the server for a
        // private number for this order, and that number is dialed in getPrivatePhoneServiceSuc.
        if (bean.getType().equals("2")) {
            callMarkPhone(bean.getDriverMobile());
        } else {
            // 隐藏电话
            TravelRequest travelRequest = new TravelRequest();
            travelRequest.add("orderId", bean.getId());
            travelRequest.add("incomingCall", "ORDER_CREATOR");
            mPrivatePhoneService.getPrivatePhone( travelRequest.getFinalRequetBodyNoEncrypt() );
        }
    }

    private void onSwitchCityClick(View v) {
        // Opens the city picker with key_update_city_info set to true.
        goActivity(SwitchCitiesActivity.class, "key_update_city_info", true);
    }

    /**
     * isFirstLoc marks the next fix as one that should move the camera and replace the start
     * address; animal decides whether that move animates, and is cleared after it.
     */
    public boolean isFirstLoc = true;
    public boolean animal = true;

    @Override
    public void localRelsult(AMapLocation amapLocation) {
        // Each fix updates the shared BaseVariable location fields, refreshes the entries and
        // recentres the map point; only a first fix replaces the start address.
        LogUtils.d( "localRelsult==>定位了" );

        // 通用定位信息赋值
        BaseVariable.adCode = amapLocation.getAdCode(); // 区域码
        BaseVariable.cityCode = amapLocation.getCityCode(); // 城市码
        BaseVariable.cityName = amapLocation.getCity(); // 城市名
        BaseVariable.latitude = amapLocation.getLatitude(); // 纬度
        BaseVariable.longitude = amapLocation.getLongitude(); // 经度

        AddressBean newLocation = ConvertUtil.convertAMapLocationToAddress(amapLocation);
        currentLatLng = new LatLng( amapLocation.getLatitude(), amapLocation.getLongitude() );

        if (isFirstLoc) {
            isFirstLoc = false;
            // Setting the flag before setStartAddress keeps the resulting camera move from being
            // reverse-geocoded into a second start address.
            manualCameraChange = true;
            setStartAddress( newLocation, animal );
            animal = false;
            //中心点显示蓝点
            enableMyLocation();
        }

        // The label follows the device city on every fix, even after the user picked another city.
        binding.cityNameText.setText(BaseVariable.cityName);
        // Resets any pending tap code so this refresh only updates the entries.
        selectedBusinessType = "-1";
        requestServiceOpen();
        setMapCenterPoint();
        // ObjectUtils.isEmpty covers null, so the best coupon is requested on each fix until a
        // reply stores one.
        if (TravelSpUtils.isLogin() && ObjectUtils.isEmpty(coupon)) {
            couponBestService.getBestCoupon(amapLocation.getLatitude(), amapLocation.getLongitude());
        }
    }

    public final void setStartAddress( AddressBean newLocation, boolean anima ) {
        // A null address is ignored and the previous start is kept.
        if( newLocation == null ) return;
        // moveToPointWithZoom moves the camera; the flag makes onCameraChangeFinish reset itself
        // instead of reverse-geocoding, which would otherwise call back into this method in a
        // loop.
        manualCameraChange = true;
        startAddress = newLocation;
        LogUtils.d( "是否开通快车--" + fastCarOpen );
        if( fastCarOpen ) {
            binding.taxiEntryText.setText( newLocation.getAddress() );
        }
        binding.startAddressText.setText(newLocation.getAddress());
        // 将地图移动至定位点
        moveToPointWithZoom( newLocation.getLatLonPoint(), anima );
        navigateToTripIfReady();
    }

    public final void setEndAddress( AddressBean newLocation ) {
        // Null clears both the field and the label without navigating; onResume relies on this to
        // drop the previous destination.
        if( newLocation == null ) {
            endAddress = null;
            binding.endAddressText.setText( "" );
            return;
        }
        // Setting the flag here keeps any camera change that finishes right after choosing an end
        // from replacing the start address.
        manualCameraChange = true;
        endAddress = newLocation;
        binding.endAddressText.setText( newLocation.getAddress() );
        navigateToTripIfReady();
    }

    public final void navigateToTripIfReady() {
        // Both addresses must be set; neither is cleared here, so onResume clearing the end is
        // what stops a repeat launch.
        if (startAddress != null && endAddress != null) {
            Intent intent = new Intent();
            intent.setClass(activity, TripActivity.class);
            intent.putExtra("start", startAddress);
            intent.putExtra("end", endAddress);
            startActivity(intent);
        }
    }

    /**
     * Kept so onAgreePrivacyClick can dismiss the same dialog.
     */
    public AlertDialog privacyDialog;

    public final void showPrivacyDialog() {
        // A stored value of 1 means the user already agreed, so the dialog is never shown again.
        if (TravelSpUtils.getInt("privacyPolicy") == 1) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_privacypolicy, null);
        TextView userPrivacyPolicy = dialogView.findViewById(R.id.main_userPrivacyPolicy_tv);
        userPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
        //点击跳转到网页(用户协议)
        TextView userAgreement = dialogView.findViewById(R.id.main_userAgreement_tv);
        userAgreement.setOnClickListener(this::onUserAgreementClick);
        TextView agree = dialogView.findViewById(R.id.main_agree_tv);
        agree.setOnClickListener(this::onAgreePrivacyClick);

        TextView disAgree = dialogView.findViewById(R.id.main_disagree_tv);
        disAgree.setOnClickListener(MainActivity::onDisagreePrivacyClick);

        builder.setView(dialogView);
        privacyDialog = builder.create();
        // Neither back nor an outside touch closes it: the user must agree, which stores the flag,
        // or disagree, which exits the app.
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.show();
        Window dialogWindow = privacyDialog.getWindow();
        // Width is seven eighths of the screen with integer division first, e.g. 1080 / 8 = 135,
        // times 7 = 945 pixels.
        dialogWindow.setLayout(getResources().getDisplayMetrics().widthPixels / 8 * 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void onPrivacyPolicyClick(View v) {
        //点击跳转到网页(隐私政策)
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "用户隐私政策");
        intent.putExtra("url", "https://agreement.rideservice.example/intimate.html");
        startActivity(intent);
    }

    private void onUserAgreementClick(View v) {
        // Opens the user agreement page in AgreementWebActivity with its title.
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "https://agreement.rideservice.example/carOnlineUserServiceAgreement.html");
        startActivity(intent);
    }

    private void onAgreePrivacyClick(View v) {
        // Stores the agreement so showPrivacyDialog returns early on later launches.
        TravelSpUtils.put("privacyPolicy", 1);
        privacyDialog.dismiss();
    }

    public static void onDisagreePrivacyClick(View v) {
        // Disagreeing leaves the app without storing anything, so the dialog returns on the next
        // launch.
        AppUtils.exitApp();
    }


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only a user drag (flag false) is geocoded, and only if the target is at least 1 metre
        // from currentLatLng; a programmatic move (flag true) just resets the flag so the next
        // drag counts.
        if (!manualCameraChange && cameraPosition != null && cameraPosition.target != null) {
            if (AMapUtils.calculateLineDistance(cameraPosition.target, currentLatLng) < 1f) {
                return;
            }
            reverseGeocode(cameraPosition.target);
            return;
        }
        manualCameraChange = false;
    }


    public final void reverseGeocode(LatLng target) {
        // The point is stored so onRegeocodeSearched can drop replies for older queries; the
        // search uses a 200-metre radius and the AMap coordinate type.
        regeocodePoint = new LatLonPoint(target.latitude, target.longitude);
        RegeocodeQuery query = new RegeocodeQuery(regeocodePoint, 200, GeocodeSearch.AMAP);
        // geocodeSearch exists only after initMapSearch succeeded; before that, reverse geocoding
        // does nothing.
        if (geocodeSearch != null) {
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        // Only the reply for the latest query is applied. For example, dragging to A and then B
        // before A's reply arrives makes A's reply fail this check and be dropped.
        if (result.getRegeocodeQuery().getPoint().equals(regeocodePoint)) {
            AddressBean address = ConvertUtil.convertRegeocodeToAddress(result, regeocodePoint);
            // The city label changes when the centre lies in another city, but
            // BaseVariable.cityCode itself is not updated here.
            if (!address.getCitycode().equals(BaseVariable.cityCode)) {
                binding.cityNameText.setText(address.getCity());
            }

            // The geocoded point becomes the new current position, so services are re-queried for
            // it, and setStartAddress raises the flag before its camera move.
            currentLatLng = new LatLng(address.getLatitude(), address.getLongitude());
            selectedBusinessType = "-1";
            requestServiceOpen();
            setStartAddress( address, false );
        }
    }

    /**
     * 地址搜索
     */
    public final void initMapSearch() {
        //开启定位
        GDLocationUtil.getSingleton().getCurrentLocation(this);
        // Camera changes reach onCameraChangeFinish only after this registration, that is once the
        // permission flow has reached initMapSearch.
        aMap.setOnCameraChangeListener(this);
        try {
            // The GeocodeSearch constructor can throw AMapException; geocodeSearch then stays null
            // and reverseGeocode skips its queries.
            geocodeSearch = new GeocodeSearch(getApplicationContext());
            geocodeSearch.setOnGeocodeSearchListener(MainActivity.this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // The update check is sent with the installed version code as a string; the reply is
        // handled in getUpdateServiceSuc.
        mUpdateService.update( "1", "2", AppUtils.getAppVersionCode() + ""  );
    }

    // Mqtt服务Intent
    public Intent mqttServiceIntent;
    /**
     * 开启Mqtt服务
     */
    public final void startMqttService() {
        // The Intent is kept so the re-login handler can stop the same service, and MQTT state 4
        // starts it again.
        mqttServiceIntent = new Intent( activity, MqttService.class );
        startService(mqttServiceIntent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent event) {
        String eventType = event.getType();
        // Events 3002, 2003 and 2004 all refresh the trip list; any other type is only logged.
        switch (eventType) {
            case "3002":
                mTripProgressService.getProgessTripDetail();
                break;
            case "2004":
            case "2003":
                mTripProgressService.getProgessTripDetail();
                break;
            default:
                LogUtils.d( "未处理事件", event.getType(), event.getContent() );
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponClickEvent(CouponClickEvent event) {
        // A click event without a coupon is ignored.
        if (event.couponBean == null) return;
        handleCouponUse(event.couponBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideMenuEvent(HideMenuEvent event) {
        // Closes the drawer whenever any component posts HideMenuEvent.
        binding.drawerLayout.closeDrawers();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttStateEvent(MqttStateEvent event) {
        // State 1 subscribes to "passenger/" plus the member id; with no stored member it posts
        // ReLoginEvent, which logs out. State 4 restarts the service.
        if( event.getState() == 1 ) {
            if( TravelSpUtils.getMemberMsg() != null ) {
                // 订阅乘客消息
                MqttManager.subScribe( "passenger/" + TravelSpUtils.getMemberMsg().getId() );
            } else {
                EventBus.getDefault().post( new ReLoginEvent() );
            }
        } else if( event.getState() == 4 ) {
            startMqttService();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateEvent(ReLoginEvent event) {
        // 1、停止Mqtt服务  2、清空本地登录消息  3、跳转至登录页
        stopService(mqttServiceIntent);
        TravelSpUtils.clearLoginMsg();
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCitiesEvent(BaseVariable baseVariable) {
        // Receives the BaseVariable instance, but reads the static city fields.
        selectedBusinessType = "-1";
        AddressBean location = TravelSpUtils.getLocation();
        LogUtils.d( "城市切换了" + "--》" + "--" + BaseVariable.cityName );
        animal = true;
        // Picking the cached location's own city treats the next fix as a first fix, so the map
        // goes back to the device with animation; another city moves to its stored coordinates and
        // reverse-geocodes them into the start address.
        if (location != null && location.getCitycode().equals(BaseVariable.cityCode)) {
            manualCameraChange = true;
            isFirstLoc = true;
        } else {
            binding.cityNameText.setText(BaseVariable.cityName);
            currentLatLng = new LatLng(BaseVariable.latitude, BaseVariable.longitude);
            reverseGeocode(currentLatLng);
        }
        requestServiceOpen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemeberMsg(MembermsgEvent event) {
        // Any failure while reloading the avatar is caught and only printed.
        try {
            if( TravelSpUtils.getMemberMsg() != null ) {
                GlideUtils.loadRectImageCustomProfile(activity, TravelSpUtils.getMemberMsg().getAvatar(), binding.avatarImage, true, true, true, true, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Best coupon from the last successful reply; while it is non-null, localRelsult stops asking
     * for another.
     */
    public CouponBean coupon;

    public final void refreshCouponBanner() {
        // The banner stays hidden while the trip strip is shown, and nothing happens without a
        // coupon type.
        if (binding.tripProgressLayout.getVisibility() == View.VISIBLE) return;
        if (coupon == null || StringUtils.isEmpty(coupon.getType())) {
            return;
        }
        binding.couponBanner.setVisibility( View.VISIBLE );
        // Type "1" shows a discount rate and type "2" an amount off; any other type makes the
        // banner visible without writing its text.
        switch (coupon.getType()) {
            case "1":
                SpanUtils.with(binding.couponBannerText).append("可享").append(coupon.getDiscount()).setFontSize(18, true).append("折").create();
                break;
            case "2":
                SpanUtils.with(binding.couponBannerText).append("可减").append(coupon.getMaximumDeduction()).setFontSize(18, true).append("元").create();
                break;
        }
        binding.couponBannerButton.setOnClickListener(this::onCouponListClick);
    }

    private void onCouponListClick(View v) {
        goActivity(CouponListActivity.class);
    }

    @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.SUC, value = "CouponBestService" )
    public void getCouponBestServiceSuc(String response, com.tt.travel_and.base.net.bean.BaseDataBean<CouponBean> entity) {
        CouponBean bean = com.tt.travel_and.base.netpresenter.util.NetUtil.converObj( entity );
        // A reply without a discount value is dropped, so no coupon is stored and the next fix
        // asks again.
        if( bean == null || StringUtils.isEmpty( bean.getDiscount() ) ) {
            return;
        }
        coupon = bean;
        refreshCouponBanner();
        // The dialog takes 86% of the screen width and ignores outside touches; its body is filled
        // by bindCouponDialog.
        CircleDialog.Builder builder = new CircleDialog.Builder()
            .setCanceledOnTouchOutside(false)
            .setWidth( 0.86f );
        builder.setBodyView(R.layout.dialog_body_coupon_receive, holder -> bindCouponDialog(builder, holder));
        builder.show(getSupportFragmentManager());
    }

    /**
     * 处理优惠券使用（根据业务类型跳转）
     */
    public final void handleCouponUse(CouponBean coupon) {
        // Only coupon business type "2" is handled, and it needs service type "3" to be open;
        // hasBusinessType also updates orderType as a side effect.
        if("2".equals(coupon.getBusinessType())){
            if (hasBusinessType("3")) {
                goActivity(ShuttleExpressActivity.class, "orderType", 1);
            } else {
                showNotOpenDialog();
            }
        }else{
            LogUtils.e("错误的优惠券业务类型");
        }
    }

    private void bindCouponDialog(final CircleDialog.Builder builder, CircleViewHolder holder) {
        // Fills both the dialog body and the tip on the main map, so the tip becomes visible when
        // the dialog is built.
        View root = holder.getDialogView().findViewById(R.id.cl_dialog_root);
        DialogBodyCouponReceiveBinding couponBinding = DialogBodyCouponReceiveBinding.bind(root);
        binding.couponTipLayout.setVisibility(View.VISIBLE);
        switch(coupon.getType()) {
        // A discount coupon shows its rate and its maximum deduction; a direct-reduction coupon
        // (case 2) shows the amount off and the minimum order amount.
        case "1":
                couponBinding.tvCouponDiscountDescribed.setText("惊喜折扣券");
                SpanUtils.with(couponBinding.tvCouponDiscountValue).append(coupon.getDiscount()).setFontSize(32, true).append(" 折").create();
                binding.couponTipText.setText("享" + coupon.getDiscount() + "折优惠");
                SpanUtils.with(couponBinding.tvCouponMaxDiscountValue).append("最高可抵扣").append(coupon.getMaximumDeduction()).setForegroundColor(getResources().getColor(R.color.orange_DD6336)).append("元").create();
                break;
            case "2":
                couponBinding.tvCouponDiscountDescribed.setText("惊喜直减券");
                SpanUtils.with(couponBinding.tvCouponDiscountValue).append(coupon.getMaximumDeduction()).setFontSize(32, true).append(" 元").create();
                binding.couponTipText.setText("减" + coupon.getMaximumDeduction() + "元优惠");
                SpanUtils.with(couponBinding.tvCouponMaxDiscountValue).append("满").append(coupon.getStartingAmount()).setForegroundColor(getResources().getColor(R.color.orange_DD6336)).append("元可用").create();
                break;
        }
        // Using the coupon closes the dialog and then routes it like a tapped coupon; the close
        // icon only dismisses.
        couponBinding.tvCouponClick.setOnClickListener(v -> onCouponUseClick(builder, v));
        couponBinding.ivCouponCloseDialog.setOnClickListener(v -> dismissCouponDialog(builder, v));
    }

    private void onCouponUseClick(final CircleDialog.Builder builder, View v) {
        // Dismisses before routing, so the dialog is gone whichever screen opens.
        builder.dismiss();
        handleCouponUse(coupon);
    }

    /**
     * Closes the coupon dialog without using the coupon.
     */
    public static void dismissCouponDialog(final CircleDialog.Builder builder, View v) {
        builder.dismiss();
    }

    @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.FAIL, value = "CouponBestService" )
    public void getCouponBestServiceFail(String url, String... error) {}



    @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.SUC, value = "ServiceOpenService" )
    public void getServiceOpenServiceSuc(String response, com.tt.travel_and.base.net.bean.BaseDataBean<List<ServiceOpenBean>> result) {
        LogUtils.d( "查询开通业务--》" + selectedBusinessType );

        // Everything is reset to "not open" first, so moving to a region with fewer services hides
        // entries an earlier region showed.
        binding.appointmentEntry.setVisibility( View.GONE );
        binding.subCallEntry.setVisibility( View.GONE );
        binding.intercityEntry.setVisibility( View.GONE );
        binding.shuttleEntry.setVisibility( View.GONE );
        fastCarOpen = false;
        binding.taxiEntryText.setText("区域未开通，敬请期待");

        // Clears the list from the previous reply before it is replaced; with empty data it stays
        // empty and hasBusinessType answers false for every type.
        serviceOpens.clear();
        businessTypes.setLength(0);
        if( ObjectUtils.isNotEmpty( result.getData() ) ) {
            serviceOpens = result.getData();
            for( ServiceOpenBean bean : serviceOpens ) {
                // Service type "1" unlocks the car entries and fastCarOpen, type "2" the intercity
                // entry, and type "3" the shuttle entry.
                if (Objects.equals( bean.getBusinessType(), "1" )) {
                    // 打车
                    binding.appointmentEntry.setVisibility( View.VISIBLE );
                    binding.subCallEntry.setVisibility( View.VISIBLE );
                    binding.premiumCarEntry.setVisibility( View.VISIBLE );
                    binding.destinationEntry.setVisibility( View.VISIBLE );
                    fastCarOpen = true;
                    businessTypes.append("1");
                    businessTypes.append(",");
                } else if (Objects.equals( bean.getBusinessType(), "2" )) {
                    // 城际
                    binding.intercityEntry.setVisibility( View.VISIBLE );
                } else if (Objects.equals( bean.getBusinessType(), "3" )) {
                    // 快巴
                    binding.shuttleEntry.setVisibility( View.VISIBLE );
                    businessTypes.append("2");
                }
            }
            // 处理地址展示
            if( fastCarOpen ) {
                // 快车开通时才展示
                if( startAddress != null ) {
                    // Once the car service is open, the taxi entry shows the current start address
                    // instead of the not-open text.
                    binding.taxiEntryText.setText( startAddress.getAddress() );
                }
            }
        }

        // Runs for every reply; with "-1" no branch matches, so the reply only refreshes the
        // screen.
        dispatchBusinessType();
    }

    public final void dispatchBusinessType(){
        // Codes "1" to "4" and "6" need service type "1", "5" needs type "3", and "7" needs type
        // "2"; a missing type shows the not-open dialog.
        if ("1".equals(selectedBusinessType) || "2".equals(selectedBusinessType)) {
            if (hasBusinessType("1")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_update_city_info", true);
                startSearchLauncher.launch(bundle);
            } else {
                showNotOpenDialog();
            }
        } else if ("3".equals(selectedBusinessType)) {
            if (hasBusinessType("1")) {
                endSearchLauncher.launch(null);
            } else {
                showNotOpenDialog();
            }
        } else if ("4".equals(selectedBusinessType)) {
            if (hasBusinessType("1")) {
                goActivity(AppointmentActivity.class, "start", startAddress);
            } else {
                showNotOpenDialog();
            }
        } else if ("5".equals(selectedBusinessType)) {
            if (hasBusinessType("3")) {
                // orderType was just set by hasBusinessType("3") when that entry had one, so the
                // check must come before it is read.
                goActivity(ShuttleExpressActivity.class, "orderType", orderType);
            } else {
                showNotOpenDialog();
            }
        } else if ("6".equals(selectedBusinessType)) {
            if (hasBusinessType("1")) {
                goActivity(SubCallActivity.class, "start", startAddress);
            } else {
                showNotOpenDialog();
            }
        } else if ("7".equals(selectedBusinessType)) {
            if (hasBusinessType("2")) {
                LogUtils.d( "进入城际" );
                goActivity(IntercityActivity.class);
            } else {
                showNotOpenDialog();
            }
        }
    }

    public final void showNotOpenDialog(){
        // A rounded dialog at 80% width with one confirm button.
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setRadius(15)
                .setWidth(0.8f)
                .setTitle("\n该业务暂未开放，敬请期待\n")
                .configTitle(this::styleCouponTitle)
                .setPositive("确定", MainActivity::onNotOpenConfirmClick)
                .configPositive(this::styleCouponPositive)
                .show(getSupportFragmentManager());
    }

    private void styleCouponTitle(TitleParams params) {
        // Title style of the not-open dialog: 16 sp and dark text.
        params.textSize = 16;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    public static boolean onNotOpenConfirmClick(View v) {
        // Handler for the not-open dialog's confirm button; it only returns true.
        return true;
    }

    private void styleCouponPositive(ButtonParams params) {
        // Confirm button style of the not-open dialog: 14 sp and blue text.
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * Copied from the matching service entry by hasBusinessType and passed on to
     * ShuttleExpressActivity.
     */
    public String orderType;

    public final boolean hasBusinessType(String businessType){
        int index = -1;
        // Stops at the first entry with the requested type.
        for(int i=0;i<serviceOpens.size();i++){
            if(businessType.equals(serviceOpens.get(i).getBusinessType())){
                index = i;
                break;
            }
        }
        if(-1!=index){
            // A non-empty orderType on the match is copied into orderType; an empty one leaves the
            // previous value. For example, a match on type "3" with orderType "5" sets orderType
            // to "5".
            if (ObjectUtils.isNotEmpty(serviceOpens.get(index).getOrderType())) {
                orderType = serviceOpens.get(index).getOrderType();
            }
            return true;
        }
        return false;
    }

    @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.FAIL, value = "ServiceOpenService" )
    public void getServiceOpenServiceFail(String url, String... error) {
        // Shows the second error string, so the callback must supply at least two.
        ToastUtils.showLong( error[1]);
    }

    @NetService("QueryNearDriverService")
    public QueryNearDriverService queryNearDriverService;

        /**
         * Runs every 5 seconds from initData; it sends the driver query only when a position is
         * known and the screen is resumed, and onDestroy cancels it.
         */
        public final ThreadUtils.SimpleTask<Object> nearDriverTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if( getCurrentLatLng(MainActivity.this) != null && isActivityResumed(MainActivity.this) ) {
                    queryNearDriverService.queryNearByDriver( getCurrentLatLng(MainActivity.this).latitude, getCurrentLatLng(MainActivity.this).longitude );
                }
            }
        };
        /**
         * Maintained by onResume and onPause and read by the polling task.
         */
        public boolean isResumed = true;

        /**
         * movingOverlays holds one overlay per animated car and is replaced on every clear;
         * carMarkers holds the fading markers of the first batch.
         */
        public List<MovingPointOverlay> movingOverlays;
        public List<Marker> carMarkers;

        @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.SUC, value = "QueryNearDriverService" )
        public void getQueryNearDriverServiceSuc(String response, com.tt.travel_and.base.net.bean.BaseDataBean<List<NearDriverBean>> entity) {
            // An empty reply clears the cars but leaves nearDrivers as it is, so the next
            // non-empty reply takes the animated path.
            if( entity.getData().isEmpty() ) {
                clearCarOverlays();
                LogUtils.d( "附近暂无车辆" );
                return;
            }
            List<NearDriverBean> driverBeans = entity.getData();
            // The first batch has no earlier positions, so cars fade in as fixed markers.
            if( nearDrivers.isEmpty() ) {
                nearDrivers.addAll( driverBeans );
                clearCarOverlays();
                addNearCarMarkers( nearDrivers );
            } else {
                // 预处理待移动数据
                for (int i = 0; i < driverBeans.size(); i++) {
                    NearDriverBean bean = driverBeans.get(i);
                    // Paths are built before nearDrivers is replaced, because buildCarPath must
                    // read the old positions.
                    bean.setGoLatLng(buildCarPath(bean));
                }
                nearDrivers.clear();
                nearDrivers.addAll( driverBeans );
                LogUtils.d( "car size>>>", nearDrivers.size() );
                clearCarOverlays();
                showNearCars( nearDrivers );
            }
        }

        @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.FAIL, value = "QueryNearDriverService" )
        public void getQueryNearDriverServiceFail(String url, String... error) {
            LogUtils.e( error[1] );
        }

        public final void addNearCarMarkers(List<NearDriverBean> driverBeans) {
            // The fast-car icon is the default; vehicle model "2" uses the taxi icon.
            for (int i = 0; i < driverBeans.size(); i++) {
                NearDriverBean bean = driverBeans.get(i);
                BitmapDescriptor typeIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car_fast);
                if (bean.getVehicleModel().equals("2")) {
                    typeIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car_taxi);
                }
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(bean.getLat(), bean.getLng())).icon(typeIcon);
                // Direction is parsed as a float and rotated as 360 minus it, e.g. 90 becomes 270;
                // a non-numeric direction throws NumberFormatException.
                options.rotateAngle( 360 - Float.parseFloat(bean.getDirection()));
                Marker carMarker = aMap.addMarker(options);
                // Each marker fades from transparent to opaque over 600 ms.
                Animation animation = new AlphaAnimation(0, 1);
                animation.setDuration(600);
                carMarker.setAnimation(animation);
                carMarker.startAnimation();
                carMarkers.add(carMarker);
            }
        }

        // 展示附近车辆
        public final void showNearCars(List<NearDriverBean> driverBeans) {
            // Each car gets a marker without a position and its own overlay rotated by the raw
            // direction; movePoint always drives the last overlay, so it must follow the add for
            // the same car.
            for (int i = 0; i < driverBeans.size(); i++) {
                NearDriverBean bean = driverBeans.get(i);
                BitmapDescriptor typeIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car_fast);
                if (bean.getVehicleModel().equals("2")) {
                    typeIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car_taxi);
                }
                Marker marker = aMap.addMarker(new MarkerOptions().icon( typeIcon ));
                MovingPointOverlay overlay = new MovingPointOverlay(aMap, marker);
                overlay.setRotate( Float.parseFloat(bean.getDirection()) );
                movingOverlays.add(overlay);
                movePoint( bean.getGoLatLng() );
            }
        }

        // 车辆位置预处理
        @NonNull
        public final List<LatLng> buildCarPath(NearDriverBean bean) {
            // A known driver's path runs from the previous position to the new one, e.g. [old,
            // new]; a new driver gets just [new]. Each earlier entry with the same driverId is
            // inserted at the front.
            List<LatLng> latLngs = new ArrayList<>();
            latLngs.add(new LatLng(bean.getLat(), bean.getLng()));
            for (NearDriverBean lastBean : nearDrivers) {
                if (lastBean.getDriverId().equals(bean.getDriverId())) {
                    latLngs.add(0, new LatLng(lastBean.getLat(), lastBean.getLng()));
                }
            }
            return latLngs;
        }

        public void movePoint(List<LatLng> latLngs) {
            // Works on the last overlay in the list, the one showNearCars just added.
            int size = movingOverlays.size() - 1;
            if (CollectionUtils.isNotEmpty(latLngs)) {
                LatLng latLng = latLngs.get(0);
                // Finds the point on the path nearest its own first point, writes that point at
                // the found index and keeps the path from there, so the car glides along the
                // remaining points.
                Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngs, latLng);
                latLngs.set(pair.first, latLng);
                List<LatLng> drivePath = latLngs.subList(pair.first, latLngs.size());
                movingOverlays.get(size).setPoints(drivePath);
            }
            // The glide lasts 5 seconds, the same as the poll period; with an empty path no points
            // are set but the move is still started.
            movingOverlays.get(size).setTotalDuration(5 );
            movingOverlays.get(size).startSmoothMove();
        }

        public final void clearCarOverlays() {
            // Every overlay is destroyed before a fresh list replaces the old one, so no stale
            // overlays are driven.
            if (movingOverlays != null) {
                for (int i = 0; i < movingOverlays.size(); i++) {
                    movingOverlays.get(i).destroy();
                }
            }
            movingOverlays = null;
            movingOverlays = new ArrayList<>();
            if (carMarkers == null) {
                carMarkers = new ArrayList<>();
            }
            // Markers are removed from the map; the list itself keeps its entries.
            for (int i = 0; i < carMarkers.size(); i++) {
                carMarkers.get(i).remove();
            }
        }


        @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.SUC, value = "EnterpriseAccountService" )
        public void getEnterpriseAccountServiceSuc(String response, com.tt.travel_and.base.net.bean.BaseDataBean<CorporateInfoBean> entity) {
            // The listener captures this reply, so the enterprise decision is taken at tap time
            // from the latest successful response.
            binding.enterpriseEntry.setOnClickListener(v -> onEnterpriseClick(entity, v));
        }

        private void onEnterpriseClick(com.tt.travel_and.base.net.bean.BaseDataBean<CorporateInfoBean> entity, View v) {
            // Membership means data is present and inEnterpriseUser is neither null nor "0"; that
            // value is stored as the enterprise id together with the passenger and enterprise
            // names.
            if (ObjectUtils.isNotEmpty(entity.getData()) && null != entity.getData().getInEnterpriseUser() && !entity.getData().getInEnterpriseUser().equals("0")) {
                //在企业用户内
                TravelSpUtils.setEnterprisePeopleName(entity.getData().getPassengerName());
                TravelSpUtils.setEnterpriseName(entity.getData().getEnterpriseName());
                TravelSpUtils.setEnterpriseId(entity.getData().getInEnterpriseUser());
                //跳转到企业用户首页
                if (ObjectUtils.isNotEmpty(TravelSpUtils.getEnterpriseId())) {
                    goActivity(EnterpriseMainActivity.class);
                } else {
                    goActivity(EnterpriseNewActivity.class);
                }
            } else {
                //未加入企业，进入添加企业
                goActivity(EnterpriseNewActivity.class);
            }
        }

        @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.FAIL, value = "EnterpriseAccountService" )
        public void getEnterpriseAccountServiceFail(String url, String... error) {
            // After a failed lookup the enterprise entry only shows a retry toast.
            binding.enterpriseEntry.setOnClickListener(MainActivity::onEnterpriseInfoFail);
        }

        public static void onEnterpriseInfoFail(View v) {
            // Toast asking the user to reopen the app and try again.
            ToastUtils.showLong("获取企业信息失败,请重新打开app重试");
        }

        @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.SUC, value = "PrivatePhoneService" )
        public void getPrivatePhoneServiceSuc(String response, com.tt.travel_and.base.net.bean.BaseDataBean<PrivatePhoneBean> entity) {
            // Dials the private number returned for the order chosen in callDriverOrPassenger.
            callMarkPhone(entity.getData().getPrivatePhone());
        }

        @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.FAIL, value = "PrivatePhoneService" )
        public void getPrivatePhoneServiceFail(String url, String... error) {
            ToastUtils.showLong( error[1] );
        }

        @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.SUC, value = "TripProgressService" )
        public void getTripProgressServiceSuc(String response, com.tt.travel_and.base.net.bean.BaseDataBean<List<TripProgressBean>> entity) {
            // The list is rebuilt from scratch on every reply, so finished trips disappear.
            if (CollectionUtils.isNotEmpty(tripProgressList)) {
                tripProgressList.clear();
            }
            if (com.tt.travel_and.base.netpresenter.util.NetUtil.converObj( entity ) != null) {
                tripProgressList.addAll(com.tt.travel_and.base.netpresenter.util.NetUtil.converObj( entity ));
            }
            if (CollectionUtils.isNotEmpty(tripProgressList)) {
                TripProgressBean bean = tripProgressList.get(0);
                // A first item with an empty or "0" id counts as no trip; for example a reply of
                // one such item hides the strip although the list size is 1.
                if (bean == null || TextUtils.isEmpty(bean.getId()) || TextUtils.equals(bean.getId(), "0")) {
                    binding.tripProgressLayout.setVisibility(View.GONE);
                    refreshCouponBanner();
                } else {
                    // A real trip shows the strip with the count and hides the coupon banner,
                    // since refreshCouponBanner does not run while the strip is visible.
                    binding.tripProgressLayout.setVisibility(View.VISIBLE);
                    binding.couponBanner.setVisibility(View.GONE);
                    binding.tripCountText.setText("您有" + tripProgressList.size() + "个待出发行程");
                }
            }else{
                binding.tripProgressLayout.setVisibility(View.GONE);
                refreshCouponBanner();
            }
            String orderId = "";
            // Picks the last trip whose status is "1800" or "1850" and whose type is "1" or "2".
            for(TripProgressBean bean : tripProgressList){
                if (("1800".equals(bean.getStatus()) || "1850".equals(bean.getStatus()))
                       && ("1".equals(bean.getType()) || "2".equals(bean.getType()))) {
                    orderId = bean.getId();
                }
            }
            // With such an order the user gets the unfinished-order dialog and the pending tap is
            // not dispatched; without one, requestServiceOpen runs and its reply dispatches
            // selectedBusinessType.
            if(ObjectUtils.isNotEmpty(orderId)){
                String _orderId = orderId;
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n您有未完成的订单\n")
                        .configTitle(this::styleTripTitle)
                        .setPositive("去订单", view -> onTripOrderClick(_orderId, view))
                        .configPositive(this::styleTripPositive)
                        .setNegative("取消", MainActivity::onNotOpenCancelClick)
                        .configNegative(this::styleTripNegative)
                        .show(getSupportFragmentManager());
            }else{
                requestServiceOpen();
            }
        }

        private void styleTripTitle(TitleParams params) {
            // Title style of the unfinished-order dialog: 14 sp and dark text.
            params.textSize = 14;
            params.textColor = getResources().getColor(R.color.black_323854);
        }

        private boolean onTripOrderClick(String orderId, View v) {
            // Opens the unfinished order in TripAppointmentActivity with type 1.
            Intent intent = new Intent();
            intent.setClass(activity, TripAppointmentActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("orderId", orderId);
            startActivity( intent );
            return true;
        }

        private void styleTripPositive(ButtonParams params) {
            // Positive button style of the unfinished-order dialog: 14 sp and blue text.
            params.textSize = 14;
            params.textColor = getResources().getColor(R.color.blue_3D7BFB);
        }

        private void styleTripNegative(ButtonParams params) {
            // Negative button style of the unfinished-order dialog: 14 sp and blue text.
            params.textSize = 14;
            params.textColor = getResources().getColor(R.color.blue_3D7BFB);
        }

        public static boolean onNotOpenCancelClick(View v) {
            // Handler for the dialog's cancel button; it only returns true.
            return true;
        }

        @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.FAIL, value = "TripProgressService" )
        public void getTripProgressServiceFail(String url, String... error) {}

        @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.SUC, value = "UpdateService" )
        public void getUpdateServiceSuc(String response, com.tt.travel_and.base.net.bean.BaseDataBean<UpdateBean> result) {
            // A download starts only when the reply has a URL ending in ".apk".
            UpdateBean bean = com.tt.travel_and.base.netpresenter.util.NetUtil.converObj(result);
            if(bean!=null&&bean.getDownloadUrl()!=null&&bean.getDownloadUrl().endsWith(".apk")){
                DownloadManager manager = DownloadManager.getInstance(this);
                // The upgrade is forced when mustUpgrade is "1"; mustUpgrade must be non-null
                // here.
                UpdateConfiguration configuration = new UpdateConfiguration()
                        //是否输出日志
                        .setEnableLog(false)
                        //是否提示后台下载toast
                        .setShowBgdToast(true)
                        //设置强制更新
                        .setForcedUpgrade(bean.getMustUpgrade().equals("1"))
                        //设置是否显示通知栏进度
                        .setShowNotification(true)
                        .setOnDownloadListener(new OnDownloadListener() {
                            @Override
                            public void start() {
                            }

                            @Override
                            public void downloading(int max, int progress) {
                            }

                            @Override
                            public void done(File apk) {
                            }

                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void error(Exception e) {
                            }
                        })
                        //设置对话框按钮的颜色
                        .setDialogButtonColor(getResources().getColor(R.color.blue_66A6FF))
                        //设置文字的颜色
                        .setDialogButtonTextColor(getResources().getColor(R.color.white_FFFFFF))
                        //设置对话框背景图片
                        .setDialogImage(R.mipmap.ic_app_update);
                // The APK is saved under a fixed file name; versionNum must be an integer string,
                // or Integer.parseInt throws before the download starts.
                manager.setApkName("travel_cus.apk")//下载apk的名字
                        .setApkUrl(bean.getDownloadUrl())//下载的地址
                        .setSmallIcon(R.mipmap.app_logo)//通知栏图标
                        .setConfiguration(configuration)
                        .setApkVersionCode(Integer.parseInt(bean.getVersionNum()))
                        .setApkVersionName(bean.getVersionName())
                        .setApkDescription(bean.getUpdateContent())
                        .download();
            }
        }

        @netpresenter.annotations.NetCallBack(type = netpresenter.annotations.CallBackType.FAIL, value = "UpdateService" )
        public void getUpdateServiceFail(String url, String... error) {}

        /**
         * Static accessors used by the anonymous polling task and the drawer listener; both
         * binding getters return the same binding.
         */
        public static LatLng getCurrentLatLng(MainActivity self) { return self.currentLatLng; }
        public static boolean isActivityResumed(MainActivity self) { return self.isResumed; }
        public static ViewBinding getActivityBinding(MainActivity self) { return self.binding; }
        public static ViewBinding getDrawerBinding(MainActivity self) { return self.binding; }
}
