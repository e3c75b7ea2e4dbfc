package com.tt.travel_and.base.utils.gd;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;

/**
 * 行程中的持续定位: while a trip is under way the passenger's position is located again every
 * {@link #INTERVAL} ms and each successful fix is handed to the listener (which uploads it),
 * until stopLocal is called.
 */
public class GDLocationGeoUtil {

    public interface MyLocationListener {
        void localRelsult(AMapLocation location);
    }

    /** Milliseconds between two fixes. */
    private static final long INTERVAL = 10 * 1000L;

    private static AMapLocationClient locationClient;
    private static MyLocationListener listener;

    /**
     * Starts the repeated location, or only swaps the listener when it is already running.
     */
    public static void getLocation(Activity activity, MyLocationListener locationListener) {
        listener = locationListener;
        if (locationClient != null && locationClient.isStarted()) {
            return;
        }
        try {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(activity.getApplicationContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setOnceLocation(false);
                option.setInterval(INTERVAL);
                option.setNeedAddress(false);
                locationClient.setLocationOption(option);
                locationClient.setLocationListener(GDLocationGeoUtil::onLocationChanged);
            }
            locationClient.startLocation();
        } catch (Exception e) {
            LogUtils.e("定位初始化失败", e);
        }
    }

    /** Stops the repeated location and drops the listener. */
    public static void stopLocal() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        listener = null;
    }

    private static void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            LogUtils.e("定位失败" + (location == null ? "" : ", ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo()));
            return;
        }
        if (listener != null) {
            listener.localRelsult(location);
        }
    }
}
